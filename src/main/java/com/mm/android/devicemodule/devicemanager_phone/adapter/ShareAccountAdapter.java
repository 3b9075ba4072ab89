/*
 * Binds share-account rows that show each friend's account and a cancel area that asks the
 * presenter to remove that share. The clickEnabled flag, set directly or through setRefreshing,
 * controls the removal: while it is true, taps on the cancel area do nothing.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.strings.ViewIds;
import diagnostics.MethodTrace;

import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceSharePresenter2;
import com.mm.android.mobilecommon.base.adapter.DHBaseAdapter;
import com.mm.android.mobilecommon.base.adapter.DHBaseViewHolder;
import com.mm.android.mobilecommon.entity.share.ShareFriendInfo;

/**
 * 说明：分享账号列表适配器
 */
public class ShareAccountAdapter extends DHBaseAdapter {
	/**
	 * Starts false, so removal taps work until the flag is set true.
	 */
	private boolean clickEnabled= false;
	private DeviceSharePresenter2 presenter;

	public ShareAccountAdapter(Context context, int layoutId, DeviceSharePresenter2 presenter) {
		super(context, layoutId);
		this.presenter = presenter;
	}

	public void bindView(DHBaseViewHolder holder, final ShareFriendInfo info, int position, ViewGroup parent) {
		MethodTrace.enter(93447);
		TextView toAccount = (TextView) holder.findViewById(ViewIds.share_list_item_to_account);
		TextView shareCancel = (TextView) holder.findViewById(ViewIds.share_list_item_cancel);
		RelativeLayout rlDel = (RelativeLayout) holder.findViewById(ViewIds.share_list_item_rl_cancel);
		// Accounts with the "c_" prefix show without it, e.g. "c_alice" shows "alice"; getAccount
		// must not return null.
		if (info.getAccount().startsWith("c_")) {
			toAccount.setText(info.getAccount().substring(2));
		} else {
			toAccount.setText(info.getAccount());
		}

		rlDel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MethodTrace.enter(99942);
				MethodTrace.trackClick(v);
				// The flag is read when the tap happens, not when the row is bound, so changing it
				// also affects rows already on screen.
				if (!clickEnabled){
					presenter.removeShareFriend(info);
				}
				MethodTrace.exit(99942);
			}
		});
		MethodTrace.exit(93447);
	}

	public void setClickEnabled(boolean clickEnabled) {
		this.clickEnabled = clickEnabled;
	}

	@Override
	public void convert(DHBaseViewHolder holder, Object e, int pos, ViewGroup parent) {
		MethodTrace.enter(93449);
		bindView(holder, (ShareFriendInfo) e, pos, parent);
		MethodTrace.exit(93449);
	}

	/** While the list reloads, taps on the rows do nothing. */
	public void setRefreshing(boolean refreshing) {
		setClickEnabled(refreshing);
	}
}
