/*
 * Searches a device list handed over in the launching intent and opens the matching device or
 * channel. Typing asks the presenter to filter devicesList, and the HomeListView callbacks
 * showHomeItems and showHomeSections switch between the default tip, the no-result view and the
 * result list. Tapping a result hides the keyboard and, after a short delay, routes the item by
 * its device type or channel type to a player, a device home screen or the index activity, then
 * reports it to the presenter. bindEvent needs the views found by initView, and devicesList stays
 * null unless initData finds it in the intent bundle.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import app.provider2.ProviderFactory;

import app.ui.strings.LayoutRes;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_base.contract.DeviceSelectPresenter2;
import com.mm.android.devicemodule.devicemanager_base.contract.HomeListView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceListPresenter4;
import com.mm.android.devicemodule.devicemanager_phone.adapter.HomeDeviceSearchTypeAdapter;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.activity.TelriLorArcHomeActivity2;
import com.mm.android.devicemodule.devicemanager_phone.p_home.model.ChannelGroup;
import com.mm.android.devicemodule.devicemanager_phone.p_home.model.ChannelItem;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.dmss.AppDefine;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.AppConstant;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.StringUtils;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;
import com.mm.android.mobilecommon.widget.roundview.RoundView.RoundTextView;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

public class HomeDeviceSearchActivity<T extends DeviceSelectPresenter2> extends BaseMvpActivity<T> implements HomeListView {
    private ClearPasswordEditText searchEdit;
    private RecyclerView resultList;
    private HomeDeviceSearchTypeAdapter typeAdapter;
    private LinearLayout defaultTipLayout;
    private RoundTextView cancelButton;
    private View noResultLayout;
    /**
     * Filled once in initData from the launch bundle's "DEVICES_LIST" entry and passed unchanged
     * to every presenter filter and refresh call; it stays null when the bundle lacks that key.
     */
    private ArrayList<Device> devicesList;

    /**
     * Opens the provider's index activity with index_type 14 and an empty parameter bundle;
     * handleDeviceClick uses it for local devices of type 4.
     */
    private void goToIndexActivity() {
        MethodTrace.enter(87390);
        Intent intent = new Intent(this, ProviderFactory.getDmssCompatibleProvider().getIndexActivity());
        intent.putExtra("index_type", 14);
        Bundle bundle = new Bundle();
        intent.putExtra("index_params", bundle);
        goToActivity(intent);
        MethodTrace.exit(87390);
    }
    /**
     * Plays a channel result. Type 0 opens the index activity in mode 0 with a one-element id
     * list; type 1 starts door playback, as a cloud preview when the owning device has type 19;
     * any other type leaves the bundle unused and nothing starts.
     */
    private void playSearchGroup(ChannelItem group) {
        MethodTrace.enter(87386);
        int type = group.getType();
        Bundle bundle = new Bundle();
        switch (type) {
            case 0:
                bundle.putIntegerArrayList("gIds", buildGroupIdList(group));
                bundle.putBoolean("play_with_single_window", true);
                bundle.putBoolean("play_show_settings", true);
                Intent intent = new Intent(this, ProviderFactory.getDmssCompatibleProvider().getIndexActivity());
                intent.putExtra("index_type", 0);
                intent.putExtra("index_params", bundle);
                goToActivity(intent);
                break;

            case 1:
                ChannelEntity ce = group.getChannel().getChannelEntity();
                if (null != ce) {
                    // Finds the device that owns this channel by the channel's serial number, so
                    // its device type can pick the playback form.
                    DeviceEntity dp = DeviceDao.getInstance(ProviderFactory.getAppProvider().getContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceBySN(ce.getDeviceSN());
                    if (null != dp && dp.getDeviceType() == 19) {
                        bundle.putString("previewType", "cloud");
                        bundle.putString("deviceSN", ce.getDeviceSN());
                        bundle.putInt("vth_vto_channel_num", ce.getNum());
                        bundle.putBoolean("play_show_settings", true);
                        bundle.putBoolean("play_show_none", false);
                        ProviderFactory.getDmssPlayCompatibleProvider().startPlay(bundle, AppDefine.PlayType.door.ordinal(), getApplicationContext());
                        // This break leaves the whole switch, so the generic door playback below
                        // is skipped; without it a second playback would start.
                        break;
                    }
                }
                // Reached when the channel has no entity, no device is found, or the device is not
                // type 19. Here "gIds" holds a single int, while case 0 stores an integer list
                // under the same key.
                bundle.putInt("gIds", group.getIndex());
                bundle.putBoolean("play_show_settings", true);
                ProviderFactory.getDmssPlayCompatibleProvider().startPlay(bundle, AppDefine.PlayType.door.ordinal(), getApplicationContext());
                break;
        }
        MethodTrace.exit(87386);
    }
    /**
     * Routes a tapped device result. Cloud device types 11, 19 and 20 each open their own home
     * screen, 19 and 20 by ARouter path with the Device in the bundle; all others fall to the
     * local type switch. The final branch reads item.getDevice() without a check, so callers must
     * pass an item with a device, as the result listener does.
     */
    private void handleDeviceClick(ChannelItem item) {
        MethodTrace.enter(87388);
        Bundle bundle = new Bundle();
        if (null != item.getDevice() && null != item.getDevice().getCloudDevice() &&
                item.getDevice().getCloudDevice().getDeviceType() == 11) {
            bundle.putBoolean("from_home_page", false);
            bundle.putSerializable(AppConstant.DEVICE, item.getDevice().getCloudDevice());
            goToActivity(TelriLorArcHomeActivity2.class, bundle);
            // Records this device's IP as the last one used, after the launch request.
            ProviderFactory.getDmssLocalDataProvider().setLastDeviceIp(item.getDevice().getIp());
        }else if (null != item.getDevice() && null != item.getDevice().getCloudDevice() &&
                item.getDevice().getCloudDevice().getDeviceType() == 19) {
            Bundle routerBundle = new Bundle();
            routerBundle.putSerializable(AppConstant.DEVICE, item.getDevice());
            Postcard postcard = ARouter.getInstance().build("/playModule/activity/VthHomeActivity");
            postcard.with(routerBundle);
            postcard.navigation();
        }else if (null != item.getDevice() && null != item.getDevice().getCloudDevice() &&
                item.getDevice().getCloudDevice().getDeviceType() == 20) {
            Bundle ascBundle = new Bundle();
            ascBundle.putSerializable(AppConstant.DEVICE, item.getDevice());
            Postcard postcard = ARouter.getInstance().build("/DeviceModule/activity/AscHomeActivity");
            postcard.with(ascBundle);
            postcard.navigation();
        }
        else {
            switch (item.getDevice().getType()) {
                case 2:
                case 3:
                    openTelriLorSettings(item.getDevice());
                    break;

                case 1:
                    // Door playback starts only when the presenter returns a non-empty channel id
                    // list; with null or no ids the tap does nothing.
                    ArrayList<Integer> list = ((DeviceSelectPresenter2) mPresenter).getChannelIds(item.getDevice().getId());
                    if (null != list) {
                        if (list.size() > 0) {
                            if (item.getDevice().isFromCloud()) {
                                bundle.putString("previewType", "cloud");
                                // For cloud-sourced devices the value stored as "deviceSN" is
                                // taken from getIp().
                                bundle.putString("deviceSN", item.getDevice().getIp());
                            }
                            bundle.putInt("gIds", item.getDevice().getId());
                            bundle.putBoolean("play_show_settings", true);
                            ProviderFactory.getDmssPlayCompatibleProvider().startPlay(bundle, AppDefine.PlayType.door.ordinal(), getApplicationContext());
                        }
                    }
                    break;

                case 4:
                    goToIndexActivity();
                    break;

                case 0:
                    // With one channel id or none the preview opens in a single window; for
                    // example, 4 ids leave the flag unset and the preview gets the full list.
                    list = ((DeviceSelectPresenter2) mPresenter).getChannelIds(item.getDevice().getId());
                    if (list.size() <= 1) {
                        bundle.putBoolean("play_with_single_window", true);
                    }
                    if (item.getDevice().isFromCloud()) {
                        bundle.putString("previewType", "cloud");
                        bundle.putString("deviceSN", item.getDevice().getIp());
                    }
                    bundle.putIntegerArrayList("gIds", list);
                    bundle.putBoolean("play_show_settings", true);
                    startPreview(bundle);
                    break;
            }
        }
        MethodTrace.exit(87388);
    }

    /**
     * Wraps the group channel's id in a one-element list, the list form playSearchGroup stores
     * under "gIds".
     */
    private ArrayList<Integer> buildGroupIdList(ChannelItem group) {
        MethodTrace.enter(87387);
        ArrayList<Integer> ids = new ArrayList<>();
        int groupChannelId = group.getChannel().getId();
        ids.add(groupChannelId);
        MethodTrace.exit(87387);
        return ids;
    }

    /**
     * Needs resultList from initView, and creates the adapter that bindEvent then gives its
     * listeners, so it must run before those listener calls.
     */
    private void initResultList() {
        MethodTrace.enter(87385);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        resultList.setLayoutManager(linearLayoutManager);
        typeAdapter = new HomeDeviceSearchTypeAdapter(LayoutRes.adapter_home_device_result_type);
        resultList.setAdapter(typeAdapter);
        MethodTrace.exit(87385);
    }

    /**
     * Starts preview-type playback through the play provider with the given bundle;
     * handleDeviceClick uses it for local devices of type 0.
     */
    public void startPreview(Bundle bundle){
        MethodTrace.enter(87391);
        LogHelper.d("blue", "goLocalPreview", null);
        ProviderFactory.getDmssPlayCompatibleProvider().startPlay(bundle, AppDefine.PlayType.preview.ordinal(), getApplicationContext());
        MethodTrace.exit(87391);
    }

    @Override
    public void bindEvent() {
        MethodTrace.enter(87384);
        initResultList();
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MethodTrace.enter(59265);
                String key = s.toString();
                // Any non-empty text hides the default tip and filters devicesList by that text on
                // every keystroke; clearing the field reloads the full list instead.
                if (key.length() > 0) {
                    setDefaultTipVisible(false);
                    mPresenter.bindDevices(devicesList, key);
                } else {
                    mPresenter.refreshDevices(HomeDeviceSearchActivity.this,devicesList);
                }
                MethodTrace.exit(59265);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                MethodTrace.enter(81714);
                // The keyboard's search key reruns the filter with the current text and closes the
                // keyboard; returning true consumes the action, while other actions return false
                // and keep default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mPresenter.bindDevices(devicesList, v.getText().toString());
                    hideSoftKeyBoard();
                    MethodTrace.exit(81714);
                    return true;
                }
                MethodTrace.exit(81714);
                return false;
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(100030);
                MethodTrace.click(v);
                hideSoftKeyBoard();
                // The activity finishes 50 ms after the keyboard hide request rather than in the
                // same call.
                cancelButton.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MethodTrace.enter(94313);
                        finish();
                        MethodTrace.exit(94313);
                    }
                }, 50);
                MethodTrace.exit(100030);
            }
        });

        typeAdapter.setItemListener(new HomeDeviceSearchTypeAdapter.SearchItemListener() {
            @Override
            public void onItemSelected(final ChannelItem item) {
                MethodTrace.enter(94037);
                hideSoftKeyBoard();
                // The tap is handled 100 ms later on resultList's queue. Device items take
                // precedence over channel items; openDeviceDetail gets 1 for a device and -1 for a
                // channel, and an item with neither is ignored.
                resultList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MethodTrace.enter(90245);
                        if (item.getDevice() != null) {
                            handleDeviceClick(item);
                            mPresenter.openDeviceDetail(HomeDeviceSearchActivity.this,1, item);
                        } else if (item.getChannel() != null) {
                            playSearchGroup(item);
                            mPresenter.openDeviceDetail(HomeDeviceSearchActivity.this,-1, item);
                        }
                        MethodTrace.exit(90245);
                    }
                }, 100);
                MethodTrace.exit(94037);
            }
        });
        typeAdapter.setActionListener(new HomeDeviceSearchTypeAdapter.SearchActionListener() {
            @Override
            public void onResultRemoved(int position) {
                MethodTrace.enter(100532);
                ((DeviceSelectPresenter2)mPresenter).connectDevice(HomeDeviceSearchActivity.this, position);
                mPresenter.refreshDevices(HomeDeviceSearchActivity.this, devicesList);
                MethodTrace.exit(100532);
            }

            @Override
            public void onDeleteAll() {
                MethodTrace.enter(100531);
                mPresenter.startDeviceScan(HomeDeviceSearchActivity.this);
                setDefaultTipVisible(true);
                MethodTrace.exit(100531);
            }
        });
        MethodTrace.exit(87384);
    }

    /**
     * Opens the keyboard on the search field. The unchecked cast expects the serialized value
     * under "DEVICES_LIST" to be an ArrayList of Device.
     */
    @Override
    public void initData() {
        MethodTrace.enter(87382);
        showSoftInputFromWindow(searchEdit);
        Bundle bundle = getIntent().getBundleExtra(AppConstant.BUNDLE_KEY);
        if(bundle != null && bundle.containsKey("DEVICES_LIST")) {
            devicesList = (ArrayList<Device>) bundle.getSerializable("DEVICES_LIST");
        }
        MethodTrace.exit(87382);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(87392);
        setContentView(LayoutRes.activity_home_device_search);
        MethodTrace.exit(87392);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(87394);
        // The presenter is a DeviceListPresenter4 cast to T; the DeviceSelectPresenter2 casts in
        // this class rely on it.
        mPresenter = (T) new DeviceListPresenter4(this);
        MethodTrace.exit(87394);
    }

    @Override
    public void initView() {
        MethodTrace.enter(87393);
        searchEdit = findViewById(ViewIds.device_search_search_edit);
        // Makes the keyboard show a search key, which the editor-action listener set in bindEvent
        // handles.
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        resultList = findViewById(ViewIds.rv_search_result);
        defaultTipLayout = findViewById(ViewIds.ll_default_tip);
        cancelButton = findViewById(ViewIds.tv_cancel);
        noResultLayout = findViewById(ViewIds.ll_no_search_result);
        MethodTrace.exit(87393);
    }

    /**
     * Hands the device to the main provider under "telriLorInfo", with settings shown;
     * handleDeviceClick uses it for local types 2 and 3.
     */
    public void openTelriLorSettings(Device targetDevice) {
        MethodTrace.enter(87389);
        Bundle bundle = new Bundle();
        bundle.putSerializable("telriLorInfo", targetDevice);
        bundle.putBoolean("play_show_settings", true);
        bundle.putBoolean("play_show_none", false);
        ProviderFactory.getDmssMainProvider().openTelriLor(HomeDeviceSearchActivity.this, bundle, 4);
        MethodTrace.exit(87389);
    }

    public void setDefaultTipVisible(boolean isVisible) {
        MethodTrace.enter(87397);
        if (isVisible) {
            defaultTipLayout.setVisibility(View.VISIBLE);
        } else {
            defaultTipLayout.setVisibility(View.GONE);
        }
        MethodTrace.exit(87397);
    }

    /**
     * Reloads the full list only when the field is empty or blank and devicesList has entries, so
     * results for a typed query stay on screen when the user returns.
     */
    @Override
    protected void onResume() {
        MethodTrace.enter(87383);
        super.onResume();
        if (null != searchEdit) {
            if (StringUtils.isNullOrEmpty(searchEdit.getText().toString().trim())) {
                if (null != devicesList && devicesList.size() > 0) {
                    mPresenter.refreshDevices(HomeDeviceSearchActivity.this,devicesList);
                }
            }
        }
        MethodTrace.exit(87383);
    }

    /**
     * Always hides the default tip, then shows exactly one of the no-result view and the result
     * list.
     */
    public void setNoResultVisible(boolean isVisible) {
        MethodTrace.enter(87396);
        defaultTipLayout.setVisibility(View.GONE);
        if (isVisible) {
            noResultLayout.setVisibility(View.VISIBLE);
            resultList.setVisibility(View.GONE);
        } else {
            resultList.setVisibility(View.VISIBLE);
            noResultLayout.setVisibility(View.GONE);
        }
        MethodTrace.exit(87396);
    }

    @Override
    public void showHomeItems(List<ChannelItem> deviceList) {
        MethodTrace.enter(87398);
        if (deviceList != null && deviceList.size() > 0) {
            setNoResultVisible(false);
            List<ChannelGroup> homeGroups = new ArrayList<>();
            ChannelGroup channelGroup = new ChannelGroup();
            channelGroup.setCount(2);
            channelGroup.setItems(deviceList);
            homeGroups.add(channelGroup);
            typeAdapter.refreshDatas(homeGroups);
        } else {
            setDefaultTipVisible(true);
        }
        MethodTrace.exit(87398);
    }

    @Override
    public void showHomeSections(List<ChannelGroup> channelGroupList) {
        MethodTrace.enter(87395);
        if (channelGroupList != null && channelGroupList.size() > 0) {
            setNoResultVisible(false);
            typeAdapter.refreshDatas(channelGroupList);
        } else {
            setNoResultVisible(true);
        }
        MethodTrace.exit(87395);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.focusChanged(this, hasFocus);
    }
}
