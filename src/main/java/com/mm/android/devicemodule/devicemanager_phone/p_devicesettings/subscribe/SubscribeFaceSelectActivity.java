/*
 * Lets the user pick faces for subscription; SubscribeActivity opens it with request 99. initData
 * passes the intent to the presenter, attaches a FaceInfoAdapter and then calls loadFaceDb, whose
 * results arrive through showFaceDb. Leaving through the back arrow or the back key saves the
 * adapter's data via the presenter and returns RESULT_OK, which makes SubscribeActivity release
 * its presenter.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.subscribe;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_base.contract.FaceDbPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.FaceDbView;
import com.mm.android.devicemodule.devicemanager_phone.adapter.FaceInfoAdapter;
import com.mm.android.mobilecommon.mm.db.FaceDBInfo;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;

import java.util.ArrayList;

import diagnostics.MethodTrace;

public class SubscribeFaceSelectActivity<T extends FaceDbPresenter> extends BaseMvpActivity<T> implements View.OnClickListener, FaceDbView {
    private ListView listView;
    private FaceInfoAdapter faceAdapter;


    @Override
    public void showFaceDb(ArrayList<FaceDBInfo> array) {
        MethodTrace.B(82997);
        this.faceAdapter.setData(array);
        MethodTrace.F(82997);
    }

    /**
     * Both the back arrow and the back key route here, so the adapter's current data is handed to
     * saveFaceDb before the page closes.
     */
    private void finishWithResult() {
        MethodTrace.B(82996);
        ((FaceDbPresenter) this.mPresenter).saveFaceDb(this.faceAdapter.getData());
        setResult(RESULT_OK);
        finish();
        MethodTrace.F(82996);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.B(82993);
        MethodTrace.J(v);
        if (v.getId() == ViewIds.title_left_image) {
            finishWithResult();
        }
        MethodTrace.F(82993);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.B(82994);
        // Key code 4 is KEYCODE_BACK; returning true consumes it so that the save path runs
        // instead of the default back handling.
        if (keyCode == 4) {
            finishWithResult();
            MethodTrace.F(82994);
            return true;
        }
        boolean keyDown = super.onKeyDown(keyCode, event);
        MethodTrace.F(82994);
        return keyDown;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.o(this, hasFocus);
    }

    @Override
    protected void initData() {
        MethodTrace.B(82991);
        ((FaceDbPresenter) this.mPresenter).dispatchIntentData(getIntent());
        // The adapter exists before loadFaceDb, so showFaceDb has somewhere to put the results; it
        // reuses the subscribe item layout.
        this.faceAdapter = new FaceInfoAdapter(this, LayoutRes.device_module_subscribe_item);
        this.listView.setAdapter(this.faceAdapter);
        ((FaceDbPresenter) this.mPresenter).loadFaceDb();
        MethodTrace.F(82991);
    }

    @Override
    protected void initLayout() {
        MethodTrace.B(82986);
        setContentView(LayoutRes.device_module_face_select_layout);
        MethodTrace.F(82986);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.B(82989);
        // The concrete presenter shares the contract's simple name, so it is written fully
        // qualified.
        this.mPresenter = (T) new com.mm.android.devicemodule.devicemanager_base.mvp.presenter.FaceDbPresenter<>(this, this);
        MethodTrace.F(82989);
    }

    @Override
    protected void initView() {
        MethodTrace.B(82987);
        ((TextView) findViewById(ViewIds.title_center)).setText(StringIds.facedb_name);
        ImageView leftImage = (ImageView) findViewById(ViewIds.title_left_image);
        leftImage.setOnClickListener(this);
        leftImage.setBackgroundResource(DrawableRes2.title_btn_back);
        // listView is only assigned here; initData attaches the adapter to it.
        this.listView = (ListView) findViewById(ViewIds.spinner_list);
        MethodTrace.F(82987);
    }
}
