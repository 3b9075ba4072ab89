/*
 * Shows the error screen for the automatic Wi-Fi step of soft-AP device adding and gives the user
 * ways to retry. It builds a SoftApWifiPresenter and cancels that presenter's running work in
 * initData, so the screen stays idle until the user acts. The try-again button, the connected-next
 * button and a return from the system Wi-Fi settings all call the presenter's next(). The
 * presenter then reports back: showStatus and showName fill two text views, onDetected moves on to
 * step 3, and showDetectorInfo opens the initial-password screen. The text fields are bound in
 * initView, so the show methods must not run before it.
 */
package com.mm.android.deviceaddphone.p_softap;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import diagnostics.MethodTrace;
import app.devicepresenter.StepPresenter2;
import app.devicepresenter.DetectorView;
import add.device.presenter.SoftApWifiPresenter;
import app.device.add.res.DrawableResources;
import app.resources.strings.ResourceIds;
import app.device.add.res.LayoutResources;
import app.resources.strings.StringResources;

import com.company.NetSDK.DEVICE_NET_INFO_EX;
import com.mm.android.deviceaddbase.view.SoftAPBaseFragment;
import com.mm.android.deviceaddphone.navigation.DeviceAddNavigator;
import com.mm.android.deviceaddphone.helper.DevicePopWindowHelper;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.UIUtils;

public class SoftAPStep2AutoWifiErrorFragment<T extends StepPresenter2>
    extends SoftAPBaseFragment<T>
    implements DetectorView, View.OnClickListener
{
  /**
   * Filled by showStatus; stays null until initView binds it.
   */
  private TextView deviceTypeText;
  /**
   * Filled by showName with the presenter's error text.
   */
  private TextView errorText;
  /**
   * Kept only so that initView can attach the click listener to it.
   */
  private TextView tryAgainButton;

  /**
   * Takes no arguments, so the new fragment has nothing to restore from a bundle.
   */
  public static Fragment newInstance()
  {
    MethodTrace.enter(21925);
    Fragment fragment = new SoftAPStep2AutoWifiErrorFragment();
    MethodTrace.exit(21925);
    return fragment;
  }

  @Override
  public void showStatus(String text)
  {
    MethodTrace.enter(21932);
    // Relies on initView having run; before that, deviceTypeText is null.
    deviceTypeText.setText(text);
    MethodTrace.exit(21932);
  }

  @Override
  public void showName(String text)
  {
    MethodTrace.enter(21933);
    errorText.setText(text);
    MethodTrace.exit(21933);
  }

  @Override
  public void showDetectorInfo(DEVICE_NET_INFO_EX deviceInfo)
  {
    MethodTrace.enter(21936);
    // Hands the discovered device's network info to the initial-password screen.
    DeviceAddNavigator.showInitPwd(this, deviceInfo);
    MethodTrace.exit(21936);
  }

  @Override
  protected void initData()
  {
    MethodTrace.enter(21929);
    ((StepPresenter2)mPresenter).cancel();
    MethodTrace.exit(21929);
  }

  @Override
  protected void initPresenter()
  {
    MethodTrace.enter(21928);
    // T is erased, so at runtime this cast is checked only against the StepPresenter2 bound.
    mPresenter = (T) new SoftApWifiPresenter(this, getActivity());
    MethodTrace.exit(21928);
  }

  @Override
  protected void initView(View view)
  {
    MethodTrace.enter(21927);
    // The title bar is a nested view: title_center and title_left_image are looked up inside it,
    // while title_right_image is looked up from the root view.
    Object widget = view.findViewById(ResourceIds.deivce_soft_ap_step2_setwifi_title);
    ((TextView)((View)widget).findViewById(ResourceIds.title_center)).setText(StringResources.device_add_title);
    // widget is typed Object so it can be reused for each view in turn, with a cast at every use.
    widget = (ImageView)((View)widget).findViewById(ResourceIds.title_left_image);
    ((ImageView)widget).setBackgroundResource(DrawableResources.title_manage_back_btn);
    ((ImageView)widget).setOnClickListener(this);
    widget = (ImageView)view.findViewById(ResourceIds.title_right_image);
    ((ImageView)widget).setVisibility(View.VISIBLE);
    ((ImageView)widget).setOnClickListener(this);
    ((ImageView)widget).setBackgroundResource(DrawableResources.common_nav_more_selector);
    widget = (TextView)view.findViewById(ResourceIds.deivce_soft_ap_step2_setwifi_go_wifi_config);
    // underline the link to the Wi-Fi settings
    ((TextView)widget).getPaint().setFlags(8);
    // The connected-next and try-again buttons are both routed to onClick, where each ends in
    // next().
    TextView connectedNextButton = (TextView)view.findViewById(ResourceIds.deivce_soft_ap_step2_setwifi_wifi_connected_next);
    ((TextView)widget).setOnClickListener(this);
    connectedNextButton.setOnClickListener(this);
    deviceTypeText = ((TextView)view.findViewById(ResourceIds.softap_step2_device_type));
    errorText = ((TextView)view.findViewById(ResourceIds.softap_step2_error_txt));
    tryAgainButton = ((TextView)view.findViewById(ResourceIds.deivce_soft_ap_step2_try_again));
    tryAgainButton.setOnClickListener(this);
    MethodTrace.exit(21927);
  }

  @Override
  public void showSerial(String text)
  {
    MethodTrace.enter(21934);
    if (getActivity() != null) {
      getActivity().runOnUiThread(new Runnable()
      {
        @Override
        public void run()
        {
        }
      });
    }
    MethodTrace.exit(21934);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    MethodTrace.enter(21931);
    // 99 is the request code that onClick passes with the Wi-Fi settings intent. The result code
    // is not checked, so even backing out of settings retries through next().
    if (requestCode == 99)
    {
      LogHelper.d("blue", "wifi setting return", null);
      ((StepPresenter2)mPresenter).next();
    }
    // super still runs for every request code, including 99, so the base class sees all results.
    super.onActivityResult(requestCode, resultCode, data);
    MethodTrace.exit(21931);
  }

  @Override
  public void onClick(View view)
  {
    MethodTrace.enter(21930);
    MethodTrace.recordClick(view);
    // A tap that follows another too quickly is dropped, but the exit trace is still recorded
    // before the early return.
    if (UIUtils.isFastDoubleClick())
    {
      MethodTrace.exit(21930);
      return;
    }
    int id = view.getId();
    if (id == ResourceIds.title_left_image) {
      // Back pops the stack to the step 1 guide rather than to the previous screen.
      DeviceAddNavigator.popSoftApStep1Guide(getFragmentManager());
    } else if (id == ResourceIds.deivce_soft_ap_step2_setwifi_go_wifi_config) {
      goToActivityForResult(new Intent("android.settings.WIFI_SETTINGS"), 99);
    } else if (id != ResourceIds.deivce_soft_ap_step2_setwifi_wifi_connected_next)
    {
      if (id == ResourceIds.title_right_image) {
        DevicePopWindowHelper.showPopWindow(getActivity());
      } else if (id == ResourceIds.deivce_soft_ap_step2_try_again) {
        ((StepPresenter2)mPresenter).next();
      }
    } else {
      ((StepPresenter2)mPresenter).next();
    }
    MethodTrace.exit(21930);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    MethodTrace.enter(21926);
    // attachToRoot is false because the fragment manager adds the returned view itself.
    View view = inflater.inflate(LayoutResources.device_soft_ap_step2_setwifi_phone, container, false);
    MethodTrace.exit(21926);
    return view;
  }

  @Override
  public void onDetected() {
    MethodTrace.enter(21935);
    // Called once the presenter has detected the device; moves forward to step 3.
    DeviceAddNavigator.showSoftApStep3EditInfo(this);
    MethodTrace.exit(21935);
  }
}
