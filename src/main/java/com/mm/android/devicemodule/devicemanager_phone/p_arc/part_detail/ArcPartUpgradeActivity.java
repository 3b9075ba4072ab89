/*
 * Shows an accessory's firmware version and runs its cloud upgrade, acting as the view for
 * ArcPartUpgradePresenter. The presenter is given the launch bundle and asked for upgrade info,
 * which comes back through showPartUpgrade. A confirmed click on the upgrade button starts the
 * upgrade, and setUpgrading reports whether it began. After that, the presenter's progress query
 * runs every 3 seconds through the handler, and each answer arrives in showUpgradeStatus, which
 * either updates the progress bar or ends with a success event. queryFlag gates that polling,
 * upgradeState remembers the last status seen, and upgradeVersion holds the target version used to
 * detect completion.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;

import diagnostics.MethodTrace;

import com.mm.android.devicemodule.devicemanager_base.contract.ArcUpgradeView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ArcPartUpgradePresenter;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.entity.arc.ArcPartUpgrade;
import com.mm.android.mobilecommon.entity.things.UpgradeStatusInfo;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Arc配件升级界面
 */
public class ArcPartUpgradeActivity extends BaseMvpActivity implements View.OnClickListener, ArcUpgradeView {


    /**
     * Created in initPresenter; the click handlers and view callbacks all call through it, so they
     * rely on initPresenter having run first.
     */
    private ArcPartUpgradePresenter presenter;

    public ArcPartUpgradeActivity() {
        MethodTrace.enter(83073);
        // Starting at "idle" means the first "upgrading" status counts as a transition, so the
        // part-type alert in updateUpgradeStatus can fire.
        upgradeState = "idle";
        queryFlag = true;
        upgradeVersion = "";
        // Only used to post the delayed progress polls; onDestroy drops anything still queued on
        // it.
        handler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                MethodTrace.enter(78684);
                super.handleMessage(msg);
                MethodTrace.exit(78684);
            }
        };
        MethodTrace.exit(83073);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(83074);
        setContentView(LayoutRes.activity_arc_part_upgrade);
        MethodTrace.exit(83074);
    }

    private TextView currentVersion;
    private TextView latestVersion;
    private TextView latestVersionDescription;
    private TextView upgradeDescription;
    private TextView upgradeButton;
    private View upgradeContainer;
    private ScrollView cloudUpgradeContent;

    private View progressPanel;
    private ProgressBar progressBar;
    private TextView progressText;
    private TextView upgradeErrorTip;
    /**
     * Set by bindUpgradeInfo only when the part can be upgraded, and handed to the presenter when
     * the user confirms.
     */
    private String upgradeUrl;
    /**
     * Last status applied by updateUpgradeStatus, one of "idle", "downloading" or "upgrading"; an
     * unknown status leaves it unchanged.
     */
    private String upgradeState;
    /**
     * While true, a progress answer or an empty answer schedules the next poll; it is cleared when
     * no upgrade is offered, when completion is detected, and on destroy.
     */
    private boolean queryFlag;
    /**
     * Target version remembered from bindUpgradeInfo and matched against the reported version to
     * spot an idle part that has already finished.
     */
    private String upgradeVersion;

    @Override
    protected void initView() {
        MethodTrace.enter(83075);
        initTitleBar();
        upgradeErrorTip = (TextView) findViewById(ViewIds.upgrade_error_tip_tv);
        currentVersion = findViewById(ViewIds.current_version);
        latestVersion = findViewById(ViewIds.latest_version);
        latestVersionDescription = findViewById(ViewIds.latest_version_description);
        upgradeDescription = findViewById(ViewIds.upgrage_description);
        upgradeButton = findViewById(ViewIds.upgrade);
        upgradeContainer = findViewById(ViewIds.upgrade_contianer);
        cloudUpgradeContent = (ScrollView) findViewById(ViewIds.cloud_upgrade_content);

        progressPanel = findViewById(ViewIds.progress_panel);
        progressBar = findViewById(ViewIds.progressbar);
        progressText = findViewById(ViewIds.progress_text);

        // The button opens a confirmation first; cancel only dismisses, and only confirm starts
        // the upgrade check.
        upgradeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(101249);
                MethodTrace.onViewClick(v);
                    new CommonAlertDialog.Builder(ArcPartUpgradeActivity.this).setMessage(StringIds.device_settings_cloud_upgrade_hints)
                            .setNegativeButton(StringIds.common_cancel, new CommonAlertDialog.OnClickListener() {
                                @Override
                                public void onClick(CommonAlertDialog dialog, int which) {
                                    MethodTrace.enter(59472);
                                    dialog.dismiss();
                                    MethodTrace.exit(59472);
                                }
                            }).setPositiveButton(StringIds.common_confirm, new CommonAlertDialog.OnClickListener() {
                                @Override
                                public void onClick(CommonAlertDialog dialog, int which) {
                                    MethodTrace.enter(79206);
                                    // Hides any error left by showProgress, so a retry does not
                                    // show the old failure next to the new attempt.
                                    upgradeErrorTip.setVisibility(View.GONE);
                                    presenter.startUpgradeCheck(upgradeUrl);
                                    MethodTrace.exit(79206);
                                }
                            }).show();
                MethodTrace.exit(101249);
            }
        });
        MethodTrace.exit(83075);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(83077);
        // The bundle is dispatched before checkUpgrade, so the presenter has the part's details
        // when it fetches upgrade info; the result comes back through showPartUpgrade.
        presenter = new ArcPartUpgradePresenter<>(this, this);
        presenter.dispatchBundleData(getBundle());
        presenter.checkUpgrade();
        MethodTrace.exit(83077);
    }

    private void initTitleBar() {
        MethodTrace.enter(83076);
        ImageView backBtn = (ImageView) findViewById(ViewIds.title_left_image);
        backBtn.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        backBtn.setOnClickListener(this);
        TextView title = (TextView) findViewById(ViewIds.title_center);
        title.setText(StringIds.device_settings_cloud_upgrade_title);
        MethodTrace.exit(83076);
    }


    /**
     * Fills both version labels, then either shows the upgrade section or hides everything and
     * reports that no new version exists. When the part is already mid-upgrade, this is where
     * polling is resumed.
     */
    private void bindUpgradeInfo(ArcPartUpgrade info, UpgradeStatusInfo upgradeInfo) {
        MethodTrace.enter(83080);
        currentVersion.setText(info.getApVersion());
        latestVersion.setText(info.getUpgradeVersion());

        if (info.isCanBeUpgrade()) {
            upgradeVersion = info.getUpgradeVersion();
            upgradeUrl = info.getUpgradeUrl();
            upgradeDescription.setText(info.getUpgradeDescription());
            upgradeContainer.setVisibility(View.VISIBLE);
            cloudUpgradeContent.setVisibility(View.VISIBLE);
            // Any status other than idle means an upgrade is already running on the part. The
            // button is swapped for the progress panel, and polling resumes unless it was turned
            // off. A percent that is not an integer is logged, the progress panel stays visible,
            // and polling still resumes unless it was turned off.
            if (upgradeInfo != null && !"idle".equalsIgnoreCase(upgradeInfo.getStatus())) {
                try {
                    upgradeContainer.setVisibility(View.GONE);
                    progressPanel.setVisibility(View.VISIBLE);
                    // Parses the percent once here and again on the next line; both parses fail
                    // together, so the catch below handles either.
                    progressBar.setProgress(Integer.valueOf(upgradeInfo.getPercent()));
                    updateUpgradeStatus(upgradeInfo.getStatus(), Integer.valueOf(upgradeInfo.getPercent()));
                    if (queryFlag) {
                        presenter.loadUpgradeProgress();
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    if (queryFlag) {
                        presenter.loadUpgradeProgress();
                    }
                }
            }
        } else {
            // The "already latest" text is only set when no upgrade version is reported; a
            // reported version that cannot be applied leaves that label untouched.
            if (TextUtils.isEmpty(info.getUpgradeVersion())) {
                latestVersionDescription.setText(getString(StringIds.device_upgrade_alreay_latest_version));
            }
            // Clearing the flag here means later progress answers will not keep scheduling polls
            // for a part with nothing to install.
            queryFlag = false;
            upgradeDescription.setVisibility(View.GONE);
            upgradeContainer.setVisibility(View.GONE);
            cloudUpgradeContent.setVisibility(View.GONE);

            progressPanel.setVisibility(View.GONE);
            showToastInfo(StringIds.device_settings_cloud_upgrade_no_version, Toast.LENGTH_SHORT);
        }
        MethodTrace.exit(83080);

    }

    /**
     * Builds the progress label from the status and percent; for example "downloading" with 45
     * gives the download string followed by "45%". A status that matches no case leaves text
     * empty, which clears progressText.
     */
    private void updateUpgradeStatus(String status, int percent) {
        MethodTrace.enter(83084);
        String text = "";
        switch (status) {
            case "idle":
                text = getString(StringIds.device_settings_cloud_upgrade_download);
                upgradeState = "idle";
                break;
            case "downloading":
                text = getString(StringIds.device_settings_cloud_upgrade_download) + percent + "%";
                upgradeState = "downloading";
                break;
            case "upgrading":
                text = getString(StringIds.device_settings_cloud_upgrade_upgrading) + percent + "%";
                // The alert appears only on the change into "upgrading", because upgradeState is
                // set to "upgrading" right after. Repeated "upgrading" polls therefore show it
                // once per run, and only for the two part types named.
                if ("RemoteControl".equals(presenter.getPartType()) && upgradeState != "upgrading") {
                    showAlertDialog2(getResources().getString(StringIds.arc_part_uodate));
                } else if ("UrgencyButton".equals(presenter.getPartType()) && upgradeState != "upgrading") {
                    showAlertDialog2(getResources().getString(StringIds.arc_part_update_emergency_button));
                }
                upgradeState = "upgrading";
                break;
        }
        progressText.setText(text);
        MethodTrace.exit(83084);

    }

    /**
     * true restores the upgrade button and hides progress; false does the reverse. It is only
     * called with true, when the upgrade fails to start.
     */
    private void showProgressPanel(boolean isSuccess) {
        MethodTrace.enter(83086);
        if (isSuccess) {
            upgradeContainer.setVisibility(View.VISIBLE);
            progressPanel.setVisibility(View.GONE);
        } else {
            upgradeContainer.setVisibility(View.GONE);
            progressPanel.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(83086);
    }

    private Handler handler;

    @Override
    public void showUpgradeStatus(UpgradeStatusInfo upgradeStatusInfo) {
        MethodTrace.enter(83081);
        if (upgradeStatusInfo != null) {
            LogUtil.d("ArcPartUpgradeActivity","showArcPartUpgradeStatus " + upgradeStatusInfo.getStatus()+"--getPercent:"+upgradeStatusInfo.getPercent());
            // Three answers count as finished: "upgrading" at "100", "idle" at "100", or "idle" at
            // "0" with a non-empty version equal to upgradeVersion, ignoring case. For example,
            // idle/0 with the target version succeeds, while idle/0 with any other version keeps
            // polling. The percent is compared as text, so "100.0" would not match.
            if (("upgrading".equalsIgnoreCase(upgradeStatusInfo.getStatus()) && upgradeStatusInfo.getPercent().equals("100"))
                    || ("idle".equalsIgnoreCase(upgradeStatusInfo.getStatus()) && upgradeStatusInfo.getPercent().equals("100"))
                    || ("idle".equalsIgnoreCase(upgradeStatusInfo.getStatus()) && upgradeStatusInfo.getPercent().equals("0")
                    && !TextUtils.isEmpty(upgradeStatusInfo.getVersion()) && upgradeStatusInfo.getVersion().equalsIgnoreCase(upgradeVersion))) {
                // Stopping polling first means no queued answer can bring the progress panel back.
                // The current version label then takes the latest version's text.
                queryFlag = false;
                currentVersion.setText(latestVersion.getText());
                upgradeDescription.setVisibility(View.GONE);
                upgradeContainer.setVisibility(View.GONE);
                cloudUpgradeContent.setVisibility(View.GONE);

                progressPanel.setVisibility(View.GONE);
                showToastInfo(StringIds.device_settings_cloud_upgrade_success, 20000);
                Bundle bundle = new Bundle();
                bundle.putString("alarmPartSN", presenter.getPartSn());
                bundle.putString("alarmPartVersion", latestVersion.getText().toString());
                // The event carries the part serial and its new version so other screens can
                // update their own display of this part.
                EventBus.getDefault().post(new DeviceManagerCommonEvent("device_arc_part_upgrade_success", bundle));
            } else {
                LogUtil.d("ArcPartUpgradeActivity","showArcPartUpgradeStatus else " + upgradeStatusInfo.getStatus()+"--mQueryFlag:"+queryFlag);
                // A non-integer percent leaves the bar and label as they were, but the poll below
                // is still scheduled.
                try {
                    progressBar.setProgress(Integer.valueOf(upgradeStatusInfo.getPercent()));
                    updateUpgradeStatus(upgradeStatusInfo.getStatus(), Integer.valueOf(upgradeStatusInfo.getPercent()));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                if (queryFlag) {
                    // Each answer schedules at most one follow-up 3 seconds later, so polling runs
                    // as a single chain and not as overlapping timers.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MethodTrace.enter(54792);
                            presenter.loadUpgradeProgress();
                            MethodTrace.exit(54792);
                        }
                    }, 3000);
                }

            }
        } else {
            // An empty answer is treated as a failed query and retried after the same 3-second
            // delay, as long as polling is still enabled.
            if (queryFlag) {
                if (queryFlag) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MethodTrace.enter(97831);
                            presenter.loadUpgradeProgress();
                            MethodTrace.exit(97831);
                        }
                    }, 3000);
                }
            }
        }
        MethodTrace.exit(83081);
    }

    @Override
    public void setUpgrading(boolean isUpgrading) {
        MethodTrace.enter(83083);
        // On a successful start the panel resets to 0% with the download label, and the first poll
        // is scheduled without checking queryFlag. After that, showUpgradeStatus keeps the chain
        // going.
        if (isUpgrading) {
            upgradeContainer.setVisibility(View.GONE);
            progressPanel.setVisibility(View.VISIBLE);
            progressBar.setProgress(0);
            progressText.setText(getResources().getString(StringIds.device_settings_cloud_upgrade_download));
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.enter(92288);
                    presenter.loadUpgradeProgress();
                    MethodTrace.exit(92288);
                }
            }, 3000);
        } else {
            // On failure the button comes back through showProgressPanel(true), so the user can
            // try again.
            showToastInfo(StringIds.device_settings_cloud_upgrade_faild, Toast.LENGTH_SHORT);
            showProgressPanel(true);
        }
        MethodTrace.exit(83083);
    }

    public void showAlertDialog2(final String message ) {
        MethodTrace.enter(83085);
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(this);
        // Not cancelable, so the message can only be closed with its one button.
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton(getResources().getString(StringIds.device_add_kown_tag), new CommonAlertDialog.OnClickListener() {
            @Override
            public void onClick(CommonAlertDialog dialog, int which) {
                MethodTrace.enter(100086);
                dialog.dismiss();
                MethodTrace.exit(100086);
            }
        });
        builder.show();
        MethodTrace.exit(83085);
    }

    @Override
    public void showProgress(int errorMsgId) {
        MethodTrace.enter(83082);

        // Despite its name, this reports an error. It shows the message, makes sure the upgrade
        // section is visible, and relabels the button as retry. Clicking it runs the same
        // confirm-then-check flow.
        upgradeErrorTip.setVisibility(View.VISIBLE);
        upgradeErrorTip.setText(getString(errorMsgId));

        cloudUpgradeContent.setVisibility(View.VISIBLE);
        upgradeContainer.setVisibility(View.VISIBLE);
        upgradeButton.setText(StringIds.mobile_common_download_manager_retry);

        MethodTrace.exit(83082);
    }

    @Override
    public void showPartUpgrade(ArcPartUpgrade arcPartUpgrade, UpgradeStatusInfo upgradeStatusInfo) {
        MethodTrace.enter(83079);
        // A null result is ignored, so the screen keeps whatever it was already showing.
        if (arcPartUpgrade != null) {
            bindUpgradeInfo(arcPartUpgrade, upgradeStatusInfo);
        }
        MethodTrace.exit(83079);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(83078);
        MethodTrace.onViewClick(v);
        // Only the title-bar back image is registered with this listener, in initTitleBar; the
        // upgrade button has its own listener.
        if (v.getId() == ViewIds.title_left_image) {
            finish();
        }
        MethodTrace.exit(83078);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.onWindowFocus(this, hasFocus);
    }

    @Override
    protected void onDestroy() {
        MethodTrace.enter(83087);
        super.onDestroy();
        // Clearing the flag stops showUpgradeStatus from scheduling new polls. Polls already
        // posted to the handler are removed.
        queryFlag = false;
        // Passing null removes every queued callback and message on this handler, including all
        // pending poll runnables.
        handler.removeCallbacksAndMessages(null);
        MethodTrace.exit(83087);
    }
}
