/*
 * Holds the icon and name views of one popup row and passes clicks on the row to the item binder,
 * along with the row's adapter position, its item and the popup.
 */
package com.talberel.huadesign.popup

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import diagnostics.MethodTrace
import lib.design.res.IdRes2

class PopupViewHolder<T : PopupItem>(
    itemView: View,
    itemList: List<T>,
    private val hdPopup: Selectable,
    private val listener: ItemBinder<T>
) :
    RecyclerView.ViewHolder(itemView) {

    private val items = itemList
    /**
     * This is null for centered rows, which are built without an icon view.
     */
    val iconView: ImageView? = itemView.findViewById(IdRes2.hd_popup_item_icon)
    val nameView: TextView = itemView.findViewById<TextView>(IdRes2.hd_popup_item_name)!!

    init {
        MethodTrace.begin(14027)
        itemView.setOnClickListener{
            MethodTrace.begin(13589)
            MethodTrace.trackClick(it)
            val position = adapterPosition
            // adapterPosition is NO_POSITION when the row is not bound to a current adapter
            // position, so such clicks are ignored instead of indexing the list with -1.
            if (position != RecyclerView.NO_POSITION) {
                listener.bind(position, items[position], hdPopup)
            }
            MethodTrace.end(13589)
        }
        MethodTrace.end(14027)
    }

}
