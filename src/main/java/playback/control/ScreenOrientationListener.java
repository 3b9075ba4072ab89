/*
 * Turns raw sensor angles into ActivityInfo screen-orientation constants. When auto-rotate is on
 * and the orientation differs from the last one posted, it posts an ORIENTATION_CHANGED_EVENT
 * PlaybackEvent on the default EventBus. The bundle holds the constant under
 * "requestedOrientation". Only angles near the four axes map, and all others give -1 and are
 * ignored.
 */
package playback.control;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.OrientationEventListener;

import com.mm.android.mobilecommon.utils.OSHelper;

import org.greenrobot.eventbus.EventBus;

import playback.event.PlaybackEvent;
import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

/**
 * 客户端播放界面横屏处理
 */

public class ScreenOrientationListener extends OrientationEventListener {

    /**
     * -1 means nothing has been posted yet, so the first recognized orientation always posts. It
     * changes only after a successful post, so changes seen while auto-rotate is off are not
     * recorded.
     */
    private int lastOrientation = -1;

    public ScreenOrientationListener(Context context, int rate) {
        super(context, rate);
    }


    @Override
    public void onOrientationChanged(int orientation) {
        MethodTrace.enter(28296);
        int screenOrientation = toScreenOrientation(orientation);
        if (screenOrientation != -1 && lastOrientation != screenOrientation
                && OSHelper.isScreenAutoRotate(ProviderFactory.getAppProvider().getAppContext())){
            try {
                // Blocks the sensor-callback thread for 200 ms before posting. An interrupt skips
                // the post and leaves lastOrientation unchanged, so a later callback with the same
                // orientation tries again.
                Thread.sleep(200);
                Bundle bundle = new Bundle();
                bundle.putInt("requestedOrientation", screenOrientation);
                EventBus.getDefault().post(new PlaybackEvent(PlaybackEvent.ORIENTATION_CHANGED_EVENT, bundle));
                lastOrientation = screenOrientation;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        MethodTrace.exit(28296);
    }

    /**
     * Mapping: 0–9 and 351–359 give portrait, 81–99 reverse landscape, 171–189 reverse portrait
     * and 261–279 landscape. Example: 45 gives -1, 95 gives reverse landscape and 355 gives
     * portrait. ORIENTATION_UNKNOWN also gives -1.
     */
    private int toScreenOrientation(int orientation) {
        int value = -1;
        if (orientation != OrientationEventListener.ORIENTATION_UNKNOWN) {
            if((orientation >= 10 && orientation <= 350)){
                if(orientation < 100 && orientation > 80){
                    value = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                } else if(orientation < 190 && orientation > 170){
                    value = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                } else if(orientation < 280 && orientation > 260){
                    value = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                }
            } else {
                value = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            }
        }
        return value;
    }
}
