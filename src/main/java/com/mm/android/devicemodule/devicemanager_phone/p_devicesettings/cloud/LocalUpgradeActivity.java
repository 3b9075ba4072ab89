/*
 * Drives a local firmware upgrade screen through a presenter that reports back via the ServiceView
 * callbacks. Each callback writes into one widget: the current or latest version text, the
 * description, the upgrade button, or the progress bar and its label. initPresenter builds a
 * CloudUpgradePresenter, initData hands it the launching intent, and the upgrade button opens a
 * confirm dialog whose positive button calls scanQrCode. All widgets are looked up in initView, so
 * callbacks must not arrive before it runs. onDestroy calls createQrCode after the base teardown.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.cloud;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import com.mm.android.devicemodule.devicemanager_base.contract.QrCodePresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.ServiceView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.CloudUpgradePresenter;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;

public class LocalUpgradeActivity<T extends QrCodePresenter> extends BaseMvpActivity<T>
        implements View.OnClickListener, ServiceView {
    private TextView currentVersionView, latestVersionView, descriptionView, upgradeButton, progressText;
    private View progressPanel;
    private ProgressBar progressBar;

    public void showServiceName(String serviceName) {
        MethodTrace.begin(80371);
        // Writes the description text; status 3 later hides this view.
        descriptionView.setText(serviceName);
        MethodTrace.end(80371);
    }

    /**
     * Status codes switch the lower part of the screen. 0 shows the upgrade button and hides the
     * progress panel. 1 shows the panel with the download label and the bar reset to 0. 2 shows
     * the panel without touching bar or label, so progress from showServiceCount carries on. 3
     * hides button, panel and description and puts the presenter's getQrCodeText into the
     * current-version view. Any other value changes nothing.
     */
    public void showServiceStatus(int statusType) {
        MethodTrace.begin(80372);
        if (statusType == 0) {
            upgradeButton.setVisibility(View.VISIBLE);
            progressPanel.setVisibility(View.GONE);
        } else if (statusType == 1) {
            upgradeButton.setVisibility(View.GONE);
            progressPanel.setVisibility(View.VISIBLE);
            progressText.setText(getResources().getString(StringIds.device_settings_cloud_upgrade_download));
            progressBar.setProgress(0);
        } else if (statusType == 2) {
            upgradeButton.setVisibility(View.GONE);
            progressPanel.setVisibility(View.VISIBLE);
        } else if (statusType == 3) {
            upgradeButton.setVisibility(View.GONE);
            progressPanel.setVisibility(View.GONE);
            descriptionView.setVisibility(View.GONE);
            String currentVersion = mPresenter.getQrCodeText();
            currentVersionView.setText(currentVersion);
        }
        MethodTrace.end(80372);
    }

    /**
     * Writes the value straight into the bar; ProgressBar clamps it to its 0..max range.
     */
    public void showServiceCount(int count) {
        MethodTrace.begin(80373);
        progressBar.setProgress(count);
        MethodTrace.end(80373);
    }

    public void showServiceDesc(String serviceDesc) {
        MethodTrace.begin(80369);
        currentVersionView.setText(serviceDesc);
        MethodTrace.end(80369);
    }

    /**
     * Fills the label under the progress bar, which status 1 set to the download text.
     */
    public void showServicePrice(String servicePrice) {
        MethodTrace.begin(80374);
        progressText.setText(servicePrice);
        MethodTrace.end(80374);
    }

    protected void initData() {
        MethodTrace.begin(80366);
        // Needs mPresenter, so initPresenter must have run first.
        mPresenter.dispatchIntentData(getIntent());
        MethodTrace.end(80366);
    }

    protected void initLayout() {
        MethodTrace.begin(80363);
        setContentView(LayoutRes.device_module_local_device_update);
        MethodTrace.end(80363);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.begin(80365);
        // The activity passes itself for both constructor arguments; the cast to T is unchecked.
        mPresenter = (T) new CloudUpgradePresenter(this, this);
        MethodTrace.end(80365);
    }

    protected void initView() {
        MethodTrace.begin(80364);
        ImageView leftView = (ImageView) findViewById(ViewIds.title_left_image);
        leftView.setBackgroundResource(DrawableRes2.title_btn_back);
        leftView.setOnClickListener(this);
        TextView centerView = (TextView) findViewById(ViewIds.title_center);
        centerView.setText(StringIds.device_settings_cloud_upgrade_title);
        currentVersionView = (TextView) findViewById(ViewIds.current_version);
        latestVersionView = (TextView) findViewById(ViewIds.latest_version);
        descriptionView = (TextView) findViewById(ViewIds.upgrage_description);

        upgradeButton = (TextView) findViewById(ViewIds.upgrade);
        upgradeButton.setOnClickListener(this);

        // The panel holds the bar and its label, and showServiceStatus shows or hides them as one
        // unit.
        progressPanel = findViewById(ViewIds.progress_panel);
        progressBar = (ProgressBar) findViewById(ViewIds.progressbar);
        progressText = (TextView) findViewById(ViewIds.progress_text);
        MethodTrace.end(80364);
    }

    public void onClick(View v) {
        MethodTrace.begin(80368);
        MethodTrace.trackClick(v);
        int i = v.getId();
        if (i == ViewIds.title_left_image) {
            finish();
        } else if (i == ViewIds.upgrade) {
            (new CommonAlertDialog.Builder(this)).setMessage(StringIds.device_settings_cloud_upgrade_hints).setNegativeButton(StringIds.common_cancel, new CommonAlertDialog.OnClickListener() {
                public void onClick(CommonAlertDialog dialog, int which) {
                    MethodTrace.begin(91437);
                    dialog.dismiss();
                    MethodTrace.end(91437);
                }
            }).setPositiveButton(StringIds.common_confirm, new CommonAlertDialog.OnClickListener() {
                // Only the confirm button starts work, via the presenter's scanQrCode; cancel just
                // dismisses the dialog.
                public void onClick(CommonAlertDialog dialog, int which) {
                    MethodTrace.begin(97223);
                    mPresenter.scanQrCode();
                    MethodTrace.end(97223);
                }
            }).show();
        }
        MethodTrace.end(80368);
    }

    protected void onDestroy() {
        MethodTrace.begin(80367);
        super.onDestroy();
        // Runs after super.onDestroy, so the presenter is called once the base teardown is done.
        mPresenter.createQrCode();
        MethodTrace.end(80367);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }

    /**
     * visibility goes straight to setVisibility, so it should be View.VISIBLE, INVISIBLE or GONE.
     */
    public void showServiceDetail(String serviceDetail, int visibility) {
        MethodTrace.begin(80375);
        upgradeButton.setText(serviceDetail);
        upgradeButton.setVisibility(visibility);
        MethodTrace.end(80375);
    }

    public void showServiceError(String serviceError) {
        MethodTrace.begin(80370);
        // Error text is shown in the latest-version view, replacing whatever version was there.
        latestVersionView.setText(serviceError);
        MethodTrace.end(80370);
    }
}
