// View properties that the kotlin-android-extensions plugin would generate for layout "activity_arc_network_setting"
// (the plugin does not run in this build): each looks the view up by its id.
package kotlinx.android.synthetic.main.activity_arc_network_setting

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.mm.android.BCSViewLite.R

/**
 * Each access calls findViewById again and casts the result to CommonTitle at the call site. A
 * missing id throws a NullPointerException through !!, and a view of another class under the id
 * throws a ClassCastException.
 */
val Activity.arc_network_setting_title: com.mm.android.mobilecommon.widget.CommonTitle get() = findViewById<com.mm.android.mobilecommon.widget.CommonTitle>(R.id.arc_network_setting_title)!!
/**
 * Usable only while the fragment has a view, from the return of onCreateView until onDestroyView.
 * Outside that span, view!! throws before any search.
 */
val Fragment.arc_network_setting_title: com.mm.android.mobilecommon.widget.CommonTitle get() = view!!.findViewById<com.mm.android.mobilecommon.widget.CommonTitle>(R.id.arc_network_setting_title)!!
val View.arc_network_setting_title: com.mm.android.mobilecommon.widget.CommonTitle get() = findViewById<com.mm.android.mobilecommon.widget.CommonTitle>(R.id.arc_network_setting_title)!!
/**
 * The cellular, wifi and wired getters read three distinct ids, so each returns its own
 * DHBasicTextView. Code that handles them as a group must fetch all three.
 */
val Activity.dbtv_arc_network_setting_cellular: com.mm.android.mobilecommon.widget.dhbasic.DHBasicTextView get() = findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicTextView>(R.id.dbtv_arc_network_setting_cellular)!!
val Fragment.dbtv_arc_network_setting_cellular: com.mm.android.mobilecommon.widget.dhbasic.DHBasicTextView get() = view!!.findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicTextView>(R.id.dbtv_arc_network_setting_cellular)!!
val View.dbtv_arc_network_setting_cellular: com.mm.android.mobilecommon.widget.dhbasic.DHBasicTextView get() = findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicTextView>(R.id.dbtv_arc_network_setting_cellular)!!
val Activity.dbtv_arc_network_setting_wifi: com.mm.android.mobilecommon.widget.dhbasic.DHBasicTextView get() = findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicTextView>(R.id.dbtv_arc_network_setting_wifi)!!
val Fragment.dbtv_arc_network_setting_wifi: com.mm.android.mobilecommon.widget.dhbasic.DHBasicTextView get() = view!!.findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicTextView>(R.id.dbtv_arc_network_setting_wifi)!!
val View.dbtv_arc_network_setting_wifi: com.mm.android.mobilecommon.widget.dhbasic.DHBasicTextView get() = findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicTextView>(R.id.dbtv_arc_network_setting_wifi)!!
val Activity.dbtv_arc_wired_network_setting: com.mm.android.mobilecommon.widget.dhbasic.DHBasicTextView get() = findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicTextView>(R.id.dbtv_arc_wired_network_setting)!!
val Fragment.dbtv_arc_wired_network_setting: com.mm.android.mobilecommon.widget.dhbasic.DHBasicTextView get() = view!!.findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicTextView>(R.id.dbtv_arc_wired_network_setting)!!
/**
 * Searches only this view and its children, so call it on a root that contains
 * dbtv_arc_wired_network_setting.
 */
val View.dbtv_arc_wired_network_setting: com.mm.android.mobilecommon.widget.dhbasic.DHBasicTextView get() = findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicTextView>(R.id.dbtv_arc_wired_network_setting)!!
