/*
 * Base for the playback players that PlayPresenter switches between. It keeps the view reference,
 * page presenter, window controller and data model passed to its constructor. It also creates a
 * Handler for the constructing thread and fetches the app context. Every PlayerActions method here
 * has an empty body, so a subclass that does not override one turns that call into a no-op.
 */
package app.playback.control;

import android.content.Context;
import android.os.Handler;

import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.IBasePresenter;
import com.mm.android.mobilecommon.mvp.IBaseView;
import com.mm.android.playmodule.dipatcher.PTZDispatcher;
import com.mm.android.playmodule.helper.WindowInfo;

import java.lang.ref.WeakReference;
import java.util.Date;

import app.play.download.PreviewDataSource;
import playback.control.PlayerActions;
import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

public class BasePlayPresenter<T extends IBaseView, M extends PreviewDataSource> implements PlayerActions {


    Handler handler;
    Context context;
    protected M model;
    /**
     * A WeakReference does not keep the view reachable, so callers must allow get() to return null
     * once the view is collected.
     */
    protected WeakReference<T> viewRef;
    IBasePresenter presenter;
    protected PlayController playWindows;

    /**
     * Package-private, so only code in app.playback.control can chain to it. new Handler() uses
     * the calling thread's Looper and throws if that thread has none, so subclasses must be built
     * on a Looper thread.
     */
    BasePlayPresenter(WeakReference<T> view, IBasePresenter presenter, PlayController playWindows, M model) {
        MethodTrace.enter(27894);
        this.playWindows = playWindows;
        this.model = model;
        handler = new Handler();
        context = ProviderFactory.getAppProvider().getAppContext();
        viewRef = view;
        this.presenter = presenter;
        MethodTrace.exit(27894);
    }

    @Override
    public void controlPtz(PTZDispatcher.PtzOperationType operationType, boolean isStart, WindowInfo windowInfo, boolean showToast) {

    }

    @Override
    public void prepareFile(String path, int streamType, Context context) {

    }

    @Override
    public void release2() {

    }

    @Override
    public void setPlayMode(int playModeWhenSetting, boolean isDevice, int lastStreamType, boolean restorePlayMode) {

    }

    @Override
    public void showWindowDialog(WindowInfo windowInfo, boolean isDevice) {

    }

    @Override
    public void startPlayWindow(int index, WindowInfo windowInfo) {

    }

    @Override
    public void startPlayback(Device device, int channel, int streamType, int recordType, String downLoadPath) {

    }

    @Override
    public void startPlaybackByTime(int index, Date selectPiece, Date nextClicked, int recordType,int cachedId) {

    }

    @Override
    public void stopWindow(int index) {

    }
}
