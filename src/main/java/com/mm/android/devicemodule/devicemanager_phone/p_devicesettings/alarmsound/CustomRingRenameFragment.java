/*
 * Lets the user name a recorded ring and asks the presenter to add it under that name.
 * initPresenter hands RingtoneUploadPresenter2 the arguments bundle, which holds url, config and
 * RelateType from the record screen. The title-bar Save runs submitName, which shows a toast only
 * for an empty name. The SaveStatusView callbacks then report the outcome: showSaving returns
 * RESULT_OK and finishes the activity, and showSaved shows a "name exists" message. RelateType
 * "reply" switches the title, hint, length limit and duplicate-name message.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.alarmsound;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_base.contract.ItemPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.SaveStatusView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.RingtoneUploadPresenter2;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.utils.NameLengthFilter;
import com.mm.android.mobilecommon.utils.WordInputFilter;

public class CustomRingRenameFragment<T extends ItemPresenter> extends BaseMvpFragment<T> implements SaveStatusView, View.OnClickListener {
    private TextView nameLabel;
    private EditText nameEdit;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.fragment_alarm_sound_rename, container, false);
        return view;
    }

    /**
     * A RelateType of "reply", in any case, selects the custom-response title. Otherwise the
     * ring-name title is kept.
     */
    private String getTitleText() {
        String defaultText = getString(StringIds.device_manager_ring_name);
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("RelateType")) {
            defaultText = "reply".equalsIgnoreCase(bundle.getString("RelateType")) ? getString(StringIds.device_detail_custom_response) : defaultText;
        }
        return defaultText;
    }

    protected void setupTitleBar(View view) {
        ((TextView) view.findViewById(ViewIds.title_center)).setText(getTitleText());
        ImageView imageView = (ImageView) view.findViewById(ViewIds.title_left_image);
        imageView.setOnClickListener(this);
        imageView.setBackgroundResource(DrawableRes2.title_btn_back);
        TextView textView = (TextView) view.findViewById(ViewIds.title_right_text);
        textView.setVisibility(View.VISIBLE);
        textView.setText(StringIds.common_save);
        textView.setOnClickListener(this);
    }

    @Override
    protected void initView(View view) {
        nameLabel = view.findViewById(ViewIds.ring_name);
        nameLabel.setText(StringIds.device_manager_ring_name);

        nameEdit = view.findViewById(ViewIds.ring_name_edt);
        nameEdit.setHint(getNameHint());
        // The pattern matches any character other than ASCII letters, digits, hyphen, underscore,
        // @ and the CJK range shown. The filter is paired with a name length limit of 63.
        nameEdit.setFilters(new InputFilter[]{new WordInputFilter("[^a-zA-Z0-9\\-\\u4e00-\\u9fa5\\_\\@]"), new NameLengthFilter(63)});

        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("RelateType")) {
            boolean isResponse = "reply".equalsIgnoreCase(bundle.getString("RelateType"));
            if (isResponse) {
                // setFilters replaces the whole array, so reply names keep the same character rule
                // but get a limit of 32.
                nameEdit.setFilters(new InputFilter[]{new WordInputFilter("[^a-zA-Z0-9\\-\\u4e00-\\u9fa5\\_\\@]"), new NameLengthFilter(32)});
            }
        }
        nameEdit.requestFocus();
        // Places the cursor after any existing text before the keyboard opens.
        nameEdit.setSelection(nameEdit.getText().toString().length());
        showSoftKeyBoardWidthViewFocus(nameEdit);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initPresenter() {
        // The presenter gets the bundle as soon as it is created, before any view exists.
        mPresenter = (T) new RingtoneUploadPresenter2(this);
        mPresenter.dispatchBundleData(getArguments());
    }

    /**
     * A RelateType of "reply" swaps the hint to the quick-response name prompt.
     */
    private String getNameHint() {
        String defaultName = getString(StringIds.device_manager_ring_record_custom);
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("RelateType")) {
            defaultName = "reply".equalsIgnoreCase(bundle.getString("RelateType")) ? getString(StringIds.input_quick_response_name_hint) : defaultName;
        }
        return defaultName;
    }

    /**
     * Only an empty name produces feedback here. The other outcomes arrive through showSaving or
     * showSaved.
     */
    private void submitName() {
        if (!saveName()) {
            toast(StringIds.device_manager_device_ring_name_is_null);
            return;
        }
    }

    private boolean saveName() {
        String name = nameEdit.getText().toString();
        if (TextUtils.isEmpty(name)) return false;
        // A name the presenter already holds returns true without calling addItem, so no
        // empty-name toast appears.
        if (mPresenter.containsItem(name)) {
            return true;
        }
        mPresenter.addItem(name);
        return true;
    }

    @Override
    public void showSaving() {
        // The result is set at once but the finish waits 500 ms. The null check covers the
        // fragment being detached during that delay.
        getActivity().setResult(Activity.RESULT_OK);
        nameEdit.postDelayed(new Runnable() {
            @Override
            public void run() {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        }, 500);
    }

    @Override
    public void showSaved() {
        // A RelateType of "reply" selects the response-specific "name already exists" text.
        String defaultName = getString(StringIds.mobile_common_bec_device_ring_repeat);
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("RelateType")) {
            defaultName = "reply".equalsIgnoreCase(bundle.getString("RelateType")) ? getString(StringIds.name_already_exist_input_again) : defaultName;
        }
        showToastInfo(defaultName);
    }

    /**
     * initView runs before setupTitleBar. initData is empty.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        setupTitleBar(view);
        initData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() == null) return;
    }

    /**
     * Back here finishes the whole activity rather than popping the back stack. The keyboard is
     * hidden first in both branches.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            if (getActivity() != null) {
                hideSoftKeyBoard();
                getActivity().finish();
            }
        } else if (id == ViewIds.title_right_text) {
            hideSoftKeyBoard();
            submitName();
        }
    }
}
