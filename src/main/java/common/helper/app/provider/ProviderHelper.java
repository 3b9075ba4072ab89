package common.helper.app.provider;

import app.account.UserAccountService;
import app.provider2.ProviderFactory;

/** Short access to the providers that common code uses. */
public final class ProviderHelper {
    private ProviderHelper() {
    }

    /** The signed-in user's account service (the same as ProviderFactory.getUserProvider()). */
    public static UserAccountService getUserProvider() {
        return ProviderFactory.getUserProvider();
    }
}
