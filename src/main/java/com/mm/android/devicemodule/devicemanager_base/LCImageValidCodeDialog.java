/*
 * Dialog fragment that asks the user to type the code shown in a picture. Once the view exists it
 * waits 200 ms, then asks the user provider for a 150 by 50 image, decodes the Base64 payload into
 * a bitmap and keeps the returned code info. The confirm button is enabled only once the input
 * holds at least four characters. Confirm sends the code id, the typed text and the business id
 * for checking: success dismisses the dialog, and failure clears the input, shows an error toast
 * and fetches a new image. Each async callback returns early if the fragment is detached or
 * hidden, because its views may already be gone.
 */
package com.mm.android.devicemodule.devicemanager_base;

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

import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.StyleIds;
import app.ui.strings.ViewIds;

import com.mm.android.mobilecommon.base.BaseDialogFragment;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.entity.user.UniImageValidCodeInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.utils.Base64Utils;
import com.mm.android.mobilecommon.utils.UIHelper;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.ClearEditText;

public class LCImageValidCodeDialog extends BaseDialogFragment {
    private ProgressBar waitingProgress;
    private ImageView validImage;
    private TextView cancelButton;
    private TextView confirmButton;
    private TextView errorTip;
    private ClearEditText inputEdit;
    private ProgressBar imageProgress;
    private TextView refreshTip;
    /**
     * Last image response; its code id goes with verification. It is set to null after a failed
     * check, so an empty id is sent until a new image arrives.
     */
    private UniImageValidCodeInfo codeInfo;
    /**
     * Only checked in onActivityCreated to re-enable confirm; dismiss and onCancel reset it to
     * zero.
     */
    private int pendingErrorCode = 0;
    /**
     * Passed unchanged to verification; onDismiss sets it to an empty string, so setBusinessId
     * must be called again before the dialog is shown again.
     */
    private String businessId;
    
    @SuppressLint("ValidFragment")
    public LCImageValidCodeDialog() {
    }

	/**
	 * Shows the image spinner, starts the async request, then locks image taps; the handler hides
	 * the spinner and shows either the decoded picture or the refresh hint over a blank image.
	 */
	private void loadImageCode() {
		MethodTrace.enter(74618);
		showImageLoading();
		ProviderFactory.getUserProvider().getImageCode(150, 50, new LCBusinessHandler() {
			@Override
			public void handleBusiness(Message msg) {
				MethodTrace.enter(96449);
				// The reply can land after the dialog was closed or its activity destroyed, when
				// touching the views is no longer valid.
				if (getActivity() == null)
				{
					MethodTrace.exit(96449);
					return;
				}
                if (!isAdded() || !isVisible())
                {
                	MethodTrace.exit(96449);
                	return;
                }
				imageProgress.setVisibility(View.GONE);
				// A what of 1 is taken as success, with a UniImageValidCodeInfo in msg.obj.
				if(msg.what ==1){
					codeInfo = (UniImageValidCodeInfo) msg.obj;
                    byte[] buff = Base64Utils.decryptByDefault(codeInfo.getImage());
				    Bitmap bitmap = BitmapFactory.decodeByteArray(buff, 0, buff.length);
					validImage.setImageBitmap(bitmap);
				}else{
					refreshTip.setVisibility(View.VISIBLE);
					validImage.setImageBitmap(null);
				}
				MethodTrace.exit(96449);
			}
		});
		// The lock starts when the request is sent, not when it returns, so a slow reply still
		// allows a new tap three seconds after the last one.
		lockRefresh();
		MethodTrace.exit(74618);
	}

	/**
     * 显示按钮
     */
    private void restoreButtons(int errorCode) {
    	MethodTrace.enter(74622);
        // Guards against views that are unset before onCreateView or nulled by dismiss.
        if(isVisible())
        {
	    	waitingProgress.setVisibility(View.GONE);
	        confirmButton.setEnabled(true);
        }
        MethodTrace.exit(74622);
    }

    /**
     * 刷新图片过程
     */
    public void showImageLoading() {
    	MethodTrace.enter(74624);
    	if(isVisible())
        {
	        imageProgress.setVisibility(View.VISIBLE);
	        refreshTip.setVisibility(View.GONE);
        }
    	MethodTrace.exit(74624);
    }

    public void hideKeyboard() {
    	MethodTrace.enter(74628);
    	if(getActivity()!=null && inputEdit!=null){
    		InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            mgr.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
    	}
    	MethodTrace.exit(74628);
    }

    /**
     * Disables confirm while a check runs so it cannot be sent twice, and clears the previous
     * error text.
     */
    public void showConfirmLoading() {
    	MethodTrace.enter(74623);
    	if(isVisible())
        {
	        waitingProgress.setVisibility(View.VISIBLE);
	
	        errorTip.setVisibility(View.GONE);
	        confirmButton.setEnabled(false);
	        errorTip.setText(null);
        }
        MethodTrace.exit(74623);
    }

	@Override
	public void dismiss() {
		MethodTrace.enter(74627);
		super.dismiss();
		// Must run before inputEdit is nulled below; afterwards clearInput and hideKeyboard do
		// nothing because they see a null field.
		clearInput();
    	pendingErrorCode = 0;
    	
    	waitingProgress = null;
        inputEdit = null;
        MethodTrace.exit(74627);
	}
	
	public void setBusinessId(String id){
		businessId = id;
	}

	public void clearInput() {
		MethodTrace.enter(74621);
		if(inputEdit!= null){
    		inputEdit.setText("");
    	}
		MethodTrace.exit(74621);
	}
	
	@Override
    public void onActivityCreated(Bundle savedInstanceState) {
		MethodTrace.enter(74616);
        super.onActivityCreated(savedInstanceState);
        // Runs restoreButtons only for a nonzero stored code; zero means nothing is pending.
        if (pendingErrorCode != 0) {
            restoreButtons(pendingErrorCode);
        }
        MethodTrace.exit(74616);
    }

    @Override
	public void onCancel(DialogInterface dialog) {
    	MethodTrace.enter(74619);
		clearInput();
    	pendingErrorCode = 0;
		super.onCancel(dialog);
		MethodTrace.exit(74619);
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	MethodTrace.enter(74614);
    	super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL,StyleIds.mobile_common_custom_dialog);
        MethodTrace.exit(74614);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	MethodTrace.enter(74615);
    	View view = inflater.inflate(LayoutRes.device_moudle_dialog_image_valid_code, container, false);
    	validImage = (ImageView) view.findViewById(ViewIds.iv_valid_image);
        waitingProgress = (ProgressBar) view.findViewById(ViewIds.waiting_progressbar);
        imageProgress = (ProgressBar) view.findViewById(ViewIds.image_code_progressbar);
        cancelButton = (TextView) view.findViewById(ViewIds.tv_cancel);
        confirmButton = (TextView) view.findViewById(ViewIds.tv_confirm);
        errorTip = (TextView) view.findViewById(ViewIds.tv_error_tip);
        inputEdit = (ClearEditText) view.findViewById(ViewIds.et_user_input);
        refreshTip = (TextView) view.findViewById(ViewIds.tv_refresh_image);
        TextView title = (TextView) view.findViewById(ViewIds.title);
        title.getPaint().setFlags(Paint.FAKE_BOLD_TEXT_FLAG);
        // Starts disabled; the watcher below enables it at four or more characters, e.g. "abc"
        // keeps it off and "abcd" turns it on.
        UIHelper.setEnabledEX(false, confirmButton);
        inputEdit.addTextChangedListener(new TextWatcher() {
			@Override
	        public void onTextChanged(CharSequence s, int start, int before, int count) {
	        }

	        @Override
	        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	        }

	        @Override
			public void afterTextChanged(Editable s) {
	        	MethodTrace.enter(96361);
	        	UIHelper.setEnabledEX(s.length()>=4, confirmButton);
	        	MethodTrace.exit(96361);
			}
		});
        inputEdit.setCopyAble(false);
        cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MethodTrace.enter(61154);
				MethodTrace.onViewClick(v);
				// Input is cleared and the keyboard hidden before dismiss, because dismiss nulls
				// inputEdit and hideKeyboard needs its window token.
				inputEdit.setText("");
				hideKeyboard();
				LCImageValidCodeDialog.this.dismiss();
				MethodTrace.exit(61154);
			}
		});
        
        confirmButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MethodTrace.enter(72596);
				MethodTrace.onViewClick(v);
				// A second tap within the fast-click window is dropped so only one request is
				// sent.
				if(UIUtils.isFastDoubleClick()){
					MethodTrace.exit(72596);
					return;
				}
				showConfirmLoading();
				hideKeyboard();
				// With no image loaded yet, or after a failed check, an empty code id is sent.
				String codeId = codeInfo==null? "" : codeInfo.getCodeId();
				if(TextUtils.isEmpty(inputEdit.getText())){
					MethodTrace.exit(72596);
					return;
				}
				String validCode = inputEdit.getText().toString();
				ProviderFactory.getUserProvider().verifyImageCode(codeId, validCode,businessId,new LCBusinessHandler() {
					
					@Override
					public void handleBusiness(Message msg) {
						MethodTrace.enter(93469);
						if (getActivity() == null)
						{
							MethodTrace.exit(93469);
							return;
						}
						// Same guard as the image callback: the dialog may have closed while the
						// check was running.
						if (!isAdded() || !isVisible())
		                {
		                	MethodTrace.exit(93469);
		                	return;
		                }
						if(msg.what==1){
							dismiss();
						}else{
							// On failure confirm is re-enabled, the old code id is dropped and a
							// new image and id are requested, so the next try uses a fresh code.
							restoreButtons(StringIds.mobile_common_media_play_common_image_valid_error);
							if(inputEdit != null){
								inputEdit.setText("");
							}
							codeInfo = null;
							// Casts msg.obj to BusinessException, so a failure reply must carry
							// one.
							toast(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, getActivity()));
							loadImageCode();
						}
						MethodTrace.exit(93469);
					}
				});
				MethodTrace.exit(72596);
			}

		});
        
        ((ViewGroup)validImage.getParent()).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MethodTrace.enter(97037);
				MethodTrace.onViewClick(v);
				loadImageCode();
				MethodTrace.exit(97037);
			}
		});
        MethodTrace.exit(74615);
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    	MethodTrace.enter(74626);
    	// errorTip stays null if the view was never created, since only onCreateView sets it.
    	if(errorTip!=null){
    		errorTip.setVisibility(View.GONE);
    		errorTip.setText("");
    	}
    	hideKeyboard();
    	businessId = "";
        super.onDismiss(dialog);
        MethodTrace.exit(74626);
    }
	
	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		MethodTrace.enter(74617);
		super.onViewCreated(view, savedInstanceState);
		// The first request is posted to the image view 200 ms after view creation rather than
		// made in onCreateView; loadImageCode checks visibility, so a dialog closed by then gets
		// no spinner or lock.
		validImage.postDelayed(new Runnable() {

			@Override
			public void run() {
				MethodTrace.enter(97225);
				loadImageCode();
				MethodTrace.exit(97225);
			}
		}, 200);
		MethodTrace.exit(74617);
	}
	
	/**
	 * Disables the image container and re-enables it 3000 ms later; does nothing when the dialog
	 * is not visible.
	 */
	public void lockRefresh() {
		MethodTrace.enter(74625);
		if(isVisible()) {
    		((ViewGroup)validImage.getParent()).setEnabled(false);
    		((ViewGroup)validImage.getParent()).postDelayed(new Runnable() {

    			@Override
    			public void run() {
    				MethodTrace.enter(59718);
    				((ViewGroup)validImage.getParent()).setEnabled(true);
    				MethodTrace.exit(59718);
    			} 
    		}, 3000L);
        }
		MethodTrace.exit(74625);
    }
}
