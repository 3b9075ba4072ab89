/*
 * Shows a form for naming a new area and asks the presenter to create it from the trimmed name.
 * initPresenter hands the screen's bundle to the presenter before any save can happen. The typed
 * name passes two input filters, then an empty check and a StringHelper check, and only then
 * reaches presenter.createArea. restoreState is the way out of the screen: it returns the bundle
 * it receives to the caller as an OK result. The three room-list callbacks are left empty because
 * this screen shows no rooms.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_base.contract.ArcRoomView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ArcPartPresenter;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.AppConstant;
import com.mm.android.mobilecommon.utils.StringHelper;
import com.mm.android.mobilecommon.utils.WordInputFilter;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;

import java.util.List;

public class CreateAllocationAreaActivity extends BaseMvpActivity implements View.OnClickListener, ArcRoomView {
    private ClearPasswordEditText nameEdit;
    private ArcPartPresenter presenter;

    /**
     * Puts the given bundle into a result intent under AppConstant.BUNDLE_KEY, sets RESULT_OK and
     * closes the screen, so the caller that started it for a result gets the bundle back.
     */
    @Override
    public void restoreState(Bundle bundle) {
        MethodTrace.enter(82983);
        Intent data = new Intent();
        data.putExtra(AppConstant.BUNDLE_KEY, bundle);
        setResult(RESULT_OK, data);
        finish();
        MethodTrace.exit(82983);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(82978);
        setContentView(LayoutRes.activity_create_allocation_area);
        MethodTrace.exit(82978);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(82980);
        // The presenter takes this activity as its view and receives the bundle right away, so the
        // bundle's data is there before createArea can be reached from a click.
        presenter = new ArcPartPresenter<>(this);
        presenter.dispatchBundleData(getBundle());
        MethodTrace.exit(82980);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(82979);
        ((TextView) findViewById(ViewIds.title_center)).setText(StringIds.gate_area);
        ImageView leftView = (ImageView) findViewById(ViewIds.title_left_image);
        leftView.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        leftView.setOnClickListener(this);
        TextView rightView = (TextView) findViewById(ViewIds.title_right_text);
        rightView.setVisibility(View.VISIBLE);
        rightView.setText(StringIds.common_save);
        rightView.setOnClickListener(this);
        nameEdit = (ClearPasswordEditText) findViewById(ViewIds.area_name_edit);
        // The first filter is built from a regex of emoji and symbol code-point ranges. The second
        // caps the name at 30 characters, so a longer paste is cut to 30.
        nameEdit.setFilters(new InputFilter[] {
                new WordInputFilter("[\\x{1F300}-\\x{1F5FF}\\x{1F600}-\\x{1F64F}\\x{1F900}-\\x{1F9FF}\\x{1F680}-\\x{1F6FF}\\x{2600}-\\x{26FF}\\x{2700}-\\x{27BF}]"),
                new InputFilter.LengthFilter(30),
        });
        MethodTrace.exit(82979);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View view) {
        MethodTrace.enter(82982);
        MethodTrace.trackClick(view);
        int viewId = view.getId();
        if (viewId == ViewIds.title_left_image) {
            finish();
        } else if (viewId == ViewIds.title_right_text) {
            // The text is trimmed first, so a name made only of spaces counts as empty and gets
            // the "name is null" toast.
            if (nameEdit.getText().toString().trim().equals("")) {
                showToastInfo(StringIds.error_name_is_null, Toast.LENGTH_SHORT);
                MethodTrace.exit(82982);
                return;
            } else if (!StringHelper.stringFilter(nameEdit.getText().toString().trim())) {
                showToastInfo(StringIds.common_name_invalid, Toast.LENGTH_SHORT);
                MethodTrace.exit(82982);
                return;
            }
            // Once both checks pass, the same trimmed text is what the presenter receives.
            if (nameEdit.getText() != null && nameEdit.getText().toString().trim().length() > 0) {
                presenter.createArea(nameEdit.getText().toString().trim());
            } else {
                showToastInfo(StringIds.error_name_is_null, Toast.LENGTH_SHORT);
            }
        }
        MethodTrace.exit(82982);
    }

    /**
     * These room callbacks do nothing here.
     */
    @Override
    public void showRoomLoading() {
    }

    @Override
    public void showRooms(List<AreaRoomBean> datas) {
    }

    @Override
    public void showRoomEmpty() {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports focus changes to the tracing helper after the framework has handled them.
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
