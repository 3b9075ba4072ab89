// View properties that the kotlin-android-extensions plugin would generate for layout "activity_brightness"
// (the plugin does not run in this build): each looks the view up by its id.
package kotlinx.android.synthetic.main.activity_brightness

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.mm.android.BCSViewLite.R

/**
 * Same lookup rules as the other properties here: each read searches again, and a missing id or a
 * Fragment without a view ends in NullPointerException from !!.
 */
val Activity.seek_bar: android.widget.SeekBar get() = findViewById<android.widget.SeekBar>(R.id.seek_bar)!!
val Fragment.seek_bar: android.widget.SeekBar get() = view!!.findViewById<android.widget.SeekBar>(R.id.seek_bar)!!
val View.seek_bar: android.widget.SeekBar get() = findViewById<android.widget.SeekBar>(R.id.seek_bar)!!
val Activity.title_center: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.title_center)!!
val Fragment.title_center: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.title_center)!!
val View.title_center: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.title_center)!!
/**
 * Declared as View here, while the setting_layout package declares title_left_image as ImageView.
 * The type a caller sees depends on which package it imports, and importing both makes the name
 * ambiguous.
 */
val Activity.title_left_image: android.view.View get() = findViewById<android.view.View>(R.id.title_left_image)!!
val Fragment.title_left_image: android.view.View get() = view!!.findViewById<android.view.View>(R.id.title_left_image)!!
val View.title_left_image: android.view.View get() = findViewById<android.view.View>(R.id.title_left_image)!!
val Activity.title_right_image: android.view.View get() = findViewById<android.view.View>(R.id.title_right_image)!!
val Fragment.title_right_image: android.view.View get() = view!!.findViewById<android.view.View>(R.id.title_right_image)!!
val View.title_right_image: android.view.View get() = findViewById<android.view.View>(R.id.title_right_image)!!
/**
 * R.id values are shared across layouts, so an Activity holding several inflated views with
 * title_right_text returns the first match its hierarchy search finds.
 */
val Activity.title_right_text: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.title_right_text)!!
val Fragment.title_right_text: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.title_right_text)!!
val View.title_right_text: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.title_right_text)!!
