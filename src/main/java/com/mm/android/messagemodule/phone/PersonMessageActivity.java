/*
 * Shows the personal message list. The activity sets its layout, titles the bar, makes the left
 * image a back button that finishes, and puts a new PersonalMessageFragment into the
 * message_layout container.
 */
package com.mm.android.messagemodule.phone;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import diagnostics.MethodTrace;
import com.mm.android.messagemodule.R;
import com.mm.android.messagemodule.ui.activity.PersonalMessageFragment;
import com.mm.android.mobilecommon.mvp.BaseMvpFragmentActivity;

public class PersonMessageActivity extends BaseMvpFragmentActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(4408);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_module_person_message_layout);
        ((TextView)findViewById(R.id.title_center)).setText(R.string.personal_msg_name);
        View backView = findViewById(R.id.title_left_image);
        backView.setBackgroundResource(R.drawable.title_btn_back);
        backView.setVisibility(View.VISIBLE);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(14134);
                MethodTrace.traceClick(v);
                finish();
                MethodTrace.exit(14134);
            }
        });
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        PersonalMessageFragment messageFragment = new PersonalMessageFragment();
        // replace removes whatever the container holds, including a fragment the manager restored
        // after recreation, so only one list fragment is shown.
        fragmentTransaction.replace(R.id.message_layout, messageFragment);
        // commitAllowingStateLoss does not throw if state has already been saved; the transaction
        // may then be lost on restore instead of crashing.
        fragmentTransaction.commitAllowingStateLoss();
        MethodTrace.exit(4408);
    }

    /**
     * The base-class init hooks are left empty; all setup happens in onCreate.
     */
    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initLayout() {
    }

    @Override
    public void onWindowFocusChanged(boolean b) {
        super.onWindowFocusChanged(b);
        MethodTrace.traceWindowFocus(this, b);
    }
}
