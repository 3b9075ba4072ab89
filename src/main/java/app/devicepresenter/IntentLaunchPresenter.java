/*
 * Presenter contract for launching an Intent, an activity named by package and class strings, or a
 * URL, plus online and ready checks.
 */
package app.devicepresenter;

import android.content.Context;
import android.content.Intent;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface IntentLaunchPresenter extends IBasePresenter {
    void launch(Intent intent);
    void startActivity(Context context, String packageName, String activityName);
    void open(String url);
    boolean isOnline();
    boolean isReady();
}
