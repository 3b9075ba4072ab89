/*
 * Searches the help content and lists the matching help categories. A search-key press sends the
 * trimmed keyword and the app version to the presenter, which reports back through onSearchStart
 * and showSearchResults. Results become one entry per category with a non-zero count and a
 * localized title. Tapping an entry opens WebViewActivity with that category and the keyword.
 * bindEvent uses the views found in initView, so it relies on initView being called first.
 */
package com.mm.android.phone.help;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import diagnostics.MethodTrace;

import app.deposit.AppUtils;
import app.mvp.presenter.HelperSearchPresenter;
import app.core.base.common.contract.mvp.CredentialPresenter;
import app.core.base.common.contract.mvp.SearchResultView;

import com.mm.android.BCSViewLite.R;
import com.mm.android.base.views.WebViewActivity;
import com.mm.android.mobilecommon.entity.HelperSearchResultInfo;
import com.mm.android.mobilecommon.entity.HelperSearchResultWrap;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.StringUtils;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;
import com.mm.android.mobilecommon.widget.SimpleTextChangedListener;
import com.mm.android.mobilecommon.widget.roundview.RoundView.RoundTextView;
import com.mm.android.phone.adapter.HelperSearchAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 新的帮助搜索页面
 *
 */

public class NewHelperSearchActivity<T extends CredentialPresenter> extends BaseMvpActivity<T> implements SearchResultView{

    /**
     * 搜索编辑框
     */
    private ClearPasswordEditText searchEdit;
    /**
     * 搜索结果区域
     */
    private RecyclerView resultList;
    /**
     * 搜索结果适配器
     */
    private HelperSearchAdapter searchAdapter;
    /**
     * 默认提示文字布局
     */
    private LinearLayout defaultTipLayout;
    /**
     * 取消按钮
     */
    private RoundTextView cancelButton;
    /**
     * 暂无搜索结果布局
     */
    private View noResultLayout;


    @Override
    protected void initLayout() {
        MethodTrace.enter(1916);
        setContentView(R.layout.activity_new_helper_search);
        MethodTrace.exit(1916);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(1918);
        // The presenter receives this activity both as its context and as the SearchResultView
        // that gets the results.
        mPresenter = (T) new HelperSearchPresenter<NewHelperSearchActivity>(this,this);
        MethodTrace.exit(1918);
    }

    @Override
    public void initView() {
        MethodTrace.enter(1917);
        searchEdit = findViewById(R.id.cpet_helper_search_search_edit);
        // The keyboard shows a search action, which onSearchAction listens for.
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

        resultList = findViewById(R.id.rv_search_result);
        defaultTipLayout = findViewById(R.id.ll_default_tip);
        cancelButton = findViewById(R.id.tv_cancel);

        noResultLayout = findViewById(R.id.ll_no_search_result);
        MethodTrace.exit(1917);
    }

    @Override
    public void initData() {
        MethodTrace.enter(1914);

        // 弹出软键盘
        showSoftInputFromWindow(searchEdit);
        MethodTrace.exit(1914);
    }

    @Override
    public void bindEvent() {
        MethodTrace.enter(1915);
        resultList.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new HelperSearchAdapter(this,R.layout.adapter_helper_search_reslut);
        resultList.setAdapter(searchAdapter);

        // 监听搜索按钮
        searchEdit.setOnEditorActionListener((v, actionId, event) ->
                onSearchAction(v,actionId,event));

        // 监听是否为空
        searchEdit.addTextChangedListener(new SimpleTextChangedListener(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MethodTrace.enter(1912);
                // Only a cleared box is handled: the default tip comes back and both result views
                // are hidden. Non-empty text leaves the views alone until the next search.
                if(s.length() <= 0){
                    showDefaultTip(true);
                    resultList.setVisibility(View.GONE);
                    noResultLayout.setVisibility(View.GONE);
                }
                MethodTrace.exit(1912);
            }
        });

        // 取消事件
        cancelButton.setOnClickListener(view -> onCancelClick(view));

        // item事件
        searchAdapter.setOnItemClickListener((view,position) ->onResultClick(view,position));
        MethodTrace.exit(1915);
    }

    /**
     * 搜索返回结果列表
     */
    @Override
    public void showSearchResults(List<HelperSearchResultWrap> resultWrapList) {
        MethodTrace.enter(1921);
        // A null list, or one where every category has a zero count, shows the no-result layout;
        // otherwise the adapter is refreshed and the list is shown.
        if(resultWrapList != null){
            // 按照传输类型识别标题
            List<HelperSearchResultInfo> infoList = buildResultInfos(resultWrapList);
            if(infoList != null && infoList.size() > 0){
                updateResultVisibility(false);
                searchAdapter.refreshDatas(infoList);
            }else {
                updateResultVisibility(true);
            }
        }else {
            updateResultVisibility(true);
        }
        MethodTrace.exit(1921);
    }

    /**
     * 更新界面显示
     */
    public void updateResultVisibility(boolean showNoResultLayout){
        MethodTrace.enter(1919);
        // The default tip is hidden in both cases, since any outcome replaces it.
        defaultTipLayout.setVisibility(View.GONE);
        if (showNoResultLayout){
            noResultLayout.setVisibility(View.VISIBLE);
            resultList.setVisibility(View.GONE);
        }else{
            resultList.setVisibility(View.VISIBLE);
            noResultLayout.setVisibility(View.GONE);
            // 收起虚拟键盘并将控件焦点隐藏
            searchEdit.clearFocus();
            hideSoftKeyBoard();
        }
        MethodTrace.exit(1919);
    }

    /**
     * 是否显示默认提示语句
     */
    public void showDefaultTip(boolean showDefault){
        MethodTrace.enter(1920);
        if (showDefault){
            defaultTipLayout.setVisibility(View.VISIBLE);
        }else {
            defaultTipLayout.setVisibility(View.GONE);
        }
        MethodTrace.exit(1920);
    }

    /**
     * 开始请求搜索数据
     */
    @Override
    public void onSearchStart() {
        MethodTrace.enter(1924);
        // 默认展示数据为暂无搜索结果的view
        updateResultVisibility(true);
        MethodTrace.exit(1924);
    }

    /**
     * 根据返回数据包装新的对象列表
     */
    private List<HelperSearchResultInfo> buildResultInfos(List<HelperSearchResultWrap> resultWrapList) {
        MethodTrace.enter(1922);
        List<HelperSearchResultInfo> resultList = new ArrayList<>();
        if(resultWrapList != null && resultWrapList.size() > 0){
            for (HelperSearchResultWrap wrap:resultWrapList) {
                // Counts come as strings and are parsed; a non-numeric count throws
                // NumberFormatException. For example, ("help_Home","3") and ("help_FAQ","0") give
                // one entry with the home title and count 3.
                if(Integer.parseInt(wrap.getCount()) > 0){
                    HelperSearchResultInfo searchResultInfo = new HelperSearchResultInfo(getHelperTypeTitle(wrap.getHelperTyep()),Integer.parseInt(wrap.getCount()),wrap.getHelperTyep());
                    resultList.add(searchResultInfo);
                }
            }
        }
        MethodTrace.exit(1922);
        return resultList;
    }

    /**
     * 返回帮助种类
     */
    private String getHelperTypeTitle(String helperTyep) {
        MethodTrace.enter(1923);
        // Any type not matched below keeps this general help title.
        String typeTitle = getString(R.string.fun_help);
        switch (helperTyep){
            // 首页
            case "help_Home":
                typeTitle = getString(R.string.bottom_bar_index);
                break;
            case "help_Message":
                typeTitle = getString(R.string.bottom_bar_message);
                break;
            case "help_Device":
                typeTitle = getString(R.string.fun_dev_manage);
                break;
            case "help_Preview":
                typeTitle = getString(R.string.fun_preview);
                break;
            case "help_Playback":
                typeTitle = getString(R.string.fun_playback);
                break;
            case "help_Alarm":
                typeTitle = getString(R.string.fun_alarm_box);
                break;
            case "help_Files":
                typeTitle = getString(R.string.fun_local_files);
                break;
            case "help_Favorites":
                typeTitle = getString(R.string.fun_favorite);
                break;
            case "help_FAQ":
                typeTitle = getString(R.string.faq_text);
                break;
            case "help_Access":
                typeTitle = getString(R.string.default_page_tip_access);
                break;
            case "help_AccountManagement":
                typeTitle = getString(R.string.user_account_manager);
                break;
            case "help_Door":
                typeTitle = getString(R.string.fun_help_door);
                break;

        }
        MethodTrace.exit(1923);
        return typeTitle;

    }

    /**
     * 软键盘回车搜索事件
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        MethodTrace.enter(1928);
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String key = searchEdit.getText().toString().trim();
            // A blank or whitespace-only keyword starts no search.
            if(StringUtils.notNullNorEmpty(key)){
                String versionName = AppUtils.getVersionName(this);
                mPresenter.updateCredentials(key,versionName);
            }
        }
        MethodTrace.exit(1928);
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }

    /**
     * 取消按钮
     */
    private void onCancelClick(View view){
        MethodTrace.enter(1927);
        hideSoftKeyBoard();
        finish();
        MethodTrace.exit(1927);
    }

    /**
     * 跳转搜索结果页
     */
    private void onResultClick(View view,int position) {
        MethodTrace.enter(1926);
        Intent intent = new Intent(NewHelperSearchActivity.this,WebViewActivity.class);
        // The tapped entry's title, its type and the current trimmed keyword are passed to
        // WebViewActivity under these extra keys.
        intent.putExtra("webHelpDocumentTitle", searchAdapter.getData(position).getResultText());
        intent.putExtra("webHelpDocumentType", searchAdapter.getData(position).getResultType());
        intent.putExtra("webHelpDocumentKeyword", searchEdit.getText().toString().trim());
        goToActivity(intent);
        MethodTrace.exit(1926);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
