/*
 * Lists maintenance service companies, each row showing a logo loaded asynchronously through
 * Universal Image Loader plus the company name, email, address and telephone. Each row also has a
 * detail panel whose visibility follows the item's open flag, and a footer view shown only under
 * the last row. Rounded display options are built once in the constructor and reused for every
 * logo load. The base adapter calls buildViewHolder and bindDataToViewHolder, which cast and
 * delegate to createViewHolder and bindCompany, so every item must be a MaintainServiceInfo.
 */
package com.mm.android.phone.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import diagnostics.MethodTrace;

import com.mm.android.BCSViewLite.R;
import com.mm.android.messagemodule.ui.widget.RoundedBitmapDisplayer2;
import com.mm.android.mobilecommon.base.adapter.BaseSingleTypeAdapter;
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;
import com.mm.android.mobilecommon.entity.MaintainServiceInfo;
import com.mm.android.mobilecommon.utils.StringUtils;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class MaintainServiceAdapter extends BaseSingleTypeAdapter {
    private Context context;
    /**
     * Shared by all rows, so a loading logo, a failed load or an empty URI all show the rounded
     * default maintenance logo.
     */
    private DisplayImageOptions displayOptions;

    public MaintainServiceAdapter(Context context, int mLayoutId) {
        super(mLayoutId);
        MethodTrace.enter(1369);
        this.context = context;
        // Must come after the context assignment, because building the options reads resources
        // through the context.
        displayOptions = createDisplayOptions();
        MethodTrace.exit(1369);
    }

    private DisplayImageOptions createDisplayOptions() {
        MethodTrace.enter(1370);
        Bitmap defaultBg = BitmapFactory.decodeResource(context.getResources(), R.drawable.set_maintenance_logo);
        // The corner radius is 8 dp converted to pixels for the current screen density, matching
        // the radius the displayer uses for loaded logos.
        RoundedBitmapDisplayer2.RoundedDrawable rd = new RoundedBitmapDisplayer2.RoundedDrawable(defaultBg, UIUtils.dip2px(context, 8.0F), 15);
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(rd)
                .showImageForEmptyUri(rd)
                .showImageOnFail(rd)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .displayer(new RoundedBitmapDisplayer2(UIUtils.dip2px(context, 8.0F), 15))
                .build();
        MethodTrace.exit(1370);
        return options;
    }

    @Override
    public void bindDataToViewHolder(BaseViewHolder holder, Object info, int position) {
        MethodTrace.enter(1373);
        bindCompany((CompanyViewHolder) holder, (MaintainServiceInfo) info, position);
        MethodTrace.exit(1373);
    }

    @Override
    public BaseViewHolder buildViewHolder(View view) {
        MethodTrace.enter(1374);
        CompanyViewHolder holder = createViewHolder(view);
        MethodTrace.exit(1374);
        return holder;
    }

    public void bindCompany(CompanyViewHolder holder, MaintainServiceInfo info, int position) {
        MethodTrace.enter(1372);
        // The footer appears only for the final item: with 4 items it shows at position 3 and is
        // hidden at 0 to 2. Both branches set visibility because rows are recycled.
        if (position == getDataSize() - 1) {
            holder.footView.setVisibility(View.VISIBLE);
        } else {
            holder.footView.setVisibility(View.GONE);
        }
        // A non-empty logo URL is loaded with the shared options. Otherwise any pending load still
        // tied to this recycled ImageView is cancelled first, so it cannot finish later and
        // replace the default logo set next.
        if (StringUtils.notNullNorEmpty(info.getCompanyLogo())) {
            ImageLoader.getInstance().displayImage(info.getCompanyLogo(), holder.logoView, displayOptions);
        } else {
            ImageLoader.getInstance().cancelDisplayTask(holder.logoView);
            holder.logoView.setImageResource(R.drawable.set_maintenance_logo);
        }
        // Null or empty fields become empty text, so a recycled row never keeps the previous
        // company's name, email, address or telephone.
        String name = (StringUtils.notNullNorEmpty(info.getCompanyName()) ? info.getCompanyName() : "");
        holder.nameView.setText(name);
        String email = (StringUtils.notNullNorEmpty(info.getCompanyEmail()) ? info.getCompanyEmail() : "");
        holder.emailView.setText(email);
        String address = (StringUtils.notNullNorEmpty(info.getCompanyAddress()) ? info.getCompanyAddress() : "");
        holder.addressView.setText(address);
        String contact = (StringUtils.notNullNorEmpty(info.getCompanyTelephone()) ? info.getCompanyTelephone() : "");
        holder.contactView.setText(contact);
        // The item's open flag alone decides whether the detail panel shows, and both branches set
        // it because rows are recycled.
        if (info.isOpenDetail()) {
            holder.detailView.setVisibility(View.VISIBLE);
        } else {
            holder.detailView.setVisibility(View.GONE);
        }
        // The icon is hidden on every bind, whatever the item holds.
        holder.iconView.setVisibility(View.GONE);
        MethodTrace.exit(1372);
    }

    public CompanyViewHolder createViewHolder(View view) {
        MethodTrace.enter(1371);
        CompanyViewHolder holder = new CompanyViewHolder(view);
        MethodTrace.exit(1371);
        return holder;
    }

    static class CompanyViewHolder extends BaseViewHolder {
        private ImageView logoView;
        private TextView nameView;
        private ImageView iconView;
        private View companyView;
        private LinearLayout detailView;
        private TextView emailView;
        private TextView addressView;
        private TextView contactView;
        private View footView;

        public CompanyViewHolder(View view) {
            super(view);
            MethodTrace.enter(1366);
            logoView = (ImageView) view.findViewById(R.id.iv_logo);
            nameView = (TextView) view.findViewById(R.id.tv_company_name);
            iconView = (ImageView) view.findViewById(R.id.tv_icon);
            companyView = view.findViewById(R.id.rl_company);
            detailView = (LinearLayout) view.findViewById(R.id.ll_detail);
            emailView = (TextView) view.findViewById(R.id.tv_email);
            addressView = (TextView) view.findViewById(R.id.tv_address);
            contactView = (TextView) view.findViewById(R.id.tv_contact);
            footView = view.findViewById(R.id.view_foot);
            MethodTrace.exit(1366);
        }
    }
}
