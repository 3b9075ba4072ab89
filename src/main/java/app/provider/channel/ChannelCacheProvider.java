/*
 * Declares a cache of device channels whose entry type is T. The two default methods forward to
 * getChannelCache, and the string-id getChannelInfo casts that result to UniChannelInfo, so it
 * needs implementations whose T is UniChannelInfo or a subtype; otherwise it throws
 * ClassCastException.
 */
package app.provider.channel;

import com.mm.android.mobilecommon.base.IBaseProvider;
import com.mm.android.mobilecommon.entity.UniChannelInfo;
import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageParams;
import com.mm.android.mobilecommon.exception.BusinessException;

public interface ChannelCacheProvider<T> extends IBaseProvider {
    UniChannelLatestMessageParams getLatestMessageParams(String channelId, boolean refresh);

    /**
     * Throws BusinessException, and both default wrappers pass it on unchanged.
     */
    T getChannelCache(String deviceId, String channelId) throws BusinessException;

    UniChannelInfo getChannelInfo(String deviceId, int channel) throws BusinessException;

    /** Same as getChannelCache. */
    default T getChannel(String deviceId, String channelId) throws BusinessException { return getChannelCache(deviceId, channelId); }

    /** The cached channel of a device by its channel id string. */
    default UniChannelInfo getChannelInfo(String deviceId, String channelId) throws BusinessException { return (UniChannelInfo) getChannelCache(deviceId, channelId); }
}
