/*
 * Renames an existing favorite group whose id and current name come from the "id" and "name"
 * intent extras. As the user types, the listed punctuation characters are stripped from the field,
 * with a toast. Save rejects an empty name and a name that volidateGroupName reports as taken. If
 * the name changed, it writes the new name and returns RESULT_OK; an unchanged name simply closes
 * the screen. Cancelling, by the left text button or the back key, returns RESULT_CANCELED and
 * deletes the group when an id was passed but no name.
 */
package com.mm.android.phone.favorite.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import diagnostics.MethodTrace;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.mm.db.Group;
import com.mm.android.mobilecommon.mm.db.GroupManager;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;

import java.util.regex.Pattern;

public class FavoriteNameActivity extends BaseActivity {
    /**
     * Name from the "name" extra, or null; Save compares against it to skip validation and the
     * update when nothing changed.
     */
    private String originalName;
    private ClearPasswordEditText nameEdit;
    /**
     * Is -1 when no "id" extra was passed; cancelEdit deletes only when it is not -1.
     */
    private int groupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(1800);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fav_name);
        // initView must come first, because initData writes into nameEdit, which initView looks
        // up.
        initView();
        initData();
        MethodTrace.exit(1800);
    }


    private void initData() {
        MethodTrace.enter(1801);
        groupId = getIntent().getIntExtra("id", -1);
        originalName = getIntent().getStringExtra("name");
        getIntent().getIntExtra("deviceType", 0);
        if (null != originalName) {
            nameEdit.setText(originalName);
            nameEdit.setSelection(originalName.length());
        }
        MethodTrace.exit(1801);
    }

    private void initView() {
        MethodTrace.enter(1802);
        // Swaps the back arrow for a text cancel button, so leaving goes through cancelEdit.
        findViewById(R.id.title_left_image).setVisibility(View.GONE);
        TextView left = (TextView) findViewById(R.id.title_left_text);
        left.setVisibility(View.VISIBLE);
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(1798);
                MethodTrace.traceClick(v);
                cancelEdit();
                MethodTrace.exit(1798);
            }
        });
        ((TextView) findViewById(R.id.title_center))
                .setText(getResources().getString(R.string.fav_name));
        TextView right = (TextView) findViewById(R.id.title_right_text);
        right.setText(getString(R.string.common_save));
        right.setVisibility(View.VISIBLE);
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(1799);
                MethodTrace.traceClick(v);
                String edited = nameEdit.getText().toString();
                // An empty field shows a toast and leaves the screen open.
                if ((null == edited) || (edited.length() <= 0)) {
                    showToast(R.string.common_name_input, 0);
                } else {
                    // When the name is unchanged, no result is set, so the caller receives
                    // Android's default RESULT_CANCELED.
                    if (!edited.equals(originalName)) {
                        if (!GroupManager.instance().volidateGroupName(edited)) {
                            showToast(R.string.common_name_exist, Toast.LENGTH_SHORT);
                            // Trace exit is called before each early return so that every enter is
                            // matched by an exit.
                            MethodTrace.exit(1799);
                            return;
                        }
                        Group updated = new Group();
                        updated.setGroupId(groupId);
                        updated.setGroupName(edited);
                        GroupManager.instance().updateGroupName(updated);
                        setResult(RESULT_OK);
                    }
                    finish();
                }
                MethodTrace.exit(1799);
            }
        });
        nameEdit = (ClearPasswordEditText) findViewById(R.id.name_text);
        nameEdit.setNeedEye(false);
        showSoftInputFromWindow(nameEdit);
        nameEdit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Strips illegal characters on every change. Setting the filtered text fires this
            // watcher again, and that second pass finds nothing to strip. For example, typing
            // "ab#c" leaves "abc" and shows the toast. The cursor is then moved to the end,
            // including after edits in the middle of the text.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MethodTrace.enter(1810);
                String nameStr = nameEdit.getText().toString();
                String filterString = filterIllegalChars(nameStr);
                if (!nameStr.equals(filterString)) {
                    nameEdit.setText(filterString);
                    Toast.makeText(FavoriteNameActivity.this, R.string.common_msg_illeagl_unicode, Toast.LENGTH_LONG).show();
                }
                nameEdit.setSelection(nameEdit.length());
                MethodTrace.exit(1810);
            }

            public void afterTextChanged(Editable s) {
            }
        });
        MethodTrace.exit(1802);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.enter(1804);
        // The back key is routed through cancelEdit and consumed without calling the base handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cancelEdit();
            MethodTrace.exit(1804);
            return false;
        }
        boolean rsp = super.onKeyDown(keyCode, event);
        MethodTrace.exit(1804);
        return rsp;
    }

    /**
     * Removes every character in the bracket class, which holds ASCII and full-width punctuation;
     * letters, digits, spaces, '-', '_', '.' and ASCII parentheses are not in it and pass through.
     * For example, "a@b（c）" becomes "abc".
     */
    private String filterIllegalChars(String s) {
        MethodTrace.enter(1803);
        String regEx = "[`~!@#$%^&*+=|{}':;',\\[\\]<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        String ret = Pattern.compile(regEx).matcher(s).replaceAll("");
        MethodTrace.exit(1803);
        return ret;
    }

    private void cancelEdit() {
        MethodTrace.enter(1805);
        setResult(RESULT_CANCELED);
        // finish only schedules the close, so the deletion below still runs in this call.
        finish();
        String name = getIntent().getStringExtra("name");
        // A screen opened with an id but without a "name" extra removes that group on cancel, so a
        // group that was never given a name does not remain.
        if (groupId != -1 && name == null) {
            GroupManager.instance().delGroupById(groupId);
        }
        MethodTrace.exit(1805);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }
}
