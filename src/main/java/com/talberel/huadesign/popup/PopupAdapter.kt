/*
 * Supplies a RecyclerView with one row per item and builds each row in code rather than from
 * layout XML. onCreateViewHolder delegates to createItemView, which builds a horizontal
 * LinearLayout with an optional icon and a single-line name, then wraps it in a PopupViewHolder
 * that gets the same item list, popup and listener for click handling. onBindViewHolder delegates
 * to bindItem, which copies the item's icon and label into the held views. The leftAligned and
 * darkTheme flags pick gravity, margins, background and text color while a row is being built.
 */
package com.talberel.huadesign.popup

import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import diagnostics.MethodTrace
import lib.design.res.AttrIds
import lib.design.res.DrawableIds
import lib.design.res.IdRes2
import app.reflect.DimenUtils
import app.reflect.ThemeAttrResolver

/**
 * items, hdPopup and itemListener are given when the adapter is created, so they are set before
 * the RecyclerView asks for a count or views.
 */
class PopupAdapter<T : PopupItem>(
    private val items: List<T>,
    private val hdPopup: Selectable,
    private val itemListener: ItemBinder<T>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When true, rows use start gravity and get an icon view before the name; when false, rows are
     * centered and have no icon view.
     */
    private var leftAligned = false
    private var darkTheme = false

    fun bindItem(holder: PopupViewHolder<T>, position: Int) {
        MethodTrace.begin(14676)
        val item = items[position]
        // iconView is null for rows built without an ImageView, so the icon is skipped on centered
        // rows.
        holder.iconView?.setImageDrawable(item.icon)
        holder.nameView.setText(item.label)
        MethodTrace.end(14676)
    }

    fun createItemView(parent: ViewGroup, viewType: Int): PopupViewHolder<T> {
        MethodTrace.begin(14674)
        val context = parent.context
        val itemView = LinearLayout(context).also {
            it.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            it.setPadding(0, DimenUtils.dpToPxInt(10), 0, DimenUtils.dpToPxInt(10))
            it.orientation = LinearLayout.HORIZONTAL
            it.gravity = if (leftAligned) Gravity.START else Gravity.CENTER
            it.minimumWidth = DimenUtils.dpToPxInt(100)
            it.background = ContextCompat.getDrawable(
                context,
                if (darkTheme) DrawableIds.hd_popup_item_selector_dark
                else DrawableIds.hd_popup_item_selector_light
            )
        }

        // Only this branch adds the ImageView, so in centered rows PopupViewHolder finds no view
        // with the icon id.
        if (leftAligned) {
            itemView.addView(
                ImageView(context).also {
                    it.id = IdRes2.hd_popup_item_icon
                },
                ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).also {
                    it.marginStart = DimenUtils.dpToPxInt(20)
                }
            )
        }

        itemView.addView(
            TextView(context).also {
                it.id = IdRes2.hd_popup_item_name
                it.setTextColor(
                    ThemeAttrResolver.resolveAttr(
                        context,
                        if (darkTheme) AttrIds.hd_popup_item_text_dark
                        else AttrIds.hd_popup_item_text_light
                    )
                )
                it.textSize = 16f
                it.maxLines = 1
                it.ellipsize = TextUtils.TruncateAt.END
            },
            ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also {
                // With an icon, there is 20dp of space before the icon and 10dp between the icon
                // and the name; without an icon, the name gets the full 20dp start margin.
                it.marginStart = if (leftAligned) DimenUtils.dpToPxInt(10) else DimenUtils.dpToPxInt(20)
                it.marginEnd = DimenUtils.dpToPxInt(20)
            }
        )
        // The ids set above must match the ids PopupViewHolder looks up, and its name lookup
        // throws if the TextView is missing.
        val popupViewHolder = PopupViewHolder(itemView, items, hdPopup, itemListener)
        MethodTrace.end(14674)
        return popupViewHolder
    }

    override fun getItemCount(): Int {
        MethodTrace.begin(14678)
        val size = items.size
        MethodTrace.end(14678)
        return size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        MethodTrace.begin(14677)
        // The cast holds because onCreateViewHolder creates only PopupViewHolder instances.
        bindItem(holder as PopupViewHolder<T>, position)
        MethodTrace.end(14677)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        MethodTrace.begin(14675)
        val holder = createItemView(parent, viewType)
        MethodTrace.end(14675)
        return holder
    }

}
