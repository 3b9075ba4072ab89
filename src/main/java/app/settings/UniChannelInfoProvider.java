/*
 * Builds channel data for one device from the user's local channel, device and alarm part tables.
 * getLatestMessageParams collects the ids to query latest messages for. getChannelCache returns a
 * UniChannelInfo from queryChannelInfo, which merges device abilities into the channel's. init
 * must run first, because every DAO call uses the stored context.
 */
package app.settings;

import android.content.Context;

import app.deposit.ChannelInfoFactory;
import app.provider.channel.ChannelCacheProvider;
import app.provider2.ProviderFactory;

import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.UniChannelInfo;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageParams;
import com.mm.android.mobilecommon.exception.BusinessException;

import java.util.ArrayList;
import java.util.List;

import com.mm.db.AlarmPartManager;

import diagnostics.MethodTrace;

public class UniChannelInfoProvider implements ChannelCacheProvider {
    Context context;

    @Override
    public void init(Context contextInfo) {
        this.context = contextInfo;
    }

    @Override
    public void uninit() {

    }

    @Override
    public UniChannelInfo getChannelInfo(String deviceId, int channelId) {
        // Always returns null.
        return null;
    }

    @Override
    public UniChannelLatestMessageParams getLatestMessageParams(String devSn, boolean isDistribute) {
        MethodTrace.begin(462);
        List<String> channelIds = new ArrayList<String>();
        UniChannelLatestMessageParams params = new UniChannelLatestMessageParams();
        params.setDeviceId(devSn);
        final List<ChannelEntity> channelList =
                ChannelDao.getInstance(context,
                        ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getChannelListBySN(devSn);
        if (channelList != null) {
            for (ChannelEntity channel : channelList) {
                // Channel numbers are added as strings in table order; -1 follows them only when
                // the channel list is non-null.
                channelIds.add(String.valueOf(channel.getNum()));
            }
            //加上分布id "-1"
            channelIds.add("-1");
        }

        // 查询DeviceType，如果deviceType=11，添加子包的ShortAddr
        DeviceEntity device = DeviceDao.getInstance(context,
                ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceBySN(devSn);
        // For device type 11, each alarm part adds shortAddr minus 1. For example, channels 0 and
        // 1 with parts at addresses 1 and 3 give 0, 1, -1, 0, 2, so the list can hold duplicates.
        if (device != null && device.getDeviceType() == 11) {
            List<AlarmPartEntity> parts =
                    AlarmPartManager.getInstance().getAllPartsByDeviceSn(context, devSn);
            if (parts != null) {
                for (AlarmPartEntity part : parts) {
                    channelIds.add(String.valueOf(part.getShortAddr() - 1));
                }
            }
        }
        params.setChannelIds(channelIds);
        MethodTrace.end(462);
        return params;
    }

    @Override
    public Object getChannelCache(String devSn, String channelNo) throws BusinessException {
        MethodTrace.begin(466);
        UniChannelInfo ret = queryChannelInfo(devSn, channelNo);
        MethodTrace.end(466);
        return ret;
    }

    /**
     * @param devSn    设备序列号
     * @param channel  通道号，"-1" 表示设备本身
     * @return 通道信息，找不到时为 null
     * @throws BusinessException
     */
    public UniChannelInfo queryChannelInfo(String devSn, String channel) throws BusinessException {
        MethodTrace.begin(465);
        // Integer.valueOf throws NumberFormatException for a null or non-numeric channel, before
        // any lookup result is used.
        final ChannelEntity channelEntity = ChannelDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getChannelBySNAndNum(devSn, Integer.valueOf(channel));
        DeviceEntity deviceEntity = DeviceDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceBySN(devSn);

        // A missing channel row with channel -1 yields an info holding only the device name; other
        // fields stay unset.
        if (deviceEntity != null && channelEntity == null && "-1".equals(channel)) {
            UniChannelInfo uniChannelInfo = new UniChannelInfo();
            uniChannelInfo.setName(deviceEntity.getDeviceName());
            MethodTrace.end(465);
            return uniChannelInfo;
        }
        if (channelEntity != null && deviceEntity != null) {
            // 把设备的能力补充到通道能力中
            if (deviceEntity.getAbility() != null) {
                // Each comma-separated device ability not found in the channel string is appended,
                // so device A,B and channel A,C give A,C,B.
                String[] series = deviceEntity.getAbility().split(",");
                for (String s : series) {
                    // A channel with a null ability gets nothing merged, as the loop stops at the
                    // first token.
                    if (channelEntity.getAbility() == null) {
                        break;
                    }
                    // contains is a substring test, so a token inside a longer channel ability
                    // counts as present.
                    if (!channelEntity.getAbility().contains(s)) {
                        // The merged ability lives only on this entity object; it is not written
                        // back to the table here.
                        channelEntity.setAbility(channelEntity.getAbility() + "," + s);
                    }
                }
            }
            UniChannelInfo ret = ChannelInfoFactory.toChannelInfo(channelEntity);
            MethodTrace.end(465);
            return ret;
        }
        MethodTrace.end(465);
        // Null when the device is missing, or when the channel is missing and is not -1.
        return null;
    }
}
