/*
 * Shows the gateway entries of one device as a list grouped under camera and USB header rows, and
 * opens a detail screen for a tapped entry. onCreate inflates the layout and wires the list and
 * title bar. It then reads the device and two capability flags from the launching Intent, and only
 * when a device is present starts a GatewayInfoQueryTask with this activity as callback while a
 * progress dialog is shown. onGatewaysLoaded hides the dialog, copies the result into gatewayList,
 * inserts header rows and refreshes the adapter, which reads that same list. Tapping a non-header
 * row starts GatewayPartActivity with the entry's type, the device and the entry's serial parsed
 * as a channel.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import c.h.b.b.gateway.GatewayInfoQueryTask;

import com.mm.android.mobilecommon.entity.telrilor.GatewayInfo;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.UIUtils;

import diagnostics.MethodTrace;

import java.util.LinkedList;
import java.util.List;

public class GatewayActivity extends BaseMvpActivity implements GatewayInfoQueryTask.GatewayInfoCallback {
	
	/**
	 * Capability flags from the 'usbCap' and 'cameraCap' extras, false when absent; both are
	 * handed to the query task.
	 */
	private boolean usbCapable;
	private boolean cameraCapable;
	private Device device;
	/**
	 * Backing list shared with GatewayAdapter: onGatewaysLoaded replaces its contents and
	 * addGroupHeaders inserts rows into it, so the adapter must be notified after both.
	 */
	private List<GatewayInfo> gatewayList;
	
	private ListView listView;
	private GatewayAdapter adapter;
	private View emptyView;

	public GatewayActivity() {
		MethodTrace.enter(83064);
		gatewayList = new LinkedList<GatewayInfo>();
		MethodTrace.exit(83064);
	}
	
	/**
	 * Must run after setContentView, since every view here is looked up by id in the inflated
	 * layout; it also creates the adapter that onGatewaysLoaded later refreshes.
	 */
	private void initListView() {
		MethodTrace.enter(83066);
		initTitleBar();
		listView = (ListView) findViewById(ViewIds.gateway_listview);
		listView.setDividerHeight(0);
		adapter = new GatewayAdapter();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				MethodTrace.enter(78674);
				GatewayInfo gateway = (GatewayInfo) parent.getItemAtPosition(position);
				// Header rows carry type -1 and only label a group, so tapping them does nothing;
				// a null item is skipped the same way.
				if(gateway!=null && gateway.getType()!=-1) {
					Intent intent = new Intent(GatewayActivity.this, GatewayPartActivity.class);
					intent.putExtra("type", gateway.getType());
					intent.putExtra("dev", device);
					// The entry's sn string is parsed as the channel index and passed on as 'chn',
					// together with the row's type and the whole device.
					intent.putExtra("chn", Integer.parseInt(gateway.getSn()));
					goToActivity(intent);
				}
				MethodTrace.exit(78674);
			}
		});
		emptyView = findViewById(ViewIds.empty_layout);
		MethodTrace.exit(83066);
	}
	
	private void initTitleBar(){
		MethodTrace.enter(83067);
		TextView centerTv = (TextView)findViewById(ViewIds.title_center);
		centerTv.setText(StringIds.fun_gateway_info);
		ImageView leftImage = (ImageView) findViewById(ViewIds.title_left_image);
		leftImage.setVisibility(View.VISIBLE);
		leftImage.setBackgroundResource(DrawableRes2.title_btn_back);
		leftImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MethodTrace.enter(49910);
				MethodTrace.trackClick(v);
				finish();
				MethodTrace.exit(49910);
			}
		});
		MethodTrace.exit(83067);
	};
    
    // Inserts a header row (type -1) with the item count before the first camera and the first USB entry.
    private void addGroupHeaders() {
		MethodTrace.enter(83068);
		// Nothing to group on a null or empty list.
		if(gatewayList==null || gatewayList.size()==0){
			MethodTrace.exit(83068);
			return;
		}
		int cameraCount=0;
		int firstCameraIndex=-1;
		int usbCount=0;
		int firstUsbIndex=-1;
		// One pass records each type's count and the index of its first entry; types other than 0
		// and 1 get no header.
		for(int i=0; i<gatewayList.size();i++){
			if(gatewayList.get(i).getType()==0) {
				cameraCount++;
				if(firstCameraIndex==-1) {
					firstCameraIndex=i;
				}
			}
			if(gatewayList.get(i).getType()==1) {
				usbCount++;
				if(firstUsbIndex==-1) {
					firstUsbIndex=i;
				}
			}
		}
		
		if(firstCameraIndex!=-1) {
			gatewayList.add(firstCameraIndex, new GatewayInfo(null, this.getString(StringIds.gateway_camera)+"("+cameraCount+")", -1));
		}
		
		// The camera header has already shifted later entries by one, so the USB index moves along
		// when camera entries come first. Example: types [0,0,1] give camera first at 0 with count
		// 2 and USB first at 2 with count 1; the camera header goes in at 0, the USB entry moves
		// to 3, and its header is inserted at 2+1=3, giving [camera(2),0,0,usb(1),1].
		if(firstUsbIndex!=-1) {
			gatewayList.add(firstUsbIndex+(firstCameraIndex!=-1? 1:0),
					new GatewayInfo(null, this.getString(StringIds.gateway_usb)+"("+usbCount+")", -1));
		}
		MethodTrace.exit(83068);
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
	    MethodTrace.enter(83065);
	    super.onCreate(savedInstanceState);
	    setContentView(LayoutRes.device_module_device_manager_gateway);
	    initListView();
	    // Views are set up before the query starts so the callback can update them; without a
	    // 'dev' extra no query is made and no dialog is shown.
	    usbCapable = getIntent().getBooleanExtra("usbCap", false);
	    cameraCapable = getIntent().getBooleanExtra("cameraCap", false);
	    device = (Device) getIntent().getSerializableExtra("dev");
	    if(device!=null) {
	    	showProgressDialog(StringIds.common_msg_wait, false);
	    	new GatewayInfoQueryTask(device, 
	    			this.getString(StringIds.gateway_usb), 
	    			this.getString(StringIds.gateway_camera), 
	    			usbCapable, cameraCapable, this).execute();
	    }
	    MethodTrace.exit(83065);
    }

	@Override
	public void onGatewaysLoaded(int result, List<GatewayInfo> gateways) {
		MethodTrace.enter(83069);
		hideProgressDialog();
		// On a non-empty result the list replaces the empty view; clearing first keeps headers
		// from an earlier load from piling up, and headers are added before notifyDataSetChanged
		// so the adapter sees the final rows.
		if(gateways!=null && gateways.size()>0){
			listView.setVisibility(View.VISIBLE);
			emptyView.setVisibility(View.GONE);
			gatewayList.clear();
			gatewayList.addAll(gateways);
			addGroupHeaders();
			adapter.notifyDataSetChanged();
    	}else {
    		listView.setVisibility(View.GONE);
    		emptyView.setVisibility(View.VISIBLE);
    	}
		MethodTrace.exit(83069);
	}
	
	/**
	 * Adapter over gatewayList; item ids are simply the positions.
	 */
	class GatewayAdapter extends BaseAdapter {

		private LayoutInflater inflater;

		public GatewayAdapter() {
			MethodTrace.enter(97201);
			inflater = LayoutInflater.from(GatewayActivity.this);
			MethodTrace.exit(97201);
		}

		@Override
		public int getCount() {
			MethodTrace.enter(97202);
			int count = gatewayList.size();
			MethodTrace.exit(97202);
			return count;
		}

		@Override
		public Object getItem(int position) {
			MethodTrace.enter(97203);
			Object item = gatewayList.get(position);
			MethodTrace.exit(97203);
			return item;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			MethodTrace.enter(97204);
			ViewHolder2 holder = null;
			View view = null;
			// Rows are recycled: a new row is inflated only when none is offered, and its child
			// views are cached in a ViewHolder2 kept as the view's tag.
			if (convertView == null) {
				holder = new ViewHolder2();
				view = inflater.inflate(LayoutRes.device_module_device_gateway_item, null);
				holder.iconView = (ImageView) view.findViewById(ViewIds.type_img);
				holder.nameView = (TextView) view.findViewById(ViewIds.gateway_name);
				holder.arrowView = (ImageView) view.findViewById(ViewIds.arrow_img);
				holder.lineView = view.findViewById(ViewIds.line);
				view.setTag(holder);
			} else {
				view = convertView;
				holder = (ViewHolder2) view.getTag();
			}
			GatewayInfo gatewayInfo = gatewayList.get(position);
			// Each branch resets visibility, text size and margins, because a recycled view may
			// last have shown the other kind of row. Header rows hide the icon, arrow and divider
			// and use 16sp text with 5dp vertical margins.
			if(gatewayInfo.getType() == -1) {
				holder.iconView.setVisibility(View.GONE);
				holder.arrowView.setVisibility(View.GONE);
				holder.lineView.setVisibility(View.GONE);
				holder.nameView.setTextSize(16);
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.nameView.getLayoutParams();
				params.topMargin = UIUtils.dip2px(GatewayActivity.this, 5);
				params.bottomMargin = UIUtils.dip2px(GatewayActivity.this, 5);
				holder.nameView.setLayoutParams(params);
				holder.nameView.setText(gatewayInfo.getName());
			}else{
				holder.iconView.setVisibility(View.VISIBLE);
				holder.arrowView.setVisibility(View.VISIBLE);
				holder.lineView.setVisibility(View.VISIBLE);
				// Type 0 gets the camera icon and every other non-header type the USB icon; item
				// rows use 18sp text with 15dp vertical margins.
				holder.iconView.setImageResource(gatewayInfo.getType()==0? 
						DrawableRes2.devicemanager_xvr_list_camera_n : DrawableRes2.devicemanager_xvr_list_usb_n);
				holder.nameView.setTextSize(18);
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.nameView.getLayoutParams();
				params.topMargin = UIUtils.dip2px(GatewayActivity.this, 15);
				params.bottomMargin = UIUtils.dip2px(GatewayActivity.this, 15);
				holder.nameView.setLayoutParams(params);
				holder.nameView.setText(gatewayInfo.getName());
			}
			MethodTrace.exit(97204);
			return view;
		}

	}
	
	/**
	 * Cached child views of one list row, stored in the row's tag.
	 */
	class ViewHolder2 {
		ImageView iconView;
		TextView nameView;
		ImageView arrowView;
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
