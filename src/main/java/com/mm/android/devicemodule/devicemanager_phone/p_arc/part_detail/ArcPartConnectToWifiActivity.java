/*
 * Lists the Wi-Fi networks an ARC part reports from a scan and sends the user on to
 * ArcPartWifiPwdActivity. initData reads the device, part and ArcPartInfo extras, starts the scan
 * and registers the SSID listener on wifiAdapter, so initView must have built that adapter first.
 * Picking a listed network forwards the three objects plus its SSID as connected_wifi. The
 * other-network link forwards them without an SSID, and refresh runs the scan again.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.provider2.ProviderFactory;

import com.mm.android.devicemodule.devicemanager_phone.p_arc.adapter.WiFiListAdapter;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.wifi.ScanWifiInfoElement;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.AppConstant;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ArcPartConnectToWifiActivity extends BaseMvpActivity implements View.OnClickListener {
    private DeviceEntity device;
    private AlarmPartEntity devicePart;
    private ArcPartInfo arcPartInfo;

    /**
     * Created in initView and filled only by loadWifiList's handler; the SSID listener set in
     * initData starts the password screen.
     */
    private WiFiListAdapter wifiAdapter;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData() {
        MethodTrace.enter(49219);
        Bundle extras = getBundle();
        if (extras != null) {
            device = (DeviceEntity) extras.getSerializable("device");
            devicePart = (AlarmPartEntity) extras.getSerializable("device_part");
            arcPartInfo = (ArcPartInfo) extras.getSerializable("ArcPartInfo");
        }

        //load wifi-list
        loadWifiList();

        wifiAdapter.setOnSsidSelectListener(new WiFiListAdapter.SsidSelectListener() {
            @Override
            public void onSsidSelected(String ssid) {

                MethodTrace.enter(89883);
                // Builds the same bundle as buildArgs, plus the chosen SSID.
                Intent it = new Intent(getBaseContext(), ArcPartWifiPwdActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("device", device);
                bundle.putSerializable("device_part", devicePart);
                bundle.putSerializable("ArcPartInfo", arcPartInfo);
                // Only this path sets connected_wifi; the other-network path leaves it out.
                bundle.putString("connected_wifi", ssid);
                it.putExtra(AppConstant.BUNDLE_KEY, bundle);
                goToActivity(it);
                MethodTrace.exit(89883);
            }
        });

        MethodTrace.exit(49219);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(49217);
        super.setContentView(LayoutRes.activity_connect_to_wifi);
        MethodTrace.exit(49217);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(49218);
        initTitleBar();

        TextView tvOther = this.findViewById(ViewIds.tv_other);
        tvOther.setOnClickListener(this);

        TextView tvRefresh = this.findViewById(ViewIds.tv_refresh);
        tvRefresh.setOnClickListener(this);

        SwipeRecyclerView recyclerView = (SwipeRecyclerView) this.findViewById(ViewIds.recycler_wifi_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        wifiAdapter = new WiFiListAdapter(this);
        recyclerView.setAdapter(wifiAdapter);

        MethodTrace.exit(49218);
    }

    private void initTitleBar() {
        MethodTrace.enter(49222);
        ImageView titleLeftImage = findViewById(ViewIds.title_left_image);
        titleLeftImage.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        titleLeftImage.setOnClickListener(this);
        TextView titleText = this.findViewById(ViewIds.title_center);
        titleText.setText(StringIds.connect_to_wifi);
        MethodTrace.exit(49222);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(49220);
        MethodTrace.traceClick(v);
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            finish();

        } else if (id == ViewIds.tv_refresh) {
            // Runs the scan again. Each run shows its own progress dialog and, on success,
            // replaces the adapter's data.
            loadWifiList();

        } else if (id == ViewIds.tv_other) {
            Intent it = new Intent(this, ArcPartWifiPwdActivity.class);
            it.putExtra(AppConstant.BUNDLE_KEY, buildArgs());
            goToActivity(it);
        }

        MethodTrace.exit(49220);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }

    /**
     * Packs the three objects under the same keys that initData reads.
     */
    private Bundle buildArgs() {
        MethodTrace.enter(49221);
        Bundle bundle = new Bundle();
        bundle.putSerializable("device", device);
        bundle.putSerializable("device_part", devicePart);
        bundle.putSerializable("ArcPartInfo", arcPartInfo);

        MethodTrace.exit(49221);
        return bundle;
    }

    private void loadWifiList() {
        MethodTrace.enter(49223);
        showProgressDialog(StringIds.common_msg_wait, false);
        final LCBusinessHandler handler = new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(102860);
                hideProgressDialog();
                // what 1 carries the scanned list. Any other message shows a generic failure toast
                // and leaves the current list unchanged.
                if (msg.what == 1) {
                    List<ScanWifiInfoElement> list = (ArrayList) msg.obj;
                    wifiAdapter.setData(list);

                } else {
                    showToastInfo(StringIds.device_function_control_failed);
                }
                MethodTrace.exit(102860);
            }
        };
        BaseRxOnSubscribe mSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(90835);
                // Targets the part by arcPartInfo's serial and passes the whole device object, not
                // separate credentials.
                List<ScanWifiInfoElement> list = ProviderFactory.getSaasProvider().scanArcPartWifi(device, arcPartInfo.getSn(), 15000);
                handler.obtainMessage(1, list).sendToTarget();
                MethodTrace.exit(90835);
            }
        };
        RxThread mThread = new RxThread();
        mThread.createThread(mSubscribe);
        MethodTrace.exit(49223);
    }
}
