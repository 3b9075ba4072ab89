/*
 * View contract for reading the current search input and clearing it.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface SearchView extends IBaseView {

    String getInput();

    void clearInput();
}
