/*
 * Asks for the name of a new favorite group. The Save button is enabled only while the field holds
 * text. Extra "type" picks the path. With 51 or 52 the name and "channel_id" go to the presenter
 * with type 0 or 1, and the presenter answers through the IntentView callbacks, each of which
 * finishes the screen. Any other type adds a group of that device type, fills its channel map from
 * the selected elements, stores it and returns RESULT_OK. Typed text is stripped of the same
 * punctuation set as the rename screen.
 */
package com.mm.android.phone.favorite.view;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import diagnostics.MethodTrace;
import app.core.base.common.contract.mvp.IntentPresenter;
import app.core.base.common.contract.mvp.IntentView;
import app.mvp.presenter.DialogPresenter;
import app.provider2.ProviderFactory;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.entity.ListElement;
import com.mm.android.mobilecommon.mm.db.Group;
import com.mm.android.mobilecommon.mm.db.GroupManager;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;
import com.mm.android.mobilecommon.widget.roundview.RoundView.RoundTextView;

import java.util.List;
import java.util.regex.Pattern;

public class FavoriteNewNameActivity<T extends IntentPresenter> extends BaseMvpActivity
        implements IntentView {
    private ClearPasswordEditText nameEdit;
    private RoundTextView saveButton;
    /**
     * Comes from the "datas" extra and is read only on the default save path, which calls size()
     * on it, so that path needs the extra to be present.
     */
    private List<ListElement> selectedElements;
    /**
     * Value of the "type" extra, 0 when absent; 51 and 52 send saving through the presenter, and
     * any other value becomes the new group's device type.
     */
    private int groupType;

    /**
     * Set in initPresenter and used by saveGroup, so it must exist before Save is tapped.
     */
    protected IntentPresenter presenter;

    @Override
    protected void initData() {
        MethodTrace.enter(1812);
        selectedElements = (List<ListElement>) getIntent().getSerializableExtra("datas");
        groupType = getIntent().getIntExtra("type", 0);
        getIntent().getIntExtra("deviceType", 0);
        MethodTrace.exit(1812);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(1813);
        setContentView(R.layout.fav_name);
        MethodTrace.exit(1813);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(1816);
        presenter = new DialogPresenter<>(this);
        MethodTrace.exit(1816);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(1814);
        ((ImageView) findViewById(R.id.title_left_image)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(1808);
                MethodTrace.traceClick(v);
                finish();
                MethodTrace.exit(1808);
            }
        });
        ((TextView) findViewById(R.id.title_center))
                .setText(getResources().getString(R.string.fav_name));
        saveButton = (RoundTextView) findViewById(R.id.title_right_text_round);
        saveButton.setVisibility(View.VISIBLE);
        // Save starts disabled; the text watcher enables it once the field has text.
        saveButton.setEnabled(false);
        ((ImageView) findViewById(R.id.title_right_image)).setVisibility(View.GONE);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(1809);
                MethodTrace.traceClick(v);
                String edited = nameEdit.getText().toString();
                if (edited.length() > 0) {
                    // The duplicate-name check runs before every save path, including the
                    // presenter paths for 51 and 52.
                    if (!GroupManager.instance().volidateGroupName(edited)) {
                        showToastInfo(R.string.common_name_exist, Toast.LENGTH_SHORT);
                        MethodTrace.exit(1809);
                        return;
                    } else if (groupType == 51) {
                        saveGroup(edited, 0);
                        MethodTrace.exit(1809);
                        return;
                    } else if (groupType == 52) {
                        saveGroup(edited, 1);
                        MethodTrace.exit(1809);
                        return;
                    } else {
                        Group updated = new Group();
                        updated.setGroupName(edited);
                        updated.setDevType(groupType);
                        // The store returns the new group's id, and the group is read back for the
                        // current account so that its channel map can be filled and saved with
                        // updateGroup.
                        int id = GroupManager.instance().addGroupBackId(updated);
                        Group group = GroupManager.instance().getGroupById(id, FavoriteNewNameActivity.this,
                                ProviderFactory.getApiAccountCustomProvider().getUsername(3));
                        int size = selectedElements.size();
                        for (int i = 0; i < size; i++) {
                            ListElement element = selectedElements.get(i);
                            // Only elements without children are stored, keyed by element id with
                            // the value "name-parentName". For example, an element with id 7, name
                            // "Cam1" and parent "NVR" becomes 7 → "Cam1-NVR".
                            if (!element.isMhasChild()) {
                                group.getChannelMap().put(element.getId(), element.getName() + "-" + element.getParentName());
                            }
                        }
                        GroupManager.instance().updateGroup(group);
                        setResult(RESULT_OK);
                        finish();
                    }
                } else {
                    showToastInfo(R.string.common_name_input, Toast.LENGTH_SHORT);
                    MethodTrace.exit(1809);
                    return;
                }
                MethodTrace.exit(1809);
            }
        });
        nameEdit = (ClearPasswordEditText) findViewById(R.id.name_text);
        nameEdit.setNeedEye(false);
        showSoftInputFromWindow(nameEdit);
        nameEdit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // The Save state is set before filtering. Typing only "#" first enables Save, then
            // setText("") fires the watcher again, which disables it.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MethodTrace.enter(1811);
                String nameStr = nameEdit.getText().toString();
                if (nameStr.length() > 0) {
                    saveButton.setEnabled(true);
                } else {
                    saveButton.setEnabled(false);
                }
                String filterString = filterIllegalChars(nameStr);
                if (!nameStr.equals(filterString)) {
                    nameEdit.setText(filterString);
                    Toast.makeText(FavoriteNewNameActivity.this, R.string.common_msg_illeagl_unicode, Toast.LENGTH_LONG).show();
                }
                nameEdit.setSelection(nameEdit.length());
                MethodTrace.exit(1811);
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // The prefill runs after the watcher is attached, so a passed name also enables Save and
        // is filtered.
        String groupName = getIntent().getStringExtra("name");
        if (null != groupName) {
            nameEdit.setText(groupName);
            nameEdit.setSelection(groupName.length());
        }
        MethodTrace.exit(1814);
    }

    /**
     * Sends the name, the "channel_id" extra (-1 when absent) and the mapped type to the
     * presenter, then hides the keyboard. It then passes an intent carrying "groupName" to the
     * presenter, which replies through showIntent, showEmptyState or hideKeyboard.
     */
    private void saveGroup(String name, int type) {
        MethodTrace.enter(1817);
        if (TextUtils.isEmpty(name)) {
            showToastInfo(R.string.common_name_input, Toast.LENGTH_SHORT);
            MethodTrace.exit(1817);
            return;
        }
        int channelId = getIntent().getIntExtra("channel_id", -1);
        presenter.pauseDownload(name, channelId, type);

        hideSoftKeyBoard();
        Intent data = new Intent();
        data.putExtra("groupName", name);
        presenter.handleIntent(data);
        MethodTrace.exit(1817);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }

    private String filterIllegalChars(String s) {
        MethodTrace.enter(1818);
        String regEx = "[`~!@#$%^&*+=|{}':;',\\[\\]<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        String ret = Pattern.compile(regEx).matcher(s).replaceAll("");
        MethodTrace.exit(1818);
        return ret;
    }

    /**
     * This presenter callback closes the screen with RESULT_CANCELED, despite its name.
     */
    @Override
    public void hideKeyboard() {
        MethodTrace.enter(1819);
        setResult(RESULT_CANCELED);
        finish();
        MethodTrace.exit(1819);
    }

    @Override
    public void showIntent(Intent intent) {
        MethodTrace.enter(1821);
        // A null intent is ignored and the screen stays open; otherwise the intent is returned
        // with RESULT_OK.
        if (null != intent) {
            setResult(RESULT_OK, intent);
            finish();
        }
        MethodTrace.exit(1821);
    }

    @Override
    public void showEmptyState() {
        MethodTrace.enter(1820);
        // Returns RESULT_OK with no data intent.
        setResult(RESULT_OK);
        finish();
        MethodTrace.exit(1820);
    }
}
