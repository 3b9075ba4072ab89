/*
 * Shows an editing screen for a cloud device: a serial number that can be copied, plus name,
 * password, time zone and motion-area entries, and, for device type 3, a swipeable list of linked
 * channels. onCreate reads the intent extras and picks a channel loader from the device's model,
 * share flag and ability, then wires the views. onResume reloads the channels on an io thread, and
 * showLinkedChannels splits them by their Enable flag into the adapter's list and
 * unLinkedChannels. The swipe menu built in the constructor offers edit and delete for each
 * channel, and a successful delete reloads the list. Child screens receive the device entity by
 * intent, and the name screen returns the new name through onActivityResult.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.cloud;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.device.utils.DefenceStatusLoader;
import app.provider2.ProviderFactory;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.ResColor;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import com.mm.android.devicemodule.devicemanager_phone.adapter.DeviceManagerLinedChannelAdapter;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.a.DefenceCallback;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.DeviceManagerListActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.DeviceNvrIpEditActivity;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.dialog.alert.AlertDialog;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.entity.LinkedChanelBeans;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.ext.CopyExtKt;
import com.mm.android.mobilecommon.utils.AppConstant;
import com.mm.android.mobilecommon.utils.StringUtils;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.recyclerview.OnItemMenuClickListener;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenu;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuBridge;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuCreator;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuItem;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeRecyclerView;
import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 编辑
 */

public class CloudDeviceEditActivity2 extends BaseActivity {

    private TextView addChannelText;
    private SwipeRecyclerView linkChannelList;
    private ImageView titleLeftImage;
    private TextView titleCenterText;
    private TextView linkChannelNum;
    private TextView titleRightText;
    private TextView linkChannelTitle;
    private TextView snText;
    private TextView nameText;
    private RelativeLayout nameTextLayout;
    private View startView;
    private View pirAreaView;
    /**
     * Entity passed in as the "device" extra; child screens receive it, and onActivityResult
     * updates its name.
     */
    private DeviceEntity deviceEntity;
    /**
     * Channels whose DeviceInfo.Enable is false. This stays null until a load returns at least one
     * channel, and the add-channel click does nothing while it is null.
     */
    private ArrayList<LinkedChanelBeans> unLinkedChannels;
    private DeviceManagerLinedChannelAdapter linkChannelAdapter;
    private OnItemMenuClickListener menuClickListener;
    private SwipeMenuCreator menuCreator;
    private RelativeLayout modifyPwdLayout;
    /**
     * Device record passed as "device_arc"; its credentials and cloud SN feed the delete call, and
     * its cloud device type decides whether the channel section is used.
     */
    private Device device;
    /**
     * Defence state name from the "defence" extra, compared against the AppConstant.Defence names
     * before the password screen may open.
     */
    private String defenceState;
    private DefenceStatusLoader presenter;
    private ImageView copyImage;
    /**
     * Number of enabled channels from the last non-empty load, returned to the caller by the back
     * button.
     */
    private int linkedChannelCount;
    /**
     * Set only in initData, and only for cloud device type 3. The branch chosen there decides how
     * channels are loaded and how the add text and swipe menu look.
     */
    private LinkedChannelContract channelLoader;

    public CloudDeviceEditActivity2() {
        MethodTrace.B(100714);
        // The listener is built here so that initView can hand it to channelLoader.setupSwipeMenu.
        // It closes the menu first, then acts only when the direction is -1.
        menuClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                MethodTrace.B(97352);
                menuBridge.closeMenu();

                int direction = menuBridge.getDirection();
                int position = menuBridge.getPosition();
                if (direction == -1) {
                    // adapterPosition indexes the adapter's current data, which showLinkedChannels
                    // fills with enabled channels only.
                    final LinkedChanelBeans channelBean = (LinkedChanelBeans) linkChannelAdapter.getData().get(adapterPosition);
                    // Position 0 is the edit item because menuCreator adds editItem before
                    // deleteItem.
                    if (position == 0) {
                        // A channel that is both Enable and PoE is locked: a tip is shown and
                        // neither edit nor delete proceeds.
                        if (channelBean.DeviceInfo.Enable && channelBean.DeviceInfo.PoE) {
                            showToast(getResources().getString(StringIds.lock_nvr_edit_tips));
                            MethodTrace.F(97352);
                            return;
                        }
                        // The IP edit screen gets both the channel bean and the device entity. The
                        // list is refreshed by onResume when the user returns.
                        Intent intent = new Intent(CloudDeviceEditActivity2.this, DeviceNvrIpEditActivity.class);
                        intent.putExtra("data", channelBean);
                        intent.putExtra("deviceEntity", deviceEntity);
                        startActivity(intent);
                    } else if (position == 1) {
                        if (channelBean.DeviceInfo.Enable && channelBean.DeviceInfo.PoE) {
                            showToast(getResources().getString(StringIds.lock_nvr_delete));
                            MethodTrace.F(97352);
                            return;
                        }
                        // Width and height of -2 match ViewGroup.LayoutParams.WRAP_CONTENT. The
                        // dialog is not cancelable, so only the cancel or confirm button closes
                        // it.
                        final AlertDialog dialog = new AlertDialog.Builder(CloudDeviceEditActivity2.this)
                                .setWidthAndHeight(-2, -2)
                                .setContentView(LayoutRes.common_alertdialog_add_delete_layout)
                                .setCancelable(false).create();
                        dialog.setText(ViewIds.common_alertdialog_msg, getResources().getString(StringIds.dev_msg_delete));
                        dialog.setText(ViewIds.common_alertdialog_title, getResources().getString(StringIds.common_title_del));
                        dialog.getView(ViewIds.common_alertdialog_title).setVisibility(View.VISIBLE);

                        dialog.setOnClickListener(ViewIds.common_alertdialog_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MethodTrace.B(70960);
                                MethodTrace.J(v);
                                dialog.dismiss();
                                MethodTrace.F(70960);
                            }
                        });
                        dialog.setOnClickListener(ViewIds.common_alertdialog_confirm, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MethodTrace.B(60269);

                                MethodTrace.J(v);
                                dialog.dismiss();
                                // The dialog is dismissed before the progress indicator appears,
                                // and the work below runs on Schedulers.io.
                                showProgressDialog(StringIds.common_msg_wait, false);

                                Observable.just(channelBean.UniqueChannel)
                                        .map(new Func1<Integer, Boolean>() {
                                            @Override
                                            public Boolean call(Integer integer) {
                                                MethodTrace.B(86623);
                                                // The result starts as false, so a BusinessException
                                                // turns into the delete-failed toast rather than an
                                                // error in the stream.
                                                Boolean b = false;
                                                try {
                                                    // Removes the linked camera on that unique channel from the NVR (SetCamera: user, password, device, uniqueChannel).
                                                    b = ProviderFactory.getSaasProvider().changeDeviceSetting(device.getUserName(), device.getPassWord(), device.getCloudDevice().getSN(), integer, 30000);
                                                } catch (BusinessException e) {
                                                    e.printStackTrace();
                                                } finally {
                                                    // The finally block hides the progress indicator
                                                    // whether the call succeeded, returned false or
                                                    // threw.
                                                    hindProgressDialog();
                                                    MethodTrace.F(86623);
                                                }
                                                return b;
                                            }
                                        }).subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Action1<Boolean>() {
                                            @Override
                                            public void call(Boolean aBoolean) {
                                                MethodTrace.B(101188);
                                                // On success the whole channel list is fetched again
                                                // instead of removing the row locally, so the counts
                                                // and the unLinkedChannels list stay consistent.
                                                if (aBoolean) {
                                                    loadLinkedChannels();
                                                } else {
                                                    Toast.makeText(CloudDeviceEditActivity2.this, StringIds.message_message_deletefailed, Toast.LENGTH_SHORT).show();
                                                }
                                                MethodTrace.F(101188);
                                            }
                                        });
                                MethodTrace.F(60269);
                            }
                        });
                        dialog.show();
                    }
                }
                MethodTrace.F(97352);
            }
        };
        // Every row gets the same two right-side items, each 70 dp wide, with a height of -1
        // (MATCH_PARENT). The order in which they are added fixes the positions that
        // menuClickListener checks.
        menuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                MethodTrace.B(97357);
                int width = UIUtils.dip2px(CloudDeviceEditActivity2.this, 70);
                SwipeMenuItem deleteItem = new SwipeMenuItem(CloudDeviceEditActivity2.this)
                        .setBackground(ResColor.color_common_btn_delete_bg_h)
                        .setImage(DrawableRes2.common_body_leftslide_delete_n)
                        .setTextColor(Color.WHITE).setWidth(width).setHeight(-1);

                SwipeMenuItem editItem = new SwipeMenuItem(CloudDeviceEditActivity2.this)
                        .setBackground(ResColor.permissionBgColorBlue)
                        .setImage(DrawableRes2.devicemanager_body_leftslide_dedit_n)
                        .setTextColor(Color.WHITE).setWidth(width).setHeight(-1);

                rightMenu.addMenuItem(editItem);
                rightMenu.addMenuItem(deleteItem);
                MethodTrace.F(97357);
            }
        };
        MethodTrace.F(100714);
    }

    @Override
    public void onWindowFocusChanged(boolean b) {
        super.onWindowFocusChanged(b);
        MethodTrace.o(this, b);
    }

    /**
     * Fetches channels through channelLoader on an io thread and delivers them to
     * showLinkedChannels on the main thread. It is called from onResume and after each successful
     * delete.
     */
    private void loadLinkedChannels() {
        MethodTrace.B(100720);
        showProgressDialog(StringIds.common_msg_wait, false);
        Observable.just(1)
                .map(new Func1<Integer, List<LinkedChanelBeans>>() {
                    @Override
                    public List<LinkedChanelBeans> call(Integer integer) {
                        MethodTrace.B(73522);
                        try {
                            // Relies on channelLoader having been set by initData; callers only
                            // reach this for cloud device type 3.
                            return channelLoader.loadLinkedChannels(device);
                        } catch (BusinessException e) {
                            e.printStackTrace();
                        } finally {
                            hindProgressDialog();
                            MethodTrace.F(73522);
                        }
                        // On a BusinessException the method returns null, and showLinkedChannels
                        // treats that like an empty list by disabling the add button.
                        return null;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<LinkedChanelBeans>>() {

                    @Override
                    public void call(List<LinkedChanelBeans> linkedChanelBeans) {
                        MethodTrace.B(74110);
                        showLinkedChannels(linkedChanelBeans);
                        MethodTrace.F(74110);
                    }

                });
        MethodTrace.F(100720);
    }

    /**
     * Splits the loaded channels into enabled ones, which go to the adapter, and disabled ones,
     * which go to unLinkedChannels. It then updates the count label, the add button and the
     * channel-count event.
     */
    private void showLinkedChannels(List<LinkedChanelBeans> linkedChannelList) {
        MethodTrace.B(100721);
        if (linkedChannelList != null && linkedChannelList.size() > 0) {

            List<LinkedChanelBeans> linkedChannels = new ArrayList<>();
            // The list object is reused across reloads, so the field keeps the same instance that
            // was handed to later intents.
            if (unLinkedChannels == null) {
                unLinkedChannels = new ArrayList<>();
            } else {
                unLinkedChannels.clear();
            }
            for (LinkedChanelBeans linkedChanelBeans : linkedChannelList) {
                if (linkedChanelBeans.DeviceInfo.Enable) {
                    linkedChannels.add(linkedChanelBeans);
                } else {
                    unLinkedChannels.add(linkedChanelBeans);
                }
            }

            // Shows enabled over total. For example, 5 channels with 3 enabled give "(3 / 5)",
            // linkedChannelCount becomes 3 and unLinkedChannels holds the other 2.
            StringBuilder builder = new StringBuilder("(");
            builder.append(linkedChannels.size()).append(" / ").append(linkedChannelList.size()).append(")");
            linkedChannelCount = linkedChannels.size();
            linkChannelNum.setText(builder.toString());
            linkChannelAdapter.setData(linkedChannels);
            findViewById(ViewIds.add_channel).setEnabled(true);

            // Broadcasts the enabled count under "accessChannelNum" in an "access_channel_num"
            // event; with 3 of 5 enabled it carries 3.
            Bundle b = new Bundle();
            b.putInt("accessChannelNum", linkedChannels.size());
            DeviceManagerCommonEvent event = new DeviceManagerCommonEvent("access_channel_num", b);
            event.notifyEvent();
        } else {
            // With a null or empty result the add button is disabled, and the count label, adapter
            // and unLinkedChannels keep whatever the previous load left.
            findViewById(ViewIds.add_channel).setEnabled(false);
        }
        MethodTrace.F(100721);
    }

    /**
     * Reads the three intent extras and chooses channelLoader. It must run before initView, which
     * reads these fields.
     */
    private void initData() {
        MethodTrace.B(100716);
        deviceEntity = (DeviceEntity) getIntent().getSerializableExtra("device");
        device = (Device) getIntent().getSerializableExtra("device_arc");
        defenceState = getIntent().getStringExtra("defence");
        // A loader is chosen only for cloud device type 3. For other types, or when device or its
        // cloud device is null, channelLoader stays null.
        if (device != null && device.getCloudDevice() != null && device.getCloudDevice().getDeviceType() == 3) {
            // The model check comes first and ignores case. For example, "dh-xvr5108" uppercases
            // to contain "XVR" and gets LocalChannelOnlyStrategy whatever its share flag.
            if (!TextUtils.isEmpty(device.getCloudDevice().getDeviceModel())
                    && device.getCloudDevice().getDeviceModel().toUpperCase().contains("XVR")) {
                channelLoader = new LocalChannelOnlyStrategy();
            } else {
                // For a non-XVR model: isShared 0 with DHPenetrate gives CloudChannelStrategy,
                // isShared 0 without it gives LocalChannelStrategy, and isShared 1 with it gives
                // CloudReadOnlyStrategy. Any other combination, such as isShared 1 without the
                // ability, falls to LocalChannelOnlyStrategy.
                if (device.getCloudDevice().getIsShared() == 0 && device.getCloudDevice().hasAbility("DHPenetrate")) {
                    channelLoader = new CloudChannelStrategy();
                } else if (device.getCloudDevice().getIsShared() == 0 && !device.getCloudDevice().hasAbility("DHPenetrate")) {
                    channelLoader = new LocalChannelStrategy();
                } else if (device.getCloudDevice().getIsShared() == 1 && device.getCloudDevice().hasAbility("DHPenetrate")) {
                    channelLoader = new CloudReadOnlyStrategy();
                } else {
                    channelLoader = new LocalChannelOnlyStrategy();
                }
            }
        }
        MethodTrace.F(100716);
    }

    /**
     * Looks up the views, attaches click handlers and sets visibility and enabled state from
     * deviceEntity and device. It needs the fields that initData set.
     */
    private void initView() {
        MethodTrace.B(100718);
        titleLeftImage = (ImageView) findViewById(ViewIds.title_left_image);
        titleLeftImage.setBackgroundResource(DrawableRes2.title_btn_back);
        titleLeftImage.setVisibility(View.VISIBLE);
        titleLeftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.B(78970);
                MethodTrace.J(v);
                // The back button is the only exit here that sets a result: code 403 with the
                // enabled channel count as "linkChannelNum".
                Intent in = new Intent();
                in.putExtra("linkChannelNum", linkedChannelCount);
                setResult(403, in);
                finish();
                MethodTrace.F(78970);
            }
        });

        titleCenterText = (TextView) findViewById(ViewIds.title_center);
        titleCenterText.setText(StringIds.device_function_edit);
        linkChannelNum = (TextView) findViewById(ViewIds.link_channel_num);

        titleRightText = (TextView) findViewById(ViewIds.title_right_text);
        titleRightText.setText(getResources().getString(StringIds.common_save));
        // The save text is hidden; it is dimmed below when the device is offline.
        titleRightText.setVisibility(View.GONE);
        titleRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.B(49793);
                MethodTrace.J(v);
                finish();
                MethodTrace.F(49793);
            }
        });

        copyImage = (ImageView) findViewById(ViewIds.copy_iv);

        copyImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.B(78750);
                MethodTrace.J(v);
                // Copies the displayed serial number after trimming it, and only when something is
                // left. An entity without an SN yields an empty text, so nothing is copied.
                String copyText = snText.getText().toString().trim();
                if (StringUtils.notNullNorEmpty(copyText)) {
                    CopyExtKt.copyStr(CloudDeviceEditActivity2.this, copyText);
                    showToast(StringIds.copy_success);
                }
                MethodTrace.F(78750);
            }
        });

        snText = (TextView) findViewById(ViewIds.sn_text);
        nameText = (TextView) findViewById(ViewIds.name_text);
        findViewById(ViewIds.cloud_device_timearea_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.B(95985);
                MethodTrace.J(v);
                Intent intent = new Intent();
                intent.putExtra("deviceEntity", deviceEntity);
                // The time-zone screen is opened with type 1 together with the device entity.
                intent.putExtra("type", 1);
                intent.setClass(CloudDeviceEditActivity2.this, CloudDeviceTimeZoneActivity.class);
                goToActivity(intent);
                MethodTrace.F(95985);
            }
        });

        modifyPwdLayout = (RelativeLayout) findViewById(ViewIds.modify_pwd);
        modifyPwdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.B(96262);
                MethodTrace.J(v);
                // Three outcomes depend on the defence state. Armed shows a disarm tip; disarmed
                // opens the password screen; unknown asks presenter for the live state. Any other
                // value, including null, does nothing.
                if (AppConstant.Defence.defence.name().equals(defenceState)) {
                    showToast(StringIds.defence_is_setting_please_dis, Toast.LENGTH_SHORT);
                } else if (AppConstant.Defence.unDefence.name().equals(defenceState)) {
                    Intent intent = new Intent();
                    intent.putExtra("device", deviceEntity);
                    intent.setClass(CloudDeviceEditActivity2.this, CloudDeviceModifyPwdActivity.class);
                    goToActivity(intent);
                } else if (AppConstant.Defence.unKnown.name().equals(defenceState)) {
                    // presenter is created in onCreate after initView, so it exists by the time
                    // this click can happen. The callback repeats the same choice using the
                    // fetched state.
                    presenter.loadDefenceStatus(device, null, new DefenceCallback() {
                        @Override
                        public void onDefenceChanged(AppConstant.Defence defence) {
                            MethodTrace.B(84810);
                            if (AppConstant.Defence.defence.equals(defence)) {
                                showToast(StringIds.defence_is_setting_please_dis, Toast.LENGTH_SHORT);
                            } else if (AppConstant.Defence.unDefence.equals(defence)) {
                                Intent intent = new Intent();
                                intent.putExtra("device", deviceEntity);
                                intent.setClass(CloudDeviceEditActivity2.this, CloudDeviceModifyPwdActivity.class);
                                goToActivity(intent);
                            } else if (AppConstant.Defence.unKnown.equals(defence)) {
                                // If the fetched state is still unknown, a generic error toast is
                                // shown instead of opening the password screen.
                                showToast(StringIds.common_msg_unknow_error, Toast.LENGTH_SHORT);
                            }
                            MethodTrace.F(84810);
                        }
                    });
                }
                MethodTrace.F(96262);
            }
        });

        // Device type 19 never shows the password entry.
        if (null != deviceEntity && deviceEntity.getDeviceType() == 19) {
            modifyPwdLayout.setVisibility(View.GONE);
        }

        snText.setText(deviceEntity == null ? "" : deviceEntity.getSN());
        nameText.setText(deviceEntity == null ? "" : deviceEntity.getDeviceName());
        nameTextLayout = (RelativeLayout) findViewById(ViewIds.name_text_layout);
        nameTextLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.B(99607);
                MethodTrace.J(v);
                Intent intent = new Intent();
                intent.putExtra("device", deviceEntity);
                intent.setClass(CloudDeviceEditActivity2.this, CloudDeviceNameActivity.class);
                // Request code 111 is the one onActivityResult checks before it takes the new
                // name.
                goToActivityForResult(intent, 111);
                MethodTrace.F(99607);
            }
        });

        startView = findViewById(ViewIds.start);
        startView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.B(52774);
                MethodTrace.J(v);
                finish();
                MethodTrace.F(52774);
            }
        });

        pirAreaView = findViewById(ViewIds.pir_area);
        pirAreaView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.B(70961);
                MethodTrace.J(v);
                Intent intent = new Intent();
                // The motion-area screen receives only the serial number, or an empty string when
                // there is no entity.
                intent.putExtra("sn", deviceEntity == null ? "" : deviceEntity.getSN());
                intent.setClass(CloudDeviceEditActivity2.this, VTOMotionActivity.class);
                goToActivity(intent);
                MethodTrace.F(70961);
            }
        });
        // Platform 0 hides both the time-zone and motion-area entries. Platform 2 hides only the
        // motion area unless the device type is 5; for example, platform 2 with type 5 keeps it
        // visible.
        if (deviceEntity != null && deviceEntity.getDevPlatform() == 0) {
            findViewById(ViewIds.cloud_device_timearea_setting).setVisibility(View.GONE);
            pirAreaView.setVisibility(View.GONE);
        } else if (deviceEntity != null && deviceEntity.getDevPlatform() == 2 && deviceEntity.getDeviceType() != 5) {
            pirAreaView.setVisibility(View.GONE);
        }

        linkChannelTitle = (TextView) findViewById(ViewIds.link_channel_title);
        linkChannelList = (SwipeRecyclerView) findViewById(ViewIds.link_channel_list);
        linkChannelAdapter = new DeviceManagerLinedChannelAdapter(linkChannelList, LayoutRes.device_manager_link_channel);
        linkChannelList.setLayoutManager(new LinearLayoutManager(this));
        addChannelText = (TextView) findViewById(ViewIds.add_channel);
        addChannelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.B(94816);
                MethodTrace.J(v);
                // The channel picker opens only once a load has produced unLinkedChannels.
                if (unLinkedChannels != null) {
                    Intent intent = new Intent(CloudDeviceEditActivity2.this, DeviceManagerListActivity.class);
                    intent.putExtra("device", deviceEntity);
                    // The adapter's data comes from showLinkedChannels, which passes an ArrayList,
                    // so the cast matches what was stored there. "data" is sent only when there
                    // are enabled channels.
                    ArrayList<LinkedChanelBeans> list = (ArrayList<LinkedChanelBeans>) linkChannelAdapter.getData();
                    if (null != list && list.size() > 0) {
                        intent.putExtra("data", list);
                    }
                    intent.putExtra("unLinked", unLinkedChannels);
                    startActivity(intent);
                }
                MethodTrace.F(94816);
            }
        });

        // For a known cloud device whose type is not 3, the whole channel section is hidden.
        // Otherwise the chosen loader styles the add text and installs the swipe menu.
        if (device != null && device.getCloudDevice() != null && device.getCloudDevice().getDeviceType() != 3) {
            linkChannelTitle.setVisibility(View.GONE);
            linkChannelNum.setVisibility(View.GONE);
            addChannelText.setVisibility(View.GONE);
            linkChannelList.setVisibility(View.GONE);
        } else {
            channelLoader.applyTextStyle(addChannelText);
            channelLoader.setupSwipeMenu(linkChannelList, linkChannelAdapter, menuCreator, menuClickListener);
        }
        // NVR在线处理
        if (null != deviceEntity && "false".equalsIgnoreCase(deviceEntity.getIsOnline())) {
            // When the entity reports "false" for online in any letter case, the name, password
            // and save entries are dimmed to half alpha and disabled.
            nameTextLayout.setEnabled(false);
            nameTextLayout.setAlpha(0.5f);
            modifyPwdLayout.setEnabled(false);
            modifyPwdLayout.setAlpha(0.5f);
            titleRightText.setEnabled(false);
            titleRightText.setAlpha(0.5f);
        }
        // NVR共享处理
        if (null != deviceEntity && 1 == deviceEntity.getIsShared()) {
            nameTextLayout.setEnabled(false);
            nameTextLayout.setAlpha(0.5f);
            modifyPwdLayout.setEnabled(false);
            modifyPwdLayout.setAlpha(0.5f);
        }
        // NVR修改支持处理
        if (0 == deviceEntity.getShareEnable()) {
            nameTextLayout.setEnabled(true);
            nameTextLayout.setAlpha(1f);
            modifyPwdLayout.setEnabled(true);
            modifyPwdLayout.setAlpha(1f);
        }
        MethodTrace.F(100718);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.B(100719);
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the name screen (request 111) is applied; the new name goes into
        // both the entity and the label.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            String deviceName = data.getStringExtra("deviceName");
            deviceEntity.setDeviceName(deviceName);
            nameText.setText(deviceName);
        }
        MethodTrace.F(100719);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.B(100715);

        super.onCreate(savedInstanceState);
        // initData must come before initView, because initView reads deviceEntity, device and
        // channelLoader.
        setContentView(LayoutRes.device_module_cloud_device_edit2);
        initData();
        initView();
        presenter = new DefenceStatusLoader();
        MethodTrace.F(100715);
    }

    @Override
    protected void onResume() {
        MethodTrace.B(100717);
        super.onResume();
        // Channels are reloaded on every resume for type 3, so changes made on the IP edit or
        // channel picker screens appear when the user returns.
        if (device != null && device.getCloudDevice() != null && device.getCloudDevice().getDeviceType() == 3) {
            loadLinkedChannels();
        }
        MethodTrace.F(100717);
    }
}
