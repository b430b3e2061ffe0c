/* Stand-in for the game's native library: it logs each billing result that Java hands it. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_pelvalix_PokerGameV4_AndJNI_andResult(JNIEnv *env, jobject thiz,
        jstring billingIndex, jint result) {
    const char *index = (*env)->GetStringUTFChars(env, billingIndex, NULL);
    char message[64];
    snprintf(message, sizeof message, "%s %d", index, result);
    (*env)->ReleaseStringUTFChars(env, billingIndex, index);
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "cocos2dcpp"),
            (*env)->NewStringUTF(env, message));
}
