/*
 * Drives a screen that applies two kinds of settings to the device taken from the launching
 * intent: a selected channel index and a set of checked rings listed by serial number. submit
 * fills the view with one unchecked entry per device from the local device store, isValid reports
 * whether anything was chosen, and load starts the save. With an index selected, load sends it
 * through connectWlan and reaches the ring list in saveChecked only after that handler reports
 * success. Otherwise it goes straight to applyConfig or, with nothing checked, reports success at
 * once. Both network calls answer through Handlers that stop early once the view is inactive.
 */
package add.device.presenter;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import app.devicepresenter.DevicePresenter;
import app.devicepresenter.DoorbellView;
import app.device.add.DeviceAddManager;
import app.device.add.DeviceService;
import app.provider2.ProviderFactory;
import app.resources.strings.StringResources;

import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.doorbell.AboutDSInfo;
import com.mm.android.mobilecommon.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import diagnostics.MethodTrace;

public class AboutDsPresenter<T extends DoorbellView, F extends DeviceService> extends BasePresenter<T> implements DevicePresenter {
    /**
     * Built by submit and handed to the view; later steps read the checked state back through the
     * view's getRings rather than from this field.
     */
    private ArrayList<AboutDSInfo> aboutDsList;
    /**
     * Set in dispatchIntentData; changeChannel and applyConfig read its serial number, so it must
     * be set before load runs.
     */
    private DeviceEntity device;
    private F model;
    /**
     * -1 means no channel is chosen; load and isValid both test against -1.
     */
    private int selectedIndex;

    public AboutDsPresenter(T t) {
        super(t);
        MethodTrace.begin(30993);
        this.selectedIndex = -1;
        // The model is a DeviceAddManager whatever F is; the generic cast is not checked at run
        // time.
        this.model = (F) new DeviceAddManager();
        MethodTrace.end(30993);
    }

    /**
     * Second stage after a successful channel change: it collects the serials of checked rings
     * again and saves them. With none checked it ends the flow the same way as the success branch
     * of applyConfig's handler.
     */
    private void saveChecked() {
        MethodTrace.begin(30997);
        ArrayList arrayList = new ArrayList();
        Iterator<AboutDSInfo> it = this.mView.get().getRings().iterator();
        while (it.hasNext()) {
            AboutDSInfo next = it.next();
            if (next.isChecked()) {
                arrayList.add(next.getSn());
            }
        }
        if (arrayList.size() > 0) {
            applyConfig(arrayList);
        } else {
            this.mView.get().showToastInfo(StringResources.common_msg_save_cfg_success, 20000);
            this.mView.get().hideProgressDialog();
            this.mView.get().showLoading();
        }
        MethodTrace.end(30997);
    }

    @Override
    public void load() {
        MethodTrace.begin(30996);
        // This dialog is closed by whichever branch ends the flow, including the handlers' exits
        // for an inactive view.
        this.mView.get().showProgressDialog(StringResources.common_msg_wait, false);
        ArrayList arrayList = new ArrayList();
        Iterator<AboutDSInfo> it = this.mView.get().getRings().iterator();
        while (it.hasNext()) {
            AboutDSInfo next = it.next();
            if (next.isChecked()) {
                arrayList.add(next.getSn());
            }
        }
        // The channel takes priority. Example: index 2 with rings A and B checked calls
        // connectWlan(sn, 2), and on success saveChecked collects A and B and calls applyConfig.
        // The list built above goes to applyConfig only in the next branch.
        if (this.selectedIndex != -1) {
            changeChannel(this.selectedIndex);
        } else if (arrayList.size() > 0) {
            applyConfig(arrayList);
        } else {
            this.mView.get().showToastInfo(StringResources.common_msg_save_cfg_success, 20000);
            this.mView.get().hideProgressDialog();
            this.mView.get().showLoading();
        }
        MethodTrace.end(30996);
    }

    /**
     * Sends the index with the device serial to connectWlan; the result comes back on this
     * Handler, which uses the calling thread's looper.
     */
    public void changeChannel(final int i) {
        MethodTrace.begin(30998);
        Handler connectHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                MethodTrace.begin(31416);
                // If the view is gone, only the dialog is closed and no later step runs.
                if (!AboutDsPresenter.this.mView.get().isViewActive()) {
                    AboutDsPresenter.this.mView.get().hideProgressDialog();
                    MethodTrace.end(31416);
                    return;
                }
                // A what 1 message with a true payload continues to saveChecked, and one with a
                // false payload closes the dialog and shows the save failure toast. Any other code
                // shows the error tip for arg1.
                if (message.what == 1) {
                    if (((Boolean) message.obj).booleanValue()) {
                        AboutDsPresenter.this.saveChecked();
                    } else {
                        AboutDsPresenter.this.mView.get().hideProgressDialog();
                        AboutDsPresenter.this.mView.get().showToastInfo(StringResources.common_msg_save_cfg_failed, 0);
                    }
                } else {
                    AboutDsPresenter.this.mView.get().hideProgressDialog();
                    AboutDsPresenter.this.mView.get().showToastInfo(UniBusinessErrorTip.getErrorTipInt(message.arg1));
                }
                MethodTrace.end(31416);
            }
        };
        this.model.connectWlan(this.device.getSN(), i, connectHandler);
        MethodTrace.end(30998);
    }

    @Override
    public DeviceEntity getDevice() {
        return this.device;
    }

    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.begin(30994);
        super.dispatchIntentData(intent);
        if (intent != null) {
            // The device arrives as a Serializable extra under the key deviceEntity; a null intent
            // leaves any earlier device in place.
            this.device = (DeviceEntity) intent.getSerializableExtra("deviceEntity");
        }
        MethodTrace.end(30994);
    }

    @Override
    public void select(int i) {
        // Any int is stored; passing -1 restores the no-selection state.
        this.selectedIndex = i;
    }

    @Override
    public int getIndex() {
        return this.selectedIndex;
    }

    public void closePage() {
        MethodTrace.begin(31001);
        this.mView.get().hideList();
        MethodTrace.end(31001);
    }

    @Override
    public boolean isValid() {
        // True when a channel index is set or at least one ring in the view is checked; the loop
        // stops at the first checked ring. An empty ring list with no index gives false.
        boolean ringChecked;
        MethodTrace.begin(31000);
        Iterator<AboutDSInfo> it = this.mView.get().getRings().iterator();
        while (true) {
            if (!it.hasNext()) {
                ringChecked = false;
                break;
            } else if (it.next().isChecked()) {
                ringChecked = true;
                break;
            }
        }
        if (this.selectedIndex == -1 && !ringChecked) {
            MethodTrace.end(31000);
            return false;
        }
        MethodTrace.end(31000);
        return true;
    }

    /**
     * Saves the given serials for the device. The handler treats message code 20000 as success and
     * any other code as failure.
     */
    public void applyConfig(List<String> list) {
        MethodTrace.begin(30999);
        Handler saveHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                MethodTrace.begin(32023);
                if (!AboutDsPresenter.this.mView.get().isViewActive()) {
                    AboutDsPresenter.this.mView.get().hideProgressDialog();
                    MethodTrace.end(32023);
                    return;
                }
                if (message.what == 20000) {
                    AboutDsPresenter.this.mView.get().showToastInfo(StringResources.common_msg_save_cfg_success, 20000);
                    AboutDsPresenter.this.mView.get().hideProgressDialog();
                    AboutDsPresenter.this.mView.get().showLoading();
                } else {
                    AboutDsPresenter.this.mView.get().hideProgressDialog();
                    AboutDsPresenter.this.mView.get().showToastInfo(StringResources.common_msg_save_cfg_failed, 0);
                }
                MethodTrace.end(32023);
            }
        };
        this.model.saveWifiList(this.device.getSN(), list, saveHandler);
        MethodTrace.end(30999);
    }

    @Override
    public void submit() {
        MethodTrace.begin(30995);
        // Queries the locally stored devices for the current account name; each becomes an entry
        // that starts unchecked and carries the device's serial and name.
        List<DeviceEntity> allDeviceListWithNeedWithOutShared = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getAllDeviceListWithNeedWithOutShared(6);
        // A new list is made on every call, so check marks on earlier entries are not carried
        // over.
        this.aboutDsList = new ArrayList<>();
        Iterator<DeviceEntity> it = allDeviceListWithNeedWithOutShared.iterator();
        while (it.hasNext()) {
            DeviceEntity next = it.next();
            AboutDSInfo aboutDSInfo = new AboutDSInfo();
            aboutDSInfo.setChecked(false);
            aboutDSInfo.setSn(next.getSN());
            aboutDSInfo.setName(next.getDeviceName());
            this.aboutDsList.add(aboutDSInfo);
        }
        this.mView.get().showRings(this.aboutDsList);
        MethodTrace.end(30995);
    }
}
