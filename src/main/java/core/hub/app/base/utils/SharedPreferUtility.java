package core.hub.app.base.utils;

import android.content.Context;

import app.deposit.AppPrefs;

/** Stored app preferences that the about page reads. */
public final class SharedPreferUtility {
    private SharedPreferUtility() {
    }

    /** The country chosen at first start ("" until one is chosen). */
    public static String getIsFirstSelectCountry(Context context) {
        return AppPrefs.getFirstSelectCountry(context);
    }
}
