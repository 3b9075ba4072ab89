/*
 * Lets the user pick a country from a list of country rows with letter header rows. It offers a
 * letter side bar, a name-prefix search, and a suggested country taken from the SIM or the device
 * locale. The presenter fills the list through showItemMaps and the names checked by
 * isCountrySupported through showNames. Taps on the suggestion or on list rows set
 * selectedCountryName and selectedCountryValue and enable the complete button. On first run,
 * completing stores the choice directly. When the screen is opened with type "Change", completing
 * asks for confirmation, hands the value to the presenter and returns RESULT_OK.
 */
package com.mm.android.base.views;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.core.base.common.contract.mvp.ListDataView;
import app.core.base.common.contract.mvp.SearchPresenter;
import app.mvp.presenter.CountrySelectPresenter;
import app.deposit.AppPrefs;
import app.deposit.AppUtils;
import app.provider2.ProviderFactory;

import com.mm.Component.NameSolution.NameSolution;
import com.mm.android.BCSViewLite.R;
import com.mm.android.base.adapter.CountryAdapter;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.DssConfigPreferencesUtils;
import com.mm.android.mobilecommon.utils.SPUtils;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;
import com.mm.android.mobilecommon.widget.CountryLetterListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * T is only passed on to the base class; this class keeps its own SearchPresenter reference in
 * presenter.
 */
public class SplashCountrySelectActivity<T extends SearchPresenter> extends
        BaseMvpActivity<T> implements View.OnClickListener,
        AdapterView.OnItemClickListener, CountryLetterListView.OnTouchingLetterChangedListener, ListDataView {
    /**
     * Set in initPresenter to a CountrySelectPresenter; loading the list, naming codes and
     * applying a confirmed choice all go through it.
     */
    protected SearchPresenter presenter;
    /**
     * Shows defaultCountryName; tapping its container row selects that country.
     */
    private TextView recommendCityView;
    private ListView cityListView;
    private CountryLetterListView letterListView;
    /**
     * Maps each header row's name to its index in countryList, filled in showItemMaps, so a
     * touched side-bar letter can scroll to its section.
     */
    private HashMap<String, Integer> letterIndexMap;
    /**
     * Full list from the presenter; each row is a map with "name" and "value" keys, and a value of
     * "title" marks a letter header rather than a country.
     */
    private List<Map<String, String>> countryList;
    /**
     * Rows matching the current search prefix; cleared and refilled rather than reallocated, and
     * used for taps only while searchMode is true.
     */
    private List<Map<String, String>> searchResultList;
    protected CountryAdapter countryAdapter;
    private ClearPasswordEditText deviceSearchEdit;
    private TextView completeButton;
    private View titleLayout;
    private String defaultCountryName;
    /**
     * ISO country code from the SIM or, failing that, the default locale; defaultCountryName is
     * the presenter's display name for it.
     */
    private String defaultCountryCode;
    /**
     * Empty string means nothing chosen yet; initView and onItemClick test it to decide whether
     * the complete button is enabled.
     */
    private String selectedCountryName = "";
    /**
     * Either a list row's "value" or defaultCountryCode; this, not the name, is what gets stored
     * or passed to the presenter.
     */
    private String selectedCountryValue = "";
    /**
     * True between tapping the search bar and resetSearchState; the text watcher ignores edits
     * while it is false.
     */
    private boolean searchMode = false;
    private View deviceSearchNormal;
    private View deviceSearchSearch;
    private View deviceSearchCancel;
    /**
     * Set by showNames; isCountrySupported iterates it when the complete button is handled.
     */
    private List<String> supportedCountries;
    /**
     * Intent extra "type"; "Change" shows the back icon, lets Back close the screen and makes
     * completion ask for confirmation.
     */
    private String launchType = "";
    private ImageView leftImageView;

    /**
     * Case-insensitive linear match of a country name against supportedCountries, e.g. "france"
     * matches "France".
     */
    private boolean isCountrySupported(String value) {
        MethodTrace.B(1098);
        for (String country : this.supportedCountries) {
            if (country.equalsIgnoreCase(value)) {
            MethodTrace.F(1098);
                return true;
            }
        }
        MethodTrace.F(1098);
        return false;
    }

    /**
     * searchMode is cleared before setText("") so the text watcher returns early instead of
     * emptying the list; the full countryList is then restored and the title bar shown again.
     */
    private void resetSearchState() {
        MethodTrace.B(1099);
        searchMode = false;
        deviceSearchSearch.setVisibility(View.GONE);
        deviceSearchNormal.setVisibility(View.VISIBLE);
        deviceSearchCancel.setVisibility(View.GONE);
        deviceSearchEdit.setText("");
        hideSoftKeyBoard();
        countryAdapter.setData(countryList);
        titleLayout.setVisibility(View.VISIBLE);
        MethodTrace.F(1099);
    }

    /**
     * Shows the tip only while the stored first-tip flag is true; confirming clears the flag, so
     * later launches skip it.
     */
    private void showFirstSelectTip() {
        MethodTrace.B(1092);
        if (DssConfigPreferencesUtils.getInstance(this).getFirstSelectCountryFirstTip()) {

            new CommonAlertDialog.Builder(this).setMessage(R.string.splash_country_tips)
                    .setCancelable(false).setPositiveButton(R.string.common_confirm,
                    new CommonAlertDialog.OnClickListener() {

                        @Override
                        public void onClick(CommonAlertDialog dialog,
                                            int which) {
                            MethodTrace.B(1085);
                            DssConfigPreferencesUtils.getInstance(SplashCountrySelectActivity.this).setSelectCountryFirstTip(false);
                            dialog.cancel();
                            MethodTrace.F(1085);
                        }
                    }).show();
        }
        MethodTrace.F(1092);
    }

    @Override
    protected void initLayout() {
        MethodTrace.B(1088);
        this.setContentView(R.layout.splash_country_select);
        MethodTrace.F(1088);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.B(1090);
        this.presenter = new CountrySelectPresenter<>(this);
        MethodTrace.F(1090);
    }

    /**
     * Protected so a subclass can supply another item layout or adapter; showItemMaps calls it
     * when data first arrives and no adapter exists yet.
     */
    protected void createCountryAdapter() {
        MethodTrace.B(1095);
        countryAdapter = new CountryAdapter(this,
                R.layout.splash_country_item);
        MethodTrace.F(1095);
    }

    /**
     * Asks the presenter to reload the list and clear history, reads the launch type, works out a
     * suggested country and restores any stored choice.
     */
    @Override
    protected void initData() {
        MethodTrace.B(1091);
        this.presenter.reload();
        this.presenter.clearHistory();
        launchType = getIntent().getStringExtra("type");
        if (launchType != null && launchType.equals("Change")) {
            leftImageView.setVisibility(View.VISIBLE);
        }

        TelephonyManager telManager = (TelephonyManager) this
                .getSystemService(Context.TELEPHONY_SERVICE);
        // Upper-casing with Locale.US keeps the code independent of the device language; an empty
        // SIM value falls back to the default locale's country.
        String countryCode = telManager.getSimCountryIso().toUpperCase(Locale.US);
        if (countryCode.length() == 0) {
            countryCode = Locale.getDefault().getCountry();
        }
        this.defaultCountryCode = countryCode;
        this.defaultCountryName = this.presenter
                .normalizeKeyword(countryCode);
        recommendCityView.setText(this.defaultCountryName);
        // An empty string means no country was stored yet, so nothing is preselected and the
        // button stays disabled.
        String countryValue = AppPrefs.getFirstSelectCountry(this);

        if (!"".equals(countryValue)) {
            this.selectedCountryValue = countryValue;
            this.selectedCountryName = this.presenter.normalizeKeyword(countryValue);
            countryAdapter.setSelectedName(this.selectedCountryName);
            countryAdapter.notifyDataSetChanged();
            this.completeButton.setClickable(true);
            this.completeButton.setAlpha(1.0F);

        }
        showFirstSelectTip();
        MethodTrace.F(1091);
    }

    /**
     * Binds views and listeners; the complete button starts disabled and dimmed to one-third
     * opacity unless a country name is already selected.
     */
    @Override
    protected void initView() {
        MethodTrace.B(1089);
        this.titleLayout = this.findViewById(R.id.splash_country_select_title);
        this.leftImageView = (ImageView) this.findViewById(R.id.splash_title_left_image);
        this.leftImageView.setOnClickListener(this);
        this.completeButton = (TextView) this.findViewById(R.id.splash_country_select_complete);
        this.completeButton.setOnClickListener(this);
        if (!"".equals(this.selectedCountryName)) {
            this.completeButton.setClickable(true);
            this.completeButton.setAlpha(1.0F);
        } else {
            this.completeButton.setClickable(false);
            this.completeButton.setAlpha(0.33F);
        }
        this.findViewById(R.id.city_recommend_layout).setOnClickListener(
                this);
        this.cityListView = (ListView) this.findViewById(R.id.city_list);
        this.letterListView = (CountryLetterListView) this.findViewById(R.id.cityLetterListView);
        // When the local data provider asks for it, the letter bar gets a 40 dp top margin and a
        // 10 dp bottom margin, set on its existing layout params.
        if (ProviderFactory.getDmssLocalDataProvider().shouldOffsetLetterList()) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) letterListView.getLayoutParams();
            layoutParams.topMargin = UIUtils.dp2px(this, 40.0F);
            layoutParams.bottomMargin = UIUtils.dp2px(this, 10.0F);

        }
        this.letterListView
                .setOnTouchingLetterChangedListener(this);
        this.cityListView.setOnItemClickListener(this);
        this.deviceSearchNormal = findViewById(R.id.device_search_normal);
        this.deviceSearchNormal.setOnClickListener(this);
        this.deviceSearchSearch = findViewById(R.id.device_search_search);
        this.deviceSearchCancel = findViewById(R.id.device_search_cancel);
        this.deviceSearchCancel.setOnClickListener(this);
        this.deviceSearchEdit = this
                .findViewById(R.id.device_search_search_edit);
        this.deviceSearchEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {// 根据当前输入框输入的内容更新显示的列表项
                MethodTrace.B(1083);
                if (!searchMode) {
                    MethodTrace.F(1083);
                    return;
                }
                // An empty query shows an empty list rather than every country.
                if ("".equals(s.toString())) {
                    countryAdapter.setData(new ArrayList<Map<String, String>>());
                } else {
                    if (searchResultList != null) {
                        searchResultList.clear();
                    } else {
                        searchResultList = new ArrayList<>();
                    }

                    for (Map<String, String> locale : countryList) {

                        // Keeps rows whose name starts with the query and drops header rows; e.g.
                        // "ge" keeps "Germany" and "Georgia" but never a row whose value is
                        // "title".
                        if (!(locale.get("name").toLowerCase()
                                .startsWith(s.toString().toLowerCase())) ||
                                "title".equals(locale.get("value").toLowerCase())) {
                            continue;
                        }

                        searchResultList.add(locale);
                    }
                    countryAdapter.setData(searchResultList);
                    // Scrolls back to the first match after each change of the query.
                    cityListView.setSelection(0);
                }
                MethodTrace.F(1083);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        this.recommendCityView = (TextView) this
                .findViewById(R.id.city_recommend);
        if (launchType == null || !launchType.equals("Change")) {
            new CommonAlertDialog.Builder(this).setMessage(R.string.splash_country_tips)
                    .setCancelable(false).setPositiveButton(R.string.common_confirm,
                    new CommonAlertDialog.OnClickListener() {

                        @Override
                        public void onClick(CommonAlertDialog dialog,
                                            int which) {
                            MethodTrace.B(1084);
                            dialog.dismiss();
                            MethodTrace.F(1084);
                        }
                    });
        }

        MethodTrace.F(1089);
    }

    /**
     * Handles the suggestion row, entering and cancelling search, the back icon and the complete
     * button.
     */
    @Override
    public void onClick(View v) {
        MethodTrace.B(1097);
        MethodTrace.J(v);
        switch (v.getId()) {
            // Selects the suggested country and finds its row by exact name in countryList; the
            // last match wins, and index stays -1 if there is none.
            case R.id.city_recommend_layout:
                this.selectedCountryName = this.defaultCountryName;
                this.selectedCountryValue = this.defaultCountryCode;
                int index = -1;
                for (int i = 0; i < countryList.size(); i++) {
                    String name = countryList.get(i).get(
                            "name");
                    if (name.equals(selectedCountryName)) {
                        index = i;
                    }
                }
                countryAdapter.setSelectedName(this.selectedCountryName);
                countryAdapter.setData(countryList);
                // The list takes touch focus before setSelection so it scrolls to the chosen row
                // while in touch mode.
                cityListView.requestFocusFromTouch();
                cityListView.setSelection(index);
                // Choosing the suggestion while searching also leaves search mode.
                if (searchMode) {
                    resetSearchState();
                }
                completeButton.setClickable(true);
                completeButton.setAlpha(1.0F);
                break;
            case R.id.device_search_normal:
                // 软键盘显示
                this.searchMode = true;
                deviceSearchSearch.setVisibility(View.VISIBLE);
                deviceSearchNormal.setVisibility(View.GONE);
                deviceSearchCancel.setVisibility(View.VISIBLE);
                deviceSearchEdit.requestFocus();
                showSoftKeyBoard();
                if (searchResultList != null) {
                    searchResultList.clear();
                } else {
                    searchResultList = new ArrayList<>();
                }
                searchResultList.addAll(countryList);
                countryAdapter.setData(new ArrayList<Map<String, String>>());
                titleLayout.setVisibility(View.GONE);
                break;
            case R.id.device_search_cancel:
                resetSearchState();
                break;
            case R.id.splash_title_left_image:
                this.finish();
                break;
            case R.id.splash_country_select_complete:
                // In change mode the choice takes effect only after the user confirms the dialog.
                if (launchType != null && launchType.equals("Change")) {
                    new CommonAlertDialog.Builder(this).setMessage(R.string.splash_country_tips)
                            .setCancelable(false).setPositiveButton(R.string.common_confirm,
                            new CommonAlertDialog.OnClickListener() {

                                @Override
                                public void onClick(CommonAlertDialog dialog,
                                                    int which) {
                                    MethodTrace.B(1087);
                                    // Hands the chosen value to the presenter, then stores whether
                                    // the chosen name is in supportedCountries.
                                    SplashCountrySelectActivity.this.presenter.selectItem(SplashCountrySelectActivity.this.selectedCountryValue);
                                    SPUtils.put("select_country_support_deposit", "is_support_deposit",
                                            isCountrySupported(selectedCountryName));
                                    // With no user token, the app type is set to 101 or 100
                                    // according to the local data provider, and the provider is
                                    // initialised with that type and the app version name.
                                    if (TextUtils.isEmpty(ProviderFactory.getUserProvider().getUserToken())) {
                                        if (ProviderFactory.getDmssLocalDataProvider().useAlternateAppType()) {
                                            ProviderFactory.getAppProvider().setAppType(101);
                                        } else {
                                            ProviderFactory.getAppProvider().setAppType(100);
                                        }
                                        ProviderFactory.getSaasProvider().initialize(ProviderFactory.getAppProvider().getAppType(),
                                                "phone", "", "", "", UIUtils.getAppVersionName(getApplicationContext()), 1);
                                    }
                                    // RESULT_OK tells the caller that the change was confirmed.
                                    SplashCountrySelectActivity.this.setResult(RESULT_OK);
                                    SplashCountrySelectActivity.this.finish();
                                    MethodTrace.F(1087);
                                }
                            }).setNegativeButton(R.string.common_cancel,
                            new CommonAlertDialog.OnClickListener() {

                                @Override
                                public void onClick(CommonAlertDialog dialog,
                                                    int which) {
                                    MethodTrace.B(1086);
                                    dialog.cancel();
                                    MethodTrace.F(1086);
                                }
                            }).show();

                } else {
                    // First-run path: stores the value in preferences, saves the support flag,
                    // passes the value to NameSolution.setTcpRelayInfo with the login P2P
                    // strategy, and applies the OEM configuration before closing.
                    hideSoftKeyBoard();
                    AppPrefs.setFirstSelectCountry(this, this.selectedCountryValue);
                    SPUtils.put("select_country_support_deposit", "is_support_deposit", isCountrySupported(selectedCountryName));
                    NameSolution.instance().setTcpRelayInfo(LoginModule.P2P_STRATEGY, selectedCountryValue);
                    AppUtils.initOemConfig(this);
                    finish();
                }

                break;
        }
        MethodTrace.F(1097);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        MethodTrace.B(1100);
        // In search mode the position indexes searchResultList; the chosen row is then found in
        // countryList by name and highlighted, and search mode is left.
        if (searchMode && searchResultList.size() > 0) {
            this.selectedCountryName = searchResultList.get(position).get("name");
            this.selectedCountryValue = searchResultList.get(position).get("value");
            int index = -1;
            for (int i = 0; i < countryList.size(); i++) {
                String name = countryList.get(i).get(
                        "name");
                if (name.equals(selectedCountryName)) {
                    index = i;
                }
            }
            countryAdapter.setSelectedName(this.selectedCountryName);
            countryAdapter.setData(countryList);
            cityListView.requestFocusFromTouch();
            cityListView.setSelection(index);
            resetSearchState();
        } else if (!countryList.get(position).get("value").equals("title")) {
            this.selectedCountryName = countryList.get(position).get(
                    "name");
            this.selectedCountryValue = countryList.get(position).get("value");

            countryAdapter.setSelectedName(this.selectedCountryName);
            countryAdapter.setData(countryList);
        }
        // Header taps leave the name unchanged, so the button is enabled only once some country
        // has been chosen.
        if (!"".equals(this.selectedCountryName)) {
            completeButton.setClickable(true);
            completeButton.setAlpha(1.0F);
        }
        MethodTrace.F(1100);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) { // 屏蔽 返回键

        MethodTrace.B(1096);
        // Back is swallowed unless the launch type is "Change", so a first-run user must pick a
        // country to leave.
        if (keyCode == KeyEvent.KEYCODE_BACK && (launchType == null || !launchType.equals("Change"))) {
            MethodTrace.F(1096);
            return true;
        } else {
            boolean onKeyDown = super.onKeyDown(keyCode, event);
            MethodTrace.F(1096);
            return onKeyDown;
        }
    }

    @Override
    public void onTouchingLetterChanged(String letter) {
        MethodTrace.B(1094);
        // Letters with no header in letterIndexMap are ignored.
        if (letterIndexMap.get(letter) != null) {
            int position = letterIndexMap.get(letter);
            cityListView.setSelection(position);
        }
        MethodTrace.F(1094);
    }

    /**
     * The presenter calls this with the full list; it replaces countryList, records each header's
     * index and creates the adapter on first use before attaching it.
     */
    @Override
    public void showItemMaps(List<Map<String, String>> lists) {
        MethodTrace.B(1093);
        if (this.countryList == null) {
            this.countryList = new ArrayList<>();
        }
        this.countryList = lists;
        if (this.letterIndexMap == null) {
            this.letterIndexMap = new HashMap<>();
        }
        for (int i = 0; i < lists.size(); i++) {
            if (lists.get(i).get("value").equals("title")) {
                this.letterIndexMap.put(lists.get(i).get("name"),
                        i);
            }
        }
        if (this.countryAdapter == null) {
            createCountryAdapter();
            countryAdapter.setData(lists);
            cityListView.setAdapter(countryAdapter);
        } else {
            countryAdapter.setData(lists);
            cityListView.setAdapter(countryAdapter);
        }
        MethodTrace.F(1093);
    }

    @Override
    public void showNames(List<String> names) {
        // Receives the names that isCountrySupported matches the selected name against.
        this.supportedCountries = names;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.o(this, hasFocus);
    }
}
