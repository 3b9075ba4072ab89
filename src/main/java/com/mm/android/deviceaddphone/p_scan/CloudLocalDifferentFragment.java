/*
 * Shows a fixed layout with a close icon in the title bar and no title text; it loads no data and
 * creates no presenter. Tapping the close icon pops the fragment back stack, which is the screen's
 * only action.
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
import app.resources.strings.DrawableRes2;
import app.resources.strings.ResourceIds;
import app.resources.strings.LayoutRes;

import com.mm.android.mobilecommon.mvp.BaseMvpFragment;

public class CloudLocalDifferentFragment extends BaseMvpFragment implements View.OnClickListener {
   public static Fragment newInstance() {
      MethodTrace.enter(30149);
      Fragment fragment = new CloudLocalDifferentFragment();
      MethodTrace.exit(30149);
      return fragment;
   }

   /**
    * There is no data to load.
    */
   @Override
   protected void initData() {
   }

   /**
    * No presenter is created, so mPresenter stays unset for this screen.
    */
   @Override
   protected void initPresenter() {
   }

   @Override
   protected void initView(View rootView) {
      MethodTrace.enter(30151);
      ImageView closeButton = (ImageView) rootView.findViewById(ResourceIds.title_left_image);
      // The title-bar left image shows a close icon here instead of a back arrow, but it still
      // only pops the back stack.
      closeButton.setBackgroundResource(DrawableRes2.common_title_close);
      closeButton.setOnClickListener(this);
      ((TextView) rootView.findViewById(ResourceIds.title_center)).setVisibility(View.GONE);
      MethodTrace.exit(30151);
   }

   @Override
   @Nullable
   public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      MethodTrace.enter(30150);
      View rootView = inflater.inflate(LayoutRes.cloud_local_different_phone_layout, container, false);
      MethodTrace.exit(30150);
      return rootView;
   }

   @Override
   public void onClick(View view) {
      MethodTrace.enter(30152);
      MethodTrace.showTrace(view);
      // The close icon is the only view with a listener.
      if (view.getId() == ResourceIds.title_left_image) {
         this.getFragmentManager().popBackStack();
      }

      MethodTrace.exit(30152);
   }
}
