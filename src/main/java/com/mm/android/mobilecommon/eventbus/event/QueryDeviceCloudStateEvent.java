package com.mm.android.mobilecommon.eventbus.event;

/** Tells whether the cloud state of the devices is being queried (CODE_QUERY_ING) or done. */
public class QueryDeviceCloudStateEvent extends BaseEvent {

    public static final String CODE_QUERY_ING = "CODE_QUERY_ING";
    public static final String CODE_QUERY_OVER = "CODE_QUERY_OVER";

    public QueryDeviceCloudStateEvent(String code) {
        super(code);
    }
}
