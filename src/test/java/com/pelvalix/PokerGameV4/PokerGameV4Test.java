/*
 * Launches the app's launcher activity under Robolectric and checks how PokerGameV4's static
 * methods reach the stubbed billing SDK and engine. Each test launches a fresh activity first,
 * because the static calls act on it. Results sent to the native game are read as the latest log
 * entry under the cocos2dcpp tag. Billing result codes are expected there shifted down by one.
 */
package com.pelvalix.PokerGameV4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.cmgame.billing.api.GameInterface;

import java.lang.reflect.Field;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PokerGameV4Test {

    /**
     * The launcher class comes from the manifest's launch intent rather than being named here, so
     * asSubclass throws ClassCastException if it is not a PokerGameV4. setup() takes the activity
     * through create, start and resume.
     */
    private static PokerGameV4 launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<?> launcher = Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(launcher.asSubclass(PokerGameV4.class), intent).setup().get();
    }

    private static String lastNativeLog() {
        // Throws IndexOutOfBoundsException if nothing was logged under the tag.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("cocos2dcpp");
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void launcherStartsGameUnderItsApplication() throws Exception {
        PokerGameV4 activity = launch();
        assertTrue(RuntimeEnvironment.getApplication() instanceof CmgameApplication);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The engine stub wraps the view from onCreateView() in a FrameLayout and sets that as
        // content, so the view sits two getChildAt(0) levels down.
        FrameLayout frame = (FrameLayout) content.getChildAt(0);
        assertTrue(frame.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        assertSame(activity, Cocos2dxActivity.getContext());
    }

    @Test
    public void isMusicOnFollowsMusicVolume() throws Exception {
        PokerGameV4 activity = launch();
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // The stub's isMusicEnabled is true for any volume above zero, so volume 3 must give 1 and
        // volume 0 must give 0.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        assertEquals(1, PokerGameV4.isMusicOn());
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        assertEquals(0, PokerGameV4.isMusicOn());
    }

    @Test
    public void myExitFinishesGame() throws Exception {
        PokerGameV4 activity = launch();
        PokerGameV4.myExit();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void moreGameShowsMoreGames() throws Exception {
        launch();
        PokerGameV4.moreGame();
        assertEquals("更多游戏", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachItemIsBilledAndItsResultReachesNativeGame() throws Exception {
        launch();
        // %03d turns items 1 to 19 into "001" to "019". These name the static methods andTest001
        // to andTest019, which are invoked with a null receiver.
        for (int item = 1; item <= 19; item++) {
            String code = String.format("%03d", item);
            PokerGameV4.class.getMethod("andTest" + code).invoke(null);
            // Runs the tasks posted to the main looper before the log is read.
            shadowOf(Looper.getMainLooper()).idle();
            // The billing stub always answers code 2, and the mapping checked below turns that
            // into 1, so item 5 expects "005 1".
            assertEquals(code + " 1", lastNativeLog());
        }
    }

    @Test
    public void payResultCodesMapToNativeResults() throws Exception {
        launch();
        // payCallback is private and static, so it is read by reflection with a null target.
        Field field = PokerGameV4.class.getDeclaredField("payCallback");
        field.setAccessible(true);
        GameInterface.IPayCallback payCallback = (GameInterface.IPayCallback) field.get(null);
        for (int code = 1; code <= 3; code++) {
            // No looper idle follows, so the callback has to log before it returns. Codes 1, 2 and
            // 3 must give "007 0", "007 1" and "007 2".
            payCallback.onResult(code, "007", null);
            assertEquals("007 " + (code - 1), lastNativeLog());
        }
    }
}
