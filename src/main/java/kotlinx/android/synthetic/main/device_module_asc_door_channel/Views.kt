// View properties that the kotlin-android-extensions plugin would generate for layout "device_module_asc_door_channel"
// (the plugin does not run in this build): each looks the view up by its id.
package kotlinx.android.synthetic.main.device_module_asc_door_channel

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.mm.android.BCSViewLite.R

/**
 * The cast target comes from the com.handmark pull-to-refresh library. If the widget under this id
 * is a plain ListView instead, the getter throws ClassCastException.
 */
val Activity.door_channel_lv: com.handmark.pulltorefresh.library.PullToRefreshListView get() = findViewById<com.handmark.pulltorefresh.library.PullToRefreshListView>(R.id.door_channel_lv)!!
val Fragment.door_channel_lv: com.handmark.pulltorefresh.library.PullToRefreshListView get() = view!!.findViewById<com.handmark.pulltorefresh.library.PullToRefreshListView>(R.id.door_channel_lv)!!
val View.door_channel_lv: com.handmark.pulltorefresh.library.PullToRefreshListView get() = findViewById<com.handmark.pulltorefresh.library.PullToRefreshListView>(R.id.door_channel_lv)!!
/**
 * Returned as TextView, so setText is available without a cast at the call site.
 */
val Activity.door_num_tv: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.door_num_tv)!!
val Fragment.door_num_tv: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.door_num_tv)!!
val View.door_num_tv: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.door_num_tv)!!
/**
 * Typed as View, so only generic View calls apply, such as showing or hiding it through
 * visibility. A hierarchy without no_device_tip makes every access throw NullPointerException
 * rather than return null.
 */
val Activity.no_device_tip: android.view.View get() = findViewById<android.view.View>(R.id.no_device_tip)!!
val Fragment.no_device_tip: android.view.View get() = view!!.findViewById<android.view.View>(R.id.no_device_tip)!!
val View.no_device_tip: android.view.View get() = findViewById<android.view.View>(R.id.no_device_tip)!!
