/*
 * Shows a server-issued image code in a dialog, lets the user type it, and checks it through the
 * user provider. After the view is created, a delayed load fetches the image, decodes its Base64
 * payload into a bitmap and shows it; tapping the image's container fetches a new one. Confirm
 * becomes usable once the input holds at least 4 characters and sends the current code id, the
 * typed text and the scene id. Success dismisses the dialog, while failure shows a toast, clears
 * the input and loads a fresh image. Async callbacks return early unless the fragment is attached
 * and visible, and dismissal clears the input and drops some view references.
 */
package com.mm.android.usermodule.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.provider2.ProviderFactory;
import module.user.app.res.ResId;
import module.user.app.res.ResLayout;
import module.user.app.res.ResString;
import module.user.app.res.ResStyle;

import com.mm.android.mobilecommon.base.BaseDialogFragment;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.entity.user.UniImageValidCodeInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.utils.Base64Utils;
import com.mm.android.mobilecommon.utils.UIHelper;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.ClearEditText;

import diagnostics.MethodTrace;

@SuppressLint("ValidFragment")
public class LCImageValidCodeDialog extends BaseDialogFragment {
    private ImageView validImage;
    private ClearEditText inputEdit;
    /**
     * Last fetched image code whose id is sent with the typed text; it is null before the first
     * load succeeds and right after a failed check, in which case an empty code id is sent.
     */
    private UniImageValidCodeInfo imageValidCodeInfo;

    private TextView cancelButton;
    private TextView confirmButton;
    private TextView errorTip;
    private TextView refreshButton;
    private ProgressBar waitingProgressBar;
    private ProgressBar imageProgressBar;
    /**
     * Set back to 0 on dismiss and cancel; onActivityCreated only calls hideWaitingProgress when
     * it is non-zero.
     */
    private int pendingState = 0;
    /**
     * Supplied by the caller through setSceneId and sent with every verification; onDismiss resets
     * it, so each new showing needs it set again.
     */
    private String sceneId;

    @SuppressLint("ValidFragment")
    public LCImageValidCodeDialog() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(46184);

        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, ResStyle.user_module_checks_dialog);

        MethodTrace.exit(46184);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MethodTrace.enter(46185);

        View parent = inflater.inflate(ResLayout.user_module_dialog_image_valid_code, container, false);
        validImage=parent.findViewById(ResId.iv_valid_image);
        waitingProgressBar = parent.findViewById(ResId.waiting_progressbar);
        imageProgressBar = parent.findViewById(ResId.image_code_progressbar);
        cancelButton = parent.findViewById(ResId.tv_cancel);
        confirmButton = parent.findViewById(ResId.tv_confirm);
        errorTip = parent.findViewById(ResId.tv_error_tip);
        inputEdit = parent.findViewById(ResId.et_user_input);
        refreshButton=parent.findViewById(ResId.tv_refresh_image);

        TextView title= parent.findViewById(ResId.title);
        title.getPaint().setFlags(Paint.FAKE_BOLD_TEXT_FLAG);

        // Confirm starts disabled and only the text watcher below turns it on.
        UIHelper.setEnabledEX(false,confirmButton);

        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                MethodTrace.enter(49407);

                // Re-evaluated on every edit: "abc" keeps confirm disabled, "abcd" enables it, and
                // deleting back to three characters disables it again.
                if (s.length()<4) {
                    UIHelper.setEnabledEX(false, confirmButton);
                } else {
                    UIHelper.setEnabledEX(true, confirmButton);
                }

                MethodTrace.exit(49407);
            }
        });

        inputEdit.setCopyAble(false);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(49388);
                MethodTrace.traceClick(v);

                // The input is cleared before dismissing; dismiss also clears it and then nulls
                // the field, so this call must come first.
                inputEdit.setText("");
                hideKeyboard();
                dismiss();

                MethodTrace.exit(49388);
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(48864);
                MethodTrace.traceClick(v);

                // A rapid second tap returns before the progress bar or the request is touched.
                if (UIUtils.isFastDoubleClick()) {
                    MethodTrace.exit(48864);
                    return;
                }
                // The progress bar is shown and confirm disabled before the request goes out, so
                // further taps cannot send a second check while this one runs.
                showVerifying();
                hideKeyboard();
                String codeId;
                // No image has loaded yet, or the last check failed and the loaded image has not
                // arrived.
                if (imageValidCodeInfo == null) {
                    codeId = "";
                }else {
                    codeId = imageValidCodeInfo.getCodeId();
                }

               if (TextUtils.isEmpty(inputEdit.getText())) {
                   MethodTrace.exit(48864);
                   return;
               }

                String validCode = inputEdit.getText().toString();

                ProviderFactory.getUserProvider().verifyImageValidCode(codeId, validCode, sceneId, new LCBusinessHandler() {
                    @Override
                    public void handleBusiness(Message msg) {
                        MethodTrace.enter(48112);

                        // The reply may arrive after the dialog is gone or hidden; touching views
                        // then is skipped entirely.
                        if (getActivity() == null || !isAdded() || !isVisible()) {
                            MethodTrace.exit(48112);
                            return;
                        }

                        // A what of 1 is treated as success; any other value carries a
                        // BusinessException in obj.
                        if (msg.what == 1) {
                            dismiss();
                        } else {
                            // This re-enables confirm, but clearing the text on the next step runs
                            // the watcher with length 0, which disables it again until four new
                            // characters are typed.
                            hideWaitingProgress(ResString.mobile_common_media_play_common_image_valid_error);

                            if (inputEdit != null) {
                                inputEdit.setText("");
                            }

                            // The failed code id is dropped before the reload, so a confirm
                            // pressed before the new image arrives sends no stale id.
                            imageValidCodeInfo = null;
                            toast(UniBusinessErrorTip.getErrorTip((BusinessException)msg.obj, getActivity()));
                            loadValidCode();
                        }

                        MethodTrace.exit(48112);

                    }
                });

                MethodTrace.exit(48864);
            }
        });


        ((ViewGroup)validImage.getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(47711);
                MethodTrace.traceClick(v);

                // The container, not the image itself, takes the tap; throttleRefresh disables
                // this same container for a while after each load.
                loadValidCode();

                MethodTrace.exit(47711);
            }
        });

        MethodTrace.exit(46185);
        return parent;
    }

    private void loadValidCode () {
        MethodTrace.enter(46188);

        // The loading spinner and the hidden refresh button only change if the dialog is visible.
        showImageLoading();
        ProviderFactory.getUserProvider().getImageValidCode(150, 50, new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(48354);

                // The fragment may have been dismissed while the request was pending; its views
                // are then left alone.
                if (getActivity() == null || !isAdded() || !isVisible()) {
                    MethodTrace.exit(48354);
                    return;
                }

                // The image spinner is hidden on both outcomes.
                imageProgressBar.setVisibility(View.GONE);
                if(msg.what == 1){
                    imageValidCodeInfo = (UniImageValidCodeInfo) msg.obj;
                    // The image arrives as Base64 text; its bytes are decoded into a Bitmap that
                    // fills the ImageView.
                    byte[] imgData = Base64Utils.decryptByDefault(imageValidCodeInfo.getImage());
                    Bitmap bitmap = BitmapFactory.decodeByteArray(imgData,0,imgData.length);
                    validImage.setImageBitmap(bitmap);

                }else {
                    // On failure the refresh button reappears and the old image is cleared, so no
                    // stale code stays on screen.
                    refreshButton.setVisibility(View.VISIBLE);
                    validImage.setImageBitmap(null);
                }

                MethodTrace.exit(48354);
            }
        });

        // The throttle starts as soon as the request is sent, not when the reply arrives.
        throttleRefresh();

        MethodTrace.exit(46188);
    }

    private void hideWaitingProgress(int state) {
        MethodTrace.enter(46192);

        // Views are only changed while the fragment is visible; otherwise the call does nothing.
        if (isVisible()) {
            waitingProgressBar.setVisibility(View.GONE);
            confirmButton.setEnabled(true);
        }

        MethodTrace.exit(46192);
    }

    public void showImageLoading(){
        MethodTrace.enter(46194);

        if(isVisible()){
            imageProgressBar.setVisibility(View.VISIBLE);
            refreshButton.setVisibility(View.GONE);
        }

        MethodTrace.exit(46194);
    }

    public void hideKeyboard() {
        MethodTrace.enter(46198);

                // The keyboard is left alone once the fragment is detached or after dismiss has
                // nulled inputEdit.
                if(getActivity()==null||inputEdit==null){
                    MethodTrace.exit(46198);
                    return;
                }

                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);

          MethodTrace.exit(46198);
    }

    public void showVerifying() {
        MethodTrace.enter(46193);

        // Besides showing the spinner, any earlier error text is hidden and cleared so it does not
        // sit next to the new attempt.
        if (isVisible()) {
            waitingProgressBar.setVisibility(View.VISIBLE);
            errorTip.setVisibility(View.GONE);
            confirmButton.setEnabled(false);
            errorTip.setText(null);
        }

        MethodTrace.exit(46193);
    }

    @Override
    public void dismiss() {
        MethodTrace.enter(46197);

        // clearInput runs before inputEdit is nulled; later callbacks and hideKeyboard check for
        // the null references this leaves.
        super.dismiss();
        clearInput();
        pendingState = 0;
        waitingProgressBar = null;
        inputEdit = null;

        MethodTrace.exit(46197);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        MethodTrace.enter(46196);

        // Error tip state is reset here so a reopened dialog starts without an old message.
        if (errorTip != null) {
            errorTip.setVisibility(View.GONE);
            errorTip.setText("");
        }
        hideKeyboard();
        sceneId = "";
        super.onDismiss(dialog);

        MethodTrace.exit(46196);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(46187);
        super.onViewCreated(view, savedInstanceState);

        // The first load is posted 200 ms later on the image's message queue instead of running
        // now; showImageLoading and throttleRefresh only act while isVisible() is true.
        validImage.postDelayed(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(48575);
                loadValidCode();
                MethodTrace.exit(48575);
            }
        },200L);

        MethodTrace.exit(46187);
    }

    /**
     * Call this before the user confirms, since verification sends whatever value is held at that
     * moment.
     */
    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public void clearInput(){
        MethodTrace.enter(46191);

        // inputEdit is null after dismiss, so the check keeps repeated calls from failing.
        if(inputEdit!=null)
            inputEdit.setText("");

        MethodTrace.exit(46191);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        MethodTrace.enter(46189);

        // The cancel path (for example back press) resets input and pendingState the same way
        // dismiss does before the base class handles it.
        clearInput();
        pendingState = 0;
        super.onCancel(dialog);

        MethodTrace.exit(46189);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        MethodTrace.enter(46186);

        super.onActivityCreated(savedInstanceState);
        // With the shown code pendingState is only ever reset to 0, so this branch runs only if
        // something else sets it.
        if (pendingState != 0) {
            hideWaitingProgress(pendingState);
        }
        MethodTrace.exit(46186);
    }

    // Blocks tapping the image to refresh it again for 3 seconds.
    public void throttleRefresh () {
        MethodTrace.enter(46195);

        // When the dialog is not visible no block is applied and the container stays tappable;
        // otherwise it is disabled now and re-enabled by a runnable posted on the same container
        // after 3000 ms.
        if (isVisible()) {
            ((ViewGroup)validImage.getParent()).setEnabled(false);
            ((ViewGroup)validImage.getParent()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.enter(48054);
                    ((ViewGroup)validImage.getParent()).setEnabled(true);
                    MethodTrace.exit(48054);
                }
            },3000L);
        }

        MethodTrace.exit(46195);
    }
}
