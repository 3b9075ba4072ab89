/*
 * Lets the user attach two photos, a cover and an evidence image, and then submit them through a
 * BitmapPresenter. Tapping either add button opens an option popup and tells the presenter which
 * slot is being filled: 0 for the cover, 1 for the evidence. The popup choice comes back as a
 * DMSSCommonEvent, which asks for the camera or storage permission before TakePhotoSimple starts
 * the camera or picker. TakePhotoSimple hands the picked image bytes to the main-looper handler,
 * which decodes them and passes bytes and bitmap to the presenter's saveImage. The view callbacks
 * fill the two image views and switch the commit button on or off.
 */
package com.mm.android.deviceaddphone.p_scan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import diagnostics.MethodTrace;
import app.devicepresenter.BitmapPresenter;
import app.devicepresenter.PreviewView;
import add.device.presenter.DeviceImageUploadPresenter;
import app.resources.strings.DrawableRes2;
import app.resources.strings.ResourceIds;
import app.resources.strings.LayoutRes;
import app.resources.strings.StringResources;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.ext.PermissionExtKt;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.TakePhotoSimple;
import com.mm.android.mobilecommon.widget.popwindow.PopWindowFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AppealCancelFragment<T extends BitmapPresenter> extends BaseMvpFragment<T> implements PreviewView, View.OnClickListener {
   private ImageView coverImage;
   private ImageView evidenceImage;
   private TakePhotoSimple takePhoto;
   private TextView commitButton;
   /**
    * Built in the constructor, so it already exists when initData passes it to TakePhotoSimple; it
    * runs on the main looper, so saveImage is called on the UI thread.
    */
   private final Handler handler;

   public AppealCancelFragment() {
      MethodTrace.enter(23057);
      this.handler = new Handler(Looper.getMainLooper()) {
         @Override
         public void handleMessage(@NonNull Message message) {
            MethodTrace.enter(30189);
            // Only message code 1 carries image bytes; any other code is ignored.
            if (message.what == 1) {
               byte[] bytes = (byte[]) message.obj;
               // A null payload is skipped. BitmapFactory.decodeByteArray returns null for bytes
               // it cannot decode, so saveImage may receive a null bitmap next to non-empty bytes.
               if (bytes != null) {
                  Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                  ((BitmapPresenter) AppealCancelFragment.this.mPresenter).saveImage(bytes, bitmap);
               }
            }
            MethodTrace.exit(30189);
         }
      };
      MethodTrace.exit(23057);
   }

   /**
    * Takes no arguments, because the screen needs no input data.
    */
   public static Fragment newInstance() {
      MethodTrace.enter(23058);
      Fragment fragment = new AppealCancelFragment();
      MethodTrace.exit(23058);
      return fragment;
   }

   /**
    * Reports loading by routing through ARouter to the main activity path; no progress indicator
    * is shown from here.
    */
   @Override
   public void showLoading() {
      MethodTrace.enter(23074);
      ARouter.getInstance().build("/MainModule/activity/CCTVMainActivityPath").navigation();
      MethodTrace.exit(23074);
   }

   @Override
   protected void initData() {
      MethodTrace.enter(23064);
      // The constructor's handler is handed over here, so every decoded photo comes back through
      // handleMessage.
      this.takePhoto = new TakePhotoSimple(this.getActivity(), this.handler, false);
      this.takePhoto.setFragment(this);
      MethodTrace.exit(23064);
   }

   @Override
   protected void initPresenter() {
      MethodTrace.enter(23063);
      // Unchecked cast to T. The later casts to BitmapPresenter rely on DeviceImageUploadPresenter
      // being a BitmapPresenter.
      this.mPresenter = (T) new DeviceImageUploadPresenter(this, this.getActivity());
      MethodTrace.exit(23063);
   }

   @Override
   protected void initView(View rootView) {
      MethodTrace.enter(23061);
      ((TextView) rootView.findViewById(ResourceIds.title_center)).setText(StringResources.appeal_cancel);
      ImageView backButton = (ImageView) rootView.findViewById(ResourceIds.title_left_image);
      backButton.setBackgroundResource(DrawableRes2.title_btn_back);
      backButton.setOnClickListener( this);
      this.coverImage = (ImageView) rootView.findViewById(ResourceIds.add_device_cover);
      rootView.findViewById(ResourceIds.add_device_cover_add).setOnClickListener(this);
      this.evidenceImage = (ImageView) rootView.findViewById(ResourceIds.add_evidence);
      rootView.findViewById(ResourceIds.add_evidence_add).setOnClickListener(this);
      this.commitButton = (TextView) rootView.findViewById(ResourceIds.appeal_commit_btn);
      this.commitButton.setOnClickListener(this);
      // The commit button starts disabled at half alpha until setVisible(true) is called.
      this.setVisible(false);
      MethodTrace.exit(23061);
   }

   /**
    * Needs initView to have run first, because commitButton is assigned there. It toggles both the
    * enabled state and the alpha, so a disabled button looks dimmed (0.5) and ignores taps.
    */
   @Override
   public void setVisible(boolean visible) {
      MethodTrace.enter(23073);
      if (visible) {
         this.commitButton.setEnabled(true);
         this.commitButton.setAlpha(1.0F);
      } else {
         this.commitButton.setEnabled(false);
         this.commitButton.setAlpha(0.5F);
      }

      MethodTrace.exit(23073);
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      MethodTrace.enter(23070);
      // The wait dialog appears only when the camera or picker returned
      // a result, and before TakePhotoSimple processes it. A cancelled pick shows nothing.
      if (resultCode == Activity.RESULT_OK) {
         this.showProgressDialog(StringResources.common_msg_wait, false);
      }

      // takePhoto is created in initData, so a result that arrives before initData has run would
      // find it unset. Results are forwarded to it before the base class handles them.
      this.takePhoto.onActivityResult(requestCode, resultCode, data);
      super.onActivityResult(requestCode, resultCode, data);
      MethodTrace.exit(23070);
   }

   @Override
   public void onClick(View view) {
      MethodTrace.enter(23067);
      MethodTrace.showTrace(view);
      // The back image pops the fragment stack. Both add buttons open the same OPTION5 popup and
      // differ only in the slot index given to select. The commit button asks the presenter to
      // capture, and it can only be tapped after setVisible(true) has enabled it.
      int id = view.getId();
      if (id == ResourceIds.title_left_image) {
         this.getFragmentManager().popBackStack();
      } else if (id == ResourceIds.add_device_cover_add) {
         // A detached fragment has no activity to host the popup, so the tap is ignored.
         if (this.getActivity() != null) {
            (new PopWindowFactory()).createPopWindow(this.getActivity(), PopWindowFactory.PopWindowType.OPTION5);
            ((BitmapPresenter) this.mPresenter).select(0);
         }
      } else if (id == ResourceIds.add_evidence_add) {
         // Same guard as the cover button; slot 1 marks the evidence image as the target.
         if (this.getActivity() != null) {
            (new PopWindowFactory()).createPopWindow(this.getActivity(), PopWindowFactory.PopWindowType.OPTION5);
            ((BitmapPresenter) this.mPresenter).select(1);
         }
      } else if (id == ResourceIds.appeal_commit_btn) {
         ((BitmapPresenter) this.mPresenter).capture();
      }

      MethodTrace.exit(23067);
   }

   @Override
   @Nullable
   public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      MethodTrace.enter(23060);
      View view = inflater.inflate(LayoutRes.appeal_cancel_layout, container, false);
      MethodTrace.exit(23060);
      return view;
   }

   @Override
   public void onDestroyView() {
      // The presenter is released before the base view teardown runs, while the views it may touch
      // still exist.
      MethodTrace.enter(23069);
      ((BitmapPresenter) this.mPresenter).release();
      super.onDestroyView();
      MethodTrace.exit(23069);
   }

   @Override
   public void onMessageEvent(BaseEvent event) {
      MethodTrace.enter(23059);
      super.onMessageEvent(event);
      if (event instanceof DMSSCommonEvent) {
         // Without an activity there is nothing to request permissions or run the camera from. The
         // trace is closed before this early return so enter and exit stay paired.
         if (this.getActivity() == null) {
            MethodTrace.exit(23059);
            return;
         }

         // The photograph option formats the camera rationale with the app name and asks for the
         // camera permission. Grant opens the camera; refusal shows a toast.
         if (DMSSCommonEvent.POPWINDOW_FROM_PHOTOGRAPH.equals(event.getCode())) {
            String cameraTips = String.format(this.getString(StringResources.permission_camera_appeal_cancel_tips), UIUtils.getAppName(this.getActivity()));
            PermissionExtKt.requestCameraPermission(this.getActivity(), cameraTips, new Function1<Boolean, Unit>() {
               // Holds the callback logic and returns null, because the Kotlin Unit result is not
               // used.
               public Unit onResult(Boolean isGranted) {
                  MethodTrace.enter(19802);
                  if (isGranted) {
                     AppealCancelFragment.this.takePhoto.goCamera();
                  } else {
                     AppealCancelFragment.this.toast(StringResources.permission_refused_tips);
                  }

                  MethodTrace.exit(19802);
                  return null;
               }

               // Entry point called through Kotlin's Function1; it only delegates to onResult.
               @Override
               public Unit invoke(Boolean isGranted) {
                  MethodTrace.enter(19803);
                  Unit result = onResult(isGranted);
                  MethodTrace.exit(19803);
                  return result;
               }
            });
         } else if (DMSSCommonEvent.POPWINDOW_FROM_PICTUIRES.equals(event.getCode())) {
            // The pictures option follows the same pattern with the storage permission and opens
            // the picker on grant.
            String albumTips = String.format(this.getString(StringResources.permission_storage_picture_appeal_cancel_tips), UIUtils.getAppName(this.getActivity()));
            PermissionExtKt.requestStoragePermission(this.getActivity(), albumTips, new Function1<Boolean, Unit>() {
               public Unit onResult(Boolean isGranted) {
                  MethodTrace.enter(30486);
                  if (isGranted) {
                     AppealCancelFragment.this.takePhoto.goPictures();
                  } else {
                     AppealCancelFragment.this.toast(StringResources.permission_refused_tips);
                  }

                  MethodTrace.exit(30486);
                  return null;
               }

               @Override
               public Unit invoke(Boolean isGranted) {
                  MethodTrace.enter(30487);
                  Unit result = onResult(isGranted);
                  MethodTrace.exit(30487);
                  return result;
               }
            });
         }
      }

      MethodTrace.exit(23059);
   }

   /**
    * Fills the cover image view, the slot selected with index 0.
    */
   @Override
   public void showBitmap(Bitmap bitmap) {
      MethodTrace.enter(23071);
      this.coverImage.setImageBitmap(bitmap);
      MethodTrace.exit(23071);
   }

   /**
    * Fills the evidence image view, the slot selected with index 1.
    */
   @Override
   public void showThumb(Bitmap bitmap) {
      MethodTrace.enter(23072);
      this.evidenceImage.setImageBitmap(bitmap);
      MethodTrace.exit(23072);
   }
}
