// Stand-in for the carrier billing SDK: it keeps the activity, reads its music volume, finishes
// the activity on exit, shows a Toast for more games, and answers every purchase unpaid.
package cn.cmgame.billing.api;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.widget.Toast;

public class GameInterface {
    private static Activity sActivity;

    public interface IPayCallback {
        void onResult(int resultCode, String billingIndex, Object obj);
    }

    public static void initializeApp(Activity activity) {
        sActivity = activity;
    }

    public static boolean isMusicEnabled() {
        AudioManager audioManager = (AudioManager) sActivity.getSystemService(Context.AUDIO_SERVICE);
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0;
    }

    public static void exit(Context context) {
        ((Activity) context).finish();
    }

    public static void viewMoreGames(Context context) {
        Toast.makeText(context, "更多游戏", Toast.LENGTH_SHORT).show();
    }

    public static void doBilling(Context context, boolean isUseSdkUi, boolean isRepeated,
            String billingIndex, String cpParam, IPayCallback callback) {
        callback.onResult(2, billingIndex, null);
    }
}
