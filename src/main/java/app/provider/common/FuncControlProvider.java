package app.provider.common;

import com.mm.android.mobilecommon.base.IBaseProvider;

/**
 * Reached at "/commonModule/provider/FuncControlProvider"; exposes a single on/off check.
 */
public interface FuncControlProvider extends IBaseProvider {
    boolean isFuncEnabled();

    /** Private cloud storage is switched off (the function is not enabled). */
    default boolean isPrivateCloudDisabled() { return !isFuncEnabled(); }

    /** Deposit (handing devices to an installer) is offered in the chosen country (as DepositSupportChecker stored it). */
    default boolean isDepositSupported() {
        return (Boolean) com.mm.android.mobilecommon.utils.SPUtils.get("select_country_support_deposit", "is_support_deposit", Boolean.TRUE);
    }
}
