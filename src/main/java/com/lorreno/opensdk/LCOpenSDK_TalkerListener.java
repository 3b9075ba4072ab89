package com.lorreno.opensdk;

import diagnostics.MethodTrace;

import com.lorreno.common.log.Logger;

/**
 * Callback base class whose methods do nothing by default. Subclasses override only the
 * notifications they need.
 */
public class LCOpenSDK_TalkerListener {
    /**
     * 接收到播放对讲音频流信息通知
     * @param bFrameData 音频数据流
     * @param nFrameSize 音频码流帧的大小
     * @param nEncodeType 编码格式
     * @param nSampleRate 采样率
     * @param nSampleBit  采样位数
     */
    public void onAudioReceive(byte[] bFrameData, int nFrameSize, int nEncodeType, int nSampleRate, int nSampleBit) {
    }

    /**
     * 录音音频数据回调参考播放一致
     * @param bFrameData 音频数据流
     * @param nFrameSize 音频码流帧的大小
     * @param nEncodeType 编码格式
     * @param nSampleRate 采样率
     * @param nSampleBit  采样位数
     */
    public void onAudioRecord(byte[] bFrameData, int nFrameSize, int nEncodeType, int nSampleRate, int nSampleBit){
    }

    /**
     * 返回进度状态的回调
     * @param OpenTalkStatus 连接状态
     */
    public void onProgressStatus(String OpenTalkStatus) {
    }

    /**
     * 获取实时码流日志内容
     * @param info 返回日志信息
     */
    public void onStreamLogInfo(String info) {
    }

    /**
     * 对讲播放准备好的通知
     */
    public void onTalkPlayReady() {
    }

    /**
     * 获取实时码流错误信息
     * @param errorMsg 返回错误信息
     * @param errorCode  错误码
     */
    public void onTalkResult(String errorMsg, int errorCode) {
    }

    /**
     * 接收到音频参数主动回调客户端
     *
     * @param nSampleRate  采样率
     * @param nSampleBit   采样位数
     * @return 默认返回false
     */
    public boolean onRealAudioInfo(int nSampleRate, int nSampleBit){
        // The default only logs the reported rate and depth. Returning false here is the default
        // answer. A subclass must override this method and return true to give a different answer.
        MethodTrace.begin(46322);
        Logger.d("LCOpenSDK_TalkerListener", "onRealAudioInfo realSampleRate=" + nSampleRate +
                " realSampleDepth=" + nSampleBit +
                " ret=" + false  + " \n");
        MethodTrace.end(46322);
        // Always false unless overridden.
        return false;
    }

}
