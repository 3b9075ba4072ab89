/*
 * Changes one window's video color, meaning brightness, contrast, hue or saturation, in steps of
 * 10, or resets it to defaults. setColorAdjust stores the type and direction, then
 * requestColorConfig loads that window's current color config. When the load succeeds,
 * onGetFinished applies the stored change and saves, and onSetFinished closes the wait dialog and
 * reports errors. A fixed table of 256 color managers, built in the constructor, gives each window
 * index its own manager.
 */
package com.mm.android.playmodule.dipatcher;

import com.company.NetSDK.AV_CFG_ChannelVideoColor;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.playmodule.base.BasePresenter2;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.helper.WindowInfo;
import com.mm.android.playmodule.mvp.presenter.PlayPresenter;
import app.res.strings2.StringIds;
import app.playback.control.PlayController;
import app.play.control.PlayInteractor;
import app.play.download.PreviewDataSource;
import playerviews.PlayView;
import app.provider2.ProviderFactory;
import c.h.b.b.videocolor.VideoColorManager;
import diagnostics.MethodTrace;

import java.lang.ref.WeakReference;

public class VideoColorDispatcher<T extends PlayView, F extends PreviewDataSource> extends BasePresenter2<T, F> implements VideoColorManager.VideoColorListener {

    /**
     * The change waiting to be applied: set by setColorAdjust and read by adjustVideoColor once
     * loading has finished.
     */
    private int colorType;
    private boolean increase;
    /**
     * Indexed by window index, so window indices must be below 256.
     */
    private videocolor.VideoColorManager[] channelColors;

    public VideoColorDispatcher(WeakReference<T> contractRef, F dataSource, PlayController playController, PlayInteractor interactor, PlayPresenter presenter) {
        super(contractRef, dataSource, playController, interactor, presenter);
        MethodTrace.enter(8059);
        channelColors = new videocolor.VideoColorManager[256];

        VideoColorManager.getInstance().setListener(this);
        for (int i = 0; i < 256; i++) {
            channelColors[i] = new videocolor.VideoColorManager();
        }
        MethodTrace.exit(8059);
    }

    /**
     * Moves a value by 10 and keeps it within 0 to 100, e.g. 95 up gives 100, 5 down gives 0 and
     * 50 up gives 60.
     */
    private int stepColorValue(int colorVal, boolean increase) {
        int minValue = 0;
        int maxValue = 100;
        int delta = 10;
        int ret = colorVal + (increase ? delta : -delta);
        if (ret > maxValue) {
            ret = maxValue;
        }
        if (ret < minValue) {
            ret = minValue;
        }
        return ret;
    }

    private void adjustVideoColor() {
        MethodTrace.enter(8062);
        // Uses the window selected now, not the id passed to requestColorConfig.
        int currentWindow = mDataSource.getSelectedWindowIndex();
        AV_CFG_ChannelVideoColor videoColor = channelColors[currentWindow].getColorConfig();
        // Types 4 to 7 step the matching field for each of the nColorNum color entries and then
        // save. Type 8 resets to defaults and returns without calling save. Any other type saves
        // the config unchanged.
        switch (colorType) {
            case 4:
                for (int color1 = 0; color1 < videoColor.nColorNum; ++color1) {
                    videoColor.stuColor[color1].nBrightness = stepColorValue(videoColor.stuColor[color1].nBrightness, this.increase);
                }
                break;
            case 5:
                for (int color2 = 0; color2 < videoColor.nColorNum; ++color2) {
                    videoColor.stuColor[color2].nContrast = stepColorValue(videoColor.stuColor[color2].nContrast, this.increase);
                }
                break;
            case 6:
                for (int color3 = 0; color3 < videoColor.nColorNum; ++color3) {
                    videoColor.stuColor[color3].nHue = stepColorValue(videoColor.stuColor[color3].nHue, this.increase);
                }
                break;
            case 7:
                for (int color4 = 0; color4 < videoColor.nColorNum; ++color4) {
                    videoColor.stuColor[color4].nSaturation = stepColorValue(videoColor.stuColor[color4].nSaturation, this.increase);
                }
                break;
            case 8:
                channelColors[currentWindow].resetToDefault();
                MethodTrace.exit(8062);
                return;
            default:
                break;
        }
        channelColors[currentWindow].save();
        MethodTrace.exit(8062);
    }

    /**
     * 获取视频颜色配置回调
     *
     * @param error 错误码
     */
    @Override
    public void onGetFinished(int error) {
        MethodTrace.enter(8063);
        // The dialog is hidden only on failure; on success it stays up until onSetFinished.
        // -2147483623 gets its own error text, and any other failure shows the text for 60004.
        if (error != 0) {
            viewRef.get().hideProgressDialog();
            if (error == -2147483623) {
                viewRef.get().showToastInfo(ProviderFactory.getDmssMainProvider().getErrorText(viewRef.get().getContextInfo(), error, ""), 0);
            } else {
                viewRef.get().showToastInfo(ProviderFactory.getDmssMainProvider().getErrorText(viewRef.get().getContextInfo(), 60004, ""), 0);
            }
        } else {
            adjustVideoColor();
        }
        MethodTrace.exit(8063);
    }

    /**
     * 设置视频颜色配置回调
     *
     * @param error 错误码
     */
    @Override
    public void onSetFinished(int error) {
        MethodTrace.enter(8064);
        // Hidden on success and failure alike, which ends the wait begun in requestColorConfig.
        // Failures other than -2147483623 show the text for 60005.
        viewRef.get().hideProgressDialog();
        if (error != 0) {
            if (error == -2147483623) {
                viewRef.get().showToastInfo(ProviderFactory.getDmssMainProvider().getErrorText(viewRef.get().getContextInfo(), error, ""), 0);
            } else {
                viewRef.get().showToastInfo(ProviderFactory.getDmssMainProvider().getErrorText(viewRef.get().getContextInfo(), 60005, ""), 0);
            }
        }
        MethodTrace.exit(8064);
    }

    @Override
    public void release() {
        MethodTrace.enter(8065);
        super.release();
        // Clears the shared listener so the released object gets no more color callbacks.
        VideoColorManager.getInstance().setListener(null);
        MethodTrace.exit(8065);
    }

    public void requestColorConfig(int id) {
        MethodTrace.enter(8060);
        // Shows the wait dialog and starts loading the config for the window's device and channel;
        // a finish callback hides the dialog later.
        WindowInfo windowInfo = PlayHelper.toWindowInfo(mDataSource.getWindowChannelInfo(id));
        Device device = PlayHelper.getDevice(windowInfo);
        viewRef.get().showProgressDialog(StringIds.common_msg_wait, false);
        channelColors[id].load(device, windowInfo.getChannelNum());
        MethodTrace.exit(8060);
    }

    public void setColorAdjust(int id, int type, boolean increase) {
        MethodTrace.enter(8061);

        // Type and direction are stored before loading starts, because the load's completion reads
        // them.
        this.colorType = type;
        this.increase = increase;
        requestColorConfig(id);

        MethodTrace.exit(8061);
    }

}
