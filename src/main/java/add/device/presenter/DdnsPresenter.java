/*
 * Drives a DDNS account login form. applySettings reads the account name and password from the
 * view and stores them with the chosen type in the "dss_config" preferences. On a worker thread it
 * then fetches the account's device list and inserts each new device with its channel names. The
 * worker posts a message with what 100 and the fetch result in arg1 to the handler, which records
 * the auto-login and logged-in flags and updates the view. dispose reloads the stored values and
 * derives the enabled flag. applySettings, save, toggle and reload all branch on the type that
 * setMode or dispose sets.
 */
package add.device.presenter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.mm.android.mobilecommon.channelname.ChannelNameModule;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mvp.BasePresenter;

import app.devicepresenter.LoginFormView;
import app.devicepresenter.SettingsPresenter;
import app.resources.strings.StringResources;
import com.mm.logic.utility.ConfigLoader;
import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明 : DDNS设置
 */

public class DdnsPresenter<T extends LoginFormView> extends BasePresenter<T> implements SettingsPresenter {
    /**
     * Account type, set by setMode or reloaded by dispose (4 when nothing is stored). Types 1 and
     * 2 get their password hashed, and type 1 selects the first service's pages in save, toggle
     * and reload.
     */
    private int ddnsType;
    private String accountName;
    /**
     * Holds the typed password until applySettings replaces it with ConfigLoader.md5Hex for types
     * 1 and 2; that form is what gets stored and sent.
     */
    private String password;

    private Context context;
    private boolean autoLogin = false;
    private boolean logined = false;
    /**
     * Set by dispose as autoLogin OR logined and reported by isEnabled. Because logined defaults
     * to true when its key is missing, a first run reads as enabled.
     */
    private boolean canLogin = false;
    /**
     * Receives the result posted by the applySettings worker, so preference writes and view
     * updates run on the thread that built the presenter.
     */
    private Handler handler;

    public DdnsPresenter(T view, Context context) {
        super(view);
        MethodTrace.enter(18218);
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                MethodTrace.enter(31581);

                T v = mView.get();
                // Returns early only when the view is neither valid nor active; either flag being
                // true lets the result through.
                if (!v.isValid() && !v.isViewActive()) {
                    MethodTrace.exit(31581);
                    return;
                }
                switch (msg.what) {
                    // Login result branch; arg1 holds the value returned by
                    // getDeviceListByAccount.
                    case 100:
                        SharedPreferences spref = DdnsPresenter.this.context.getSharedPreferences("dss_config", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = spref.edit();
                        boolean remPwd = mView.get().isRemember();
                        // Code 0 is success. The remember-password choice becomes the auto-login
                        // flag and the account is marked logged in. A cloud_import_action event
                        // then tells listeners that devices may have been added, and the form is
                        // cleared.
                        if (msg.arg1 == 0) {
                            editor.putBoolean("ddnsAutoLogin", remPwd);
                            editor.putBoolean("ddnsLogined", true);
                            editor.commit();
                            new DeviceManagerCommonEvent("cloud_import_action").notifyEvent();
                            mView.get().clearForm();
                            break;
                        }
                        // Failure codes start from the timeout message. Codes -1, 1 and 2 adjust
                        // the flags below. Any other code, for example 3, changes no flag, shows
                        // nothing, and only reaches commit.
                        int info = StringResources.common_msg_request_timeout;
                        switch (msg.arg1) {
                            case -1:
                                editor.putBoolean("ddnsAutoLogin", false);
                                editor.putBoolean("ddnsLogined", false);
                                break;
                            // Code 1 counts as logged in but with the empty-device message; the
                            // check below clears the form for it.
                            case 1:
                                info = StringResources.ddns_empty_dev;
                                editor.putBoolean("ddnsAutoLogin", remPwd);
                                editor.putBoolean("ddnsLogined", true);
                                break;
                            case 2:
                                info = StringResources.common_msg_pwd_modify_login_error;
                                editor.putBoolean("ddnsAutoLogin", false);
                                editor.putBoolean("ddnsLogined", false);
                                break;
                            default:
                                break;
                        }
                        editor.commit();
                        // Codes -1 and 1 toast their message and hide the status view, so -1 shows
                        // the timeout text. Code 2 only reveals the status view, without a toast.
                        switch (msg.arg1) {
                            case -1:
                            case 1:
                                mView.get().showToastInfo(info, Toast.LENGTH_SHORT);
                                mView.get().showStatus(View.INVISIBLE);
                                break;
                            case 2:
                                mView.get().showStatus(View.VISIBLE);
                                break;
                            default:
                                break;
                        }
                        // Only code 1 sets this message, so only that path clears the form.
                        if (info == StringResources.ddns_empty_dev) {
                            mView.get().clearForm();
                        }
                        break;
                }

                MethodTrace.exit(31581);
            }
        };
        this.context = context;
        MethodTrace.exit(18218);
    }

    @Override
    public int getMode() {
        return ddnsType;
    }

    @Override
    public String getTitle() {
        return accountName;
    }

    @Override
    public void applySettings() {
        MethodTrace.enter(18220);
        accountName = mView.get().getUserName();
        // An empty name stops here with a toast; nothing is stored and no request starts.
        if (accountName.length() == 0) {
            mView.get().showToastInfo(StringResources.cloud_disk_account_null, Toast.LENGTH_SHORT);
            MethodTrace.exit(18220);
            return;
        }
        password = mView.get().getPassword();

        // Types 1 and 2 send and store the md5Hex form instead of the typed text; other types keep
        // it as typed.
        if (ddnsType == 2 || ddnsType == 1) {
            password = ConfigLoader.md5Hex(password);
        }

        // Saved before the request, so dispose can reload name, password and type even if the
        // fetch fails.
        SharedPreferences spref = context.getSharedPreferences("dss_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = spref.edit();
        editor.putString("ddnsName", accountName);
        editor.putString("ddnsPassword", password);
        editor.putInt("ddnsType", ddnsType);
        editor.commit();

        mView.get().showProgressDialog(StringResources.common_msg_wait, false);
        // The network fetch and database inserts run off the calling thread; only the handler
        // message hands the result back.
        new Thread(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(32025);
                List<Device> devs = new ArrayList<Device>();
                int ret = LoginModule.instance().getDeviceListByAccount(accountName, password,
                        ddnsType, devs);
                // devs is filled by getDeviceListByAccount whatever ret is. A device is inserted
                // only when neither its name nor its IP/port pair already exists, so repeated
                // logins add no duplicates.
                for (Device dev : devs) {
                    if (!DeviceManager.instance().isNameExist(dev.getDeviceName(),
                            0)
                            && !DeviceManager.instance().isDevExist(dev.getIp(),
                            String.valueOf(dev.getPort()), 0)) {
                        int id = DeviceManager.instance().insertCloudDevice(dev,
                                context.getString(StringResources.remote_chn_num),
                                context.getString(StringResources.fun_alarm_out));
                        // the list carries no channel count: the device's login tells its channels
                        List<String> names = new ArrayList<String>();
                        // Channel names are fetched only after a successful insert (id not -1) and
                        // written only when getChannelNames returns 0.
                        if (id != -1 && ChannelNameModule.instance().getChannelNames(LoginModule.instance().getLoginHandle(dev, true), -1, names) == 0) {
                            ChannelManager.instance().updateChannelNames(id, names.toArray(new String[names.size()]));
                        }
                    }
                }
                // what 100 selects the handler's result branch, and ret travels unchanged in arg1.
                Message stateMsg = new Message();
                stateMsg.what = 100;
                stateMsg.arg1 = ret;
                handler.sendMessage(stateMsg);
                mView.get().hideProgressDialog();
                MethodTrace.exit(32025);
            }
        }).start();
        MethodTrace.exit(18220);
    }

    @Override
    public void dispose() {
        MethodTrace.enter(18219);
        // Reloads what applySettings and the handler stored. With no keys present this gives an
        // empty name and password, type 4, autoLogin false and logined true, so canLogin is true.
        SharedPreferences spref = context.getSharedPreferences("dss_config", Context.MODE_PRIVATE);
        accountName = spref.getString("ddnsName", "");
        password = spref.getString("ddnsPassword", "");
        ddnsType = spref.getInt("ddnsType", 4);
        autoLogin = spref.getBoolean("ddnsAutoLogin", false);
        logined = spref.getBoolean("ddnsLogined", true);
        canLogin =  autoLogin || logined;
        mView.get().submitForm();
        MethodTrace.exit(18219);
    }


    @Override
    public void save() {
        MethodTrace.enter(18221);
        Intent i = null;
        // Type 1 opens the first service's registration page; every other type, including 2 and 4,
        // opens the second's.
        if (ddnsType == 1) {
            i = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.hostname-service-one.example/users/registerLink"));
        } else {
            i = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.hostname-service-two.example/users/registerLink"));
        }
        mView.get().handleIntent(i);
        MethodTrace.exit(18221);
    }

    @Override
    public void toggle() {
        MethodTrace.enter(18222);
        Intent i = null;
        // Uses the same type split as save, for the password-recovery page.
        if (ddnsType == 1) {
            i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.hostname-service-one.example/users/getpass"));
        } else {
            i = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.hostname-service-two.example/users/getpass"));
        }
        mView.get().handleIntent(i);
        MethodTrace.exit(18222);
    }

    @Override
    public boolean isEnabled() {
        return canLogin;
    }

    @Override
    public void reload() {
        MethodTrace.enter(18223);
        Intent i = null;
        // Opens the chosen service's home page: type 1 versus all others.
        if (ddnsType == 1) {
            i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.hostname-service-one.example"));
        } else {
            i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.hostname-service-two.example"));
        }
        mView.get().handleIntent(i);
        MethodTrace.exit(18223);
    }

    @Override
    public void setMode(int tag) {
        this.ddnsType = tag;
    }
}
