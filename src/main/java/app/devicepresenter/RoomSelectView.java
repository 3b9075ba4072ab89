/*
 * Marker view contract for room selection; it adds nothing to IBaseView.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface RoomSelectView extends IBaseView {
}
