/*
 * Imports devices from a result string passed in a bundle, using the text the user typed as the
 * check value. dispatchBundleData must run first to store the string. start then calls the batch
 * importer and either shows a password-error toast or announces the import with two events, shows
 * a success toast and clears the input.
 */
package add.device.presenter;

import android.os.Bundle;

import app.devicepresenter.SearchView;
import app.devicepresenter.SetupPresenter;
import app.resources.strings.StringResources;

import com.mm.android.deviceaddbase.helper.DeviceBatchImporter;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.mvp.BasePresenter;

public class ImportDeviceCardPresenter<T extends SearchView> extends BasePresenter<T> implements SetupPresenter {
    private String resultString;

    public ImportDeviceCardPresenter(T view) {
        super(view);
    }

    @Override
    public void dispatchBundleData(Bundle bundle) {
        diagnostics.MethodTrace.B(22038);
        super.dispatchBundleData(bundle);
        if (bundle != null) {
            // A missing key leaves resultString null, and start then passes null to the importer.
            this.resultString = bundle.getString("resultString");
        }
        diagnostics.MethodTrace.F(22038);
    }

    @Override
    public void start() {
        diagnostics.MethodTrace.B(22040);
        // A result keyed -66 means the entered password was rejected.
        if (DeviceBatchImporter.getInstance().importDevicesWithChecksum(this.resultString, ((SearchView) this.mView.get()).getInput()).containsKey(Integer.valueOf(-66))) {
            ((SearchView) this.mView.get()).showToastInfo(StringResources.login_psw_error, 0);
        } else {
            // Both events fire only on the non-error path, before the success toast, so listeners
            // can react to the new devices.
            new DeviceManagerCommonEvent("import_device_card_action").notifyEvent();
            new DMSSCommonEvent(DMSSCommonEvent.OTHER_GO_DEVICE_MANAGER_START).notifyEvent();
            ((SearchView) this.mView.get()).showToastInfo(StringResources.import_device_card_success, 20000);
            ((SearchView) this.mView.get()).clearInput();
        }
        diagnostics.MethodTrace.F(22040);
    }
}
