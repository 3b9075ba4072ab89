// View properties that the kotlin-android-extensions plugin would generate for layout "uni_setting_layout_new"
// (the plugin does not run in this build): each looks the view up by its id.
package kotlinx.android.synthetic.main.uni_setting_layout_new

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.mm.android.BCSViewLite.R

/**
 * The Activity form searches the whole window content. If a Fragment in the activity has inflated
 * this layout, these ids are found through either receiver, but the Fragment form sees only that
 * fragment's own view.
 */
val Activity.about: android.view.View get() = findViewById<android.view.View>(R.id.about)!!
val Fragment.about: android.view.View get() = view!!.findViewById<android.view.View>(R.id.about)!!
val View.about: android.view.View get() = findViewById<android.view.View>(R.id.about)!!
/**
 * Returned as plain View, so visibility is the main thing callers can set on it without a cast. A
 * missing id throws NullPointerException at !!.
 */
val Activity.about_red_img: android.view.View get() = findViewById<android.view.View>(R.id.about_red_img)!!
val Fragment.about_red_img: android.view.View get() = view!!.findViewById<android.view.View>(R.id.about_red_img)!!
val View.about_red_img: android.view.View get() = findViewById<android.view.View>(R.id.about_red_img)!!
/**
 * The Activity form only works once the activity's content includes this layout; reading
 * check_tool before setContentView throws NullPointerException at !!.
 */
val Activity.check_tool: android.view.View get() = findViewById<android.view.View>(R.id.check_tool)!!
val Fragment.check_tool: android.view.View get() = view!!.findViewById<android.view.View>(R.id.check_tool)!!
val View.check_tool: android.view.View get() = findViewById<android.view.View>(R.id.check_tool)!!
val Activity.create_device_card_ll: android.view.View get() = findViewById<android.view.View>(R.id.create_device_card_ll)!!
val Fragment.create_device_card_ll: android.view.View get() = view!!.findViewById<android.view.View>(R.id.create_device_card_ll)!!
val View.create_device_card_ll: android.view.View get() = findViewById<android.view.View>(R.id.create_device_card_ll)!!
val Activity.device_multi_deposit_ll: android.view.View get() = findViewById<android.view.View>(R.id.device_multi_deposit_ll)!!
val Fragment.device_multi_deposit_ll: android.view.View get() = view!!.findViewById<android.view.View>(R.id.device_multi_deposit_ll)!!
val View.device_multi_deposit_ll: android.view.View get() = findViewById<android.view.View>(R.id.device_multi_deposit_ll)!!
val Activity.device_share_ll: android.view.View get() = findViewById<android.view.View>(R.id.device_share_ll)!!
val Fragment.device_share_ll: android.view.View get() = view!!.findViewById<android.view.View>(R.id.device_share_ll)!!
val View.device_share_ll: android.view.View get() = findViewById<android.view.View>(R.id.device_share_ll)!!
/**
 * favorite_ll, device_share_ll, device_multi_deposit_ll and create_device_card_ll are all returned
 * as plain View. That is enough for visibility and click listeners; layout-specific methods need a
 * cast by the caller.
 */
val Activity.favorite_ll: android.view.View get() = findViewById<android.view.View>(R.id.favorite_ll)!!
val Fragment.favorite_ll: android.view.View get() = view!!.findViewById<android.view.View>(R.id.favorite_ll)!!
val View.favorite_ll: android.view.View get() = findViewById<android.view.View>(R.id.favorite_ll)!!
val Activity.general_setting: android.view.View get() = findViewById<android.view.View>(R.id.general_setting)!!
val Fragment.general_setting: android.view.View get() = view!!.findViewById<android.view.View>(R.id.general_setting)!!
val View.general_setting: android.view.View get() = findViewById<android.view.View>(R.id.general_setting)!!
val Activity.help: android.view.View get() = findViewById<android.view.View>(R.id.help)!!
val Fragment.help: android.view.View get() = view!!.findViewById<android.view.View>(R.id.help)!!
val View.help: android.view.View get() = findViewById<android.view.View>(R.id.help)!!
/**
 * help_des is returned as TextView, so text can be set directly. The plain-View help id is a
 * different view.
 */
val Activity.help_des: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.help_des)!!
val Fragment.help_des: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.help_des)!!
val View.help_des: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.help_des)!!
/**
 * R.id.line is one id value for every layout that uses this name. On an Activity or parent View
 * holding several such views, the result is the first match the search finds, not necessarily the
 * one in this layout.
 */
val Activity.line: android.view.View get() = findViewById<android.view.View>(R.id.line)!!
val Fragment.line: android.view.View get() = view!!.findViewById<android.view.View>(R.id.line)!!
val View.line: android.view.View get() = findViewById<android.view.View>(R.id.line)!!
/**
 * In the Fragment form, a read from a callback that runs after onDestroyView, such as a late
 * asynchronous result, throws at view!! because the fragment no longer has a view.
 */
val Activity.ll_maintain_service: android.view.View get() = findViewById<android.view.View>(R.id.ll_maintain_service)!!
val Fragment.ll_maintain_service: android.view.View get() = view!!.findViewById<android.view.View>(R.id.ll_maintain_service)!!
val View.ll_maintain_service: android.view.View get() = findViewById<android.view.View>(R.id.ll_maintain_service)!!
val Activity.local_config: android.view.View get() = findViewById<android.view.View>(R.id.local_config)!!
val Fragment.local_config: android.view.View get() = view!!.findViewById<android.view.View>(R.id.local_config)!!
val View.local_config: android.view.View get() = findViewById<android.view.View>(R.id.local_config)!!
/**
 * login_area is fetched fresh on each read, so a caller toggling it in several places pays for a
 * search each time. Store it in a local val when it is used repeatedly in one method.
 */
val Activity.login_area: android.view.View get() = findViewById<android.view.View>(R.id.login_area)!!
val Fragment.login_area: android.view.View get() = view!!.findViewById<android.view.View>(R.id.login_area)!!
val View.login_area: android.view.View get() = findViewById<android.view.View>(R.id.login_area)!!
/**
 * Like the other rows, mine_setting_privacy is searched beneath the receiver only. Reading it
 * through a View receiver outside this layout's subtree finds nothing and throws at !!.
 */
val Activity.mine_setting_privacy: android.view.View get() = findViewById<android.view.View>(R.id.mine_setting_privacy)!!
val Fragment.mine_setting_privacy: android.view.View get() = view!!.findViewById<android.view.View>(R.id.mine_setting_privacy)!!
val View.mine_setting_privacy: android.view.View get() = findViewById<android.view.View>(R.id.mine_setting_privacy)!!
val Activity.more_func: android.view.View get() = findViewById<android.view.View>(R.id.more_func)!!
val Fragment.more_func: android.view.View get() = view!!.findViewById<android.view.View>(R.id.more_func)!!
val View.more_func: android.view.View get() = findViewById<android.view.View>(R.id.more_func)!!
/**
 * my_file_arrow, my_file_content, my_file_content_rv and my_file_tv are four separate ids, each
 * resolved by its own traversal on every read.
 */
val Activity.my_file_arrow: android.view.View get() = findViewById<android.view.View>(R.id.my_file_arrow)!!
val Fragment.my_file_arrow: android.view.View get() = view!!.findViewById<android.view.View>(R.id.my_file_arrow)!!
val View.my_file_arrow: android.view.View get() = findViewById<android.view.View>(R.id.my_file_arrow)!!
val Activity.my_file_content: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.my_file_content)!!
val Fragment.my_file_content: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.my_file_content)!!
val View.my_file_content: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.my_file_content)!!
/**
 * Returned as androidx RecyclerView. The getter sets no layout manager or adapter, so the caller
 * still has to attach them before the list shows items.
 */
val Activity.my_file_content_rv: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.my_file_content_rv)!!
val Fragment.my_file_content_rv: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.my_file_content_rv)!!
val View.my_file_content_rv: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.my_file_content_rv)!!
val Activity.my_file_tv: android.view.View get() = findViewById<android.view.View>(R.id.my_file_tv)!!
val Fragment.my_file_tv: android.view.View get() = view!!.findViewById<android.view.View>(R.id.my_file_tv)!!
val View.my_file_tv: android.view.View get() = findViewById<android.view.View>(R.id.my_file_tv)!!
/**
 * Returned as android.widget.ScrollView, so scrollTo and smoothScrollTo are available on the
 * result. A NestedScrollView under this id would fail the cast, since it does not extend
 * ScrollView.
 */
val Activity.my_scrollview: android.widget.ScrollView get() = findViewById<android.widget.ScrollView>(R.id.my_scrollview)!!
val Fragment.my_scrollview: android.widget.ScrollView get() = view!!.findViewById<android.widget.ScrollView>(R.id.my_scrollview)!!
val View.my_scrollview: android.widget.ScrollView get() = findViewById<android.widget.ScrollView>(R.id.my_scrollview)!!
val Activity.pwd_protect: android.view.View get() = findViewById<android.view.View>(R.id.pwd_protect)!!
val Fragment.pwd_protect: android.view.View get() = view!!.findViewById<android.view.View>(R.id.pwd_protect)!!
val View.pwd_protect: android.view.View get() = findViewById<android.view.View>(R.id.pwd_protect)!!
val Activity.suggestion_feedback: android.view.View get() = findViewById<android.view.View>(R.id.suggestion_feedback)!!
val Fragment.suggestion_feedback: android.view.View get() = view!!.findViewById<android.view.View>(R.id.suggestion_feedback)!!
val View.suggestion_feedback: android.view.View get() = findViewById<android.view.View>(R.id.suggestion_feedback)!!
val Activity.sys_msg: android.view.View get() = findViewById<android.view.View>(R.id.sys_msg)!!
val Fragment.sys_msg: android.view.View get() = view!!.findViewById<android.view.View>(R.id.sys_msg)!!
val View.sys_msg: android.view.View get() = findViewById<android.view.View>(R.id.sys_msg)!!
/**
 * title and title_center are separate ids; only title_center is typed TextView.
 */
val Activity.title: android.view.View get() = findViewById<android.view.View>(R.id.title)!!
val Fragment.title: android.view.View get() = view!!.findViewById<android.view.View>(R.id.title)!!
val View.title: android.view.View get() = findViewById<android.view.View>(R.id.title)!!
/**
 * Same name and TextView type as title_center in the activity_brightness and setting_layout
 * packages. All of them resolve R.id.title_center, so switching the import between those packages
 * changes nothing at runtime for this property.
 */
val Activity.title_center: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.title_center)!!
val Fragment.title_center: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.title_center)!!
val View.title_center: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.title_center)!!
/**
 * Unlike the ImageView version in setting_layout, this title_left_image is typed View. Callers
 * importing this package must cast before calling ImageView methods such as setImageResource.
 */
val Activity.title_left_image: android.view.View get() = findViewById<android.view.View>(R.id.title_left_image)!!
val Fragment.title_left_image: android.view.View get() = view!!.findViewById<android.view.View>(R.id.title_left_image)!!
val View.title_left_image: android.view.View get() = findViewById<android.view.View>(R.id.title_left_image)!!
/**
 * Same self-match rule as setting_layout: called on the view that has this id, the View form
 * returns the receiver itself.
 */
val Activity.uni_setting_layout_new: android.view.View get() = findViewById<android.view.View>(R.id.uni_setting_layout_new)!!
val Fragment.uni_setting_layout_new: android.view.View get() = view!!.findViewById<android.view.View>(R.id.uni_setting_layout_new)!!
val View.uni_setting_layout_new: android.view.View get() = findViewById<android.view.View>(R.id.uni_setting_layout_new)!!
