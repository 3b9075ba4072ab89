// View properties that the kotlin-android-extensions plugin would generate for layout "setting_layout"
// (the plugin does not run in this build): each looks the view up by its id.
package kotlinx.android.synthetic.main.setting_layout

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.mm.android.BCSViewLite.R

/**
 * Returned as plain View, so checked-state or other widget-specific methods need an explicit cast
 * by the caller, which throws ClassCastException if the widget class does not match.
 */
val Activity.local_cfg_hard_decoding_checkbox: android.view.View get() = findViewById<android.view.View>(R.id.local_cfg_hard_decoding_checkbox)!!
val Fragment.local_cfg_hard_decoding_checkbox: android.view.View get() = view!!.findViewById<android.view.View>(R.id.local_cfg_hard_decoding_checkbox)!!
val View.local_cfg_hard_decoding_checkbox: android.view.View get() = findViewById<android.view.View>(R.id.local_cfg_hard_decoding_checkbox)!!
/**
 * Each read walks the hierarchy again. The Fragment form also throws at view!! when the fragment
 * has no view, so use it only between onCreateView and onDestroyView.
 */
val Activity.modify_passwd_view: android.view.View get() = findViewById<android.view.View>(R.id.modify_passwd_view)!!
val Fragment.modify_passwd_view: android.view.View get() = view!!.findViewById<android.view.View>(R.id.modify_passwd_view)!!
val View.modify_passwd_view: android.view.View get() = findViewById<android.view.View>(R.id.modify_passwd_view)!!
val Activity.protect_passwd_switch: android.view.View get() = findViewById<android.view.View>(R.id.protect_passwd_switch)!!
val Fragment.protect_passwd_switch: android.view.View get() = view!!.findViewById<android.view.View>(R.id.protect_passwd_switch)!!
val View.protect_passwd_switch: android.view.View get() = findViewById<android.view.View>(R.id.protect_passwd_switch)!!
/**
 * The setting_* rows are returned as View while their *_value companions are TextView. A click
 * target and the text showing its current value are therefore two lookups with two separate ids.
 */
val Activity.setting_capture_mode: android.view.View get() = findViewById<android.view.View>(R.id.setting_capture_mode)!!
val Fragment.setting_capture_mode: android.view.View get() = view!!.findViewById<android.view.View>(R.id.setting_capture_mode)!!
val View.setting_capture_mode: android.view.View get() = findViewById<android.view.View>(R.id.setting_capture_mode)!!
val Activity.setting_capture_mode_value: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.setting_capture_mode_value)!!
val Fragment.setting_capture_mode_value: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.setting_capture_mode_value)!!
val View.setting_capture_mode_value: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.setting_capture_mode_value)!!
/**
 * If setting_denoise is absent from the hierarchy, the Activity form throws NullPointerException
 * at !!. These properties therefore can't be used to test whether an optional row exists; a
 * findViewById call with a null check does that.
 */
val Activity.setting_denoise: android.view.View get() = findViewById<android.view.View>(R.id.setting_denoise)!!
val Fragment.setting_denoise: android.view.View get() = view!!.findViewById<android.view.View>(R.id.setting_denoise)!!
val View.setting_denoise: android.view.View get() = findViewById<android.view.View>(R.id.setting_denoise)!!
val Activity.setting_denoise_value: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.setting_denoise_value)!!
val Fragment.setting_denoise_value: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.setting_denoise_value)!!
val View.setting_denoise_value: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.setting_denoise_value)!!
/**
 * View.findViewById matches the receiver itself, so reading setting_layout on the view that
 * carries this id returns that same view. On a parent it returns the first descendant with the id.
 */
val Activity.setting_layout: android.view.View get() = findViewById<android.view.View>(R.id.setting_layout)!!
val Fragment.setting_layout: android.view.View get() = view!!.findViewById<android.view.View>(R.id.setting_layout)!!
val View.setting_layout: android.view.View get() = findViewById<android.view.View>(R.id.setting_layout)!!
/**
 * The View receiver form also works from an adapter or dialog, because it needs neither an
 * Activity nor a Fragment, only a view tree that contains the id.
 */
val Activity.setting_preplayback_time: android.view.View get() = findViewById<android.view.View>(R.id.setting_preplayback_time)!!
val Fragment.setting_preplayback_time: android.view.View get() = view!!.findViewById<android.view.View>(R.id.setting_preplayback_time)!!
val View.setting_preplayback_time: android.view.View get() = findViewById<android.view.View>(R.id.setting_preplayback_time)!!
/**
 * Another plain View. Together with setting_preplayback_time and setting_preplayback_time_value it
 * makes a group of three ids, each fetched by its own hierarchy search.
 */
val Activity.setting_preplayback_time_line: android.view.View get() = findViewById<android.view.View>(R.id.setting_preplayback_time_line)!!
val Fragment.setting_preplayback_time_line: android.view.View get() = view!!.findViewById<android.view.View>(R.id.setting_preplayback_time_line)!!
val View.setting_preplayback_time_line: android.view.View get() = findViewById<android.view.View>(R.id.setting_preplayback_time_line)!!
val Activity.setting_preplayback_time_value: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.setting_preplayback_time_value)!!
val Fragment.setting_preplayback_time_value: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.setting_preplayback_time_value)!!
val View.setting_preplayback_time_value: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.setting_preplayback_time_value)!!
val Activity.setting_ptz: android.view.View get() = findViewById<android.view.View>(R.id.setting_ptz)!!
val Fragment.setting_ptz: android.view.View get() = view!!.findViewById<android.view.View>(R.id.setting_ptz)!!
val View.setting_ptz: android.view.View get() = findViewById<android.view.View>(R.id.setting_ptz)!!
/**
 * Returns TextView, so callers can set the displayed value text directly. A non-TextView under
 * this id fails with ClassCastException.
 */
val Activity.setting_ptz_value: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.setting_ptz_value)!!
val Fragment.setting_ptz_value: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.setting_ptz_value)!!
val View.setting_ptz_value: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.setting_ptz_value)!!
/**
 * The View form searches only beneath the receiver, so calling it on a sibling subtree yields null
 * and the !! throws.
 */
val Activity.setting_push_time: android.view.View get() = findViewById<android.view.View>(R.id.setting_push_time)!!
val Fragment.setting_push_time: android.view.View get() = view!!.findViewById<android.view.View>(R.id.setting_push_time)!!
val View.setting_push_time: android.view.View get() = findViewById<android.view.View>(R.id.setting_push_time)!!
val Activity.setting_push_time_value: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.setting_push_time_value)!!
val Fragment.setting_push_time_value: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.setting_push_time_value)!!
val View.setting_push_time_value: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.setting_push_time_value)!!
val Activity.start_default_view: android.view.View get() = findViewById<android.view.View>(R.id.start_default_view)!!
val Fragment.start_default_view: android.view.View get() = view!!.findViewById<android.view.View>(R.id.start_default_view)!!
val View.start_default_view: android.view.View get() = findViewById<android.view.View>(R.id.start_default_view)!!
val Activity.start_default_view_line: android.view.View get() = findViewById<android.view.View>(R.id.start_default_view_line)!!
val Fragment.start_default_view_line: android.view.View get() = view!!.findViewById<android.view.View>(R.id.start_default_view_line)!!
val View.start_default_view_line: android.view.View get() = findViewById<android.view.View>(R.id.start_default_view_line)!!
/**
 * start_default_view_value is fetched independently of start_default_view and
 * start_default_view_line, and each of the three reads costs its own traversal.
 */
val Activity.start_default_view_value: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.start_default_view_value)!!
val Fragment.start_default_view_value: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.start_default_view_value)!!
val View.start_default_view_value: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.start_default_view_value)!!
/**
 * The name title_center is declared in several synthetic packages, and each resolves to the same
 * R.id.title_center. The imported package only picks the declared type; the view returned is
 * whichever match the receiver's hierarchy holds first.
 */
val Activity.title_center: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.title_center)!!
val Fragment.title_center: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.title_center)!!
val View.title_center: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.title_center)!!
/**
 * Typed ImageView here, unlike the View typing in the activity_brightness and
 * uni_setting_layout_new packages. This getter therefore throws ClassCastException if the
 * title_left_image it finds is not an ImageView.
 */
val Activity.title_left_image: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.title_left_image)!!
val Fragment.title_left_image: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.title_left_image)!!
val View.title_left_image: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.title_left_image)!!
