/*
 * Lets the user pick a device from the local device store, optionally narrowing the list by a
 * typed keyword, and returns the choice to the caller as an activity result. One devices list is
 * created with the activity, refilled in place by loadAllDevices and searchDevices, and shared
 * with the adapter; after each change adjustListHeight resizes the list view to the full height of
 * its rows. The search header switches between a normal bar and an edit field, and each keystroke
 * runs a like-query. The add entries open the add-device flow, and two app-wide events close the
 * screen.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_accesscontrol;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_phone.adapter.AlarmDeviceAdapter;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccessDeviceListActivity extends BaseMvpActivity implements View.OnClickListener{
    private LinearLayout addParent;
    private ListView listView;
    private AlarmDeviceAdapter adapter;
    private ArrayList<Device> devices;
    /**
     * Id of the device the caller already has open, from the "openDeviceId" extra, or -1 when
     * absent; picking that device closes the screen without a result.
     */
    private int openedDeviceId;

    private View normalSearchView;
    private View searchView;
    private View cancelView;
    private ClearPasswordEditText searchEdit;
    private View deviceTreeTitle;

    /**
     * The list must exist before onCreate, because loadAllDevices fills it before initViews hands
     * it to the adapter.
     */
    public AccessDeviceListActivity() {
        MethodTrace.enter(77317);
        devices = new ArrayList<Device>();
        MethodTrace.exit(77317);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(77319);
        super.onCreate(savedInstanceState);
        // Title removal and fullscreen flags are applied before setContentView, since Android
        // requires window features to be requested before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(LayoutRes.device_moudle_alarm_device_channel_list);
        getWindow().setBackgroundDrawable(null);
        loadAllDevices();
        initViews();
        MethodTrace.exit(77319);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.enter(77318);
        // Closes this picker when another part of the app announces that the door-access page or
        // the device manager is starting; codes are compared ignoring case and all other events
        // are ignored.
        if (event instanceof DMSSCommonEvent) {
            String code = event.getCode();
            if (DMSSCommonEvent.OTHER_DOORACCESS_PAGE_START.equalsIgnoreCase(code) || DMSSCommonEvent.OTHER_GO_DEVICE_MANAGER_START.equalsIgnoreCase(code)) {
                finish();
            }
        }
        MethodTrace.exit(77318);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initLayout() {
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        MethodTrace.enter(77321);
        Intent intent = getIntent();
        openedDeviceId = intent.getIntExtra("openDeviceId", -1);
        MethodTrace.exit(77321);
    }

    private void initViews(){
        MethodTrace.enter(77325);
        deviceTreeTitle = findViewById(ViewIds.dev_tree_title);
        ImageView addImageView = (ImageView) findViewById(ViewIds.title_right_image);
        addImageView.setBackgroundResource(DrawableRes2.title_add_btn);
        addImageView.setVisibility(View.VISIBLE);
        addImageView.setOnClickListener(this);
        ImageView leftImageView = (ImageView) findViewById(ViewIds.title_left_image);
        leftImageView.setBackgroundResource(DrawableRes2.title_btn_back);
        // The back image is hidden twice and then shown again, so it ends up visible; its click
        // hides the keyboard and finishes without setting a result.
        leftImageView.setVisibility(View.INVISIBLE);
        findViewById(ViewIds.title_left_image).setVisibility(View.GONE);
        ((TextView) findViewById(ViewIds.title_center)).setText(StringIds.common_dev_list);
        leftImageView.setVisibility(View.VISIBLE);
        leftImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(78973);
                MethodTrace.traceClick(v);
                hideSoftKeyBoard();
                finish();
                MethodTrace.exit(78973);
            }
        });

        addParent = (LinearLayout)findViewById(ViewIds.add_parent);
        addParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(101562);
                MethodTrace.traceClick(v);
                ProviderFactory.getDeviceProvider().goAddDevice(AccessDeviceListActivity.this, 100);
                MethodTrace.exit(101562);
            }
        });
        listView = (ListView) findViewById(ViewIds.wireless_box_device_list);

        adapter = new AlarmDeviceAdapter(this);
        adapter.setDevices(devices);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MethodTrace.enter(83589);
                hideSoftKeyBoard();
                // The position indexes straight into devices, the same list given to the adapter,
                // so rows and entries line up. Choosing the already open device just closes; any
                // other returns RESULT_OK with the Device under "device" and its id under "gIds".
                Device deviceBean = devices.get(position);
                if (deviceBean != null && deviceBean.getId() == openedDeviceId) {
                    finish();
                } else if (deviceBean != null){
                    Intent intent = new Intent();
                    intent.putExtra("device", deviceBean);
                    intent.putExtra("gIds", deviceBean.getId());
                    setResult(RESULT_OK, intent);
                    finish();
                }
                MethodTrace.exit(83589);
            }
        });

        // The list view is sized to its full content height here, and every later refill calls
        // adjustListHeight again.
        adjustListHeight(listView);
        adapter.notifyDataSetChanged();

        normalSearchView = findViewById(ViewIds.device_search_normal);
        normalSearchView.setOnClickListener(this);
        searchView = findViewById(ViewIds.device_search_search);
        cancelView = findViewById(ViewIds.device_search_cancel);
        cancelView.setOnClickListener(this);

        searchEdit = (ClearPasswordEditText) findViewById(ViewIds.device_search_search_edit);
        // Every text change, including setText("") from resetSearch and the cancel button, reruns
        // searchDevices, so emptying the text also empties the list.
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence cs, int start, int before, int count) {
                MethodTrace.enter(100088);
                String keyword = cs.toString();
                searchDevices(keyword);
                adapter.notifyDataSetChanged();
                adjustListHeight(listView);
                MethodTrace.exit(100088);
            }

            @Override
            public void beforeTextChanged(CharSequence cs, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        MethodTrace.exit(77325);
    }

    private void loadAllDevices() {
        MethodTrace.enter(77322);
        // Rebuilds the shared list from every device the store returns, and a null result leaves
        // it empty. When called from onCreate before initViews, listView is still null, so the
        // height adjustment returns early.
        devices.clear();
        List<Device> allDevices = DeviceManager.instance().getAllDevice(4);
        if (allDevices != null) {
            for (Device d : allDevices) {
                devices.add(d);
            }
        }
        adjustListHeight(listView);
        MethodTrace.exit(77322);
    }

    /**
     * Returns the header to the normal bar; the setText("") inside fires the text watcher and so
     * empties devices, which is why callers reload afterwards.
     */
    private void resetSearch() {
        MethodTrace.enter(77327);
        searchView.setVisibility(View.GONE);
        normalSearchView.setVisibility(View.VISIBLE);
        cancelView.setVisibility(View.GONE);
        searchEdit.setText("");
        hideSoftKeyBoard();
        MethodTrace.exit(77327);
    }

    private void showAllDevices() {
        // Empties the shared list and gives it to the adapter, so an empty keyword shows no rows
        // until loadAllDevices or a non-empty keyword refills it.
        MethodTrace.enter(77324);
        devices.clear();
        adapter.setDevices(devices);
        adjustListHeight(listView);
        MethodTrace.exit(77324);
    }

    private void searchDevices(String keyWords) {
        // An empty keyword goes to showAllDevices; any other refills the list with the store's
        // like-matches for the keyword.
        MethodTrace.enter(77323);
        if ("".equals(keyWords)) {
            showAllDevices();
            MethodTrace.exit(77323);
            return;
        }
        devices.clear();
        List<Device> allDevices = DeviceManager.instance().getDeviceByLike(keyWords, 4);
        if (allDevices != null) {
            for (Device d : allDevices) {
                devices.add(d);
            }
        }
        adapter.setDevices(devices);
        adjustListHeight(listView);
        MethodTrace.exit(77323);
    }

    /**
     * Sums the measured height of a freshly built view for every adapter row, plus one divider
     * between each pair; three 60-pixel rows with a 2-pixel divider give 180 + 2 * 2 = 184.
     * measure(0, 0) measures each row unconstrained. A null list view or adapter leaves the layout
     * unchanged.
     */
    public void adjustListHeight(ListView listView){
        MethodTrace.enter(77326);
        if(listView == null){
            MethodTrace.exit(77326);
            return;
        }
        ListAdapter listAdapter = listView.getAdapter();
        if(listAdapter == null){
            MethodTrace.exit(77326);
            return;
        }

        int height = 0;
        for(int index = 0;index<listAdapter.getCount();index++){
            View view = listAdapter.getView(index, null, listView);
            if(view!=null){
                view.measure(0, 0);
                height+=view.getMeasuredHeight();
            }
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Math.max keeps the divider count at zero for an empty adapter instead of -1.
        params.height = height+(listView.getDividerHeight() * Math.max(0, listAdapter.getCount() -1));
        listView.setLayoutParams(params);
        MethodTrace.exit(77326);
    }

    @Override
    protected void onResume() {
        MethodTrace.enter(77320);
        // resetSearch comes first because its setText("") empties the list; loadAllDevices then
        // refills it, and only then is the adapter notified.
        resetSearch();
        loadAllDevices();
        adapter.notifyDataSetChanged();
        super.onResume();
        MethodTrace.exit(77320);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }


    @Override
    public void onClick(View v) {
        MethodTrace.enter(77329);
        MethodTrace.traceClick(v);
        Integer id = v.getId();
        // Entering search mode empties the list through searchDevices(""), so rows appear only
        // after typing, and it hides the device tree title.
        if (id.equals(ViewIds.device_search_normal)) {
            searchView.setVisibility(View.VISIBLE);
            normalSearchView.setVisibility(View.GONE);
            cancelView.setVisibility(View.VISIBLE);
            searchEdit.requestFocus();
            showSoftKeyBoard();
            searchDevices("");
            deviceTreeTitle.setVisibility(View.GONE);
        }else if(id.equals(ViewIds.device_search_cancel)){
            searchView.setVisibility(View.GONE);
            normalSearchView.setVisibility(View.VISIBLE);
            cancelView.setVisibility(View.GONE);
            searchEdit.setText("");
            hideSoftKeyBoard();
            loadAllDevices();
            adapter.notifyDataSetChanged();
            deviceTreeTitle.setVisibility(View.VISIBLE);
        }else if(id.equals(ViewIds.add_parent) || id.equals(ViewIds.title_right_image)){
            ProviderFactory.getDeviceProvider().goAddDevice(this, 100);
        }
        MethodTrace.exit(77329);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.enter(77328);
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 123 the list is reloaded and the screen always closes; when the
        // returned data carries a "box_id" other than -1, that device is looked up and returned
        // with RESULT_OK, and otherwise no result is set here.
        if(requestCode == 123){
            loadAllDevices();
            adapter.notifyDataSetChanged();
            if (data != null) {
                int deviceID = data.getIntExtra("box_id", -1);
                if (deviceID != -1) {
                    Device device = DeviceManager.instance().getDeviceByID(deviceID);
                    Intent intent = new Intent();
                    intent.putExtra("device", device);
                    setResult(RESULT_OK, intent);
                }
            }
            finish();
        }
        MethodTrace.exit(77328);
    }
}
