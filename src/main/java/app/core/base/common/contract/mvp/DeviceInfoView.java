/*
 * Marker view type that adds no methods to IBaseView.
 */
package app.core.base.common.contract.mvp;

import com.mm.android.mobilecommon.mvp.IBaseView;

public abstract interface DeviceInfoView extends IBaseView
{
}
