/*
 * Lists the parts of one gateway entry, sorted by part type and grouped under a header row per
 * type that shows how many parts it holds. onCreate builds the views and reads the part type,
 * device and channel sent by GatewayActivity. When a device is given, it shows a progress dialog
 * and starts a GatewayPartQueryTask with this activity as callback. onPartsLoaded logs the result,
 * hides the dialog, copies the parts into partList, sorts them with TypeComparator, inserts
 * headers and refreshes PartAdapter, which reads partList. Sorting must come before header
 * insertion, whose index arithmetic relies on the types appearing in ascending order.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import c.h.b.b.gateway.GatewayPartQueryTask;

import com.google.gson.Gson;
import com.mm.android.mobilecommon.entity.telrilor.GatewayPartInfo;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.UIUtils;

import diagnostics.MethodTrace;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public class GatewayPartActivity extends BaseMvpActivity implements GatewayPartQueryTask.GatewayPartCallback {
	
	/**
	 * Part type from the 'type' extra; -1 both before onCreate and when the extra is missing.
	 */
	private int deviceType;
	private Device device;
	/**
	 * Channel from the 'chn' extra, 0 when absent; passed with deviceType to the query task.
	 */
	private int channel;
	/**
	 * Backing list of PartAdapter, rebuilt on each load by clearing, refilling, sorting and
	 * inserting header rows.
	 */
	private List<GatewayPartInfo> partList;
	
	private ListView listView;
	private PartAdapter adapter;
	private View emptyView;

	public GatewayPartActivity() {
		MethodTrace.enter(97474);
		partList = new LinkedList<GatewayPartInfo>();
		deviceType = -1;
		MethodTrace.exit(97474);
	}
	
	/**
	 * Must follow setContentView, because each view is found by id in the inflated layout; the
	 * empty view and adapter set here are used by onPartsLoaded.
	 */
	private void initViews(){
		MethodTrace.enter(97476);
		initTitleBar();
	    emptyView = findViewById(ViewIds.empty_layout);
		listView = (ListView) findViewById(ViewIds.gateway_listview);
		listView.setDividerHeight(0);
		adapter = new PartAdapter();
		listView.setAdapter(adapter);
		MethodTrace.exit(97476);
	}
	
	private void initTitleBar(){
		MethodTrace.enter(97477);
		TextView centerTv = (TextView)findViewById(ViewIds.title_center);
		centerTv.setText(StringIds.fun_gateway_part_info);
		ImageView leftImage = (ImageView) findViewById(ViewIds.title_left_image);
		leftImage.setVisibility(View.VISIBLE);
		leftImage.setBackgroundResource(DrawableRes2.title_btn_back);
		leftImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MethodTrace.enter(53050);
				MethodTrace.trackClick(v);
				finish();
				MethodTrace.exit(53050);
			}
		});
		MethodTrace.exit(97477);
	};
    
    // Inserts a header row (type -1) with the item count before the first entry of each part type (0..6).
    private void addGroupHeaders() {
		MethodTrace.enter(97480);
		if(partList==null || partList.size()==0){
			MethodTrace.exit(97480);
			return;
		}
		int infraredFirstIndex = -1;
		int infraredCount = 0;
		int doorLockFirstIndex = -1;
		int doorLockCount = 0;
		int curtainFirstIndex = -1;
		int curtainCount = 0;
		int alarmFirstIndex = -1;
		int alarmCount = 0;
		int waterFirstIndex = -1;
		int waterCount = 0;
		int smokingFirstIndex = -1;
		int smokingCount = 0;
		int urgencyFirstIndex = -1;
		int urgencyCount = 0;
		// One pass records, for each part type 0 to 6, its count and the index of its first entry
		// in the sorted list; other types get no header.
		for(int i=0; i<partList.size();i++){
			if(partList.get(i).getType() == 0) {
				infraredCount++;
				if(infraredFirstIndex==-1) {
					infraredFirstIndex=i;
				}
			}else if(partList.get(i).getType() == 1) {
				doorLockCount++;
				if(doorLockFirstIndex==-1) {
					doorLockFirstIndex=i;
				}
			}else if(partList.get(i).getType() == 2) {
				curtainCount++;
				if(curtainFirstIndex==-1) {
					curtainFirstIndex=i;
				}
			}else if(partList.get(i).getType() == 3) {
				alarmCount++;
				if(alarmFirstIndex==-1) {
					alarmFirstIndex=i;
				}
			}else if(partList.get(i).getType() == 4) {
				waterCount++;
				if(waterFirstIndex==-1) {
					waterFirstIndex=i;
				}
			}else if(partList.get(i).getType() == 5) {
				smokingCount++;
				if(smokingFirstIndex==-1) {
					smokingFirstIndex=i;
				}
			}else if(partList.get(i).getType() == 6) {
				urgencyCount++;
				if(urgencyFirstIndex==-1) {
					urgencyFirstIndex=i;
				}
			}
		}
		// Headers are inserted from the lowest type up, so each insertion index is the type's
		// first index plus one for every lower type that already got a header. Example: sorted
		// types [0,0,1,3] give infrared first at 0, door lock at 2 and alarm at 3; inserting at 0,
		// then 2+1=3, then 3+1+1=5 yields [infrared(2),0,0,door lock(1),1,alarm(1),3].
		if(infraredFirstIndex!=-1) {
			partList.add(infraredFirstIndex, new GatewayPartInfo(null, this.getString(StringIds.gateway_part_infrared)+"("+infraredCount+")", -1, -1));
		}
		if(doorLockFirstIndex!=-1) {
			partList.add(doorLockFirstIndex+ (infraredFirstIndex!=-1?1:0),
					new GatewayPartInfo(null, this.getString(StringIds.gateway_part_door_lock)+"("+doorLockCount+")", -1, -1));
		}
		if(curtainFirstIndex!=-1) {
			partList.add(curtainFirstIndex+ (infraredFirstIndex!=-1?1:0)+ (doorLockFirstIndex!=-1?1:0),
					new GatewayPartInfo(null, this.getString(StringIds.gateway_part_curtain)+"("+curtainCount+")", -1, -1));
		}
		if(alarmFirstIndex!=-1) {
			partList.add(alarmFirstIndex+ (infraredFirstIndex!=-1?1:0) + (doorLockFirstIndex!=-1?1:0)+
					(curtainFirstIndex!=-1?1:0),
					new GatewayPartInfo(null, this.getString(StringIds.gateway_part_alarm)+"("+alarmCount+")", -1, -1));
		}
		if(waterFirstIndex!=-1) {
			partList.add(waterFirstIndex+ (infraredFirstIndex!=-1?1:0) + (doorLockFirstIndex!=-1?1:0)+
					(curtainFirstIndex!=-1?1:0)+ (alarmFirstIndex!=-1?1:0),
					new GatewayPartInfo(null, this.getString(StringIds.gateway_part_water)+"("+waterCount+")", -1, -1));
		}
		if(smokingFirstIndex!=-1) {
			partList.add(smokingFirstIndex+ (infraredFirstIndex!=-1?1:0) + (doorLockFirstIndex!=-1?1:0)+
					(curtainFirstIndex!=-1?1:0)+ (alarmFirstIndex!=-1?1:0)+ (waterFirstIndex!=-1?1:0),
					new GatewayPartInfo(null, this.getString(StringIds.gateway_part_smoking)+"("+smokingCount+")", -1, -1));
		}
		// The urgency header's offset counts all six lower types' headers, and its label comes
		// from a push-type string rather than a gateway_part one.
		if(urgencyFirstIndex!=-1) {
			partList.add(urgencyFirstIndex+ (infraredFirstIndex!=-1?1:0) + (doorLockFirstIndex!=-1?1:0)+
					(curtainFirstIndex!=-1?1:0)+ (alarmFirstIndex!=-1?1:0)+
					(waterFirstIndex!=-1?1:0)+ (smokingFirstIndex!=-1?1:0),
					new GatewayPartInfo(null, this.getString(StringIds.push_type_urgency_button)+"("+urgencyCount+")", -1, -1));
		}
		MethodTrace.exit(97480);
	}    
    
    /**
     * Orders partList by ascending type in place; Collections.sort is stable, so parts of the same
     * type keep the order the query returned. Null or empty lists are left alone.
     */
    private void sortParts(){
    	MethodTrace.enter(97478);
    	if(partList==null || partList.size()==0){
			MethodTrace.exit(97478);
    		return;
    	}
    	Collections.sort(partList,new TypeComparator());
    	MethodTrace.exit(97478);
    }

    @Override
    protected void initLayout() {
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initPresenter() {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
	    MethodTrace.enter(97475);
	    super.onCreate(savedInstanceState);
	    setContentView(LayoutRes.device_module_device_manager_gateway);
	    initViews();
        // Missing extras fall back to type -1 and channel 0; without a 'dev' extra no query runs
        // and no dialog is shown.
        deviceType = getIntent().getIntExtra("type",-1);
	    device = (Device) getIntent().getSerializableExtra("dev");
	    channel = getIntent().getIntExtra("chn",0);
	    if(device!=null) {
	    	// Debug log of the request: type, device IP and channel.
	    	LogUtil.d("jsmith", "GatewayPartActivity type:"+deviceType+"--device:"+device.getIp()+"--chn:"+channel);
	    	showProgressDialog(StringIds.common_msg_wait, false);
	    	new GatewayPartQueryTask(device, deviceType, channel, this).execute();
	    }
	    MethodTrace.exit(97475);
    }

	@Override
	public void onPartsLoaded(int result, List<GatewayPartInfo> parts) {
		MethodTrace.enter(97482);
		// The whole result is serialized with Gson for the debug log before the dialog is hidden.
		LogHelper.d("jsmith", "onGatewayPartListResult result:"+result
				+"--gatewayParts:"+(new Gson()).toJson(parts),null);
		hideProgressDialog();
		// Clearing before refilling keeps headers from an earlier load out of the list; sortParts
		// and then addGroupHeaders must run in this order, and the adapter is notified only after
		// both.
		if(parts!=null && parts.size()>0){
			listView.setVisibility(View.VISIBLE);
			emptyView.setVisibility(View.GONE);
			partList.clear();
			partList.addAll(parts);
			sortParts();
			addGroupHeaders();
			adapter.notifyDataSetChanged();
    	}else {
    		listView.setVisibility(View.GONE);
    		emptyView.setVisibility(View.VISIBLE);
    	}
		MethodTrace.exit(97482);
    }
	
	/**
	 * Adapter over partList; item ids are the positions, and no item click listener is attached to
	 * this list.
	 */
	class PartAdapter extends BaseAdapter {

		private LayoutInflater inflater;

		public PartAdapter() {
			MethodTrace.enter(94026);
			inflater = LayoutInflater.from(GatewayPartActivity.this);
			MethodTrace.exit(94026);
		}

		@Override
		public int getCount() {
			MethodTrace.enter(94028);
			int count = partList.size();
			MethodTrace.exit(94028);
			return count;
		}

		@Override
		public Object getItem(int position) {
			MethodTrace.enter(94029);
			Object item = partList.get(position);
			MethodTrace.exit(94029);
			return item;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			MethodTrace.enter(94030);
			ViewHolder2 holder = null;
			View view = null;
			// Rows are recycled: a fresh row is inflated only when none is offered, and its child
			// views are cached in a ViewHolder2 kept as the view's tag.
			if (convertView == null) {
				holder = new ViewHolder2();
				view = inflater.inflate(LayoutRes.device_module_device_gateway_part_item, null);
				holder.iconView = (ImageView) view.findViewById(ViewIds.type_img);
				holder.nameView = (TextView) view.findViewById(ViewIds.gateway_name);
				holder.onlineView = (TextView) view.findViewById(ViewIds.online_tag);
				holder.lineView = view.findViewById(ViewIds.line);
				view.setTag(holder);
			} else {
				view = convertView;
				holder = (ViewHolder2) view.getTag();
			}
			RelativeLayout.LayoutParams params ;
			GatewayPartInfo partInfo = partList.get(position);
			// Each branch sets visibility, text size and all three margins, since a recycled view
			// may have last shown the other kind of row. Header rows hide the icon, online tag and
			// divider and use 16sp text, a 14dp left margin and 5dp vertical margins.
			if(partInfo.getType() == -1) {
				holder.iconView.setVisibility(View.GONE);
				holder.onlineView.setVisibility(View.GONE);
				holder.lineView.setVisibility(View.GONE);
				holder.nameView.setTextSize(16);
				params = (RelativeLayout.LayoutParams) holder.nameView.getLayoutParams();
			    params.leftMargin=UIUtils.dp2px(GatewayPartActivity.this,14) ;
				params.topMargin =  UIUtils.dip2px(GatewayPartActivity.this, 5);
				params.bottomMargin = UIUtils.dip2px(GatewayPartActivity.this, 5);
				holder.nameView.setLayoutParams(params);
				holder.nameView.setText(partInfo.getName());
			}else{
				holder.iconView.setVisibility(View.VISIBLE);
				holder.lineView.setVisibility(View.VISIBLE);
				// Each part type 0 to 6 has its own icon: the _d variant when getOnline() is 1 and
				// the _n variant for any other value.
				if(partInfo.getType() == 0) {
					holder.iconView.setImageResource(partInfo.getOnline()==1? 
							DrawableRes2.devicemanager_xvr_list_infrared_d : DrawableRes2.devicemanager_xvr_list_infrared_n);
				}else if(partInfo.getType() == 1) {
					holder.iconView.setImageResource(partInfo.getOnline()==1? 
							DrawableRes2.devicemanager_xvr_list_doorlock_d : DrawableRes2.devicemanager_xvr_list_doorlock_n);
				}else if(partInfo.getType() == 2) {
					holder.iconView.setImageResource(partInfo.getOnline()==1? 
							DrawableRes2.devicemanager_xvr_list_curtain_d : DrawableRes2.devicemanager_xvr_list_curtain_n);
				}else if(partInfo.getType() == 3) {
					holder.iconView.setImageResource(partInfo.getOnline()==1? 
							DrawableRes2.devicemanager_xvr_list_acousto_optic_alarm_d : DrawableRes2.devicemanager_xvr_list_acousto_optic_alarm_n);
				}else if(partInfo.getType() == 4) {
					holder.iconView.setImageResource(partInfo.getOnline()==1? 
							DrawableRes2.devicemanager_xvr_list_waterdetector_d : DrawableRes2.devicemanager_xvr_list_waterdetector_n);
				}else if(partInfo.getType() == 5) {
					holder.iconView.setImageResource(partInfo.getOnline()==1? 
							DrawableRes2.devicemanager_xvr_list_smokedetector_d : DrawableRes2.devicemanager_xvr_list_smokedetector_n);
				}else if(partInfo.getType() == 6) {
					holder.iconView.setImageResource(partInfo.getOnline()==1? 
							DrawableRes2.devicemanager_xvr_list_rgencybutton_d : DrawableRes2.devicemanager_xvr_list_rgencybutton_n);
				}
				// The online tag shows only when getOnline() is 1; item rows use 18sp text, a 7dp
				// left margin and 15dp vertical margins.
				holder.onlineView.setVisibility(partInfo.getOnline()==1?View.VISIBLE : View.GONE);
				holder.nameView.setTextSize(18);
				 params = (RelativeLayout.LayoutParams) holder.nameView.getLayoutParams();
			    params.leftMargin=UIUtils.dp2px(GatewayPartActivity.this,7) ;
				params.topMargin = UIUtils.dip2px(GatewayPartActivity.this, 15);
				params.bottomMargin = UIUtils.dip2px(GatewayPartActivity.this, 15);
				holder.nameView.setLayoutParams(params);
				holder.nameView.setText(partInfo.getName());
			}
			MethodTrace.exit(94030);
			return view;
		}

	}
	
	 /**
	  * Orders parts by ascending type: compare returns the difference of the two types, which is
	  * negative, zero or positive as the first type is lower, equal or higher. Both arguments are
	  * cast to GatewayPartInfo.
	  */
	 class TypeComparator implements Comparator {

		public int compareByType( GatewayPartInfo partInfo1,  GatewayPartInfo partInfo2) {
			MethodTrace.enter(90056);
			int returnValue=0;
			returnValue=partInfo1.getType()-partInfo2.getType();
			MethodTrace.exit(90056);
			return returnValue;
		}

		@Override
		public int compare(Object o1, Object o2) {
			MethodTrace.enter(90057);
			int result=compareByType((GatewayPartInfo)o1,(GatewayPartInfo)o2);
			MethodTrace.exit(90057);
			return result;
		}
	    
	}
	
	/**
	 * Cached child views of one part row, stored in the row's tag.
	 */
	class ViewHolder2 {
		ImageView iconView;
		TextView nameView;
		TextView onlineView;
		View lineView;
	}

    /**
     * Forwards focus changes to MethodTrace after the normal window handling.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
