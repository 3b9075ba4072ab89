/*
 * Lists an alarm box's detectors as they stand in one arming mode, taken from the "mode" argument.
 * initView loads the box from the arguments and swaps its children for the parts AlarmPartManager
 * returns for the box's getIp() value. updateModeText then runs applyModeStates, which copies the
 * host activity's mode states onto those parts and hands them to the adapter, and it labels the
 * mode. getChildParts returns the adapter's current list to the caller.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_telrilor.box;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import diagnostics.MethodTrace;

import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;

import com.mm.android.devicemodule.devicebase.helper.TelriLorHelper;
import com.mm.android.devicemodule.devicemanager_phone.adapter.BoxModeChildAdapter;
import com.mm.android.mobilecommon.base.BaseFragment;
import com.mm.android.mobilecommon.mm.db.TelriLorDevice;
import com.mm.android.mobilecommon.mm.db.AlarmPart;
import com.mm.db.AlarmPartManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Function: 布防模式选择显示被布防的探测器.
 */
public class BoxModeFragment extends BaseFragment {
	BoxModeChildAdapter childAdapter;
	ListView childList;
	TextView noInfoText;

	/**
	 * 初始化UI
	 * @param parent 根视图
	 */
	private void initView(View parent) {
		MethodTrace.enter(70955);
		
		childList = (ListView) parent.findViewById(ViewIds.child_device_list);
		childAdapter = new BoxModeChildAdapter(getActivity());
		Bundle bundle = getArguments(); 
		telriLor = (TelriLorDevice) bundle.getSerializable("telriLorInfo");
		final TelriLorHelper.TelriLorMode selectMode = (TelriLorHelper.TelriLorMode) bundle.getSerializable("mode");
		
		// This first fill uses the children from the arguments; applyModeStates replaces it once
		// the stored parts are loaded.
		childAdapter.setData(telriLor.getChildDevices(), selectMode);
		childList.setAdapter(childAdapter);
		noInfoText = (TextView) parent.findViewById(ViewIds.child_no_info);
		
		// The children must be replaced before updateModeText, because applyModeStates reads
		// telriLor's children and not the list it is passed.
		final ArrayList<AlarmPart> parts = (ArrayList<AlarmPart>) AlarmPartManager.getInstance()
				.getOtherPartsByBoxSn(telriLor.getIp());
		telriLor.setChildDevices(parts);
		
		updateModeText(bundle);
		MethodTrace.exit(70955);
	}

	/**
	 * 更新被选的模式文字
	 */
	private void updateModeText(Bundle bundle){
		MethodTrace.enter(70956);
		TelriLorHelper.TelriLorMode selectMode = (TelriLorHelper.TelriLorMode) bundle.getSerializable("mode");
		
		applyModeStates(telriLor.getChildDevices(), selectMode);
		
		// A missing "mode" argument makes this switch throw, since switching on a null enum fails.
		switch (selectMode) {
		case HOME:
			noInfoText.setText("home");
			break;
		case OUTSIDE:
			noInfoText.setText("outside");
			break;
		case CUSTOM:
			noInfoText.setText("custom");
			break;
		default:
			break;
		}
		MethodTrace.exit(70956);
	}
	
	/**
	 * 获取子探测器列表
	 * @return 子探测器列表
	 */
	public ArrayList<AlarmPart> getChildParts(){
		MethodTrace.enter(70958);
		// Only valid after onCreateView, since childAdapter is created in initView.
		ArrayList<AlarmPart> plist = childAdapter.getItems();
		MethodTrace.exit(70958);
		return plist;
	}
	/**
	 * Set in initView; its child list is replaced there with the parts from AlarmPartManager.
	 */
	TelriLorDevice telriLor ;
	public void applyModeStates(ArrayList<AlarmPart> list, TelriLorHelper.TelriLorMode curMode){
		// Mode states are copied onto the parts, matched by serial name, only when hosted by
		// BoxModeSettingActivity. Otherwise the parts keep their own states. Works on telriLor's
		// children, so telriLor must be set first.
		MethodTrace.enter(70957);
		FragmentActivity activity = getActivity();
		if(activity instanceof BoxModeSettingActivity){
			HashMap<String, Integer> states = ((BoxModeSettingActivity)activity).getModeStates(curMode);
            if(telriLor.getChildDevices() != null){
            	//按序列号更新每个探测器的模式状态
            	for(AlarmPart part : telriLor.getChildDevices()){
                	part.setModeState(states.get(part.getSnName()));
                }
            }
		}
		// The adapter always receives telriLor's children, with updated states when the host is
		// BoxModeSettingActivity and unchanged otherwise.
		childAdapter.setData(telriLor.getChildDevices(), curMode);
		MethodTrace.exit(70957);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		MethodTrace.enter(70954);
		View parent = inflater.inflate(LayoutRes.device_module_telrilor_mode_content, null);
		initView(parent);
		MethodTrace.exit(70954);
		return parent;
	}

}
