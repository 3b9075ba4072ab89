package app.analytics;

import android.content.Context;

import com.mm.android.mobilecommon.base.IBaseProvider;

public interface ActionLauncher extends IBaseProvider {
    /**
     * id and route are both Strings, so swapping them still compiles.
     */
    void openPage(Context context, String id, String route);
}
