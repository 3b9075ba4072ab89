/*
 * Shows one company's logo, name, email and address, read from the Serializable extra
 * "companyInfo". Setup runs in three hooks: initLayout sets the content view, initView finds the
 * views and wires the listeners, and initData fills the views with the company data. Each of the
 * three text fields has an expand button and a matching flag. A layout listener reveals a field's
 * button once its text is ellipsized, and onClick switches that field between single-line
 * ellipsized text and full multi-line text.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.sharedeposit;

import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.module.res.DrawableRes;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.entity.share.CompanyInfo;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.widget.CornerRectImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class DepositCompanyInfoActivity
  extends BaseMvpActivity
  implements View.OnClickListener
{
  /**
   * Each expanded flag starts false, so onClick treats its field as collapsed and the first press
   * of the matching button expands it. Each later press flips the flag again.
   */
  private boolean addressExpanded = false;
  private ImageView addressExpandBtn;
  private TextView addressText;
  private ImageView companyExpandBtn;
  private boolean companyExpanded = false;
  private TextView companyNameText;
  private boolean emailExpanded = false;
  private ImageView emailExpandBtn;
  private TextView emailText;
  private CornerRectImageView logoImage;
  
  @Override
  protected void initData()
  {
    MethodTrace.enter(102374);
    // The loading, empty-URI and failure cases all show the same maintenance logo, so the logo
    // view never stays blank. considerExifParams makes the loader honour the image's EXIF
    // orientation.
    DisplayImageOptions localDisplayImageOptions = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder().showImageOnLoading(DrawableRes.common_maintenance_logo).showImageForEmptyUri(DrawableRes.common_maintenance_logo).showImageOnFail(DrawableRes.common_maintenance_logo).considerExifParams(true).build();
    // This depends on initView having already assigned the view fields. Without the extra,
    // getSerializableExtra returns null, nothing below runs, and the views keep whatever the
    // layout gives them.
    CompanyInfo localCompanyInfo = (CompanyInfo)getIntent().getSerializableExtra("companyInfo");
    if (localCompanyInfo != null)
    {
      String str = localCompanyInfo.getCompanyLogo();
      LogHelper.d("blue", "company url = " + str, null);
      // The logo URL goes straight to the loader even when it is empty, because the options above
      // cover that case.
      ImageLoader.getInstance().displayImage(str, this.logoImage, localDisplayImageOptions);
      this.companyNameText.setText(localCompanyInfo.getCompanyName());
      this.emailText.setText(localCompanyInfo.getCompanyEmail());
      this.addressText.setText(localCompanyInfo.getCompanyAddress());
    }
    MethodTrace.exit(102374);
  }
  
  @Override
  protected void initLayout()
  {
    MethodTrace.enter(102372);
    setContentView(LayoutRes.device_module_device_deposit_info);
    MethodTrace.exit(102372);
  }
  
  @Override
  protected void initPresenter() {}
  
  @Override
  protected void initView()
  {
    MethodTrace.enter(102373);
    ((TextView)findViewById(ViewIds.title_center)).setText(StringIds.company_info);
    // The back button shares this activity's click listener, and onClick finishes the activity
    // when it is pressed.
    ImageView localImageView = (ImageView)findViewById(ViewIds.title_left_image);
    localImageView.setBackgroundResource(DrawableRes.title_btn_back);
    localImageView.setOnClickListener(this);
    this.logoImage = ((CornerRectImageView)findViewById(ViewIds.company_logo_img));
    this.companyNameText = ((TextView)findViewById(ViewIds.company_name));
    this.emailText = ((TextView)findViewById(ViewIds.email_name));
    this.addressText = ((TextView)findViewById(ViewIds.address_name));
    TextView localTextView = (TextView)findViewById(ViewIds.contact_name);
    this.companyExpandBtn = ((ImageView)findViewById(ViewIds.company_expand_btn));
    this.companyExpandBtn.setOnClickListener(this);
    this.emailExpandBtn = ((ImageView)findViewById(ViewIds.email_expand_btn));
    this.emailExpandBtn.setOnClickListener(this);
    this.addressExpandBtn = ((ImageView)findViewById(ViewIds.address_expand_btn));
    this.addressExpandBtn.setOnClickListener(this);
    // Show each expand button only when its text is cut off
    this.companyNameText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
    {
      @Override
      public void onGlobalLayout()
      {
        MethodTrace.enter(102249);
        Layout localLayout = DepositCompanyInfoActivity.this.companyNameText.getLayout();
        // getLayout is null until the view has been measured and laid out, so the null check skips
        // early callbacks. Only the last line's ellipsis count is checked, because an ellipsized
        // single line reports its cut characters there.
        if ((localLayout != null) && (localLayout.getEllipsisCount(localLayout.getLineCount() - 1) > 0)) {
          // Nothing ever hides the button again, and the listener is never removed, so it runs on
          // every layout pass. Once shown, the button stays visible after the text is expanded,
          // which lets the user collapse it again.
          DepositCompanyInfoActivity.this.companyExpandBtn.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(102249);
      }
    });
    this.emailText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
    {
      @Override
      public void onGlobalLayout()
      {
        MethodTrace.enter(75867);
        Layout localLayout = DepositCompanyInfoActivity.this.emailText.getLayout();
        if ((localLayout != null) && (localLayout.getEllipsisCount(localLayout.getLineCount() - 1) > 0)) {
          DepositCompanyInfoActivity.this.emailExpandBtn.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(75867);
      }
    });
    this.addressText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
    {
      @Override
      public void onGlobalLayout()
      {
        MethodTrace.enter(102414);
        Layout localLayout = DepositCompanyInfoActivity.this.addressText.getLayout();
        if ((localLayout != null) && (localLayout.getEllipsisCount(localLayout.getLineCount() - 1) > 0)) {
          DepositCompanyInfoActivity.this.addressExpandBtn.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(102414);
      }
    });
    MethodTrace.exit(102373);
  }
  
  @Override
  public void onClick(View paramView)
  {
    MethodTrace.enter(102375);
    MethodTrace.traceClick(paramView);
    int i = paramView.getId();
    if (i == ViewIds.title_left_image) {
      finish();
    }
    else if (i == ViewIds.company_expand_btn)
    {
      // For example, on the first press companyExpanded is false and the else branch expands the
      // name. The second press finds it true and puts the single line and end ellipsis back.
      if (this.companyExpanded)
      {
        this.companyExpanded = false;
        this.companyNameText.setSingleLine(true);
        this.companyNameText.setEllipsize(TextUtils.TruncateAt.END);
      }
      else
      {
        this.companyExpanded = true;
        // Turning ellipsizing off together with multi-line mode lets the whole name wrap onto as
        // many lines as it needs.
        this.companyNameText.setEllipsize(null);
        this.companyNameText.setSingleLine(false);
      }
    }
    else if (i == ViewIds.email_expand_btn)
    {
      // Same two-state toggle as the company name, applied to the email field and its own flag.
      if (this.emailExpanded)
      {
        this.emailExpanded = false;
        this.emailText.setSingleLine(true);
        this.emailText.setEllipsize(TextUtils.TruncateAt.END);
      }
      else
      {
        this.emailExpanded = true;
        this.emailText.setEllipsize(null);
        this.emailText.setSingleLine(false);
      }
    }
    else if (i == ViewIds.address_expand_btn) {
      // Same two-state toggle, applied to the address field and its own flag.
      if (this.addressExpanded)
      {
        this.addressExpanded = false;
        this.addressText.setSingleLine(true);
        this.addressText.setEllipsize(TextUtils.TruncateAt.END);
      }
      else
      {
        this.addressExpanded = true;
        this.addressText.setEllipsize(null);
        this.addressText.setSingleLine(false);
      }
    }
    MethodTrace.exit(102375);
  }
  
  @Override
  public void onWindowFocusChanged(boolean paramBoolean)
  {
    // The superclass call keeps the platform's normal focus handling, and the tracer then records
    // the focus change.
    super.onWindowFocusChanged(paramBoolean);
    MethodTrace.traceWindowFocus(this, paramBoolean);
  }
}
