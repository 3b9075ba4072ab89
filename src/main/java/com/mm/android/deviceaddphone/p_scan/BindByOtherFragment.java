/*
 * Shows a hint text and an appeal button. The tip string given to newInstance travels in the
 * fragment arguments and is passed to a ToastBundlePresenter through dispatchBundleData; showHint
 * puts text into the bind text view. Tapping the appeal button opens a confirm dialog, and
 * confirming it navigates to the appeal screen through DeviceAddNavigator. When the app provider
 * reports type 100, the appeal area is removed from the layout.
 */
package com.mm.android.deviceaddphone.p_scan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import diagnostics.MethodTrace;
import app.devicepresenter.ReadyPresenter;
import app.devicepresenter.HintView;
import add.device.presenter.ToastBundlePresenter;
import app.resources.strings.DrawableRes2;
import app.resources.strings.ResourceIds;
import app.resources.strings.LayoutRes;
import app.resources.strings.StringResources;
import app.provider2.ProviderFactory;
import com.mm.android.deviceaddphone.navigation.DeviceAddNavigator;

import com.mm.android.mobilecommon.dialog.CommonAlertDialogWithTitle;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;

public class BindByOtherFragment<T extends ReadyPresenter> extends BaseMvpFragment<T> implements HintView, View.OnClickListener {
   private TextView bindText;
   private View appealArea;

   /**
    * The tips string is stored as given, null included, under the argument key "toastStr".
    */
   public static Fragment newInstance(String tips) {
      MethodTrace.enter(28227);
      Fragment fragment = new BindByOtherFragment();
      Bundle args = new Bundle();
      args.putString("toastStr", tips);
      fragment.setArguments(args);
      MethodTrace.exit(28227);
      return fragment;
   }

   /**
    * Needs initView to have run first, because bindText is assigned there.
    */
   @Override
   public void showHint(String hint) {
      MethodTrace.enter(28233);
      this.bindText.setText(hint);
      MethodTrace.exit(28233);
   }

   @Override
   protected void initData() {
      // initData reads appealArea, which initView assigns, so the views must exist before this
      // runs.
      MethodTrace.enter(28231);
      ((ReadyPresenter) this.mPresenter).dispatchBundleData(this.getArguments());
      // GONE rather than INVISIBLE, so the hidden appeal area also takes no layout space.
      if (ProviderFactory.getAppProvider().getAppType() == 100) {
         this.appealArea.setVisibility(View.GONE);
      }

      MethodTrace.exit(28231);
   }

   @Override
   protected void initPresenter() {
      MethodTrace.enter(28230);
      this.mPresenter = (T) new ToastBundlePresenter(this);
      MethodTrace.exit(28230);
   }

   @Override
   protected void initView(View rootView) {
      MethodTrace.enter(28229);
      ((TextView) rootView.findViewById(ResourceIds.title_center)).setText(StringResources.device_add_title);
      ImageView backButton = (ImageView) rootView.findViewById(ResourceIds.title_left_image);
      backButton.setBackgroundResource(DrawableRes2.title_btn_back);
      backButton.setOnClickListener(this);
      this.bindText = (TextView) rootView.findViewById(ResourceIds.bind_text);
      this.appealArea = rootView.findViewById(ResourceIds.appeal_area);
      rootView.findViewById(ResourceIds.appeal_cancel_btn).setOnClickListener(this);
      MethodTrace.exit(28229);
   }

   @Override
   public void onClick(View view) {
      MethodTrace.enter(28232);
      MethodTrace.showTrace(view);
      int id = view.getId();
      if (id == ResourceIds.title_left_image) {
         // Only the back image and the appeal button have listeners; a tap on any other view does
         // nothing.
         this.getFragmentManager().popBackStack();
      } else if (id == ResourceIds.appeal_cancel_btn) {
         (new CommonAlertDialogWithTitle.Builder(this.getActivity())).setTile(StringResources.common_msg_title).setMessage(StringResources.device_appeal_unbind_tip).setPositiveButton(StringResources.common_confirm, new CommonAlertDialogWithTitle.OnClickListener() {
            @Override
            public void onClick(CommonAlertDialogWithTitle dialog, int which) {
               MethodTrace.enter(21779);
               // Only the positive button navigates. The negative button has a null listener and
               // only closes the dialog.
               DeviceAddNavigator.showAppealCancel(BindByOtherFragment.this);
               MethodTrace.exit(21779);
            }
         }).setNegativeButton(StringResources.common_cancel, null).show();
      }

      MethodTrace.exit(28232);
   }

   @Override
   @Nullable
   public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      MethodTrace.enter(28228);
      View view = inflater.inflate(LayoutRes.bind_by_other_layout, container, false);
      MethodTrace.exit(28228);
      return view;
   }
}
