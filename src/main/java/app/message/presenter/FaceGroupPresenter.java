/*
 * Builds a selectable list of face groups for one channel from a serialized group-search result
 * and hands it to the view. Each group whose id appears in that channel's entry of a saved
 * selection map is marked selected, and a "Stranger" entry is appended. dispatchIntentData does
 * all of this; getCount returns the channel number read from the intent.
 */
package app.message.presenter;

import android.content.Context;
import android.content.Intent;

import com.company.NetSDK.NET_OUT_FIND_GROUP_INFO;
import com.mm.android.mobilecommon.mm.db.FaceDBInfo;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.utils.LogHelper;

import app.message.view.CountPresenter;
import app.message.view.FaceDbView;
import app.res.strings.StringIds;
import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.HashMap;

public class FaceGroupPresenter<T extends FaceDbView> extends BasePresenter<T> implements CountPresenter {
    private NET_OUT_FIND_GROUP_INFO groupInfo = null;
    private HashMap<Integer, ArrayList<FaceDBInfo>> faceDbMap;
    private ArrayList<FaceDBInfo> faceDbList;
    private int channelNum;

    private Context context;

    public FaceGroupPresenter(T view, Context context) {
        super(view);
        // Kept only to look up the stranger label.
        this.context = context;
    }

    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.enter(15431);
        super.dispatchIntentData(intent);
        if (intent != null) {
            // Defaults to 0 and keys the saved-selection lookup.
            channelNum = intent.getIntExtra("channelNum", 0);
            groupInfo = (NET_OUT_FIND_GROUP_INFO)intent.getSerializableExtra("faceDBInfo");
            // Both faceDBInfo and mapFaceDBList extras are required; each is dereferenced without
            // a null check.
            faceDbMap = (HashMap<Integer, ArrayList<FaceDBInfo>>)intent.getSerializableExtra("mapFaceDBList");
            // Null when the channel has no saved selection, in which case nothing is pre-selected.
            ArrayList<FaceDBInfo> list = faceDbMap.get(channelNum);
            faceDbList = new ArrayList<FaceDBInfo>();

            // Only the first nRetGroupNum entries are read. Each field goes through new String and
            // trim, which strips leading and trailing characters up to space, including NUL
            // padding.
            for(int i = 0; i < groupInfo.nRetGroupNum; ++i) {
                LogHelper.d("blue", "szGroupId : " + new String(groupInfo.pGroupInfos[i].szGroupId).trim(), null);
                LogHelper.d("blue", "szGroupName : " + new String(groupInfo.pGroupInfos[i].szGroupName).trim(), null);
                FaceDBInfo info = new FaceDBInfo();
                info.setGroupId(new String(groupInfo.pGroupInfos[i].szGroupId).trim());
                info.setGroupName(new String(groupInfo.pGroupInfos[i].szGroupName).trim());
                if (list != null) {
                    for(int j = 0; j < list.size(); ++j) {
                        // A match with any saved entry selects the group; repeated ids just set it
                        // again.
                        if (((FaceDBInfo)list.get(j)).getGroupId().equals(info.getGroupId())) {
                            info.setSelected(true);
                        }
                    }
                }

                faceDbList.add(info);
            }

            FaceDBInfo stranger = new FaceDBInfo();
            // The fixed id "Stranger" means a saved entry with that id pre-selects it.
            stranger.setGroupId("Stranger");
            stranger.setGroupName(this.context.getString(StringIds.common_stranger));
            if (list != null) {
                for(int i = 0; i < list.size(); ++i) {
                    if (((FaceDBInfo)list.get(i)).getGroupId().equals(stranger.getGroupId())) {
                        stranger.setSelected(true);
                    }
                }
            }

            // The stranger entry always comes after the device groups.
            faceDbList.add(stranger);
            ((FaceDbView)this.mView.get()).showFaces(faceDbList);
        }

        MethodTrace.exit(15431);
    }

    @Override
    public int getCount() {
        // 0 until an intent supplies a channel.
        return this.channelNum;
    }
}
