package app.play.download;

/**
 * 数据源接口
 */
public interface LiveDataSource extends PreviewDataSource {

    /** The channel of a locally added device by its id. */
    default com.mm.android.mobilecommon.entity.db.Channel getChannel(int channelId) {
        return getChannelById(channelId);
    }
}
