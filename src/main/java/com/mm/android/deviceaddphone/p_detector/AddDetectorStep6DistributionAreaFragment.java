/*
 * Lists the areas a detector can be placed in, using a swipe list whose right menu deletes a row.
 * The list comes from the presenter, which gets the fragment arguments and pushes rooms back
 * through showRooms. A new area arrives as an addAreaRoomAction event and goes to the presenter's
 * addRoom. Confirm posts the adapter's selected area as selectAreaRoomAction and pops this screen.
 */
package com.mm.android.deviceaddphone.p_detector;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import diagnostics.MethodTrace;
import app.devicepresenter.RoomEditPresenter;
import app.devicepresenter.AreaRoomListView;
import add.device.presenter.AreaListPresenter;
import app.device.add.resources.ColorRes;
import app.resources.strings.DrawableRes2;
import app.resources.strings.ResourceIds;
import app.resources.strings.LayoutRes;
import app.resources.strings.StringResources;
import app.event.ActionEvent;
import com.mm.android.deviceaddphone.navigation.DeviceAddNavigator;

import com.mm.android.deviceaddphone.adapter.AddDetectorAreaSelectAdapter;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.recyclerview.OnItemMenuClickListener;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenu;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuBridge;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuCreator;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuItem;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AddDetectorStep6DistributionAreaFragment<T extends RoomEditPresenter> extends BaseMvpFragment<T> implements View.OnClickListener, AreaRoomListView {

    /**
     * Created in initData, so it is null until the first onCreateView. showRooms and the delete
     * listener depend on it.
     */
    private AddDetectorAreaSelectAdapter areaAdapter;

    private SwipeRecyclerView areaListView;

    private View rootView;

    /**
     * Stores the list under "areaRoomBeans" for initData to dispatch to the presenter.
     */
    public static Fragment newInstance(ArrayList<AreaRoomBean> areaRoomBeans) {
        MethodTrace.enter(27570);
        AddDetectorStep6DistributionAreaFragment fragment = new AddDetectorStep6DistributionAreaFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("areaRoomBeans", areaRoomBeans);
        fragment.setArguments(bundle);
        MethodTrace.exit(27570);
        return fragment;
    }

    @Override
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.enter(27571);
        super.onMessageEvent(event);
        if (event instanceof ActionEvent) {
            // Reads the new area from the "areaRoomBean" key and passes it to the presenter's
            // addRoom without a null check.
            if (ActionEvent.addAreaRoomAction.equalsIgnoreCase(event.getCode())) {
                Bundle bundle = ((ActionEvent) event).getBundle();
                if (bundle != null) {
                    AreaRoomBean bean = (AreaRoomBean) bundle.getSerializable("areaRoomBean");
                    ((RoomEditPresenter)mPresenter).addRoom(bean);
                }
            }
        }
        MethodTrace.exit(27571);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MethodTrace.enter(27572);
        isDestoryView = false;
        // A cached view is detached from any old parent before being returned, because a View can
        // have only one parent. Setup runs only on first inflation.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(LayoutRes.add_detector_step6_distribution_area, container, false);
            initPresenter();
            initView(rootView);
            // Called after initView, so the presenter already exists when initData dispatches the
            // arguments.
            initData();
        }
        MethodTrace.exit(27572);
        return rootView;
    }

    @Override
    protected void initData() {
        MethodTrace.enter(27575);
        // The adapter is built before the arguments are dispatched, so it exists if the presenter
        // answers with showRooms during that call.
        areaAdapter = new AddDetectorAreaSelectAdapter(LayoutRes.add_detector_distribution_area_item);
        ((RoomEditPresenter)mPresenter).dispatchBundleData(getArguments());
        MethodTrace.exit(27575);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(27574);
        mPresenter = (T) new AreaListPresenter<AreaRoomListView>(this, getActivity());
        MethodTrace.exit(27574);
    }

    /**
     * Built in the constructor and attached to the list in initView. It calls getActivity only
     * when a row's menu is built, so it needs no context at construction.
     */
    private SwipeMenuCreator swipeMenuCreator;
    /**
     * MenuItem的Click事件监听。
     */
    private OnItemMenuClickListener menuClickListener;

    /**
     * Sets up the swipe menu and its click handler before any view exists. Neither runs until the
     * list uses them.
     */
    public AddDetectorStep6DistributionAreaFragment() {
        MethodTrace.enter(27569);
        swipeMenuCreator = new SwipeMenuCreator(){

            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
                MethodTrace.enter(18966);
                // Converts 70dp into pixels for the delete button width.
                int width = UIUtils.dip2px(getActivity(), 70.0F);
                SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity())
                        .setBackground(ColorRes.color_common_btn_delete_bg_h)
                        .setImage(DrawableRes2.common_body_leftslide_delete_n)
                        .setTextColor(0xffffffff)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                // The right menu gets this one delete item and the left menu gets nothing, so only
                // a right swipe shows a button.
                swipeRightMenu.addMenuItem(deleteItem);
                MethodTrace.exit(18966);
            }
        };
        menuClickListener = new OnItemMenuClickListener(){

            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                MethodTrace.enter(28848);
                menuBridge.closeMenu();

                int direction = menuBridge.getDirection();
                int menuPosition = menuBridge.getPosition();

                // -1: menu on the right side
                if (direction == -1) {
                    LogHelper.d("blue", "list第" + adapterPosition + "; 右侧菜单第" + menuPosition, null);
                    // The row currently selected in the adapter cannot be deleted. A toast is
                    // shown and the presenter is not called.
                    if (areaAdapter.getSelectedPosition() == adapterPosition) {
                        showToastInfo(StringResources.delete_select, Toast.LENGTH_SHORT);
                        MethodTrace.exit(28848);
                        return;
                    }
                    ((RoomEditPresenter)mPresenter).deleteRoom((AreaRoomBean) areaAdapter.getData(adapterPosition));
                }
                MethodTrace.exit(28848);
            }
        };
        MethodTrace.exit(27569);
    }

    @Override
    protected void initView(View view) {
        MethodTrace.enter(27573);
        TextView title = view.findViewById(ResourceIds.title_center);
        title.setText(StringResources.distribute_area);
        ImageView backButton = view.findViewById(ResourceIds.title_left_image);
        backButton.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        backButton.setOnClickListener(this);

        TextView confirmButton = (TextView) view.findViewById(ResourceIds.title_right_text);
        confirmButton.setVisibility(View.VISIBLE);
        confirmButton.setText(StringResources.common_confirm);
        confirmButton.setOnClickListener(this);

        View createButton = view.findViewById(ResourceIds.add_detector_step6_create);
        createButton.setOnClickListener(this);
        areaListView = view.findViewById(ResourceIds.area_list);
        areaListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        areaListView.setSwipeMenuCreator(swipeMenuCreator);
        areaListView.setOnItemMenuClickListener(menuClickListener);
        MethodTrace.exit(27573);
    }

    /**
     * Reloads the adapter and sets it on the list again.
     */
    @Override
    public void showRooms(List<AreaRoomBean> rooms) {
        MethodTrace.enter(27577);
        areaAdapter.refreshDatas(rooms);
        areaListView.setAdapter(areaAdapter);
        // Each selected room calls setSelectedPosition, so if several are selected the last one
        // wins. If none is selected, the adapter's selection is not changed here.
        for (int i=0;i<rooms.size();i++) {
            if (rooms.get(i).isSelected()) {
                areaAdapter.setSelectedPosition(i);
            }
        }
        MethodTrace.exit(27577);
    }

    @Override
    public void onClick(View view) {
        MethodTrace.enter(27576);
        MethodTrace.traceClick(view);
        int viewId = view.getId();
        if (viewId == ResourceIds.title_left_image) {
            getFragmentManager().popBackStack();
        } else if (viewId == ResourceIds.add_detector_step6_create) {
            // Creating is blocked once the adapter holds 32 or more rows.
            if (areaAdapter.getDataSize() >= 32) {
                showToastInfo(StringResources.area_is_max, Toast.LENGTH_SHORT);
                MethodTrace.exit(27576);
                return;
            }
            DeviceAddNavigator.showAddDetectorStep7CreateArea(this);
        } else if (viewId == ResourceIds.title_right_text) {
            //直接返回，并将正在选中使用的area传过去
            Bundle bundle = new Bundle();
            // Sends whatever getSelectedArea returns; the pair-success screen receives it under
            // "selectedArea". The pop runs after the event is posted.
            bundle.putSerializable("selectedArea", areaAdapter.getSelectedArea());
            ActionEvent event = new ActionEvent(ActionEvent.selectAreaRoomAction, bundle);
            event.notifyEvent();
            getFragmentManager().popBackStack();
        }
        MethodTrace.exit(27576);
    }
}
