/*
 * Adapts PasswordPresenter calls onto a PasswordSettings model that the constructor builds through
 * initModel. Most methods forward to one model getter or setter under another name. For example,
 * minimum length maps to the security level and maximum length to the secondary level.
 * encryptPassword is the only method that does its own work, encrypting through Aes256Utiles
 * instead of touching the model.
 */
package app.mvp.presenter;

import app.core.base.common.contract.mvp.PasswordPresenter;
import app.core.base.common.contract.mvp.SettingsView;

import com.mm.android.base.mvp.model.PasswordSettingModel;
import com.mm.android.base.mvp.model.PasswordSettings;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.utils.Aes256Utiles;

import diagnostics.MethodTrace;

public class PasswordSettingPresenter<T extends SettingsView,M extends PasswordSettings> extends BasePresenter<T> implements PasswordPresenter {
    protected M model;
    public PasswordSettingPresenter(T tView) {
        super(tView);
        MethodTrace.begin(438);
        // initModel reads the context from mView, so the view passed to super must be non-null
        // when this runs.
        initModel();
        MethodTrace.end(438);
    }

    @Override
    public void setMinLength(int password) {
        MethodTrace.begin(444);
        model.setSecurityLevel(password);
        MethodTrace.end(444);
    }

    @Override
    public String encryptPassword(String password) {
        MethodTrace.begin(447);
        String encPwd = null;
        try {
            // Any exception from encryption is printed and turned into a null return, so callers
            // must handle null.
            encPwd = Aes256Utiles.encrypt("ENCRYPTION_KEY_PLACEHOLDER", password);
        } catch (Exception e) {
            e.printStackTrace();
            encPwd = null;
        }
        MethodTrace.end(447);
        return encPwd;
    }

    @Override
    public int getMinLength() {
        MethodTrace.begin(448);
        int level = model.getSecurityLevel();
        MethodTrace.end(448);
        return level;
    }

    @Override
    public void checkPasswordStrength(String password) {
        MethodTrace.begin(442);
        // Only stores the password on the model; no strength check is made here.
        model.setPassword(password);
        MethodTrace.end(442);
    }

    @Override
    public int getMaxLength() {
        MethodTrace.begin(443);
        int max = model.getSecondaryLevel();
        MethodTrace.end(443);
        return max;
    }

    protected void initModel(){
        MethodTrace.begin(439);
        // The cast to M is unchecked, so here the model is checked only against PasswordSettings;
        // subclasses can override initModel to build a different model.
        model = (M) new PasswordSettingModel(mView.get().getContextInfo());
        MethodTrace.end(439);
    }

    @Override
    public String getPassword() {
        MethodTrace.begin(441);
        String password = model.getPassword();
        MethodTrace.end(441);
        return password;
    }

    @Override
    public void setPasswordVisible(boolean show) {
        MethodTrace.begin(446);
        model.setEnabled(show);
        MethodTrace.end(446);
    }

    @Override
    public boolean isPasswordVisible(){
        MethodTrace.begin(445);
        boolean ret = model.isEnabled();
        MethodTrace.end(445);
        return ret;
    }
}
