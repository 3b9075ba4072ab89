/*
 * Shows a dialog that asks for a group name and saves a new group through GroupManager. onCreate
 * reads the arguments into elements and type, and onCreateView inflates the layout, wires the
 * buttons and the name field, and raises the keyboard. While the user types, the confirm button is
 * enabled only for non-empty text, and punctuation is stripped as it is entered. Confirm runs
 * submitGroup, which rejects names GroupManager refuses and then either creates a bare or
 * single-channel group (type 51 or 52) or a group holding the passed leaf elements. Both paths
 * post PlaybackEvent.landAddGroup and dismiss, and dismissal restores the host window's alpha and
 * hides the keyboard.
 */
package com.mm.android.phone.cloud;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.provider2.ProviderFactory;
import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.entity.ListElement;
import com.mm.android.mobilecommon.mm.db.Group;
import com.mm.android.mobilecommon.mm.db.GroupManager;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;
import com.mm.android.playmodule.helper.PlayHelper;
import diagnostics.MethodTrace;
import playback.event.PlaybackEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AddGroupLandDialogFragment extends DialogFragment implements DialogInterface.OnKeyListener, View.OnClickListener {

    /**
     * Name input; the eye toggle is turned off, and every edit is filtered through
     * filterIllegalChars.
     */
    private ClearPasswordEditText nameEdit;
    /**
     * Disabled and drawn at half alpha whenever the name field is empty.
     */
    private View confirmBtn;

    /**
     * Taken from the "datas" argument and null when there are no arguments; only entries without
     * children become channels of the new group.
     */
    private List<ListElement> elements;

    /**
     * Taken from the "type" argument, default 0; 51 and 52 select the quick paths, and any other
     * value is stored as the new group's devType.
     */
    private int type;

    /**
     * An empty name shows a toast and saves nothing. Otherwise the group is saved at once, and the
     * landAddGroup event and the dismissal run 200 ms later.
     */
    private void createGroupAndDismiss(String groupName, int devType) {
        MethodTrace.enter(1393);
        if (TextUtils.isEmpty(groupName)) {
            Toast.makeText(getActivity(), R.string.common_name_input, Toast.LENGTH_LONG).show();
            MethodTrace.exit(1393);
            return;
        }
        // Yields -1 when the argument is absent, which saveGroup treats as a group with no
        // channel.
        int channelId = getArguments().getInt("channel_id", -1);
        saveGroup(groupName,channelId, devType);
        Intent intent = new Intent();
        intent.putExtra("groupName", groupName);
        // The Handler binds to the calling thread's looper, which is the UI thread when reached
        // from a click, so dismiss runs there.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(1377);
                PlayHelper.sendEvent(PlaybackEvent.landAddGroup);
                dismiss();
                MethodTrace.exit(1377);
            }
        }, 200);
        MethodTrace.exit(1393);
    }

    /**
     * GroupManager.volidateGroupName returning false is reported as a name that already exists.
     * Types 51 and 52 go to createGroupAndDismiss with devType 0 and 1. Every other type builds
     * the group here and dismisses without the 200 ms delay.
     */
    private void submitGroup() {
        MethodTrace.enter(1392);
        String groupName = nameEdit.getText().toString();
        if (groupName.length() > 0) {
            if (!GroupManager.instance().volidateGroupName(groupName)) {
                Toast.makeText(getActivity(), R.string.common_name_exist, Toast.LENGTH_LONG).show();
                MethodTrace.exit(1392);
                return;
            }
            if (type == 51) {
                createGroupAndDismiss(groupName,0);
                MethodTrace.exit(1392);
                return;
            }
            if (type == 52) {
                createGroupAndDismiss(groupName,1);
                MethodTrace.exit(1392);
                return;
            }
            Group group = new Group();
            group.setGroupName(groupName);
            group.setDevType(type);
            // addGroupBackId returns the new row's id, and the group is then reloaded for the
            // current account so its channel map can be filled and written back.
            int id = GroupManager.instance().addGroupBackId(group);
            Group findingGroup = GroupManager.instance().getGroupById(id, getContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3));
            if (elements != null){
                int size = elements.size();
                for (int i = 0; i < size; i++) {
                    ListElement element = elements.get(i);
                    // Elements with children are containers, not channels, so they are skipped.
                    // For a leaf with id 7, name "Cam1" and parent "NVR", the map gets 7 →
                    // "Cam1-NVR".
                    if (element.isMhasChild()) {
                        continue;
                    }
                    findingGroup.getChannelMap().put(element.getId(), element.getName() + "-" + element.getParentName());
                }
            }
            // The channel map only reaches storage through this update; without it the group stays
            // empty.
            GroupManager.instance().updateGroup(findingGroup);
            PlayHelper.sendEvent(PlaybackEvent.landAddGroup);
            dismiss();
        } else {
            Toast.makeText(getActivity(), R.string.common_name_input, Toast.LENGTH_LONG).show();
        }
        MethodTrace.exit(1392);
    }

    /**
     * Removes every character in the class, which covers ASCII symbols such as ` ~ ! @ # and
     * brackets plus their full-width counterparts. Letters, digits, spaces and characters such as
     * - _ . ( ) pass, so "Cam#1!" becomes "Cam1". The pattern is compiled on each call.
     */
    private String filterIllegalChars(String str) {
        MethodTrace.enter(1384);
        String regEx = "[`~!@#$%^&*+=|{}':;',\\[\\]<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        String filterStr = m.replaceAll("");
        MethodTrace.exit(1384);
        return filterStr;
    }

    /**
     * Without arguments, elements stays null and type stays 0, which sends submitGroup down the
     * general path with no channels.
     */
    private void initData() {
        MethodTrace.enter(1383);
        Bundle bundle = getArguments();
        if (bundle != null) {
            elements = (List<ListElement>) bundle.getSerializable("datas");
            type = bundle.getInt("type", 0);
            int deviceType = bundle.getInt("deviceType", 0);
        }
        MethodTrace.exit(1383);
    }

    private void initView(View view) {
        MethodTrace.enter(1382);

        confirmBtn = view.findViewById(R.id.confirm_btn);
        confirmBtn.setOnClickListener(this);
        confirmBtn.setEnabled(false);
        confirmBtn.setAlpha(0.5f);


        nameEdit = (ClearPasswordEditText) view.findViewById(R.id.name_text);
        nameEdit.setNeedEye(false);
        // Focus and the keyboard come 100 ms later, after the dialog window exists.
        showSoftKeyBoardWidthViewFocus(nameEdit);
        nameEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
                MethodTrace.enter(1375);
                String nameChange = nameEdit.getText().toString();
                if (nameChange.length() > 0) {
                    confirmBtn.setEnabled(true);
                    confirmBtn.setAlpha(1.0f);
                } else {
                    confirmBtn.setEnabled(false);
                    confirmBtn.setAlpha(0.5f);
                }

                // setText re-enters this callback with the filtered text. On that second pass the
                // text already matches, so the recursion stops after one level.
                String fileter = filterIllegalChars(nameChange);
                if (!nameChange.equals(fileter)) {
                    nameEdit.setText(fileter);
                    Toast.makeText(getActivity(), R.string.common_msg_illeagl_unicode, Toast.LENGTH_LONG).show();
                }
                // Setting the text moves the caret, so it is pushed back to the end after each
                // change.
                nameEdit.setSelection(nameEdit.length());
                MethodTrace.exit(1375);
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
            }

            @Override
            public void afterTextChanged(Editable text) {
            }
        });

        view.findViewById(R.id.cancel_btn).setOnClickListener(this);

        MethodTrace.exit(1382);
    }


    /**
     * A channelId of -1 adds the group alone. Any other value is wrapped in a one-element list and
     * stored with the group for the current account.
     */
    public void saveGroup(String groupName, int channelId, int devType) {
        MethodTrace.enter(1395);
        Group giv = new Group();
        giv.setGroupName(groupName);
        giv.setDevType(devType);
        if (channelId == -1) {
            GroupManager.instance().addGroup(giv);
        } else {
            ArrayList<Integer> channelIdArr = new ArrayList<>();
            channelIdArr.add(channelId);
            GroupManager.instance()
                    .addGroupWithChannels(giv, channelIdArr, getContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3));
        }
        MethodTrace.exit(1395);
    }


    /**
     * Acts only while a context and a dialog exist and some view in the dialog has focus. Any
     * exception is printed and swallowed, so dismissal continues.
     */
    protected void hideKeyboard() {
        MethodTrace.enter(1381);
        try {
            if (getContext() != null && getDialog() != null) {
                View v = getDialog().getCurrentFocus();
                if (null != v) {
                    InputMethodManager imm = (InputMethodManager) getContext().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        MethodTrace.exit(1381);
    }

    /**
     * Changes the alpha of the host activity's window, not the dialog's. It does nothing once the
     * fragment is detached, and onDismiss calls it with 1.0 to restore full opacity.
     */
    public void setWindowAlpha(float alpha) {
        MethodTrace.enter(1387);
        if (getActivity() == null) {
            MethodTrace.exit(1387);
            return;
        }
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().setAttributes(lp);
        MethodTrace.exit(1387);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(1391);
        MethodTrace.trackView(v);
        // Rapid repeated taps are dropped, so confirm cannot save the same group twice.
        if (UIUtils.isFastDoubleClick()) {
            MethodTrace.exit(1391);
            return;
        }
        switch (v.getId()) {
            case R.id.cancel_btn:
                dismiss();
                break;
            case R.id.confirm_btn:
                submitGroup();
                break;
            default:
                break;
        }
        MethodTrace.exit(1391);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        MethodTrace.enter(1378);
        super.onCreate(savedInstanceState);
        initData();
        MethodTrace.exit(1378);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(1379);
        // Outside touches cannot close the dialog; it closes only through the buttons or the back
        // key. The transparent background lets the layout's own shape show.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View v = inflater.inflate(R.layout.add_group_land_dialog_layout, null);

        getDialog().setOnKeyListener(this);
        // Routes the dialog's dismiss back to this fragment's onDismiss, which restores the window
        // alpha and hides the keyboard.
        getDialog().setOnDismissListener(this);
        initView(v);

        MethodTrace.exit(1379);
        return v;
    }

    @Override
    public void onDestroy() {
        MethodTrace.enter(1386);
        super.onDestroy();
        MethodTrace.exit(1386);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        MethodTrace.enter(1390);
        setWindowAlpha(1.0F);
        super.onDismiss(dialog);
        hideKeyboard();
        MethodTrace.exit(1390);
    }

    /**
     * The back key dismisses and is consumed by returning true; every other key returns false so
     * the default handling applies.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        MethodTrace.enter(1388);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            MethodTrace.exit(1388);
            return true;
        }
        MethodTrace.exit(1388);
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(1380);
        super.onViewCreated(view, savedInstanceState);
        MethodTrace.exit(1380);
    }

    /**
     * Posting on the activity's decor view delays the focus request until the dialog has been laid
     * out. It requires the fragment to be attached when called and when the runnable fires.
     */
    public void showSoftKeyBoardWidthViewFocus(final EditText editText) {
        MethodTrace.enter(1385);
        getActivity().getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(1376);
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    editText.requestFocus();
                    imm.showSoftInput(editText, 0);
                }
                MethodTrace.exit(1376);
            }
        }, 100);
        MethodTrace.exit(1385);
    }
}
