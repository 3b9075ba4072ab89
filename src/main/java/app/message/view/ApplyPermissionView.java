package app.message.view;

import android.content.Intent;

import com.mm.android.mobilecommon.entity.message.ApplyPermissionBean;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface ApplyPermissionView extends IBaseView {

    void showPermissionList(boolean isReload, List<ApplyPermissionBean> singles);

    void showUser(String usr);

    void showSelectedCount(int count);

    void showApplyInfo(String first, String second, String third);

    void hideForm();

    void openPageForResult(Intent intent, int requestCode);

    void showApplyResult(boolean success, String title, String message);

    void showError(String error);

    void setSubmitEnabled(boolean enabled);

}
