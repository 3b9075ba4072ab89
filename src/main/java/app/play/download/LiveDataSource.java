package app.play.download;

/**
 * 数据源接口
 */
public interface LiveDataSource extends PreviewDataSource {

}
