/*
 * Packs the parameters of a recording download into one of two shapes, HLS or RTSP, and renders
 * them as JSON-style text. Each outer constructor builds exactly one inner object and leaves the
 * other null, so a DownloadParam describes either kind of download, never both. The inner classes
 * are non-static, so they are created through an outer instance. Each toJsonString concatenates
 * its pieces in a fixed order, nesting the device details one level below the connection settings.
 */
package com.lorreno.common.download;

import diagnostics.MethodTrace;

public class DownloadParam {
    /**
     * hlsDownloader is set only by the HLS constructor and rtspDownloader only by the RTSP one, so
     * the other field stays null.
     */
    private HLSDownloader hlsDownloader = null;
    private RTSPDownloader rtspDownloader = null;

    public class RTSPDownloader {
        String token;
        String url;
        boolean isEncrypt;
        String psk;
        double offsetTime;
        String username;
        String pwd;
        float speed;
        String deviceId;
        int channelId;
        int streamType;
        boolean isForceMts;
        long beginTime;
        long endTime;
        String fileId;
        String filePath;
        int recordType;

        /**
         * Argument order differs from field order in places: speed comes before username and pwd.
         * Positional callers must follow this signature.
         */
        public RTSPDownloader(String token, String url, boolean isEncrypt, String psk, double offsetTime, float speed,
                              String username, String pwd, String deviceId, int channelId, int streamType, boolean isForceMts, long beginTime, long endTime,
                              String filePath, int recordType){
            this.token = token;
            this.url = url;
            this.isEncrypt = isEncrypt;
            this.psk = psk;
            this.offsetTime = offsetTime;
            this.username = username;
            this.pwd = pwd;
            this.speed = speed;
            this.deviceId = deviceId;
            this.channelId = channelId;
            this.streamType = streamType;
            this.isForceMts = isForceMts;
            this.beginTime = beginTime;
            this.endTime = endTime;
            this.filePath = filePath;
            this.recordType = recordType;
        }

        /**
         * Values are concatenated as they are, with no added quotes or escaping. A String field
         * appears as its bare text and a null field as null; for example, token abc yields
         * "token":abc,.
         */
        public String toJsonString() {
            MethodTrace.enter(38553);
            String token = "\"token\":" + this.token + ",";
            String className = "\"RTSPDownload\":{\"rtspUrl\":" + this.url + ",";
            String isEncrypt = "\"isEncrypt\":" + this.isEncrypt + ",";
            String psk = "\"psk\":" + this.psk + ",";
            // offsetTime is written under the key timeout. As a double it always prints with a
            // decimal point, so an offsetTime of 5 gives 5.0.
            String offsetTime = "\"timeout\":" + this.offsetTime + ",";
            String username = "\"userName\":" + this.username + ",";
            String pwd = "\"pwd\":" + this.pwd + ",";
            // speed is written under reqMode. As a float it prints with a fraction, so a speed of
            // 1 gives 1.0.
            String speed = "\"reqMode\":" + this.speed + ",";
            String filePath = "\"filePath\":" + this.filePath + ",";
            String recordType = "\"recordType\":" + this.recordType + ",";
            // Opens the innermost object: deviceId is written under deviceSN inside
            // playbackExtInfo.
            String PlaybackJson = "\"playbackExtInfo\":{\"deviceSN\":" + this.deviceId + ",";
            String channelId = "\"channelId\":" + this.channelId + ",";
            String streamType = "\"streamType\":" + this.streamType + ",";
            String isForceMts = "\"isForceMts\":" + this.isForceMts + ",";
            String beginTime = "\"beginTime\":" +this.beginTime + ",";
            String endTime = "\"endTime\":" +this.endTime + ",";
            // The three closing braces end playbackExtInfo, RTSPDownload and the outer object, so
            // this piece must stay last.
            String fileId = "\"fileId\":" +this.fileId + "}}}";
            String jsonStr = "{\"className\":\"RTSPDownload\"," +
                    token +
                    className +
                    isEncrypt +
                    psk +
                    offsetTime +
                    username +
                    pwd +
                    speed +
                    filePath +
                    recordType +
                    PlaybackJson +
                    channelId +
                    streamType +
                    isForceMts +
                    beginTime +
                    endTime +
                    fileId;
            MethodTrace.exit(38553);
            return jsonStr;
        }
    }

    /**
     * HLS counterpart of RTSPDownloader. The first field group configures the download itself, and
     * the second identifies the recording on the device.
     */
    public class HLSDownloader {
        //创建HLSDownlaod对象的必要变量
        String token;
        String url;
        String slicePrefix;
        boolean isEncrypt;
        String psk;
        int timeout;
        int iProtoType;

        //获取m3u地址时的必要参数
        String deviceId;
        int channelId;
        /**
         * recorderType is separate from recordType. It comes from the constructor's last argument,
         * iRecorderType, and is written at the HLSDownload level, while recordType goes into
         * m3uExtInfo.
         */
        int recorderType;
        String filePath;

        String recordId;
        int recordType;

        /**
         * recordId, recordType, filePath and iRecorderType follow one another here, so values with
         * similar names are easy to swap by position.
         */
        public HLSDownloader(String token, String url, String slicePrefix, boolean isEncrypt, String psk, int timeout, int iProtoType, String deviceId,
                             int channelId, String recordId, int recordType, String filePath, int iRecorderType) {
            this.token = token;
            this.url = url;
            this.slicePrefix = slicePrefix;
            this.isEncrypt = isEncrypt;
            this.psk = psk;
            this.timeout = timeout;
            this.iProtoType = iProtoType;
            this.deviceId = deviceId;
            this.channelId = channelId;
            this.recordId = recordId;
            this.recordType = recordType;
            this.filePath = filePath;
            this.recorderType = iRecorderType;
        }

        public String toJsonString() {
            MethodTrace.enter(38552);
            String token = "\"token\":" + this.token + ",";
            String className = "\"HLSDownload\":{\"m3uUrl\":" + this.url + ",";
            String slicePrefix = "\"slicePrefix\":" + this.slicePrefix + ",";
            String isEncrypt = "\"isEncrypt\":" + this.isEncrypt + ",";
            String psk = "\"psk\":" + this.psk + ",";
            String timeout = "\"timeout\":" + this.timeout + ",";
            String iProtoType = "\"iProtoType\":" + this.iProtoType + ",";
            String filePath = "\"filePath\":" + this.filePath + ",";
            String recorderType = "\"recorderType\":" + this.recorderType + ",";
            // deviceId is written under deviceSN and opens m3uExtInfo, the innermost object.
            String HLSInfoJson = "\"m3uExtInfo\":{\"deviceSN\":" + this.deviceId + ",";
            String channelId = "\"channelId\":" + this.channelId + ",";
            String recordId = "\"recordId\":" + this.recordId + ",";
            // The three closing braces end m3uExtInfo, HLSDownload and the outer object, so
            // recordType must stay the last piece appended.
            String recordType = "\"recordType\":" + this.recordType + "}}}";
            String jsonStr = "{\"className\":\"HLSDownload\"," +
                    token +
                    className +
                    slicePrefix +
                    isEncrypt +
                    psk +
                    timeout +
                    iProtoType +
                    filePath +
                    recorderType +
                    HLSInfoJson +
                    channelId +
                    recordId +
                    recordType;
            MethodTrace.exit(38552);
            return jsonStr;
        }
    }

    public DownloadParam(String token, String url, String slicePrefix, boolean isEncrypt, String psk, int timeout, int iProtoType, String deviceId,
                         int channelId, String recordId, int recordType, String filePath, int iRecorderType) {
        MethodTrace.enter(38682);
        hlsDownloader = new HLSDownloader(token, url, slicePrefix, isEncrypt, psk, timeout, iProtoType, deviceId, channelId, recordId, recordType, filePath, iRecorderType);
        MethodTrace.exit(38682);
    }

    public DownloadParam(String token, String url, boolean isEncrypt, String psk, double offsetTime, float speed,
                         String username, String pwd, String deviceId, int channelId, int streamType, boolean isForceMts, long beginTime, long endTime,
                         String filePath, int iRecorderType){
        MethodTrace.enter(38683);
        // iRecorderType becomes RTSPDownloader's recordType, which is written at the RTSPDownload
        // level before playbackExtInfo.
        rtspDownloader = new RTSPDownloader(token, url, isEncrypt, psk, offsetTime, speed, username, pwd, deviceId, channelId, streamType, isForceMts, beginTime, endTime, filePath, iRecorderType);
        MethodTrace.exit(38683);
    }
}
