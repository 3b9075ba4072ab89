package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;

import java.util.Map;

/**
 * The app's route interceptors (the form ARouter's annotation processor generates): the message module's
 * MessageRouteInterceptor, when it is in this build.
 */
public class ARouter$$Interceptors$$app implements IInterceptorGroup {
    @Override
    @SuppressWarnings("unchecked")
    public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
        try {
            Class<?> c = Class.forName("message.route.MessageRouteInterceptor");
            if (IInterceptor.class.isAssignableFrom(c)) {
                interceptors.put(1, (Class<? extends IInterceptor>) c);
            }
        } catch (ClassNotFoundException | LinkageError e) {
            // not in this build: no interceptor
        }
    }
}
