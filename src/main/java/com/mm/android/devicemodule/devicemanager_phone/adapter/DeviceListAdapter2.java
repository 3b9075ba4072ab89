/*
 * Binds a two-level device list in which rows without a parent are devices and rows with one are
 * channels. Each row gets a name, a divider, an optional expand arrow, a sharing prefix, and a
 * checkbox icon on the right arrow drawn from its select state. The presenter, set through
 * initPresenter, says whether devices are selectable, supplies the device count and receives taps
 * on the right arrow. chooseMode, kept as a DeviceListChooseMode ordinal, decides whether that
 * arrow shows, and changing it rebinds every row.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.provider2.ProviderFactory;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ResColor;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import diagnostics.MethodTrace;

import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceListPresenter2;
import com.mm.android.mobilecommon.common.ViewHolder;
import com.mm.android.mobilecommon.entity.ListElement;
import com.mm.android.mobilecommon.mvp.BaseMvpAdapter;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.utils.ConstantHelper;
import com.mm.android.mobilecommon.utils.StringHelper;

import java.util.List;

public class DeviceListAdapter2 extends BaseMvpAdapter {
	public DeviceListAdapter2(int layoutId, List lists, Context context) {
		super(layoutId, lists, context);
		MethodTrace.enter(102279);
		MethodTrace.exit(102279);
	}

	/**
	 * Holds an ordinal, not the enum value; it starts as multiple, so the right arrow shows until
	 * setChooseMode gives another value.
	 */
	int chooseMode = ConstantHelper.DeviceListChooseMode.multiple.ordinal();
	private int rightArrowIcon = DrawableRes2.selector_rightopen_icon;
	private int downArrowIcon = DrawableRes2.selector_downopen_icon;
	private int channelIcon = DrawableRes2.common_list_channel_n;
	private int checkedIcon = DrawableRes2.common_body_check_h;
	private int halfCheckedIcon = DrawableRes2.common_body_checkhalf_n;
	private int uncheckedIcon = DrawableRes2.common_body_check_n;

	/**
	 * Reads the row from mList at pos and does not use element, so mList must match the positions
	 * that are passed in.
	 */
	public void bindView(ViewHolder holder, ListElement element, int pos, ViewGroup parent) {
		MethodTrace.enter(102281);
		View root = holder.findViewById(ViewIds.root);
		final ImageView leftOpenImg = (ImageView) holder.findViewById(ViewIds.device_left_arrow);
		final ImageView leftImg = (ImageView) holder.findViewById(ViewIds.device_icon);
		final TextView devName = (TextView) holder.findViewById(ViewIds.device_item_desc);
		final ImageView rightArrow = (ImageView) holder.findViewById(ViewIds.device_arrow);

		final TextView sharePrefiex = (TextView) holder.findViewById(ViewIds.device_item_desc_ex);

		View line = holder.findViewById(ViewIds.line);

		final ListElement item = (ListElement) mList.get(pos);
		leftOpenImg.setVisibility(View.GONE);

		// Only the last row hides its divider, e.g. with 3 rows only pos 2 has none.
		if (pos == mList.size() - 1) {
			line.setVisibility(View.GONE);
		} else {
			line.setVisibility(View.VISIBLE);
		}
		devName.setText(item.getName());

		// The right arrow also serves as the checkbox whose icon is set at the end; tapping it
		// passes the row to the presenter.
		rightArrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MethodTrace.enter(102539);
				MethodTrace.trackClick(v);
				((DeviceListPresenter2) mPresenter).onElementSelected(item);
				MethodTrace.exit(102539);
			}
		});

		// Views are recycled between device and channel rows, so these defaults are reset before
		// the branches below change some of them.
		leftImg.setVisibility(View.VISIBLE);
		leftImg.setPadding(0, leftImg.getPaddingTop(), 0, leftImg.getPaddingBottom());
		rightArrow.setVisibility(View.VISIBLE);
		devName.setTextColor(mContext.getResources().getColorStateList(ResColor.color_common_all_tabbar_text_n));
		sharePrefiex.setVisibility(View.GONE);
		devName.setPadding(0, 0, 0, 0);
		devName.setTextSize(18);
		root.setBackgroundResource(DrawableRes2.cameralist_list_bg_selector);

		if (!item.isMhasParent()) {
			if (chooseMode == ConstantHelper.DeviceListChooseMode.multiple.ordinal()) {
				rightArrow.setVisibility(View.VISIBLE);
			} else {
				rightArrow.setVisibility(View.GONE);
			}


			// The expand arrow shows only when the presenter says devices are not selectable, and
			// its icon follows the row's expanded flag.
			if (((DeviceListPresenter2) mPresenter).isDeviceSelectable()) {
				leftOpenImg.setVisibility(View.GONE);
			} else {
				leftOpenImg.setVisibility(View.VISIBLE);
				if (item.isExpanded()) {
					leftOpenImg.setImageResource(downArrowIcon);
				} else {
					leftOpenImg.setImageResource(rightArrowIcon);
				}
			}

			// Only rows whose parent value is -5 get the prefix line: shared rows get fixed text,
			// others a text built from the masked form of the signed-in account that
			// getSecretEmail returns.
			if (item.getParent() == -5) {
				sharePrefiex.setVisibility(View.VISIBLE);
				String title;
				if (item.isShared()) {
					title = mContext.getResources().getString(StringIds.device_moudle_clouddev_othershare);
				} else {
					String account = ProviderFactory.getUserProvider().getAccount();
					String nickname = StringHelper.getSecretEmail(account);
					title = String.format(mContext.getResources().getString(StringIds.device_moudle_clouddev_prefiex), nickname);
				}
				sharePrefiex.setText(title);
			} else {
				sharePrefiex.setVisibility(View.GONE);
			}
			// Device rows hide the left icon; only channel rows show it, with the channel image.
			leftImg.setVisibility(View.GONE);
		} else {
			if (chooseMode == ConstantHelper.DeviceListChooseMode.multiple.ordinal()) {
				rightArrow.setVisibility(View.VISIBLE);
			} else {
				rightArrow.setVisibility(View.GONE);
			}
			leftOpenImg.setVisibility(View.GONE);
			leftImg.setImageResource(channelIcon);
		}
		ListElement.SELECT_STATE selectState = item.getSelectState();
		// Any state other than ALL_SELECTED or HALF_SELECTED shows the empty checkbox.
		switch (selectState) {
			case ALL_SELECTED:
				rightArrow.setImageResource(checkedIcon);
				break;
			case HALF_SELECTED:
				rightArrow.setImageResource(halfCheckedIcon);
				break;
			case NO_SELECTED:
				rightArrow.setImageResource(uncheckedIcon);
				break;
			default:
				rightArrow.setImageResource(uncheckedIcon);
				break;
		}
		MethodTrace.exit(102281);
	}

	/**
	 * Counts the presenter's device ids, not the rows in mList, so expanded channel rows do not
	 * raise it.
	 */
	public int getDataCount() {
		MethodTrace.enter(102282);
		int dataCount = ((DeviceListPresenter2) mPresenter).getDeviceIds().size();
		MethodTrace.exit(102282);
		return dataCount;
	}

	public void setPresenter(DeviceListPresenter2 presenter) {
		mPresenter = presenter;
	}

	@Override
	public void convert(ViewHolder viewHolder, Object e, int pos, ViewGroup parent) {
		MethodTrace.enter(102284);
		bindView(viewHolder, (ListElement) e, pos, parent);
		MethodTrace.exit(102284);
	}

	/**
	 * notifyDataSetChanged makes each visible row rebind and apply the new arrow visibility.
	 */
	public void setChooseMode(int chooseMode) {
		MethodTrace.enter(102280);
		this.chooseMode = chooseMode;
		notifyDataSetChanged();
		MethodTrace.exit(102280);
	}

	@Override
	public void initPresenter(BasePresenter p) {
		MethodTrace.enter(102283);
		// The presenter must be a DeviceListPresenter2, because bindView and getDataCount cast
		// mPresenter to that type.
		this.setPresenter((DeviceListPresenter2) p);
		MethodTrace.exit(102283);
	}

	/** Shows these rows instead of the current ones (the caller notifies the change). */
	public void replaceData(List data) {
		// A null list becomes an empty one so bindView and size checks do not fail; a non-null
		// list is kept by reference.
		mList = data != null ? data : new java.util.ArrayList();
	}
}
