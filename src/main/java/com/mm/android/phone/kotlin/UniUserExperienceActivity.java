/*
 * Shows a settings screen with a single checkbox for opting in to user-experience data collection,
 * plus a back button in the title bar. onCreate sets the layout and then runs initData,
 * initTitleBar and initCheckbox in that order, so the stored flag is loaded into `agreed` before
 * the checkbox is drawn from it. Clicking the unchecked box opens a confirmation dialog whose
 * confirm button flips the flag through the static accessors, while clicking the checked box turns
 * it off at once. applyAgreed updates the stored setting, the checkbox and the field together, and
 * views are looked up through findCachedView, which keeps findViewById results by id.
 */
package com.mm.android.phone.kotlin;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.deposit.AppPrefs;
import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import com.mm.android.BCSViewLite.R;
import com.mm.android.direct.gdmssphone.ViewIds;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;

import java.util.HashMap;

public final class UniUserExperienceActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Views keyed by resource id; the map is created on the first findCachedView call.
     */
    private HashMap _$_findViewCache;

    /**
     * Current opt-in state; it mirrors the checkbox's selected state, and onClick tests it to
     * decide whether a confirmation is needed.
     */
    private boolean agreed;

    /**
     * Static read of the flag, used by the anonymous dialog listener.
     */
    public static final boolean isAgreed(UniUserExperienceActivity activity) {
        return activity.agreed;
    }

    /**
     * Static entry into applyAgreed for the dialog listener, so a confirmed change goes through
     * the same path as a direct one.
     */
    public static final void setAgreed(UniUserExperienceActivity activity, boolean agreed) {
        MethodTrace.B(3975);
        activity.applyAgreed(agreed);
        MethodTrace.F(3975);
    }

    /**
     * Writes the new value to the local data provider, selects or clears the checkbox if it
     * exists, then stores the field; skipping a step would leave the stored setting, the checkbox
     * and the field out of step.
     */
    private final void applyAgreed(boolean agreed) {
        MethodTrace.B(3973);
        ProviderFactory.getLocalDataProvider().setUserExperienceEnabled(agreed);
        UniUserExperienceActivity uniUserExperienceActivity = this;
        ImageView imageView = (ImageView)uniUserExperienceActivity.findCachedView(ViewIds.user_experience_checkbox);
        if (imageView != null) {
            imageView.setSelected(agreed);
        }
        uniUserExperienceActivity.agreed = agreed;
        MethodTrace.F(3973);
    }

    /**
     * Registers this activity as the checkbox's click listener and paints it from `agreed`, so
     * initData must already have run.
     */
    private final void initCheckbox() {
        MethodTrace.B(3972);
        UniUserExperienceActivity uniUserExperienceActivity = this;
        ImageView imageView = (ImageView)uniUserExperienceActivity.findCachedView(ViewIds.user_experience_checkbox);
        if (imageView != null) {
            imageView.setOnClickListener(uniUserExperienceActivity);
            imageView.setSelected(uniUserExperienceActivity.agreed);
        }
        MethodTrace.F(3972);
    }

    /**
     * Loads the stored flag from AppPrefs, with this activity as the context.
     */
    private final void initData() {
        MethodTrace.B(3970);
        UniUserExperienceActivity uniUserExperienceActivity = this;
        uniUserExperienceActivity.agreed = AppPrefs.isFlurryEnabled(uniUserExperienceActivity);
        MethodTrace.F(3970);
    }

    private final void initTitleBar() {
        MethodTrace.B(3971);
        UniUserExperienceActivity uniUserExperienceActivity = this;
        ImageView imageView = (ImageView)uniUserExperienceActivity.findCachedView(ViewIds.title_left_image);
        if (imageView != null) {
            imageView.setBackgroundResource(R.drawable.title_btn_back);
            imageView.setVisibility(View.VISIBLE);
            imageView.setOnClickListener(uniUserExperienceActivity);
        }
        TextView textView = (TextView)uniUserExperienceActivity.findCachedView(ViewIds.title_center);
        if (textView != null) {
            textView.setText(R.string.user_experience);
        }
        MethodTrace.F(3971);
    }

    /**
     * Memoizes lookups: the first call for an id searches the hierarchy and stores the result, and
     * later calls return the stored view. A null result is also stored, but get then returns null
     * again, so the search is repeated on the next call.
     */
    public View findCachedView(int id) {
        MethodTrace.B(3976);
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }
        MethodTrace.F(3976);
        return view;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        MethodTrace.B(3968);
        super.onCreate(bundle);
        // The layout has to be set before the init methods, because each one looks up views in it.
        this.setContentView(R.layout.user_experience_layout);
        this.initData();
        this.initTitleBar();
        this.initCheckbox();
        MethodTrace.F(3968);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.o(this, hasFocus);
    }

    @Override
    public void onClick(View view) {
        MethodTrace.B(3974);
        MethodTrace.J(view);
        // A null view gives a null id, so neither branch runs and the click is ignored.
        Integer id = view != null ? Integer.valueOf(view.getId()) : null;
        if (id != null && id.intValue() == R.id.title_left_image) {
            this.closeWithAnimation();
        } else if (id != null && id.intValue() == R.id.user_experience_checkbox) {
            // Turning the option on requires confirmation; the cancel button has no listener, so
            // cancelling leaves the state unchanged.
            if (!this.agreed) {
                new CommonAlertDialog.Builder(this).setMessage(R.string.user_experience_alert).setNegativeButton(R.string.common_cancel, null).setPositiveButton(R.string.common_confirm, new CommonAlertDialog.OnClickListener(){

                    @Override
                    public final void onClick(CommonAlertDialog commonAlertDialog, int which) {
                        MethodTrace.B(3946);
                        UniUserExperienceActivity uniUserExperienceActivity = UniUserExperienceActivity.this;
                        // Inverts the flag as read when confirm is pressed; the dialog is shown
                        // only while it is false.
                        boolean agreed = UniUserExperienceActivity.isAgreed(uniUserExperienceActivity) ^ true;
                        UniUserExperienceActivity.setAgreed(uniUserExperienceActivity, agreed);
                        MethodTrace.F(3946);
                    }
                }).show();
            } else {
                // Turning the option off takes effect immediately, with no dialog.
                this.applyAgreed(this.agreed ^ true);
            }
        }
        MethodTrace.F(3974);
    }

    /**
     * finish is called first, so the transition override that follows applies to this exit and
     * plays the back-animation pair.
     */
    private final void closeWithAnimation() {
        MethodTrace.B(3969);
        this.finish();
        this.overridePendingTransition(R.anim.activity_right_back, R.anim.activity_left_back);
        MethodTrace.F(3969);
    }
}
