package app.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import app.deposit.AppPrefs;
import app.deposit.Easy4ipAddressStore;
import app.account.AccountSettings;
import app.provider2.ProviderFactory;

import com.mm.android.BCSViewLite.R;
import com.mm.android.base.views.CommonWebViewActivity;
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;

import diagnostics.MethodTrace;

public class AccountCustomProvider implements AccountSettings {
    RxThread taskThread;

    @Override
    public void init(Context contextInfo) {
        MethodTrace.begin(455);
        taskThread = new RxThread();
        MethodTrace.end(455);
    }

    @Override
    public void uninit() {
        MethodTrace.begin(454);
        // taskThread is null unless init ran first.
        taskThread.uninit();
        MethodTrace.end(454);
    }

    @Override
    public String getAccountEmail() {
        MethodTrace.begin(460);
        String email = ProviderFactory.getUserProvider().getAccountEmail();
        MethodTrace.end(460);
        return email;
    }

    @Override
    public void goCCPAPrivacyNotice(Context context) {
        MethodTrace.begin(458);
        Intent intent = new Intent();
        String url = Easy4ipAddressStore.getServiceAddressInfo().getViewWeb_Addr();
        // The fallback host is used when the stored address is null or empty.
        if(TextUtils.isEmpty(url)){
            url = "app.cloud.example:443";
        }
        //组装访问的url
        String accessurl = url+ "/Base_newdmssbaseapp_viewWeb/ccpa_privacy_dmss_enUSA.html?client-id=" + OEMMoudle.instance().getClientId();
        LogHelper.i("info", "pri=https://" + accessurl, null);
        intent.putExtra("URL", "https://" + accessurl);
        intent.setClass(context, CommonWebViewActivity.class);
        // The web page opens as a new activity started from the given context.
        context.startActivity(intent);
        MethodTrace.end(458);
    }

    @Override
    public void goPrivacyPolicy(Context context) {
        MethodTrace.begin(457);
        Intent intent = new Intent();
        // The title is passed as a string resource id, not as text.
        intent.putExtra("title_center", R.string.user_register_privacy_policy);
        String url = Easy4ipAddressStore.getServiceAddressInfo().getViewWeb_Addr();
        if(TextUtils.isEmpty(url)){
            url = "app.cloud.example:443";
        }
        String region=AppPrefs.getFirstSelectCountry(context);
        String regionStr="EU";
        // Region codes map to a page suffix: CN, HK, MO and TW give CN; CA and US give USA; all
        // others give EU. For example, FR yields a page ending in enEU.html.
        if (region.equals("CN") || region.equals("HK") || region.equals("MO") || region.equals("TW")){
            regionStr="CN";
        }else if (region.equals("CA") || region.equals("US")){
            regionStr="USA";
        }
        //组装访问的url
        String accessurl = url+ "/Base_newdmssbaseapp_viewWeb/privacy_policy_dmss_en" + regionStr+".html"+"?client-id=" + OEMMoudle.instance().getClientId();
        LogHelper.i("info", "pri=https://" + accessurl, null);
        intent.putExtra("URL", "https://" + accessurl);
        intent.setClass(context, CommonWebViewActivity.class);
        context.startActivity(intent);
        MethodTrace.end(457);
    }

    @Override
    public void goUserPolicy(Context context) {
        MethodTrace.begin(456);
        Intent intent = new Intent();
        String region=AppPrefs.getFirstSelectCountry(context);
        // CA and US users get a terms-and-conditions title; every other region gets the service
        // policy title.
        if (region.equals("CA") || region.equals("US")){
            intent.putExtra("title_center", R.string.terms_Conditions);
        }else{
            intent.putExtra("title_center", R.string.user_register_service_policy);
        }

        String url = Easy4ipAddressStore.getServiceAddressInfo().getViewWeb_Addr();
        if(TextUtils.isEmpty(url)){
            url = "app.cloud.example:443";
        }
        // Same region-to-suffix mapping as goPrivacyPolicy, but the page name prefix differs.
        String regionStr="EU";
        if (region.equals("CN") || region.equals("HK") || region.equals("MO") || region.equals("TW")){
            regionStr="CN";
        }else if (region.equals("CA") || region.equals("US")){
            regionStr="USA";
        }
        //组装访问的url
        String accessurl = url+ "/Base_newdmssbaseapp_viewWeb/register_privacy_dmss_en" + regionStr+".html"+"?client-id=" + OEMMoudle.instance().getClientId();
        LogHelper.i("info", "user=https://" + accessurl, null);
        intent.putExtra("URL", "https://" + accessurl);

        intent.setClass(context, CommonWebViewActivity.class);
        context.startActivity(intent);
        MethodTrace.end(456);
    }

    @Override
    public void getEncryptPermisson(Handler handler) {
    }

    @Override
    public void setEncryptPermisson(boolean isEnable, Handler handler) {

    }

    @Override
    public String getUsername(int from) {
        MethodTrace.begin(459);
        String userName;
        // from selects the form. 3 returns the login name as is, and 4 prefixes it with uuid and a
        // backslash, so login abc becomes uuid\abc. Any other value is logged and gives an empty
        // string.
        if(3 == from){
            userName = ProviderFactory.getUserProvider().getLoginName();
        }else if(4 == from){
            userName = "uuid\\"+ ProviderFactory.getUserProvider().getLoginName();
        }else{
            LogUtil.e("medivh","AccountCustomProvider.getUsername, invalid usage:"+from);
            userName ="";
        }
        MethodTrace.end(459);
        return userName;
    }

    @Override
    public String getCountry(Context context) {
        MethodTrace.begin(461);
        // This same country code drives the region suffix in the policy pages.
        String country = AppPrefs.getFirstSelectCountry(context);
        MethodTrace.end(461);
        return country;
    }

    /** The cloud (open API) server settings are the LogicModule account provider's ("cloud_server" preferences). */
    @Override
    public String getHost() {
        return ProviderFactory.getLogicAccountCustomProvider().getHost();
    }

    @Override
    public int getPort() {
        return ProviderFactory.getLogicAccountCustomProvider().getPort();
    }

    @Override
    public String getOpenApiKey() {
        return ProviderFactory.getLogicAccountCustomProvider().getOpenApiKey();
    }

    @Override
    public String getOpenApiSecret() {
        return ProviderFactory.getLogicAccountCustomProvider().getOpenApiSecret();
    }

    @Override
    public String getAppId() {
        return ProviderFactory.getLogicAccountCustomProvider().getAppId();
    }

    @Override
    public String getLanguage() {
        return ProviderFactory.getLogicAccountCustomProvider().getLanguage();
    }

}
