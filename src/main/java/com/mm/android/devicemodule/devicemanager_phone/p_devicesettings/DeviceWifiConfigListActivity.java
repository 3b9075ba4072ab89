/*
 * Lets the user pick a Wi-Fi network for a device and reports the outcome to its caller through
 * activity results. initPresenter builds a DeviceWifiPresenter, and initData gives it the
 * launching intent and then calls connectWifi, which the title-bar refresh text also calls. The
 * WifiListView callbacks drive the screen: updateSignal chooses which of five panels is visible,
 * showWifiItem fills the current-network row, and showWifiList fills the list. Tapping an open
 * network saves it directly, while a secured one opens DeviceWifiPwdActivity. The add-device,
 * password and wait screens are started for result, and their success codes are passed on to this
 * activity's caller before it finishes.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import diagnostics.MethodTrace;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mm.android.devicemodule.devicemanager_base.contract.WifiConfigPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.WifiListView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceWifiPresenter;
import com.mm.android.devicemodule.devicemanager_phone.adapter.WifiListAdapter;
import com.mm.android.mobilecommon.entity.wifi.CurWifiInfo;
import com.mm.android.mobilecommon.entity.wifi.WifiInfo;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.UIUtils;

import java.util.List;

public class DeviceWifiConfigListActivity<T extends WifiConfigPresenter>
    extends BaseMvpActivity<T>
    implements WifiListView, View.OnClickListener, AdapterView.OnItemClickListener {

  private ListView wifiListView;
  private WifiListAdapter adapter;

  private View wifiErrorLayout;//wifi列表错误
  private View wifiEmptyLayout;//wifi列表为空
  private View phoneNoWifiLayout;//手机未连接wifi
  private View deviceOfflineLayout;//设备已离线
  private View wifiListLayout;//wifi列表布局
  private View curWifiStateLayout;//当前选择wifi信息
  private TextView curWifiText;//"当前wifi"
  private TextView selectedWifiName;//当前wifi名称
  private ImageView selectedWifiLock;//当前WiFi是否加密
  private ImageView selectedWifiIcon;//当前WiFi信号强度
  private ImageView detailIcon;//wifi信息


  @Override
  protected void initData() {
    MethodTrace.enter(90470);
    // The presenter receives the launching intent before the first connectWifi call.
    mPresenter.dispatchIntentData(getIntent());
    mPresenter.connectWifi(this);
    MethodTrace.exit(90470);
  }

  @Override
  protected void initLayout() {
    MethodTrace.enter(90467);
    setContentView(LayoutRes.device_module_device_function_wifi_config_list);
    MethodTrace.exit(90467);
  }

  @Override
  protected void initView() {
    MethodTrace.enter(90468);
    ImageView backView = (ImageView) findViewById(ViewIds.title_left_image);
    backView.setBackgroundResource(DrawableRes2.title_btn_back);
    backView.setOnClickListener(this);

    TextView rightView = (TextView) findViewById(ViewIds.title_right_text);
    rightView.setVisibility(View.VISIBLE);
    // This right-hand title text acts as a refresh button; onClick answers it by calling
    // connectWifi again.
    rightView.setText(getResources().getString(
        StringIds.device_add_onlien_no_wifi_refresh));
    rightView.setOnClickListener(this);


    TextView titleView = (TextView) findViewById(ViewIds.title_center);
    titleView.setText(StringIds.smartconfig_step1);
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleView.getLayoutParams();
    // Fixes the title width at 250 dp converted to pixels for the screen density, for example
    // about 750 px on a 3.0-density screen.
    params.width = UIUtils.dip2px(this, 250);
    titleView.setLayoutParams(params);

    TextView offlineConfigBtn = (TextView) findViewById(ViewIds.wifi_config_device_offline_reconfig);
    TextPaint textPaint = offlineConfigBtn.getPaint();
    // setFlags replaces the paint's whole flag set with the underline flag, rather than adding the
    // flag to the existing ones.
    textPaint.setFlags(Paint.UNDERLINE_TEXT_FLAG);
    offlineConfigBtn.setOnClickListener(this);

    wifiErrorLayout = findViewById(ViewIds.wifi_config_wifi_error);
    wifiEmptyLayout = findViewById(ViewIds.wifi_config_wifi_empty);
    deviceOfflineLayout = findViewById(ViewIds.wifi_config_device_offline);
    wifiListLayout = findViewById(ViewIds.wifi_config_wifi_list_layout);

    selectedWifiName = (TextView) findViewById(ViewIds.selected_wifi_name);
    selectedWifiLock = (ImageView) findViewById(ViewIds.selected_wifi_right_lock);
    selectedWifiIcon = (ImageView) findViewById(ViewIds.selected_wifi_right_icon);

    wifiListView = (ListView) findViewById(ViewIds.select_wifi_list);
    wifiListView.setOnItemClickListener(this);

    curWifiText = (TextView) findViewById(ViewIds.cur_wifi_text);
    curWifiStateLayout = findViewById(ViewIds.cur_wifi_state_layout);
    phoneNoWifiLayout = findViewById(ViewIds.wifi_config_phone_no_wifi);
    detailIcon = (ImageView) findViewById(ViewIds.selected_wifi_right_detail_icon);

    // The detail icon opens DeviceWifiConfigDetailActivity for the presenter's current network;
    // see onClick.
    detailIcon.setOnClickListener(this);
    MethodTrace.exit(90468);
  }

  @Override
  protected void initPresenter() {
    MethodTrace.enter(90469);
    mPresenter =
        (T) new DeviceWifiPresenter<WifiListView>(this, this);
    MethodTrace.exit(90469);
  }

  @Override
  public void onBackPressed() {
    MethodTrace.enter(90472);
    // The back key and the back arrow share one exit, which returns result 305 with the
    // presenter's current Wi-Fi.
    finishWithCurrentWifi();
    MethodTrace.exit(90472);

  }

  @Override
  public void onClick(View v) {
    MethodTrace.enter(90471);
    MethodTrace.onClick(v);
    int id = v.getId();
    if (id == ViewIds.title_left_image) {
      finishWithCurrentWifi();

    } else if (id == ViewIds.title_right_image || id == ViewIds.title_right_text) {
      // Either right-hand title view re-runs connectWifi, but initView only sets up the text view.
      mPresenter.connectWifi(this);

    } else if (id == ViewIds.wifi_config_device_offline_reconfig) {
      // Opens the add-device route with addWay 104 and the presenter's device. Request 300 is
      // handled in onActivityResult, which passes result 301 on to this activity's caller and
      // finishes.
      Postcard postcard = ARouter.getInstance().build("/deviceaddmodule/activity/AddDeviceActivity");
      postcard.withInt("addWay", 104);
      postcard.withSerializable("deviceEntity", mPresenter.loadDevice());
      postcard.navigation(this, 300);
    } else if (id == ViewIds.selected_wifi_right_detail_icon) {
      // The keys "wifiInfo" and "device" are the ones DeviceWifiConfigDetailActivity.initBundle
      // reads.
      Intent intent = new Intent();
      intent.putExtra("wifiInfo", mPresenter.loadCurrentWifi());
      intent.putExtra("device", mPresenter.loadDevice());
      intent.setClass(this, DeviceWifiConfigDetailActivity.class);
      goToActivity(intent);
    }

    MethodTrace.exit(90471);
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    MethodTrace.enter(90480);
    // The adapter is created in showWifiList, which also attaches it to the list, so it exists
    // whenever a row can be clicked.
    WifiInfo wifiInfo = (WifiInfo) adapter.getItem(position);
    // An auth string equal to "OPEN" in any letter case needs no password, so the network is saved
    // at once. Any other value, including null, goes to the password screen under request 303.
    if ("OPEN"
        .equalsIgnoreCase(wifiInfo.getAuth())) {
      mPresenter.saveWifi(wifiInfo);
    } else {
      Intent intent = new Intent(this,
          DeviceWifiPwdActivity.class);
      intent.putExtra("wifiInfo", wifiInfo);
      intent.putExtra("deviceEntity",
          mPresenter.loadDevice());
      // Request 303 pairs with the onActivityResult branch that forwards result 302 together with
      // its data.
      startActivityForResult(intent,
          303);
    }
    MethodTrace.exit(90480);
  }


  // 0: wifi list, 1: wifi error, 2: wifi list empty, 3: device offline, 4: phone without wifi
  @Override
  public void updateSignal(int type) {
    MethodTrace.enter(90474);
    // Type 0 also hides the current-network row and its label. Types 1 to 4 leave those two alone,
    // so showWifiItem decides them. A type outside 0 to 4 changes nothing.
    if (type == 0) {
      wifiListLayout.setVisibility(View.VISIBLE);
      curWifiStateLayout.setVisibility(View.GONE);
      curWifiText.setVisibility(View.GONE);
      wifiErrorLayout.setVisibility(View.GONE);
      wifiEmptyLayout.setVisibility(View.GONE);
      deviceOfflineLayout.setVisibility(View.GONE);
      phoneNoWifiLayout.setVisibility(View.GONE);
    } else if (type == 1) {
      wifiListLayout.setVisibility(View.GONE);
      wifiErrorLayout.setVisibility(View.VISIBLE);
      wifiEmptyLayout.setVisibility(View.GONE);
      deviceOfflineLayout.setVisibility(View.GONE);
      phoneNoWifiLayout.setVisibility(View.GONE);
    } else if (type == 2) {
      wifiListLayout.setVisibility(View.GONE);
      wifiErrorLayout.setVisibility(View.GONE);
      wifiEmptyLayout.setVisibility(View.VISIBLE);
      deviceOfflineLayout.setVisibility(View.GONE);
      phoneNoWifiLayout.setVisibility(View.GONE);
    } else if (type == 3) {
      wifiListLayout.setVisibility(View.GONE);
      wifiErrorLayout.setVisibility(View.GONE);
      wifiEmptyLayout.setVisibility(View.GONE);
      deviceOfflineLayout.setVisibility(View.VISIBLE);
      phoneNoWifiLayout.setVisibility(View.GONE);
    } else if (type == 4) {
      wifiListLayout.setVisibility(View.GONE);
      wifiErrorLayout.setVisibility(View.GONE);
      wifiEmptyLayout.setVisibility(View.GONE);
      deviceOfflineLayout.setVisibility(View.GONE);
      phoneNoWifiLayout.setVisibility(View.VISIBLE);
    }
    MethodTrace.exit(90474);
  }

  @Override
  public void showWifiItem(String ssid, boolean isWifiSecurity, int intensity) {
    MethodTrace.enter(90475);
    // An empty SSID hides the current-network row and its label; a null SSID throws here.
    if (ssid.isEmpty()){
      curWifiText.setVisibility(View.GONE);
      curWifiStateLayout.setVisibility(View.GONE);
    }else{
      curWifiText.setVisibility(View.VISIBLE);
      curWifiStateLayout.setVisibility(View.VISIBLE);
      selectedWifiName.setText(ssid);
      selectedWifiLock.setVisibility(View.VISIBLE);
      // Maps intensity to an icon: 5 uses telrilor_body_wifi_4_n, 3 and 4 share
      // telrilor_body_wifi_3_n, 2 and 1 have their own images, and 0 uses common_list_wifi_n. For
      // example, intensity 4 shows the _3_n image. Any other value keeps whatever icon was already
      // there.
      if (intensity == 5) {
        selectedWifiIcon.setImageResource(DrawableRes2.telrilor_body_wifi_4_n);
      } else if (intensity == 3 || intensity == 4) {
        selectedWifiIcon.setImageResource(DrawableRes2.telrilor_body_wifi_3_n);
      } else if (intensity == 2) {
        selectedWifiIcon.setImageResource(DrawableRes2.telrilor_body_wifi_2_n);
      } else if (intensity == 1) {
        selectedWifiIcon.setImageResource(DrawableRes2.telrilor_body_wifi_1_n);
      } else if (intensity == 0) {
        selectedWifiIcon.setImageResource(DrawableRes2.common_list_wifi_n);
      }
    }
    MethodTrace.exit(90475);
  }

  @Override
  public void showWifiList(List<WifiInfo> wifiInfoList) {
    MethodTrace.enter(90476);
    // The adapter is created once and reused. Each call replaces its data and attaches it to the
    // list again.
    if (adapter == null) {
      adapter = new WifiListAdapter(this,
              LayoutRes.device_module_wifi_config_item);

    }
    adapter.setData(wifiInfoList);
    wifiListView.setAdapter(adapter);
    MethodTrace.exit(90476);
  }

  @Override
  public void showWifiInfo(String targetSSID, String deviceSn) {
    MethodTrace.enter(90479);
    Intent intent = new Intent();
    intent.putExtra("targetSSID", targetSSID);
    intent.putExtra("deviceSN", deviceSn);
    intent.setClass(this,
            DeviceWifiPwdWaitActivity.class);
    // Request 99 pairs with the onActivityResult branch that expects result 308 from the wait
    // screen.
    goToActivityForResult(intent, 99);
    MethodTrace.exit(90479);
  }

  @Override
  public void showCurrentWifi(CurWifiInfo curWifiInfo) {
    MethodTrace.enter(90478);
    Intent intent = new Intent();
    intent.putExtra("curWifiInfo", curWifiInfo);
    // Uses result 302 under the key "curWifiInfo", the same code and key that
    // DeviceWifiPwdActivity returns, so the caller handles both paths alike.
    setResult(302, intent);
    finish();
    MethodTrace.exit(90478);
  }

  public void finishWithCurrentWifi() {
    MethodTrace.enter(90477);
    Intent intent = new Intent();
    intent.putExtra("curWifiInfo", mPresenter.loadCurrentWifi());
    // Result 305 marks an exit without a newly chosen network; the presenter's current Wi-Fi is
    // still returned.
    setResult(305, intent);
    finish();
    MethodTrace.exit(90477);
  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    MethodTrace.enter(90473);
    // Each branch matches a request this activity started: 300 from the add-device route, 303 from
    // the password screen and 99 from the wait screen. Any other pair only reaches super.
    if (requestCode == 300
        && resultCode == 301) {
      setResult(301);
      finish();
    } else if (requestCode == 303
        && resultCode == 302) {
      // A 302 result without data is not forwarded, and this activity stays open.
      if (data != null) {
        setResult(302, data);
        finish();
      }
    } else if (requestCode == 99
        && resultCode == 308) {
      // Builds the result from the presenter's selected network, marks its link as enabled, and
      // finishes with 302 through showCurrentWifi.
      CurWifiInfo curWifiInfo = new CurWifiInfo();
      curWifiInfo.setLinkEnable(true);
      curWifiInfo.setSSID(mPresenter.selectedWifi().getSSID());
      curWifiInfo.setIntensity(mPresenter.selectedWifi().getIntensity());
      showCurrentWifi(curWifiInfo);
    }
    super.onActivityResult(requestCode, resultCode, data);
    MethodTrace.exit(90473);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    MethodTrace.onWindowFocusChanged(this, hasFocus);
  }
}
