package message.route;

import android.content.Context;

import app.res.strings.ViewIds;
import app.message.alarm.MessageConstants;
import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

public class MessageRouteInterceptor implements c.a.a.a.b.e.a {
    @Override
    public void Fc(c.a.a.a.b.a routeBuilder, final c.a.a.a.b.b.a callback) {
        MethodTrace.enter(10063);
        // Only this route path is inspected; any other path reaches the callback with the builder
        // unchanged.
        if("/MessageModule/activity/CommonMessageListActivity".equals(routeBuilder.f())){
            int catalog = routeBuilder.r().getInt(MessageConstants.catalog);
            // The system catalog is flagged before the login check, so it gets the same flag
            // whether or not a user is logged in.
            if(catalog == ViewIds.system_news){
                routeBuilder.J("system_message", true);
            }else{
                boolean islogined = ProviderFactory.provideUserModuleProvider().isLogin();
                // App type 1 is treated like a logged-in user
                boolean isNotLogined = !islogined && ProviderFactory.getAppProvider().getAppType() != 1;
                // Catalogs other than personal and video get no flag in either branch.
                if(isNotLogined){
                    if(catalog == ViewIds.personal_news){
                        routeBuilder.J("personal_no_login_message", true);
                    }else if(catalog == ViewIds.video_news_layout) {
                        routeBuilder.J("videomsg_no_login_message", true);
                    }
                } else{
                    if(catalog == ViewIds.personal_news){
                        routeBuilder.J("personal_message", true);
                    }else if(catalog == ViewIds.video_news_layout){
                        routeBuilder.J("video_message", true);
                    }
                }
            }
        }
        // Reached on every path, so the callback always gets the builder exactly once.
        callback.a(routeBuilder);
        MethodTrace.exit(10063);
    }

    @Override
    public void init(Context context) {

    }
}
