/*
 * Singleton entry point for reading device channel names, forwarding each call to
 * ChannelNameServer. The synchronous variant fills the caller's list and returns the server's
 * status: 0 on success, or -1 when the handle reports no channels. The asynchronous variant starts
 * a QueryChannelNamesTask whose listener receives the result.
 */
package com.mm.android.mobilecommon.channelname;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;

import java.util.List;

public class ChannelNameModule {
    private static ChannelNameModule mModule;

    private ChannelNameModule() {
    }

    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized ChannelNameModule instance() {
        MethodTrace.enter(61492);
        if (mModule == null) {
            mModule = new ChannelNameModule();
        }
        ChannelNameModule channelNameModule = mModule;
        MethodTrace.exit(61492);
        return channelNameModule;
    }

    public int getChannelNames(LoginHandle loginHandle, int channelCount, List<String> list) {
        MethodTrace.enter(61494);
        int channelNames = ChannelNameServer.instance().getChannelNames(loginHandle, channelCount, list);
        MethodTrace.exit(61494);
        return channelNames;
    }

    public void getChannelNamesAsync(Device loginDevice, int channelCount, QueryChannelNamesTask.OnQueryChannelNamesListener listener) {
        MethodTrace.enter(61493);
        ChannelNameServer.instance().getChannelNames(loginDevice, channelCount, listener);
        MethodTrace.exit(61493);
    }
}
