/*
 * Shows a dialog offering four light durations, labelled from minuteOptions keys 0 to 3 followed
 * by a localized minute string. Tapping a label passes its position, 0 to 3, to the hosting
 * SearchlightConfigActivity through setLightDuration and then dismisses the dialog. onCreateView
 * inflates the layout and initView binds the four labels, so minuteOptions has to hold its entries
 * before initView runs. The host activity is referenced only for the length of a single click.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import diagnostics.MethodTrace;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.mobilecommon.mvp.BaseMvpDialogFragment;

import java.util.TreeMap;

public class SearchlightTimeDialogFragment extends BaseMvpDialogFragment implements View.OnClickListener {
    /**
     * Set from getActivity at the start of each click and cleared at the end of onClick, so no
     * activity is held between clicks; the cast fails unless the host is a
     * SearchlightConfigActivity.
     */
    private SearchlightConfigActivity configActivity;
    /**
     * Looked up by keys 0 to 3; a missing key yields null, which the string concatenation in
     * initView renders as the text null before the minute suffix.
     */
    private TreeMap<Integer, String> minuteOptions;
    private TextView level1View;
    private TextView level2View;
    private TextView level3View;
    private TextView level4View;

    @Override
    protected void initData() {
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView(View contentView) {
        MethodTrace.enter(84664);
        this.level1View = (TextView)contentView.findViewById(ViewIds.level1);
        this.level2View = (TextView)contentView.findViewById(ViewIds.level2);
        this.level3View = (TextView)contentView.findViewById(ViewIds.level3);
        this.level4View = (TextView)contentView.findViewById(ViewIds.level4);
        this.level1View.setOnClickListener(this);
        this.level2View.setOnClickListener(this);
        this.level3View.setOnClickListener(this);
        this.level4View.setOnClickListener(this);
        this.level1View.setText(this.minuteOptions.get(0) + this.getString(StringIds.common_minute));
        this.level2View.setText(this.minuteOptions.get(1) + this.getString(StringIds.common_minute));
        this.level3View.setText(this.minuteOptions.get(2) + this.getString(StringIds.common_minute));
        this.level4View.setText(this.minuteOptions.get(3) + this.getString(StringIds.common_minute));
        MethodTrace.exit(84664);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(84665);
        MethodTrace.checkClick(v);
        this.configActivity = (SearchlightConfigActivity)this.getActivity();
        int id = v.getId();
        if(id == ViewIds.level1) {
            this.configActivity.setLightDuration(0);
            this.dismiss();
        } else if(id == ViewIds.level2) {
            this.configActivity.setLightDuration(1);
            this.dismiss();
        } else if(id == ViewIds.level3) {
            this.configActivity.setLightDuration(2);
            this.dismiss();
        } else if(id == ViewIds.level4) {
            this.configActivity.setLightDuration(3);
            this.dismiss();
        }

        this.configActivity = null;
        MethodTrace.exit(84665);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(84663);
        // Replaces the window's default background with a fully transparent one (colour value 0),
        // so the dialog window draws no backdrop of its own.
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View contentView = inflater.inflate(LayoutRes.device_module_time_dailog_fragment, container, false);
        MethodTrace.exit(84663);
        return contentView;
    }
}
