/*
 * Keeps the "AreaIndex" int from the launching intent and returns it from getTotal.
 */
package add.device.presenter;

import android.content.Intent;

import app.devicepresenter.CountProvider;
import app.devicepresenter.RoomSelectView;

import com.mm.android.mobilecommon.mvp.BasePresenter;

public class AreaIndexPresenter<T extends RoomSelectView> extends BasePresenter<T> implements CountProvider {
    private int areaIndex;

    public AreaIndexPresenter(T view) {
        super(view);
    }

    @Override
    public void dispatchIntentData(Intent intent) {
        diagnostics.MethodTrace.B(30910);
        super.dispatchIntentData(intent);
        if (intent != null) {
            // A missing extra yields 0; a null intent leaves the field at its default of 0.
            this.areaIndex = intent.getIntExtra("AreaIndex", 0);
        }
        diagnostics.MethodTrace.F(30910);
    }

    @Override
    public int getTotal() {
        return this.areaIndex;
    }
}
