/*
 * Lets the user pick a country and then move on to the first verification step. Clicks on the
 * bound views do one of three things: open a country picker, advance to the next step, or close
 * the activity. The chosen country arrives later as a SelectCountryEvent, which updates the stored
 * code and the displayed name. showVerificationStep1 passes the stored code forward, and that code
 * is "CN" until an event replaces it.
 */
package com.mm.android.usermodule.register;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mm.android.mobilecommon.eventbus.event.account.SelectCountryEvent;
import com.mm.android.usermodule.base.presenter.FragmentPresenter;

import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;
import app.res.AnimRes;
import app.res.IdRes2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CountrySelectFragment extends FragmentPresenter<CountryFragment> implements View.OnClickListener {
    /**
     * Used as-is if the register button is clicked before any SelectCountryEvent has arrived.
     */
    private String countryCode = "CN";
    /** 国家名 */
    private String countryName;

    @Override
    protected void initViews() {
        MethodTrace.enter(48837);
        super.initViews();
        // Binds this fragment as the click handler for the back, register and country views that
        // onClick tells apart by id.
        viewDelegate.setClickListeners(this, IdRes2.title_back, IdRes2.regiser_button, IdRes2.country_button_layout);
        MethodTrace.exit(48837);
    }

    @Override
    protected Class<? extends CountryFragment> getPresenterClass() {
        return CountryFragment.class;
    }

    public void showVerificationStep1() {
        MethodTrace.enter(48840);
        Fragment fragment = UserVerificationStep1Fragment.newInstance();
        // Forwards the verification type from this fragment's arguments, or 0 if the key is
        // absent, together with the current country code. getArguments() must be non-null here.
        int type = getArguments().getInt("USER_VERIFICATION_TYPE", 0);
        Bundle bundle = new Bundle();
        bundle.putInt("USER_VERIFICATION_TYPE", type);
        bundle.putString("USER_VERIFICATION_PARAMETER_COUNTRYS", this.countryCode);
        fragment.setArguments(bundle);
        // Hides this fragment instead of replacing it and records the transaction on the back
        // stack, so popping it shows this fragment again with its chosen country intact. Allowing
        // state loss keeps the commit from throwing after the activity state is saved.
        getFragmentManager().beginTransaction()
                .setCustomAnimations(AnimRes.user_module_slide_in_right, AnimRes.user_module_slide_out_left,
                        AnimRes.user_module_slide_left_back_in, AnimRes.user_module_slide_right_back_out)
                .hide(this)
                .add(IdRes2.comment, fragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
        MethodTrace.exit(48840);
    }

    @Override
    public void onClick(View view) {
        MethodTrace.enter(48839);
        MethodTrace.trackClick(view);
        int id = view.getId();
        if (id == IdRes2.regiser_button) {
            showVerificationStep1();
        } else if (id == IdRes2.country_button_layout) {
            // Request code 1; the result is posted as a SelectCountryEvent by the host activity
            ProviderFactory.getAppProvider().goCountrySelectActivity(getActivity(), 1, true);
        } else if (id == IdRes2.title_back) {
            getActivity().finish();
        }
        MethodTrace.exit(48839);
    }

    /**
     * Runs on the main thread, so the view can be updated here. The name and code are stored
     * together, so the shown country always matches the code sent forward.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SelectCountryEvent event) {
        MethodTrace.enter(48838);
        this.countryName = event.name;
        this.countryCode = event.code;
        viewDelegate.setCountry(this.countryName);
        MethodTrace.exit(48838);
    }
}
