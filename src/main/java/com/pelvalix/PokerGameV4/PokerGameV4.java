/*
 * Hosts the Cocos2d-x game and connects it to the GameInterface billing SDK. onCreate initializes
 * the SDK and stores one shared static pay callback. Each static andTestNNN entry point posts a
 * fixed item code string to a shared Handler, whose handleMessage starts billing with that code
 * and the stored callback. The callback turns the SDK result into 0, 1 or 2 and passes it, with
 * the billing index, to the native andResult hook. Billing relies on onCreate having run first,
 * because payCallback is only assigned there.
 */
package com.pelvalix.PokerGameV4;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.cmgame.billing.api.GameInterface;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class PokerGameV4 extends Cocos2dxActivity{

    static {
        // Runs once at class initialization, before any instance or static method of this class
        // runs, so the game's native code is loaded by then.
        System.loadLibrary("cocos2dcpp");
    }
    static Activity activity;
    private static LinearLayout container;
    private static FrameLayout lin;
    private Cocos2dxGLSurfaceView mGLView;
    /**
     * Static so the static Handler can pass it to doBilling; it stays null until onCreate assigns
     * it.
     */
    private static GameInterface.IPayCallback payCallback;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK is initialized with this activity before any billing can be started through
        // mHandler.
        GameInterface.initializeApp(this);
        // Replaced on every onCreate, so whichever callback was stored last receives all later
        // billing results.
        payCallback = new GameInterface.IPayCallback() {
            @Override
            public void onResult(int resultCode, String billingIndex, Object obj) {
                // A new AndJNI is made per result; it holds no state, so each call only forwards
                // to the native andResult.
                AndJNI andjni = new AndJNI();
                // Maps SDK result codes to the native codes: 1 becomes 0, 2 becomes 1, and any
                // other value, for example 3, becomes 2.
                switch (resultCode) {
                    case 1:
                        Log.d("LSY", "成功！");
                        andjni.andResult(billingIndex, 0);
                        break;
                    case 2:
                        Log.d("LSY", "失败！");
                        andjni.andResult(billingIndex, 1);
                        break;
                    default:
                        Log.d("LSY", "取消！");
                        andjni.andResult(billingIndex, 2);
                        Log.d("LSY", "andjni.andResult(billingIndex, 0)");
                        break;
                }
            }
        };
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // Requests an RGB565 surface with no alpha, a 16-bit depth buffer and an 8-bit stencil
        // buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

        return glSurfaceView;
    }

    /**
     * 游戏是否声音打开，1--打开，0--静音
     */
    public static int isMusicOn() {
        return GameInterface.isMusicEnabled() ? 1 : 0;
    }

    /**
     * 在游戏中退出游戏调用此方法
     */
    public static void myExit() {
        // Uses the static Cocos2dx context, so callers need no activity instance.
        GameInterface.exit(getContext());
    }

    /**
     * 查看更多游戏
     */
    public static void moreGame() {
        GameInterface.viewMoreGames(getContext());
    }

    /**
     * Each andTestNNN only posts its three-digit item code; billing itself runs later in
     * mHandler's handleMessage on the handler's thread, not in the caller.
     */
    public static void andTest001() {
        // Only obj is set, since handleMessage ignores the other message fields and reads obj as
        // the item code.
        Message msg = Message.obtain();
        msg.obj = "001";
        mHandler.sendMessage(msg);

    }

    public static void andTest002() {
        Message msg = Message.obtain();
        msg.obj = "002";
        mHandler.sendMessage(msg);
    }

    public static void andTest003() {
        Message msg = Message.obtain();
        msg.obj = "003";
        mHandler.sendMessage(msg);
    }

    public static void andTest004() {
        Message msg = Message.obtain();
        msg.obj = "004";
        mHandler.sendMessage(msg);
    }

    public static void andTest005() {
        Message msg = Message.obtain();
        msg.obj = "005";
        mHandler.sendMessage(msg);
    }

    public static void andTest006() {
        Message msg = Message.obtain();
        msg.obj = "006";
        mHandler.sendMessage(msg);
    }

    public static void andTest007() {
        Message msg = Message.obtain();
        msg.obj = "007";
        mHandler.sendMessage(msg);
    }

    public static void andTest008() {
        Message msg = Message.obtain();
        msg.obj = "008";
        mHandler.sendMessage(msg);
    }

    public static void andTest009() {
        Message msg = Message.obtain();
        msg.obj = "009";
        mHandler.sendMessage(msg);
    }

    public static void andTest010() {
        Message msg = Message.obtain();
        msg.obj = "010";
        mHandler.sendMessage(msg);
    }

    public static void andTest011() {
        Message msg = Message.obtain();
        msg.obj = "011";
        mHandler.sendMessage(msg);
    }

    public static void andTest012() {
        Message msg = Message.obtain();
        msg.obj = "012";
        mHandler.sendMessage(msg);
    }

    public static void andTest013() {
        Message msg = Message.obtain();
        msg.obj = "013";
        mHandler.sendMessage(msg);
    }

    public static void andTest014() {
        Message msg = Message.obtain();
        msg.obj = "014";
        mHandler.sendMessage(msg);
    }

    public static void andTest015() {
        Message msg = Message.obtain();
        msg.obj = "015";
        mHandler.sendMessage(msg);
    }

    public static void andTest016() {
        Message msg = Message.obtain();
        msg.obj = "016";
        mHandler.sendMessage(msg);
    }

    public static void andTest017() {
        Message msg = Message.obtain();
        msg.obj = "017";
        mHandler.sendMessage(msg);
    }

    public static void andTest018() {
        Message msg = Message.obtain();
        msg.obj = "018";
        mHandler.sendMessage(msg);
    }

    /**
     * Highest code offered: the entry points cover 001 to 019, one method per code.
     */
    public static void andTest019() {
        Message msg = Message.obtain();
        msg.obj = "019";
        mHandler.sendMessage(msg);
    }

    // Starts billing for the item code carried in msg.obj
    static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The two true flags and the null argument are the same for every item, so the item
            // code is the only thing that changes between purchases. Every sender shown puts a
            // String in obj, which this cast relies on.
            GameInterface.doBilling(getContext(), true, true, (String) msg.obj, null, payCallback);
        }
    };
}
