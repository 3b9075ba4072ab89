/*
 * Screen for sharing a device with a company for a chosen deposit period, or for showing and
 * revoking an existing share. initPresenter creates a ShareDevicePresenter bound to this view, and
 * initData hands it the intent and calls loginCloud. The presenter then calls back into the view
 * methods: onIntent fills in the company details, showShareFriend loads an existing share,
 * showShareEmpty reports that there is none, and showDepositInfo ends the flow. State shared
 * between clicks and callbacks is the chosen period, the hasShared flag and the selected state of
 * the two check images. updateSubmitState derives the submit button's state from the period and
 * the health check.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.sharedeposit;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.module.res.DrawableRes;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import diagnostics.MethodTrace;

import com.mm.android.devicemodule.devicemanager_base.contract.CloudAccountPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.ShareDepositView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceDepositBean;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ShareDevicePresenter;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.dialog.SingleWheelPickerDialog;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.entity.share.CompanyInfo;
import com.mm.android.mobilecommon.entity.share.ShareFriendInfo;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.CornerRectImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class DeviceDepositActivity<T extends CloudAccountPresenter>
  extends BaseMvpActivity<T>
  implements View.OnClickListener, ShareDepositView
{
  private TextView addressText;
  private TextView companyCode;
  private TextView companyNameText;
  /**
   * Created in the constructor and exposed to the presenter side through currentDeposit. This
   * class never writes to it.
   */
  DeviceDepositBean depositBean;
  private TextView emailText;
  private ImageView healthCheck;
  /**
   * Becomes true only in showShareFriend. From then on, submitting asks for confirmation, and
   * showCompanyInfo no longer pre-checks the health box.
   */
  private boolean hasShared;
  private CornerRectImageView logoImage;
  private TextView noPermissionText;
  private ImageView operationCheck;
  private TextView revokeBtn;
  private RelativeLayout revokeLayout;
  private TextView revokeTimeText;
  /**
   * -1 means no period has been chosen yet, and while it stays -1 updateSubmitState keeps submit
   * disabled. It is otherwise set to 30, 90, 180 or 365 by the picker, or to the existing share's
   * period.
   */
  private int selectedDepositDays;
  private TextView selectedEndTimeText;
  private TextView submitBtn;
  
  public DeviceDepositActivity()
  {
    MethodTrace.enter(101744);
    // Starting at -1 keeps submit disabled until a period is picked or an existing share supplies
    // one.
    this.selectedDepositDays = -1;
    this.hasShared = false;
    this.depositBean = new DeviceDepositBean();
    MethodTrace.exit(101744);
  }
  
  private void showCompanyInfo(CompanyInfo paramCompanyInfo)
  {
    // A null info leaves every field untouched.
    MethodTrace.enter(101755);
    if (paramCompanyInfo != null)
    {
      String str = paramCompanyInfo.getCompanyLogo();
      // An empty logo URL skips the Picasso load, so the logo view keeps its layout image.
      // Otherwise the maintenance logo shows while loading and if loading fails.
      if (!TextUtils.isEmpty(str)) {
        Picasso.with(this).load(str).error(DrawableRes.common_maintenance_logo).placeholder(DrawableRes.common_maintenance_logo).into(this.logoImage);
      }
      this.companyNameText.setText(paramCompanyInfo.getCompanyName());
      this.emailText.setText(paramCompanyInfo.getCompanyEmail());
      this.addressText.setText(paramCompanyInfo.getCompanyAddress());
      // The company telephone is shown in the companyCode view.
      this.companyCode.setText(paramCompanyInfo.getCompanyTelephone());
      // A new share starts with health diagnosis checked, but this method leaves updateSubmitState
      // alone. The period is still -1 at that point, so submit stays disabled until a period is
      // picked.
      if (!this.hasShared) {
        this.healthCheck.setSelected(true);
      }
    }
    MethodTrace.exit(101755);
  }
  
  // Submit is only possible once a period is chosen and health diagnosis is checked
  private void updateSubmitState()
  {
    MethodTrace.enter(101759);
    // Example: with a period of 90 days and health checked, both flags are false, so submit is
    // enabled at full opacity. Unchecking health sets it back to disabled at half opacity.
    boolean noPeriod = this.selectedDepositDays == -1;
    boolean healthUnchecked = !this.healthCheck.isSelected();
    if ((!noPeriod) && (!healthUnchecked))
    {
      this.submitBtn.setEnabled(true);
      this.submitBtn.setAlpha(1.0F);
    }
    else
    {
      this.submitBtn.setEnabled(false);
      this.submitBtn.setAlpha(0.5F);
    }
    MethodTrace.exit(101759);
  }
  
  @Override
  public DeviceDepositBean currentDeposit()
  {
    return this.depositBean;
  }
  
  @Override
  protected void initData()
  {
    // Passes the launching intent to the presenter before calling loginCloud. onIntent is the view
    // callback that takes the same "companyInfo" extra.
    MethodTrace.enter(101749);
    ((CloudAccountPresenter)this.mPresenter).dispatchIntentData(getIntent());
    ((CloudAccountPresenter)this.mPresenter).loginCloud();
    MethodTrace.exit(101749);
  }
  
  @Override
  protected void initLayout()
  {
    MethodTrace.enter(101746);
    setContentView(LayoutRes.device_module_device_deposit);
    MethodTrace.exit(101746);
  }
  
  @Override
  protected void initPresenter()
  {
    MethodTrace.enter(101748);
    // The presenter receives this activity in both constructor slots, and the cast to T is
    // unchecked.
    this.mPresenter = (T) new ShareDevicePresenter(this, this);
    MethodTrace.exit(101748);
  }
  
  @Override
  protected void initView()
  {
    MethodTrace.enter(101747);
    ((TextView)findViewById(ViewIds.title_center)).setText(StringIds.share_to_other_company);
    ImageView localImageView = (ImageView)findViewById(ViewIds.title_left_image);
    localImageView.setBackgroundResource(DrawableRes.title_btn_back);
    localImageView.setOnClickListener(this);
    // The title bar's right-hand text serves as the submit button. It starts disabled at half
    // opacity to match what updateSubmitState gives when no period is chosen.
    this.submitBtn = ((TextView)findViewById(ViewIds.title_right_text));
    this.submitBtn.setVisibility(View.VISIBLE);
    this.submitBtn.setText(StringIds.share_to_company_submit);
    this.submitBtn.setOnClickListener(this);
    this.submitBtn.setEnabled(false);
    this.submitBtn.setAlpha(0.5F);
    findViewById(ViewIds.end_time_area).setOnClickListener(this);
    this.selectedEndTimeText = ((TextView)findViewById(ViewIds.selected_end_time));
    this.operationCheck = ((ImageView)findViewById(ViewIds.device_operation_check));
    this.operationCheck.setOnClickListener(this);
    this.healthCheck = ((ImageView)findViewById(ViewIds.device_heath_check));
    this.healthCheck.setOnClickListener(this);
    this.logoImage = ((CornerRectImageView)findViewById(ViewIds.company_logo_img));
    this.companyNameText = ((TextView)findViewById(ViewIds.company_name_tv));
    this.emailText = ((TextView)findViewById(ViewIds.email_name));
    this.addressText = ((TextView)findViewById(ViewIds.address_name));
    this.companyCode = ((TextView)findViewById(ViewIds.contact_name));
    this.revokeLayout = ((RelativeLayout)findViewById(ViewIds.revoke_ll));
    this.revokeBtn = ((TextView)findViewById(ViewIds.revoke_btn));
    this.noPermissionText = ((TextView)findViewById(ViewIds.no_permission));
    this.revokeBtn.setOnClickListener(this);
    this.revokeTimeText = ((TextView)findViewById(ViewIds.revoke_time_tv));
    MethodTrace.exit(101747);
  }
  
  @Override
  public void onClick(View paramView)
  {
    MethodTrace.enter(101751);
    MethodTrace.traceClick(paramView);
    int i = paramView.getId();
    if (i == ViewIds.title_left_image) {
      finish();
    }
    else if (i == ViewIds.title_right_text)
    {
      // Comma separated list of shared functions; the leading comma is cut off
      final StringBuilder localStringBuilder = new StringBuilder();
      // The health check and the operation check each add their function to this list.
      if (this.healthCheck.isSelected()) {
        localStringBuilder.append(",healthDiagnosis");
      }
      if (this.operationCheck.isSelected()) {
        localStringBuilder.append(",alarmOperation");
      }
      // Example: with both boxes checked the builder holds ",healthDiagnosis,alarmOperation", and
      // substring(1) sends "healthDiagnosis,alarmOperation" to unbindAccount. With neither box
      // checked, an empty string is sent.
      if (this.hasShared)
      {
        CommonAlertDialog.Builder localBuilder = new CommonAlertDialog.Builder(this);
        // An existing share must be confirmed before it is changed. The dialog cannot be cancelled
        // from outside, so the user has to press one of its two buttons.
        localBuilder.setCancelable(false);
        localBuilder.setMessage(getString(StringIds.device_function_update_share_tips));
        localBuilder.setPositiveButton(StringIds.common_confirm, new CommonAlertDialog.OnClickListener()
        {
          @Override
          public void onClick(CommonAlertDialog paramAnonymousCommonAlertDialog, int paramAnonymousInt)
          {
            MethodTrace.enter(101735);
            // The builder is declared final so this anonymous listener can read it when confirm is
            // pressed. The check chooses between cutting off the leading comma and sending an
            // empty string.
            if (!TextUtils.isEmpty(localStringBuilder)) {
              ((CloudAccountPresenter)DeviceDepositActivity.this.mPresenter).unbindAccount(localStringBuilder.substring(1));
            } else {
              ((CloudAccountPresenter)DeviceDepositActivity.this.mPresenter).unbindAccount(localStringBuilder.toString());
            }
            MethodTrace.exit(101735);
          }
        }).setNegativeButton(StringIds.common_cancel, new CommonAlertDialog.OnClickListener()
        {
          @Override
          public void onClick(CommonAlertDialog paramAnonymousCommonAlertDialog, int paramAnonymousInt)
          {
            MethodTrace.enter(93468);
            paramAnonymousCommonAlertDialog.dismiss();
            MethodTrace.exit(93468);
          }
        }).show();
      } else if (!TextUtils.isEmpty(localStringBuilder)) {
        ((CloudAccountPresenter)this.mPresenter).unbindAccount(localStringBuilder.substring(1));
      } else {
        ((CloudAccountPresenter)this.mPresenter).unbindAccount(localStringBuilder.toString());
      }
    }
    else if (i == ViewIds.end_time_area)
    {
      // The labels are a number followed by the localized day word. A label's position in the list
      // is the picker index that the confirm handler maps back to a number of days.
      final ArrayList localArrayList = new ArrayList();
      int dayText = StringIds.deposit_day;
      localArrayList.add("30" + getString(dayText));
      localArrayList.add("90" + getString(dayText));
      localArrayList.add("180" + getString(dayText));
      localArrayList.add("365" + getString(dayText));
      // The picker opens with index 0, the 30-day entry, selected.
      final SingleWheelPickerDialog localSingleWheelPickerDialog = SingleWheelPickerDialog.newInstance(getResources().getString(StringIds.deposit_period), "", localArrayList, 0);
      localSingleWheelPickerDialog.setConfirmButtonClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View paramAnonymousView)
        {
          MethodTrace.enter(84007);
          MethodTrace.traceClick(paramAnonymousView);
          // The dialog is dismissed first, so it closes even when the fast-double-click guard
          // below returns early.
          localSingleWheelPickerDialog.dismiss();
          if (UIUtils.isFastDoubleClick())
          {
            MethodTrace.exit(84007);
            return;
          }
          // Example: index 1 sets 90 days. The label "90" plus the day word is then shown, and
          // bindAccount receives "90".
          int index = localSingleWheelPickerDialog.getCurrentSelectedIndex();
          switch (index)
          {
            case 0:
              DeviceDepositActivity.this.selectedDepositDays = 30;
              break;
            case 1:
              DeviceDepositActivity.this.selectedDepositDays = 90;
              break;
            case 2:
              DeviceDepositActivity.this.selectedDepositDays = 180;
              break;
            case 3:
              DeviceDepositActivity.this.selectedDepositDays = 365;
              break;
            default:
              break;
          }
          LogHelper.d("blue", "select end days = " + DeviceDepositActivity.this.selectedDepositDays, null);
          DeviceDepositActivity.this.selectedEndTimeText.setText((CharSequence)localArrayList.get(index));
          ((CloudAccountPresenter)DeviceDepositActivity.this.mPresenter).bindAccount(String.valueOf(DeviceDepositActivity.this.selectedDepositDays));
          // Re-evaluated here because a newly chosen period can be the last condition missing for
          // submit.
          DeviceDepositActivity.this.updateSubmitState();
          MethodTrace.exit(84007);
        }
      });
      localSingleWheelPickerDialog.show(getSupportFragmentManager(), "SingleWheelPickerDialog");
    }
    else if (i == ViewIds.device_operation_check)
    {
      // XOR with true flips the selected state, which serves as this checkbox's checked flag.
      paramView.setSelected(paramView.isSelected() ^ true);
      updateSubmitState();
    }
    else if (i == ViewIds.device_heath_check)
    {
      // Flipping the health check can enable or disable submit, because updateSubmitState requires
      // it to be selected.
      paramView.setSelected(paramView.isSelected() ^ true);
      updateSubmitState();
    }
    else if (i == ViewIds.revoke_btn)
    {
      CommonAlertDialog.Builder localBuilder = new CommonAlertDialog.Builder(this);
      localBuilder.setCancelable(false);
      // The confirmation message is formatted with the company email exactly as currently
      // displayed, with surrounding spaces trimmed.
      localBuilder.setMessage(getString(StringIds.deposit_tips, new Object[] { this.emailText.getText().toString().trim() }));
      localBuilder.setPositiveButton(StringIds.common_confirm, new CommonAlertDialog.OnClickListener()
      {
        @Override
        public void onClick(CommonAlertDialog paramAnonymousCommonAlertDialog, int paramAnonymousInt)
        {
          // Confirming calls the presenter's logoutCloud. Cancel only dismisses the dialog.
          MethodTrace.enter(78087);
          ((CloudAccountPresenter)DeviceDepositActivity.this.mPresenter).logoutCloud();
          MethodTrace.exit(78087);
        }
      }).setNegativeButton(StringIds.common_cancel, new CommonAlertDialog.OnClickListener()
      {
        @Override
        public void onClick(CommonAlertDialog paramAnonymousCommonAlertDialog, int paramAnonymousInt)
        {
          MethodTrace.enter(52594);
          paramAnonymousCommonAlertDialog.dismiss();
          MethodTrace.exit(52594);
        }
      }).show();
    }
    MethodTrace.exit(101751);
  }
  
  @Override
  protected void onDestroy()
  {
    MethodTrace.enter(101750);
    // refreshToken is called on the presenter after the superclass teardown has run.
    super.onDestroy();
    ((CloudAccountPresenter)this.mPresenter).refreshToken();
    MethodTrace.exit(101750);
  }
  
  @Override
  public void onIntent(Intent paramIntent)
  {
    MethodTrace.enter(101754);
    // Receives the intent the presenter was given in initData and shows the company from its
    // "companyInfo" extra.
    showCompanyInfo((CompanyInfo)paramIntent.getSerializableExtra("companyInfo"));
    MethodTrace.exit(101754);
  }
  
  @Override
  public void onMessageEvent(BaseEvent paramBaseEvent)
  {
    MethodTrace.enter(101745);
    super.onMessageEvent(paramBaseEvent);
    // The code is compared case-insensitively, and other event types or codes are ignored after
    // the superclass has handled them.
    if (((paramBaseEvent instanceof DeviceManagerCommonEvent)) && ("device_modify_nick_name_success".equalsIgnoreCase(paramBaseEvent.getCode())))
    {
      StringBuilder localStringBuilder = new StringBuilder();
      // The fixed list becomes "alarmMsg,seniorConfigure,webConfig" once substring(1) removes the
      // leading comma.
      localStringBuilder.append(",alarmMsg");
      localStringBuilder.append(",seniorConfigure");
      localStringBuilder.append(",webConfig");
      if (!TextUtils.isEmpty(localStringBuilder)) {
        ((CloudAccountPresenter)this.mPresenter).unbindAccount(localStringBuilder.substring(1));
      } else {
        ((CloudAccountPresenter)this.mPresenter).unbindAccount(localStringBuilder.toString());
      }
    }
    MethodTrace.exit(101745);
  }
  
  @Override
  public void onWindowFocusChanged(boolean paramBoolean)
  {
    super.onWindowFocusChanged(paramBoolean);
    MethodTrace.traceWindowFocus(this, paramBoolean);
  }
  
  @Override
  public void showDepositInfo(int paramInt, String paramString1, String paramString2, String paramString3)
  {
    MethodTrace.enter(101756);
    // Broadcasts that the deposit application finished and then closes this screen.
    new DMSSCommonEvent(DMSSCommonEvent.SHARE_DEPOSIT_APPLY_FINISH).notifyEvent();
    finish();
    MethodTrace.exit(101756);
  }
  
  @Override
  public void showShareCode(String paramString) {}
  
  @Override
  public void showShareEmpty()
  {
    MethodTrace.enter(101758);
    // The no-permission text replaces the revoke time and the revoke button.
    showToastInfo(StringIds.deposit_cancel_tips, 0);
    this.noPermissionText.setVisibility(View.VISIBLE);
    this.revokeTimeText.setVisibility(View.GONE);
    this.revokeBtn.setVisibility(View.GONE);
    MethodTrace.exit(101758);
  }
  
  @Override
  public void showShareFriend(ShareFriendInfo paramShareFriendInfo)
  {
    MethodTrace.enter(101757);
    // Marks the device as already shared, so a later submit goes through the confirmation dialog.
    this.hasShared = true;
    String str = paramShareFriendInfo.getPicPath();
    if (!TextUtils.isEmpty(str)) {
      Picasso.with(this).load(str).error(DrawableRes.common_maintenance_logo).placeholder(DrawableRes.common_maintenance_logo).into(this.logoImage);
    }
    this.companyNameText.setText(paramShareFriendInfo.getCompanyName());
    this.emailText.setText(paramShareFriendInfo.getCompanyEmail());
    this.addressText.setText(paramShareFriendInfo.getCompanyAddress());
    // Bit 0x100 of the shared functions marks health diagnosis, bit 0x200 device operation
    this.healthCheck.setSelected((paramShareFriendInfo.getFunction() & 0x100) == 256);
    // Example: a function value of 0x300 checks both boxes, while 0x100 checks only health.
    this.operationCheck.setSelected((paramShareFriendInfo.getFunction() & 0x200) == 512);
    this.healthCheck.isSelected();
    // The existing share's period becomes the chosen period, so updateSubmitState treats a period
    // as already chosen.
    this.selectedDepositDays = paramShareFriendInfo.getDepositPeriod();
    this.selectedEndTimeText.setText(paramShareFriendInfo.getDepositPeriod() + getString(StringIds.deposit_day));
    // A null end time hides the whole revoke area, while any other value shows it.
    if (paramShareFriendInfo.getArcEndTime() != null)
    {
      this.revokeLayout.setVisibility(View.VISIBLE);
      // An empty string or "0" shows the no-permission text and hides the revoke button and time.
      // "-1" shows the permanent-permission text, and any other value is shown as the end time
      // itself.
      if ((!"".equals(paramShareFriendInfo.getArcEndTime())) && (!"0".equals(paramShareFriendInfo.getArcEndTime())))
      {
        if ("-1".equals(paramShareFriendInfo.getArcEndTime()))
        {
          this.revokeTimeText.setText(getString(StringIds.device_module_arc_deposit_ever_permission));
          this.revokeBtn.setVisibility(View.VISIBLE);
          this.noPermissionText.setVisibility(View.GONE);
        }
        else
        {
          this.revokeTimeText.setText(paramShareFriendInfo.getArcEndTime());
          this.revokeBtn.setVisibility(View.VISIBLE);
          this.noPermissionText.setVisibility(View.GONE);
        }
      }
      else
      {
        this.revokeBtn.setVisibility(View.GONE);
        this.revokeTimeText.setVisibility(View.GONE);
        this.noPermissionText.setVisibility(View.VISIBLE);
      }
    }
    else
    {
      this.revokeLayout.setVisibility(View.GONE);
    }
    // Hiding the arrow and making the area unclickable locks the period of an existing share.
    findViewById(ViewIds.arrow).setVisibility(View.INVISIBLE);
    findViewById(ViewIds.end_time_area).setClickable(false);
    // With the period loaded, submit is enabled only if the health bit was set in the share's
    // function value.
    updateSubmitState();
    MethodTrace.exit(101757);
  }
}
