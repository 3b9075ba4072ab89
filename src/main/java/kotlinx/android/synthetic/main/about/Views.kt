// View properties that the kotlin-android-extensions plugin would generate for layout "about"
// (the plugin does not run in this build): each looks the view up by its id.
package kotlinx.android.synthetic.main.about

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.mm.android.BCSViewLite.R

/**
 * Inside an Activity, the bare name about resolves to this getter through the implicit receiver.
 * Every access searches the window's content view again and caches nothing, so a loop that reads
 * it repeats the search. The !! turns a missing id, as before setContentView or with another
 * layout set, into a NullPointerException at the access rather than a null later.
 */
val Activity.about: android.view.View get() = findViewById<android.view.View>(R.id.about)!!
/**
 * This can throw at two points. view!! throws while the fragment has no view, which holds before
 * onCreateView returns and after onDestroyView. The trailing !! throws when that view lacks the
 * id.
 */
val Fragment.about: android.view.View get() = view!!.findViewById<android.view.View>(R.id.about)!!
/**
 * Searches this view and its descendants only, so calling it on a sibling, or on a child that does
 * not contain the id, throws. If the id is used twice in the tree, it returns the first match
 * found.
 */
val View.about: android.view.View get() = findViewById<android.view.View>(R.id.about)!!
val Activity.base: android.view.View get() = findViewById<android.view.View>(R.id.base)!!
val Fragment.base: android.view.View get() = view!!.findViewById<android.view.View>(R.id.base)!!
val View.base: android.view.View get() = findViewById<android.view.View>(R.id.base)!!
/**
 * A typed getter puts a cast to TextView at the access, so a view of another class under
 * build_date fails there with a ClassCastException. The View-typed getters above can only fail on
 * a missing view.
 */
val Activity.build_date: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.build_date)!!
val Fragment.build_date: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.build_date)!!
val View.build_date: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.build_date)!!
val Activity.ccpa_privacy_notice: android.view.View get() = findViewById<android.view.View>(R.id.ccpa_privacy_notice)!!
val Fragment.ccpa_privacy_notice: android.view.View get() = view!!.findViewById<android.view.View>(R.id.ccpa_privacy_notice)!!
val View.ccpa_privacy_notice: android.view.View get() = findViewById<android.view.View>(R.id.ccpa_privacy_notice)!!
val Activity.dcloud_environment_value: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.dcloud_environment_value)!!
val Fragment.dcloud_environment_value: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.dcloud_environment_value)!!
val View.dcloud_environment_value: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.dcloud_environment_value)!!
val Activity.debug_container: android.view.View get() = findViewById<android.view.View>(R.id.debug_container)!!
val Fragment.debug_container: android.view.View get() = view!!.findViewById<android.view.View>(R.id.debug_container)!!
val View.debug_container: android.view.View get() = findViewById<android.view.View>(R.id.debug_container)!!
/**
 * Declared as plain View, so a caller that needs a method of a subclass must cast the result
 * itself.
 */
val Activity.debug_switch: android.view.View get() = findViewById<android.view.View>(R.id.debug_switch)!!
val Fragment.debug_switch: android.view.View get() = view!!.findViewById<android.view.View>(R.id.debug_switch)!!
val View.debug_switch: android.view.View get() = findViewById<android.view.View>(R.id.debug_switch)!!
val Activity.declare: android.view.View get() = findViewById<android.view.View>(R.id.declare)!!
val Fragment.declare: android.view.View get() = view!!.findViewById<android.view.View>(R.id.declare)!!
val View.declare: android.view.View get() = findViewById<android.view.View>(R.id.declare)!!
val Activity.help_declare: android.view.View get() = findViewById<android.view.View>(R.id.help_declare)!!
val Fragment.help_declare: android.view.View get() = view!!.findViewById<android.view.View>(R.id.help_declare)!!
val View.help_declare: android.view.View get() = findViewById<android.view.View>(R.id.help_declare)!!
val Activity.log_enter: android.view.View get() = findViewById<android.view.View>(R.id.log_enter)!!
val Fragment.log_enter: android.view.View get() = view!!.findViewById<android.view.View>(R.id.log_enter)!!
val View.log_enter: android.view.View get() = findViewById<android.view.View>(R.id.log_enter)!!
val Activity.new_fun_introduction: android.view.View get() = findViewById<android.view.View>(R.id.new_fun_introduction)!!
val Fragment.new_fun_introduction: android.view.View get() = view!!.findViewById<android.view.View>(R.id.new_fun_introduction)!!
val View.new_fun_introduction: android.view.View get() = findViewById<android.view.View>(R.id.new_fun_introduction)!!
val Activity.open_source_info_splite: android.view.View get() = findViewById<android.view.View>(R.id.open_source_info_splite)!!
val Fragment.open_source_info_splite: android.view.View get() = view!!.findViewById<android.view.View>(R.id.open_source_info_splite)!!
val View.open_source_info_splite: android.view.View get() = findViewById<android.view.View>(R.id.open_source_info_splite)!!
/**
 * The three getters for one id differ only in where the search starts. The Activity, Fragment or
 * View receiver at the call site picks which one runs.
 */
val Activity.registration_agreement: android.view.View get() = findViewById<android.view.View>(R.id.registration_agreement)!!
val Fragment.registration_agreement: android.view.View get() = view!!.findViewById<android.view.View>(R.id.registration_agreement)!!
val View.registration_agreement: android.view.View get() = findViewById<android.view.View>(R.id.registration_agreement)!!
val Activity.registration_agreement_line: android.view.View get() = findViewById<android.view.View>(R.id.registration_agreement_line)!!
val Fragment.registration_agreement_line: android.view.View get() = view!!.findViewById<android.view.View>(R.id.registration_agreement_line)!!
val View.registration_agreement_line: android.view.View get() = findViewById<android.view.View>(R.id.registration_agreement_line)!!
/**
 * Like build_date, dcloud_environment_value, title_center and version, this id comes back as
 * TextView. Every other id in this file comes back as plain View.
 */
val Activity.registration_agreement_text: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.registration_agreement_text)!!
val Fragment.registration_agreement_text: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.registration_agreement_text)!!
val View.registration_agreement_text: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.registration_agreement_text)!!
val Activity.rl_open_source_info: android.view.View get() = findViewById<android.view.View>(R.id.rl_open_source_info)!!
val Fragment.rl_open_source_info: android.view.View get() = view!!.findViewById<android.view.View>(R.id.rl_open_source_info)!!
val View.rl_open_source_info: android.view.View get() = findViewById<android.view.View>(R.id.rl_open_source_info)!!
/**
 * Each property name is the id exactly as it appears in the generated R.id class. Removing or
 * renaming the id in the layout breaks this file at compile time, not at run time.
 */
val Activity.rl_person_info_view: android.view.View get() = findViewById<android.view.View>(R.id.rl_person_info_view)!!
val Fragment.rl_person_info_view: android.view.View get() = view!!.findViewById<android.view.View>(R.id.rl_person_info_view)!!
val View.rl_person_info_view: android.view.View get() = findViewById<android.view.View>(R.id.rl_person_info_view)!!
val Activity.rl_platform_upgrade_info: android.view.View get() = findViewById<android.view.View>(R.id.rl_platform_upgrade_info)!!
val Fragment.rl_platform_upgrade_info: android.view.View get() = view!!.findViewById<android.view.View>(R.id.rl_platform_upgrade_info)!!
val View.rl_platform_upgrade_info: android.view.View get() = findViewById<android.view.View>(R.id.rl_platform_upgrade_info)!!
val Activity.rl_third_part_info_view: android.view.View get() = findViewById<android.view.View>(R.id.rl_third_part_info_view)!!
val Fragment.rl_third_part_info_view: android.view.View get() = view!!.findViewById<android.view.View>(R.id.rl_third_part_info_view)!!
val View.rl_third_part_info_view: android.view.View get() = findViewById<android.view.View>(R.id.rl_third_part_info_view)!!
/**
 * title_center and title_left_image are looked up independently. Nothing here ties them to one
 * container, so each resolves to the first match for its own id.
 */
val Activity.title_center: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.title_center)!!
val Fragment.title_center: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.title_center)!!
val View.title_center: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.title_center)!!
val Activity.title_left_image: android.view.View get() = findViewById<android.view.View>(R.id.title_left_image)!!
val Fragment.title_left_image: android.view.View get() = view!!.findViewById<android.view.View>(R.id.title_left_image)!!
val View.title_left_image: android.view.View get() = findViewById<android.view.View>(R.id.title_left_image)!!
val Activity.user_experience: android.view.View get() = findViewById<android.view.View>(R.id.user_experience)!!
val Fragment.user_experience: android.view.View get() = view!!.findViewById<android.view.View>(R.id.user_experience)!!
val View.user_experience: android.view.View get() = findViewById<android.view.View>(R.id.user_experience)!!
val Activity.user_protect_guide: android.view.View get() = findViewById<android.view.View>(R.id.user_protect_guide)!!
val Fragment.user_protect_guide: android.view.View get() = view!!.findViewById<android.view.View>(R.id.user_protect_guide)!!
val View.user_protect_guide: android.view.View get() = findViewById<android.view.View>(R.id.user_protect_guide)!!
/**
 * If an Activity, Fragment or View subclass declares its own member named version, that member
 * wins over this extension, because Kotlin prefers members to extensions of the same name.
 */
val Activity.version: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.version)!!
val Fragment.version: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.version)!!
/**
 * A View receiver lets an adapter or dialog read version from an inflated layout root it holds,
 * without an Activity. The same missing-id and cast rules as the Activity form apply.
 */
val View.version: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.version)!!
