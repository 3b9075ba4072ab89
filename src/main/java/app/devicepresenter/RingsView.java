/*
 * View contract with one call that shows a List of RingsInfo entries.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.entity.doorbell.RingsInfo;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface RingsView extends IBaseView {

    void showRings(List<RingsInfo> list);

}
