/*
 * A pop window that lists options chosen by PopWindowType and turns a tapped row into an
 * ActionEvent posted on the default EventBus. populateOptions stores the type and appends
 * string-resource ids to options. onPopupShown binds that list to the ListView through
 * OptionAdapter. onItemClick works out a row's meaning from its position together with the stored
 * type, so its switches must mirror the order in which populateOptions adds rows. Adding or
 * reordering a row in one place requires the matching change in the other.
 */
package com.mm.android.deviceaddphone.views.popwindow;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.resources.strings.LayoutRes;
import app.resources.strings.ResourceIds;
import app.resources.strings.StringResources;
import app.event.ActionEvent;
import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.base.adapter.CommonAdapter;
import com.mm.android.mobilecommon.common.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OptionPopWindow extends BasePopWindow implements AdapterView.OnItemClickListener,View.OnClickListener{

	ListView optionList;
	/**
	 * These are string resource ids in display order. populateOptions only appends, so calling it
	 * twice shows every row twice.
	 */
	List<Integer> options;
	OptionAdapter adapter;
	/**
	 * This field is set only in populateOptions. onItemClick switches on it, and a switch on a
	 * null enum throws, so populateOptions must run before any row can be tapped.
	 */
	PopWindowFactory.PopWindowType popWindowType;

	OptionPopWindow(View contentView, int width,
			int height) {
		// The list starts empty so that populateOptions can append to it, whether it runs before
		// or after the adapter is built.
		super(contentView, width, height);
		MethodTrace.enter(30889);
		options = new ArrayList<>();
		MethodTrace.exit(30889);
	}


	@Override
	public void onPopupShown(Activity mActivity) {
		MethodTrace.enter(30891);
		FragmentActivity activity= (FragmentActivity) mActivity;
		View contentView = getContentView();
		optionList = (ListView) contentView.findViewById(ResourceIds.option_list);
		// The adapter is built over the options list, with the activity as its context, each time
		// the popup is shown.
		adapter = new OptionAdapter(LayoutRes.option_item,options,mActivity);
		optionList.setAdapter(adapter);
		optionList.setOnItemClickListener(this);
		contentView.findViewById(ResourceIds.cancel).setOnClickListener(this);
		MethodTrace.exit(30891);
	}

	public void populateOptions(PopWindowFactory.PopWindowType popWindowType) {
		MethodTrace.enter(30890);
		this.popWindowType = popWindowType;
		// For example, OPTION1 produces three rows in this order: restart, change to wired, change
		// to softap. A type not listed here falls to default and leaves the list empty.
		switch (popWindowType) {
		case OPTION1:
			options.add(StringResources.smartconfig_restart);
			options.add(StringResources.device_add_change_wired);
			options.add(StringResources.device_add_change_softap);
			break;
		case OPTION2:
			options.add(StringResources.smartconfig_restart);
			options.add(StringResources.device_add_change_wireless);
			options.add(StringResources.device_add_change_softap);
			break;
		case OPTION3:
			options.add(StringResources.smartconfig_restart);
			options.add(StringResources.device_add_change_wired);
			options.add(StringResources.device_add_change_wireless);
			break;
		case OPTION4:
			options.add(StringResources.smartconfig_restart);
			break;
		case OPTION5:
			options.add(StringResources.smartconfig_restart);
			options.add(StringResources.device_add_change_wired);
			break;
		case OPTION6:
			options.add(StringResources.smartconfig_restart);
			options.add(StringResources.device_add_change_softap);
			break;
			//进入设备的配
		case OPTION7:
			options.add(StringResources.device_add_change_wired);
			options.add(StringResources.device_add_change_wireless);
			options.add(StringResources.device_add_change_softap);
			break;
		case OPTION8:
			options.add(StringResources.device_add_change_wired);
			options.add(StringResources.device_add_change_softap);
			break;
		case OPTION9:
			options.add(StringResources.device_add_change_softap);
			break;
		case OPTION10:
			options.add(StringResources.device_add_change_wired);
			options.add(StringResources.device_add_change_wireless);
			break;
			//other
		case OPTION11:
			options.add(StringResources.smartconfig_restart);
			options.add(StringResources.device_add_change_wireless);
			break;
		default:
			break;
		}
		MethodTrace.exit(30890);
	}
	/**
	 * @description: 根据条目的index判断分别做如下操作 (更换网络方式，重试方式) 
	 * 
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		MethodTrace.enter(30892);
		// Trace for OPTION8: its rows are wired and softap, so position 0 posts goToWiredAction
		// and position 1 posts goToApAction. For OPTION1, position 0 falls to default and posts
		// restartAction, which matches its first row.
		if (position == 0) {
			switch (popWindowType) {
			//进入设备的配网
			case OPTION7:
				EventBus.getDefault().post(new ActionEvent(ActionEvent.goToWiredAction));
 				break;
			case OPTION8:
				EventBus.getDefault().post(new ActionEvent(ActionEvent.goToWiredAction));
 				break;
			case OPTION9:
				EventBus.getDefault().post(new ActionEvent(ActionEvent.goToApAction));
				break;
			case OPTION10:
				EventBus.getDefault().post(new ActionEvent(ActionEvent.goToWiredAction));
				break;
			default:
				// Default covers OPTION1 to OPTION6 and OPTION11, and each of these lists restart
				// as its first row.
				EventBus.getDefault().post(new ActionEvent(ActionEvent.restartAction));
				break;
			}
		} else if (position == 1) {
			switch (popWindowType) {
			case OPTION1:
				EventBus.getDefault().post(new ActionEvent(ActionEvent.wiredAction));
				break;
			case OPTION2:
				EventBus.getDefault().post(new ActionEvent(ActionEvent.wirelessAction));
				break;
			case OPTION3:
				EventBus.getDefault().post(new ActionEvent(ActionEvent.wiredAction));
				break;
			case OPTION5:
				EventBus.getDefault().post(new ActionEvent(ActionEvent.wiredAction));
				break;
			case OPTION6:
				EventBus.getDefault().post(new ActionEvent(ActionEvent.apAction));
				break;
			case OPTION11:
				EventBus.getDefault().post(new ActionEvent(ActionEvent.wirelessAction));
				break;
			//进入设备的配网
			case OPTION7:
				EventBus.getDefault().post(new ActionEvent(ActionEvent.goToWirelessAction));
 				break;
			case OPTION8:
				EventBus.getDefault().post(new ActionEvent(ActionEvent.goToApAction));
 				break;
			case OPTION10:
				EventBus.getDefault().post(new ActionEvent(ActionEvent.goToWirelessAction));
				break;
			default:
				break;
			}
		} else if (position == 2) {
			switch (popWindowType) {
			case OPTION1:
				EventBus.getDefault().post(new ActionEvent(ActionEvent.apAction));
				break;
			case OPTION2:
				EventBus.getDefault().post(new ActionEvent(ActionEvent.apAction));
				break;
			case OPTION3:
				EventBus.getDefault().post(new ActionEvent(ActionEvent.wirelessAction));
				break;
			//进入设备的配网
			case OPTION7:
				EventBus.getDefault().post(new ActionEvent(ActionEvent.goToApAction));
 				break;
			default:
				break;
			}
		}
		// The popup closes after any tap, including one where no event was posted.
		dismiss();
		MethodTrace.exit(30892);
	}

	@Override
	public void onClick(View v) {
		MethodTrace.enter(30893);
		MethodTrace.trackClick(v);
		int id = v.getId();
		// The cancel button only dismisses the popup and posts no event.
		if (id == ResourceIds.cancel) {
			dismiss();
		}
		MethodTrace.exit(30893);
	}

	/**
	 * This is an inner, non-static class, so each adapter keeps a reference to its enclosing
	 * popup.
	 */
	class OptionAdapter extends CommonAdapter<Integer>{
		public OptionAdapter(int layoutId, List<Integer> data, Context context) {
			super(layoutId, data, context);
		}

		@Override
		public void convert(ViewHolder holder, Integer item, int position, ViewGroup parent) {
			MethodTrace.enter(28010);
			TextView option = (TextView)holder.findViewById(ResourceIds.option_name);
			// item is handed to setText(int), which resolves it as a string resource, so options
			// must only ever contain resource ids.
			option.setText(item.intValue());
			MethodTrace.exit(28010);
		}
	}

}
