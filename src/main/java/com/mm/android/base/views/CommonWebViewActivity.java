/*
 * Shows a web page whose URL, title and title-bar buttons come from Intent extras. onCreate reads
 * the extras with initData. initAll then finds the views, builds the title bar, sets up the
 * WebView with a progress client and an error client, and only after that loads the URL. A load
 * error travels from the WebViewClient through the handler, which swaps the WebView for an error
 * panel; going back in the page history swaps them back. The right title button opens either a
 * help page in a new instance of this activity or an app-store page, depending on the extras.
 */
package com.mm.android.base.views;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.deposit.RegionAuthHelper;
import app.deposit.Easy4ipAddressStore;
import app.deposit.AppUtils;
import app.provider2.ProviderFactory;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.utils.LogHelper;

import java.util.Locale;

@SuppressLint("JavascriptInterface")
public class CommonWebViewActivity extends BaseActivity implements
        View.OnClickListener {

    private String title;
    private WebView webView;
    private String url;
    private ProgressBar progressBar;
    private boolean fromHelperGuideVideo;    //是否为帮助引导视频页面
    private boolean hideTitle;
    private RelativeLayout webViewContainer;
    private View exitVideoImage;
    /**
     * Set from the "HELP" extra; it shows the right title button as a help icon and makes a click
     * on it open the help page.
     */
    private boolean help = false;
    /**
     * When true, a second left title button is shown that finishes the activity directly, without
     * stepping back through the page history.
     */
    private boolean needClose;
    /**
     * Read from the "mIsFeedBack" extra and used only when help is false; the right title button
     * then opens the app-store page.
     */
    private boolean isFeedBack;
    private View errorView;
    private TextView errorText;
    /**
     * What code for messages carrying a load error description; it is the only code the handler
     * acts on.
     */
    private static final int ERROR = 101;
    /**
     * Created without an explicit Looper, so it delivers messages on the thread that constructs
     * the activity; the error reported by ErrorWebViewClient is applied to the views here.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            MethodTrace.enter(968);
            switch (msg.what) {
            case ERROR:
                webView.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
                // msg.obj is the description string that onReceivedError attached, shown as the
                // error text.
                errorText.setText((String) msg.obj);
                break;
            default:
                break;
            }


            MethodTrace.exit(968);
        };
    };

    class ProgressWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            MethodTrace.enter(969);
            // In guide-video mode no progress is shown, and the close image appears only once
            // loading reaches 100, so the page can be dismissed after it has loaded.
            if (fromHelperGuideVideo) {
                progressBar.setVisibility(View.GONE);
                if (newProgress >= 100) {
                    exitVideoImage.setVisibility(View.VISIBLE);
                }
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
                // Progress at or above 100 hides the bar again; for example 40 shows the bar at
                // 40, and a later 100 hides it.
                if ( newProgress >= 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }
            super.onProgressChanged(view, newProgress);

            MethodTrace.exit(969);
        }
    }

    class ErrorWebViewClient extends WebViewClient {
        @Override
        public void onReceivedError(WebView view, int errorCode,
                String description, String failingUrl) {
            MethodTrace.enter(970);
            // Stops the failed load and hands the description to the handler; the WebView stays
            // hidden until goBackOrFinish shows it again.
            view.stopLoading();
            Message errorMsg = handler.obtainMessage(ERROR);
            errorMsg.obj = description;
            handler.sendMessage(errorMsg);


            MethodTrace.exit(970);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(972);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_webview );
        initData();
        initAll();
        MethodTrace.exit(972);
    }

    @Override
    protected void onDestroy() {
        MethodTrace.enter(973);
        // The WebView is detached from its container before destroy, so it is out of the view
        // hierarchy when its resources are released.
        webView.stopLoading();

        webView.setVisibility(View.GONE);
        webViewContainer.removeView(webView);
        webView.removeAllViews();
        webView.destroy();
        super.onDestroy();

        MethodTrace.exit(973);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @SuppressWarnings({ "deprecation", "static-access", "unused" })
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.enter(974);
        // Back is always consumed here; every other key falls through to the default handling.
        if (keyCode == event.KEYCODE_BACK ) {
            goBackOrFinish();

            MethodTrace.exit(974);
            return true;
        } else {
            boolean b = super.onKeyDown(keyCode, event);
            MethodTrace.exit(974);
            return b;
        }
    }

    /**
     * Steps back in the page history when there is one, hiding the error panel and showing the
     * WebView again, since the earlier page replaces the failed one; with no history it finishes
     * with RESULT_OK and no data.
     */
    private void goBackOrFinish() {
        MethodTrace.enter(975);
        if (webView.canGoBack()) {
            errorView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            webView.goBack();
            MethodTrace.exit(975);
        } else {
            setResult(RESULT_OK,
                    null);
            finish();
            MethodTrace.exit(975);
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        MethodTrace.enter(976);
        url = getIntent().getStringExtra("URL");
        LogHelper.i("info", "mURL=" + url, null);
        String title1;
        // With "dynamic_title" true, "title_center" holds a literal string; otherwise it holds a
        // string resource id, defaulting to R.string.fun_more. openHelp, for example, passes
        // R.string.fun_help without "dynamic_title", so it takes the int path.
        if (getIntent()
                .getBooleanExtra("dynamic_title", false)) {
            title1 = getIntent().getStringExtra("title_center");
        } else {
            title1 = getString(getIntent().getIntExtra("title_center",
                R.string.fun_more));
        }
        fromHelperGuideVideo = getIntent().getBooleanExtra("from_helper_guide_video", false);
        title = title1;
        hideTitle = getIntent().getBooleanExtra("hide_title", false);
        help = getIntent().getBooleanExtra("HELP", false);
        needClose = getIntent().getBooleanExtra("needClose", false);
        isFeedBack = getIntent().getBooleanExtra("mIsFeedBack", false);
        MethodTrace.exit(976);
    }

    /**
     * 初始化全部数据
     */
    private void initAll() {
        MethodTrace.enter(977);
        // The order matters: initTitle needs the title from initData, the WebView and its clients
        // must exist before loadUrl, and the error views must be found before any error message
        // can reach the handler.
        initView();
        initTitle();
        bindEvent();
        initWebView();
        initErrorViews();

        webView.loadUrl(url);

        MethodTrace.exit(977);
    }

    /**
     * The web view's container and the exit button of the guide-video page (shown once the video
     * page has loaded).
     */
    private void initView() {
        webViewContainer = findViewById(R.id.rl_common_webview);
        exitVideoImage = findViewById(R.id.close_iv);
        exitVideoImage.setVisibility(View.GONE);
    }

    /**
     * 事件绑定
     */
    private void bindEvent() {
        MethodTrace.enter(978);
        exitVideoImage.setOnClickListener(v -> closeActivity(v));
        MethodTrace.exit(978);
    }

    /**
     * 初始化标题栏
     */
    @SuppressLint("StringFormatMatches")
    private void initTitle() {
        MethodTrace.enter(980);
        TextView centerTextView = findViewById(R.id.title_center);
        // 需要时将标题文本框宽度固定为240dp
        if(ProviderFactory.getDmssLocalDataProvider().needsNarrowTitle()){
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) centerTextView.getLayoutParams();
            params.width = AppUtils.dpToPx( this , 240.0f );
            centerTextView.setLayoutParams(params);
        }
        // hide_title hides the whole title bar and skips initTitleButtons, so none of the title
        // buttons get click listeners.
        if(hideTitle){
            findViewById(androidx.media.R.id.title).setVisibility(View.GONE);
        } else {
            findViewById(androidx.media.R.id.title).setVisibility(View.VISIBLE);
            initTitleButtons();
        }

        MethodTrace.exit(980);
    }

    private void initWebView() {
        MethodTrace.enter(982);
        // 初始化相关设置
        webView = findViewById(R.id.myWebView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptEnabled(true);
        // progressBar is assigned after the clients are set but before loadUrl in initAll, so the
        // first progress callback already finds it.
        webView.setWebChromeClient(new ProgressWebChromeClient());
        webView.setWebViewClient(new ErrorWebViewClient());
        progressBar = findViewById(R.id.progressBar);
        MethodTrace.exit(982);
    }

    private void initErrorViews(){
        MethodTrace.enter(983);
        errorView =  findViewById(R.id.error_view);
        errorText =  findViewById(R.id.error_text);
        MethodTrace.exit(983);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(984);
        MethodTrace.traceClick(v);
        // Both the back image and the close image come through here; only the back image honours
        // the page history.
        switch (v.getId()) {
        case R.id.title_left_image:
            goBackOrFinish();
            break;
        case R.id.title_left_image2:
            finish();
            break;
        case R.id.title_right_image:
            // help takes priority over feedback; with neither set, a click on the right button
            // does nothing.
            if (help) {
                openHelp();
            } else if (isFeedBack) {
                openStore();
            }
            break;
        default:
            break;
        }
        MethodTrace.exit(984);
    }

    private void openStore(){
        MethodTrace.enter(985);
        // Picks the market package and fallback page by the default locale's country: "CN" gets
        // one pair, and every other country gets the other.
        if(Locale.getDefault().getCountry().equals("CN")){
            launchMarket(getPackageName(), "com.tencent.android.qqdownloader" , "https://sj.qq.com/myapp/detail.htm?apkName=com.mm.android.direct.gdmssphone");
        } else {
            launchMarket(getPackageName(), "com.android.vending" , "https://play.google.com/store/apps/details?id=com.mm.android.direct.gdmssphone");
        }
        MethodTrace.exit(985);
    }

    private void launchMarket(String packageName, String targetMarket, String targetUrl) {
        MethodTrace.enter(987);
        // An empty package name skips the whole launch.
        if (TextUtils.isEmpty(packageName)) {
            MethodTrace.exit(987);
            return;
        }

        try {
            // Asks for this app's own listing through a market URI, restricted to the target
            // market package when one is given; FLAG_ACTIVITY_NEW_TASK starts it in its own task.
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            if (!TextUtils.isEmpty(targetMarket) ) {
                intent.setPackage(targetMarket);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // A null from resolveActivity means no installed app handles the market intent, so the
            // fallback URL is opened with a plain ACTION_VIEW instead; exceptions from either
            // start are printed and swallowed.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            } else {
                //没有应用市场，通过浏览器打开下载页面
                Intent viewintent = new Intent("android.intent.action.VIEW", Uri.parse(targetUrl));
                viewintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(viewintent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        MethodTrace.exit(987);
    }

    private void openHelp(){
        MethodTrace.enter(989);
        // The region code picks both the help file and its lan parameter; a region "en" gives
        // help_en.html?lan=en under the service's view-web host.
        String regionCode = RegionAuthHelper.getRegionCode(this);
        String userUrl = "https://" + Easy4ipAddressStore.getServiceAddressInfo().getViewWeb_Addr()
                + "/Base_dmssbaseapp_viewWeb/help_" + regionCode
                + ".html?lan=" + regionCode;
        Intent intent = new Intent(this, CommonWebViewActivity.class);
        intent.putExtra("URL", userUrl);
        // HELP false keeps the help page from showing its own help button, so help cannot open
        // another help page.
        intent.putExtra("HELP", false);
        intent.putExtra("title_center", R.string.fun_help);
        startActivity(intent);

        MethodTrace.exit(989);
    }
    private void closeActivity(View v) {
        MethodTrace.enter(990);
        finish();
        MethodTrace.exit(990);
    }

    /**
     * 初始化顶部标题栏按钮的显示 ；隐藏 ；大小与颜色 ；文本
     */
    private void initTitleButtons() {
        MethodTrace.enter(981);
        // The back image uses this activity as its listener, so clicks go through onClick to
        // goBackOrFinish.
        ImageView leftView = findViewById(R.id.title_left_image);
        leftView.setBackgroundResource(R.drawable.title_btn_back);
        leftView.setVisibility(View.VISIBLE);
        // 绑定事件
        leftView.setOnClickListener(this);
        TextView textView = findViewById(R.id.title_center);
        textView.setText(title);

        ImageView leftView2 = findViewById(R.id.title_left_image2);
        leftView2.setOnClickListener(this);
        // The close image's listener is set even when the image is hidden; it is shown only when
        // needClose is true.
        if(needClose){
            leftView2.setVisibility(View.VISIBLE);
            leftView2.setBackgroundResource(R.drawable.selector_calendar_close);
        }else{
            leftView2.setVisibility(View.GONE);
        }

        ImageView rightView = findViewById(R.id.title_right_image);

        // With help set, the right image shows a help icon; otherwise it stays invisible unless
        // isFeedBack is set, which shows a feedback icon.
        if (help) {
            rightView.setBackgroundResource(R.drawable.cloudstorage_nav_help_selector);
            rightView.setVisibility(View.VISIBLE);
        }else {
            rightView.setVisibility(View.INVISIBLE);
            if(isFeedBack){
                rightView.setVisibility(View.VISIBLE);
                rightView.setBackgroundResource(R.drawable.set_nav_feedback);
                rightView.setOnClickListener(this);
            }else{
                rightView.setVisibility(View.INVISIBLE);
            }

        }
        // The right image gets this listener in every case, and onClick decides whether a click
        // does anything.
        rightView.setOnClickListener(this);
        MethodTrace.exit(981);

    }

}
