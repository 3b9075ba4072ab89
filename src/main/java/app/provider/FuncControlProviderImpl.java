package app.provider;

import android.content.Context;

import app.provider.common.FuncControlProvider;

import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;

/**
 * The function switches of this build, reached at "/commonModule/provider/FuncControlProvider":
 * the private cloud functions (private cloud records of the record calendar) are on when the OEM
 * configuration enables cloud storage.
 */
public class FuncControlProviderImpl implements FuncControlProvider {

    @Override
    public void init(Context context) {
    }

    @Override
    public void uninit() {
    }

    @Override
    public boolean isFuncEnabled() {
        return OEMMoudle.instance().isNeedCloudStorage();
    }
}
