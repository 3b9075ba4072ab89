/*
 * Marker view contract for an area-room screen; it adds nothing to IBaseView.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface AreaRoomView  extends IBaseView {
}
