/*
 * View contract that shows a difference text, a left and a right list of MultiDepositBean, and a
 * warning title.
 */
package app.message.view;

import com.mm.android.mobilecommon.entity.message.MultiDepositBean;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface ComparisonView extends IBaseView {

    void showInfo(String difference);

    void showDifferences(List<MultiDepositBean> left, List<MultiDepositBean> right);

    void showWarningText(String title);

}
