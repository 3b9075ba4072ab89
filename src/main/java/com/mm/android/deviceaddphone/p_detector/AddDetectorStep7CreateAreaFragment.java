/*
 * Takes a new area name, trims it and passes it to the presenter's rename. When the presenter
 * calls showEmpty, the screen pops itself off the back stack. Back pops without saving, and a
 * blank name only shows a toast.
 */
package com.mm.android.deviceaddphone.p_detector;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import diagnostics.MethodTrace;
import app.devicepresenter.NamePresenter;
import app.devicepresenter.EmptyView2;
import add.device.presenter.AreaAddPresenter;
import app.resources.strings.DrawableRes2;
import app.resources.strings.ResourceIds;
import app.resources.strings.LayoutRes;
import app.resources.strings.StringResources;

import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.utils.WordInputFilter;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;

public class AddDetectorStep7CreateAreaFragment<T extends NamePresenter> extends BaseMvpFragment<T> implements View.OnClickListener, EmptyView2 {

    private ClearPasswordEditText areaNameEdit;
    /**
     * Cached inflated tree. A non-null value means the presenter and filters are already set up.
     */
    private View rootView;

    /**
     * Takes no arguments; the presenter gets everything it needs from the name passed to rename.
     */
    public static Fragment newInstance() {
        MethodTrace.enter(29981);
        AddDetectorStep7CreateAreaFragment fragment = new AddDetectorStep7CreateAreaFragment();
        MethodTrace.exit(29981);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MethodTrace.enter(29982);
        isDestoryView = false;
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(LayoutRes.add_detector_step7_create_area, container, false);
            initPresenter();
            initView(rootView);
            initData();
        }
        MethodTrace.exit(29982);
        return rootView;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(29984);
        mPresenter = (T) new AreaAddPresenter<EmptyView2>(this, getActivity());
        MethodTrace.exit(29984);
    }

    @Override
    protected void initView(View view) {
        MethodTrace.enter(29983);
        TextView title = view.findViewById(ResourceIds.title_center);
        title.setText(StringResources.gate_area);
        ImageView backButton = view.findViewById(ResourceIds.title_left_image);
        backButton.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        backButton.setOnClickListener(this);

        TextView confirmButton = (TextView) view.findViewById(ResourceIds.title_right_text);
        confirmButton.setVisibility(View.VISIBLE);
        confirmButton.setText(StringResources.common_save);
        confirmButton.setOnClickListener(this);

        areaNameEdit = view.findViewById(ResourceIds.area_name_edit);
        // The first filter is a WordInputFilter given a pattern of code point ranges. The second,
        // Android's LengthFilter, caps the text at 63 characters.
        InputFilter[] inputFilters = {new WordInputFilter("[\\x{1F300}-\\x{1F5FF}\\x{1F600}-\\x{1F64F}\\x{1F900}-\\x{1F9FF}\\x{1F680}-\\x{1F6FF}\\x{2600}-\\x{26FF}\\x{2700}-\\x{27BF}]"),new InputFilter.LengthFilter(63)};
        areaNameEdit.setFilters(inputFilters);

        MethodTrace.exit(29983);
    }

    @Override
    public void onClick(View view) {
        MethodTrace.enter(29985);
        MethodTrace.traceClick(view);
        int viewId = view.getId();
        if (viewId == ResourceIds.title_left_image) {
            getFragmentManager().popBackStack();
        } else if (viewId == ResourceIds.title_right_text) {
            // A name that is empty after trimming is refused with a toast, and rename is not
            // called.
            if (areaNameEdit.getText().toString().trim().equals("")) {
                showToastInfo(StringResources.error_name_is_null, Toast.LENGTH_SHORT);
                MethodTrace.exit(29985);
                return;
            }
            // After the check above, this condition is false for any name that reaches it, so the
            // else branch calls rename with the trimmed text.
            if (areaNameEdit.getText() == null || areaNameEdit.getText().toString().trim().length() <= 0) {
                showToastInfo(StringResources.error_name_is_null, Toast.LENGTH_SHORT);
            } else {
                ((NamePresenter)mPresenter).rename(areaNameEdit.getText().toString().trim());
            }
        }
        MethodTrace.exit(29985);
    }

    /**
     * Presenter callback that closes this screen by popping the fragment back stack.
     */
    @Override
    public void showEmpty() {
        MethodTrace.enter(29986);
        getFragmentManager().popBackStack();
        MethodTrace.exit(29986);
    }
}
