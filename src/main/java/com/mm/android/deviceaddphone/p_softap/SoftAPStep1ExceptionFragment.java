/*
 * Shows a static screen reached from the soft AP flow and gives the user a way back. onCreateView
 * inflates the layout, and then initView fills in its title bar: it sets the title text, sets the
 * back icon and points clicks to onClick. A tap on that icon pops the fragment back stack.
 * MethodTrace calls bracket each traced method with a matching number.
 */
package com.mm.android.deviceaddphone.p_softap;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import common.home.app.resources.DrawableResources;
import common.home.app.resources.LayoutResources;
import app.resources.strings.ResourceIds;
import app.resources.strings.StringResources;

import com.mm.android.mobilecommon.mvp.BaseMvpFragment;

import diagnostics.MethodTrace;

public class SoftAPStep1ExceptionFragment extends BaseMvpFragment implements View.OnClickListener {
    public static Fragment newInstance() {
        MethodTrace.enter(31976);
        SoftAPStep1ExceptionFragment fragment = new SoftAPStep1ExceptionFragment();
        MethodTrace.exit(31976);
        return fragment;
    }

    @Override
    protected void initView(View root) {
        MethodTrace.enter(31978);
        // The title views are looked up inside the included bar, so the ids resolve within that
        // bar and not elsewhere in the layout.
        View bar = root.findViewById(ResourceIds.deivce_soft_ap_step_prepare_title);
        TextView title = (TextView) bar.findViewById(ResourceIds.title_center);
        title.setText(StringResources.add_exception);
        ImageView back = (ImageView) bar.findViewById(ResourceIds.title_left_image);
        back.setBackgroundResource(DrawableResources.title_manage_back_btn);
        back.setOnClickListener(this);

        MethodTrace.exit(31978);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void onClick(View view) {
        MethodTrace.enter(31979);
        MethodTrace.traceClick(view);
        int id = view.getId();
        if (id == ResourceIds.title_left_image) {
            // getFragmentManager returns null once the fragment is detached, so a late click does
            // nothing.
            if (getFragmentManager() != null) {
                getFragmentManager().popBackStack();
            }
        }

        MethodTrace.exit(31979);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(31977);
        // Passing false leaves attaching to the fragment system; attaching here would add the view
        // twice.
        View inflate = inflater.inflate(LayoutResources.device_soft_ap_step1_exception, container, false);

        MethodTrace.exit(31977);
        return inflate;
    }
}
