package com.mm.android.messagemodule.handler;

import android.os.Message;

import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives a query that is made page by page (what 1 with a page's list, or what 2 on failure).
 * Each page goes to onStepData (an empty list when the page had none); while hasMore() the next
 * page is asked for through queryNext(), otherwise the query ends with onQueryFinished: success
 * with a message whose arg1 is 1 (no error), or failure with the error message (arg1 the code).
 */
public abstract class QueryByStepHandler<T> extends LCBusinessHandler {

    public abstract void queryNext();

    public abstract void onQueryFinished(boolean success, Message response);

    public abstract void onStepData(List<T> operationData);

    public abstract boolean hasMore();

    @Override
    @SuppressWarnings("unchecked")
    protected void handleBusiness(Message msg) {
        if (msg.what == 1) {
            List<T> page = msg.obj instanceof List ? (List<T>) msg.obj : new ArrayList<T>();
            onStepData(page);
            if (hasMore()) {
                queryNext();
            } else {
                Message done = Message.obtain(msg);
                done.arg1 = 1;
                onQueryFinished(true, done);
            }
        } else {
            onQueryFinished(false, msg);
        }
    }
}
