/*
 * Shows a help page from a fixed layout. initLayout sets the layout, initView turns the title
 * bar's left image into a close button, and a tap on that button finishes the activity. There is
 * no presenter and no data loading.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings;

import android.view.View;
import android.widget.ImageView;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.ViewIds;

import com.mm.android.mobilecommon.mvp.BaseMvpActivity;

public class SynchronzieLocalHelpActivity extends BaseMvpActivity implements View.OnClickListener {
    @Override
    protected void initData() {
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(93583);
        this.setContentView(LayoutRes.device_module_device_synchronize_local_help);
        MethodTrace.exit(93583);
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView() {
        MethodTrace.enter(93584);
        ImageView mImageViewLeft = (ImageView)this.findViewById(ViewIds.title_left_image);
        // Uses the close icon rather than the back arrow of the other settings screens, with the
        // activity itself as the click listener.
        mImageViewLeft.setBackgroundResource(DrawableRes2.common_title_close);
        mImageViewLeft.setOnClickListener(this);
        MethodTrace.exit(93584);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(93585);
        MethodTrace.checkClick(v);
        // Only the title image is handled; clicks with any other id have no effect.
        int id = v.getId();
        if(id == ViewIds.title_left_image) {
            this.finish();
        }

        MethodTrace.exit(93585);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
