/*
 * View contract that shows an ArrayList of AboutDSInfo rings, returns the current ones as a List,
 * shows loading and hides the list.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.entity.doorbell.AboutDSInfo;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.ArrayList;
import java.util.List;

public interface DoorbellView extends IBaseView {

    List<AboutDSInfo> getRings();

    void showRings(ArrayList<AboutDSInfo> list);

    void showLoading();

    void hideList();
}
