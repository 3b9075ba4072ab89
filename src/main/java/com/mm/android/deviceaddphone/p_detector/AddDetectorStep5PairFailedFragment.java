/*
 * Shows the pairing-failed screen of the detector flow, offering a restart or an exit. It has no
 * presenter and loads no data. onCreateView inflates and wires the title bar once and reuses that
 * view afterwards. The back button and an ActionEvent with code detectorFailedBack both lead to
 * showExitDialog, whose confirm button closes the scan flow through DeviceAddNavigator. Restart
 * posts restartAction on the default EventBus.
 */
package com.mm.android.deviceaddphone.p_detector;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.event.ActionEvent;
import app.resources.strings.DrawableRes2;
import app.resources.strings.LayoutRes;
import app.resources.strings.ResourceIds;
import app.resources.strings.StringResources;

import com.mm.android.deviceaddphone.navigation.DeviceAddNavigator;
import com.mm.android.deviceaddphone.views.popwindow.PopWindowFactory;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;

import diagnostics.MethodTrace;

import org.greenrobot.eventbus.EventBus;

public class AddDetectorStep5PairFailedFragment extends BaseMvpFragment implements View.OnClickListener {

    private View contentView;

    public static Fragment newInstance() {
        MethodTrace.begin(29015);
        Fragment setPwdFragment = new AddDetectorStep5PairFailedFragment();
        MethodTrace.end(29015);
        return setPwdFragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onMessageEvent(BaseEvent event) {
        // Base handling runs first; the back event, matched ignoring case, is handled like the
        // back button, by asking before leaving.
        MethodTrace.begin(29016);
        super.onMessageEvent(event);
        if (event instanceof ActionEvent) {
            if (ActionEvent.detectorFailedBack.equalsIgnoreCase(event.getCode())) {
                showExitDialog();
            }
        }
        MethodTrace.end(29016);
    }

    /**
     * Empty because the screen needs no presenter; onCreateView still calls it in the shared
     * order.
     */
    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView(View contentView) {
        MethodTrace.begin(29018);
        TextView title = contentView.findViewById(ResourceIds.title_center);
        title.setText(StringResources.add_detector);
        ImageView titleLeftIcon = contentView.findViewById(ResourceIds.title_left_image);
        titleLeftIcon.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        titleLeftIcon.setOnClickListener(this);
        ImageView titleRightIcon = contentView.findViewById(ResourceIds.title_right_image);
        titleRightIcon.setVisibility(View.VISIBLE);
        titleRightIcon.setOnClickListener(this);
        titleRightIcon.setBackgroundResource(DrawableRes2.common_nav_more_selector);
        contentView.findViewById(ResourceIds.add_detector_step5_restart).setOnClickListener(this);
        MethodTrace.end(29018);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        MethodTrace.begin(29017);
        // A cached view is detached from its old parent before reuse, because a View may have only
        // one parent.
        isDestoryView = false;
        if (contentView != null) {
            ViewGroup parent = (ViewGroup) contentView.getParent();
            if (parent != null) {
                parent.removeView(contentView);
            }
        } else {
            contentView = inflater.inflate(LayoutRes.add_detector_step5_pair_failed, container, false);
            initPresenter();
            initView(contentView);
            initData();
        }
        MethodTrace.end(29017);
        return contentView;
    }

    /**
     * Empty: nothing on this screen depends on the device model.
     */
    @Override
    protected void initData() {

    }


    @Override
    public void onClick(View v) {
        MethodTrace.begin(29019);
        MethodTrace.trackClick(v);
        int id = v.getId();
        if (id == ResourceIds.title_left_image) {
            // Back never pops directly; it asks for confirmation first.
            showExitDialog();
        } else if (id == ResourceIds.title_right_image) {
            if (getActivity() != null) {
                PopWindowFactory pwf = new PopWindowFactory();
                pwf.showPopWindow(getActivity(), PopWindowFactory.PopWindowType.OPTION4);
            }
        } else if (id == ResourceIds.add_detector_step5_restart) {
            // Restart is only broadcast, as on the help screen; this fragment does not handle the
            // event itself.
            EventBus.getDefault().post(new ActionEvent(ActionEvent.restartAction));
        }
        MethodTrace.end(29019);
    }

    private void showExitDialog() {
        // Builds a two-button dialog on the current Activity. Confirm calls closeScanFragment with
        // this fragment's manager. Cancel passes a null listener, so no code in this class runs
        // for it.
        MethodTrace.begin(29020);
        CommonAlertDialog.Builder builder;
        builder = new CommonAlertDialog.Builder(getActivity());

        builder.setMessage(StringResources.add_part_no_exit_tip);
        builder.setPositiveButton(StringResources.device_add_exit_confirm,
                new CommonAlertDialog.OnClickListener() {
            @Override
            public void onClick(CommonAlertDialog dialog, int which) {
                MethodTrace.begin(30896);
                // getFragmentManager is read when the button is pressed, not when the dialog is
                // built.
                DeviceAddNavigator.closeScanFragment(getFragmentManager());
                MethodTrace.end(30896);
            }
        });
        builder.setNegativeButton(StringResources.common_cancel, null);
        builder.show();
        MethodTrace.end(29020);
    }
}
