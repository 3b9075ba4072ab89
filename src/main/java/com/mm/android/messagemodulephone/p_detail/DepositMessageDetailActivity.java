/*
 * Shows the outcome of a deposit operation as two device lists, one successful and one failed,
 * each with its own MultiDepositAdapter2. DepositResultPresenter is created in initPresenter and
 * reads the launching intent in initData. It reports back through ComparisonView: showWarningText
 * and showInfo fill two text views, and showDifferences fills both lists and decides which
 * sections appear. The back image is the only click handled.
 */
package com.mm.android.messagemodulephone.p_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.res.strings.DrawableRes2;
import app.res.strings.LayoutRes;
import app.res.strings.StringIds;
import app.res.strings.ViewIds;
import app.message.view.EmptyPresenter;
import app.message.view.ComparisonView;
import app.message.presenter.DepositResultPresenter;

import com.mm.android.messagemodulephone.adapter.MultiDepositAdapter2;
import com.mm.android.mobilecommon.entity.message.MultiDepositBean;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;

import java.util.List;

public class DepositMessageDetailActivity<T extends EmptyPresenter> extends BaseMvpActivity<T> implements ComparisonView, View.OnClickListener {
    private TextView titleText;
    private TextView timeText;
    private ListView successList;
    private MultiDepositAdapter2 successAdapter;
    private ListView failedList;
    private MultiDepositAdapter2 failedAdapter;
    /**
     * Header text above the device lists. showDifferences sets both its text and its visibility.
     */
    private TextView tipText;
    /**
     * Holds the view found by the failed_tip id. It is shown and hidden together with the failed
     * list.
     */
    private View successArea;

    @Override
    protected void initLayout() {
        MethodTrace.enter(16023);
        setContentView(LayoutRes.message_module_deposit_detail);
        MethodTrace.exit(16023);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(16024);
        ImageView imageView = (ImageView) findViewById(ViewIds.title_left_image);
        imageView.setBackgroundResource(DrawableRes2.title_btn_back);
        imageView.setOnClickListener(this);
        TextView textView = (TextView) findViewById(ViewIds.title_center);
        textView.setText(StringIds.push_detail);

        titleText = (TextView) findViewById(ViewIds.msg_title);
        timeText = (TextView) findViewById(ViewIds.deposit_end_time_text);

        tipText = (TextView) findViewById(ViewIds.success_tip);
        successArea = findViewById(ViewIds.failed_tip);
        successList = (ListView) findViewById(ViewIds.device_list_success);
        failedList = (ListView) findViewById(ViewIds.device_list_failed);

        timeText = (TextView) findViewById(ViewIds.deposit_end_time_text);
        MethodTrace.exit(16024);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(16026);
        // Two separate adapters on the same item layout let each list keep its own data set.
        successAdapter = new MultiDepositAdapter2(this, LayoutRes.message_module_deposit_detail_item);
        successList.setAdapter(successAdapter);
        failedAdapter = new MultiDepositAdapter2(this, LayoutRes.message_module_deposit_detail_item);
        failedList.setAdapter(failedAdapter);
        // Adapters are attached first because the presenter's showDifferences call writes straight
        // into them.
        mPresenter.dispatchIntentData(getIntent());
        MethodTrace.exit(16026);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(16025);
        mPresenter = (T) new DepositResultPresenter<ComparisonView>(this, this);
        MethodTrace.exit(16025);
    }


    @Override
    public void onClick(View v) {
        MethodTrace.enter(16027);
        MethodTrace.trackClick(v);
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            finish();
        }
        MethodTrace.exit(16027);
    }

    @Override
    public void showWarningText(String warningText) {
        MethodTrace.enter(16028);
        titleText.setText(warningText);
        MethodTrace.exit(16028);
    }

    @Override
    public void showInfo(String text) {
        MethodTrace.enter(16029);
        timeText.setText(text);
        MethodTrace.exit(16029);
    }

    @Override
    public void showDifferences(List<MultiDepositBean> successList, List<MultiDepositBean> failedList) {
        MethodTrace.enter(16030);
        // Both lists must be non-null, because size() is called on each. The failed list decides
        // the header text, and the success list decides whether the header is visible. For
        // example, 2 successes and 0 failures show only the success list under the common_dev_list
        // header. 0 successes and 1 failure show only the failed section, with the header set to
        // deposit_success but hidden.
        if (failedList.size() > 0) {
            successArea.setVisibility(View.VISIBLE);
            this.failedList.setVisibility(View.VISIBLE);
            failedAdapter.setData(failedList);
            tipText.setText(StringIds.deposit_success);
        } else {
            successArea.setVisibility(View.GONE);
            this.failedList.setVisibility(View.GONE);
            tipText.setText(StringIds.common_dev_list);
        }
        // A list that is hidden keeps whatever data its adapter held before.
        if (successList.size() > 0) {
            tipText.setVisibility(View.VISIBLE);
            this.successList.setVisibility(View.VISIBLE);
            successAdapter.setData(successList);
        } else {
            tipText.setVisibility(View.GONE);
            this.successList.setVisibility(View.GONE);
        }
        MethodTrace.exit(16030);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
