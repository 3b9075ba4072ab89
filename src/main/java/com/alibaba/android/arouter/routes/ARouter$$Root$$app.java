package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root of the app's route table (the form ARouter's annotation processor generates): every route group
 * is served by ARouter$$Group$$app.
 */
public class ARouter$$Root$$app implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        for (Object[] route : ARouter$$Group$$app.ROUTES) {
            routes.put(ARouter$$Group$$app.groupOf((String) route[0]), ARouter$$Group$$app.class);
        }
    }
}
