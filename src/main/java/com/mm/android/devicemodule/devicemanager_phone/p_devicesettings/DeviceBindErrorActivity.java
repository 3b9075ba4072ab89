/*
 * Shows a device-binding error screen: a title bar with a back button, a vertical RecyclerView of
 * error rows, and a help link that opens a dialog. The layout is set in initLayout, and the views
 * it holds are looked up in initView. Row data is a fixed two-item list built in code, and clicks
 * on back and help are routed through a single onClick.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_phone.adapter.DeviceManagerNvrErrorAdapter;
import com.mm.android.mobilecommon.dialog.alert.AlertDialog;
import com.mm.android.mobilecommon.multiple.abs.AbstractMultiPresenterActivity;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

/**
 * initBundle and initData are empty, so the screen takes nothing from its Intent.
 */
public class DeviceBindErrorActivity extends AbstractMultiPresenterActivity implements View.OnClickListener {
    private RecyclerView deviceRecyclerView;
    /**
     * Created in initView with the recycler it serves and the row layout to inflate.
     */
    private DeviceManagerNvrErrorAdapter nvrErrorAdapter;

    @Override
    protected void initBundle() {

    }

    @Override
    protected void initData() {

    }


    @Override
    protected void initLayout() {
        MethodTrace.enter(81897);
        // Must be in place before initView, whose findViewById calls look up views from this
        // layout.
        setContentView(LayoutRes.device_bind_error);
        MethodTrace.exit(81897);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(81898);
        initTitleBar();
        deviceRecyclerView = (RecyclerView) findViewById(ViewIds.device_recycler);
        findViewById(ViewIds.helpTv).setOnClickListener(this);
        nvrErrorAdapter = new DeviceManagerNvrErrorAdapter(deviceRecyclerView, LayoutRes.device_manager_list_item);
        // A LinearLayoutManager gives a single vertical column; the adapter is attached right
        // after.
        deviceRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        deviceRecyclerView.setAdapter(nvrErrorAdapter);
        // The adapter receives exactly two string entries, "1" and "2", so two rows are drawn.
        List<String> list = new ArrayList<>();
        list.add("1");
        list.add("2");
        nvrErrorAdapter.setData(list);
        MethodTrace.exit(81898);
    }

    /**
     * Sets the back image and the title text; only the back image gets this activity as its click
     * listener.
     */
    private void initTitleBar() {
        MethodTrace.enter(81899);
        ImageView backIV = (ImageView) findViewById(ViewIds.title_left_image);
        backIV.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        backIV.setOnClickListener(this);

        TextView title = (TextView) findViewById(ViewIds.title_center);
        title.setText(StringIds.device_bind);
        MethodTrace.exit(81899);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(81895);
        MethodTrace.traceClick(v);
        int id = v.getId();
        // Back just finishes, with no result set.
        if (id == ViewIds.title_left_image) {
            finish();
        } else if (id == ViewIds.helpTv) {
            showHelpDialog();
        }
        MethodTrace.exit(81895);
    }

    private void showHelpDialog() {
        MethodTrace.enter(81896);
        // Fixed width and height are passed to the builder, and setCancelable(false) means only
        // the knownBtn listener below closes the dialog.
        final AlertDialog dialog = new AlertDialog.Builder(DeviceBindErrorActivity.this)
                .setWidthAndHeight(780, 800)
                .setContentView(LayoutRes.nvr_device_bind_help)
                .setCancelable(false)
                .create();
        // The dialog is final so this inner listener can dismiss it.
        dialog.setOnClickListener(ViewIds.knownBtn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(54174);
                MethodTrace.traceClick(v);
                dialog.dismiss();
                MethodTrace.exit(54174);
            }
        });
        dialog.show();
        MethodTrace.exit(81896);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports each focus change to the tracing helper after the framework handles it.
        MethodTrace.traceWindowFocus(this, hasFocus);
    }
}
