/*
 * Shows and edits one alarm part of an alarm box. onCreate reads the part from the serialized
 * "alarmPartInfo" argument and looks up its owning Device by the box serial, and onCreateView
 * builds the form from both. Name, enable flag and linked channel are held in the fragment and
 * written to the local AlarmPartManager store only on save. Toggling the enable icon is the
 * exception: it goes to the device first through ConfigManager and is stored once the device
 * reports success. Background tasks report back through the listener interfaces this class
 * implements, and the enclosing activity must be a PartDetailActivity, since its label and
 * showFragment are used directly.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_telrilor.box;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.device.task.DevConfigFetchTask;
import app.device.task.LowRateWpanRemoveTask;
import app.device.task.SmartLockRegisterQueryTask;
import app.provider2.ProviderFactory;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.company.NetSDK.CFG_ALARMIN_INFO;
import com.company.NetSDK.NET_OUT_GET_SMART_LOCK_REGISTER_INFO;
import com.mm.android.devicemodule.devicemanager_phone.p_telrilor.part.KeyManagerActivity;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.commonconfig.ConfigManager;
import com.mm.android.mobilecommon.mm.db.AlarmPart;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.utils.StringHelper;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;
import com.mm.db.AlarmPartManager;
import com.mm.db.MessagesDao;

import diagnostics.MethodTrace;

/**
 * Part edit function, edit alarm parts or delete alarm parts
 */
public class PartEditFragment extends BaseMvpFragment implements View.OnClickListener, LowRateWpanRemoveTask.ResultListener, ConfigManager.ConfigCallback,
                                                    DevConfigFetchTask.ConfigListener, SmartLockRegisterQueryTask.RegisterInfoListener {
    private TextView deleteText;
    private ClearPasswordEditText nameEdit;
    private LinearLayout linkLayout;
    private LinearLayout keyManagerLayout;
    private LinearLayout linkDeviceRow;
    private TextView snText;
    private TextView linkDeviceValue;
    private TextView linkDevicePreview;
    private ImageView alarmEnable;
    private View snRow;

    /**
     * Channel chosen for linking, where 0 means none; save and preview write it into the part. It
     * is seeded from the part in initViews and replaced by the link picker's result in
     * onActivityResult.
     */
    private int linkedChannelId = 0;
    private AlarmPart alarmPart;
    private Device device;
    /**
     * Selected state of the enable icon at the moment it was tapped; the value sent to the device
     * is its negation. Both onGetNewDevConfigResult and OnSetNewDevConfigResult read it, so a
     * second tap before they return overwrites the value they compare against.
     */
    private boolean pendingEnable;

    /**
     * Must run before initViews, because every later method reads alarmPart and device; onCreate
     * calls it, and onCreate precedes onCreateView. A missing "alarmPartInfo" argument makes the
     * getAlarmboxsn call throw.
     */
    private void loadPartInfo() {
        MethodTrace.enter(54540);
        alarmPart = (AlarmPart) getArguments().getSerializable("alarmPartInfo");
        device  = DeviceManager.instance().getDeviceBySN(alarmPart.getAlarmboxsn());
        MethodTrace.exit(54540);
    }

    /**
     * Maps a part type code to its title string from the app context's resources. A code with no
     * case, such as 7 or 10, leaves the empty string, so the title bar shows nothing.
     */
    private String getPartTypeName(int type) {
	        MethodTrace.enter(54544);
	        Resources resources = ProviderFactory.getAppProvider().getAppContext().getResources();
        	String partName = "";
        switch (type) {
        case 3:
            partName = resources.getString(StringIds.part_detail_remotecontrol);
            break;
        case 4:
            partName = resources.getString(StringIds.part_detail_magnetomer);
            break;
        case 5:
            partName = resources.getString(StringIds.part_detail_alarm);
            break;
        case 6:
            partName = resources.getString(StringIds.part_detail_curtain_sensor);
            break;
        case 8:
            partName = resources.getString(StringIds.part_detail_smartlock);
            break;
        case 9:
            partName = resources.getString(StringIds.part_detail_detect_area);
            break;
        case 11:
            partName = resources.getString(StringIds.part_detail_flood_detector);
            break;
        case 0:
            partName = resources.getString(StringIds.part_detail_red);
            break;
        }
	        MethodTrace.exit(54544);
        return partName;
    }

    /**
     * The back image and the right-hand text both route through onClick, where the text acts as
     * save; the right image is hidden so that only the text shows.
     */
    private void initTitleBar(View view) {
	        MethodTrace.enter(54543);
        ImageView leftImage = (ImageView) view.findViewById(ViewIds.title_left_image);
        leftImage.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        leftImage.setOnClickListener(this);
        TextView title = (TextView) view.findViewById(ViewIds.title_center);
        title.setText(getPartTypeName(alarmPart.getPartType()));
		view.findViewById(ViewIds.title_right_image).setVisibility(View.GONE);
        TextView right = (TextView) view.findViewById(ViewIds.title_right_text);
        right.setVisibility(View.VISIBLE);
        right.setText(StringIds.common_save);
        right.setOnClickListener(this);
	        MethodTrace.exit(54543);
    }

    private void initViews(View root) {
	        MethodTrace.enter(54542);
        initTitleBar(root);
        alarmEnable = (ImageView) root.findViewById(ViewIds.part_edit_alarm_enable);
        linkLayout = (LinearLayout) root.findViewById(ViewIds.set_link_layout);

        nameEdit = (ClearPasswordEditText) root.findViewById(ViewIds.part_edit_name);
        snText = (TextView) root.findViewById(ViewIds.part_edit_sn);
        nameEdit.setNeedEye(false);

        linkDeviceValue = (TextView) root.findViewById(ViewIds.part_edit_link_device_value);
        linkDevicePreview = (TextView) root.findViewById(ViewIds.part_edit_link_device_preview);
        deleteText = (TextView) root.findViewById(ViewIds.part_edit_delete);
        linkDeviceRow = (LinearLayout) root.findViewById(ViewIds.link_device_row);
        keyManagerLayout = (LinearLayout) root.findViewById(ViewIds.set_key_manager_layout);
        snRow = root.findViewById(ViewIds.sn_row);

        // The form starts from the stored part, but for every type except 5 the enable icon may
        // later be overwritten by onConfigResult with the device's own value.
        nameEdit.setText(alarmPart.getName());
        snText.setText(alarmPart.getSnName());
        alarmEnable.setSelected(alarmPart.isEnable());

        // Type 5 hides the link row and its preview and skips the device fetch, so its enable icon
        // keeps the stored value. Every other type asks the device for its alarm-in config, and
        // the answer arrives in onConfigResult.
        if(alarmPart.getPartType() == 5) {
            linkLayout.setVisibility(View.GONE);
            linkDevicePreview.setVisibility(View.GONE);
            deleteText.setText(getResources().getString(StringIds.common_title_del));
        } else {
            linkLayout.setVisibility(View.VISIBLE);
            linkDevicePreview.setVisibility(View.VISIBLE);
            deleteText.setText(getResources().getString(StringIds.common_title_del));
            CFG_ALARMIN_INFO alarminfoSee = new CFG_ALARMIN_INFO();
            DevConfigFetchTask devConfigFetch = new DevConfigFetchTask(device,alarmPart.getChannelID(),alarminfoSee,this);
            devConfigFetch.execute();
	        }
        
	        // The key management row appears only for type 8, whose title is the smart lock
	        // string; tapping it queries lock registration.
	        if (alarmPart.getPartType() == 8) {
	            keyManagerLayout.setVisibility(View.VISIBLE);
	        } else {
	            keyManagerLayout.setVisibility(View.GONE);
	        }

	        // Type 9 hides both the serial row and the delete action, so such a part can be
	        // renamed, enabled or linked here but not removed.
	        if (alarmPart.getPartType() == 9) {
	            snRow.setVisibility(View.GONE);
	            deleteText.setVisibility(View.GONE);
	        } else {
	            snRow.setVisibility(View.VISIBLE);
	            deleteText.setVisibility(View.VISIBLE);
	    }

        // The link label falls back in order to the local channel's name, then the label the
        // activity kept from an earlier pick, then the "no link device" text. A nonzero stored id
        // is kept in linkedChannelId even when ChannelManager has no matching channel.
        if (alarmPart.getAssDeviceChannelId() != 0) {
            linkedChannelId = alarmPart.getAssDeviceChannelId();
            Channel channel = ChannelManager.instance().getChannelByID(linkedChannelId);
            if (channel != null) {
                linkDeviceValue.setText(channel.getName());
            } else {
                if (!"".equals(((PartDetailActivity)getActivity()).label)) {
                    linkDeviceValue.setText(((PartDetailActivity)getActivity()).label);
                } else {
                    linkDeviceValue.setText(getActivity().getResources().getString(StringIds.part_detail_link_device_no));
                }
            }
        } else {
            linkDeviceValue.setText(getActivity().getResources().getString(StringIds.part_detail_link_device_no));
        }
        // The cursor is placed at the trimmed length, so leading or trailing spaces leave it short
        // of the true end.
        nameEdit.setSelection(nameEdit.getText().toString().trim().length());
        nameEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
	                MethodTrace.enter(52149);
                // Only emptiness is rechecked while typing, and that clears whichever error is
                // shown; the character filter runs again only when the user saves.
                if (nameEdit.getText().toString().trim().length() > 0) {
                    nameEdit.setError(null);
                }
	                MethodTrace.exit(52149);
            }
        });

        // Every clickable row routes to onClick, which tells them apart by view id.
        keyManagerLayout.setOnClickListener(this);
        linkDeviceRow.setOnClickListener(this);
        alarmEnable.setOnClickListener(this);
        linkDevicePreview.setOnClickListener(this);
        deleteText.setOnClickListener(this);
	        MethodTrace.exit(54542);
    }

    /**
     * Rejects a name that is empty after trimming, then one that StringHelper.stringFilter
     * refuses. Each failure sets its own error on the field and moves focus there. The trimmed
     * text is what save stores.
     */
    private boolean validateName() {
		        MethodTrace.enter(54545);
		        if (nameEdit.getText().toString().trim().length() == 0) {
		            nameEdit.setError(getString(StringIds.dev_msg_name_null));
            nameEdit.requestFocus();
		            MethodTrace.exit(54545);
            return false;
		        } else if (!StringHelper.stringFilter(nameEdit.getText().toString().trim())) {
            nameEdit.setError(getString(StringIds.common_name_invalid));
            nameEdit.requestFocus();
		            MethodTrace.exit(54545);
            return false;
		        }
		        MethodTrace.exit(54545);
		        return true;
    }

   @Override
   public void onClick(View v) {
	        MethodTrace.enter(54546);
        MethodTrace.trackClick(v);
        // Taps that UIUtils reports as fast repeats are dropped before any branch runs.
        if (UIUtils.isFastDoubleClick()) {
		            MethodTrace.exit(54546);
		            return;
		        }
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            // Back finishes without saving, so unsaved form edits are lost.
            getActivity().finish();
        } else if (id == ViewIds.title_right_text) {
			// Save writes only to the local store, not to the device. For type 5 only the name is
			// copied, so its enable flag and link id stay as loaded or as last set by the device
			// callbacks.
			if (validateName()) {
			    alarmPart.setName(nameEdit.getText().toString().trim());
                if(alarmPart.getPartType() != 5) {
                    alarmPart.setEnable(alarmEnable.isSelected());
                    alarmPart.setAssDeviceChannelId(linkedChannelId);
                }
				AlarmPartManager.getInstance().updatePart(alarmPart);
                showToastInfo(getResources().getString(StringIds.emap_save_success), 20000);
                getActivity().finish();
            }
        } else if (id == ViewIds.part_edit_alarm_enable) {
            // 缓存当前状态，下发时取反
            pendingEnable = v.isSelected();
            showProgressDialog(StringIds.common_msg_connecting, false);
            CFG_ALARMIN_INFO alarminfoSee = new CFG_ALARMIN_INFO();
            // Registering this fragment as ConfigManager's callback first makes the read result
            // come to onGetNewDevConfigResult. Any write then happens there.
            ConfigManager.instance().setCallback(this);
            ConfigManager.instance().getNewDevConfigAsync(device, alarmPart.getChannelID(), "Alarm", alarminfoSee);
        } else if (id == ViewIds.link_device_row) {
		        // Opens the link picker with the current channel id; the choice comes back through
		        // onActivityResult.
		        Intent linkDevice = new Intent(getActivity(), LinkDeviceListActivity.class);
		        linkDevice.putExtra("from", 2);
            linkDevice.putExtra("channelID", linkedChannelId);
		        getActivity();
		        startActivityForResult(linkDevice, 1);
        } else if(id == ViewIds.set_key_manager_layout) {
            // Queries the lock's registration on the device by part serial. onRegisterInfo closes
            // the dialog and opens KeyManagerActivity.
            showProgressDialog(StringIds.common_msg_get_cfg, false);
            SmartLockRegisterQueryTask getRegisterInfo = new SmartLockRegisterQueryTask(device, this, alarmPart.getSnName());
            getRegisterInfo.execute();
        } else if (id == ViewIds.part_edit_link_device_preview) {
            // Preview needs a linked channel; with id 0 it only shows a toast.
            if (linkedChannelId == 0) {
                showToastInfo(getResources().getString(StringIds.part_detail_select_link_device), 0);
		        MethodTrace.exit(54546);
                return;
            }
            PartDetailActivity parent = (PartDetailActivity) getActivity();
            // Unsaved edits are copied into the part, and the part is put back on the activity's
            // arguments, so the activity holds the current form state while the play fragment is
            // shown. The name is stored untrimmed and without validateName here, unlike save.
            alarmPart.setName(nameEdit.getText().toString());
            alarmPart.setEnable(alarmEnable.isSelected());
            alarmPart.setAssDeviceChannelId(linkedChannelId);
            Bundle arg = new Bundle();
            arg.putSerializable("alarmPartInfo", alarmPart);
            parent.setArguments(arg);
            // This local device shadows the field: it is the device owning the linked channel,
            // while this.device, the alarm box, is passed along as "alarm_device". Type 0 opens a
            // channel play fragment keyed by channel id, and type 1 opens a device play fragment
            // keyed by device id. Any other type, or no device, shows nothing.
            Device device = DeviceManager.instance().getDeviceByChannelID(linkedChannelId);

            if (device != null && device.getType() == 0) {
                Bundle bundle = new Bundle();
                bundle.putInt("channel_id", linkedChannelId);
                bundle.putBoolean("isPushTelriLor", true);
                bundle.putBoolean("bool_param", true);
                bundle.putBoolean("attach_external_activity", true);
                bundle.putSerializable("alarm_device", this.device);
                parent.showFragment(ProviderFactory.getDmssCompatibleProvider().createChannelPlayFragment(bundle), device.getType());
            } else if(device != null && device.getType() == 1) {
                Bundle bundle = new Bundle();
                bundle.putInt("deviceId", device.getId());
                bundle.putBoolean("isPushTelriLor", true);
                bundle.putBoolean("bool_param", true);
                bundle.putBoolean("attach_external_activity", true);
                bundle.putSerializable("alarm_device", this.device);
                parent.showFragment(ProviderFactory.getDmssCompatibleProvider().createDevicePlayFragment(bundle), device.getType());
            }
        } else if (id == ViewIds.part_edit_delete) {
            // Deletion asks for confirmation first. Confirm removes the part on the device by its
            // serial and onResult handles the outcome; cancel only dismisses the dialog.
            new CommonAlertDialog.Builder(getActivity()).setMessage(StringIds.dev_msg_delete)
            .setPositiveButton(StringIds.common_confirm, new CommonAlertDialog.OnClickListener() {
                @Override
                public void onClick(CommonAlertDialog dialog, int which) {
			                MethodTrace.enter(96006);
                    showProgressDialog(getResources().getString(StringIds.common_msg_wait), false);
                    LowRateWpanRemoveTask task = new LowRateWpanRemoveTask(device, alarmPart.getSnName(), PartEditFragment.this);
                    task.execute();
			                MethodTrace.exit(96006);
                }
            }).setNegativeButton(StringIds.common_cancel, new CommonAlertDialog.OnClickListener() {
                @Override
                public void onClick(CommonAlertDialog dialog, int which) {
			                MethodTrace.enter(69585);
                    dialog.dismiss();
			                MethodTrace.exit(69585);
                }
            }).show();
        }
	        MethodTrace.exit(54546);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
	        // Any request code is accepted; only RESULT_OK (-1) with data changes the link. A
	        // result with "channelName" sets the label, stores it on PartDetailActivity so that
	        // initViews can show it when ChannelManager lacks the channel, and takes "channelID",
	        // defaulting to 0. A result without "channelName" clears the link to 0.
	        MethodTrace.enter(54547);
		getActivity();
		if (resultCode == -1 && data != null) {
            if (data.getExtras() != null && data.getExtras().containsKey("channelName")) {
                 ((PartDetailActivity)getActivity()).label = data.getStringExtra("channelName");
                linkDeviceValue.setText(data.getStringExtra("channelName"));
                linkedChannelId = data.getIntExtra("channelID",0);
            }else {
                linkDeviceValue.setText(getActivity().getResources().getString(StringIds.part_detail_link_device_no));
                linkedChannelId = 0;
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
	        MethodTrace.exit(54547);
    }


    @Override
    public void onResult(int field) {
	        // A field of 0 means the device removed the part. Only then are the local part record
	        // and that box's messages for the part's channel deleted, and the activity finishes
	        // with result code 152. Any other value shows a failure toast and leaves everything in
	        // place.
	        MethodTrace.enter(54548);
        hideProgressDialog();
        if(field == 0){
            //删除本地的部件信息
            AlarmPartManager.getInstance().deletePart(alarmPart.getSnName().trim(), alarmPart.getAlarmboxsn().trim());
            //删除本地的部件事件
            MessagesDao.getInstance().deleteBySnAndChannel(alarmPart.getAlarmboxsn().trim(), alarmPart.getChannelID());
            getActivity().setResult(152);
            getActivity().finish();
        } else {
            showToastInfo(getResources().getString(StringIds.part_detail_del_part_failed), 0);
        }
	        MethodTrace.exit(54548);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
	        MethodTrace.enter(54541);
        // Sets the name field's error to its current value before the framework handles the
        // change, so a shown error is applied again.
        nameEdit.setError(nameEdit.getError());
        super.onConfigurationChanged(newConfig);
	        MethodTrace.exit(54541);
    }

    @Override
    public void OnQueryNewSystemInfoResult(int param, int functionCmd,
            Object sysInfoSeeObj) {
    }

    @Override
    public void OnSetNewDevConfigResult(int param) {
	        // Second half of the toggle. A code of 0 means the device took the flipped value, so
	        // the icon, the part and the local store all take !pendingEnable. A nonzero code is
	        // shown through the user provider's error text, and nothing changes.
	        MethodTrace.enter(54550);
        hideProgressDialog();
        if (param != 0) {
            showToastInfo(ProviderFactory.getUserProvider().getErrorMessage(
                    getActivity(), param, ""), 0);
	            MethodTrace.exit(54550);
            return;
        }
        // 设置成功，状态取反
        alarmEnable.setSelected(!pendingEnable);
        alarmPart.setEnable(!pendingEnable);
        AlarmPartManager.getInstance().updatePart(alarmPart);
        showToastInfo(
                StringIds.common_msg_save_cfg_success,
                20000);
        MethodTrace.exit(54550);
    }

    @Override
    public void onGetNewDevConfigResult(int param, int functionCmd,
            Object configObj) {
	        // First half of the toggle, after the read. Example: the icon was off, so
	        // pendingEnable is false. If the device also reports bAlarmBellEn false, it is set to
	        // true and written, ending in OnSetNewDevConfigResult. If the device already reports
	        // true, no write is sent, and the icon, part and store become true at once. A result
	        // that is not CFG_ALARMIN_INFO is shown as a connection failure.
	        MethodTrace.enter(54549);
        if (param == 0) {
            if (!(configObj instanceof CFG_ALARMIN_INFO)) {
                hideProgressDialog();
                showToastInfo(StringIds.common_connect_failed, 0);
	                MethodTrace.exit(54549);
                return;
            }
            CFG_ALARMIN_INFO alarminfoSee = (CFG_ALARMIN_INFO) configObj;
            // 设备状态与当前状态一致时，取反后下发新配置
            // 若不一致，设备已是目标状态，直接显示配置成功
            if (pendingEnable == alarminfoSee.stuEventHandler.bAlarmBellEn) {
                alarminfoSee.stuEventHandler.bAlarmBellEn = !pendingEnable;
                ConfigManager.instance().setNewDevConfigAsync(device,
                        alarmPart.getChannelID(),
                        "Alarm", alarminfoSee);
            } else {
                hideProgressDialog();
                alarmEnable.setSelected(!pendingEnable);
                alarmPart.setEnable(!pendingEnable);
                AlarmPartManager.getInstance().updatePart(alarmPart);
                showToastInfo(StringIds.common_msg_save_cfg_success,
                        20000);
            }
        } else {
            hideProgressDialog();
            showToastInfo(ProviderFactory.getUserProvider().getErrorMessage(getActivity(), param, ""),
                    0);
        }
	        MethodTrace.exit(54549);
    }

    @Override
    public void onConfigResult(int result, Object o) {
	        // Result of the fetch started in initViews. On success the device's alarm bell flag
	        // becomes the shown and held enable state, but the store is not updated until save. A
	        // failure leaves the stored value on screen.
	        MethodTrace.enter(54551);
        if (result == 0 && o instanceof CFG_ALARMIN_INFO) {
            CFG_ALARMIN_INFO alarminfoSee = (CFG_ALARMIN_INFO) o;
            alarmEnable.setSelected(alarminfoSee.stuEventHandler.bAlarmBellEn);
            alarmPart.setEnable(alarminfoSee.stuEventHandler.bAlarmBellEn);
        }
	        MethodTrace.exit(54551);
    }

    @Override
    public void onRegisterInfo(int field, NET_OUT_GET_SMART_LOCK_REGISTER_INFO outGetParam) {
	        MethodTrace.enter(54552);
        // Opens key management whatever field reports, passing the query output, the box device
        // and the part serial.
        hideProgressDialog();
        Intent intent = new Intent();
        intent.setClass(getActivity(), KeyManagerActivity.class);
        intent.putExtra("outGetParam", outGetParam);
        intent.putExtra("device", device);
        intent.putExtra("partSN", alarmPart.getSnName());
        startActivity(intent);
	        MethodTrace.exit(54552);
    }

    /**
     * These base class hooks are empty: data is loaded in onCreate and the view is built in
     * onCreateView instead.
     */
    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    protected void initData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	        // Inflates the edit layout and fills it, which relies on onCreate having already
	        // loaded alarmPart and device.
	        MethodTrace.enter(54539);
        View root = inflater.inflate(LayoutRes.device_module_part_edit_layout, container, false);
        initViews(root);
	        MethodTrace.exit(54539);
        return root;
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
	        // Loads the part and its device before any view exists.
	        MethodTrace.enter(54538);
        super.onCreate(savedInstanceState);
        loadPartInfo();
	        MethodTrace.exit(54538);
    }

}
