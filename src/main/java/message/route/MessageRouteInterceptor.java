/*
 * Route interceptor that tags navigations to CommonMessageListActivity with a boolean extra chosen
 * from the catalog id and the login state, then lets the route continue. Routes to other paths
 * pass through untouched.
 */
package message.route;

import android.content.Context;

import app.res.strings.ViewIds;
import app.message.alarm.MessageConstants;
import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

@com.alibaba.android.arouter.facade.annotation.Interceptor(priority = 1, name = "MessageRouteInterceptor")
public class MessageRouteInterceptor implements com.alibaba.android.arouter.facade.template.IInterceptor {
    @Override
    public void process(com.alibaba.android.arouter.facade.Postcard routeBuilder, final com.alibaba.android.arouter.facade.callback.InterceptorCallback callback) {
        MethodTrace.enter(10063);
        if("/MessageModule/activity/CommonMessageListActivity".equals(routeBuilder.getPath())){
            // Bundle.getInt returns 0 when the catalog extra is absent.
            int catalog = routeBuilder.getExtras().getInt(MessageConstants.catalog);
            if(catalog == ViewIds.system_news){
                routeBuilder.withBoolean("system_message", true);
            }else{
                boolean islogined = ProviderFactory.provideUserModuleProvider().isLogin();
                // App type 1 is treated like a logged-in user
                boolean isNotLogined = !islogined && ProviderFactory.getAppProvider().getAppType() != 1;
                // Personal and video catalogs get a no-login flag here and the matching logged-in
                // flag below; any other catalog gets no flag in either branch.
                if(isNotLogined){
                    if(catalog == ViewIds.personal_news){
                        routeBuilder.withBoolean("personal_no_login_message", true);
                    }else if(catalog == ViewIds.video_news_layout) {
                        routeBuilder.withBoolean("videomsg_no_login_message", true);
                    }
                } else{
                    if(catalog == ViewIds.personal_news){
                        routeBuilder.withBoolean("personal_message", true);
                    }else if(catalog == ViewIds.video_news_layout){
                        routeBuilder.withBoolean("video_message", true);
                    }
                }
            }
        }
        // Reached on every branch, so this interceptor does not stop any route.
        callback.onContinue(routeBuilder);
        MethodTrace.exit(10063);
    }

    @Override
    public void init(Context context) {

    }
}
