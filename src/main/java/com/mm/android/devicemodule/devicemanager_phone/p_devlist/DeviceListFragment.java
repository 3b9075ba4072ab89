/*
 * Shows the device list produced by the presenter that initPresenter creates, and turns each
 * gesture on it into presenter calls or new screens. The presenter pushes results back through
 * showDeviceGroup, setLoadingVisible, setRefreshEnabled, setSelectAll and the other view
 * callbacks. showDeviceGroup creates listAdapter on its first call, so every later use of the
 * adapter depends on a list having been delivered. Tapping the export icon or the card view either
 * enters selection mode or exports the checked devices, up to 10 of them, through a password
 * screen or a QR code. Results from launched screens return through onActivityResult, and bus
 * events reach onMessageEvent, where several are applied only while isResumed is true.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devlist;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.ResColor;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import app.provider2.ProviderFactory;

import com.mm.android.devicemodule.devicebase.helper.AnimationHelper;
import com.mm.android.devicemodule.devicebase.helper.DeviceConstantHelper;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceManageView;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceOptionPresenter;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceListPresenter;
import com.mm.android.devicemodule.devicemanager_phone.adapter.DeviceListAdapter;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.DeviceFunctionCombineActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.DeviceManagerDeviceCardPwdActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.DeviceManagerSynchronizeFragment;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.QRCodeActivity;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.dmss.AppDefine;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.eventbus.event.QueryDeviceListEvent;
import com.mm.android.mobilecommon.eventbus.event.ShowHideBarEvent;
import com.mm.android.mobilecommon.eventbus.event.SynchronizeDeviceEvent;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.BubbleTipView;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;
import com.mm.buss.commonmodule.device.DeviceListCodec;

import java.util.ArrayList;
import java.util.List;

/**
 * Device list screen in the MVP pattern. The fragment is also the search box's TextWatcher and the
 * click handler for the title bar, search bar, card views and both popups. It has a browsing
 * layout and a selection layout; mPresenter.isSelectMode() decides which rules apply to taps.
 */
public class DeviceListFragment<T extends DeviceOptionPresenter> extends BaseMvpFragment<T> implements DeviceManageView, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, TextWatcher {
    /**
     * Null until the first showDeviceGroup call builds it; later lists go through replaceData on
     * the same instance. onClick, onItemClick and the delayed sync runnable call it without a null
     * check, so they need a list to have arrived first.
     */
    DeviceListAdapter listAdapter;
    private ClearPasswordEditText searchEdit;
    /**
     * Created at the start of initView. It posts the 100 ms sync reset in onMessageEvent and the
     * 2000 ms hide of the refresh tip in setSelectAll.
     */
    private Handler uiHandler;
    /**
     * Set in onResume and cleared in onPause. onMessageEvent ignores device-list results and
     * online-state changes while it is false.
     */
    private boolean isResumed;
    /**
     * Both popups are built once in initView, shown from title bar taps in onClick, and dismissed
     * in onDestroy through dismissPopups.
     */
    private PopupWindow addTypePopup;
    private PopupWindow filterPopup;
    private ViewGroup rootView;
    private View titleArea;
    private TextView titleCenterText;
    private ImageView exportImage;
    private ImageView titleRightExImage;
    private TextView titleLeftExText;
    private ImageView titleLeftImage;
    private ImageView titleRightImage;
    private TextView titleRightExText;
    private View searchLayout;
    private View deviceSearchNormal;
    private View deviceSearchCancel;
    private View deviceSearchSearch;
    private LinearLayout noDeviceTipLayout;
    private TextView noDeviceTipText;
    private ListView deviceListView;
    private SwipeRefreshLayout refreshLayout;
    private View deviceCardView;
    private ProgressBar loadingProgress;
    private TextView refreshTipText;

    /**
     * Nothing to load here; list data comes in later through the view callbacks that the presenter
     * calls.
     */
    @Override
    protected void initData() {
    }

    /**
     * Matches the bottom card and the export icon to the presenter's mode. In selection mode the
     * card shows at half alpha and disabled, because nothing is checked yet. In browsing mode the
     * export icon comes back only if the list view is not GONE, so an empty list, which
     * showDeviceGroup hides, keeps the icon hidden.
     */
    private void updateCardVisibility() {
        MethodTrace.enter(99831);
        if (mPresenter.isSelectMode()) {
            deviceCardView.setVisibility(View.VISIBLE);
            exportImage.setVisibility(View.GONE);
            setCardEnabled(false);
        } else {
            deviceCardView.setVisibility(View.GONE);
            if (deviceListView.getVisibility() != View.GONE) {
                exportImage.setVisibility(View.VISIBLE);
            }
        }
        MethodTrace.exit(99831);
    }

    /**
     * The null checks let this run even if initView never built the popups.
     */
    private void dismissPopups() {
        MethodTrace.enter(99827);
        if (addTypePopup != null) {
            addTypePopup.dismiss();
        }
        if (filterPopup != null) {
            filterPopup.dismiss();
        }
        MethodTrace.exit(99827);
    }

    /**
     * Looks up and wires the title bar for the browsing layout that onResume also restores: the
     * left image is INVISIBLE, keeping its space, and the add button is shown.
     */
    private void initTitleBar(View view) {
        MethodTrace.enter(99789);
        titleArea = view.findViewById(ViewIds.title_area);
        titleArea.setOnClickListener(this);
        titleRightExImage = (ImageView) view.findViewById(ViewIds.title_rightex_image2);
        titleRightExImage.setOnClickListener(this);
        titleCenterText = (TextView) view.findViewById(ViewIds.title_center);
        titleCenterText.setText(StringIds.fun_dev_manage);
        titleLeftImage = (ImageView) view.findViewById(ViewIds.title_left_image);
        titleLeftImage.setVisibility(View.INVISIBLE);
        titleLeftImage.setOnClickListener(this);

        titleRightImage = (ImageView) view.findViewById(ViewIds.title_right_image);
        titleRightImage.setBackgroundResource(DrawableRes2.title_add_btn);
        titleRightImage.setVisibility(View.VISIBLE);
        titleRightImage.setOnClickListener(this);

        titleLeftExText = (TextView) view.findViewById(ViewIds.title_leftex_txt);
        titleLeftExText.setOnClickListener(this);

        // The TextView stored as titleRightExText is found under title_rightex_image. Its tap is
        // the onClick branch for that id, which leaves selection mode.
        titleRightExText = (TextView) view.findViewById(ViewIds.title_rightex_image);
        titleRightExText.setOnClickListener(this);
        MethodTrace.exit(99789);
    }

    /**
     * Routes a finished child screen by its request and result codes. The branches are tested in
     * order and at most one runs.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.enter(99786);
        // Request 8 returns before super.onActivityResult, so neither this fragment nor its base
        // class handles it.
        if (requestCode == 8) {
            MethodTrace.exit(99786);
            return;
        }
        // Requests 100 and 102 with RESULT_OK: if the result flags a scan import, a non-cancelable
        // dialog shows the count formatted into dev_import_num. The type filter is then reset to
        // all in every case, including when data is null.
        if ((requestCode == 100 || requestCode == 102) && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                boolean isDeviceScan = data.getBooleanExtra("DeviceScan", false);
                int DeviceScanNumber = data.getIntExtra("DeviceScanNum", 0);
                if (isDeviceScan) {
                    String content = String.format(getResources().getString(StringIds.dev_import_num), DeviceScanNumber);
                    new CommonAlertDialog.Builder(getActivity()).setCancelable(false).setMessage(content).setPositiveButton(StringIds.common_confirm, new CommonAlertDialog.OnClickListener() {
                        @Override
                        public void onClick(CommonAlertDialog dialog, int which) {
                            MethodTrace.enter(54206);
                            dialog.dismiss();
                            MethodTrace.exit(54206);
                        }
                    }).show();
                }
            }

            mPresenter.setDeviceType(DeviceConstantHelper.DeviceType.all);
        } else if ((requestCode == 100 || requestCode == 104) && resultCode == 101) {
            String cloudBackList = data.getStringExtra("back_device_list");
            if (cloudBackList != null && cloudBackList.equals("true")) {
                mPresenter.setDeviceType(DeviceConstantHelper.DeviceType.all);
            } else {
                mPresenter.openPlay(data.getExtras(), AppDefine.PlayType.preview.ordinal());
            }
        } else if ((requestCode == 200 || requestCode == 201) && resultCode == 101) {
            LogHelper.d("blue", "edit device result start preview", null);

            String cloudBackList = data.getStringExtra("back_device_list");
            if (cloudBackList != null && cloudBackList.equals("true")) {
                mPresenter.setDeviceType(DeviceConstantHelper.DeviceType.all);
            } else if ("TelriLor".equals(data.getStringExtra("DeviceType"))) {
                Device device = DeviceManager.instance().getDeviceByID(data.getIntExtra("box_id", -1));
                Bundle bundle = new Bundle();
                bundle.putSerializable("telriLorInfo", device);
                ProviderFactory.getDmssMainProvider().startPage(getActivity(), bundle, 4);
            } else if ("Door".equals(data.getStringExtra("DeviceType"))) {
                mPresenter.openPlay(data.getExtras(), AppDefine.PlayType.door.ordinal());
            } else {
                mPresenter.openPlay(data.getExtras(), AppDefine.PlayType.preview.ordinal());
            }

        } else if (requestCode == 301 && resultCode == 1000) {
            mPresenter.openPlay(data.getExtras(), AppDefine.PlayType.door.ordinal());
        } else if (requestCode == 302 && resultCode == 101) {
            Device device = DeviceManager.instance().getDeviceByID(data.getIntExtra("box_id", -1));
            Bundle bundle = new Bundle();
            bundle.putSerializable("telriLorInfo", device);
            ProviderFactory.getDmssMainProvider().startPage(getActivity(), bundle, 4);
        } else if (requestCode == 303 && resultCode == 101) {
            mPresenter.openPlay(data.getExtras(), AppDefine.PlayType.preview.ordinal());
        } else if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            mPresenter.finishPage();
        } else if (requestCode == 112) {
            setLoadingVisible(true);
            onRefresh();
        }

        // The base class sees every request except 8.
        super.onActivityResult(requestCode, resultCode, data);
        MethodTrace.exit(99786);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(99787);
        // attachToRoot is false because the fragment machinery attaches the returned view to
        // container itself.
        View mainV = inflater.inflate(LayoutRes.device_module_device_manager_list, container, false);
        MethodTrace.exit(99787);
        return mainV;
    }

    /**
     * One handler for every view wired in the init methods; the view id chooses the action, and an
     * id not listed here does nothing.
     */
    @Override
    public void onClick(View v) {
        MethodTrace.enter(99820);
        MethodTrace.trackClick(v);
        int id = v.getId();

        // A tap on a popup's outer layout only closes that popup.
        if (id == ViewIds.device_manager_add_device_type_layout) {
            addTypePopup.dismiss();
        } else if (id == ViewIds.device_manager_filter_device_type_layout) {
            filterPopup.dismiss();
        } else if (id == ViewIds.device_manager_add_device_type_scan) {
            startAddDevice(100);
        } else if (id == ViewIds.device_manager_add_device_type_ip) {
            startAddDevice(101);
        } else if (id == ViewIds.device_manager_add_device_type_online) {
            startAddDevice(102);
        } else if (id == ViewIds.device_manager_add_device_type_import) {
            startAddDevice(103);
        } else if (id == ViewIds.device_manager_filter_device_type_all) {
            filterByDeviceType(DeviceConstantHelper.DeviceType.all);
        } else if (id == ViewIds.device_manager_filter_device_type_cctv) {
            filterByDeviceType(DeviceConstantHelper.DeviceType.all_common);
        } else if (id == ViewIds.device_manager_filter_device_type_vto) {
            filterByDeviceType(DeviceConstantHelper.DeviceType.all_door);
        } else if (id == ViewIds.device_manager_filter_device_type_alarm) {
            filterByDeviceType(DeviceConstantHelper.DeviceType.all_alarm);
        } else if (id == ViewIds.device_manager_filter_device_type_dooraccess) {
            filterByDeviceType(DeviceConstantHelper.DeviceType.local_door_access);
        } else if (id == ViewIds.title_right_image) {
            // The popup is anchored under the tapped icon and shifted horizontally by the icon's
            // own x position in the window, with no vertical offset. For example, an icon at
            // window x 900 shifts the popup by 900.
            int[] location = getViewLocation(v);
            int xoffinDp = location[0];
            int yoffinDp = location[1];
            addTypePopup.showAsDropDown(v, xoffinDp, 0);
        } else if (id == ViewIds.title_rightex_image2) {
            int[] location = getViewLocation(v);
            int xoffinDp = location[0];
            int yoffinDp = location[1];
            filterPopup.showAsDropDown(v, xoffinDp, 0);
        } else if (id == ViewIds.title_leftex_txt) {
            // Select-all toggle, visible only in selection mode. Only local devices count here;
            // the rows with ids -1 and -2, which switch list sections in onItemClick, and cloud
            // devices are left out.
            List<Device> checkDeviceList = new ArrayList<Device>();

            for (Device item : listAdapter.getDeviceList()) {
                if (item.getId() != -1 && item.getId() != -2 && !item.isFromCloud()) {
                    checkDeviceList.add(item);
                }
            }
            // With no local devices there is nothing to select, so the tap is ignored.
            if (checkDeviceList.isEmpty()) {
                MethodTrace.exit(99820);
                return;
            }

            // Select-all is refused with a toast when it would pass the export limit, and nothing
            // is checked. For example, 12 local devices give a toast, while 8 get all checked.
            if (checkDeviceList.size() > 10) {
                showToastInfo(StringIds.dev_ouput_max);
                MethodTrace.exit(99820);
                return;
            }

            // The label's selected state records which way the toggle last went, and the card is
            // enabled exactly when everything was checked.
            if (titleLeftExText.isSelected()) {
                titleLeftExText.setSelected(false);
                titleLeftExText.setText(getResources().getText(StringIds.device_module_select_all));
                listAdapter.setAllChecked(false);
                setCardEnabled(false);
            } else {
                titleLeftExText.setSelected(true);
                titleLeftExText.setText(getResources().getText(StringIds.device_module_unselect_all));
                listAdapter.setAllChecked(true);
                setCardEnabled(true);
            }

            // The title becomes the card title string followed by the checked count in brackets,
            // for example " (7)" when seven rows are checked.
            String title = String.format(getResources().getString(StringIds.dev_device_card_title) + " (%s)", listAdapter.getCheckedCount());
            titleCenterText.setText(title);
        } else if (id == ViewIds.title_rightex_image) {
            searchLayout.setVisibility(View.VISIBLE);
            mPresenter.setSelectMode(false);
            if (titleRightExImage != null) {
                titleRightExImage.setVisibility(View.VISIBLE);
            }
            titleCenterText.setText(StringIds.fun_dev_manage);
            titleLeftExText.setVisibility(View.GONE);
            titleLeftImage.setVisibility(View.INVISIBLE);
            titleRightExText.setVisibility(View.GONE);
            titleRightImage.setVisibility(View.VISIBLE);
            updateCardVisibility();

            ShowHideBarEvent event = new ShowHideBarEvent("device_manager_card_show_action");
            event.notifyEvent();
        } else if (id == ViewIds.device_export_img || id == ViewIds.device_manager_device_card) {
            // The export icon and the card share this branch: in selection mode they export,
            // otherwise they enter selection mode.
            if (mPresenter.isSelectMode()) {
                listAdapter.prepareExport();
                listAdapter.refreshList();
                final List<Device> checkDeviceList = new ArrayList<Device>();
                // Unlike select-all, this gathers every checked row except the -1/-2 rows, without
                // looking at isFromCloud.
                for (Device item : listAdapter.getDeviceList()) {
                    if (item.getId() != -1 && item.getId() != -2 && item.isCheck()) {
                        checkDeviceList.add(item);
                    }
                }
                if (checkDeviceList.isEmpty()) {
                    MethodTrace.exit(99820);
                    return;
                }

                // The same limit of 10 applies at export time, so a selection over the limit is
                // stopped here as well.
                if (checkDeviceList.size() > 10) {
                    showToastInfo(StringIds.dev_ouput_max, Toast.LENGTH_SHORT);
                    MethodTrace.exit(99820);
                    return;
                }

                // Copies the references into an ArrayList, which goes into the intent as a
                // Serializable extra and fixes the exported set when the dialog opens.
                final ArrayList<Device> remainDeviceList = new ArrayList<Device>();
                remainDeviceList.addAll(checkDeviceList);
                // Both buttons export. Confirm opens DeviceManagerDeviceCardPwdActivity with the
                // devices; cancel encodes them through DeviceListCodec and opens QRCodeActivity
                // with the encoded text.
                new CommonAlertDialog.Builder(getActivity()).setMessage(StringIds.device_manager_export_device_tips).setPositiveButton(StringIds.common_confirm, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.enter(66435);
                        Intent intent = new Intent();
                        intent.putExtra("allDevice", remainDeviceList);
                        intent.setClass(getActivity(), DeviceManagerDeviceCardPwdActivity.class);
                        goToActivity(intent);
                        MethodTrace.exit(66435);
                    }
                }).setNegativeButton(StringIds.common_cancel, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.enter(61563);
                        Intent intent;
                        String encodeResult = DeviceListCodec.getInstance().encodeDevices(remainDeviceList, "");
                        intent = new Intent(getActivity(), QRCodeActivity.class);
                        intent.putExtra("encodeResult", encodeResult);
                        goToActivity(intent);
                        MethodTrace.exit(61563);
                    }
                }).show();
            } else {
                // Entering selection mode scrolls the row whose position equals the presenter's
                // cloud device count to the top; with 3 cloud devices, row 3 becomes the first
                // visible row. It then swaps the title bar to the select-all and exit controls and
                // hides the search bar.
                deviceListView.smoothScrollToPositionFromTop(mPresenter.getCloudDeviceCount(), 0);
                searchLayout.setVisibility(View.GONE);
                mPresenter.setSelectMode(true);
                if (titleRightExImage != null) {
                    titleRightExImage.setVisibility(View.GONE);
                }
                titleLeftImage.setVisibility(View.INVISIBLE);
                titleLeftExText.setVisibility(View.VISIBLE);
                titleRightExText.setVisibility(View.VISIBLE);
                titleRightImage.setVisibility(View.INVISIBLE);

                // The count starts at (0) because setAllChecked(false) below clears every check.
                String title = String.format(getResources().getString(StringIds.dev_device_card_title) + " (%s)", 0);
                titleCenterText.setText(title);
                titleLeftExText.setSelected(false);
                titleLeftExText.setText(getResources().getText(StringIds.device_module_select_all));
                listAdapter.setAllChecked(false);
                updateCardVisibility();

                // Sends the hide action, the opposite of what leaving selection mode and onPause
                // send.
                ShowHideBarEvent event = new ShowHideBarEvent("device_manager_card_hide_action");
                event.notifyEvent();
            }
        } else if (id == ViewIds.device_search_normal) {
            deviceSearchSearch.setVisibility(View.VISIBLE);
            deviceSearchNormal.setVisibility(View.GONE);
            deviceSearchCancel.setVisibility(View.VISIBLE);
            searchEdit.requestFocus();
            showSoftKeyBoard();
            searchEdit.setText("");
            exportImage.setVisibility(View.GONE);
            titleArea.setVisibility(View.GONE);
        } else if (id == ViewIds.device_search_cancel) {
            deviceSearchSearch.setVisibility(View.GONE);
            deviceSearchNormal.setVisibility(View.VISIBLE);
            deviceSearchCancel.setVisibility(View.GONE);
            exportImage.setVisibility(View.VISIBLE);
            hideSoftKeyBoard();
            mPresenter.setDeviceType(DeviceConstantHelper.DeviceType.all);
            titleArea.setVisibility(View.VISIBLE);
        } else if (id == ViewIds.title_area) {
            if (UIUtils.isFastDoubleClick()) {
                if (listAdapter != null && listAdapter.getCount() > 0) {
                    deviceListView.smoothScrollToPosition(0);
                }
            }
        }
        MethodTrace.exit(99820);
    }

    /**
     * Each filter entry uses this: it applies the type through the presenter and then closes the
     * filter popup.
     */
    private void filterByDeviceType(DeviceConstantHelper.DeviceType deviceType) {
        MethodTrace.enter(99826);
        mPresenter.setDeviceType(deviceType);
        filterPopup.dismiss();
        MethodTrace.exit(99826);
    }

    /**
     * Returns the view's top-left corner as {x, y} in window coordinates.
     */
    private int[] getViewLocation(View v) {
        MethodTrace.enter(99822);
        int[] loc = new int[2];
        v.getLocationInWindow(loc);
        MethodTrace.exit(99822);
        return loc;
    }

    /**
     * Both item taps and long presses call back into this fragment. noDeviceTipLayout and
     * loadingProgress are later switched by showDeviceGroup, setNoDeviceTipVisible and
     * setRefreshEnabled.
     */
    private void initListView(View view) {
        MethodTrace.enter(99792);
        deviceListView = (ListView) view.findViewById(ViewIds.device_listview);
        deviceListView.setOnItemClickListener(this);
        deviceListView.setOnItemLongClickListener(this);
        noDeviceTipLayout = (LinearLayout) view.findViewById(ViewIds.no_device_tip);
        noDeviceTipText = (TextView) view.findViewById(ViewIds.no_device_tip_txt);
        loadingProgress = view.findViewById(ViewIds.loading_progress);
        MethodTrace.exit(99792);
    }

    /**
     * Builds the add-device popup once. The transparent background drawable together with
     * setOutsideTouchable lets a tap outside the popup close it.
     */
    private void initAddTypePopup() {
        MethodTrace.enter(99794);
        addTypePopup = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View add_type_view = LayoutInflater.from(getActivity()).inflate(LayoutRes.device_module_device_manager_device_add_type_pop, null);
        addTypePopup.setContentView(add_type_view);
        addTypePopup.setBackgroundDrawable(new ColorDrawable(0));
        addTypePopup.setOutsideTouchable(true);

        View add_type_view_layout = add_type_view.findViewById(ViewIds.device_manager_add_device_type_layout);
        add_type_view_layout.setOnClickListener(this);

        View add_type_view_scan = add_type_view.findViewById(ViewIds.device_manager_add_device_type_scan);
        add_type_view_scan.setOnClickListener(this);

        View add_type_view_ip = add_type_view.findViewById(ViewIds.device_manager_add_device_type_ip);
        add_type_view_ip.setOnClickListener(this);

        View add_type_view_online = add_type_view.findViewById(ViewIds.device_manager_add_device_type_online);
        add_type_view_online.setOnClickListener(this);

        // The import entry is wired and shown only when the app provider enables it. In that case
        // the online entry switches to the middle-item selector background.
        if (ProviderFactory.getAppProvider().isImportDeviceEnabled()) {
            View add_Type_view_import = add_type_view.findViewById(ViewIds.device_manager_add_device_type_import);
            add_Type_view_import.setOnClickListener(this);
            add_Type_view_import.setVisibility(View.VISIBLE);
            add_type_view_online.setBackgroundResource(DrawableRes2.color_livepreview_pop_item_middle_selector);
        }
        MethodTrace.exit(99794);
    }

    /**
     * Passes the chosen type code to the add-device provider, then closes the add popup.
     */
    private void startAddDevice(int type) {
        MethodTrace.enter(99824);
        ProviderFactory.getDeviceAddProvider().goToAddDevice(getActivity(), type);
        addTypePopup.dismiss();
        MethodTrace.exit(99824);
    }

    /**
     * Opens the settings screen for a device, with a request code chosen from its id: 1000000 or
     * more gives 201, and lower ids give 200. For example, id 1000000 uses 201 and 999999 uses
     * 200. onActivityResult handles both codes in the same branch.
     */
    private void openDeviceDetail(final Device device) {
        MethodTrace.enter(99830);
        Intent intent = new Intent();
        intent.putExtra("device", device);
        intent.setClass(getActivity(), DeviceFunctionCombineActivity.class);
        if (device.getId() >= 1000000) {
            goToActivityForResult(intent, 201);
        } else {
            goToActivityForResult(intent, 200);
        }
        MethodTrace.exit(99830);
    }

    /**
     * A swipe on refreshLayout calls onRefresh, which reloads through the presenter.
     * refreshTipText is the banner that setSelectAll animates in and out.
     */
    private void initRefreshLayout(View view) {
        MethodTrace.enter(99793);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(ViewIds.devicemanager_refresh_layout);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(ResColor.color_common_default_main_bg);
        refreshTipText = (TextView) view.findViewById(ViewIds.list_refresh_tip);
        MethodTrace.exit(99793);
    }

    /**
     * The tip bubble shows at most once per provider flag: the flag is set right after the first
     * display, so later initView calls skip it.
     */
    private void showAddTipBubble() {
        MethodTrace.enter(99796);
        if (!ProviderFactory.getAppProvider().isAddTipShown()) {
            BubbleTipView bubbleTipView = new BubbleTipView(getActivity());
            bubbleTipView.showBubbleTipAsDropDown(getResources().getString(StringIds.device_module_add_tips), rootView, ViewIds.title_right_image);
            ProviderFactory.getAppProvider().setAddTipShown(true);
        }
        MethodTrace.exit(99796);
    }

    /**
     * Builds the screen in one pass. uiHandler comes first so that later callbacks can post to it.
     * rootView is looked up before showAddTipBubble, which anchors the bubble on title_right_image
     * inside it.
     */
    @Override
    protected void initView(View view) {
        MethodTrace.enter(99788);
        uiHandler = new Handler();
        rootView = view.findViewById(ViewIds.root_view);
        initTitleBar(view);
        initSearchView(view);
        initCardViews(view);
        initListView(view);
        initRefreshLayout(view);
        initAddTypePopup();
        initFilterPopup();
        showAddTipBubble();
        MethodTrace.exit(99788);
    }

    /**
     * An enabled card is fully opaque. A disabled card is drawn at alpha 0.5 and gets no click
     * callbacks, so an empty selection cannot be exported from it.
     */
    private void setCardEnabled(boolean isEnabled) {
        MethodTrace.enter(99832);
        deviceCardView.setEnabled(isEnabled);
        float alpha = 1.f;
        if (!isEnabled) {
            alpha = .5f;
        }
        deviceCardView.setAlpha(alpha);
        MethodTrace.exit(99832);
    }

    /**
     * The card starts GONE, and updateCardVisibility shows it only in selection mode. The icon and
     * the card both lead to the same export branch in onClick.
     */
    private void initCardViews(View view) {
        MethodTrace.enter(99790);
        exportImage = (ImageView) view.findViewById(ViewIds.device_export_img);
        exportImage.setOnClickListener(this);
        deviceCardView = view.findViewById(ViewIds.device_manager_device_card);
        deviceCardView.setOnClickListener(this);
        deviceCardView.setVisibility(View.GONE);
        MethodTrace.exit(99790);
    }

    /**
     * Built the same way as the add popup: transparent background, closes on outside taps, and
     * each entry routes to filterByDeviceType through onClick.
     */
    private void initFilterPopup() {
        MethodTrace.enter(99795);
        filterPopup = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View filter_type_view = LayoutInflater.from(getActivity()).inflate(LayoutRes.device_module_device_manager_filterdevice_type_pop, null);

        filterPopup.setContentView(filter_type_view);
        filterPopup.setBackgroundDrawable(new ColorDrawable(0));
        filterPopup.setOutsideTouchable(true);

        View filterview_layout = filter_type_view.findViewById(ViewIds.device_manager_filter_device_type_layout);
        filterview_layout.setOnClickListener(this);

        View filterview_all = filter_type_view.findViewById(ViewIds.device_manager_filter_device_type_all);
        filterview_all.setOnClickListener(this);

        View filterview_cctv = filter_type_view.findViewById(ViewIds.device_manager_filter_device_type_cctv);
        filterview_cctv.setOnClickListener(this);

        View filterview_vto = filter_type_view.findViewById(ViewIds.device_manager_filter_device_type_vto);
        filterview_vto.setOnClickListener(this);

        View filterview_alarm = filter_type_view.findViewById(ViewIds.device_manager_filter_device_type_alarm);
        filterview_alarm.setOnClickListener(this);

        View filterview_dooraccess = filter_type_view.findViewById(ViewIds.device_manager_filter_device_type_dooraccess);
        filterview_dooraccess.setOnClickListener(this);
        MethodTrace.exit(99795);
    }

    /**
     * Uses the same alpha rule as setCardEnabled; showDeviceGroup disables the icon for an empty
     * list and enables it otherwise.
     */
    private void setExportEnabled(boolean isEnabled) {
        MethodTrace.enter(99833);
        exportImage.setEnabled(isEnabled);
        float alpah = 1.f;
        if (!isEnabled) {
            alpah = .5f;
        }
        exportImage.setAlpha(alpah);
        MethodTrace.exit(99833);
    }

    /**
     * The popups are dismissed before the base class tears the fragment down, so none of them
     * stays shown after this screen is gone.
     */
    @Override
    public void onDestroy() {
        MethodTrace.enter(99801);
        dismissPopups();
        super.onDestroy();
        MethodTrace.exit(99801);
    }

    /**
     * Rows come back as Device objects, and a null item is ignored.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        MethodTrace.enter(99828);
        Device device = (Device) parent.getItemAtPosition(position);
        if (device == null) {
            MethodTrace.exit(99828);
            return;
        }
        // Negative ids are section rows. Id -1 switches cloud devices on or off and -2 does the
        // same for local ones, leaving the other group as it was. For example, showAll and a tap
        // on -1 gives showLocal, and a second tap gives showAll again. Any other negative id only
        // refreshes.
        if (device.getId() < 0) {
            if (device.getId() == -1) {
                switch (listAdapter.getListMode()) {
                    case showAll:
                        listAdapter.setListMode(DeviceListAdapter.ListMode.showLocal);
                        break;
                    case showNone:
                        listAdapter.setListMode(DeviceListAdapter.ListMode.showCloud);
                        break;
                    case showCloud:
                        listAdapter.setListMode(DeviceListAdapter.ListMode.showNone);
                        break;
                    case showLocal:
                        listAdapter.setListMode(DeviceListAdapter.ListMode.showAll);
                        break;
                    default:
                        break;
                }
            } else if (device.getId() == -2) {
                switch (listAdapter.getListMode()) {
                    case showAll:
                        listAdapter.setListMode(DeviceListAdapter.ListMode.showCloud);
                        break;
                    case showNone:
                        listAdapter.setListMode(DeviceListAdapter.ListMode.showLocal);
                        break;
                    case showCloud:
                        listAdapter.setListMode(DeviceListAdapter.ListMode.showAll);
                        break;
                    case showLocal:
                        listAdapter.setListMode(DeviceListAdapter.ListMode.showNone);
                        break;
                    default:
                        break;
                }
            }
            listAdapter.refreshList();

            MethodTrace.exit(99828);
            return;
        }

        // In selection mode only local devices react; taps on cloud devices change nothing.
        if (mPresenter.isSelectMode()) {
            if (!device.isFromCloud()) {
                // With 10 rows checked, a tap on an unchecked row is refused with a toast, while a
                // tap on a checked row unchecks it and also shows the toast. Below 10 a tap just
                // toggles. For example, with 10 checked, tapping a checked row leaves 9.
                if (listAdapter.getCheckedCount() >= 10) {
                    if (device.isCheck()) {
                        device.setCheck(!device.isCheck());
                    }
                    showToastInfo(StringIds.dev_ouput_max);
                } else {
                    device.setCheck(!device.isCheck());
                }

                String title = String.format(getResources().getString(StringIds.dev_device_card_title) + " (%s)", listAdapter.getCheckedCount());
                titleCenterText.setText(title);
                listAdapter.notifyDataSetChanged();

                // The select-all label follows isAllChecked, so checking the last row by hand
                // turns it into unselect-all.
                boolean allFlag = listAdapter.isAllChecked();
                titleLeftExText.setSelected(allFlag);
                if (allFlag) {
                    titleLeftExText.setText(getResources().getText(StringIds.device_module_unselect_all));
                } else {
                    titleLeftExText.setText(getResources().getText(StringIds.device_module_select_all));
                }

                // The card is enabled as soon as one real row is checked and disabled again when
                // none are.
                List<Device> checkDeviceList = new ArrayList<Device>();
                for (Device item : listAdapter.getDeviceList()) {
                    if (item.getId() != -1 && item.getId() != -2 && item.isCheck()) {
                        checkDeviceList.add(item);
                    }
                }
                if (checkDeviceList.size() > 0) {
                    setCardEnabled(true);
                } else {
                    setCardEnabled(false);
                }
            }
        } else {
            // In browsing mode the search focus and the keyboard are dropped before the settings
            // screen opens.
            searchEdit.clearFocus();
            hideSoftKeyBoard();
            openDeviceDetail(device);
        }
        MethodTrace.exit(99828);
    }

    /**
     * A long press opens the device through the presenter in either mode. Returning true consumes
     * the gesture so that no item click follows it; a null item returns false.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        MethodTrace.enter(99829);
        Device device = (Device) parent.getItemAtPosition(position);
        if (device == null) {
            MethodTrace.exit(99829);
            return false;
        }

        searchEdit.clearFocus();
        hideSoftKeyBoard();
        mPresenter.openDevice(device, getActivity());
        MethodTrace.exit(99829);
        return true;
    }

    /**
     * Bus events arrive here. A finished device-list query is passed to the presenter with 20000
     * and the manual-refresh flag, but only while resumed.
     */
    @Override
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.enter(99785);
        if (event instanceof QueryDeviceListEvent) {
            if ("CODE_QUERY_DEVICE_OVER".equals(event.getCode())) {
                if (isResumed) {
                    mPresenter.onDeviceListResult(20000, ((QueryDeviceListEvent) event).ismIsManualRefresh());
                }
            }
        } else if (event instanceof SynchronizeDeviceEvent) {
            // A sync event resets the list after 100 ms on uiHandler: both groups shown, type
            // filter back to all, and adapter state reset. This event is not gated by isResumed.
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.enter(100547);
                    listAdapter.setListMode(DeviceListAdapter.ListMode.showAll);
                    mPresenter.setDeviceType(DeviceConstantHelper.DeviceType.all);
                    listAdapter.resetState();
                    listAdapter.notifyDataSetChanged();
                    MethodTrace.exit(100547);
                }
            }, 100);
        } else if (event instanceof DMSSCommonEvent) {
            String mEvent = event.getCode();
            // Online and offline changes carry the device id and state as strings in the bundle.
            // They are ignored when the bundle is missing and applied only while resumed.
            if (DMSSCommonEvent.DEVICE_ONLINE_OFFLINE_ACTION.equalsIgnoreCase(mEvent)) {
                Bundle bundle = ((DMSSCommonEvent) event).getBundle();
                if (bundle != null) {
                    String deviceId = (String) bundle.get("deviceId");
                    String isOnline = (String) bundle.get("isOnlineStr");
                    if (isResumed) {
                        mPresenter.updateOnlineState(deviceId, isOnline);
                    }
                }
            }
        }
        MethodTrace.exit(99785);
    }

    /**
     * Clears isResumed so that query results and online changes stop reaching the presenter, and
     * sends the same show action that leaving selection mode sends.
     */
    @Override
    public void onPause() {
        MethodTrace.enter(99800);
        super.onPause();
        isResumed = false;
        ShowHideBarEvent event = new ShowHideBarEvent("device_manager_card_show_action");
        event.notifyEvent();
        MethodTrace.exit(99800);
    }

    /**
     * Called by a swipe on refreshLayout, and directly from onActivityResult after request 112.
     */
    @Override
    public void onRefresh() {
        MethodTrace.enter(99813);
        mPresenter.reload();
        MethodTrace.exit(99813);
    }

    /**
     * Each resume puts back the browsing layout: type filter all, selection mode off, title bar
     * and search bar reset, and swipe refresh enabled according to the account check below.
     */
    @Override
    public void onResume() {
        MethodTrace.enter(99799);
        super.onResume();
        isResumed = true;
        if (titleArea != null) {
            titleArea.setVisibility(View.VISIBLE);
        }
        mPresenter.setDeviceType(DeviceConstantHelper.DeviceType.all);
        searchLayout.setVisibility(View.VISIBLE);
        mPresenter.setSelectMode(false);
        if (titleRightExImage != null) {
            titleRightExImage.setVisibility(View.VISIBLE);
        }
        titleCenterText.setText(StringIds.fun_dev_manage);
        titleLeftExText.setVisibility(View.GONE);
        titleLeftImage.setVisibility(View.INVISIBLE);
        titleRightExText.setVisibility(View.GONE);
        titleRightImage.setVisibility(View.VISIBLE);
        // This runs after setSelectMode(false), so the updateCardVisibility inside resetSearchView
        // hides the card and can show the export icon again.
        resetSearchView();
        isResumed = true;

        if (refreshLayout != null) {
            // Pull-to-refresh only with a cloud account that has a logged-in user
            if (!OEMMoudle.instance().isNeedCloudAccount() || TextUtils.isEmpty(ProviderFactory.getUserProvider().getUserName())) {
                refreshLayout.setEnabled(false);
            } else {
                refreshLayout.setEnabled(true);
            }
        }
        MethodTrace.exit(99799);
    }

    /**
     * Collapses the search box to its idle bar and closes the keyboard; the typed text is not
     * cleared here.
     */
    private void resetSearchView() {
        MethodTrace.enter(99798);
        deviceSearchSearch.setVisibility(View.GONE);
        deviceSearchNormal.setVisibility(View.VISIBLE);
        deviceSearchCancel.setVisibility(View.GONE);
        updateCardVisibility();
        hideSoftKeyBoard();
        MethodTrace.exit(99798);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Every change runs a presenter search with the whole current text, whether it was typed or
     * set from code; clearDevices detaches this watcher so that clearing does not search.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        MethodTrace.enter(99834);
        mPresenter.searchDevices(s.toString());
        MethodTrace.exit(99834);
    }

    /**
     * The keyboard's search key only hides the keyboard and consumes the action, since filtering
     * already runs on each change in onTextChanged. Other actions return false and keep their
     * default handling.
     */
    private void initSearchView(View view) {
        MethodTrace.enter(99791);
        searchLayout = view.findViewById(ViewIds.alarm_device_search_layout);
        deviceSearchNormal = view.findViewById(ViewIds.device_search_normal);
        deviceSearchNormal.setOnClickListener(this);
        deviceSearchSearch = view.findViewById(ViewIds.device_search_search);
        deviceSearchCancel = view.findViewById(ViewIds.device_search_cancel);
        deviceSearchCancel.setOnClickListener(this);
        searchEdit = (ClearPasswordEditText) view.findViewById(ViewIds.device_search_search_edit);
        searchEdit.addTextChangedListener(this);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                MethodTrace.enter(60929);
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftKeyBoard();
                    MethodTrace.exit(60929);
                    return true;
                }
                MethodTrace.exit(60929);
                return false;
            }
        });
        MethodTrace.exit(99791);
    }

    /**
     * Controls only the swipe spinner; loadingProgress is switched separately by
     * setRefreshEnabled.
     */
    @Override
    public void setLoadingVisible(boolean isLoading) {
        MethodTrace.enter(99803);
        refreshLayout.setRefreshing(isLoading);
        MethodTrace.exit(99803);
    }

    @Override
    public void showDevice(final Device mDevice) {
        MethodTrace.enter(99809);
        // Cannot be dismissed by tapping outside. Only the positive button calls removeDevice;
        // cancel just closes.
        new CommonAlertDialog.Builder(getActivity()).setMessage(StringIds.device_delete_push_cancel)
                .setCancelable(false).setPositiveButton(StringIds.common_title_del, new CommonAlertDialog.OnClickListener() {
            @Override
            public void onClick(CommonAlertDialog dialog, int which) {
                MethodTrace.enter(77310);
                mPresenter.removeDevice(mDevice);
                MethodTrace.exit(77310);
            }
        }).setNegativeButton(StringIds.common_cancel, new CommonAlertDialog.OnClickListener() {
            @Override
            public void onClick(CommonAlertDialog dialog, int which) {

            }
        }).show();
        MethodTrace.exit(99809);
    }

    /**
     * Passes the device to the adapter's updateDevice; it does nothing before the first list has
     * created listAdapter.
     */
    @Override
    public void showDeviceDetail(Device mDevice) {
        MethodTrace.enter(99810);
        if (listAdapter != null) {
            listAdapter.updateDevice(mDevice);
        }
        MethodTrace.exit(99810);
    }

    /**
     * Switches loadingProgress: true shows it and also hides the no-device tip, while false hides
     * only the progress and leaves the tip as it was.
     */
    @Override
    public void setRefreshEnabled(boolean isEnabled) {
        MethodTrace.enter(99811);
        if (isEnabled) {
            setNoDeviceTipVisible(false);
        }
        loadingProgress.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        MethodTrace.exit(99811);
    }

    /**
     * Shows a success or failure text in refreshTipText with a show animation, then posts a hide
     * animation on uiHandler 2000 ms later.
     */
    @Override
    public void setSelectAll(boolean isSuccess) {
        MethodTrace.enter(99808);
        if (isSuccess) {
            refreshTipText.setText(StringIds.device_module_list_refresh_tip);
        } else {
            refreshTipText.setText(StringIds.cloud_device_list_refresh_fail_toast);
        }
        TranslateAnimation anim = AnimationHelper.createShowAnimation();
        refreshTipText.setAnimation(anim);
        refreshTipText.setVisibility(View.VISIBLE);
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(78225);
                TranslateAnimation anim = AnimationHelper.createHideAnimation();
                refreshTipText.setAnimation(anim);
                refreshTipText.setVisibility(View.GONE);
                MethodTrace.exit(78225);
            }
        }, 2000);
        MethodTrace.exit(99808);
    }

    /**
     * Public and not part of the view callbacks; it shows or hides the no-device tip directly.
     */
    public void setNoDeviceTipVisible(boolean isEnable) {
        MethodTrace.enter(99812);
        noDeviceTipLayout.setVisibility(isEnable ? View.VISIBLE : View.GONE);
        MethodTrace.exit(99812);
    }

    /**
     * Acts only in selection mode, where it resets the select-all label to its unselected text;
     * outside selection mode it does nothing.
     */
    @Override
    public void showNoDevice() {
        MethodTrace.enter(99805);
        if (mPresenter.isSelectMode()) {
            titleLeftExText.setSelected(false);
            titleLeftExText.setText(getResources().getText(StringIds.device_module_select_all));
        }
        MethodTrace.exit(99805);
    }

    /**
     * Shows DeviceManagerSynchronizeFragment through its show(manager, tag) call on the host
     * activity's support fragment manager, under a fixed tag.
     */
    @Override
    public void hideNoDevice() {
        MethodTrace.enter(99806);
        DeviceManagerSynchronizeFragment myFragment = new DeviceManagerSynchronizeFragment();
        myFragment.show(getActivity().getSupportFragmentManager(), "deviceManagerSynchronizeFragment");
        MethodTrace.exit(99806);
    }

    /**
     * An empty list hides the list and the export icon and shows the tip, worded by isHasSearch
     * for an empty search or for no devices at all. A non-empty list shows the list and, outside
     * selection mode, the export icon.
     */
    @Override
    public void showDeviceGroup(List<Device> deviceList, boolean isHasSearch) {
        MethodTrace.enter(99802);
        if (deviceList.size() <= 0) {
            deviceListView.setVisibility(View.GONE);
            noDeviceTipLayout.setVisibility(View.VISIBLE);
            exportImage.setVisibility(View.GONE);
            setExportEnabled(false);
            exportImage.setVisibility(View.GONE);
            if (isHasSearch) {
                noDeviceTipText.setText(StringIds.device_module_no_search_device_tip);
            } else {
                noDeviceTipText.setText(StringIds.device_module_no_device_tip_lead);
            }
        } else {
            deviceListView.setVisibility(View.VISIBLE);
            if (!mPresenter.isSelectMode()) {
                exportImage.setVisibility(View.VISIBLE);
            }

            noDeviceTipLayout.setVisibility(View.GONE);
            setExportEnabled(true);
        }

        // The adapter is built once, with the presenter attached, and bound to the list view;
        // later lists only replace its data, and refreshList runs in both cases.
        if (null == listAdapter) {
            listAdapter = new DeviceListAdapter(LayoutRes.device_module_device_item, deviceList, getActivity());
            listAdapter.setPresenter((DeviceListPresenter) mPresenter);
            deviceListView.setAdapter(listAdapter);
        } else {
            listAdapter.replaceData(deviceList);
        }
        listAdapter.refreshList();
        MethodTrace.exit(99802);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(99797);
        // Unchecked cast to T; showDeviceGroup depends on mPresenter being a DeviceListPresenter
        // when it hands it to the adapter.
        mPresenter = (T) new DeviceListPresenter<>(this);
        MethodTrace.exit(99797);
    }

    /**
     * Empties the search text without starting a search: the fragment is taken out of
     * setTextWathcher and off the listener list before setText, then set back into setTextWathcher
     * afterwards.
     */
    @Override
    public void clearDevices() {
        MethodTrace.enter(99804);
        searchEdit.setTextWathcher(null);
        searchEdit.removeTextChangedListener(this);
        searchEdit.setText("");
        searchEdit.setTextWathcher(this);
        MethodTrace.exit(99804);
    }
}
