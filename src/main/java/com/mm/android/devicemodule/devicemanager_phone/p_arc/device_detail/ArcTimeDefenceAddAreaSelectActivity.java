/*
 * Lets the user tick areas for a timed defence entry and returns the whole list to the caller. The
 * launch intent, which carries deviceSN and the caller's selectArea list, is handed to the
 * presenter, and refresh is then called. showRoomList loads the rooms into the adapter and
 * attaches it to the list. Confirm returns adapter.getData() under selectArea with RESULT_OK,
 * while back closes without setting a result.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;

import com.mm.android.devicemodule.devicemanager_base.contract.RefreshablePresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.RoomSelectView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.AreaRoomPresenter;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.adapter.AreaSelectAdapter;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class ArcTimeDefenceAddAreaSelectActivity<T extends RefreshablePresenter> extends BaseMvpActivity<T> implements View.OnClickListener, RoomSelectView {
    private ListView areaList;
    private AreaSelectAdapter adapter;

    @Override
    protected void initLayout() {
        MethodTrace.enter(70933);
        setContentView(LayoutRes.activity_arc_time_defence_add_area_select);
        MethodTrace.exit(70933);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(70935);
        mPresenter = (T) new AreaRoomPresenter(this, this);
        MethodTrace.exit(70935);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(70934);
        ((TextView)this.findViewById(ViewIds.title_center)).setText(StringIds.time_defence_add_area_select);
        ImageView backBtn = (ImageView)this.findViewById(ViewIds.title_left_image);
        backBtn.setBackgroundResource(DrawableRes2.title_btn_back);
        backBtn.setOnClickListener(this);
        TextView okText = (TextView) this.findViewById(ViewIds.title_right_text);
        okText.setText(StringIds.common_confirm);
        okText.setVisibility(View.VISIBLE);
        okText.setOnClickListener(this);
        areaList = this.findViewById(ViewIds.area_list);
        MethodTrace.exit(70934);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(70936);
        ((RefreshablePresenter)mPresenter).dispatchIntentData(getIntent());
        // The adapter is created before refresh, and showRoomList writes into it.
        adapter =new AreaSelectAdapter(this, LayoutRes.time_defence_add_area_item);
        ((RefreshablePresenter)mPresenter).refresh();
        MethodTrace.exit(70936);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(70937);
        MethodTrace.click(v);
        int id = v.getId();
        if (id == ViewIds.title_left_image){
            // No result is set here, so the caller's RESULT_OK branch for code 199 does not run
            // and its earlier areas stay as they were.
            finish();
        } else if (id == ViewIds.title_right_text){
            Intent intent=new Intent();
            // Unticked rows are included too; the add screen filters on isSelected both for its
            // summary and for its save check.
            intent.putExtra("selectArea", (ArrayList<AreaRoomBean>) adapter.getData());
            setResult(RESULT_OK,intent);
            finish();
        }
        MethodTrace.exit(70937);
    }

    @Override
    public void showRoomList(List<AreaRoomBean> roomList) {
        MethodTrace.enter(70938);
        adapter.setData(roomList);
        // The adapter is re-attached on every call, so the list is rebuilt from the new data.
        areaList.setAdapter(adapter);
        MethodTrace.exit(70938);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The super call comes first, then the focus change is traced.
        MethodTrace.focus(this, hasFocus);
    }
}
