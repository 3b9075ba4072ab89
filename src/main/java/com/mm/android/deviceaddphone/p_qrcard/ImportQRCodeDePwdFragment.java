package com.mm.android.deviceaddphone.p_qrcard;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;

import add.device.presenter.ImportDeviceCardPresenter;
import app.devicepresenter.SearchView;
import app.resources.strings.ResourceIds;
import app.resources.strings.StringResources;

/**
 * Password page for a scanned device card that is encrypted: the card text comes as the
 * "resultString" argument, and ImportDeviceCardPresenter imports its devices with the typed
 * password (a wrong one is told by toast and the page stays).
 */
public class ImportQRCodeDePwdFragment extends BaseMvpFragment<ImportDeviceCardPresenter> implements SearchView, View.OnClickListener {

    private EditText passwordEdit;

    public static Fragment newInstance(String resultString) {
        ImportQRCodeDePwdFragment fragment = new ImportQRCodeDePwdFragment();
        Bundle bundle = new Bundle();
        bundle.putString("resultString", resultString);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.device_add_qrcard_depwd_phone, container, false);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ImportDeviceCardPresenter(this);
    }

    @Override
    protected void initView(View view) {
        view.findViewById(ResourceIds.title_left_image).setOnClickListener(this);
        ((TextView) view.findViewById(ResourceIds.title_center)).setText(StringResources.device_add_input_pwd);
        TextView confirm = (TextView) view.findViewById(ResourceIds.title_right_text);
        confirm.setText(StringResources.common_confirm);
        confirm.setOnClickListener(this);
        passwordEdit = (EditText) view.findViewById(ResourceIds.password_new_text);
        // Card passwords are capped at 32 characters, as on the device-card screen.
        passwordEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(32)});
    }

    @Override
    protected void initData() {
        mPresenter.dispatchBundleData(getArguments());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.title_left_image) {
            getFragmentManager().popBackStack();
        } else if (id == ResourceIds.title_right_text) {
            hideSoftKeyBoard();
            mPresenter.start();
        }
    }

    @Override
    public String getInput() {
        return passwordEdit.getText().toString().trim();
    }

    /** Called once the card was imported: the password is dropped and the add flow ends. */
    @Override
    public void clearInput() {
        passwordEdit.setText("");
        getActivity().finish();
    }
}
