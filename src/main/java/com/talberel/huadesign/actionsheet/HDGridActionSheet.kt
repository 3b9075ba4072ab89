/*
 * Shows a bottom sheet with a title, a cancel button and a single horizontally scrolling row of
 * icon-and-label items. It is configured only through Builder2, whose build() copies the collected
 * title, items and listener into the new fragment's private fields. onViewCreated then creates a
 * RecyclerView in code and adds it to item_container. An item tap travels from the adapter's
 * lambda through the fragment to the ItemClickListener, which receives the sheet itself; item taps
 * do not dismiss it.
 */
package com.talberel.huadesign.actionsheet

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import diagnostics.MethodTrace
import app.design.kit.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * @description [ActionSheet的一种样式，Grid表格样式]
 */
class HDGridActionSheet : BottomSheetDialogFragment() {

    /**
     * These live only in memory and are set by Builder2.build() before the sheet is shown. A sheet
     * created any other way shows an empty title and no items.
     */
    private var title: String = ""
    private var items: List<ActionSheetItem> = emptyList()
    private var extraItems: List<ActionSheetItem> = emptyList()
    private var gravity: Int = 0
    private var listener: ItemClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        MethodTrace.enter(14701)
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called here in
        // onCreate.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.HDBottomSheetDialog)
        // A sheet the system recreates has lost what Builder2.build() set, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        MethodTrace.exit(14701)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        MethodTrace.enter(14703)
        val view = inflater.inflate(R.layout.hd_action_bottom_sheet, container, false)
        MethodTrace.exit(14703)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        MethodTrace.enter(14706)
        super.onViewCreated(view, savedInstanceState)
        // Cancel only dismisses; the item listener is not called.
        view.findViewById<View>(R.id.tv_cancel).setOnClickListener {
            MethodTrace.enter(13567)
            MethodTrace.click(it)
            dismiss()
            MethodTrace.exit(13567)
        }
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = title
        val itemContainer = view.findViewById<LinearLayout>(R.id.item_container)
        val rvItems = RecyclerView(requireContext()).apply {
            setHasFixedSize(true) // 重点优化下性能
            layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            // With no listener set, item taps do nothing beyond tracing.
            adapter = ItemAdapter(items) { position, item ->
                MethodTrace.enter(13103)
                listener?.onItemClick(position, item, this@HDGridActionSheet)
                MethodTrace.exit(13103)
            }
        }
        // Wrap-content size with center-horizontal gravity keeps a short row centered in the
        // container.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        }
        itemContainer.addView(rvItems, layoutParams)
        MethodTrace.exit(14706)
    }

    class ItemAdapter(
        private val itemList: List<ActionSheetItem>,
        private val listener: (position: Int, item: ActionSheetItem) -> Unit
    ) : RecyclerView.Adapter<ItemViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            MethodTrace.enter(14302)
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.hd_item_grid_action_sheet, parent, false)
            val holder = ItemViewHolder(view)
            MethodTrace.exit(14302)
            return holder
        }

        override fun getItemCount(): Int {
            MethodTrace.enter(14307)
            val size = itemList.size
            MethodTrace.exit(14307)
            return size
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            MethodTrace.enter(14305)
            val item = itemList[position]
            holder.iconView.setImageResource(item.iconRes)
            holder.nameView.text = item.label
            // The position captured here stays correct because the item list is a copy made in
            // build() and is not changed afterwards.
            holder.itemView.setOnClickListener {
                MethodTrace.enter(13002)
                MethodTrace.click(it)
                listener.invoke(position, item)
                MethodTrace.exit(13002)
            }
            MethodTrace.exit(14305)
        }

    }

    interface ItemClickListener {
        fun onItemClick(position: Int, item: ActionSheetItem, actionSheet: HDGridActionSheet)
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iconView: ImageView
        val nameView: TextView

        init {
            MethodTrace.enter(14763)
            // The !! makes a layout lacking iv_icon or tv_name fail when the holder is created
            // rather than when it is bound.
            iconView = view.findViewById<ImageView>(R.id.iv_icon)!!
            nameView = view.findViewById<TextView>(R.id.tv_name)!!
            MethodTrace.exit(14763)
        }
    }

    /**
     * Setters return the builder for chaining. build() copies the lists, so later changes to this
     * builder do not reach a sheet already built, and one builder can build several sheets.
     */
    class Builder2 {
        private var title: String = ""
        private val items: MutableList<ActionSheetItem> = mutableListOf()
        private val extraItems: MutableList<ActionSheetItem> = mutableListOf()
        private var gravity: Int = Gravity.CENTER
        private var listener: ItemClickListener? = null

        fun build(): HDGridActionSheet {
            MethodTrace.enter(12286)
            val actionSheet = HDGridActionSheet()
            actionSheet.title = title
            actionSheet.items = items.toList()
            actionSheet.extraItems = extraItems.toList()
            actionSheet.gravity = gravity
            actionSheet.listener = listener
            MethodTrace.exit(12286)
            return actionSheet
        }

        /**
         * A second call replaces the earlier listener.
         */
        fun setListener(listener: ItemClickListener): Builder2 {
            MethodTrace.enter(12285)
            this.listener = listener
            MethodTrace.exit(12285)
            return this
        }

        fun setTitle(title: String): Builder2 {
            MethodTrace.enter(12283)
            this.title = title
            MethodTrace.exit(12283)
            return this
        }

        /**
         * Items append across calls and duplicates are kept: addItems([a]) then addItems([b, c])
         * gives a, b, c, shown in that order.
         */
        fun addItems(items: List<ActionSheetItem>): Builder2 {
            MethodTrace.enter(12284)
            this.items.addAll(items)
            MethodTrace.exit(12284)
            return this
        }


    }
}
