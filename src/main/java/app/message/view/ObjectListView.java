/*
 * View contract for a panel of four object groups: showing each group (the first and second can
 * also be hidden), reading and clearing the selected index, refreshing the panel and toggling its
 * visibility.
 */
package app.message.view;

import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface ObjectListView extends IBaseView {

    void showFirstGroup(List<Object> dataList);

    void showSecondGroup(List<Object> dataList);

    void showThirdGroup(List<Object> dataList);

    void hideFirstGroup();

    void hideSecondGroup();

    void showFourthGroup(List<Object> dataList);

    int getSelectedIndex();

    void clearSelection();

    void refreshPanel();

    void setPanelVisible(boolean visible);

}
