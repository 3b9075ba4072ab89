// View properties that the kotlin-android-extensions plugin would generate for layout "activity_arc_wired_network_setting"
// (the plugin does not run in this build): each looks the view up by its id.
package kotlinx.android.synthetic.main.activity_arc_wired_network_setting

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.mm.android.BCSViewLite.R

/**
 * The getter runs on every read and searches the activity's view hierarchy again, with no caching,
 * so code that touches a view many times in a row can hold it in a local val. If the id is not in
 * the activity's current content (for example before setContentView, or with a different layout),
 * findViewById gives null and the trailing !! throws NullPointerException where the property is
 * read.
 */
val Activity.arc_wired_network_setting_title: com.mm.android.mobilecommon.widget.CommonTitle get() = findViewById<com.mm.android.mobilecommon.widget.CommonTitle>(R.id.arc_wired_network_setting_title)!!
/**
 * Fragment.view is null until onCreateView has returned a view, and null again after
 * onDestroyView. Reading this from onCreate, onAttach or a callback that outlives the view
 * therefore throws NullPointerException at view!!, before any id lookup happens. Only the
 * fragment's own view tree is searched, not the hosting activity's.
 */
val Fragment.arc_wired_network_setting_title: com.mm.android.mobilecommon.widget.CommonTitle get() = view!!.findViewById<com.mm.android.mobilecommon.widget.CommonTitle>(R.id.arc_wired_network_setting_title)!!
/**
 * Searches the receiver and its descendants. View.findViewById also matches the receiver itself,
 * so this works on an inflated row or dialog view that was never attached to an activity.
 */
val View.arc_wired_network_setting_title: com.mm.android.mobilecommon.widget.CommonTitle get() = findViewById<com.mm.android.mobilecommon.widget.CommonTitle>(R.id.arc_wired_network_setting_title)!!
/**
 * The type argument makes the result checked as DHBasicArcSettingItem when it is returned. If the
 * layout puts a different widget class under this id, the getter fails with ClassCastException
 * rather than returning null.
 */
val Activity.dhcp_item: com.mm.android.mobilecommon.widget.dhbasic.DHBasicArcSettingItem get() = findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicArcSettingItem>(R.id.dhcp_item)!!
val Fragment.dhcp_item: com.mm.android.mobilecommon.widget.dhbasic.DHBasicArcSettingItem get() = view!!.findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicArcSettingItem>(R.id.dhcp_item)!!
val View.dhcp_item: com.mm.android.mobilecommon.widget.dhbasic.DHBasicArcSettingItem get() = findViewById<com.mm.android.mobilecommon.widget.dhbasic.DHBasicArcSettingItem>(R.id.dhcp_item)!!
val Activity.dns1_edit: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.dns1_edit)!!
val Fragment.dns1_edit: android.widget.EditText get() = view!!.findViewById<android.widget.EditText>(R.id.dns1_edit)!!
val View.dns1_edit: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.dns1_edit)!!
/**
 * Typed as plain View, so callers get only View members from it, such as visibility and click
 * listeners. The text field with the same prefix has its own id and is reached through dns1_edit.
 */
val Activity.dns1_item: android.view.View get() = findViewById<android.view.View>(R.id.dns1_item)!!
val Fragment.dns1_item: android.view.View get() = view!!.findViewById<android.view.View>(R.id.dns1_item)!!
val View.dns1_item: android.view.View get() = findViewById<android.view.View>(R.id.dns1_item)!!
val Activity.dns2_edit: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.dns2_edit)!!
val Fragment.dns2_edit: android.widget.EditText get() = view!!.findViewById<android.widget.EditText>(R.id.dns2_edit)!!
val View.dns2_edit: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.dns2_edit)!!
val Activity.dns2_item: android.view.View get() = findViewById<android.view.View>(R.id.dns2_item)!!
val Fragment.dns2_item: android.view.View get() = view!!.findViewById<android.view.View>(R.id.dns2_item)!!
val View.dns2_item: android.view.View get() = findViewById<android.view.View>(R.id.dns2_item)!!
val Activity.gateway_edit: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.gateway_edit)!!
val Fragment.gateway_edit: android.widget.EditText get() = view!!.findViewById<android.widget.EditText>(R.id.gateway_edit)!!
val View.gateway_edit: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.gateway_edit)!!
val Activity.gateway_item: android.view.View get() = findViewById<android.view.View>(R.id.gateway_item)!!
val Fragment.gateway_item: android.view.View get() = view!!.findViewById<android.view.View>(R.id.gateway_item)!!
val View.gateway_item: android.view.View get() = findViewById<android.view.View>(R.id.gateway_item)!!
val Activity.ip_edit: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.ip_edit)!!
val Fragment.ip_edit: android.widget.EditText get() = view!!.findViewById<android.widget.EditText>(R.id.ip_edit)!!
val View.ip_edit: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.ip_edit)!!
val Activity.ip_item: android.view.View get() = findViewById<android.view.View>(R.id.ip_item)!!
val Fragment.ip_item: android.view.View get() = view!!.findViewById<android.view.View>(R.id.ip_item)!!
val View.ip_item: android.view.View get() = findViewById<android.view.View>(R.id.ip_item)!!
val Activity.subnet_edit: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.subnet_edit)!!
val Fragment.subnet_edit: android.widget.EditText get() = view!!.findViewById<android.widget.EditText>(R.id.subnet_edit)!!
val View.subnet_edit: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.subnet_edit)!!
val Activity.subnet_item: android.view.View get() = findViewById<android.view.View>(R.id.subnet_item)!!
val Fragment.subnet_item: android.view.View get() = view!!.findViewById<android.view.View>(R.id.subnet_item)!!
val View.subnet_item: android.view.View get() = findViewById<android.view.View>(R.id.subnet_item)!!
