/*
 * Shows and edits a device's alarm outputs in one list with up to three sections: local outputs,
 * alarm box outputs and horn outputs. Each section starts with a header row whose number is -1.
 * initData turns the intent extras into the flat channels list and into ALARM_CONTROL or
 * TRIGGER_MODE_CONTROL arrays, and ChannelAdapter draws each row and routes its clicks by the
 * row's mode tag. Local changes go through the TelriLorManager singleton, which answers in
 * onAlarmOutSet or onTriggerModeSet; alarm box changes run an ExAlarmOutTask answered in
 * onSetResult; horn changes run an AlarmBellModeSetTask answered in onAlarmBellModeSet. Each click
 * handler turns a list position into an array index by subtracting the rows before its section, so
 * the section order built in initData must be kept everywhere the rows are rebuilt.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.alarmout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import telrilor.tasks.TelriLorManager;
import telrilor.tasks.ExAlarmOutTask;
import c.h.b.b.gateway.AlarmBellModeSetTask;
import app.provider2.ProviderFactory;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import diagnostics.MethodTrace;

import com.company.NetSDK.ALARM_CONTROL;
import com.company.NetSDK.TRIGGER_MODE_CONTROL;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.entity.telrilor.AlarmHornInfo;
import com.mm.android.mobilecommon.entity.telrilor.TelrilorAlarmOutInfo;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.db.AlarmChannel;
import com.mm.android.mobilecommon.mm.db.AlarmChannelManager;
import com.mm.android.mobilecommon.utils.CloneUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the manager listener and both task callbacks so every device reply returns to this
 * activity; onResume registers it with the manager.
 */
public class AlarmOutActivity extends BaseActivity implements TelriLorManager.TelriLorListener, ExAlarmOutTask.SetResultListener,
        AlarmBellModeSetTask.AlarmBellModeCallback {
    /**
     * Alarm box outputs from the intent extra, only read when alarmStateAnd is "alarmboxmode".
     * setTelriLorOutput edits nOutputMode in place, so while a change is pending this list already
     * holds the requested mode.
     */
    private ArrayList<TelrilorAlarmOutInfo> telriLorOutInfos;
    /**
     * Horn outputs from the intent extra, only read when alarmLightState is "alarmlightmode"; the
     * rows built from them carry the "alarmlightmode" tag.
     */
    private ArrayList<AlarmHornInfo> alarmHornInfos;
    /**
     * "alarmstate" gives local rows an on/off switch backed by alarmControls; "alarmmode" gives
     * them auto/manual/off buttons backed by triggerModeControls. With any other value initData
     * builds no local section and neither array.
     */
    private String alarmState;
    private String alarmStateAnd;
    private String alarmLightState;
    /**
     * Passed to every manager call and task so they address this device.
     */
    private Device device;
    /**
     * Key for the channel store and for the channel selector screen; -1 when the extra is absent.
     */
    private int deviceId;
    /**
     * Pending copy of the trigger modes. setTriggerMode fills it with clones of
     * triggerModeControls, changes one entry and sends it, and onTriggerModeSet refills it from
     * triggerModeControls when the device rejects it.
     */
    private TRIGGER_MODE_CONTROL[] triggerModeControlsBackup;
    /**
     * Last confirmed trigger modes, one per local output, in the order of the local rows after the
     * header.
     */
    private TRIGGER_MODE_CONTROL[] triggerModeControls;
    /**
     * Last confirmed on/off states, one per local output; entry i belongs to list position i + 1
     * when the local header is present.
     */
    private ALARM_CONTROL[] alarmControls;
    /**
     * Pending copy that toggleAlarmState sends; onAlarmOutSet rebuilds it from alarmControls when
     * the device rejects it.
     */
    private ALARM_CONTROL[] alarmControlsBackup;
    /**
     * Local outputs from the intent extra. Their count, plus one for the header, is the offset
     * every later section subtracts.
     */
    private List<AlarmChannel> alarmOutSourceChannels;
    /**
     * Set while the channel selector screen is open so a second tap on a name does not launch it
     * twice.
     */
    private boolean waitingForResult = false;
    /**
     * Alarm box index and state of the last change, kept for refreshTelriLorOutputs.
     */
    private int pendingTelriLorIndex;
    private int pendingTelriLorState;
    /**
     * Mode of that alarm box output before the last change, restored if the device rejects it.
     */
    private int previousTelriLorState;

    /**
     * Every row the adapter shows, in the order local header, local outputs, alarm box header, box
     * outputs, horn header, horns. Header rows have number -1 and no mode tag; box rows and horn
     * rows are told apart by their mode string.
     */
    private List<AlarmChannel> channels = new ArrayList();
    private ChannelAdapter adapter;

    public AlarmOutActivity() {
        MethodTrace.enter(89755);
        MethodTrace.exit(89755);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(89756);
        // The provider hook runs before super.onCreate and before any view is set up.
        ProviderFactory.getInstance().beforeActivityCreate();
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.device_module_alarmout_listtree);
        // initData must fill channels before initViews hands it to the adapter, and the layout
        // must already be set for initViews to find the title and list views.
        initData();
        initViews();
        MethodTrace.exit(89756);
    }

    @Override
    protected void onResume() {
        MethodTrace.enter(89757);
        super.onResume();
        // Runs on every return to the front, so the manager's onAlarmOutSet and onTriggerModeSet
        // replies reach this activity.
        TelriLorManager.getInstance().setListener(this);
        MethodTrace.exit(89757);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.enter(89758);
        // Cleared for every result, including a cancel, so openChannelSelector can run again.
        this.waitingForResult = false;
        // 102 is the request code openChannelSelector uses. On success the current confirmed array
        // is saved to the channel store and all rows are rebuilt from it; any alarmState other
        // than "alarmstate" takes the trigger mode path.
        if (requestCode == 102 && resultCode == RESULT_OK) {
            if ("alarmstate".equals(this.alarmState)) {
                onAlarmControlsUpdated(this.alarmControls);
            } else {
                onTriggerModesUpdated(this.triggerModeControls);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
        MethodTrace.exit(89758);
    }

    private void initData() {
        MethodTrace.enter(89762);
        // -1 when the caller sent no device id.
        this.deviceId = getIntent().getIntExtra("deviceId", -1);
        this.device = ((Device) getIntent().getSerializableExtra("device"));
        this.alarmState = getIntent().getStringExtra("alarmstate");
        this.alarmStateAnd = getIntent().getStringExtra("alarmstate_and");
        this.alarmLightState = getIntent().getStringExtra("alarmstate_light");

        // Local outputs; both their number and their state are copied into the control arrays
        // below.
        this.alarmOutSourceChannels = ((List) getIntent().getExtras().getSerializable("alarmout_channel"));

        // Header row for the local alarm outputs
        if ((this.alarmOutSourceChannels != null) && (this.alarmOutSourceChannels.size() > 0) && (("alarmstate".equals(this.alarmState)) || ("alarmmode".equals(this.alarmState)))) {
            AlarmChannel alarmChannel = new AlarmChannel();
            alarmChannel.setName(getString(StringIds.remote_type_alarm_local));
            alarmChannel.setNum(-1);
            this.channels.add(alarmChannel);
        }
        // The local header is added only when the list is non-empty and alarmState is one of the
        // two local modes. The same three-part test recurs in every method that maps positions,
        // and it is why they subtract one for the header.
        ALARM_CONTROL control;
        TRIGGER_MODE_CONTROL modeControl;
        int i;
        // Only the array matching alarmState is built; the other stays null.
        if ("alarmstate".equals(this.alarmState)) {
            this.channels.addAll(this.alarmOutSourceChannels);
            if ((this.alarmOutSourceChannels != null) && (this.alarmOutSourceChannels.size() > 0) && (("alarmstate".equals(this.alarmState)) || ("alarmmode".equals(this.alarmState)))) {
                // One entry per local output. Row 0 of channels is the header, so entry i is read
                // from row i + 1. Example: three local outputs give four rows and arrays of length
                // 3.
                this.alarmControls = new ALARM_CONTROL[this.channels.size() - 1];
                this.alarmControlsBackup = new ALARM_CONTROL[this.channels.size() - 1];

                for (i = 0; i < this.channels.size() - 1; i++) {
                    control = new ALARM_CONTROL();
                    control.index = ((short) (this.channels.get(i + 1)).getNum());
                    control.state = ((short) (this.channels.get(i + 1)).getState());
                    this.alarmControls[i] = control;
                    // Both arrays start out holding the same objects; toggleAlarmState replaces
                    // the pending entries with clones before it changes any of them.
                    this.alarmControlsBackup[i] = control;
                }
            } else {
                // Reached only when the local list is empty, so channels has no rows yet and both
                // arrays have length 0.
                this.alarmControls = new ALARM_CONTROL[this.channels.size()];
                this.alarmControlsBackup = new ALARM_CONTROL[this.channels.size()];

                for (i = 0; i < this.channels.size(); i++) {
                    control = new ALARM_CONTROL();
                    control.index = ((short) (this.channels.get(i)).getNum());
                    control.state = ((short) (this.channels.get(i)).getState());
                    this.alarmControls[i] = control;
                    this.alarmControlsBackup[i] = control;
                }
            }
        } else if ("alarmmode".equals(this.alarmState)) {
            this.channels.addAll(this.alarmOutSourceChannels);
            if ((this.alarmOutSourceChannels != null) && (this.alarmOutSourceChannels.size() > 0) && (("alarmstate".equals(this.alarmState)) || ("alarmmode".equals(this.alarmState)))) {
                this.triggerModeControls = new TRIGGER_MODE_CONTROL[this.channels.size() - 1];
                this.triggerModeControlsBackup = new TRIGGER_MODE_CONTROL[this.channels.size() - 1];

                // Same layout as the alarm state arrays: entry i comes from row i + 1, and the
                // channel's state value is used as the mode.
                for (i = 0; i < this.channels.size() - 1; i++) {
                    modeControl = new TRIGGER_MODE_CONTROL();
                    modeControl.index = ((short) (this.channels.get(i + 1)).getNum());
                    modeControl.mode = ((short) (this.channels.get(i + 1)).getState());
                    this.triggerModeControls[i] = modeControl;
                    this.triggerModeControlsBackup[i] = modeControl;
                }
            } else {
                // Reached only when the local list is empty, giving two empty arrays.
                this.triggerModeControls = new TRIGGER_MODE_CONTROL[this.channels.size()];
                this.triggerModeControlsBackup = new TRIGGER_MODE_CONTROL[this.channels.size()];

                for (i = 0; i < this.channels.size(); i++) {
                    modeControl = new TRIGGER_MODE_CONTROL();
                    modeControl.index = ((short) (this.channels.get(i)).getNum());
                    modeControl.mode = ((short) (this.channels.get(i)).getState());
                    this.triggerModeControls[i] = modeControl;
                    this.triggerModeControlsBackup[i] = modeControl;
                }
            }
        }
        // The alarm box section follows the local one. Its header is added only when there are
        // outputs, which is why setTelriLorOutput and controlAlarmLight count one extra row for it
        // only in that case.
        if ("alarmboxmode".equals(this.alarmStateAnd)) {
            this.telriLorOutInfos = ((ArrayList) getIntent().getExtras().getSerializable("alarmboxalarmout_channel"));
            if ((this.telriLorOutInfos != null) && (this.telriLorOutInfos.size() > 0)) {
                AlarmChannel alarmChannel = new AlarmChannel();
                alarmChannel.setName(getString(StringIds.fun_alarm_box));
                alarmChannel.setNum(-1);
                this.channels.add(alarmChannel);
            }
            for (TelrilorAlarmOutInfo info : this.telriLorOutInfos) {
                AlarmChannel alarmChannel = new AlarmChannel();
                // Names are numbered from one, so output number 0 is shown as the output string
                // followed by 1.
                alarmChannel.setName(getString(StringIds.remote_alarm_out) + (info.getNum() + 1));
                alarmChannel.setState(info.getExalarmoutput_info().nOutputMode);
                alarmChannel.setNum(info.getNum());
                // The mode tag routes button clicks to setTelriLorOutput and selects the 0 auto, 1
                // manual, 2 off display.
                alarmChannel.setMode("alarmboxmode");
                this.channels.add(alarmChannel);
            }
        }
        // The horn section comes last, after the alarm box rows.
        if ("alarmlightmode".equals(this.alarmLightState)) {
            this.alarmHornInfos = ((ArrayList) getIntent().getExtras().getSerializable("alarmlightout_channel"));
            if ((this.alarmHornInfos != null) && (this.alarmHornInfos.size() > 0)) {
                AlarmChannel alarmChannel = new AlarmChannel();
                alarmChannel.setName(getString(StringIds.alarm_out_horn));
                alarmChannel.setNum(-1);
                this.channels.add(alarmChannel);
            }
            for (AlarmHornInfo info : this.alarmHornInfos) {
                AlarmChannel alarmChannel = new AlarmChannel();
                // Each horn row keeps the horn's channel as its number; controlAlarmLight finds
                // the row again by that number.
                alarmChannel.setName(info.getName());
                alarmChannel.setState(info.getState());
                alarmChannel.setNum(info.getChannel());
                alarmChannel.setMode("alarmlightmode");
                this.channels.add(alarmChannel);
            }
        }
        MethodTrace.exit(89762);
    }

    private void initViews() {
        MethodTrace.enter(89764);
        ImageView iv_back = (ImageView) findViewById(ViewIds.title_left_image);
        // The back arrow only closes the screen; no unsent change is kept.
        iv_back.setBackgroundResource(DrawableRes2.title_btn_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(79853);
                MethodTrace.trackClick(v);
                AlarmOutActivity.this.finish();
                MethodTrace.exit(79853);
            }
        });
        TextView tv_name = (TextView) findViewById(ViewIds.title_center);
        tv_name.setText(StringIds.fun_alarm_out);

        // The adapter reads the activity's channels field directly, so changing channels and
        // calling notifyDataSetChanged is what refreshes the list.
        this.adapter = new ChannelAdapter(this, LayoutRes.device_moudle_alarm_activity_item, this.channels);
        ListView listView = (ListView) findViewById(ViewIds.list);
        listView.setAdapter(this.adapter);
        MethodTrace.exit(89764);
    }

    /**
     * Sends one horn's new mode, from the auto (0), manual (1) or off (2) buttons, after counting
     * the rows that sit before the horn section.
     */
    private void controlAlarmLight(int position, int state) {
        MethodTrace.enter(89771);
        // Rows before the horn section: local section and alarm box section with their headers
        int length = 0;
        if ((this.alarmOutSourceChannels != null) && (this.alarmOutSourceChannels.size() > 0) && (("alarmstate".equals(this.alarmState)) || ("alarmmode".equals(this.alarmState)))) {
            length = this.alarmOutSourceChannels.size() + 1;
        }
        if ((this.telriLorOutInfos != null) && (this.telriLorOutInfos.size() > 0)) {
            length++;
            length += this.telriLorOutInfos.size();
        }
        // The extra minus one skips the horn header. Example: three local outputs and two box
        // outputs give length 4 + 3 = 7, so position 8 maps to horn 0.
        AlarmHornInfo info = this.alarmHornInfos.get(position - length - 1);
        // Horns whose name contains "USB" get no row change and no task.
        if (!info.getName().contains("USB")) {
            // The matching row is updated before the task runs, so the list shows the requested
            // mode while it is pending.
            for (int j = 0; j < this.channels.size(); j++) {
                if ("alarmlightmode".equals(this.channels.get(j).getMode())) {
                    if (this.channels.get(j).getNum() == this.alarmHornInfos.get(position - length - 1).getChannel()) {
                        this.channels.get(j).setState(state);
                    }
                }
            }
            // The dialog is closed again in onAlarmBellModeSet.
            showProgressDialog(StringIds.common_msg_wait, false);
            new AlarmBellModeSetTask(this.device, info.getChannel(), state, this).execute(new String[0]);
        }
        MethodTrace.exit(89771);
    }

    /**
     * Turns a list position into a trigger array index by dropping the local header, for example
     * position 2 becomes index 1.
     */
    private void setTriggerMode(int position, int state) {
        MethodTrace.enter(89773);
        int realIndex = position;
        if ((this.alarmOutSourceChannels != null) && (this.alarmOutSourceChannels.size() > 0) && (("alarmstate".equals(this.alarmState)) || ("alarmmode".equals(this.alarmState)))) {
            realIndex--;
        }

        // The pending copy is rebuilt from the confirmed modes each time, so it differs from them
        // only at realIndex.
        for (int i = 0; i < this.triggerModeControlsBackup.length; i++) {
            this.triggerModeControlsBackup[i] = CloneUtils.clone(this.triggerModeControls[i]);
        }
        this.triggerModeControlsBackup[realIndex].mode = ((short) state);
        showProgressDialog(StringIds.common_msg_wait, false);
        // The whole array is sent, not just the changed entry; the reply arrives in
        // onTriggerModeSet.
        TelriLorManager.getInstance().setTriggerModes(this.device, this.triggerModeControlsBackup);
        MethodTrace.exit(89773);
    }

    /**
     * Flips one local output between 0 and 1 and sends the full on/off array to the device.
     */
    private void toggleAlarmState(ImageView pushIcon, int position) {
        MethodTrace.enter(89775);
        int index = position;
        if ((this.alarmOutSourceChannels != null) && (this.alarmOutSourceChannels.size() > 0) && (("alarmstate".equals(this.alarmState)) || ("alarmmode".equals(this.alarmState)))) {
            // Drops the local header row, so position 1 becomes index 0.
            index = position - 1;
        }
        // Positions past the local section, such as alarm box rows while alarmState is
        // "alarmstate", give an index outside the array and send nothing.
        if (index >= this.alarmControls.length) {
            MethodTrace.exit(89775);
            return;
        }
        // The current value is read from the confirmed array, not from the row on screen.
        int state = this.alarmControls[index].state;
        for (int i = 0; i < this.alarmControlsBackup.length; i++) {
            this.alarmControlsBackup[i] = CloneUtils.clone(this.alarmControls[i]);
        }
        // Only 0 and 1 are flipped; any other value is sent unchanged.
        switch (state) {
            case 0:
                this.alarmControlsBackup[index].state = 1;
                break;
            case 1:
                this.alarmControlsBackup[index].state = 0;
                break;
        }
        showProgressDialog(StringIds.common_msg_wait, false);
        // The reply arrives in onAlarmOutSet, which either stores the result or restores the
        // pending copy.
        TelriLorManager.getInstance().setAlarmControls(this.device, this.alarmControlsBackup);
        MethodTrace.exit(89775);
    }

    /**
     * Sends one alarm box output's new mode, 0 auto, 1 manual or 2 off, changing it in place first
     * and remembering the old mode.
     */
    private void setTelriLorOutput(int position, int state) {
        MethodTrace.enter(89770);
        int realIndex = position;
        // offset is the local section with its header plus the alarm box header. Example: three
        // local outputs give 3 + 1 + 1 = 5, so position 5 maps to output 0 and position 6 to
        // output 1.
        int offset = 0;
        if ((this.alarmOutSourceChannels != null) && (this.alarmOutSourceChannels.size() > 0) && (("alarmstate".equals(this.alarmState)) || ("alarmmode".equals(this.alarmState)))) {
            offset = this.alarmOutSourceChannels.size() + 1;
        }
        if ((this.telriLorOutInfos != null) && (this.telriLorOutInfos.size() > 0)) {
            offset++;
        }
        realIndex -= offset;

        // Saved before the null check so refreshTelriLorOutputs and onSetResult can find the same
        // output later.
        this.pendingTelriLorIndex = realIndex;
        this.pendingTelriLorState = state;
        if (this.telriLorOutInfos == null) {
            MethodTrace.exit(89770);
            return;
        }
        // The old mode is read before the in-place change so onSetResult can put it back.
        this.previousTelriLorState = this.telriLorOutInfos.get(realIndex).getExalarmoutput_info().nOutputMode;
        this.telriLorOutInfos.get(realIndex).getExalarmoutput_info().nOutputMode = state;
        // The row state is updated before sending; onSetResult restores the previous mode if the
        // device rejects it.
        for (int j = 0; j < this.channels.size(); j++) {
            if ("alarmboxmode".equals(this.channels.get(j).getMode())) {
                if (this.channels.get(j).getNum() == this.telriLorOutInfos.get(realIndex).getNum()) {
                    this.channels.get(j).setState(state);
                }
            }
        }
        showProgressDialog(StringIds.common_msg_wait, false);
        // The task sends the info object that now holds the new mode; its reply arrives in
        // onSetResult.
        new ExAlarmOutTask(this.device, this.telriLorOutInfos.get(realIndex).getNum(), this.telriLorOutInfos.get(realIndex).getExalarmoutput_info(), this).execute(new String[0]);
        MethodTrace.exit(89770);
    }

    private void openChannelSelector(int alarmChannelIndex) {
        MethodTrace.enter(89769);
        // Ignores taps while an earlier selector screen is still open.
        if (!this.waitingForResult) {
            Intent intent = new Intent();
            // The extras carry type 2, the device id and the channel index; the provider supplies
            // the activity class to open.
            intent.putExtra("type", 2);
            intent.putExtra("deviceId", this.deviceId);
            intent.putExtra("channel_id", alarmChannelIndex);
            intent.setClass(getApplicationContext(), ProviderFactory.getInstance().getAlarmChannelActivityClass());
            // Request code 102 is what onActivityResult checks before applying anything.
            startActivityForResult(intent, 102);
            this.waitingForResult = true;
        }
        MethodTrace.exit(89769);
    }

    /**
     * Applies device-confirmed alarm states: saves them to the channel store, then rebuilds the
     * local, alarm box and horn rows from the store, telriLorOutInfos and alarmHornInfos.
     */
    private void onAlarmControlsUpdated(ALARM_CONTROL[] alarmControl) {
        MethodTrace.enter(89767);
        List<AlarmChannel> list = new ArrayList();

        // Each control becomes a channel that carries only number and state; the store update also
        // gets the output string.
        for (int i = 0; i < alarmControl.length; i++) {
            AlarmChannel alarmChannel = new AlarmChannel();
            alarmChannel.setNum(alarmControl[i].index);
            alarmChannel.setState(alarmControl[i].state);
            list.add(alarmChannel);
        }
        AlarmChannelManager.instance().updateAlarmChannlsByDev(this.deviceId, list, getString(StringIds.remote_alarm_out));
        // From here alarmControls is the array the device returned.
        this.alarmControls = alarmControl;
        // All rows are rebuilt in the initData order, so the position offsets used by the click
        // handlers stay valid.
        this.channels.clear();
        if ((this.alarmOutSourceChannels != null) && (this.alarmOutSourceChannels.size() > 0) && (("alarmstate".equals(this.alarmState)) || ("alarmmode".equals(this.alarmState)))) {
            AlarmChannel alarmChannel = new AlarmChannel();
            alarmChannel.setName(getString(StringIds.remote_type_alarm_local));
            alarmChannel.setNum(-1);
            this.channels.add(alarmChannel);
        }
        // Local rows now come from the channel store rather than from alarmOutSourceChannels.
        List<AlarmChannel> localList = AlarmChannelManager.instance().getAlarmChannelsByDev(this.deviceId);
        this.channels.addAll(localList);
        if ((this.telriLorOutInfos != null) && (this.telriLorOutInfos.size() > 0)) {
            AlarmChannel alarmChannel = new AlarmChannel();
            alarmChannel.setName(getString(StringIds.fun_alarm_box));
            alarmChannel.setNum(-1);
            this.channels.add(alarmChannel);

            // Box rows take each output's current nOutputMode, including any mode changed in place
            // by setTelriLorOutput.
            for (TelrilorAlarmOutInfo info : this.telriLorOutInfos) {
                AlarmChannel c = new AlarmChannel();
                c.setName(getString(StringIds.remote_alarm_out) + (info.getNum() + 1));
                c.setState(info.getExalarmoutput_info().nOutputMode);
                c.setNum(info.getNum());
                c.setMode("alarmboxmode");
                this.channels.add(c);
            }
        }
        if ((this.alarmHornInfos != null) && (this.alarmHornInfos.size() > 0)) {
            AlarmChannel alarmChannel = new AlarmChannel();
            alarmChannel.setName(getString(StringIds.alarm_out_horn));
            alarmChannel.setNum(-1);
            this.channels.add(alarmChannel);

            for (AlarmHornInfo info : this.alarmHornInfos) {
                AlarmChannel c = new AlarmChannel();
                c.setName(info.getName());
                c.setState(info.getState());
                c.setNum(info.getChannel());
                c.setMode("alarmlightmode");
                this.channels.add(c);
            }
        }
        this.adapter.notifyDataSetChanged();
        // Writes clones of the pending entries into alarmControls, which at this point is the
        // array passed in; the loop runs over the length of alarmControlsBackup.
        for (int j = 0; j < this.alarmControlsBackup.length; j++) {
            this.alarmControls[j] = CloneUtils.clone(this.alarmControlsBackup[j]);
        }
        MethodTrace.exit(89767);
    }

    /**
     * Same as onAlarmControlsUpdated for trigger modes, including the horn
     * section.
     */
    private void onTriggerModesUpdated(TRIGGER_MODE_CONTROL[] triggerModeControl) {
        MethodTrace.enter(89766);
        List<AlarmChannel> list = new ArrayList();

        // Each mode is stored as the channel's state, the same field initData read it from.
        for (int i = 0; i < triggerModeControl.length; i++) {
            AlarmChannel alarmChannel = new AlarmChannel();
            alarmChannel.setNum(triggerModeControl[i].index);
            alarmChannel.setState(triggerModeControl[i].mode);
            list.add(alarmChannel);
        }
        AlarmChannelManager.instance().updateAlarmChannlsByDev(this.deviceId, list, getString(StringIds.remote_alarm_out));
        // From here triggerModeControls is the array the device returned.
        this.triggerModeControls = triggerModeControl;
        this.channels.clear();
        if ((this.alarmOutSourceChannels != null) && (this.alarmOutSourceChannels.size() > 0) && (("alarmstate".equals(this.alarmState)) || ("alarmmode".equals(this.alarmState)))) {
            AlarmChannel alarmChannel = new AlarmChannel();
            alarmChannel.setName(getString(StringIds.remote_type_alarm_local));
            alarmChannel.setNum(-1);
            this.channels.add(alarmChannel);
        }
        // Local rows are read back from the channel store after the update above.
        List<AlarmChannel> localList = AlarmChannelManager.instance().getAlarmChannelsByDev(this.deviceId);
        this.channels.addAll(localList);
        if ((this.telriLorOutInfos != null) && (this.telriLorOutInfos.size() > 0)) {
            AlarmChannel alarmChannel = new AlarmChannel();
            alarmChannel.setName(getString(StringIds.fun_alarm_box));
            alarmChannel.setNum(-1);
            this.channels.add(alarmChannel);

            for (TelrilorAlarmOutInfo info : this.telriLorOutInfos) {
                AlarmChannel c = new AlarmChannel();
                c.setName(getString(StringIds.remote_alarm_out) + (info.getNum() + 1));
                c.setState(info.getExalarmoutput_info().nOutputMode);
                c.setNum(info.getNum());
                c.setMode("alarmboxmode");
                this.channels.add(c);
            }
        }
        if ((this.alarmHornInfos != null) && (this.alarmHornInfos.size() > 0)) {
            AlarmChannel alarmChannel = new AlarmChannel();
            alarmChannel.setName(getString(StringIds.alarm_out_horn));
            alarmChannel.setNum(-1);
            this.channels.add(alarmChannel);

            for (AlarmHornInfo info : this.alarmHornInfos) {
                AlarmChannel c = new AlarmChannel();
                c.setName(info.getName());
                c.setState(info.getState());
                c.setNum(info.getChannel());
                c.setMode("alarmlightmode");
                this.channels.add(c);
            }
        }
        this.adapter.notifyDataSetChanged();
        // Copies clones of the pending modes into triggerModeControls, which is now the array
        // passed in.
        for (int i = 0; i < this.triggerModeControlsBackup.length; i++) {
            this.triggerModeControls[i] = CloneUtils.clone(this.triggerModeControlsBackup[i]);
        }
        MethodTrace.exit(89766);
    }

    /**
     * Precondition: telriLorOutInfos is non-null and pendingTelriLorIndex was set by
     * setTelriLorOutput. Applies the pending state to that output and replaces the alarm box rows
     * in channels with one row per output.
     */
    private void refreshTelriLorOutputs() {
        MethodTrace.enter(89765);
        // The pending mode is written into the stored output, so after a failed listing the row
        // keeps the requested mode.
        this.telriLorOutInfos.get(this.pendingTelriLorIndex).getExalarmoutput_info().nOutputMode = this.pendingTelriLorState;
        int insertAt = this.channels.size();
        // Walking backward keeps indices valid while removing and leaves insertAt at the lowest
        // removed row; with no box rows it stays at the end. Example: box rows at 5 and 6 are
        // removed and the new rows go to 5 and 6 again.
        for (int j = this.channels.size() - 1; j >= 0; j--) {
            if ("alarmboxmode".equals(this.channels.get(j).getMode())) {
                this.channels.remove(j);
                insertAt = j;
            }
        }
        for (TelrilorAlarmOutInfo info : this.telriLorOutInfos) {
            AlarmChannel c = new AlarmChannel();
            c.setName(getString(StringIds.remote_alarm_out) + (info.getNum() + 1));
            c.setState(info.getExalarmoutput_info().nOutputMode);
            c.setNum(info.getNum());
            c.setMode("alarmboxmode");
            // insertAt++ keeps the outputs in list order, ahead of the horn section.
            this.channels.add(insertAt++, c);
        }
        this.adapter.notifyDataSetChanged();
        MethodTrace.exit(89765);
    }

    @Override
    public void onAlarmControlGot(int result, ALARM_CONTROL[] alarmControl) {
    }

    @Override
    public void onAlarmOutSet(int result, ALARM_CONTROL[] pAlarmControl) {
        MethodTrace.enter(89777);
        // The dialog closes first, even when the activity is finishing.
        hindProgressDialog();
        // Once the activity is finishing, the list is no longer touched.
        if (isFinishing()) {
            MethodTrace.exit(89777);
            return;
        }
        if (result != 0) {
            // The error text comes from the provider for code 60005 with an empty default.
            String errorMessage = ProviderFactory.getInstance().getErrorMessage(this, 60005, "");

            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
            // Restore the pending copy from the last confirmed state
            for (int i = 0; i < this.alarmControls.length; i++) {
                this.alarmControlsBackup[i] = CloneUtils.clone(this.alarmControls[i]);
            }
            MethodTrace.exit(89777);
            return;
        }
        // On success the device's array is stored and all rows are rebuilt.
        onAlarmControlsUpdated(pAlarmControl);
        MethodTrace.exit(89777);
    }

    @Override
    public void onTriggerModeGot(int result, TRIGGER_MODE_CONTROL[] controls) {
    }

    @Override
    public void onAlarmBellModeSet(int result, int index, int mode) {
        MethodTrace.enter(89772);
        hindProgressDialog();
        // On failure the list is redrawn; on success nothing more is needed because
        // controlAlarmLight already updated the row.
        if (result != 0) {
            this.adapter.notifyDataSetChanged();
        }
        MethodTrace.exit(89772);
    }

    @Override
    public void onTriggerModeSet(int result, TRIGGER_MODE_CONTROL[] triggerModeControl) {
        MethodTrace.enter(89779);
        hindProgressDialog();
        // Same order as onAlarmOutSet: close the dialog, then stop if the activity is finishing.
        if (isFinishing()) {
            MethodTrace.exit(89779);
            return;
        }
        if (result != 0) {
            String errorMessage = ProviderFactory.getInstance().getErrorMessage(this, 60005, "");

            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
            // Restore the pending copy from the last confirmed state
            for (int i = 0; i < this.triggerModeControls.length; i++) {
                this.triggerModeControlsBackup[i] = CloneUtils.clone(this.triggerModeControls[i]);
            }
            MethodTrace.exit(89779);
            return;
        }
        // On success the returned modes are stored and all rows are rebuilt.
        onTriggerModesUpdated(triggerModeControl);
        MethodTrace.exit(89779);
    }

    @Override
    public void onAlarmOutListed(int result, ArrayList<TelrilorAlarmOutInfo> infos) {
        MethodTrace.enter(89781);
        // On success the listed infos are not applied here.
        hindProgressDialog();
        // On failure the pending alarm box state is still applied and the alarm box rows are rebuilt.
        if (result != 0) {
            String errorMessage = ProviderFactory.getInstance().getErrorMessage(this, 60005, "");

            showToast(errorMessage);

            // Needs telriLorOutInfos and pendingTelriLorIndex from an earlier setTelriLorOutput
            // call.
            refreshTelriLorOutputs();
        }
        MethodTrace.exit(89781);
    }

    @Override
    public void onAlarmHornListed(int result, ArrayList<AlarmHornInfo> infos) {
    }

    @Override
    public void onSetResult(int result) {
        MethodTrace.enter(89776);
        hindProgressDialog();
        // On failure the previous mode is restored, then redrawn as in onAlarmBellModeSet.
        if (result != 0) {
            // Uses the index saved by the last setTelriLorOutput call; on success the row already
            // updated there stays as it is.
            TelrilorAlarmOutInfo failed = this.telriLorOutInfos.get(this.pendingTelriLorIndex);
            failed.getExalarmoutput_info().nOutputMode = this.previousTelriLorState;
            for (int j = 0; j < this.channels.size(); j++) {
                if (("alarmboxmode".equals(this.channels.get(j).getMode())) && (this.channels.get(j).getNum() == failed.getNum())) {
                    this.channels.get(j).setState(this.previousTelriLorState);
                }
            }
            this.adapter.notifyDataSetChanged();
        }
        MethodTrace.exit(89776);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Passes focus changes to the trace helper after the platform handles them.
        MethodTrace.trackWindowFocus(this, hasFocus);
    }

    /**
     * Draws rows from the activity's channels list and sends button clicks back to the activity by
     * position and mode tag.
     */
    private class ChannelAdapter extends BaseAdapter {
        private int layout;
        private LayoutInflater inflater;

        /**
         * Holds one inflated row's views so a recycled row skips the view lookups.
         */
        class ViewHolder2 {
            TextView nameView;
            TextView autoButton;
            TextView manualButton;
            TextView offButton;
            View triggerLayout;
            ImageView pushIcon;

            ViewHolder2() {
            }
        }

        public ChannelAdapter(Context context, int resource, List<AlarmChannel> data) {
            MethodTrace.enter(50141);
            // Row data is not taken from the constructor; getCount and getView read the activity's
            // channels on each call.
            this.inflater = LayoutInflater.from(context);
            this.layout = resource;
            MethodTrace.exit(50141);
        }

        @Override
        public int getCount() {
            MethodTrace.enter(50142);
            // The row count always matches channels, headers included.
            int count = AlarmOutActivity.this.channels.size();
            MethodTrace.exit(50142);
            return count;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0L;
        }

        /**
         * Binds one row: its name, then either the on/off switch for "alarmstate" or the three
         * mode buttons, then the click listeners. Listeners are set again on every bind so a
         * recycled view acts on its new position.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            MethodTrace.enter(50143);
            View view;
            ViewHolder2 holder = null;
            if (convertView == null) {
                holder = new ViewHolder2();
                view = this.inflater.inflate(this.layout, null);
                holder.nameView = ((TextView) view.findViewById(ViewIds.device_alarm_name));
                holder.autoButton = ((TextView) view.findViewById(ViewIds.device_alarm_trigger_auto));
                holder.manualButton = ((TextView) view.findViewById(ViewIds.device_alarm_trigger_manual));
                holder.offButton = ((TextView) view.findViewById(ViewIds.device_alarm_trigger_off));

                holder.pushIcon = ((ImageView) view.findViewById(ViewIds.device_push_icon));
                holder.triggerLayout = view.findViewById(ViewIds.alarm_out_trigger_mode_layout);
                view.setTag(holder);
            } else {
                holder = (ViewHolder2) convertView.getTag();
                view = convertView;
            }
            // A final copy for the click listeners, which reselect buttons at once, before the
            // device replies.
            final ViewHolder2 holderCopy = holder;
            holder.nameView.setText(AlarmOutActivity.this.channels.get(position).getName());
            // The hint holds the row's number as text.
            holder.nameView.setHint(AlarmOutActivity.this.channels.get(position).getNum() + "");
            // Hidden first so a recycled row shows no switch unless the "alarmstate" branch below
            // turns it on.
            holder.pushIcon.setVisibility(View.INVISIBLE);
            if ("alarmstate".equals(AlarmOutActivity.this.alarmState)) {
                holder.triggerLayout.setVisibility(View.GONE);
                if (AlarmOutActivity.this.channels.get(position).getState() == 1) {
                    // The tag mirrors the drawn switch image, "on" for state 1 and "off"
                    // otherwise.
                    holder.pushIcon.setTag("on");
                    holder.pushIcon.setImageResource(DrawableRes2.common_body_switchon_n);
                } else {
                    holder.pushIcon.setTag("off");
                    holder.pushIcon.setImageResource(DrawableRes2.common_body_switchoff_n);
                }
                holder.pushIcon.setVisibility(View.VISIBLE);
                // Section header rows have no switch
                if (AlarmOutActivity.this.channels.get(position).getNum() == -1) {
                    holder.pushIcon.setVisibility(View.GONE);
                } else {
                    holder.pushIcon.setVisibility(View.VISIBLE);
                }
                holder.pushIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MethodTrace.enter(87358);
                        MethodTrace.trackClick(view);
                        AlarmOutActivity.this.toggleAlarmState((ImageView) view, position);
                        MethodTrace.exit(87358);
                    }
                });
            } else if (AlarmOutActivity.this.channels.get(position).getNum() == -1) {
                holder.triggerLayout.setVisibility(View.GONE);
            } else {
                holder.triggerLayout.setVisibility(View.VISIBLE);
                holder.autoButton.setVisibility(View.VISIBLE);
                holder.manualButton.setVisibility(View.VISIBLE);
                holder.offButton.setVisibility(View.VISIBLE);
            }
            // Box and horn rows map 0 to auto, 1 to manual and 2 to off.
            if ("alarmboxmode".equals(AlarmOutActivity.this.channels.get(position).getMode())) {
                if (AlarmOutActivity.this.channels.get(position).getState() == 0) {
                    holder.autoButton.setSelected(true);
                    holder.manualButton.setSelected(false);
                    holder.offButton.setSelected(false);
                } else if (AlarmOutActivity.this.channels.get(position).getState() == 1) {
                    holder.autoButton.setSelected(false);
                    holder.manualButton.setSelected(true);
                    holder.offButton.setSelected(false);
                } else if (AlarmOutActivity.this.channels.get(position).getState() == 2) {
                    holder.autoButton.setSelected(false);
                    holder.manualButton.setSelected(false);
                    holder.offButton.setSelected(true);
                }
            } else if ("alarmlightmode".equals(AlarmOutActivity.this.channels.get(position).getMode())) {
                if (AlarmOutActivity.this.channels.get(position).getState() == 0) {
                    holder.autoButton.setSelected(true);
                    holder.manualButton.setSelected(false);
                    holder.offButton.setSelected(false);
                } else if (AlarmOutActivity.this.channels.get(position).getState() == 1) {
                    holder.autoButton.setSelected(false);
                    holder.manualButton.setSelected(true);
                    holder.offButton.setSelected(false);
                } else if (AlarmOutActivity.this.channels.get(position).getState() == 2) {
                    holder.autoButton.setSelected(false);
                    holder.manualButton.setSelected(false);
                    holder.offButton.setSelected(true);
                }
            } else if (AlarmOutActivity.this.channels.get(position).getState() == 2) {
                holder.autoButton.setSelected(true);
                holder.manualButton.setSelected(false);
                holder.offButton.setSelected(false);
            } else if (AlarmOutActivity.this.channels.get(position).getState() == 1) {
                holder.autoButton.setSelected(false);
                holder.manualButton.setSelected(true);
                holder.offButton.setSelected(false);
            } else if (AlarmOutActivity.this.channels.get(position).getState() == 0) {
                holder.autoButton.setSelected(false);
                holder.manualButton.setSelected(false);
                holder.offButton.setSelected(true);
            }
            holder.nameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodTrace.enter(101151);
                    MethodTrace.trackClick(view);
                    // Only local output names open the selector; box and horn rows return here,
                    // and headers are skipped below.
                    if (("alarmboxmode".equals(AlarmOutActivity.this.channels.get(position).getMode())) || ("alarmlightmode".equals(AlarmOutActivity.this.channels.get(position).getMode()))) {
                        MethodTrace.exit(101151);
                        return;
                    }
                    if (AlarmOutActivity.this.channels.get(position).getNum() != -1) {
                        // position - 1 drops the local header, so the first local output at
                        // position 1 passes 0.
                        AlarmOutActivity.this.openChannelSelector(position - 1);
                    }
                    MethodTrace.exit(101151);
                }
            });
            holder.autoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodTrace.enter(90666);
                    MethodTrace.trackClick(view);
                    // The buttons are reselected at once; the device reply later either keeps them
                    // or triggers a redraw.
                    holderCopy.autoButton.setSelected(true);
                    holderCopy.manualButton.setSelected(false);
                    holderCopy.offButton.setSelected(false);
                    // Auto sends 0 for box and horn rows but 2 for local rows.
                    if ("alarmboxmode".equals(AlarmOutActivity.this.channels.get(position).getMode())) {
                        AlarmOutActivity.this.setTelriLorOutput(position, 0);
                    } else if ("alarmlightmode".equals(AlarmOutActivity.this.channels.get(position).getMode())) {
                        AlarmOutActivity.this.controlAlarmLight(position, 0);
                    } else {
                        AlarmOutActivity.this.setTriggerMode(position, 2);
                    }
                    MethodTrace.exit(90666);
                }
            });
            holder.manualButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodTrace.enter(102873);
                    MethodTrace.trackClick(view);
                    holderCopy.autoButton.setSelected(false);
                    holderCopy.manualButton.setSelected(true);
                    holderCopy.offButton.setSelected(false);
                    if ("alarmboxmode".equals(AlarmOutActivity.this.channels.get(position).getMode())) {
                        AlarmOutActivity.this.setTelriLorOutput(position, 1);
                    } else if ("alarmlightmode".equals(AlarmOutActivity.this.channels.get(position).getMode())) {
                        AlarmOutActivity.this.controlAlarmLight(position, 1);
                    } else {
                        // Manual is 1 in every section.
                        AlarmOutActivity.this.setTriggerMode(position, 1);
                    }
                    MethodTrace.exit(102873);
                }
            });
            holder.offButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodTrace.enter(90836);
                    MethodTrace.trackClick(view);

                    holderCopy.autoButton.setSelected(false);
                    holderCopy.manualButton.setSelected(false);
                    holderCopy.offButton.setSelected(true);
                    if ("alarmboxmode".equals(AlarmOutActivity.this.channels.get(position).getMode())) {
                        AlarmOutActivity.this.setTelriLorOutput(position, 2);
                    } else if ("alarmlightmode".equals(AlarmOutActivity.this.channels.get(position).getMode())) {
                        AlarmOutActivity.this.controlAlarmLight(position, 2);
                    } else {
                        // Off sends 2 for box and horn rows but 0 for local rows.
                        AlarmOutActivity.this.setTriggerMode(position, 0);
                    }
                    MethodTrace.exit(90836);
                }
            });
            MethodTrace.exit(50143);
            return view;
        }
    }
}
