/*
 * Binds FaceGroupItem rows into a list that works in one of two modes, chosen by setSelectMode.
 * With selectMode set, each row shows a next-arrow, and its state text lists the faces checked for
 * that group id in AlarmSubscribeManager's checked-face map. Otherwise the arrow becomes a check
 * toggle backed by the item's selected flag. A single toggle or selectAll rewrites the items'
 * flags and refreshes the list, and each single toggle also reports isAllSelected() to the
 * AlarmInputPresenter given to the constructor.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import com.mm.android.devicemodule.devicemanager_base.entity.FaceGroupItem;
import com.mm.android.devicemodule.devicemanager_base.helper.AlarmSubscribeManager;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.AlarmInputPresenter;
import com.mm.android.mobilecommon.base.adapter.DHBaseAdapter;
import com.mm.android.mobilecommon.base.adapter.DHBaseViewHolder;
import com.mm.android.mobilecommon.mm.db.FaceDBCloudInfo;
import com.mm.android.mobilecommon.mm.db.FaceDBInfo;
import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FaceGroupAdapter extends DHBaseAdapter {
    /**
     * Starts false, so rows render as check toggles until setSelectMode(true); the flag is read on
     * every bind rather than stored per row.
     */
    private boolean selectMode = false;
    /**
     * Used only from the toggle listener, which calls it on every click; a null presenter there
     * would throw NullPointerException.
     */
    private AlarmInputPresenter presenter;

    public FaceGroupAdapter(Context context, int layoutId,AlarmInputPresenter presenter) {
        super(context, layoutId);
        this.presenter=presenter;
    }

    public void bindItem(DHBaseViewHolder viewHolder, final FaceGroupItem item, final int position, ViewGroup parent) {
        MethodTrace.enter(76258);
        TextView subscribe_alarm_type = (TextView) viewHolder.findViewById(ViewIds.subscribe_alarm_type);
        TextView subscribe_state = (TextView) viewHolder.findViewById(ViewIds.subscribe_state);
        ImageView subscribe_arrow = (ImageView) viewHolder.findViewById(ViewIds.subscribe_arrow);
        View line = viewHolder.findViewById(ViewIds.line);
        subscribe_alarm_type.setText(item.getGroupName());
        // The row at the last index reported by getCount() hides its divider so no line trails the
        // list; the other branch sets VISIBLE explicitly so a view rebound at another position
        // does not keep GONE.
        if(position==getCount()-1){
            line.setVisibility(View.GONE);
        }else {
            line.setVisibility(View.VISIBLE);
        }
        if (selectMode) {
            subscribe_arrow.setImageResource(DrawableRes2.common_body_next_half_n);
            Map<Integer, List<FaceDBInfo>> checkedMap=AlarmSubscribeManager.getInstance().getCheckedFaceMap();
            List<FaceDBInfo> faceDBInfos=new ArrayList<>();
            if(AlarmSubscribeManager.getInstance().useSharedFaceDB()){
                faceDBInfos=AlarmSubscribeManager.getInstance().getSharedFaceDBCloudInfo().getFaceDBInfos();
            }else {
                FaceDBCloudInfo cloudInfo=AlarmSubscribeManager.getInstance().getFaceDBCloudInfo(item.getGroupId());
                if(cloudInfo!=null){
                    faceDBInfos=cloudInfo.getFaceDBInfos();
                }
            }
            // Looks up checked faces by this row's group id; a missing key or an empty list leaves
            // the state text blank.
            List<FaceDBInfo> checkeds=checkedMap.get(item.getGroupId());
            if(checkeds!=null&&checkeds.size()>0) {
                StringBuilder faces=new StringBuilder();
                // Joins the names with two spaces and breaks before appending after the last one,
                // so checked names A, B, C give "A  B  C" with no trailing separator.
                for(int i=0;i<checkeds.size();i++) {
                    faces.append(checkeds.get(i).getGroupName());
                    if(i==checkeds.size()-1){
                        break;
                    }
                    faces.append("  ");
                }
                subscribe_state.setText(faces.toString());
            }else {
                subscribe_state.setText("");
            }
        } else {
            // The arrow's selected state mirrors the item flag, and the click handler reads it
            // back from the view, so these two must stay in step.
            subscribe_arrow.setSelected(item.isSelected());
            subscribe_arrow.setImageResource(DrawableRes2.common_body_check_selector);
            subscribe_arrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodTrace.enter(93817);
                    MethodTrace.onViewClick(v);
                    // Inverts the state shown on the view, stores it on the item, then rebinds the
                    // rows so the check reflects it; the presenter then gets true only when every
                    // item, this one included, is selected.
                    item.setSelected(!v.isSelected());
                    notifyDataSetChanged();
                    presenter.setProgressVisible(isAllSelected());
                    MethodTrace.exit(93817);
                }
            });
        }
        MethodTrace.exit(76258);
    }
    /**
     * Scans getData() and stops at the first unselected item; an empty list yields true because no
     * item fails the check.
     */
    public boolean isAllSelected(){
        MethodTrace.enter(76256);
        List<FaceGroupItem> items=getData();
        for(FaceGroupItem one: items){
            if(!one.isSelected()){
                MethodTrace.exit(76256);
                return false;
            }
        }
        MethodTrace.exit(76256);
        return true;
    }

    @Override
    public void convert(DHBaseViewHolder viewHolder, Object item, int position, ViewGroup parent) {
        MethodTrace.enter(76259);
        this.bindItem(viewHolder, (FaceGroupItem) item, position, parent);
        MethodTrace.exit(76259);
    }

    /**
     * Writes the same flag onto every item and triggers one refresh for the whole batch; unlike a
     * single toggle, it does not notify the presenter.
     */
    public void selectAll(boolean isSelect){
        MethodTrace.enter(76257);
        List<FaceGroupItem> items=getData();
        for(FaceGroupItem one: items){
            one.setSelected(isSelect);
        }
        notifyDataSetChanged();
        MethodTrace.exit(76257);
    }

    /**
     * Only stores the flag; rows already shown keep their old layout until they are next bound, so
     * a caller needs to refresh the list after switching.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }
}
