/*
 * View delegate for the country picker layout: initView looks up the country button once, and
 * setCountry writes a country label into it.
 */
package com.mm.android.usermodule.register;

import android.widget.TextView;

import diagnostics.MethodTrace;
import app.res.IdRes2;
import app.res.LayoutRes;
import app.ui.fragment.ViewDelegate;

public class CountryFragment extends ViewDelegate {
    private TextView countryButton;

    @Override
    public void initView() {
        MethodTrace.B(48868);
        super.initView();
        countryButton = (TextView) findView(IdRes2.country_button);
        MethodTrace.F(48868);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.user_module_user_country_fragment;
    }

    /**
     * Call only after initView, because countryButton stays null until initView has looked it up.
     */
    public void setCountry(String value) {
        MethodTrace.B(48869);
        countryButton.setText(value);
        MethodTrace.F(48869);
    }
}
