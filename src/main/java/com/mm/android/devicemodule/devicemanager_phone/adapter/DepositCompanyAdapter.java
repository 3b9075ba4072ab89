/*
 * Binds one deposit-company row for each ShareFriendInfo: the logo, name, email and address, then
 * a status label and a period line chosen from the string deposit status. The base adapter calls
 * convert for each item, which casts it and hands it to bindView. The row's more button stores the
 * item on the shared presenter through setSelectedShareInfo, then opens an option popup whose type
 * is chosen from the same status.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.strings.DrawableRes2;
import app.ui.strings.ResColor;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import diagnostics.MethodTrace;

import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceSharePresenter2;
import com.mm.android.mobilecommon.base.adapter.DHBaseAdapter;
import com.mm.android.mobilecommon.base.adapter.DHBaseViewHolder;
import com.mm.android.mobilecommon.entity.share.ShareFriendInfo;
import com.mm.android.mobilecommon.widget.CornerRectImageView;
import com.mm.android.mobilecommon.widget.popwindow.PopWindowFactory;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 说明：托管公司列表适配器
 */
public class DepositCompanyAdapter extends DHBaseAdapter {

	/**
	 * Used for Picasso, for resources and, on tap, as the Activity that hosts the popup.
	 */
	private Context context;
	private DeviceSharePresenter2 presenter;

	public DepositCompanyAdapter(Context context, int layoutId, DeviceSharePresenter2 presenter) {
		super(context, layoutId);
		this.context = context;
		this.presenter = presenter;
	}

	public void bindView(DHBaseViewHolder holder, final ShareFriendInfo friendInfo, int position, ViewGroup parent) {
		MethodTrace.enter(72188);
		CornerRectImageView img = (CornerRectImageView) holder.findViewById(ViewIds.company_logo_img);
		TextView name = (TextView) holder.findViewById(ViewIds.deposit_company_name_tv);
		TextView checkState = (TextView) holder.findViewById(ViewIds.check_state);
		ImageView share_more = (ImageView) holder.findViewById(ViewIds.share_more);
		TextView email_name = (TextView) holder.findViewById(ViewIds.email_name);
		TextView company_contract_tv = (TextView) holder.findViewById(ViewIds.company_contract_tv);
		TextView address_name = (TextView) holder.findViewById(ViewIds.address_name);
		TextView depositPeriodTime = (TextView) holder.findViewById(ViewIds.deposit_period_time_tv);
		// TextUtils.isEmpty is true for both null and "", so in either case the default logo is
		// shown.
		if (!TextUtils.isEmpty(friendInfo.getPicPath())) {
			// Picasso loads in the background; the maintenance logo shows while the load runs and
			// also replaces the image if the load fails.
			RequestCreator pic = Picasso.with(context).load(friendInfo.getPicPath());
			pic.error(DrawableRes2.common_maintenance_logo);
			pic.placeholder(DrawableRes2.common_maintenance_logo);
			pic.into(img);
		} else {
			// Cancelling first stops a load started earlier for this recycled view from finishing
			// later and replacing the default logo.
			Picasso.with(context).cancelRequest(img);
			img.setImageResource(DrawableRes2.common_maintenance_logo);
		}
		name.setText(friendInfo.getCompanyName());
		email_name.setText(friendInfo.getCompanyEmail());
		address_name.setText(friendInfo.getCompanyAddress());

		// Statuses "0" and "7" share the checking label and its colour; only "7" adds a date line.
		if ("0".equals(friendInfo.getDepositStatus()) || "7".equals(friendInfo.getDepositStatus())) {
			if ("7".equals(friendInfo.getDepositStatus())) {
				SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
				try {
					// The end date is a string of epoch milliseconds, e.g. "86400000" formats as
					// 1970-01-02 in a UTC time zone; Long.valueOf throws NumberFormatException on
					// null or non-numeric text, and the catch then shows the fixed placeholder
					// text instead.
					Date currDate = new Date(Long.valueOf(friendInfo.getDepositEndDate()));
					String formatDate = formatter.format(currDate);
					depositPeriodTime.setText(context.getResources().getString(StringIds.deposit_state_continue_checking) + " " + formatDate);
					checkState.setText(StringIds.deposit_state_checking);
				} catch (NumberFormatException e) {
					depositPeriodTime.setText(context.getResources().getString(StringIds.deposit_state_continue_checking) + " 2222-22-22");
					checkState.setText(StringIds.deposit_state_checking);
				}
			} else {
				// Cleared so a recycled row does not keep a date from the item it showed before.
				depositPeriodTime.setText("");
				checkState.setText(StringIds.deposit_state_checking);
			}
			checkState.setTextColor(context.getResources().getColor(ResColor.color_common_btn_delete_bg_h));
		} else if ("2".equals(friendInfo.getDepositStatus())) {
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
			try {
				Date startDate = new Date(Long.valueOf(friendInfo.getDepositStartDate()));
				Date endDate = new Date(Long.valueOf(friendInfo.getDepositEndDate()));
				String formatStartDate = formatter.format(startDate);
				String formatEndDate = formatter.format(endDate);
				// Both dates must parse; if either one fails, the whole line falls back to the
				// end-time tip plus the placeholder.
				depositPeriodTime.setText(String.format(context.getString(StringIds.device_module_device_deposit_time), formatStartDate, formatEndDate));
			} catch (NumberFormatException e) {
				depositPeriodTime.setText(context.getResources().getString(StringIds.deposit_end_time_tips) + " 2222-22-22");
			}
			checkState.setTextColor(context.getResources().getColor(ResColor.color_common_default_main_bg));
			checkState.setText(context.getString(StringIds.hosted_state_ing));
		} else if ("1".equals(friendInfo.getDepositStatus())) {
			// The refusal reason is joined straight onto the label, so a null reason shows as the
			// text "null".
			depositPeriodTime.setText(context.getString(StringIds.deposit_unpaas_reason) + friendInfo.getRefuseReason());
			depositPeriodTime.setTextColor(context.getResources().getColor(ResColor.color_common_level2_text));
			checkState.setTextColor(context.getResources().getColor(ResColor.color_common_level2_text));
			checkState.setText(context.getString(StringIds.home_module_device_not_pass));
		} else {
			// Any other status shows "error" and the raw value, e.g. "5" gives "error5". The state
			// label is cleared on this path.
			depositPeriodTime.setText("error" + friendInfo.getDepositStatus());
			checkState.setText("");
		}
		// A new listener is set on each bind so it captures this row's friendInfo, not the item a
		// recycled view held before.
		share_more.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MethodTrace.enter(102131);
				MethodTrace.trackClick(v);
				// The selection is stored before any popup opens; for a status other than 0, 7, 2
				// or 1 it is still stored, but no popup appears.
				presenter.setSelectedShareInfo(friendInfo);
				if ("0".equals(friendInfo.getDepositStatus()) || "7".equals(friendInfo.getDepositStatus())) {
					// The cast needs context to be an Activity; any other Context makes the tap
					// throw ClassCastException.
					new PopWindowFactory().createPopWindow((Activity) context, PopWindowFactory.PopWindowType.OPTION7);
				} else if ("2".equals(friendInfo.getDepositStatus())) {
					new PopWindowFactory().createPopWindow((Activity) context, PopWindowFactory.PopWindowType.OPTION8);
				} else if ("1".equals(friendInfo.getDepositStatus())) {
					new PopWindowFactory().createPopWindow((Activity) context, PopWindowFactory.PopWindowType.OPTION9);
				}
				MethodTrace.exit(102131);
			}
		});
		MethodTrace.exit(72188);
	}

	@Override
	public void convert(DHBaseViewHolder holder, Object e, int pos, ViewGroup parent) {
		MethodTrace.enter(72191);
		// Each item must be a ShareFriendInfo, or the cast fails.
		bindView(holder, (ShareFriendInfo) e, pos, parent);
		MethodTrace.exit(72191);
	}

	public void setEditable(boolean isEditable) {
	}

	/** While the list reloads, the rows are not editable. */
	public void setRefreshing(boolean refreshing) {
		setEditable(!refreshing);
	}
}
