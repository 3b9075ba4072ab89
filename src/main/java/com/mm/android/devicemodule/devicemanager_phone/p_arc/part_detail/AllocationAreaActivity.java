/*
 * Shows a list of areas that the user can pick from, delete by swiping, or add to, and hands each
 * of these actions to an ArcPartPresenter. initPresenter builds the presenter from the launch
 * bundle and starts the area load. The presenter reports back through the ArcRoomView callbacks:
 * showRoomLoading and showRooms update the adapter and the placeholder view, and showRoomEmpty
 * closes the screen. New areas come from CreateAllocationAreaActivity, which is started with
 * request code 10001; onActivityResult receives the returned bean and forwards it to the
 * presenter.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.strings.ApTypeHelper;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import diagnostics.MethodTrace;

import com.mm.android.devicemodule.devicemanager_base.contract.ArcRoomView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ArcPartPresenter;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.adapter.AllocationAreaAdapter;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.AppConstant;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.widget.recyclerview.OnItemMenuClickListener;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenu;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuBridge;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuCreator;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuItem;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 分配区域
 */
public class AllocationAreaActivity extends BaseMvpActivity implements View.OnClickListener, ArcRoomView {

    /**
     * Log tag used when a swipe-menu delete is logged.
     */
    private static final String TAG = "AllocationAreaActivity";
    private TextView confirmText;
    private TextView createAreaText;
    private SwipeRecyclerView areaRecyclerView;
    /**
     * Created in bindEvent; showRooms, the menu listener and onClick all read it, so it must exist
     * before the presenter reports rooms.
     */
    private AllocationAreaAdapter areaAdapter;
    /**
     * Shown both by showRoomLoading and when showRooms receives no rooms.
     */
    private View emptyView;
    /**
     * Created in initPresenter; every user action (confirm, delete, add) goes through it.
     */
    private ArcPartPresenter presenter;

    /**
     * Sets up the back arrow, the title and a right-hand confirm text; both clickable views are
     * routed to onClick in this activity.
     */
    private void initTitleBar() {
        MethodTrace.enter(77744);
        ImageView backBtn = findViewById(ViewIds.title_left_image);
        backBtn.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        backBtn.setOnClickListener(this);
        TextView titleCenter = findViewById(ViewIds.title_center);
        titleCenter.setText(StringIds.allocation_area);
        confirmText = findViewById(ViewIds.title_right_text);
        confirmText.setText(getResources().getString(StringIds.common_confirm));
        confirmText.setVisibility(View.VISIBLE);
        confirmText.setOnClickListener(this);
        MethodTrace.exit(77744);
    }

    @Override
    public void showRoomLoading() {
        MethodTrace.enter(77748);
        // The loading state reuses the empty placeholder view.
        emptyView.setVisibility(View.VISIBLE);
        MethodTrace.exit(77748);
    }

    @Override
    public void showRooms(List<AreaRoomBean> list) {
        MethodTrace.enter(77747);
        // A null or empty list takes the else branch, so the adapter is always handed a non-null
        // list.
        if (list != null && list.size() > 0) {
            areaAdapter.refreshDatas(list);
            // Calls setSelectedPosition for each item flagged selected, in list order; with items
            // 0 and 2 flagged it is called with 0, then with 2.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelected()) {
                    areaAdapter.setSelectedPosition(i);
                }
            }
        } else {
            // A fresh empty list clears any rooms shown before, and then the placeholder is
            // revealed.
            List<AreaRoomBean> roomInfoEntities = new ArrayList<>();
            areaAdapter.refreshDatas(roomInfoEntities);
            emptyView.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(77747);
    }

    @Override
    protected void bindEvent() {
        MethodTrace.enter(77745);
        super.bindEvent();
        areaRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        areaRecyclerView.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                MethodTrace.enter(75246);
                // Each delete button is 75 dp wide, converted to pixels from the dimension
                // resource, and fills the row height.
                int with = getResources().getDimensionPixelSize(ApTypeHelper.dp_75);
                // 添加右侧的，如果不添加，则右侧不会出现菜单。
                SwipeMenuItem deleteItem = new SwipeMenuItem(AllocationAreaActivity.this)
                        .setBackground(DrawableRes2.selector_red)
                        .setText(getString(StringIds.message_message_deletemsg))
                        .setTextColor(Color.WHITE)
                        .setTextSize(16)
                        .setWidth(with)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(deleteItem); // 侧滑菜单。
                MethodTrace.exit(75246);
            }
        });

        areaRecyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                MethodTrace.enter(97402);
                // The menu is closed before the delete request so the row is not left swiped open.
                menuBridge.closeMenu();
                int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
                int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
                // -1 为右侧菜单
                if (direction == -1) {
                    // The switch has only a default branch, so any right-side menu position passes
                    // the area at adapterPosition to the presenter for deletion.
                    switch (menuPosition) {
                        default:
                            LogUtil.d(TAG, "list adapterPosition" + adapterPosition + "--menuPosition:" + menuPosition);
                            presenter.deleteArea((AreaRoomBean) areaAdapter.getData(adapterPosition));
                            break;
                    }
                }
                MethodTrace.exit(97402);
            }
        });

        // The adapter is created after the listeners are set; the delete listener reads it only
        // when a menu item is clicked.
        areaAdapter = new AllocationAreaAdapter(LayoutRes.allocation_area_item);
        areaRecyclerView.setAdapter(areaAdapter);
        MethodTrace.exit(77745);
    }

    @Override
    public void showRoomEmpty() {
        MethodTrace.enter(77750);
        // An empty room result closes the screen instead of showing the placeholder.
        finish();
        MethodTrace.exit(77750);
    }

    @Override
    public void restoreState(Bundle savedState) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(77741);
        setContentView(LayoutRes.activity_allocation_area);
        MethodTrace.exit(77741);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(77743);
        // The bundle data is dispatched to the presenter before loadAreas is called.
        presenter = new ArcPartPresenter<>(this);
        presenter.dispatchBundleData(getBundle());
        presenter.loadAreas();
        MethodTrace.exit(77743);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(77742);
        initTitleBar();
        createAreaText = findViewById(ViewIds.create_new_area_tv);
        createAreaText.setOnClickListener(this);
        areaRecyclerView = findViewById(ViewIds.arc_allocation_rv);
        emptyView = findViewById(ViewIds.no_content_rl);
        MethodTrace.exit(77742);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        MethodTrace.enter(77749);
        super.onActivityResult(requestCode, resultCode, data);
        // 10001 matches the request code used to open CreateAllocationAreaActivity in onClick;
        // data is dereferenced only on RESULT_OK.
        if (requestCode == 10001 && resultCode == RESULT_OK) {
            Bundle bundle = data.getBundleExtra(AppConstant.BUNDLE_KEY);
            if (bundle != null) {
                // The created area arrives as a Serializable under "areaRoomBean", inside the
                // bundle stored at AppConstant.BUNDLE_KEY; a missing bundle is ignored.
                AreaRoomBean areaInfo = (AreaRoomBean) bundle.getSerializable("areaRoomBean");
                presenter.addArea(areaInfo);
            }
        }
        MethodTrace.exit(77749);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(77746);
        MethodTrace.click(v);
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            finish();
        } else if (id == ViewIds.title_right_text) {
            // Sends the adapter's current selection, which may be the one showRooms preselected,
            // to the presenter to assign the zone.
            presenter.assignZone(areaAdapter.getSelectedArea());
        } else if (id == ViewIds.create_new_area_tv) {
            // At most 32 areas are allowed: with 32 rows a toast is shown instead of the create
            // screen, and with 31 the screen opens.
            if (areaAdapter.getDataSize() >= 32) {
                showToastInfo(StringIds.area_is_max, Toast.LENGTH_SHORT);
                // The trace exit is written before the early return so that enter and exit stay
                // paired.
                MethodTrace.exit(77746);
                return;
            }
            // The same bundle this screen was started with is passed on to the create screen.
            goToActivityForResult(CreateAllocationAreaActivity.class, getBundle(), 10001);
        }
        MethodTrace.exit(77746);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports focus changes to the trace helper after the framework handles them.
        MethodTrace.windowFocus(this, hasFocus);
    }

}
