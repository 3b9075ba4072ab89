package app.provider.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mm.android.mobilecommon.base.IBaseProvider;
import com.mm.android.mobilecommon.entity.user.ShowEngineerRankBean;

import java.util.List;

/**
 * Reached at "/MainModule/provider/DMSSMainProvider".
 */
public interface DmssMainProvider extends IBaseProvider {
    void finishMain(Activity activity);

    void initMain();

    boolean isMainVisible();

    DialogFragment getMainDialog();

    void permissionState(Context context, String key, String value);

    void openMainPage(FragmentActivity fragmentActivity, String url, int type);

    Class getMainActivityClass();

    List<ShowEngineerRankBean> getEngineerRanks();

    String getMainValue(String key);

    void startMainForResult(Activity activity, Bundle bundle, int requestCode);

    boolean isMainReady();

    void setMainUrl(String url);

    void setMainTitle(String title);

    void showMainDialog(Activity activity, String message, int type);

    void attachMainFragment(Fragment fragment);

    Class getMainFragmentClass();

    /**
     * Setter paired with getEngineerRanks above.
     */
    void setEngineerRanks(List<ShowEngineerRankBean> list);

    void onMainCreate(Activity activity, Bundle bundle);

    void showMainMessage(Context context, String message, int duration);

    void detachMainFragment(Fragment fragment);

    boolean isMainOnline();

    void setMainResult(Activity activity, int requestCode, int resultCode);

    boolean isMainEnabled();

    void refreshMain();

    /**
     * Eight positional arguments. time and duration are both long, and five are String, so swapped
     * arguments still compile.
     */
    boolean reportMainEvent(long time, String type, String name, long duration, int code, String info, String extra, String detail);

    String[] getMainItems(String key, boolean flag);

    boolean isMainSecure();

    void loadMainState(Bundle bundle);

    void setMainPair(String key, String value);

    void saveMainState(Bundle bundle);

    boolean isMainUpdating();

    boolean isMainNotified();

    String getMainText(Context context, int resId, String arg);

    String getMainHint();

    String getMainTitle();

    String getMainSummary();

    void startMainActivity(Activity activity, int requestCode, String url);

    void addMainFragment(Fragment fragment, int containerId, String tag);

    boolean isMainDirty();

    /**
     * Takes one byte array per image alongside the Bundle.
     */
    void restoreMainImages(Bundle bundle, byte[][] images);

    boolean isMainActive();

    void updateMainFragment(Fragment fragment, List<Integer> ids, String tag, boolean flag);

    String getMainVersion();
}
