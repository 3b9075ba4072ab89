/*
 * Lists the ringtones a presenter supplies, plays one when the user picks it, and saves the
 * checked one through the presenter. In initData the presenter reads the launching Intent and is
 * then told to stop playback, before any list is shown. It reports back through showRingsList, or
 * through clearRings, which closes the screen. The Save text starts disabled and is enabled by the
 * first selection callback from the adapter.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import diagnostics.MethodTrace;

import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.ResColor;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_base.contract.PlaybackPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.RingsListView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.RingSoundPresenter;
import com.mm.android.devicemodule.devicemanager_phone.adapter.RingsListAdapter;
import com.mm.android.mobilecommon.entity.doorbell.RingsInfo;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.Iterator;

public class DeviceAboutRingToneActivity<T extends PlaybackPresenter> extends BaseMvpActivity<T> implements RingsListView,
        View.OnClickListener, RingsListAdapter.RingSelectListener {
    private TextView saveText;
    private ListView ringtoneListView;
    private RingsListAdapter ringtoneAdapter;
    private View noRingtoneView;

    /**
     * Enabled state and colour change together, so a disabled Save both ignores taps and looks
     * greyed out.
     */
    private void setSaveEnabled(boolean isEnable) {
        MethodTrace.begin(94748);
        this.saveText.setEnabled(isEnable);
        if (isEnable) {
            this.saveText.setTextColor(getResources().getColor(ResColor.color_common_default_main_bg));
        } else {
            this.saveText.setTextColor(getResources().getColor(ResColor.color_common_progress_bar_default_bg_n));
        }
        MethodTrace.end(94748);
    }

    @Override
    public void showRingsList(ArrayList<RingsInfo> data) {
        MethodTrace.begin(94745);
        this.ringtoneAdapter.setData(data);
        this.ringtoneListView.setAdapter(this.ringtoneAdapter);
        // An empty list hides the ListView and shows the placeholder view instead, and any
        // non-empty list reverses that.
        if (data.size() == 0) {
            this.ringtoneListView.setVisibility(View.GONE);
            this.noRingtoneView.setVisibility(View.VISIBLE);
        } else {
            this.ringtoneListView.setVisibility(View.VISIBLE);
            this.noRingtoneView.setVisibility(View.GONE);
        }
        MethodTrace.end(94745);
    }

    @Override
    public void clearRings() {
        MethodTrace.begin(94746);
        finish();
        MethodTrace.end(94746);
    }

    @Override
    public void onRingSelected(RingsInfo rings) {
        MethodTrace.begin(94747);
        // Every callback enables Save, even one with null. Playback starts only for a non-null
        // ring whose isChecked is false at this moment; a checked ring plays nothing.
        setSaveEnabled(true);
        if (rings == null || !rings.isChecked()) {
            if (rings != null) {
                ((PlaybackPresenter) this.mPresenter).play(rings.getIndex());
            }
            MethodTrace.end(94747);
            return;
        }
        MethodTrace.end(94747);
    }

    @Override
    protected void initLayout() {
        MethodTrace.begin(94741);
        setContentView(LayoutRes.device_module_device_function_about_ringtone);
        MethodTrace.end(94741);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.begin(94743);
        this.mPresenter = (T) new RingSoundPresenter(this);
        MethodTrace.end(94743);
    }

    @Override
    protected void initView() {
        MethodTrace.begin(94742);
        ImageView title_left_image = (ImageView) findViewById(ViewIds.title_left_image);
        title_left_image.setBackgroundResource(DrawableRes2.title_btn_back);
        title_left_image.setOnClickListener(this);
        this.saveText = (TextView) findViewById(ViewIds.title_right_text);
        this.saveText.setVisibility(View.VISIBLE);
        this.saveText.setText(StringIds.common_save);
        // Save stays off until onRingSelected runs, so it cannot be pressed before the user picks
        // a ringtone.
        setSaveEnabled(false);
        this.saveText.setOnClickListener(this);
        ((TextView) findViewById(ViewIds.title_center)).setText(StringIds.device_function_about_ringtone);
        this.ringtoneListView = (ListView) findViewById(ViewIds.ringtone_lv);
        this.noRingtoneView = findViewById(ViewIds.no_ringtone);
        MethodTrace.end(94742);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.begin(94749);
        MethodTrace.trackClick(v);
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            finish();
        } else if (id == ViewIds.title_right_text) {
            // Save the first checked ringtone, if any
            Iterator<RingsInfo> it = this.ringtoneAdapter.getData().iterator();
            while (it.hasNext()) {
                RingsInfo info = it.next();
                // The loop stops at the first match, so later checked entries are ignored, and the
                // presenter receives that entry's own index value.
                if (info.isChecked()) {
                    ((PlaybackPresenter) this.mPresenter).seekPlayback(info.getIndex());
                    break;
                }
            }
        }
        MethodTrace.end(94749);
    }

    @Override
    protected void initData() {
        MethodTrace.begin(94744);
        ((PlaybackPresenter) this.mPresenter).dispatchIntentData(getIntent());
        // Built with this activity as its select listener, so row taps reach onRingSelected.
        this.ringtoneAdapter = new RingsListAdapter(this, LayoutRes.device_module_device_function_about_ringtone_list_item, this);
        ((PlaybackPresenter) this.mPresenter).stopPlayback();
        MethodTrace.end(94744);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
