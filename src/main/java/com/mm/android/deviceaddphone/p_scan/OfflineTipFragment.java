/*
 * Helps when an added device does not come online: it offers a retry and a way to switch the
 * network set-up mode. The modes offered depend on which known model substring the current device
 * model contains, and each mode leads to one navigation: wired goes to showFailure, wireless to
 * showTimeout, soft-AP to showSoftApGuide. The same three targets can be reached from the action
 * sheet, from ActionEvent codes arriving through onMessageEvent, and from the PairingView
 * callbacks the OnlineCheckPresenter can invoke. Retrying calls the presenter's scan.
 */
package com.mm.android.deviceaddphone.p_scan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import diagnostics.MethodTrace;
import app.devicepresenter.ScanPresenter2;
import app.devicepresenter.PairingView;
import add.device.presenter.OnlineCheckPresenter;
import app.device.add.DeviceAddManager;
import app.event.ActionEvent;
import app.resources.strings.DrawableRes2;
import app.resources.strings.ResourceIds;
import app.resources.strings.LayoutRes;
import app.resources.strings.StringResources;
import com.mm.android.deviceaddphone.navigation.DeviceAddNavigator;

import com.talberel.huadesign.actionsheet.ActionSheetFactory;
import com.talberel.huadesign.actionsheet.HDGridActionSheet;
import com.talberel.huadesign.actionsheet.ActionSheetItem;
import com.mm.android.deviceaddphone.views.popwindow.PopWindowFactory;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

public class OfflineTipFragment<T extends ScanPresenter2> extends BaseMvpFragment<T> implements View.OnClickListener, PairingView {
   private void showNetworkDialog() {
      MethodTrace.enter(17461);
      // The model must be non-null, since contains is called on it. The checks run in order and
      // the first match wins, so a model containing both arc3000hModel and arc5402Model gets the
      // arc3000h list.
      String model = DeviceAddManager.getDeviceInfo().getDeviceModel();
      List<ActionSheetItem> list = new ArrayList();
      ActionSheetItem wiredWay = new ActionSheetItem(this.getResources().getString(StringResources.device_add_change_config_wired), DrawableRes2.devicemanager_adddevice_network_wired);
      ActionSheetItem wirelessWay = new ActionSheetItem(this.getResources().getString(StringResources.device_add_change_config_wireless), DrawableRes2.devicemanager_adddevice_network_wireless);
      ActionSheetItem apWay = new ActionSheetItem(this.getResources().getString(StringResources.device_add_change_config_softap), DrawableRes2.devicemanager_adddevice_network_softap);
      // Offer only the network configuration modes the current device model supports
      if (model.contains(DeviceAddManager.arc3000hModel)) {
         list.add(wiredWay);
         list.add(apWay);
      } else if (model.contains(DeviceAddManager.l26Prefix)
            || model.contains(DeviceAddManager.w452adModel)
            || model.contains(DeviceAddManager.c26Prefix)
            || model.contains(DeviceAddManager.doorbellType)
            || model.contains(DeviceAddManager.bellRingType)
            || model.contains(DeviceAddManager.db11Model)
            || model.contains(DeviceAddManager.ds11Model)
            || model.contains(DeviceAddManager.ipcC26eModel)
            || model.contains(DeviceAddManager.ipcL26Model)
            || model.contains(DeviceAddManager.adc2wModel)) {
         list.add(apWay);
      } else if (model.contains(DeviceAddManager.arc5402Model)) {
         list.add(wiredWay);
         list.add(wirelessWay);
      } else if (model.contains(DeviceAddManager.savHa849haeModel)
            || model.contains(DeviceAddManager.savHa849hapeModel)
            || model.contains(DeviceAddManager.savHa849hanModel)
            || model.contains(DeviceAddManager.ascPrefix)) {
         list.add(wiredWay);
      } else {
         list.add(wiredWay);
         list.add(wirelessWay);
         list.add(apWay);
      }

      HDGridActionSheet.Builder2 builder = ActionSheetFactory.INSTANCE.createBuilder();
      builder.setTitle(this.getResources().getString(StringResources.device_add_switch_network_way));
      builder.addItems(list);
      builder.setListener(new HDGridActionSheet.ItemClickListener() {
         @Override
         public void onItemClick(int position, ActionSheetItem item, HDGridActionSheet sheet) {
            MethodTrace.enter(30898);
            // The chosen item is identified by its icon resource id, so the icons used to build
            // the items above must stay distinct and match these comparisons.
            if (item.getIconRes() == DrawableRes2.devicemanager_adddevice_network_wired) {
               OfflineTipFragment.this.showFailure();
            } else if (item.getIconRes() == DrawableRes2.devicemanager_adddevice_network_wireless) {
               OfflineTipFragment.this.showTimeout();
            } else if (item.getIconRes() == DrawableRes2.devicemanager_adddevice_network_softap) {
               OfflineTipFragment.this.showSoftApGuide();
            }

            // The sheet is dismissed after any tap, including one on an item whose icon matches
            // none of the branches.
            sheet.dismiss();
            MethodTrace.exit(30898);
         }
      });
      // Shown through the fragment manager under the tag "network_dialog".
      builder.build().show(this.getFragmentManager(), "network_dialog");
      MethodTrace.exit(17461);
   }

   public static Fragment newInstance() {
      MethodTrace.enter(17455);
      Fragment fragment = new OfflineTipFragment();
      MethodTrace.exit(17455);
      return fragment;
   }

   @Override
   public void showSoftApGuide() {
      MethodTrace.enter(17465);
      // Opens step 1 of the soft-AP guide in this fragment manager; the soft-AP sheet item and
      // goToApAction also end here.
      DeviceAddNavigator.showSoftApStep1Guide(this.getFragmentManager());
      MethodTrace.exit(17465);
   }

   /** The device answers in soft-AP mode: the soft-AP set-up guide follows. */
   public void showOffline() {
      showSoftApGuide();
   }

   /** The device is online: go on to its details, as showPairing does. */
   @Override
   public void showSuccess() {
      showPairing();
   }

   @Override
   public void showFailure() {
      MethodTrace.enter(17464);
      // Wired path: opens step 1 of the wired power tip. The wired sheet item and goToWiredAction
      // lead here too.
      DeviceAddNavigator.showWiredStep1PowerTip(this.getFragmentManager());
      MethodTrace.exit(17464);
   }

   @Override
   public void showPairing() {
      MethodTrace.enter(17462);
      // Opens the device detail screen from this fragment.
      DeviceAddNavigator.showDeviceDetail(this);
      MethodTrace.exit(17462);
   }

   @Override
   public void showTimeout() {
      MethodTrace.enter(17463);
      // Wireless path: opens step 0 of smart config. The wireless sheet item and
      // goToWirelessAction also route here.
      DeviceAddNavigator.showSmartConfigStep0(this.getFragmentManager());
      MethodTrace.exit(17463);
   }

   @Override
   protected void initData() {
   }

   @Override
   protected void initPresenter() {
      MethodTrace.enter(17459);
      this.mPresenter = (T) new OnlineCheckPresenter(this, this.getActivity());
      MethodTrace.exit(17459);
   }

   @Override
   protected void initView(View rootView) {
      MethodTrace.enter(17458);
      ((TextView) rootView.findViewById(ResourceIds.title_center)).setText(StringResources.device_add_title);
      ImageView backButton = (ImageView) rootView.findViewById(ResourceIds.title_left_image);
      backButton.setBackgroundResource(DrawableRes2.title_btn_back);
      backButton.setOnClickListener(this);
      ImageView settingButton = (ImageView) rootView.findViewById(ResourceIds.title_right_image);
      // The more button keeps a listener and an icon but starts GONE, so its popup branch in
      // onClick is reachable only if it is made visible.
      settingButton.setVisibility(View.GONE);
      settingButton.setOnClickListener(this);
      settingButton.setBackgroundResource(DrawableRes2.common_nav_more_selector);
      rootView.findViewById(ResourceIds.offline_tye_again_btn).setOnClickListener(this);
      rootView.findViewById(ResourceIds.offline_change_network_btn).setOnClickListener(this);
      MethodTrace.exit(17458);
   }

   @Override
   public void onClick(View view) {
      MethodTrace.enter(17460);
      MethodTrace.showTrace(view);
      int id = view.getId();
      if (id == ResourceIds.title_left_image) {
         this.getFragmentManager().popBackStack();
      } else if (id == ResourceIds.title_right_image) {
         // OPTION7 is the popup for models that match no group. The groups below mirror those in
         // showNetworkDialog, with the same order and first-match rule, each mapped to its own
         // popup type.
         PopWindowFactory.PopWindowType type = PopWindowFactory.PopWindowType.OPTION7;
         String model = DeviceAddManager.getDeviceInfo().getDeviceModel();
         if (model.contains(DeviceAddManager.arc3000hModel)) {
            type = PopWindowFactory.PopWindowType.OPTION8;
         } else if (model.contains(DeviceAddManager.l26Prefix)
               || model.contains(DeviceAddManager.w452adModel)
               || model.contains(DeviceAddManager.c26Prefix)
               || model.contains(DeviceAddManager.doorbellType)
               || model.contains(DeviceAddManager.bellRingType)
               || model.contains(DeviceAddManager.db11Model)
               || model.contains(DeviceAddManager.ds11Model)
               || model.contains(DeviceAddManager.ipcC26eModel)
               || model.contains(DeviceAddManager.ipcL26Model)
               || model.contains(DeviceAddManager.adc2wModel)) {
            type = PopWindowFactory.PopWindowType.OPTION9;
         } else if (model.contains(DeviceAddManager.arc5402Model)) {
            type = PopWindowFactory.PopWindowType.OPTION10;
         } else if (model.contains(DeviceAddManager.savHa849haeModel)
               || model.contains(DeviceAddManager.savHa849hapeModel)
               || model.contains(DeviceAddManager.savHa849hanModel)
            || model.contains(DeviceAddManager.ascPrefix)) {
            type = PopWindowFactory.PopWindowType.OPTION5;
         }
         PopWindowFactory factory = new PopWindowFactory();
         // requireActivity throws if the fragment is not attached, unlike the null checks used
         // elsewhere.
         factory.showPopWindow(this.requireActivity(), type);
      } else if (id == ResourceIds.offline_tye_again_btn) {
         ((ScanPresenter2) this.mPresenter).scan();
      } else if (id == ResourceIds.offline_change_network_btn) {
         this.showNetworkDialog();
      }

      MethodTrace.exit(17460);
   }

   @Override
   @Nullable
   public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      MethodTrace.enter(17457);
      View view = inflater.inflate(LayoutRes.offline_tip_layout, container, false);
      MethodTrace.exit(17457);
      return view;
   }

   @Override
   public void onMessageEvent(BaseEvent event) {
      MethodTrace.enter(17456);
      super.onMessageEvent(event);
      if (event instanceof ActionEvent) {
         // Codes are compared case-insensitively; codes of other ActionEvents and events of other
         // types change nothing here.
         if (ActionEvent.goToWiredAction.equalsIgnoreCase(event.getCode())) {
            this.showFailure();
         } else if (ActionEvent.goToWirelessAction.equalsIgnoreCase(event.getCode())) {
            this.showTimeout();
         } else if (ActionEvent.goToApAction.equalsIgnoreCase(event.getCode())) {
            this.showSoftApGuide();
         }
      }

      MethodTrace.exit(17456);
   }
}
