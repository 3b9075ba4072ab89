/*
 * Builds a two-tab picker (camera and door) where the user checks channels under their devices and
 * then moves on to a naming screen. loadData fills three shared lists from the cloud and local
 * device stores: every device and channel row, the device rows only, and the rows currently shown.
 * Each click goes through resetOtherSelection and toggleSelection, which write states onto the
 * rows; updateTabTexts then reads those states back into the cached selection of the active tab.
 * Because a refresh rebuilds rows from those caches, a tab's selection must be cached before
 * switching tabs. The item click listener expands and collapses devices and keeps at most one
 * device open.
 */
package com.mm.android.phone.favorite.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.core.base.common.contract.mvp.EmptyPresenter;
import app.core.base.common.contract.mvp.ElementView;
import app.mvp.presenter.FavoriteTreePresenter;
import app.provider2.ProviderFactory;
import app.device.utils.AppUtils;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.entity.ListElement;
import com.mm.android.mobilecommon.entity.ListElement.SELECT_STATE;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.StringHelper;

import java.util.ArrayList;
import java.util.List;

public class FavoriteNewTreeActivity<T extends EmptyPresenter> extends BaseMvpActivity<T> implements ElementView,
		OnClickListener {

	/**
	 * Rows the ListView shows: device rows, plus the channel rows of an expanded device placed
	 * right after it.
	 */
	private ArrayList<ListElement> visibleElements;

	/**
	 * Device rows only. findParent and the item click listener look devices up here.
	 */
	private ArrayList<ListElement> deviceElements;

	protected TreeAdapter adapter;

	/**
	 * Every device and channel row for the current tab. Selection state lives on these shared
	 * objects, so changes here show up in visibleElements.
	 */
	private ArrayList<ListElement> allElements;

	private View noGroupLayout;

	private ListView listView;

	private TextView cameraTab;

	private TextView doorTab;

	private Button nextButton;

	/**
	 * Compared against "multi" and "emap" when clicks are handled and rows are drawn; no shown
	 * code assigns it anything else.
	 */
	private String mode = "multi";// multi

	/**
	 * Cached selection for the camera tab. updateTabTexts replaces it, and loadData reads it back
	 * through isChannelCheckedInTab.
	 */
	private ArrayList<ListElement> selectedCameraChannels = new ArrayList<>();

	private ArrayList<ListElement> selectedDoorChannels = new ArrayList<>();

	/**
	 * Channel ids that loadData marks as checked, and that the non-multi click path treats as
	 * already bound.
	 */
	private ArrayList<Integer> boundChannelIds = new ArrayList<>();

	public FavoriteNewTreeActivity(){
		MethodTrace.enter(1829);
		visibleElements = new ArrayList<ListElement>();
		deviceElements = new ArrayList<ListElement>();
		allElements = new ArrayList<ListElement>();
		MethodTrace.exit(1829);
	}

	/**
	 * Rebuilds rows for the given tab, switches between the list and the empty layout, and
	 * redraws. The adapter must already exist, because this ends by calling notifyDataSetChanged
	 * on it.
	 */
	private void refreshList(String devtype) {
		MethodTrace.enter(1838);
		loadData(devtype);
		if (visibleElements != null && visibleElements.size() > 0) {
			noGroupLayout.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
		} else {
			noGroupLayout.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
		}

		adapter.notifyDataSetChanged();
		MethodTrace.exit(1838);
	}

	/**
	 * The button is enabled only when at least one channel is chosen; otherwise it is dimmed to
	 * alpha 0.2.
	 */
	private void updateNextButton(int count) {
		MethodTrace.enter(1852);
		nextButton.setText(getResources().getString(R.string.smartconfig_next));
		if (count > 0) {
			nextButton.setEnabled(true);
			nextButton.setAlpha(1.0f);
		} else {
			nextButton.setEnabled(false);
			nextButton.setAlpha(0.2f);
		}
		MethodTrace.exit(1852);
	}

	/**
	 * The id passed in is a channel row id used to find its device. Every leaf row matching one of
	 * that device's zero channels is unchecked, and the change is copied to rows with the same id.
	 */
	private void syncZeroChannels(int deviceId){
		MethodTrace.enter(1860);
		// No matching device means there is nothing to clear, so the method returns early.
		Device device = DeviceManager.instance().getDeviceByChannelID(deviceId);
		if(device==null){
			MethodTrace.exit(1860);
			return;
		}
		List<Channel> zeroChannels = ChannelManager.instance().getZeroChannelsByDid(device.getId());
		for(ListElement ele: allElements){
			for(Channel  zeroChn : zeroChannels){
				if(zeroChn.getId() == ele.getId() && !ele.isMhasChild()){
					ele.setSelectState(SELECT_STATE.NO_SELECTED);
					syncSameIdElements(ele);
				}
			}
		}
		MethodTrace.exit(1860);
	}

	/**
	 * Keeps a selection inside one device type before the click is toggled. Type 1 clears the
	 * camera cache, and type 0 clears the door cache. For type 0, the case has no break and ends
	 * in the empty default.
	 */
	private void resetOtherSelection(ListElement element) {
		MethodTrace.enter(1848);
		switch (element.getDeviceType()) {
			case 1:
				if (selectedCameraChannels.size() > 0) {
					selectedCameraChannels.clear();
				}
				// Door selection is capped at one. A door channel that is already checked is
				// toggled off and dropped from the cache, unless it is the clicked row itself or a
				// child of the clicked device.
				if (selectedDoorChannels.size() > 0
						&& selectedDoorChannels.get(0).getParent() != element.getId()
						&& selectedDoorChannels.get(0).getId() != element.getId()) {
					toggleSelection(selectedDoorChannels.get(0));
					selectedDoorChannels.clear();
				}
				break;
			case 0:
				if (selectedDoorChannels.size() > 0) {
					selectedDoorChannels.clear();
				}

			default:
				break;
		}
		MethodTrace.exit(1848);
	}

	/**
	 * Handles device rows and channel rows differently. A device row checks or unchecks all of its
	 * children at once, while a channel row flips itself and then updates its device's tri-state.
	 */
	private void toggleSelection(ListElement element) {
		MethodTrace.enter(1849);
		if (!element.isMhasParent()) {
			if (isAllSelected(element)) {
				element.setSelectState(SELECT_STATE.NO_SELECTED);
				updateChildren(element);
			} else {
				// Checks that the device's selectable children fit beside the channels already
				// selected of this type. For example, with type 0 (cap 256), 250 already selected
				// and 10 children gives 260 > 256, so a toast is shown and nothing changes.
				if (countSelectableChildren(element) + getSelectedCount(element.getDeviceType()) <= getMaxCount(element.getDeviceType())) {
					element.setSelectState(SELECT_STATE.ALL_SELECTED);
					updateChildren(element);
				}else{
					showToastInfo(R.string.favorite_channel_maxnum,0);
				}
			}
		} else {
			if (isAllSelected(element)) {
				element.setSelectState(SELECT_STATE.NO_SELECTED);
			} else {
				// A channel with a preview number first unchecks its device's zero channels before
				// its own state is decided.
				if(element.previewNum != -1){
					syncZeroChannels(element.getId());
				}
				int selectedCount = getSelectedCount(element.getDeviceType());
				// A channel is checked only while the checked channels in the list plus this one
				// stay within the cap. If the cap is reached, the state is
				// left as it was.
				if ((getSelectedChannels().size() + 1) <= getMaxCount(element.getDeviceType())) {
					element.setSelectState(SELECT_STATE.ALL_SELECTED);
				}else{
					showToastInfo(R.string.favorite_channel_maxnum,0);
				}
			}
			// These run in both branches, so the device icon and duplicate rows follow the new
			// state even when the cap blocked the change.
			updateParentState(element);
			syncSameIdElements(element);
		}
		MethodTrace.exit(1849);
	}

	/**
	 * Counts the rows under this device with the same favorite flag, skipping any row that has a
	 * preview number. This is the number toggleSelection adds against the cap.
	 */
	private int countSelectableChildren(ListElement parent) {
		MethodTrace.enter(1859);
		int count = 0;
		for (ListElement e : allElements) {
			if (parent.getId() == e.getParent() && parent.getIsFavorite() == e.getIsFavorite()) {
				if(e.previewNum == -1){
					count++;
				}
			}
		}
		MethodTrace.exit(1859);
		return count;
	}

	/**
	 * Uses the same filter as countSelectableChildren but returns the rows.
	 * computeParentSelectState uses it as the set the tri-state is measured against.
	 */
	private ArrayList<ListElement> getChildren(int parentId, int isFavorite) {
		MethodTrace.enter(1845);
		ArrayList<ListElement> list = new ArrayList<>();
		for (ListElement e : allElements) {
			if (parentId == e.getParent() && isFavorite == e.getIsFavorite()) {
				if(e.previewNum == -1){
					list.add(e);
				}
			}
		}
		MethodTrace.exit(1845);
		return list;
	}

	/**
	 * A HALF_SELECTED parent maps to NO_SELECTED, so pushing a parent's state down only ever fully
	 * checks or fully clears children.
	 */
	private SELECT_STATE getChildSelectState(ListElement parent) {
		MethodTrace.enter(1855);
		if (parent.getSelectState() == SELECT_STATE.ALL_SELECTED) {
			MethodTrace.exit(1855);
			return SELECT_STATE.ALL_SELECTED;
		}
		MethodTrace.exit(1855);
		return SELECT_STATE.NO_SELECTED;
	}

	/**
	 * Returns the camera cache if it has entries, otherwise the door cache if it has entries,
	 * otherwise null. Next passes this straight into the intent.
	 */
	private ArrayList<ListElement> getSelectedElements() {
		MethodTrace.enter(1839);
		ArrayList<ListElement> elements = null;
		if (selectedCameraChannels != null && selectedCameraChannels.size() > 0) {
			elements = selectedCameraChannels;
		} else if (selectedDoorChannels != null && selectedDoorChannels.size() > 0) {
			elements = selectedDoorChannels;
		}
		MethodTrace.exit(1839);
		return elements;
	}

	/**
	 * Matches on both the parent id and the favorite flag, so a device is found only for children
	 * with the same flag.
	 */
	private ListElement findParent(ListElement element) {
		MethodTrace.enter(1858);
		for (ListElement favoriteDevice : deviceElements) {
			if (favoriteDevice.getId() == element.getParent() && favoriteDevice.getIsFavorite() == element.getIsFavorite()) {
				MethodTrace.exit(1858);
				return favoriteDevice;
			}
		}
		MethodTrace.exit(1858);
		return null;
	}

	/**
	 * Counts checked leaves among the children from getChildren. Zero gives NO_SELECTED, fewer
	 * than all gives HALF_SELECTED, and all gives ALL_SELECTED. For example, 2 of 3 checked gives
	 * HALF. A device with no selectable children gives NO_SELECTED.
	 */
	private SELECT_STATE computeParentSelectState(int parentId, int isFavorite) {
		MethodTrace.enter(1844);
		ArrayList<ListElement> list = getChildren(parentId, isFavorite);
		int count = 0;
		for (ListElement gpdChannel : list) {
			if (gpdChannel.getParent() == parentId && gpdChannel.getIsFavorite() == isFavorite) {
				if (!gpdChannel.isMhasChild()) {
					if(gpdChannel.previewNum == -1){
						if (isAllSelected(gpdChannel)) {
							count++;
						}
					}
				}
			}
		}

		SELECT_STATE state;
		if (count == 0) {
			state = SELECT_STATE.NO_SELECTED;
			MethodTrace.exit(1844);
			return state;
		}
		if (count > 0 && count < list.size()) {
			state = SELECT_STATE.HALF_SELECTED;
			MethodTrace.exit(1844);
			return state;
		}
		state = SELECT_STATE.ALL_SELECTED;
		MethodTrace.exit(1844);
		return state;
	}

	/**
	 * Reads a cached tab list by device type: 0 is camera, 1 is door, and any other type counts as
	 * zero.
	 */
	private int getSelectedCount(int type) {
		MethodTrace.enter(1850);
		int count = 0;
		switch (type) {
			case 0:
				count = selectedCameraChannels.size();
				break;
			case 1:
				count = selectedDoorChannels.size();
				break;
			default:
				break;
		}
		MethodTrace.exit(1850);
		return count;
	}

	/**
	 * Collects every checked leaf row that does not have a favorite flag of 1. updateTabTexts
	 * stores the result as the active tab's cache, and toggleSelection uses its size against the
	 * cap.
	 */
	private ArrayList<ListElement> getSelectedChannels() {
		MethodTrace.enter(1853);
		ArrayList<ListElement> channels = new ArrayList<>();
		for (ListElement element : allElements) {
			if (!element.isMhasChild() && isAllSelected(element) && element.getIsFavorite() != 1 &&!channels.contains(element.getId())) {
				channels.add(element);
			}
		}
		MethodTrace.exit(1853);
		return channels;
	}

	/**
	 * Starts from empty lists, so each call rebuilds the tab from scratch. Only device rows go
	 * into visibleElements; channel rows wait in allElements until their device is expanded. A
	 * channel's checked state comes from boundChannelIds or the active tab's cache.
	 */
	private void loadData(String devtype) {
		MethodTrace.enter(1840);
		String username = ProviderFactory.getUserProvider().getUsername();
		visibleElements.clear();
		allElements.clear();
		deviceElements.clear();

		// Any value other than "door", including null, loads the camera set.
		if(devtype == null || !"door".equals(devtype)){
			// Cloud devices are read only when a user name is present. Local devices load either
			// way.
			if (!TextUtils.isEmpty(username)) {
				DeviceDao deviceDao = DeviceDao.getInstance(FavoriteNewTreeActivity.this, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
				List<DeviceEntity> cloudDevices = deviceDao.getDeviceList();
				ListElement group = null;
				ListElement channel = null;
				for (DeviceEntity cloudDevice : cloudDevices) {
					// Cloud ids are shifted by 1000000 so they stay apart from local ids; the
					// adapter reverses this when the id is 1000000 or more. A parent of -5 marks a
					// cloud device row, which the adapter uses to show the account line.
					group = new ListElement(cloudDevice.getId() + 1000000, -1, cloudDevice.getDeviceName(), false, true, -5, null, 0, false, 1,0,-1,0);
					visibleElements.add(group);
					allElements.add(group);
					deviceElements.add(group);
					ChannelDao channelDao = ChannelDao.getInstance(FavoriteNewTreeActivity.this, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
					List<ChannelEntity> cloudChannels = channelDao.getChannelListBySN(cloudDevice.getSN());
					List<ListElement> tmpCloudChannels = new ArrayList<ListElement>();
					for (ChannelEntity cloudChannel : cloudChannels) {
						channel = new ListElement(cloudChannel.getId() + 1000000, cloudChannel.getNum(), cloudChannel.getName(), true, false, cloudDevice.getId() + 1000000, cloudDevice.getDeviceName(), 1, false, 1,0,-1,0);
						if (isChannelBound(cloudChannel.getId() + 1000000) || isChannelCheckedInTab(cloudChannel.getId() + 1000000)) {
							channel.setSelectState(SELECT_STATE.ALL_SELECTED);
						} else {
							channel.setSelectState(SELECT_STATE.NO_SELECTED);
						}
						tmpCloudChannels.add(channel);
					}
					allElements.addAll(tmpCloudChannels);
					// The device state is computed after its channels are added to allElements,
					// because computeParentSelectState reads them from there.
					SELECT_STATE state = computeParentSelectState(cloudDevice.getId() + 1000000, 0);
					group.setSelectState(state);
				}
			}

			List<Device> localDevices = DeviceManager.instance().getAllDevice(0);
			for (Device device : localDevices) {
				// A parent of -2 marks a local device row. Such rows get no account line in the
				// adapter.
				ListElement parentElement = new ListElement(device.getId(), -1, device.getDeviceName(), false, true, -2, null, 0, false, 1,0,-1,0);
				visibleElements.add(parentElement);
				allElements.add(parentElement);
				deviceElements.add(parentElement);

				List<Channel> channels = ChannelManager.instance().getChannelsByDid(device.getId());
				List<ListElement> tmpLocalDevices = new ArrayList<ListElement>();
				for (Channel channel : channels) {
					ListElement child = new ListElement(channel.getId(), channel.getNum(), channel.getName(), true, false, device.getId(), device.getDeviceName(), 1, false , 1,0,-1,0);
					if (isChannelBound(channel.getId()) || isChannelCheckedInTab(channel.getId())) {
						child.setSelectState(SELECT_STATE.ALL_SELECTED);
					} else {
						child.setSelectState(SELECT_STATE.NO_SELECTED);
					}
					int previewNo = channel.getPreviewNo();
					// Channels with a preview number go into allElements right away. The others
					// are held back and added after the loop, so within each local device the
					// preview-numbered rows come first.
					if(previewNo != -1){
						child.setPreviewNum(previewNo);
						allElements.add(child);
					}else{
						tmpLocalDevices.add(child);
					}
				}
				allElements.addAll(tmpLocalDevices);
                SELECT_STATE state = computeParentSelectState(device.getId(), 0);
				parentElement.setSelectState(state);
			}
		} else {
			if (!TextUtils.isEmpty(username)) {
				DeviceDao deviceDao = DeviceDao.getInstance(FavoriteNewTreeActivity.this, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
				List<DeviceEntity> cloudDevices = deviceDao.getDoorDeviceList();
				ListElement group = null;
				ListElement channel = null;
				for (DeviceEntity cloudDevice : cloudDevices) {
                    // Cloud door devices of type 6 are skipped entirely.
                    if(cloudDevice.getDeviceType() == 6){
                        continue;
                    }
					group = new ListElement(cloudDevice.getId() + 1000000, -1, cloudDevice.getDeviceName(), false, true, -5, null, 0, false, 1,0,-1,1);
					// The shared flag is set only for cloud door devices. The adapter uses it to
					// choose between the shared-device text and the masked owner email.
					if (cloudDevice.getIsShared() == 1) {
						group.setShared(true);
					} else {
						group.setShared(false);
					}
					visibleElements.add(group);
					allElements.add(group);
					deviceElements.add(group);
					ChannelDao channelDao = ChannelDao.getInstance(FavoriteNewTreeActivity.this, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
					List<ChannelEntity> cloudChannels = channelDao.getChannelListBySN(cloudDevice.getSN());
					List<ListElement> tmpCloudChannels = new ArrayList<ListElement>();
					for (ChannelEntity cloudChannel : cloudChannels) {
						channel = new ListElement(cloudChannel.getId() + 1000000, cloudChannel.getNum(), cloudChannel.getName(), true, false, cloudDevice.getId() + 1000000, cloudDevice.getDeviceName(), 1, false, 1,0,-1,1);
						if (isChannelBound(cloudChannel.getId() + 1000000) || isChannelCheckedInTab(cloudChannel.getId() + 1000000)) {
							channel.setSelectState(SELECT_STATE.ALL_SELECTED);
						} else {
							channel.setSelectState(SELECT_STATE.NO_SELECTED);
						}
						tmpCloudChannels.add(channel);
					}
					allElements.addAll(tmpCloudChannels);
					SELECT_STATE state = computeParentSelectState(cloudDevice.getId() + 1000000, 0);
					group.setSelectState(state);
				}
			}

			List<Device> localDevices = DeviceManager.instance().getAllDevice(1);
			for (Device device : localDevices) {
				ListElement parentElement = new ListElement(device.getId(), -1, device.getDeviceName(), false, true, -2, null, 0, false, 1,0,-1,1);
				visibleElements.add(parentElement);
				allElements.add(parentElement);
				deviceElements.add(parentElement);
				List<Channel> channels = ChannelManager.instance().getChannelsByDid(device.getId());
				// A local door device with no channels gets one default channel name stored, and
				// its channels are read again before the rows are built.
				if (channels.size() <= 0) {
					ChannelManager.instance().updateChannelNames(device.getId(), new String[] { "Channel 01" });
					channels = ChannelManager.instance().getChannelsByDid(device.getId());
				}
				List<ListElement> tmpLocalDevices = new ArrayList<ListElement>();
				for (Channel channel : channels) {
					ListElement child = new ListElement(channel.getId(), channel.getNum(), channel.getName(), true, false, device.getId(), device.getDeviceName(), 1, false, 1,0,-1,1);
					if (isChannelBound(channel.getId()) || isChannelCheckedInTab(channel.getId())) {
						child.setSelectState(SELECT_STATE.ALL_SELECTED);
					} else {
						child.setSelectState(SELECT_STATE.NO_SELECTED);
					}
					int previewNo = channel.getPreviewNo();
					if(previewNo != -1){
						child.setPreviewNum(previewNo);
						allElements.add(child);
					}else{
						tmpLocalDevices.add(child);
					}
				}
				allElements.addAll(tmpLocalDevices);
                SELECT_STATE state = computeParentSelectState(device.getId(), 0);
				parentElement.setSelectState(state);
			}

		}
		MethodTrace.exit(1840);
	}
	
	/**
	 * Request code 110 matches the one used by the Next button in onClick.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		MethodTrace.enter(1841);
		// 110 is the request code used for the naming screen. On success
		// this screen finishes and passes OK to its own caller.
		if (requestCode == 110 && resultCode == RESULT_OK) {
			setResult(Activity.RESULT_OK);
			finish();
		}
		super.onActivityResult(requestCode, resultCode, data);
		MethodTrace.exit(1841);
	}

	/**
	 * A linear scan over the bound ids; returns false when the list is null.
	 */
	private boolean isChannelBound(int id) {
		MethodTrace.enter(1842);
		if (boundChannelIds == null) {
			MethodTrace.exit(1842);
			return false;
		}
		for (int chnId : boundChannelIds) {
			if (chnId == id) {
				MethodTrace.exit(1842);
				return true;
			}
		}
		MethodTrace.exit(1842);
		return false;
	}

	/**
	 * Looks only at the cache of the selected tab, so a tab must be marked selected before
	 * refreshList runs. When neither tab is selected, every id gives false.
	 */
	private boolean isChannelCheckedInTab(int id) {
		MethodTrace.enter(1843);
		if (cameraTab != null && cameraTab.isSelected()) {
			boolean gpdCheckedChannelIds = false;
			for (ListElement cachedChnId : selectedCameraChannels) {
				if (cachedChnId.getId() == id) {
					gpdCheckedChannelIds = true;
					break;
				}
			}
            if(gpdCheckedChannelIds){
                MethodTrace.exit(1843);
                return true;
            }
		} else if (doorTab != null && doorTab.isSelected()) {
			boolean gpdCheckedChannelIds = false;
			for (ListElement cachedChnId : selectedDoorChannels) {
				if (cachedChnId.getId() == id) {
					gpdCheckedChannelIds = true;
					break;
				}
			}
            if(gpdCheckedChannelIds){
                MethodTrace.exit(1843);
                return true;
            }
		}
		MethodTrace.exit(1843);
		return false;
	}

	private boolean isAllSelected(ListElement element) {
		MethodTrace.enter(1846);
		boolean isSelected = element.getSelectState() == SELECT_STATE.ALL_SELECTED;
		MethodTrace.exit(1846);
		return isSelected;
	}

	/**
	 * The tab is marked selected before refreshList so that loadData restores checks from the
	 * camera cache.
	 */
	private void selectCameraTab() {
		MethodTrace.enter(1836);
		cameraTab.setSelected(true);
		doorTab.setSelected(false);
		refreshList("cctv");
		MethodTrace.exit(1836);
	}

	/**
	 * Recomputes the tri-state of the clicked row's device. Rows whose device is not in
	 * deviceElements are left alone.
	 */
	private void updateParentState(ListElement element) {
		MethodTrace.enter(1857);
		int parentId = element.getParent();
		ListElement parent = findParent(element);
		if (parent == null) {
			MethodTrace.exit(1857);
			return;
		}
		SELECT_STATE state = computeParentSelectState(parentId, element.getIsFavorite());
		parent.setSelectState(state);
		MethodTrace.exit(1857);
	}

	/**
	 * Copies the row's state to every other leaf row with the same id, and refreshes each of those
	 * rows' devices. A channel listed more than once then shows the same check everywhere.
	 */
	private void syncSameIdElements(ListElement element) {
		MethodTrace.enter(1856);
		for (ListElement e : allElements) {
			if (element != e && element.getId() == e.getId() && !e.isMhasChild()) {
				e.setSelectState(element.getSelectState());
				updateParentState(e);
			}
		}
		MethodTrace.exit(1856);
	}

	/**
	 * Pushes the device's state down to its children that share its favorite flag. When checking,
	 * children with a preview number are skipped; when unchecking, every child is cleared.
	 * Duplicates are synced only after all children are set.
	 */
	private void updateChildren(ListElement element) {
		MethodTrace.enter(1854);
		List<ListElement> updateElement = new ArrayList<>();
		for (ListElement e : allElements) {
			int isFavorite = element.getIsFavorite();
			if (element.getId() == e.getParent() && e.getIsFavorite() == isFavorite) {
				if(e.previewNum == -1 || !isAllSelected(element)){
					e.setSelectState(getChildSelectState(element));
					updateElement.add(e);
				}
			}
		}
		for(ListElement e: updateElement){
			syncSameIdElements(e);
		}
		MethodTrace.exit(1854);
	}

	/**
	 * The order matters. Clearing the other selection comes first because it may toggle a door row
	 * off. updateTabTexts must follow the toggle so the caches reflect the new states before the
	 * redraw.
	 */
	private void onElementClicked(ListElement element) {
		MethodTrace.enter(1847);
		resetOtherSelection(element);
		toggleSelection(element);
		updateTabTexts();
		adapter.notifyDataSetChanged();
		MethodTrace.exit(1847);
	}

	/**
	 * Counts checked channels, stores them as the active tab's cache, and labels the tab with that
	 * count. For example, 3 checked camera channels give the camera title followed by "(3)". The
	 * other tab's title is reset to its plain name.
	 */
	private void updateTabTexts() {
		MethodTrace.enter(1851);
		int count = getSelectedChannels().size();
		if (cameraTab.isSelected()) {
			selectedCameraChannels = getSelectedChannels();
			if (count == 0) {
				cameraTab.setText(R.string.mian_menu_camera);
			} else {
				doorTab.setText(R.string.mian_menu_door);
				String tabName = getString(R.string.mian_menu_camera) + "(" + count + ")";
				cameraTab.setText(tabName);
			}
		} else if (doorTab.isSelected()) {
			selectedDoorChannels = getSelectedChannels();
			if (count == 0) {
				doorTab.setText(R.string.mian_menu_door);
			} else {
				cameraTab.setText(R.string.mian_menu_camera);
				String tabName = getString(R.string.mian_menu_door) + "(" + count + ")";
				doorTab.setText(tabName);
			}
		}
		updateNextButton(count);
		MethodTrace.exit(1851);
	}

	/**
	 * Draws visibleElements. Device rows show an expand arrow, channel rows show a channel icon,
	 * and the view named arrowView acts as the checkbox for both.
	 */
	private class TreeAdapter extends BaseAdapter {

		private Context context;

		private LayoutInflater inflater;

		private int rightArrowRes;

		private int downArrowRes;

		private int channelIconRes;

		private int checkedRes;

		private int uncheckedRes;

		private int halfCheckedRes;

		public TreeAdapter(Context context){
			MethodTrace.enter(1825);
			this.context = context;
			this.rightArrowRes = R.drawable.selector_rightopen_icon;
			this.downArrowRes = R.drawable.selector_downopen_icon;
			this.channelIconRes = R.drawable.common_list_channel_n;
			this.checkedRes = R.drawable.common_body_check_h;
			this.halfCheckedRes = R.drawable.common_body_checkhalf_n;
			this.uncheckedRes = R.drawable.common_body_check_n;
			this.inflater = LayoutInflater.from(this.context);
			MethodTrace.exit(1825);
		}

		@Override
		public int getCount() {
			MethodTrace.enter(1826);
			int count = visibleElements == null ? 0 : visibleElements.size();
			MethodTrace.exit(1826);
			return count;
		}

		@Override
		public Object getItem(int position) {
			MethodTrace.enter(1827);
			Object thisIterm = visibleElements.get(position);
			MethodTrace.exit(1827);
			return thisIterm;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Reuses convertView through the ViewHolder2 tag. Every shared attribute is reset first so
		 * a recycled row carries nothing over from its last use.
		 */
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			MethodTrace.enter(1828);
			ViewHolder2 holder = null;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.device_item_new, null);
				holder = new ViewHolder2();

				holder.marginView = (ImageView) convertView.findViewById(R.id.device_magin);
				holder.iconView = (ImageView) convertView.findViewById(R.id.device_icon);
				holder.descView = (TextView) convertView.findViewById(R.id.device_item_desc);
				holder.arrowView = (ImageView) convertView.findViewById(R.id.device_arrow);
				holder.descExView = (TextView) convertView.findViewById(R.id.device_item_desc_ex);
				holder.lineView = convertView.findViewById(R.id.line);
				holder.rootView = convertView.findViewById(R.id.root);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder2) convertView.getTag();
			}

			ListElement element = visibleElements.get(position);
			holder.descView.setText(element.getName());
			// A new listener is bound on every draw, so the checkbox always acts on the row now
			// shown in this view.
			ElementClickListener listener = new ElementClickListener(element);

			holder.arrowView.setOnClickListener(listener);
			holder.iconView.setVisibility(View.VISIBLE);
			holder.iconView.setPadding(0, holder.iconView.getPaddingTop(), 0, holder.iconView.getPaddingBottom());
			holder.arrowView.setVisibility(View.VISIBLE);
			holder.descView.setTextColor(getResources().getColorStateList(R.color.color_common_all_tabbar_text_n));
			holder.descExView.setVisibility(View.GONE);
			
			// Rows with id -4 are drawn as plain text with no icon, arrow or margin. Clicks on
			// them are ignored in ItemClickListener.
			if (element.getId() == -4) {
				holder.iconView.setVisibility(View.GONE);
				holder.marginView.setVisibility(View.GONE);
				holder.descView.setText(element.getName());
				holder.descView.setTextColor(getResources().getColorStateList(R.color.color_common_all_tabbar_text_n));
				holder.arrowView.setVisibility(View.GONE);
				holder.rootView.setBackgroundResource(R.drawable.cameralist_list_transparent_selector);
				MethodTrace.exit(1828);
				return convertView;
			}
			holder.rootView.setBackgroundResource(R.drawable.cameralist_list_bg_selector);

			if (!element.isMhasParent()) {
				holder.marginView.setVisibility(View.VISIBLE);
				if (element.isExpanded()) {
					holder.marginView.setBackgroundResource(downArrowRes);
				} else {
					holder.marginView.setBackgroundResource(rightArrowRes);
				}
				if (element.getParent() == -5) {
					holder.descExView.setVisibility(View.VISIBLE);
					String username = "";
					// Cloud device rows show either the shared-device text or the masked user
					// email, formatted into the owner string.
					if (element.isShared()) {
						username = context.getResources().getString(R.string.device_moudle_clouddev_othershare);
					} else {
						username = StringHelper.getSecretEmail(ProviderFactory.getUserProvider().getEmail());
						username = String.format(context.getResources().getString(R.string.device_moudle_clouddev_prefiex), username);
					}
					holder.descExView.setText(username);
				} else {
					holder.descExView.setVisibility(View.GONE);
				}
				holder.iconView.setVisibility(View.GONE);

			} else {
				if (mode != null && mode.equals("multi")) {
					holder.arrowView.setVisibility(View.VISIBLE);
				} else {
					holder.arrowView.setVisibility(View.GONE);
				}
				holder.marginView.setVisibility(View.INVISIBLE);
				holder.iconView.setImageResource(channelIconRes);
				// Rows with a favorite flag of 1 show their device name. Ids of 1000000 or more
				// are treated as cloud: the offset is removed to find the channel, and its device
				// is then found by serial number.
				if (element.getIsFavorite() == 1) {
					if (element.getId() >= 1000000) {
						ChannelDao channelDao = ChannelDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
						ChannelEntity exp = channelDao.getChannelEntityById(element.getId() - 1000000);
						if (exp != null) {
							DeviceDao deviceDao = DeviceDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
							DeviceEntity deviceEntity = deviceDao.getDeviceBySN(exp.getDeviceSN());
							if (deviceEntity != null) {
								holder.descExView.setVisibility(View.VISIBLE);
								holder.descExView.setText(deviceEntity.getDeviceName());
							}
						}

						holder.iconView.setVisibility(View.VISIBLE);
						holder.iconView.setImageResource(R.drawable.common_body_list_account_n);

					} else {
						Device device = DeviceManager.instance().getDeviceByChannelID(element.getId());
						if (device != null) {
							holder.descExView.setVisibility(View.VISIBLE);
							holder.descExView.setText(device.getDeviceName());
						}

						holder.iconView.setVisibility(View.GONE);
					}
				}
			}
			// The checkbox image comes from the row's tri-state. Any state other than ALL or HALF
			// shows unchecked.
			switch (element.getSelectState()) {
				case ALL_SELECTED:
					holder.arrowView.setBackgroundResource(checkedRes);
					break;
				case HALF_SELECTED:
					holder.arrowView.setBackgroundResource(halfCheckedRes);
					break;
				case NO_SELECTED:
				default:
					holder.arrowView.setBackgroundResource(uncheckedRes);
					break;
			}
			MethodTrace.exit(1828);
			return convertView;
		}
	}

	class ViewHolder2 {

		ImageView marginView;

		ImageView iconView;

		ImageView arrowView;

		TextView descView;

		TextView descExView;

		View lineView;

		View rootView;
	}

	/**
	 * Toggles the row it was created for. It is attached to the checkbox view, which is separate
	 * from a click on the whole row.
	 */
	class ElementClickListener implements OnClickListener {

		private ListElement element;

		public ElementClickListener(ListElement element){
			this.element = element;
		}

		@Override
		public void onClick(View v) {
			MethodTrace.enter(1824);
			MethodTrace.traceClick(v);
			onElementClicked(element);
			MethodTrace.exit(1824);
		}
	}

	/**
	 * Row clicks: channel rows are toggled as selections, and device rows are expanded or
	 * collapsed.
	 */
	class ItemClickListener implements OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			MethodTrace.enter(3405);
			// Ignores clicks that AppUtils.isFastClick reports as too close together.
			if (AppUtils.isFastClick()) {
				MethodTrace.exit(3405);
				return;
			}
			ListElement element = visibleElements.get(position);
			if (element.getId() == -4) {
				MethodTrace.exit(3405);
				return;
			}
			// Remembers the first device that is already expanded, so it can be collapsed once the
			// clicked device opens.
			ListElement child = null;
			for (ListElement group : deviceElements) {
				if (group.isExpanded()) {
					child = group;
					break;
				}
			}

			if (!element.isMhasChild()) {
				// 多选
				if (mode != null && mode.equals("multi")) {
					onElementClicked(element);
				} else {
					// 判断通道是否已经绑定
					boolean isBinding = false;
					// Outside multi mode, a bound channel shows a dialog. Its message depends on
					// whether mode is "emap".
					for (Integer chnID : boundChannelIds) {
						if (chnID == element.getId()) {
							isBinding = true;
							break;
						}
					}
					// 如果通道已绑定
					if (isBinding) {
						int resId = 0;
						if (mode == null || !mode.equals("emap"))
							resId = R.string.preview_chn_already_open;
						else
							resId = R.string.emap_chn_already_bind;
						new CommonAlertDialog.Builder(FavoriteNewTreeActivity.this)
								.setMessage(resId)
								.setCancelable(false)
								.setPositiveButton(R.string.common_confirm, null)
								.show();
						MethodTrace.exit(3405);
						return;
					}
					//zero channels
					if (element.previewNum != -1) {
						int deviceId = element.getId();
						List<Channel> channels = ChannelManager.instance().getZeroChannelsByCid(deviceId);
						for (Channel chn : channels) {
							if (boundChannelIds.contains(chn.getId())) {
								MethodTrace.exit(3405);
								return;
							}
						}
					}
				}
				MethodTrace.exit(3405);
				return;
			}

			if (element.isExpanded()) {
				// 将其从objects里清除
				element.setExpanded(false);
				// 收集此节点后代objects
				ArrayList<ListElement> collectChilds = new ArrayList<ListElement>();
				// Removes the rows after this device until the first row whose level is not
				// deeper. For example, with the device at position 2 and its channels at 3 to 5,
				// the scan stops at 6 and removes 3 to 5.
				for (int i = position + 1; i < visibleElements.size(); i++) {
					if (element.getLevel() < visibleElements.get(i).getLevel()) {
						collectChilds.add(visibleElements.get(i));
					} else {    // 不是儿子
						// 这里开始的后面就不可能是此子树的后代了
						break;
					}
				}
				visibleElements.removeAll(collectChilds);
				adapter.notifyDataSetChanged();
			} else {
				element.setExpanded(true);
				// expand
				int parentlevel = element.getLevel();
				int addPos = 0;
				// Scans allElements from the end and inserts each matching child at position + 1.
				// The last child is inserted first, so the children end up in their allElements
				// order. For example, A, B, C are inserted as C, then B, then A, giving A B C.
				for (int i = allElements.size() - 1; i > 0; i--) {
					int isFavorite = element.getIsFavorite();
					if (element.getId() == allElements.get(i).getParent() && allElements.get(i).getIsFavorite() == isFavorite) {
						allElements.get(i).setLevel(parentlevel + 1);
						allElements.get(i).setExpanded(false);
						addPos = position + 1;
						visibleElements.add(addPos, allElements.get(i));
					}
				}

			}
			// Collapses the device that was open before, so only one device is expanded at a time.
			// Its index is looked up after the insertion above, so it is still correct.
			if (child != null && child.isExpanded() && !child.isMhasParent() && !element.isMhasParent() && child != element) {
				// 将其从objects里清除
				child.setExpanded(false);

				// 找出它在objects中的位置
				int childPosition = visibleElements.indexOf(child);

				// 收集此节点后代objects
				ArrayList<ListElement> collectChilds = new ArrayList<ListElement>();
				for (int i = childPosition + 1; i < visibleElements.size(); i++) {
					if (child.getLevel() < visibleElements.get(i).getLevel()) {
						collectChilds.add(visibleElements.get(i));
					} else {    // 不是儿子
						// 这里开始的后面就不可能是此子树的后代了
						break;
					}
				}
				visibleElements.removeAll(collectChilds);
			}
			// 设置选中位置
			for (ListElement xp : visibleElements) {
				if (element == xp) {
					listView.setSelection(visibleElements.indexOf(xp));
					break;
				}
			}

			adapter.notifyDataSetInvalidated();
			MethodTrace.exit(3405);
		}
	}

	/**
	 * Caps selections per device type: 256 for type 0 and 1 for any other type. The door tab
	 * therefore allows a single channel.
	 */
	private int getMaxCount(int type){
		int maxCount = 0;
		switch(type){
			case 0:
				maxCount = 256;
				break;
			default:
				maxCount = 1;
				break;
		}
		return maxCount;
	}

	@Override
	public void onClick(View view) {
		MethodTrace.enter(1837);
		MethodTrace.traceClick(view);
		switch(view.getId()){
			case R.id.title_left_image:
				finish();
				break;
			// The selected rows go out as "datas", with the first row's device type as "type" and
			// the active tab as "deviceType". Result code 110 is handled in onActivityResult.
			case R.id.next_btn:
				Intent intent = new Intent(FavoriteNewTreeActivity.this, FavoriteNewNameActivity.class);
				ArrayList<ListElement> selctedList = getSelectedElements();
				intent.putExtra("datas",selctedList);
				if(selctedList != null && selctedList.size() > 0){
					intent.putExtra("type", selctedList.get(0).getDeviceType());
				}
				if(cameraTab.isSelected()){
					intent.putExtra("deviceType",0);
				}else if(doorTab.isSelected()){
					intent.putExtra("deviceType",1);
				}
				startActivityForResult(intent,110);
				break;
			// The tab is marked selected before refreshList so that loadData restores checks from
			// this tab's cache. The Next button then follows that cache's size.
			case R.id.device_playback_type_camera_layout:
				cameraTab.setSelected(true);
				doorTab.setSelected(false);
				cameraTab.setTextColor(getResources().getColor(R.color.color_common_default_main_bg));
				doorTab.setTextColor(getResources().getColor(R.color.color_common_all_tabbar_text_n));
				refreshList("cctv");
				if(selectedCameraChannels != null) {
					updateNextButton(selectedCameraChannels.size());
				}
				break;
			case R.id.device_playback_type_door_layout:
				cameraTab.setSelected(false);
				doorTab.setSelected(true);
				cameraTab.setTextColor(getResources().getColor(R.color.color_common_all_tabbar_text_n));
				doorTab.setTextColor(getResources().getColor(R.color.color_common_default_main_bg));
				refreshList("door");
				if(selectedDoorChannels != null) {
					updateNextButton(selectedDoorChannels.size());
				}
				break;
		}
		MethodTrace.exit(1837);
	}


	/**
	 * Visibility here is based on rows from the previous load. refreshList, called through
	 * selectCameraTab, sets it again after reloading.
	 */
	@Override
	public void showElements(List<ListElement> lists) {
		MethodTrace.enter(1835);
		if(allElements.size() > 0){
			noGroupLayout.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
		}else{
			noGroupLayout.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
		}

		// The adapter and item click listener are created only once. Later calls just reattach the
		// existing adapter.
		if(adapter == null) {
			adapter = new TreeAdapter(FavoriteNewTreeActivity.this);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(new ItemClickListener());
		} else {
			listView.setAdapter(adapter);
		}
		// The list passed in is not used. Rows are rebuilt from the local stores through the
		// camera tab, once the adapter that it refreshes is there.
		selectCameraTab();
		MethodTrace.exit(1835);
	}

	@Override
	protected void bindEvent() {
		MethodTrace.enter(1832);
		nextButton.setOnClickListener(this);
		MethodTrace.exit(1832);
	}

	@Override
	protected void initData() {
		MethodTrace.enter(1834);
		mPresenter.dispatchIntentData(getIntent());
		MethodTrace.exit(1834);
	}

	@Override
	protected void initLayout() {
		MethodTrace.enter(1830);
		setContentView(R.layout.favorite_channel_list);
		MethodTrace.exit(1830);
	}

	@Override
	protected void initPresenter() {
		MethodTrace.enter(1833);
		// The presenter is created with this activity as its view and cast to the type parameter.
		mPresenter = (T) new FavoriteTreePresenter<ElementView, com.mm.android.base.mvp.model.FavoriteTreeContract>(this,this);
		MethodTrace.exit(1833);
	}

	@Override
	protected void initView() {
		MethodTrace.enter(1831);
		ImageView titleLeft = (ImageView) findViewById(R.id.title_left_image);
		titleLeft.setBackgroundResource(R.drawable.title_btn_back);
		titleLeft.setOnClickListener(this);
		TextView titleCenter = (TextView) findViewById(R.id.title_center);
		titleCenter.setText(R.string.fav_choose_channel);	

		noGroupLayout = findViewById(R.id.no_group_layout);
		listView = (ListView) findViewById(R.id.fav_list);
		// Tab layout initialization.
		findViewById(R.id.device_playback_select_text).setVisibility(View.VISIBLE);
		findViewById(R.id.device_playback_type_camera_layout).setOnClickListener(this);
		findViewById(R.id.device_playback_type_door_layout).setOnClickListener(this);
		cameraTab = (TextView) findViewById(R.id.device_playback_type_camera_text);
		doorTab = (TextView) findViewById(R.id.device_playback_type_door_text);
		findViewById(R.id.title_tag).setVisibility(View.VISIBLE);

		nextButton = (Button) findViewById(R.id.next_btn);
		findViewById(R.id.next_btn_layout).setVisibility(View.VISIBLE);
		// Next starts disabled, because no channel is selected yet.
		updateNextButton(0);
		MethodTrace.exit(1831);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		MethodTrace.traceWindowFocus(this, hasFocus);
	}
}
