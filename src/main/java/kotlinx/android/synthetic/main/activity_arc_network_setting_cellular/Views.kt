// View properties that the kotlin-android-extensions plugin would generate for layout "activity_arc_network_setting_cellular"
// (the plugin does not run in this build): each looks the view up by its id.
package kotlinx.android.synthetic.main.activity_arc_network_setting_cellular

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.mm.android.BCSViewLite.R

/**
 * The names in this package are top-level extensions. A file that star-imports them together with
 * another package declaring the same name and receiver gets an ambiguity error, so import the
 * needed names one by one. This title getter, like the rest, searches anew on every access, so
 * keep the result in a local when it is used several times.
 */
val Activity.arc_wired_network_setting_cellular_title: com.mm.android.mobilecommon.widget.CommonTitle get() = findViewById<com.mm.android.mobilecommon.widget.CommonTitle>(R.id.arc_wired_network_setting_cellular_title)!!
val Fragment.arc_wired_network_setting_cellular_title: com.mm.android.mobilecommon.widget.CommonTitle get() = view!!.findViewById<com.mm.android.mobilecommon.widget.CommonTitle>(R.id.arc_wired_network_setting_cellular_title)!!
val View.arc_wired_network_setting_cellular_title: com.mm.android.mobilecommon.widget.CommonTitle get() = findViewById<com.mm.android.mobilecommon.widget.CommonTitle>(R.id.arc_wired_network_setting_cellular_title)!!
/**
 * The numbered pairs, apn1 and apn2, auth_mode1 and auth_mode2, and so on up to username1 and
 * username2, are separate ids. Each getter returns its own view, so code that fills both rows must
 * call both.
 */
val Activity.dbriv_apn1: com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView get() = findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView>(R.id.dbriv_apn1)!!
val Fragment.dbriv_apn1: com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView get() = view!!.findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView>(R.id.dbriv_apn1)!!
val View.dbriv_apn1: com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView get() = findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView>(R.id.dbriv_apn1)!!
val Activity.dbriv_apn2: com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView get() = findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView>(R.id.dbriv_apn2)!!
val Fragment.dbriv_apn2: com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView get() = view!!.findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView>(R.id.dbriv_apn2)!!
val View.dbriv_apn2: com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView get() = findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView>(R.id.dbriv_apn2)!!
/**
 * Typed as DHBasicRightInputView, so the cast happens at the access. If the layout puts another
 * view class under dbriv_auth_mode1, the read throws a ClassCastException instead of returning
 * null.
 */
val Activity.dbriv_auth_mode1: com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView get() = findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView>(R.id.dbriv_auth_mode1)!!
val Fragment.dbriv_auth_mode1: com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView get() = view!!.findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView>(R.id.dbriv_auth_mode1)!!
val View.dbriv_auth_mode1: com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView get() = findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView>(R.id.dbriv_auth_mode1)!!
val Activity.dbriv_auth_mode2: com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView get() = findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView>(R.id.dbriv_auth_mode2)!!
val Fragment.dbriv_auth_mode2: com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView get() = view!!.findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView>(R.id.dbriv_auth_mode2)!!
val View.dbriv_auth_mode2: com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView get() = findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView>(R.id.dbriv_auth_mode2)!!
/**
 * Searches from the content view root of the Activity. Called before setContentView has installed
 * the layout, it throws a NullPointerException through !!.
 */
val Activity.dbriv_dail_number1: com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView get() = findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView>(R.id.dbriv_dail_number1)!!
val Fragment.dbriv_dail_number1: com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView get() = view!!.findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView>(R.id.dbriv_dail_number1)!!
val View.dbriv_dail_number1: com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView get() = findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView>(R.id.dbriv_dail_number1)!!
/**
 * Inside a View subclass, the bare name dbriv_dail_number2 resolves to this View form with this as
 * the receiver, so it searches only that view's own subtree.
 */
val Activity.dbriv_dail_number2: com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView get() = findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView>(R.id.dbriv_dail_number2)!!
val Fragment.dbriv_dail_number2: com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView get() = view!!.findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView>(R.id.dbriv_dail_number2)!!
val View.dbriv_dail_number2: com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView get() = findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView>(R.id.dbriv_dail_number2)!!
val Activity.dbriv_password1: com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView get() = findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView>(R.id.dbriv_password1)!!
/**
 * Fragment form: it fails first at view!! when the fragment's view is absent, and only then at the
 * id lookup.
 */
val Fragment.dbriv_password1: com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView get() = view!!.findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView>(R.id.dbriv_password1)!!
val View.dbriv_password1: com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView get() = findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView>(R.id.dbriv_password1)!!
/**
 * dbriv_password2 is found like every other getter here. Nothing in this file links a password row
 * to its username row, so any pairing is left to the caller.
 */
val Activity.dbriv_password2: com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView get() = findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView>(R.id.dbriv_password2)!!
val Fragment.dbriv_password2: com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView get() = view!!.findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView>(R.id.dbriv_password2)!!
val View.dbriv_password2: com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView get() = findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView>(R.id.dbriv_password2)!!
/**
 * dbriv_pin has no 1 suffix, while its partner is dbriv_pin2. They are still two separate ids,
 * each looked up on its own.
 */
val Activity.dbriv_pin: com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView get() = findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView>(R.id.dbriv_pin)!!
val Fragment.dbriv_pin: com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView get() = view!!.findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView>(R.id.dbriv_pin)!!
val View.dbriv_pin: com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView get() = findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView>(R.id.dbriv_pin)!!
/**
 * A Fragment receiver reads from the fragment's own view, not the window of the host Activity. A
 * view that sits outside the fragment's layout is not found and throws.
 */
val Activity.dbriv_pin2: com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView get() = findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView>(R.id.dbriv_pin2)!!
val Fragment.dbriv_pin2: com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView get() = view!!.findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView>(R.id.dbriv_pin2)!!
val View.dbriv_pin2: com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView get() = findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView>(R.id.dbriv_pin2)!!
/**
 * The three forms of one name run the same lookup from different roots. On an Activity and on its
 * content root View, they find the same view.
 */
val Activity.dbriv_username1: com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView get() = findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView>(R.id.dbriv_username1)!!
val Fragment.dbriv_username1: com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView get() = view!!.findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView>(R.id.dbriv_username1)!!
val View.dbriv_username1: com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView get() = findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView>(R.id.dbriv_username1)!!
val Activity.dbriv_username2: com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView get() = findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView>(R.id.dbriv_username2)!!
val Fragment.dbriv_username2: com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView get() = view!!.findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView>(R.id.dbriv_username2)!!
val View.dbriv_username2: com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView get() = findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView>(R.id.dbriv_username2)!!
/**
 * dbtv_cellular_switch and priority_cellular_switch are DHBasicTextView, while the input rows here
 * are DHBasicRightInputView. The declared type is what the caller gets without a cast.
 */
val Activity.dbtv_cellular_switch: com.mm.android.mobilecommon.widget.dhbasic.DHBasicTextView get() = findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicTextView>(R.id.dbtv_cellular_switch)!!
val Fragment.dbtv_cellular_switch: com.mm.android.mobilecommon.widget.dhbasic.DHBasicTextView get() = view!!.findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicTextView>(R.id.dbtv_cellular_switch)!!
val View.dbtv_cellular_switch: com.mm.android.mobilecommon.widget.dhbasic.DHBasicTextView get() = findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicTextView>(R.id.dbtv_cellular_switch)!!
/**
 * mobile_data_usage_sim1 and mobile_data_usage_sim2 use the same input view class as the dbriv_
 * rows and are found the same way, with one search per access.
 */
val Activity.mobile_data_usage_sim1: com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView get() = findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView>(R.id.mobile_data_usage_sim1)!!
val Fragment.mobile_data_usage_sim1: com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView get() = view!!.findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView>(R.id.mobile_data_usage_sim1)!!
val View.mobile_data_usage_sim1: com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView get() = findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView>(R.id.mobile_data_usage_sim1)!!
val Activity.mobile_data_usage_sim2: com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView get() = findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView>(R.id.mobile_data_usage_sim2)!!
val Fragment.mobile_data_usage_sim2: com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView get() = view!!.findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView>(R.id.mobile_data_usage_sim2)!!
val View.mobile_data_usage_sim2: com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView get() = findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicRightInputView>(R.id.mobile_data_usage_sim2)!!
/**
 * priority_cellular_switch shares the cellular_switch suffix with dbtv_cellular_switch but is a
 * separate id, so the two views are looked up and set up independently.
 */
val Activity.priority_cellular_switch: com.mm.android.mobilecommon.widget.dhbasic.DHBasicTextView get() = findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicTextView>(R.id.priority_cellular_switch)!!
val Fragment.priority_cellular_switch: com.mm.android.mobilecommon.widget.dhbasic.DHBasicTextView get() = view!!.findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicTextView>(R.id.priority_cellular_switch)!!
val View.priority_cellular_switch: com.mm.android.mobilecommon.widget.dhbasic.DHBasicTextView get() = findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicTextView>(R.id.priority_cellular_switch)!!
/**
 * Declared as plain View, so no cast can fail. A click listener can be set on it directly, while
 * anything specific to a subclass needs a cast by the caller.
 */
val Activity.reset_sim1_btn: android.view.View get() = findViewById<android.view.View>(R.id.reset_sim1_btn)!!
val Fragment.reset_sim1_btn: android.view.View get() = view!!.findViewById<android.view.View>(R.id.reset_sim1_btn)!!
val View.reset_sim1_btn: android.view.View get() = findViewById<android.view.View>(R.id.reset_sim1_btn)!!
/**
 * reset_sim2_btn is a separate id from reset_sim1_btn. Each access searches again and returns the
 * first view with that id in the searched tree.
 */
val Activity.reset_sim2_btn: android.view.View get() = findViewById<android.view.View>(R.id.reset_sim2_btn)!!
val Fragment.reset_sim2_btn: android.view.View get() = view!!.findViewById<android.view.View>(R.id.reset_sim2_btn)!!
val View.reset_sim2_btn: android.view.View get() = findViewById<android.view.View>(R.id.reset_sim2_btn)!!
/**
 * Typed as LinearLayout, so the layout must declare controlView as a LinearLayout or a subclass of
 * it. A FrameLayout there would throw a ClassCastException on access.
 */
val Activity.controlView: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.controlView)!!
/**
 * As with the other Fragment forms, reading this after onDestroyView throws at view!!. A callback
 * that outlives the fragment's view must not reach it.
 */
val Fragment.controlView: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.controlView)!!
/**
 * View form, last in the file: it searches only the receiver and its descendants. Call it on the
 * inflated root of this layout or on a view that contains controlView.
 */
val View.controlView: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.controlView)!!
