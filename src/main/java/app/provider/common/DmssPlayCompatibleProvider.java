package app.provider.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mm.android.mobilecommon.base.IBaseProvider;
import com.mm.android.mobilecommon.entity.RecordInfo;

/**
 * Reached at "/DMSSPlayModule/provider/DMSSPlayCompatibleProvider".
 */
public interface DmssPlayCompatibleProvider extends IBaseProvider {
    Fragment createPlaybackFragment(Bundle bundle);

    Fragment createPlayFragment(Bundle bundle);

    /**
     * Ten positional arguments, eight of them String plus one long. Order matters, and swapping
     * two strings still compiles.
     */
    void startPlayActivity(FragmentActivity fragmentActivity, String deviceId, String channelId, String name, String path, String url, long time, String type, String key, String extra);

    Fragment createPlayListFragment(Bundle bundle);

    PopupWindow createPlayPopup(Context context);

    Fragment createPlayTabFragment(Bundle bundle, int index);

    /**
     * isMain and isLive are adjacent booleans, so swapping them compiles silently.
     */
    String getPlayUrl(String deviceId, int channel, boolean isMain, boolean isLive, String key);

    void openPlayer(Bundle bundle, int requestCode, Context context);

    PopupWindow createPlayMenuPopup(Context context);

    Fragment createRecordPlayFragment(RecordInfo recordInfo);

    boolean isPlayFragment(Fragment fragment);

    Fragment createPlayHistoryFragment(Bundle bundle);

    Fragment createPlayDetailFragment(Bundle bundle);

    PopupWindow createPlayInfoPopup(Context context);

    Fragment getPlayFragmentByTag(String tag);

    Fragment createPlayerFragment(Bundle bundle);

    void startPlayWithView(Activity activity, Bundle bundle, int requestCode, View view, String tag);

    boolean isPlayAttached(Fragment fragment);

    Fragment createPlayPreviewFragment(Bundle bundle);

    PopupWindow createPlaySettingsPopup(Context context);

    void startPlayPage(Bundle bundle, int requestCode);
}
