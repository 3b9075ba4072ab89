/*
 * View contract for the permission application screens: a permission list with a reload flag, the
 * application form fields, an error line, the submit button state and a final result. Six default
 * methods translate alternative names onto the abstract ones, so implementers supply only the
 * abstract methods; hideForm and showApplyResult have no alias.
 */
package app.message.view;

import android.content.Intent;

import com.mm.android.mobilecommon.entity.message.ApplyPermissionBean;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface ApplyPermissionView extends IBaseView {

    void showPermissionList(boolean isReload, List<ApplyPermissionBean> singles);

    // The presenter (ApplyPermissionPresenterImpl) and the screen (ApplyPermissionDetailActivity)
    // use the names below; the older names delegate to them.

    void showPermissionName(String name);

    void showPermissionCode(int visibility);

    void showApplyForm(String productSN, String productModel, String browPeriod);

    void startActivityForResult2(Intent intent, int requestCode);

    void showApplyError(String message);

    void setApplyEnabled(boolean enabled);

    default void showUser(String usr) { showPermissionName(usr); }

    default void showSelectedCount(int count) { showPermissionCode(count); }

    /**
     * Arguments pass in order: first becomes the product SN, second the model, third the browse
     * period.
     */
    default void showApplyInfo(String first, String second, String third) { showApplyForm(first, second, third); }

    void hideForm();

    default void openPageForResult(Intent intent, int requestCode) { startActivityForResult2(intent, requestCode); }

    void showApplyResult(boolean success, String title, String message);

    default void showError(String error) { showApplyError(error); }

    default void setSubmitEnabled(boolean enabled) { setApplyEnabled(enabled); }

}
