/*
 * Adds LiveDataSource's default getChannel to the repository; the constructor only calls super.
 */
package app.play.download;

/**
 * 默认提供的空实现类
 */

public class DefaultPreviewDataSource extends DeviceChannelRepository implements LiveDataSource {
    public DefaultPreviewDataSource() {
        super();
    }

}
