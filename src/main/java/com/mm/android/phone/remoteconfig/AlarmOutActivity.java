/*
 * Shows a device's alarm outputs as one flat list and sends each change the user makes back to the
 * device. initChannels fills the shared channels list from intent extras with up to three groups:
 * local outputs, alarm box outputs and horn outputs. Each group sits behind a header row whose num
 * is -1, and AlarmAdapter draws that list directly. Taps are routed by row mode: local rows go
 * through TelriLorManager as alarm controls or trigger modes, box rows through ExAlarmOutTask and
 * horn rows through AlarmBellModeSetTask. The callbacks here save confirmed values and rebuild the
 * list, or roll back or redraw on failure. Because headers shift positions, each setter first
 * subtracts the header rows in front of its group to turn a list position into an array index.
 */
package com.mm.android.phone.remoteconfig;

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

import app.deposit.AppUtils;
import app.deposit.ErrorMessageHelper;
import diagnostics.MethodTrace;
import c.h.b.b.gateway.AlarmBellModeSetTask;
import telrilor.tasks.TelriLorManager;
import telrilor.tasks.ExAlarmOutTask;

import com.company.NetSDK.ALARM_CONTROL;
import com.company.NetSDK.TRIGGER_MODE_CONTROL;
import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.telrilor.AlarmHornInfo;
import com.mm.android.mobilecommon.entity.telrilor.TelrilorAlarmOutInfo;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.db.AlarmChannel;
import com.mm.android.mobilecommon.mm.db.AlarmChannelManager;
import com.mm.android.mobilecommon.utils.CloneUtils;
import com.mm.android.phone.devicemanager.DialogActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements three listener interfaces so the manager and both tasks report back to this same
 * instance. The alarm path and the trigger mode path each keep a confirmed array and a working
 * copy; the box path keeps the last tapped index and modes.
 */
public class AlarmOutActivity extends BaseActivity implements TelriLorManager.TelriLorListener,
		ExAlarmOutTask.SetResultListener, AlarmBellModeSetTask.AlarmBellModeCallback
{
	/**
	 * Read from the "deviceId" extra, and -1 when absent. It also keys the stored channels in
	 * AlarmChannelManager and is passed to the dialog intent.
	 */
	private int deviceId;
	/**
	 * "alarmstate" gives on/off switch rows backed by alarmControls, and "alarmmode" gives
	 * three-button rows backed by triggerModeControls. Either value, together with a non-empty
	 * alarmOutChannels, also puts the local header at position 0.
	 */
	private String alarmStateType;
	/**
	 * Only "alarmboxmode" makes initChannels add the alarm box group.
	 */
	private String telriLorType;
	/**
	 * Only "alarmlightmode" makes initChannels add the horn group.
	 */
	private String alarmLightType;
	private List<AlarmChannel> alarmOutChannels;
	private Device device;
	/**
	 * Last state the device confirmed, with one entry per local output in the same order as the
	 * rows after the header.
	 */
	private ALARM_CONTROL[] alarmControls;
	/**
	 * Working copy, refilled with clones of alarmControls before each toggle and sent whole. A
	 * failed send is discarded by cloning back from alarmControls.
	 */
	private ALARM_CONTROL[] alarmControlsBackup;
	/**
	 * Confirmed trigger modes, with the same index layout as alarmControls.
	 */
	private TRIGGER_MODE_CONTROL[] triggerModeControls;
	/**
	 * Working copy of the trigger modes, filled and discarded the same way as alarmControlsBackup.
	 */
	private TRIGGER_MODE_CONTROL[] triggerModeBackup;
	/**
	 * Set when DialogActivity is started and cleared in onActivityResult, so repeated name taps
	 * open only one dialog at a time.
	 */
	private boolean dialogShowing;
	/**
	 * Flat row list that AlarmAdapter reads directly. Order is local header and outputs, then box
	 * header and outputs, then horn header and outputs; groups that are absent are left out.
	 */
	private List<AlarmChannel> channels;
	private AlarmAdapter adapter;
	/**
	 * Box output infos from the extras, edited in place when a box mode is tapped.
	 */
	private ArrayList<TelrilorAlarmOutInfo> telriLorInfos;
	private ArrayList<AlarmHornInfo> alarmHornInfos;
	/**
	 * These three fields hold values from the latest setTelriLorState call, so onSetResult and
	 * refreshTelriLorChannels know which box output to restore and to which mode.
	 */
	private int pendingTelriLorIndex;
	private int pendingTelriLorMode;
	private int previousTelriLorMode;

	public AlarmOutActivity()
	{
		MethodTrace.B(2960);
		this.dialogShowing = false;
		this.channels = new ArrayList<>();
		MethodTrace.F(2960);
	}

	/**
	 * Reads the extras and appends rows to channels in display order, then builds the control
	 * arrays from the local rows only. Box and horn rows are appended after the arrays are sized,
	 * so channels.size() during sizing still counts just the header plus the local rows.
	 */
	private void initChannels()
	{
		MethodTrace.B(2965);
		this.deviceId = getIntent().getIntExtra("deviceId", -1);
		this.device = DeviceManager.instance().getDeviceByID(this.deviceId);
		this.alarmStateType = getIntent().getStringExtra("alarmstate");
		this.telriLorType = getIntent().getStringExtra("alarmstate_and");
		this.alarmLightType = getIntent().getStringExtra("alarmstate_light");
		this.alarmOutChannels = ((List) getIntent().getExtras().getSerializable(
				"alarmout_channel"));
		// The header is added only when at least one local output exists and the type is one of
		// the two local modes. Every position calculation below repeats this same test.
		if ((this.alarmOutChannels != null) && (this.alarmOutChannels.size() > 0)
				&& (("alarmstate".equals(this.alarmStateType))
						|| ("alarmmode".equals(this.alarmStateType))))
		{
			AlarmChannel localAlarmChannel = new AlarmChannel();
			localAlarmChannel.setName(getString(R.string.remote_type_alarm_local));
			localAlarmChannel.setNum(-1);
			this.channels.add(localAlarmChannel);
		}
		if ("alarmstate".equals(this.alarmStateType))
		{
			this.channels.addAll(this.alarmOutChannels);
			// Inside this branch the test reduces to a non-empty local list. Example: 3 outputs
			// give channels of size 4 and arrays of length 3, with alarmControls[0] built from
			// channels[1].
			if ((this.alarmOutChannels != null) && (this.alarmOutChannels.size() > 0)
					&& (("alarmstate".equals(this.alarmStateType))
							|| ("alarmmode".equals(this.alarmStateType))))
			{
				// the first entry is the local header, so controls start at index 1
				this.alarmControls = new ALARM_CONTROL[this.channels.size() - 1];
				this.alarmControlsBackup = new ALARM_CONTROL[this.channels.size() - 1];
				for (int i = 0; i < this.channels.size() - 1; i++)
				{
					ALARM_CONTROL localALARM_CONTROL = new ALARM_CONTROL();
					localALARM_CONTROL.index = (short) this.channels.get(i + 1).getNum();
					localALARM_CONTROL.state = (short) this.channels.get(i + 1).getState();
					this.alarmControls[i] = localALARM_CONTROL;
					// Both arrays start out sharing the same objects; toggleAlarmState replaces
					// the backup entries with clones before it edits one.
					this.alarmControlsBackup[i] = localALARM_CONTROL;
				}
			}
			else
			{
				// Reached only with an empty local list and no header, so both arrays get length
				// 0.
				this.alarmControls = new ALARM_CONTROL[this.channels.size()];
				this.alarmControlsBackup = new ALARM_CONTROL[this.channels.size()];
				for (int i = 0; i < this.channels.size(); i++)
				{
					ALARM_CONTROL localALARM_CONTROL2 = new ALARM_CONTROL();
					localALARM_CONTROL2.index = (short) this.channels.get(i).getNum();
					localALARM_CONTROL2.state = (short) this.channels.get(i).getState();
					this.alarmControls[i] = localALARM_CONTROL2;
					this.alarmControlsBackup[i] = localALARM_CONTROL2;
				}
			}
		}
		else if ("alarmmode".equals(this.alarmStateType))
		{
			// Same layout as the alarmstate branch, with each channel state stored as its trigger
			// mode.
			this.channels.addAll(this.alarmOutChannels);
			if ((this.alarmOutChannels != null) && (this.alarmOutChannels.size() > 0)
					&& (("alarmstate".equals(this.alarmStateType))
							|| ("alarmmode".equals(this.alarmStateType))))
			{
				this.triggerModeControls = new TRIGGER_MODE_CONTROL[this.channels.size() - 1];
				this.triggerModeBackup = new TRIGGER_MODE_CONTROL[this.channels.size() - 1];
				for (int i = 0; i < this.channels.size() - 1; i++)
				{
					TRIGGER_MODE_CONTROL localTRIGGER_MODE_CONTROL = new TRIGGER_MODE_CONTROL();
					localTRIGGER_MODE_CONTROL.index = (short) this.channels.get(i + 1).getNum();
					localTRIGGER_MODE_CONTROL.mode = (short) this.channels.get(i + 1).getState();
					this.triggerModeControls[i] = localTRIGGER_MODE_CONTROL;
					this.triggerModeBackup[i] = localTRIGGER_MODE_CONTROL;
				}
			}
			else
			{
				this.triggerModeControls = new TRIGGER_MODE_CONTROL[this.channels.size()];
				this.triggerModeBackup = new TRIGGER_MODE_CONTROL[this.channels.size()];
				for (int i = 0; i < this.channels.size(); i++)
				{
					TRIGGER_MODE_CONTROL localTRIGGER_MODE_CONTROL2 = new TRIGGER_MODE_CONTROL();
					localTRIGGER_MODE_CONTROL2.index = (short) this.channels.get(i).getNum();
					localTRIGGER_MODE_CONTROL2.mode = (short) this.channels.get(i).getState();
					this.triggerModeControls[i] = localTRIGGER_MODE_CONTROL2;
					this.triggerModeBackup[i] = localTRIGGER_MODE_CONTROL2;
				}
			}
		}
		if ("alarmboxmode".equals(this.telriLorType))
		{
			this.telriLorInfos = ((ArrayList) getIntent().getExtras()
					.getSerializable("alarmboxalarmout_channel"));
			// The box header is added only when at least one box output exists.
			if ((this.telriLorInfos != null) && (this.telriLorInfos.size() > 0))
			{
				AlarmChannel localAlarmChannel2 = new AlarmChannel();
				localAlarmChannel2.setName(getString(R.string.fun_alarm_box));
				localAlarmChannel2.setNum(-1);
				this.channels.add(localAlarmChannel2);
			}
			for (TelrilorAlarmOutInfo localTelrilorAlarmOutInfo : this.telriLorInfos)
			{
				AlarmChannel localAlarmChannel = new AlarmChannel();
				// The label uses num + 1, so box output 0 is shown as number 1. The row state is
				// the output's nOutputMode.
				localAlarmChannel.setName(getString(R.string.remote_alarm_out)
						+ (localTelrilorAlarmOutInfo.getNum() + 1));
				localAlarmChannel.setState(localTelrilorAlarmOutInfo.getExalarmoutput_info().nOutputMode);
				localAlarmChannel.setNum(localTelrilorAlarmOutInfo.getNum());
				// This mode string routes button taps in the adapter to setTelriLorState instead
				// of the trigger mode path.
				localAlarmChannel.setMode("alarmboxmode");
				this.channels.add(localAlarmChannel);
			}
		}
		if ("alarmlightmode".equals(this.alarmLightType))
		{
			this.alarmHornInfos = ((ArrayList) getIntent().getExtras()
					.getSerializable("alarmlightout_channel"));
			if ((this.alarmHornInfos != null) && (this.alarmHornInfos.size() > 0))
			{
				AlarmChannel localAlarmChannel3 = new AlarmChannel();
				localAlarmChannel3.setName(getString(R.string.alarm_out_horn));
				localAlarmChannel3.setNum(-1);
				this.channels.add(localAlarmChannel3);
			}
			for (AlarmHornInfo localHornInfo : this.alarmHornInfos)
			{
				AlarmChannel localAlarmChannel4 = new AlarmChannel();
				localAlarmChannel4.setName(localHornInfo.getName());
				// Horn rows take name, state and channel from the horn info. Their mode string
				// routes button taps to setAlarmLightState.
				localAlarmChannel4.setState(localHornInfo.getState());
				localAlarmChannel4.setNum(localHornInfo.getChannel());
				localAlarmChannel4.setMode("alarmlightmode");
				this.channels.add(localAlarmChannel4);
			}
		}
		MethodTrace.F(2965);
	}

	/**
	 * Wires the back button to finish and binds AlarmAdapter over channels. It needs
	 * setContentView to have run first so the views exist.
	 */
	private void initViews()
	{
		MethodTrace.B(2966);
		ImageView localImageView = (ImageView) findViewById(R.id.title_left_image);
		localImageView.setBackgroundResource(R.drawable.title_btn_back);
		localImageView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				MethodTrace.B(2951);
				MethodTrace.J(view);
				AlarmOutActivity.this.finish();
				MethodTrace.F(2951);
			}
		});
		((TextView) findViewById(R.id.title_center))
				.setText(R.string.fun_alarm_out);
		this.adapter = new AlarmAdapter(this, R.layout.alarm_activity_item,
				this.channels);
		((ListView) findViewById(R.id.list)).setAdapter(this.adapter);
		MethodTrace.F(2966);
	}

	/**
	 * Converts a list position to an index in alarmHornInfos by skipping every row above the horn
	 * header. Example: 2 local outputs give j = 3, 2 box outputs raise it to 6, the horn header
	 * sits at position 6, and position 7 maps to horn 0.
	 */
	private void setAlarmLightState(int position, int state)
	{
		MethodTrace.B(2972);
		int j;
		if ((this.alarmOutChannels != null) && (this.alarmOutChannels.size() > 0)
				&& (("alarmstate".equals(this.alarmStateType))
						|| ("alarmmode".equals(this.alarmStateType))))
			j = this.alarmOutChannels.size() + 1;
		else
			j = 0;
		if ((this.telriLorInfos != null) && (this.telriLorInfos.size() > 0))
		{
			j++;
			j += this.telriLorInfos.size();
		}
		// The extra 1 skips the horn header itself.
		int i = position - j - 1;
		AlarmHornInfo localAlarmHornInfo = this.alarmHornInfos.get(i);
		// Horns whose name contains "USB" are left as they are: no row update and no request.
		if (!localAlarmHornInfo.getName().contains("USB"))
		{
			// Updates every horn row with the same channel before the request, so the list already
			// shows the new state. onAlarmBellModeSet only redraws on failure.
			for (int k = 0; k < this.channels.size(); k++)
				if (("alarmlightmode".equals(this.channels.get(k).getMode()))
						&& (this.channels.get(k).getNum() == this.alarmHornInfos.get(i).getChannel()))
					this.channels.get(k).setState(state);
			// The result arrives in onAlarmBellModeSet through the callback passed as this.
			new AlarmBellModeSetTask(this.device, localAlarmHornInfo.getChannel(),
					state, this).execute(new String[0]);
		}
		MethodTrace.F(2972);
	}

	/**
	 * Sends the whole trigger mode array with one entry changed. Position counts the local header,
	 * so with a header, position 2 maps to index 1.
	 */
	private void setTriggerModeState(int position, int mode)
	{
		MethodTrace.B(2974);
		int i = position;
		if ((this.alarmOutChannels != null) && (this.alarmOutChannels.size() > 0)
				&& (("alarmstate".equals(this.alarmStateType))
						|| ("alarmmode".equals(this.alarmStateType))))
			i--;
		// Cloning into the backup keeps triggerModeControls as the confirmed state.
		// onTriggerModeSet then either saves the device's array or clones back from the confirmed
		// one.
		for (int j = 0; j < this.triggerModeBackup.length; j++)
		{
			this.triggerModeBackup[j] = CloneUtils.clone(this.triggerModeControls[j]);
		}
		this.triggerModeBackup[i].mode = ((short) mode);
		// The reply reaches onTriggerModeSet because onResume registers this activity as the
		// manager's listener.
		TelriLorManager.getInstance().setTriggerModes(this.device,
				this.triggerModeBackup);
		MethodTrace.F(2974);
	}

	/**
	 * Flips one local output between 0 and 1 and sends all alarm controls.
	 */
	private void toggleAlarmState(ImageView stateImage, int position)
	{
		MethodTrace.B(2975);
		int i = position;
		if ((this.alarmOutChannels != null) && (this.alarmOutChannels.size() > 0)
				&& (("alarmstate".equals(this.alarmStateType))
						|| ("alarmmode".equals(this.alarmStateType))))
			i--;
		// Positions past the local outputs are ignored. These include box or horn rows, which also
		// show a switch in alarmstate mode.
		if (i >= this.alarmControls.length)
		{
			MethodTrace.F(2975);
			return;
		}
		// The current state is read from the confirmed array, not from the working copy.
		short s = this.alarmControls[i].state;
		for (int j = 0; j < this.alarmControlsBackup.length; j++)
		{
			this.alarmControlsBackup[j] = CloneUtils
					.clone(this.alarmControls[j]);
		}
		// 0 becomes 1 and 1 becomes 0; any other state is sent unchanged.
		if (s != 0)
		{
			if (s == 1)
			{
				this.alarmControlsBackup[i].state = 0;
			}
		}
		else
		{
			this.alarmControlsBackup[i].state = 1;
		}
		TelriLorManager.getInstance().setAlarmControls(this.device,
				this.alarmControlsBackup);
		MethodTrace.F(2975);
	}

	/**
	 * Changes one box output's mode locally and sends it with ExAlarmOutTask.
	 */
	private void setTelriLorState(int position, int mode)
	{
		MethodTrace.B(2971);
		int j;
		if ((this.alarmOutChannels != null) && (this.alarmOutChannels.size() > 0)
				&& (("alarmstate".equals(this.alarmStateType))
						|| ("alarmmode".equals(this.alarmStateType))))
			j = 1 + this.alarmOutChannels.size();
		else
			j = 0;
		// Turns a list position into an index in telriLorInfos. With 3 local outputs j is 4, and
		// the box header adds one more, so position 5 maps to box output 0. With no local outputs,
		// position 1 maps to 0.
		int i = position - ((this.telriLorInfos != null) && (this.telriLorInfos.size() > 0) ? j + 1 : j);
		// Index and mode are stored before the null check so that refreshTelriLorChannels can
		// reapply them after a failed listing.
		this.pendingTelriLorIndex = i;
		this.pendingTelriLorMode = mode;
		if (this.telriLorInfos == null)
		{
			MethodTrace.F(2971);
			return;
		}
		// Kept so onSetResult can put the old mode back if the send fails.
		this.previousTelriLorMode = this.telriLorInfos.get(i).getExalarmoutput_info().nOutputMode;
		// The info object is edited in place, so ExAlarmOutTask receives the new mode.
		this.telriLorInfos.get(i).getExalarmoutput_info().nOutputMode = mode;
		// Box rows are matched by num, so the row showing this output is updated before any reply
		// arrives.
		for (int k = 0; k < this.channels.size(); k++)
			if (("alarmboxmode".equals(this.channels.get(k).getMode()))
					&& (this.channels.get(k).getNum() == this.telriLorInfos.get(i).getNum()))
				this.channels.get(k).setState(mode);
		new ExAlarmOutTask(this.device, this.telriLorInfos.get(i).getNum(),
				this.telriLorInfos.get(i).getExalarmoutput_info(), this).execute(new String[0]);
		MethodTrace.F(2971);
	}

	/**
	 * Request code 102 is matched in onActivityResult. The extras carry type 2, the device id and
	 * the channel index chosen by the name tap.
	 */
	private void startDialogActivity(int channelId)
	{
		MethodTrace.B(2970);
		if (!this.dialogShowing)
		{
			Intent localIntent = new Intent();
			localIntent.putExtra("type", 2);
			localIntent.putExtra("deviceId", this.deviceId);
			localIntent.putExtra("channel_id", channelId);
			localIntent.setClass(getApplicationContext(), DialogActivity.class);
			startActivityForResult(localIntent, 102);
			this.dialogShowing = true;
		}
		MethodTrace.F(2970);
	}

	/**
	 * Saves the given controls as the device's stored channels, rebuilds channels from that store
	 * and from the box and horn infos, then redraws. Called with the device's reply from
	 * onAlarmOutSet, or with alarmControls after the dialog returns OK.
	 */
	private void saveAlarmControls(ALARM_CONTROL[] controls)
	{
		MethodTrace.B(2969);
		List<AlarmChannel> localArrayList = new ArrayList<>();
		for (int i = 0; i < controls.length; i++)
		{
			AlarmChannel localAlarmChannel = new AlarmChannel();
			localAlarmChannel.setNum(controls[i].index);
			localAlarmChannel.setState(controls[i].state);
			localArrayList.add(localAlarmChannel);
		}
		// Each stored entry carries only an index and a state.
		AlarmChannelManager.instance().updateAlarmChannlsByDev(this.deviceId,
				localArrayList, getString(R.string.remote_alarm_out));
		this.alarmControls = controls;
		this.channels.clear();
		// Uses the same header test as initChannels, so position arithmetic stays valid after the
		// rebuild.
		if ((this.alarmOutChannels != null) && (this.alarmOutChannels.size() > 0) && (("alarmstate".equals(this.alarmStateType)) || ("alarmmode".equals(this.alarmStateType))))
		{
			AlarmChannel localAlarmChannel1 = new AlarmChannel();
			localAlarmChannel1.setName(getString(R.string.remote_type_alarm_local));
			localAlarmChannel1.setNum(-1);
			this.channels.add(localAlarmChannel1);
		}
		// Local rows now come from AlarmChannelManager rather than from the intent extras.
		this.channels.addAll(AlarmChannelManager.instance().getAlarmChannelsByDev(this.deviceId));
		if ((this.telriLorInfos != null) && (this.telriLorInfos.size() > 0))
		{
			AlarmChannel localHeader = new AlarmChannel();
			localHeader.setName(getString(R.string.fun_alarm_box));
			localHeader.setNum(-1);
			this.channels.add(localHeader);
			for (TelrilorAlarmOutInfo localInfo : this.telriLorInfos)
			{
				AlarmChannel localAlarmChannel2 = new AlarmChannel();
				localAlarmChannel2.setName(getString(R.string.remote_alarm_out) + (localInfo.getNum() + 1));
				localAlarmChannel2.setState(localInfo.getExalarmoutput_info().nOutputMode);
				localAlarmChannel2.setNum(localInfo.getNum());
				localAlarmChannel2.setMode("alarmboxmode");
				this.channels.add(localAlarmChannel2);
			}
		}
		// Horn states come from alarmHornInfos as received in the extras.
		if ((this.alarmHornInfos != null) && (this.alarmHornInfos.size() > 0))
		{
			AlarmChannel localHeader = new AlarmChannel();
			localHeader.setName(getString(R.string.alarm_out_horn));
			localHeader.setNum(-1);
			this.channels.add(localHeader);
			for (AlarmHornInfo localInfo : this.alarmHornInfos)
			{
				AlarmChannel localAlarmChannel2 = new AlarmChannel();
				localAlarmChannel2.setName(localInfo.getName());
				localAlarmChannel2.setState(localInfo.getState());
				localAlarmChannel2.setNum(localInfo.getChannel());
				localAlarmChannel2.setMode("alarmlightmode");
				this.channels.add(localAlarmChannel2);
			}
		}
		// Invalidated rather than changed, since the whole list was replaced.
		this.adapter.notifyDataSetInvalidated();
		// Each confirmed entry is then replaced by a clone of the matching backup entry.
		// Afterwards the two arrays hold equal values in separate objects.
		for (int i = 0; i < this.alarmControlsBackup.length; i++)
		{
			this.alarmControls[i] = CloneUtils.clone(this.alarmControlsBackup[i]);
		}
		MethodTrace.F(2969);
	}

	/**
	 * Trigger mode counterpart of saveAlarmControls, storing each mode as the channel state.
	 */
	private void saveTriggerModeControls(TRIGGER_MODE_CONTROL[] controls)
	{
		MethodTrace.B(2968);
		List<AlarmChannel> localArrayList = new ArrayList<>();
		for (int i = 0; i < controls.length; i++)
		{
			AlarmChannel localAlarmChannel = new AlarmChannel();
			localAlarmChannel.setNum(controls[i].index);
			localAlarmChannel.setState(controls[i].mode);
			localArrayList.add(localAlarmChannel);
		}
		AlarmChannelManager.instance().updateAlarmChannlsByDev(this.deviceId,
				localArrayList, getString(R.string.remote_alarm_out));
		this.triggerModeControls = controls;
		this.channels.clear();
		if ((this.alarmOutChannels != null) && (this.alarmOutChannels.size() > 0) && (("alarmstate".equals(this.alarmStateType)) || ("alarmmode".equals(this.alarmStateType))))
		{
			AlarmChannel localAlarmChannel1 = new AlarmChannel();
			localAlarmChannel1.setName(getString(R.string.remote_type_alarm_local));
			localAlarmChannel1.setNum(-1);
			this.channels.add(localAlarmChannel1);
		}
		this.channels.addAll(AlarmChannelManager.instance().getAlarmChannelsByDev(this.deviceId));
		if ((this.telriLorInfos != null) && (this.telriLorInfos.size() > 0))
		{
			AlarmChannel localHeader = new AlarmChannel();
			localHeader.setName(getString(R.string.fun_alarm_box));
			localHeader.setNum(-1);
			this.channels.add(localHeader);
			for (TelrilorAlarmOutInfo localInfo : this.telriLorInfos)
			{
				AlarmChannel localAlarmChannel2 = new AlarmChannel();
				localAlarmChannel2.setName(getString(R.string.remote_alarm_out) + (localInfo.getNum() + 1));
				localAlarmChannel2.setState(localInfo.getExalarmoutput_info().nOutputMode);
				localAlarmChannel2.setNum(localInfo.getNum());
				localAlarmChannel2.setMode("alarmboxmode");
				this.channels.add(localAlarmChannel2);
			}
		}
		if ((this.alarmHornInfos != null) && (this.alarmHornInfos.size() > 0))
		{
			AlarmChannel localHeader = new AlarmChannel();
			localHeader.setName(getString(R.string.alarm_out_horn));
			localHeader.setNum(-1);
			this.channels.add(localHeader);
			for (AlarmHornInfo localInfo : this.alarmHornInfos)
			{
				AlarmChannel localAlarmChannel2 = new AlarmChannel();
				localAlarmChannel2.setName(localInfo.getName());
				localAlarmChannel2.setState(localInfo.getState());
				localAlarmChannel2.setNum(localInfo.getChannel());
				localAlarmChannel2.setMode("alarmlightmode");
				this.channels.add(localAlarmChannel2);
			}
		}
		this.adapter.notifyDataSetInvalidated();
		// As in saveAlarmControls, the confirmed array ends up with clones of the backup entries.
		for (int i = 0; i < this.triggerModeBackup.length; i++)
		{
			this.triggerModeControls[i] = CloneUtils
					.clone(this.triggerModeBackup[i]);
		}
		MethodTrace.F(2968);
	}

	private void refreshTelriLorChannels()
	{
		MethodTrace.B(2967);
		// Reapplies the mode stored by setTelriLorState, then replaces the box output rows in
		// place and redraws.
		if ((this.telriLorInfos == null) || this.telriLorInfos.isEmpty())
		{
			MethodTrace.F(2967);
			return;
		}
		// Uses the index from the most recent setTelriLorState call.
		this.telriLorInfos.get(this.pendingTelriLorIndex)
				.getExalarmoutput_info().nOutputMode = this.pendingTelriLorMode;
		// Walks backward so removals do not shift rows not yet checked, and pos ends at the lowest
		// removed index, just after the box header. Example: box rows at 5 to 7 are removed, pos
		// is 5, and the rebuilt rows land at 5, 6 and 7. With no box rows, pos stays at the end
		// and the rows are appended.
		int pos = this.channels.size();
		for (int k = this.channels.size() - 1; k >= 0; k--)
			if ("alarmboxmode".equals(this.channels.get(k).getMode()))
			{
				this.channels.remove(k);
				pos = k;
			}
		for (TelrilorAlarmOutInfo localTelrilorAlarmOutInfo : this.telriLorInfos)
		{
			AlarmChannel localAlarmChannel = new AlarmChannel();
			localAlarmChannel.setName(getString(R.string.remote_alarm_out)
					+ (localTelrilorAlarmOutInfo.getNum() + 1));
			localAlarmChannel.setState(localTelrilorAlarmOutInfo
					.getExalarmoutput_info().nOutputMode);
			localAlarmChannel.setNum(localTelrilorAlarmOutInfo.getNum());
			localAlarmChannel.setMode("alarmboxmode");
			this.channels.add(pos++, localAlarmChannel);
		}
		this.adapter.notifyDataSetChanged();
		MethodTrace.F(2967);
	}

	/**
	 * Result 0 means the device accepted the controls.
	 */
	@Override
	public void onAlarmOutSet(int result, ALARM_CONTROL[] controls)
	{
		MethodTrace.B(2977);
		// Skips all work once the activity is closing.
		if (isFinishing())
		{
			MethodTrace.F(2977);
			return;
		}
		if (result != 0)
		{
			String message = ErrorMessageHelper.getErrorMessage(20004, this);
			Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
			// On failure the working copy is discarded by cloning the confirmed array back into
			// it. The list itself is not redrawn.
			for (int i = 0; i < this.alarmControls.length; i++)
				this.alarmControlsBackup[i] = CloneUtils
						.clone(this.alarmControls[i]);
			MethodTrace.F(2977);
			return;
		}
		// On success the device's returned array becomes the confirmed state.
		saveAlarmControls(controls);
		MethodTrace.F(2977);
	}

	/**
	 * Only a failure redraws; rows keep whatever state the tap set.
	 */
	@Override
	public void onAlarmBellModeSet(int result, int channel, int mode)
	{
		MethodTrace.B(2973);
		if (result != 0)
		{
			this.adapter.notifyDataSetChanged();
		}
		MethodTrace.F(2973);
	}

	/**
	 * On failure, shows the error and reapplies the last tapped box mode through
	 * refreshTelriLorChannels. Success does nothing here.
	 */
	@Override
	public void onAlarmOutListed(int result, ArrayList<TelrilorAlarmOutInfo> alarmOutInfos)
	{
		MethodTrace.B(2979);
		if (result != 0)
		{
			showToast(ErrorMessageHelper.getErrorMessage(20004, this));
			refreshTelriLorChannels();
		}
		MethodTrace.F(2979);
	}

	@Override
	public void onSetResult(int result)
	{
		MethodTrace.B(2976);
		// A non-zero result restores the previous box mode and redraws the list. On success the
		// rows stay as the tap left them.
		if (result != 0)
		{
			// Index and previous mode come from the most recent setTelriLorState call.
			this.telriLorInfos.get(this.pendingTelriLorIndex).getExalarmoutput_info().nOutputMode = this.previousTelriLorMode;
			for (int k = 0; k < this.channels.size(); k++)
				if (("alarmboxmode".equals(this.channels.get(k).getMode()))
						&& (this.channels.get(k).getNum() == this.telriLorInfos.get(this.pendingTelriLorIndex).getNum()))
					this.channels.get(k).setState(this.previousTelriLorMode);
			this.adapter.notifyDataSetChanged();
		}
		MethodTrace.F(2976);
	}

	/**
	 * Same pattern as onAlarmOutSet, applied to trigger modes and their backup.
	 */
	@Override
	public void onTriggerModeSet(int result, TRIGGER_MODE_CONTROL[] controls)
	{
		MethodTrace.B(2978);
		if (isFinishing())
		{
			MethodTrace.F(2978);
			return;
		}
		if (result != 0)
		{
			String message = ErrorMessageHelper.getErrorMessage(20004, this);
			Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
			for (int i = 0; i < this.triggerModeControls.length; i++)
				this.triggerModeBackup[i] = CloneUtils
						.clone(this.triggerModeControls[i]);
			MethodTrace.F(2978);
			return;
		}
		saveTriggerModeControls(controls);
		MethodTrace.F(2978);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		MethodTrace.B(2963);
		// Cleared for any request and result, so the dialog can be opened again.
		this.dialogShowing = false;
		// alarmstate saves the alarm controls, and any other type saves
		// the trigger modes.
		if ((requestCode == 102) && (resultCode == RESULT_OK))
		{
			// Saves the arrays currently held, not a reply from the device.
			if ("alarmstate".equals(this.alarmStateType))
				saveAlarmControls(this.alarmControls);
			else
				saveTriggerModeControls(this.triggerModeControls);
		}
		super.onActivityResult(requestCode, resultCode, data);
		MethodTrace.F(2963);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		MethodTrace.B(2961);
		AppUtils.createSnapshotDirs(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alarmout_listtree);
		// initChannels runs after setContentView and before initViews, so the list is complete
		// when the adapter is first bound.
		initChannels();
		initViews();
		MethodTrace.F(2961);
	}

	@Override
	protected void onResume()
	{
		MethodTrace.B(2962);
		super.onResume();
		// Registered on every resume so TelriLorManager results reach this activity.
		TelriLorManager.getInstance().setListener(this);
		MethodTrace.F(2962);
	}

	/**
	 * These three listener methods do nothing; this screen takes its rows from the intent extras.
	 */
	@Override
	public void onAlarmControlGot(int result, ALARM_CONTROL[] controls)
	{
	}

	@Override
	public void onTriggerModeGot(int result, TRIGGER_MODE_CONTROL[] controls)
	{
	}

	@Override
	public void onAlarmHornListed(int result, ArrayList<AlarmHornInfo> hornInfos)
	{
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		MethodTrace.o(this, hasFocus);
	}

	/**
	 * Draws each row of channels as either a three-button row or a switch icon, and forwards taps
	 * to the activity's setters with the list position.
	 */
	private class AlarmAdapter extends BaseAdapter
	{
		private LayoutInflater inflater;
		private int layoutResId;

		public AlarmAdapter(Context context, int layoutResId, List list)
		{
			MethodTrace.B(2957);
			this.inflater = LayoutInflater.from(context);
			this.layoutResId = layoutResId;
			MethodTrace.F(2957);
		}

		@Override
		public int getCount()
		{
			MethodTrace.B(2958);
			// Counts the activity's channels field directly, so rebuilding that list and calling a
			// notify method is enough to redraw.
			int i = AlarmOutActivity.this.channels.size();
			MethodTrace.F(2958);
			return i;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent)
		{
			MethodTrace.B(2959);
			final ViewHolder2 holder;
			View localView;
			// Inflates and caches child views only for a new row; recycled rows reuse the holder
			// stored in the tag.
			if (convertView == null)
			{
				holder = new ViewHolder2();
				localView = this.inflater.inflate(this.layoutResId, null);
				holder.nameText = ((TextView) localView
						.findViewById(R.id.device_alarm_name));
				holder.autoButton = ((TextView) localView
						.findViewById(R.id.device_alarm_trigger_auto));
				holder.manualButton = ((TextView) localView
						.findViewById(R.id.device_alarm_trigger_manual));
				holder.offButton = ((TextView) localView
						.findViewById(R.id.device_alarm_trigger_off));
				holder.iconView = ((ImageView) localView
						.findViewById(R.id.device_push_icon));
				holder.rowLayout = localView
						.findViewById(R.id.alarm_out_trigger_mode_layout);
				localView.setTag(holder);
			}
			else
			{
				holder = (ViewHolder2) convertView.getTag();
				localView = convertView;
			}
			holder.nameText.setText(AlarmOutActivity.this.channels.get(position).getName());
			// The hint holds the channel number as text, which is -1 for headers.
			holder.nameText.setHint(String
					.valueOf(AlarmOutActivity.this.channels.get(position).getNum()));
			// Reset on every bind, since a recycled view may still carry the previous row's icon.
			holder.iconView.setVisibility(View.INVISIBLE);
			if ("alarmstate".equals(AlarmOutActivity.this.alarmStateType))
			{
				holder.rowLayout.setVisibility(View.GONE);
				// State 1 shows the on switch; every other value shows off.
				if (AlarmOutActivity.this.channels.get(position).getState() == 1)
				{
					holder.iconView.setTag("on");
					holder.iconView
							.setImageResource(R.drawable.common_body_switchon_n);
				}
				else
				{
					holder.iconView.setTag("off");
					holder.iconView
							.setImageResource(R.drawable.common_body_switchoff_n);
				}
				holder.iconView.setVisibility(View.VISIBLE);
				// Header rows hide the switch.
				if (AlarmOutActivity.this.channels.get(position).getNum() == -1)
					holder.iconView.setVisibility(View.GONE);
				else
					holder.iconView.setVisibility(View.VISIBLE);
				// The listener captures this row's position, so toggleAlarmState receives a list
				// position, not an array index.
				holder.iconView.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View view)
					{
						MethodTrace.B(2952);
						MethodTrace.J(view);
						AlarmOutActivity.this.toggleAlarmState((ImageView) view, position);
						MethodTrace.F(2952);
					}
				});
			}
			else if (AlarmOutActivity.this.channels.get(position).getNum() == -1)
			{
				holder.rowLayout.setVisibility(View.GONE);
			}
			else
			{
				holder.rowLayout.setVisibility(View.VISIBLE);
				holder.autoButton.setVisibility(View.VISIBLE);
				holder.manualButton.setVisibility(View.VISIBLE);
				holder.offButton.setVisibility(View.VISIBLE);
			}
			// alarm box and horn entries map state 0/1/2 to auto/manual/off; plain outputs use the reverse order
			if ("alarmboxmode".equals(AlarmOutActivity.this.channels.get(position).getMode()))
			{
				if (AlarmOutActivity.this.channels.get(position).getState() == 0)
				{
					holder.autoButton.setSelected(true);
					holder.manualButton.setSelected(false);
					holder.offButton.setSelected(false);
				}
				else if (AlarmOutActivity.this.channels.get(position).getState() == 1)
				{
					holder.autoButton.setSelected(false);
					holder.manualButton.setSelected(true);
					holder.offButton.setSelected(false);
				}
				else if (AlarmOutActivity.this.channels.get(position).getState() == 2)
				{
					holder.autoButton.setSelected(false);
					holder.manualButton.setSelected(false);
					holder.offButton.setSelected(true);
				}
			}
			else if ("alarmlightmode".equals(AlarmOutActivity.this.channels.get(position).getMode()))
			{
				if (AlarmOutActivity.this.channels.get(position).getState() == 0)
				{
					holder.autoButton.setSelected(true);
					holder.manualButton.setSelected(false);
					holder.offButton.setSelected(false);
				}
				else if (AlarmOutActivity.this.channels.get(position).getState() == 1)
				{
					holder.autoButton.setSelected(false);
					holder.manualButton.setSelected(true);
					holder.offButton.setSelected(false);
				}
				else if (AlarmOutActivity.this.channels.get(position).getState() == 2)
				{
					holder.autoButton.setSelected(false);
					holder.manualButton.setSelected(false);
					holder.offButton.setSelected(true);
				}
			}
			else if (AlarmOutActivity.this.channels.get(position).getState() == 2)
			{
				holder.autoButton.setSelected(true);
				holder.manualButton.setSelected(false);
				holder.offButton.setSelected(false);
			}
			else if (AlarmOutActivity.this.channels.get(position).getState() == 1)
			{
				holder.autoButton.setSelected(false);
				holder.manualButton.setSelected(true);
				holder.offButton.setSelected(false);
			}
			else if (AlarmOutActivity.this.channels.get(position).getState() == 0)
			{
				holder.autoButton.setSelected(false);
				holder.manualButton.setSelected(false);
				holder.offButton.setSelected(true);
			}
			holder.nameText.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					MethodTrace.B(2953);
					MethodTrace.J(view);
					// Only plain local rows with a real channel open the dialog. position - 1
					// drops the local header, so position 1 opens channel 0.
					if (!"alarmboxmode".equals(AlarmOutActivity.this.channels.get(position).getMode())
							&& !"alarmlightmode".equals(AlarmOutActivity.this.channels.get(position).getMode()))
					{
						if (AlarmOutActivity.this.channels.get(position).getNum() != -1)
							AlarmOutActivity.this.startDialogActivity(position - 1);
						MethodTrace.F(2953);
						return;
					}
					MethodTrace.F(2953);
				}
			});
			holder.autoButton.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					MethodTrace.B(2954);
					MethodTrace.J(view);
					// The selection changes at once, before the request. Auto sends 0 for box and
					// horn rows but 2 for plain rows, matching the mapping used to draw them.
					holder.autoButton.setSelected(true);
					holder.manualButton.setSelected(false);
					holder.offButton.setSelected(false);
					if ("alarmboxmode".equals(AlarmOutActivity.this.channels.get(position).getMode()))
						AlarmOutActivity.this.setTelriLorState(position, 0);
					else if ("alarmlightmode".equals(AlarmOutActivity.this.channels.get(position).getMode()))
						AlarmOutActivity.this.setAlarmLightState(position, 0);
					else
						AlarmOutActivity.this.setTriggerModeState(position, 2);
					MethodTrace.F(2954);
				}
			});
			holder.manualButton.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					MethodTrace.B(2955);
					MethodTrace.J(view);
					holder.autoButton.setSelected(false);
					holder.manualButton.setSelected(true);
					holder.offButton.setSelected(false);
					// Manual sends 1 on every path.
					if ("alarmboxmode".equals(AlarmOutActivity.this.channels.get(position).getMode()))
						AlarmOutActivity.this.setTelriLorState(position, 1);
					else if ("alarmlightmode".equals(AlarmOutActivity.this.channels.get(position).getMode()))
						AlarmOutActivity.this.setAlarmLightState(position, 1);
					else
						AlarmOutActivity.this.setTriggerModeState(position, 1);
					MethodTrace.F(2955);
				}
			});
			holder.offButton.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					MethodTrace.B(2956);
					MethodTrace.J(view);
					holder.autoButton.setSelected(false);
					holder.manualButton.setSelected(false);
					holder.offButton.setSelected(true);
					// Off sends 2 for box and horn rows and 0 for plain rows.
					if ("alarmboxmode".equals(AlarmOutActivity.this.channels.get(position).getMode()))
						AlarmOutActivity.this.setTelriLorState(position, 2);
					else if ("alarmlightmode".equals(AlarmOutActivity.this.channels.get(position).getMode()))
						AlarmOutActivity.this.setAlarmLightState(position, 2);
					else
						AlarmOutActivity.this.setTriggerModeState(position, 0);
					MethodTrace.F(2956);
				}
			});
			MethodTrace.F(2959);
			return localView;
		}

		/**
		 * getView reads rows from channels by position; this adapter returns no item objects and a
		 * fixed id.
		 */
		@Override
		public Object getItem(int position)
		{
			return null;
		}

		@Override
		public long getItemId(int position)
		{
			return 0L;
		}

		/**
		 * Holds a row's six child views so a recycled row skips the findViewById lookups.
		 */
		class ViewHolder2
		{
			TextView nameText;
			TextView autoButton;
			TextView manualButton;
			TextView offButton;
			ImageView iconView;
			View rowLayout;
		}
	}
}
