/*
 * View contract with one method that displays a list of FaceDBInfo entries.
 */
package app.message.view;

import com.mm.android.mobilecommon.mm.db.FaceDBInfo;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface FaceDbView extends IBaseView {

    void showFaces(List<FaceDBInfo> infos);

}
