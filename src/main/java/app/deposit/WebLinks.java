/*
 * Opens server-hosted web pages inside CommonWebViewActivity by building an https URL on the
 * view-web host from the service address info. The URL goes in the "URL" extra, with title, help
 * and close extras. Every page carries the region code as its language. The two order pages also
 * carry the client id, the URI-encoded account username, the auth query and fixed app and project
 * parameters.
 */
package app.deposit;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.mm.android.BCSViewLite.R;
import com.mm.android.base.views.CommonWebViewActivity;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;

import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

public class WebLinks {
    public static void openHelp(Activity activity) {
        MethodTrace.enter(848);
        String lan = RegionAuthHelper.getRegionCode(activity);
        // The region code appears twice. Example: "en" gives help_en.html?lan=en.
        String url = "https://" + Easy4ipAddressStore.getServiceAddressInfo().getViewWeb_Addr() + "/Base_dmssbaseapp_viewWeb/help_" + lan + ".html?lan=" + lan;
        Intent intent = new Intent(activity, CommonWebViewActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("HELP", false);
        intent.putExtra("title_center", R.string.fun_help);
        activity.startActivity(intent);
        MethodTrace.exit(848);
    }

    public static void openCloudOrderDetails(Activity activity, int deviceId, String uuid) {
        MethodTrace.enter(851);
        // Looks up the channel by device serial and channel number under account username 3; if
        // none is found, nothing opens.
        ChannelEntity deviceInfo = ChannelDao.getInstance(activity, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getChannelBySNAndNum(uuid, deviceId);
        if (deviceInfo != null) {
            int cloudState = deviceInfo.getCloudState();
            String lan = RegionAuthHelper.getRegionCode(activity);
            String url = "https://" + Easy4ipAddressStore.getServiceAddressInfo().getViewWeb_Addr() + "/Base_dmssbaseapp_viewWeb/cloudPage.html?client-id=" + OEMMoudle.instance().getClientId() + "&";
            // Only the username is URI-encoded. state is "0" followed by cloudState. Example:
            // cloudState 2 gives "&state=02".
            url = (((url + AppUtils.getUsernameParam() + Uri.encode(ProviderFactory.getApiAccountCustomProvider().getUsername(3))) + "&device=" + deviceInfo.getDeviceSN() + "&channel=" + deviceInfo.getNum()) + "&state=0" + cloudState + "&lan=" + lan + RegionAuthHelper.getAuthQuery()) + "&appId=dmssbaseapp&projectId=Base";
            Intent intent = new Intent(activity, CommonWebViewActivity.class);
            intent.putExtra("WEBTITLE", deviceInfo.getName());
            intent.putExtra("URL", url);
            intent.putExtra("HELP", true);
            intent.putExtra("title_center", R.string.cloud_storage_order_details);
            intent.putExtra("needClose", true);
            activity.startActivity(intent);
        }
        MethodTrace.exit(851);
    }

    public static void openMyOrders(Activity activity) {
        MethodTrace.enter(845);
        String lan = RegionAuthHelper.getRegionCode(activity);
        String url = "https://" + Easy4ipAddressStore.getServiceAddressInfo().getViewWeb_Addr() + "/Base_dmssbaseapp_viewWeb/orderPage.html?client-id=" + OEMMoudle.instance().getClientId() + "&";
        // Same query as openCloudOrderDetails but without device, channel and state, so it lists
        // all orders for the account.
        url = ((url + AppUtils.getUsernameParam() + Uri.encode(ProviderFactory.getApiAccountCustomProvider().getUsername(3))) + "&lan=" + lan + RegionAuthHelper.getAuthQuery()) + "&appId=dmssbaseapp&projectId=Base";
        Intent intent = new Intent(activity, CommonWebViewActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("HELP", true);
        intent.putExtra("title_center", R.string.cloud_storage_my_order);
        intent.putExtra("needClose", true);
        activity.startActivity(intent);
        MethodTrace.exit(845);
    }
}
