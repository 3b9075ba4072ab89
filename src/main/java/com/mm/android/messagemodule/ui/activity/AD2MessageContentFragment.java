/*
 * Reads the alarm message passed in the fragment's arguments under "MESSAGE_INFO" during onCreate
 * and keeps it in messageInfo. It then inflates the content layout and looks up its text view in
 * onCreateView. Finally it checks the stored message in onViewCreated. Android runs these three
 * callbacks in that order, so the message is already loaded before any view code runs.
 */
package com.mm.android.messagemodule.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.res.strings.LayoutRes;
import app.res.strings.ViewIds;
import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.base.BaseFragment;
import com.mm.android.mobilecommon.entity.message.UniAlarmMessageInfo;

public class AD2MessageContentFragment extends BaseFragment {

    /**
     * Set only by initData. It stays null when the fragment has no arguments, or when nothing is
     * stored under the key.
     */
    private UniAlarmMessageInfo messageInfo;

    private void initData() {
        MethodTrace.begin(4996);
        // Without arguments, the method returns and leaves messageInfo null instead of failing on
        // the lookup.
        if (getArguments() == null) {
            MethodTrace.end(4996);
            return;
        }
        // The cast throws ClassCastException if a value of another type was stored under
        // "MESSAGE_INFO".
        messageInfo = (UniAlarmMessageInfo) getArguments().getSerializable("MESSAGE_INFO");
        MethodTrace.end(4996);
    }

    private void setupViews(View view) {
        MethodTrace.begin(4997);
        initContentView(view);
        MethodTrace.end(4997);
    }

    private void initContentView(View view) {
        MethodTrace.begin(4998);
        TextView tvContent = (TextView) view.findViewById(ViewIds.tv_content);
        MethodTrace.end(4998);
    }

    private void validateMessageInfo() {
        if (messageInfo == null) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MethodTrace.begin(4993);
        super.onCreate(savedInstanceState);
        initData();
        MethodTrace.end(4993);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MethodTrace.begin(4994);
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        View rootView = inflater.inflate(LayoutRes.message_module_fragment_ad2_message_content, container, false);
        setupViews(rootView);
        MethodTrace.end(4994);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        MethodTrace.begin(4995);
        super.onViewCreated(view, savedInstanceState);
        validateMessageInfo();
        MethodTrace.end(4995);
    }
}
