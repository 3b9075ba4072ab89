// Stands in for the output of the Kotlin Android Extensions plugin (not available here) for the
// layout user_module_activity_setting_bind_third_account: the view properties that
// AccountBindThirdAccountActivity uses, each looked up by id in the activity.
package kotlinx.android.synthetic.main.user_module_activity_setting_bind_third_account

import android.app.Activity
import android.widget.TextView
import com.mm.android.BCSViewLite.R

val Activity.google_tv: TextView
    get() = findViewById(R.id.google_tv)

val Activity.facebook_tv: TextView
    get() = findViewById(R.id.facebook_tv)

val Activity.line_tv: TextView
    get() = findViewById(R.id.line_tv)
