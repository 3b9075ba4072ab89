/*
 * Shows the receiver names held in the shared TelriLorHelper.mmsConfigs cache for one device. Each
 * onResume reads the device from the intent. If the cache is empty, it queries the device on a
 * worker thread, and the outcome comes back to the main thread through handler, which either
 * rebuilds the list or shows an error toast. refreshList copies the receiver names into
 * contactNames for ContactNameAdapter to render, and an OK result from the add screen (request
 * 111) rebuilds the list again.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_telrilor.box;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.ResColor;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicebase.helper.TelriLorHelper;
import com.mm.android.devicemodule.devicemanager_phone.p_telrilor.wired_alarm.activity.AddContactNameActivity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mm.db.TelriLorDevice;

import java.util.ArrayList;

import diagnostics.MethodTrace;

/**
 * Lists the receiver names in the first entry of TelriLorHelper.mmsConfigs. The title add button
 * opens AddContactNameActivity.
 */
public class ContactNameListActivity extends Activity implements View.OnClickListener {

	private ListView listView;
	private ContactNameAdapter adapter;
	private ArrayList<String> contactNames;
	private Device device;

	public ContactNameListActivity() {
		MethodTrace.enter(59296);
		MethodTrace.exit(59296);
	}

	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			MethodTrace.enter(60295);
			// 234343 is posted after a successful query and rebuilds the list; 123232 carries a
			// string resource id in obj to show as a toast. Other codes are ignored.
			switch (msg.what) {
			case 234343:
				refreshList();
				break;
			case 123232:
				int strId = (Integer) msg.obj;
				Toast.makeText(ContactNameListActivity.this, strId, Toast.LENGTH_SHORT).show();
				break;
			}
			MethodTrace.exit(60295);
		}
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		MethodTrace.enter(59297);
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.device_module_favorite_channel_list);
		initViews();
		MethodTrace.exit(59297);
	}

	@Override
	protected void onResume() {
		MethodTrace.enter(59298);
		super.onResume();
		loadContacts();
		MethodTrace.exit(59298);
	}

	public void loadContacts() {
		MethodTrace.enter(59299);
		// Extras must exist and hold an TelriLorDevice, or this throws.
		device = (TelriLorDevice) this.getIntent().getExtras().getSerializable("telriLorInfo");
		// The query runs only while the static cache is null or empty. Once it is filled, later
		// resumes reuse it without asking the device again.
		if (TelriLorHelper.mmsConfigs == null || TelriLorHelper.mmsConfigs.length <= 0) {
			new Thread(new Runnable() {

				@Override
				public void run() {
					MethodTrace.enter(73015);
					// Runs off the main thread, so both outcomes go through handler instead of
					// touching views here.
					boolean isSuccess = TelriLorHelper.queryMmsConfig(LoginModule.instance().getLoginHandle(device));
					if (isSuccess) {
						Message m = handler.obtainMessage();
						m.what = 234343;
						handler.sendMessage(m);

					} else {
						Message msgContent = handler.obtainMessage();
						msgContent.obj = StringIds.getcontactlist_failed;
						msgContent.what = 123232;
						handler.sendMessage(msgContent);
					}
					MethodTrace.exit(73015);
				}

			}).start();
		} else {
			refreshList();
		}
		MethodTrace.exit(59299);
	}

	public void initViews() {
		MethodTrace.enter(59301);
		initTitleBar();
		listView = (ListView) this.findViewById(ViewIds.fav_list);
		contactNames = new ArrayList<String>();
		// The adapter wraps the same list that refreshList clears and refills. It is attached to
		// listView only in refreshList, so the list stays blank until a refresh finds receivers.
		adapter = new ContactNameAdapter(this, contactNames);
		MethodTrace.exit(59301);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		MethodTrace.trackWindowFocus(this, hasFocus);
	}

	public void refreshList() {
		MethodTrace.enter(59300);
		// Rebuilds only when the first config exists and has at least one receiver. Otherwise it
		// returns early and the list keeps what it showed before.
		if (TelriLorHelper.mmsConfigs != null && TelriLorHelper.mmsConfigs.length > 0 && TelriLorHelper.mmsConfigs[0] != null
				&& TelriLorHelper.mmsConfigs[0].dwReceiverNum > 0) {
			contactNames.clear();
			for (int i = 0; i < TelriLorHelper.mmsConfigs[0].dwReceiverNum; i++) {
				// trim drops characters up to the space character, NULs included, at both ends of
				// each entry. With dwReceiverNum 2, the list gets exactly the first two SZReceiver
				// entries.
				String name = new String(TelriLorHelper.mmsConfigs[0].SZReceiver[i]).trim();
				// contactNames is cleared on each refresh, so it mirrors the current receivers.
				contactNames.add(name);
			}
		} else {
			MethodTrace.exit(59300);
			return;
		}
		adapter.setNames(contactNames);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		MethodTrace.exit(59300);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		MethodTrace.enter(59304);
		super.onActivityResult(requestCode, resultCode, data);
		// onResume also reloads after this, and the list is rebuilt each time.
		if (requestCode == 111 && resultCode == RESULT_OK) {
			refreshList();

		}
		MethodTrace.exit(59304);
	}

	@Override
	public void onClick(View v) {
		MethodTrace.enter(59303);
		MethodTrace.onViewClick(v);
		int id = v.getId();
		// The add button is the only view wired to this listener. The device read in loadContacts
		// is forwarded so the add screen works on the same box.
		if (id == ViewIds.title_right_image) {
			Intent intent = new Intent(ContactNameListActivity.this, AddContactNameActivity.class);
			Bundle bundles = new Bundle();
			bundles.putSerializable("telriLorInfo", device);
			intent.putExtras(bundles);
			startActivityForResult(intent, 111);
		}

		MethodTrace.exit(59303);
	}

	private class ContactNameAdapter extends BaseAdapter {

		private LayoutInflater inflater;
		private ArrayList<String> names;

		public ContactNameAdapter(Context context, ArrayList<String> names) {
			MethodTrace.enter(83112);
			inflater = LayoutInflater.from(context);
			this.names = names;
			MethodTrace.exit(83112);
		}

		public void setNames(ArrayList<String> names) {
			this.names = names;
		}

		@Override
		public int getCount() {
			MethodTrace.enter(83113);
			// A null list counts as empty, and getItem and getView guard against null in the same
			// way.
			int size = (names == null) ? 0 : names.size();
			MethodTrace.exit(83113);
			return size;
		}

		@Override
		public Object getItem(int i) {
            MethodTrace.enter(83114);
            if (names == null) {
                MethodTrace.exit(83114);
                return null;
            }
			Object item = names.get(i);
			MethodTrace.exit(83114);
			return item;
		}

		@Override
		public long getItemId(int i) {
			return i;
		}

		@Override
		public View getView(final int i, View view, ViewGroup viewGroup) {
			MethodTrace.enter(83115);
			ViewHolder viewHolder;
			// Rows are inflated once and then reused. The ViewHolder stored in the tag means
			// recycled rows skip the view lookups and the background setup.
			if (view == null) {
				view = inflater.inflate(LayoutRes.device_module_common_list_text_item, null);
				viewHolder = new ViewHolder();
				viewHolder.text = (TextView) view.findViewById(ViewIds.common_text);
				viewHolder.container = (RelativeLayout) view.findViewById(ViewIds.common_rl);
				viewHolder.container.setBackgroundColor(getResources().getColor(ResColor.color_common_all_page_bg));

				view.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) view.getTag();
			}
			if (names != null) {
				viewHolder.text.setText(names.get(i));
			}
			MethodTrace.exit(83115);
			return view;
		}

		class ViewHolder {
			RelativeLayout container;
			TextView text;
		}
	}

	private void initTitleBar() {
		MethodTrace.enter(59302);
		ImageView left = (ImageView) findViewById(ViewIds.title_left_image);
		left.setBackgroundResource(DrawableRes2.title_manage_back_btn);
		left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MethodTrace.enter(96896);
				MethodTrace.onViewClick(v);
				finish();
				MethodTrace.exit(96896);
			}
		});

		ImageView right = (ImageView) findViewById(ViewIds.title_right_image);
		right.setOnClickListener(this);
		right.setBackgroundResource(DrawableRes2.title_add_btn);
		right.setVisibility(View.VISIBLE);

		TextView title = (TextView) findViewById(ViewIds.title_center);
		title.setText(StringIds.phone_number);
		MethodTrace.exit(59302);
	}
}
