/*
 * Lists face databases for the user to tick and returns the ticked ones to the caller.
 * FaceGroupPresenter, created in initPresenter, reads the starting intent in initData, and the
 * list is filled through the FaceDbView callback showFaces. Leaving by the back key or by the
 * title arrow goes through finishWithSelection, which returns RESULT_OK with the selected entries
 * and the presenter's count.
 */
package com.mm.android.messagemodule.phone;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.message.presenter.FaceGroupPresenter;
import app.message.view.CountPresenter;
import app.message.view.FaceDbView;
import app.res.strings.DrawableRes2;
import app.res.strings.LayoutRes;
import app.res.strings.StringIds;
import app.res.strings.ViewIds;

import diagnostics.MethodTrace;

import com.mm.android.messagemodule.adapter.FaceGroupAdapter;
import com.mm.android.mobilecommon.mm.db.FaceDBInfo;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class FaceDBSpinnerActivity<T extends CountPresenter> extends BaseMvpActivity<T> implements View
        .OnClickListener,
        FaceDbView {
    private ListView listView;
    private FaceGroupAdapter adapter;

    @Override
    protected void initData() {
        // Needs listView from initView. The adapter is attached before the presenter reads the
        // intent, so any showFaces call made during that dispatch finds it.
        MethodTrace.enter(20023);
        adapter = new FaceGroupAdapter(this, LayoutRes.message_module_facedb_spinner_item);
        listView.setAdapter(adapter);
        mPresenter.dispatchIntentData(getIntent());
        MethodTrace.exit(20023);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(20020);
        setContentView(LayoutRes.message_module_facedb_spinner_layout);
        MethodTrace.exit(20020);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(20022);
        // The cast to T is unchecked and erased, so no type check happens at this point.
        mPresenter = (T) new FaceGroupPresenter<>(this, this);
        MethodTrace.exit(20022);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(20021);
        TextView title = (TextView) findViewById(ViewIds.title_center);
        title.setText(StringIds.facedb_name);
        ImageView backImg = (ImageView) findViewById(ViewIds.title_left_image);
        backImg.setBackgroundResource(DrawableRes2.title_btn_back);
        backImg.setOnClickListener(this);
        listView = (ListView) findViewById(ViewIds.facedb_spinner_list);
        MethodTrace.exit(20021);
    }

    @Override
    public void onBackPressed() {
        MethodTrace.enter(20025);
        finishWithSelection();
        MethodTrace.exit(20025);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(20024);
        MethodTrace.trackClick(v);
        if (v.getId() == ViewIds.title_left_image) {
            finishWithSelection();
        }
        MethodTrace.exit(20024);
    }

    private void finishWithSelection() {
        MethodTrace.enter(20027);
        // Copies each entry whose isSelected is true, in adapter order. The result is RESULT_OK
        // even when nothing is selected, so the caller gets an empty list rather than a cancel.
        ArrayList<FaceDBInfo> faceDBInfos = new ArrayList<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).isSelected()) {
                faceDBInfos.add(adapter.getData().get(i));
            }
        }
        Intent intent = new Intent();
        // The ArrayList goes through the Serializable overload of putExtra, so its FaceDBInfo
        // elements must be serializable as well.
        intent.putExtra("faceDBInfoList", faceDBInfos);
        intent.putExtra("channelNum", mPresenter.getCount());
        setResult(Activity.RESULT_OK, intent);
        finish();
        MethodTrace.exit(20027);
    }

    @Override
    public void showFaces(List<FaceDBInfo> data) {
        MethodTrace.enter(20026);
        // Null or empty data leaves the current list as it is.
        if (data != null && data.size() > 0) {
            adapter.setData(data);
        }
        MethodTrace.exit(20026);
    }

    @Override
    public void onWindowFocusChanged(boolean paramBoolean) {
        super.onWindowFocusChanged(paramBoolean);
        MethodTrace.traceWindowFocus(this, paramBoolean);
    }

}
