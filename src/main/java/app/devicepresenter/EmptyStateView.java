/*
 * Marker view type that adds no members beyond those of IBaseView.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface EmptyStateView extends IBaseView {
}
