/*
 * Lets the user pick channels from a list of names passed in the launching intent, then returns
 * the choice as the activity result. A "type" of 100 means single selection. In that mode, "key" 1
 * waits for the save button and returns "channelNum". Any other key returns the tapped channel at
 * once. Any other type allows multiple selection, and save returns the checked positions as
 * "usefulChannel". The back key and the back image both return RESULT_CANCELED. Rows can be hidden
 * through a "showlist" of positions.
 */
package com.mm.android.base.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import diagnostics.MethodTrace;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ChannelChooseActivity extends BaseActivity {
	/**
	 * Used as a set of selected positions; each key equals its value.
	 */
	private Map<Integer, Integer> selectedChannels;
	private String[] channelNames;
	private int channelType;
	private ChannelAdapter adapter;
	/**
	 * Read from the "key" extra. It only matters when channelType is 100.
	 */
	private int mode;

	private int selectedChannel;
	/**
	 * Null shows every row. Otherwise, positions not in the list render as a blank View.
	 */
	private ArrayList<Integer> showList;

	public ChannelChooseActivity() {
		MethodTrace.enter(878);
		selectedChannels = new HashMap<Integer, Integer>();
		showList = null;
		MethodTrace.exit(878);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		MethodTrace.enter(879);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listtree);
		initData();
		initViews();
		MethodTrace.exit(879);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		MethodTrace.enter(880);
		// Back cancels with RESULT_CANCELED before the base class handles the key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			cancelAndFinish();
		}
		boolean b = super.onKeyDown(keyCode, event);
		MethodTrace.exit(880);
		return b;
	}

	private class ChannelAdapter extends BaseAdapter {
		private LayoutInflater inflater;

		public ChannelAdapter(Context context) {
			MethodTrace.enter(875);
			this.inflater = LayoutInflater.from(context);
			MethodTrace.exit(875);
		}

		@Override
		public int getCount() {
			MethodTrace.enter(876);
			int count;
			if (channelNames == null) {
				count = 0;
			} else {
				count = channelNames.length;
			}
			MethodTrace.exit(876);
			return count;
		}

		@Override
		public Object getItem(int position) {
			MethodTrace.enter(877);
			MethodTrace.exit(877);
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			MethodTrace.enter(881);
			// A new row is inflated on every call and convertView is ignored, so the holder is
			// never reused.
			convertView = inflater.inflate(R.layout.device_item, null);
			ViewHolder2 holder = new ViewHolder2();
			holder.iconView = ((ImageView)convertView.findViewById(R.id.device_icon));
			holder.descView = ((TextView)convertView.findViewById(R.id.device_item_desc));
			holder.arrowView = ((ImageView)convertView.findViewById(R.id.device_arrow));
			// A hidden row is a bare View with no check mark. onItemClick therefore finds no arrow
			// there and skips the toggle.
			if((showList != null) && (!showList.contains(position))){
				View nullView = new View(getBaseContext());
				MethodTrace.exit(881);
				return nullView;			
			} else {
				holder.iconView.setVisibility(View.GONE);
				holder.descView.setText(channelNames[position]);
	
				if(selectedChannels.containsKey(position)){
					// The tag records the check state shown, and toggleChannel reads this tag
					// rather than the map.
					holder.arrowView.setTag("on");
					holder.arrowView.setBackgroundResource(R.drawable.common_body_check_h);
				} else{
					holder.arrowView.setTag("off");
					holder.arrowView.setBackgroundResource(R.drawable.common_body_check_n);
				}
				holder.arrowView.setOnClickListener(new View.OnClickListener(){
	
					@Override
					public void onClick(View v) {
						MethodTrace.enter(874);
						MethodTrace.trace(v);
						toggleChannel((ImageView)v, position);
						MethodTrace.exit(874);
					}        
				});
	
				MethodTrace.exit(881);
				return convertView;
			}
		}

		class ViewHolder2 {
			ImageView iconView;
			TextView descView;
			ImageView arrowView;
		}
	}

	/**
	 * Single selection with {2} selected: tapping unchecked 5 clears the map and puts 5. With mode
	 * not 1, it then finishes and returns channelNum 5. Multiple selection with {1,3}: tapping
	 * checked 3 leaves {1}.
	 */
	private void toggleChannel(ImageView arrow, int channel) {
		MethodTrace.enter(885);
		if(arrow.getTag().equals("on")){
			// In single selection, tapping the checked row does nothing, so one channel always
			// stays selected.
			if (channelType == 100) {
				MethodTrace.exit(885);
				return;
			} else {
				selectedChannels.remove(channel);
			}
		} else {
			if (channelType == 100) {
				selectedChannels.clear();
				selectedChannels.put(channel, channel);
			} else {
				selectedChannels.put(channel, channel);
			}
		}

		if (channelType == 100) {
			if (mode != 1) {
				adapter.notifyDataSetChanged();
				Intent intent = new Intent();
				intent.putExtra("channelNum", channel);
				setResult(Activity.RESULT_OK, intent);
				finish();
				overridePendingTransition(R.anim.activity_right_back, R.anim.activity_left_back);
				MethodTrace.exit(885);
				return;
			}
			// With mode 1, the tap is only remembered until the save button returns it.
			selectedChannel = channel;
		}
		adapter.notifyDataSetChanged();
		MethodTrace.exit(885);
	}

	private void initViews() {
		MethodTrace.enter(884);
		ImageView backIamge = ((ImageView)findViewById(R.id.title_left_image));
		backIamge.setBackgroundResource(R.drawable.title_btn_back);
		backIamge.setVisibility(View.VISIBLE);
		backIamge.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				MethodTrace.enter(844);
				MethodTrace.trace(v);
				cancelAndFinish();
				MethodTrace.exit(844);
			}
		});
		((TextView)findViewById(R.id.title_center)).setText(R.string.remote_chn_chose);

		ImageView imageButton = (ImageView)findViewById(R.id.title_right_image);
		if (channelType == 100) {
			if (mode == 1) {
				imageButton.setVisibility(View.VISIBLE);
				imageButton.setBackgroundResource(R.drawable.title_save_btn);
				imageButton.setOnClickListener(new View.OnClickListener(){

					@Override
					public void onClick(View v) {
						MethodTrace.enter(871);
						MethodTrace.trace(v);
						Intent intent = new Intent();
						// Returns 0 if no channel was preselected or tapped since opening.
						intent.putExtra("channelNum", selectedChannel);
						setResult(Activity.RESULT_OK, intent);
						finish();
						overridePendingTransition(R.anim.activity_right_back, R.anim.activity_left_back);
						MethodTrace.exit(871);
					}
				});
			} else {
				imageButton.setVisibility(View.INVISIBLE);
			}
		} else {
			imageButton.setVisibility(View.VISIBLE);
			imageButton.setBackgroundResource(R.drawable.title_save_btn);
			imageButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					MethodTrace.enter(872);
					MethodTrace.trace(v);
					// HashMap iteration order is unspecified, so the array is neither sorted nor
					// in tap order. An empty selection yields an empty array.
					int[] usefulChannelS = new int[selectedChannels.size()];
					int i = 0;
					for (Map.Entry<Integer, Integer> entry : selectedChannels.entrySet()) {
						usefulChannelS[i] = entry.getKey();
						i += 1;
					}

					Intent intent = new Intent();
					intent.putExtra("usefulChannel", usefulChannelS);
					setResult(Activity.RESULT_OK, intent);
					finish();
					overridePendingTransition(R.anim.activity_right_back, R.anim.activity_left_back);
					MethodTrace.exit(872);
				}
			});
		}
		ListView listView = (ListView)findViewById(R.id.list);
		listView.setDividerHeight(0);
		adapter = new ChannelAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				MethodTrace.enter(873);
				// use the clicked row's check mark, not the first one in the list
				ImageView arrow = (ImageView)view.findViewById(R.id.device_arrow);
				// A null arrow means a hidden row, whose blank View has no check mark.
				if (arrow != null) {
					toggleChannel(arrow, position);
				}
				MethodTrace.exit(873);
			}
		});
		MethodTrace.exit(884);
	}

	private void initData() {
		MethodTrace.enter(883);
		Intent intent = getIntent();

		// A missing "type" gives 0, which means multiple selection.
		channelType = intent.getIntExtra("type", 0);
		mode = getIntent().getIntExtra("key", 0);

		channelNames = getIntent().getStringArrayExtra("channelNames");
		showList = getIntent().getIntegerArrayListExtra("showlist");
		// The "usefulChannel" extra must be present, because a null array throws
		// NullPointerException at .length.
		int[] usefulChannelS = getIntent().getIntArrayExtra("usefulChannel");
		for (int i = 0; i < usefulChannelS.length; i++) {
			selectedChannels.put(usefulChannelS[i], usefulChannelS[i]);
			// Ends as the last preselected entry: [4,7] gives 7. An empty array leaves it 0.
			selectedChannel = usefulChannelS[i];
		}
		MethodTrace.exit(883);
	}

	/**
	 * Shared by the back key and the title back image.
	 */
	private void cancelAndFinish() {
		MethodTrace.enter(882);
		setResult(Activity.RESULT_CANCELED);
		finish();
		overridePendingTransition(R.anim.activity_right_back, R.anim.activity_left_back);
		MethodTrace.exit(882);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		MethodTrace.traceWindowFocus(this, hasFocus);
	}
}
