package app.provider.common;

import com.mm.android.mobilecommon.base.IBaseProvider;

/**
 * Reached at "/commonModule/provider/FuncControlProvider"; exposes a single on/off check.
 */
public interface FuncControlProvider extends IBaseProvider {
    boolean isFuncEnabled();
}
