/*
 * Shows a web page or help document in a WebView, chosen from intent extras, and can download a
 * user manual PDF to shared storage. initData picks the source. A plain "URL" extra loads
 * directly, the manual and collect types go through the Google Docs viewer, and any other type is
 * submitted to the presenter. showMessage and showEmpty, from ErrorView, render HTML content or
 * the error panel. The manual download chains an OkHttp call, a storage permission check on the UI
 * thread, and a file write in an RxThread task that reports to a main-looper handler. loadCount
 * links WebProgressClient to WebPageClient, which re-runs initData until two loads have reached
 * full progress.
 */
package com.mm.android.base.views;

import android.content.Intent;
import android.os.Looper;
import android.os.Message;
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

import app.core.base.common.contract.mvp.ErrorView;
import app.core.base.common.contract.mvp.FormPresenter;
import app.mvp.presenter.CloudQueryPresenter;
import app.deposit.ScreenMetrics;
import app.deposit.AppUtils;
import app.provider2.ProviderFactory;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.okhttp.OKHttpUtils;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.SDCardUtil;
import com.mm.android.mobilecommon.utils.StringUtils;

import java.io.IOException;

import diagnostics.MethodTrace;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class WebViewActivity<T extends FormPresenter> extends BaseMvpActivity<T> implements ErrorView, View.OnClickListener {
   /**
    * Type keys checked in loadHelpDocument; passing either as "webHelpDocumentType" loads the URL
    * without a download button.
    */
   public static String personInfoCollectType;
   public static String thirdPartCollectType;
   /**
    * Computed once at class load; the manual is saved in this directory as appUserManual.pdf.
    */
   public static final String downloadDirectory;
   private WebView webView = null;
   private TextView errorText;
   private View errorView;
   private ProgressBar progressBar;
   /**
    * Set from the "URL" extra only in the viewer branches of loadHelpDocument; onClick downloads
    * from it.
    */
   private String url;
   private RelativeLayout webContainer;
   /**
    * Counts loads whose progress reached 100; onPageFinished stops re-running initData once it
    * reaches 2.
    */
   private int loadCount = 0;
   /**
    * Created on the first download and reused for later ones.
    */
   private RxThread rxThread;

   static {
      MethodTrace.enter(1158);
      personInfoCollectType = "person_info_collect_type";
      thirdPartCollectType = "third_part_collect_type";
      downloadDirectory = SDCardUtil.getPublicDownloadDirectoryPath() + "/DMSS/download/";
      MethodTrace.exit(1158);
   }

   /**
    * If write permission is already held, the file is saved at once. Otherwise a dialog explains
    * why it is needed, and its positive button requests it. A grant saves the file; a denial
    * closes the response, hides the progress dialog and shows a toast.
    */
   private void checkStoragePermission(final Response response) {
      MethodTrace.enter(1153);
      if (!HiPermission.checkPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
         String message = String.format(this.getString(R.string.permission_storage_tips), new Object[]{AppUtils.getAppName(this)});
         (new CommonAlertDialog.Builder(this)).setMessage(message).setPositiveButton(R.string.smartconfig_next, new CommonAlertDialog.OnClickListener() {
            @Override
            public void onClick(CommonAlertDialog dialog, int which) {
               MethodTrace.enter(1135);
               HiPermission.create(WebViewActivity.this).checkSinglePermission("android.permission.WRITE_EXTERNAL_STORAGE", new PermissionCallback() {
                  @Override
                  public void onClose() {
                  }

                  @Override
                  public void onDeny(String permission, int position) {
                     MethodTrace.enter(1133);
                     response.close();
                     WebViewActivity.this.hideProgressDialog();
                     WebViewActivity.this.showToast(R.string.permission_refused_tips, 0);
                     MethodTrace.exit(1133);
                  }

                  @Override
                  public void onFinish() {
                  }

                  @Override
                  public void onGuarantee(String permission, int position) {
                     MethodTrace.enter(1134);
                     WebViewActivity.this.saveManualFile(response);
                     MethodTrace.exit(1134);
                  }
               });
               MethodTrace.exit(1135);
            }
         }).show();
         MethodTrace.exit(1153);
      } else {
         this.saveManualFile(response);
         MethodTrace.exit(1153);
      }

   }

   /**
    * The body is written inside a BaseRxOnSubscribe task run by RxThread. Message 1 means saved
    * and message 2 means any exception; the handler on the main looper hides the progress dialog
    * and toasts the saved path or the failure.
    */
   private void saveManualFile(final Response response) {
      MethodTrace.enter(1154);
      final LCBusinessHandler handler = new LCBusinessHandler(Looper.getMainLooper()) {
         @Override
         public void handleBusiness(Message msg) {
            MethodTrace.enter(2070);
            WebViewActivity.this.hideProgressDialog();
            if (msg.what == 1) {
               WebViewActivity.this.showToast(String.format(WebViewActivity.this.getString(R.string.my_module_user_manual_download_success), new Object[]{WebViewActivity.downloadDirectory + "appUserManual.pdf"}));
            } else {
               WebViewActivity.this.showToast(WebViewActivity.this.getString(R.string.my_module_user_manual_download_fail));
            }

            MethodTrace.exit(2070);
         }
      };
      BaseRxOnSubscribe task = new BaseRxOnSubscribe(handler) {
         @Override
         public void doTask() {
            MethodTrace.enter(1136);

            try {
               OKHttpUtils.saveDownloadFile(response, WebViewActivity.downloadDirectory, "appUserManual.pdf");
               handler.obtainMessage(1).sendToTarget();
            } catch (Exception e) {
               e.printStackTrace();
               handler.obtainMessage(2).sendToTarget();
            }

            MethodTrace.exit(1136);
         }
      };
      if (this.rxThread == null) {
         this.rxThread = new RxThread();
      }

      this.rxThread.createThread(task);
      MethodTrace.exit(1154);
   }

   /**
    * Sends the document type, keyword and app version name to the presenter instead of loading a
    * URL.
    */
   private void submitCollectInfo(String helpDocumentType, String keyword) {
      MethodTrace.enter(1144);
      String appVersion = AppUtils.getVersionName(this);
      ((FormPresenter)this.mPresenter).submitCredentials(helpDocumentType, keyword, appVersion);
      MethodTrace.exit(1144);
   }

   private void loadHelpDocument(String webHelpDocumentType, String webHelpDocumentKeyword) {
      MethodTrace.enter(1143);
      if ("help_user_manual".equals(webHelpDocumentType)) {
         this.url = this.getIntent().getStringExtra("URL");
         String helpPdfUrl = "https://docs.google.com/gview?embedded=true&url=" + this.url;
         this.webView.loadUrl(helpPdfUrl);
         TextView tv = (TextView)this.findViewById(R.id.title_right_text);
         tv.setVisibility(View.VISIBLE);
         tv.setText(this.getString(R.string.my_module_setting_user_manual_download));
         // The click is handled in onClick, which downloads from url.
         tv.setOnClickListener(this);
      } else if (!personInfoCollectType.equals(webHelpDocumentType) && !thirdPartCollectType.equals(webHelpDocumentType)) {
         this.submitCollectInfo(webHelpDocumentType, webHelpDocumentKeyword);
      } else {
         this.url = this.getIntent().getStringExtra("URL");
         String helpPdfUrl = "https://docs.google.com/gview?embedded=true&url=" + this.url;
         this.webView.loadUrl(helpPdfUrl);
      }

      MethodTrace.exit(1143);
   }

   /**
    * A non-empty "webHelpDocumentTitle" extra wins; otherwise the "title_center" int extra is used
    * as a string resource id. The title is widened to 240dp for the user protection guide, or
    * whenever the local data provider asks for a wide title.
    */
   private void initTitleBar() {
      MethodTrace.enter(1147);
      ImageView imvLeft = (ImageView)this.findViewById(R.id.title_left_image);
      imvLeft.setBackgroundResource(R.drawable.title_btn_back);
      imvLeft.setVisibility(View.VISIBLE);
      imvLeft.setOnClickListener((view) -> {
         this.finishWithResult(view);
      });
      TextView titleCenter = (TextView)this.findViewById(R.id.title_center);
      String title = this.getIntent().getStringExtra("webHelpDocumentTitle");
      if (StringUtils.notNullNorEmpty(title)) {
         titleCenter.setText(this.getIntent().getStringExtra("webHelpDocumentTitle"));
      } else {
         int titleId = this.getIntent().getIntExtra("title_center", 0);
         titleCenter.setText(titleId);
         if (titleId == R.string.user_protect_guide) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)titleCenter.getLayoutParams();
            params.width = AppUtils.dpToPx(this, 240.0F);
            titleCenter.setLayoutParams(params);
         }
      }

      if (ProviderFactory.getLocalDataProvider().needsWideTitle()) {
         LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)titleCenter.getLayoutParams();
         params.width = AppUtils.dpToPx(this, 240.0F);
         titleCenter.setLayoutParams(params);
      }

      MethodTrace.exit(1147);
   }

   /**
    * Returns RESULT_OK with no data; the back key in onKeyDown does the same.
    */
   private void finishWithResult(View v) {
      MethodTrace.enter(1155);
      this.setResult(RESULT_OK, null);
      this.finish();
      MethodTrace.exit(1155);
   }

   @Override
   public void showEmpty() {
      MethodTrace.enter(1151);
      this.webView.setVisibility(View.GONE);
      this.errorView.setVisibility(View.VISIBLE);
      this.errorText.setText(this.getResources().getString(R.string.text_get_failed));
      MethodTrace.exit(1151);
   }

   @Override
   protected void initData() {
      MethodTrace.enter(1142);
      Intent intent = this.getIntent();
      String webHelpDocumentType = intent.getStringExtra("webHelpDocumentType");
      String webHelpDocumentKeyword = intent.getStringExtra("webHelpDocumentKeyword");
      // A non-empty document type takes precedence over a plain "URL" extra.
      if (StringUtils.notNullNorEmpty(webHelpDocumentType)) {
         this.loadHelpDocument(webHelpDocumentType, webHelpDocumentKeyword);
      } else {
         String url = this.getIntent().getStringExtra("URL");
         LogHelper.i("web url: ", url, null);
         this.webView.loadUrl(url);
      }

      MethodTrace.exit(1142);
   }

   @Override
   protected void initLayout() {
      MethodTrace.enter(1141);
      this.setContentView(R.layout.activity_common_webview);
      ScreenMetrics.initScreenMetrics(this);
      MethodTrace.exit(1141);
   }

   @Override
   protected void initPresenter() {
      MethodTrace.enter(1146);
      // The cast is unchecked: the presenter is always a CloudQueryPresenter, whatever T is.
      this.mPresenter = (T) new CloudQueryPresenter<>(this, this);
      MethodTrace.exit(1146);
   }

   @Override
   protected void initView() {
      MethodTrace.enter(1145);
      this.initTitleBar();
      this.webView = (WebView)this.findViewById(R.id.myWebView);
      // setInitialScale takes a percentage, so a display density of 3.0 gives 285%.
      this.webView.setInitialScale((int)(ScreenMetrics.density * 95.0F));
      this.webView.setWebViewClient(new WebViewActivity.WebPageClient());
      WebSettings settings = this.webView.getSettings();
      settings.setBuiltInZoomControls(false);
      // JavaScript and file access are enabled, and built-in zoom controls are off.
      settings.setJavaScriptEnabled(true);
      settings.setAllowFileAccess(true);
      this.webView.setWebChromeClient(new WebViewActivity.WebProgressClient());
      this.progressBar = (ProgressBar)this.findViewById(R.id.progressBar);
      this.errorView = this.findViewById(R.id.error_view);
      this.errorText = (TextView)this.findViewById(R.id.error_text);
      this.webContainer = (RelativeLayout)this.findViewById(R.id.rl_common_webview);
      MethodTrace.exit(1145);
   }

   @Override
   protected void bindEvent() {
   }

   @Override
   public void showMessage(String content) {
      MethodTrace.enter(1150);
      if (StringUtils.notNullNorEmpty(content)) {
         this.webView.loadDataWithBaseURL("url", content, "text/html", "UTF-8", null);
      }

      MethodTrace.exit(1150);
   }

   @Override
   public void onClick(View v) {
      MethodTrace.enter(1152);
      MethodTrace.trackClick(v);
      if (v.getId() == R.id.title_right_text) {
         Request request = OKHttpUtils.getRequest(this.url);
         Call call = OKHttpUtils.getOkHttpClientInstance().newCall(request);
         this.showProgressDialog(R.string.device_settings_cloud_upgrade_download, false);
         call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
               MethodTrace.enter(1131);
               WebViewActivity.this.hindProgressDialog();
               MethodTrace.exit(1131);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
               MethodTrace.enter(1132);
               if (response.code() == 200) {
                  WebViewActivity.this.runOnUiThread(() -> WebViewActivity.this.checkStoragePermission(response));
               } else {
                  response.close();
                  WebViewActivity.this.hindProgressDialog();
               }

               MethodTrace.exit(1132);
            }
         });
      }

      MethodTrace.exit(1152);
   }

   @Override
   protected void onDestroy() {
      MethodTrace.enter(1148);
      this.webView.setVisibility(View.GONE);
      this.webContainer.removeView(this.webView);
      this.webView.removeAllViews();
      this.webView.destroy();
      super.onDestroy();
      MethodTrace.exit(1148);
   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      MethodTrace.enter(1149);
      if (keyCode == KeyEvent.KEYCODE_BACK) {
         this.setResult(RESULT_OK, null);
         this.finish();
         MethodTrace.exit(1149);
         return true;
      } else {
         boolean handled = super.onKeyDown(keyCode, event);
         MethodTrace.exit(1149);
         return handled;
      }
   }

   @Override
   public void onWindowFocusChanged(boolean hasFocus) {
      super.onWindowFocusChanged(hasFocus);
      MethodTrace.trackWindowFocus(this, hasFocus);
   }

   /**
    * Shows the progress bar while loading; at 100 it hides the bar and counts one finished load in
    * loadCount.
    */
   class WebProgressClient extends WebChromeClient {
      @Override
      public void onProgressChanged(WebView view, int newProgress) {
         MethodTrace.enter(1137);
         WebViewActivity.this.progressBar.setVisibility(View.VISIBLE);
         WebViewActivity.this.progressBar.setProgress(newProgress);
         String progress = "progress ==  " + newProgress;
         if (newProgress >= 100) {
            WebViewActivity.this.progressBar.setVisibility(View.GONE);
            ++WebViewActivity.this.loadCount;
         }

         super.onProgressChanged(view, newProgress);
         MethodTrace.exit(1137);
      }
   }

   class WebPageClient extends WebViewClient {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
         MethodTrace.enter(1138);
         if (url.contains("helpDocumentVideo.html")) {
            Intent intent = new Intent();
            intent.putExtra("URL", url);
            intent.putExtra("hide_title", true);
            intent.putExtra("from_helper_guide_video", true);
            intent.setClass(WebViewActivity.this, CommonWebViewActivity.class);
            WebViewActivity.this.startActivity(intent);
            MethodTrace.exit(1138);
            return true;
         } else {
            boolean overridden = super.shouldOverrideUrlLoading(view, url);
            MethodTrace.exit(1138);
            return overridden;
         }
      }

      @Override
      public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
         MethodTrace.enter(1140);
         LogUtil.i("webview error: " + errorCode + " description" + description + " failingUrl" + failingUrl);
         super.onReceivedError(view, errorCode, description, failingUrl);
         MethodTrace.exit(1140);
      }

      @Override
      public void onPageFinished(WebView view, String url) {
         MethodTrace.enter(1139);
         super.onPageFinished(view, url);
         String count = "onPageFinished  count == " + WebViewActivity.this.loadCount;
         if (WebViewActivity.this.loadCount < 2) {
            WebViewActivity.this.initData();
         }

         MethodTrace.exit(1139);
      }
   }
}
