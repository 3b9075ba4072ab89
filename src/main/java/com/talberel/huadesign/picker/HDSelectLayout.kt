/*
 * Builds a vertical list of selectable rows from CloudRequestHelper items, drawing each row as a
 * label plus a radio, check or checkbox icon chosen by itemType. setItems resets all state and
 * calls addItems. addItems sorts preselected items into enabledSelects or disabledSelects, builds
 * the row views and records each row's label and icon in itemViews. A click listener on each row
 * flips the item's isSelected, updates its views through itemViews and keeps enabledSelects in
 * step, calling clearSelected to drop earlier choices in the two single modes. The select getters
 * read those sets, and the saved-state hooks pass the item list back through setItems on restore.
 */
package com.talberel.huadesign.picker

import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import design.library.res.ApTypeHelper
import design.library.res.AttrResourceIds
import design.library.res.ColorResourceIds
import design.library.res.StyleableResourceIds
import app.reflect.DimenUtils

/**
 * 单、多、可禁用选择视图
 */
class HDSelectLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = AttrResourceIds.hdSelectLayoutStyle
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The list last passed to setItems, kept so onSaveInstanceState can copy it.
     */
    private val items = arrayListOf<CloudRequestHelper>()
    /**
     * Enabled selected items in insertion order; this is the only selection set that clicks and
     * clearSelected change.
     */
    private val enabledSelects = linkedSetOf<CloudRequestHelper>()
    /**
     * Items that were selected but disabled when the rows were built; only addItems fills it, so
     * clicks never alter it.
     */
    private val disabledSelects = linkedSetOf<CloudRequestHelper>()

    /**
     * Maps each item to its label and icon views, so clicks and clearSelected can restyle a row
     * without searching the view tree; entries come only from the icon builders.
     */
    private val itemViews = hashMapOf<CloudRequestHelper, ItemViews>()

    private val dividerColor = ContextCompat.getColor(context, ColorResourceIds.HDUIColorN2Picker)
    private val defaultColor = ContextCompat.getColor(context, ColorResourceIds.HDUIColorN1Picker)
    /**
     * One value from DimenUtils.dpToPxInt(12) serves as row padding, icon end margin and divider
     * start inset.
     */
    private val itemPadding = DimenUtils.dpToPxInt(12)

    /**
     * Rows read it when they are built, and click listeners read it again on every click.
     */
    private var itemType: Int
    private val itemTitleAppearance: Int
    private val itemSubTitleAppearance: Int
    private val backgroundRadius: Float
    private val backgroundColor: Int
    private val showItemDividers: Boolean
    private val itemMarginStart: Int
    private val itemMarginTop: Int
    private val itemMarginEnd: Int
    private val itemMarginBottom: Int
    private val itemBackgroundRadius: Float
    private val itemBackgroundColor: ColorStateList

    init {
        orientation = VERTICAL
        // Resolves values from the XML attributes, then from the theme's default style attribute,
        // with no fallback style resource; every read below has a default, so a bare layout still
        // builds.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            StyleableResourceIds.HDSelectLayout,
            defStyleAttr,
            0
        )
        itemType = typedArray.getInt(StyleableResourceIds.HDSelectLayout_itemType, 0)
        itemTitleAppearance = typedArray.getResourceId(
            StyleableResourceIds.HDSelectLayout_itemTitleTextAppearance,
            android.R.style.TextAppearance
        )
        itemSubTitleAppearance = typedArray.getResourceId(
            StyleableResourceIds.HDSelectLayout_itemSubTitleTextAppearance,
            android.R.style.TextAppearance_Small
        )
        backgroundRadius =
            typedArray.getDimension(StyleableResourceIds.HDSelectLayout_backgroundRadius, 0f)
        backgroundColor =
            typedArray.getColor(StyleableResourceIds.HDSelectLayout_backgroundColor, defaultColor)
        showItemDividers =
            typedArray.getBoolean(StyleableResourceIds.HDSelectLayout_showItemDividers, true)
        itemMarginStart =
            typedArray.getDimension(StyleableResourceIds.HDSelectLayout_itemMarginStart, 0f)
                .toInt()
        itemMarginTop =
            typedArray.getDimension(StyleableResourceIds.HDSelectLayout_itemMarginTop, 0f)
                .toInt()
        itemMarginEnd =
            typedArray.getDimension(StyleableResourceIds.HDSelectLayout_itemMarginEnd, 0f)
                .toInt()
        itemMarginBottom =
            typedArray.getDimension(StyleableResourceIds.HDSelectLayout_itemMarginBottom, 0f)
                .toInt()
        itemBackgroundRadius =
            typedArray.getDimension(StyleableResourceIds.HDSelectLayout_itemBackgroundRadius, 0f)
        // Falls back to a single-colour list of defaultColor when the attribute is absent.
        itemBackgroundColor = typedArray.getColorStateList(
            StyleableResourceIds.HDSelectLayout_itemBackgroundColor
        ) ?: ColorStateList.valueOf(defaultColor)
        // Every value has already been copied into fields, because the TypedArray must not be read
        // after recycle.
        typedArray.recycle()
        // The whole list sits on one rounded background, and addItems gives each row its own.
        background = RoundedBackgroundDrawable(
            ColorStateList.valueOf(backgroundColor),
            backgroundRadius
        )
    }

    /** 创建右侧勾选图标 */
    private fun createCheckIcon(item: CloudRequestHelper, label: View): View {
        val icon = ImageView(context)
        val params = MarginLayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        params.marginEnd = itemPadding
        icon.layoutParams = params
        icon.setImageResource(ApTypeHelper.hd_button_check)
        icon.isSelected = item.isSelected
        icon.isEnabled = item.isEnabled
        // INVISIBLE rather than GONE keeps the icon's space, so the label does not shift when the
        // check mark appears or is cleared.
        icon.visibility = if (icon.isSelected) View.VISIBLE else View.INVISIBLE
        // Only rows registered by an icon builder can be updated later by clicks or clearSelected.
        itemViews[item] = ItemViews(label, icon)
        return icon
    }

    /** 添加项 */
    private fun addItems(itemList: List<CloudRequestHelper>) {
        // Rows and optional dividers are appended to this layout in list order.
        for ((i, item) in itemList.withIndex()) {
            val itemView = LinearLayout(context)
            val params = MarginLayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            params.leftMargin = itemMarginStart
            params.topMargin = itemMarginTop
            params.rightMargin = itemMarginEnd
            params.bottomMargin = itemMarginBottom
            itemView.layoutParams = params
            itemView.gravity = Gravity.CENTER_VERTICAL
            itemView.isEnabled = item.isEnabled
            itemView.background =
                RoundedBackgroundDrawable(itemBackgroundColor, itemBackgroundRadius)
            itemView.setPaddingRelative(itemPadding, itemPadding, 0, itemPadding)

            // 判断默认选择的，不处理视图
            if (item.isSelected) {
                // Disabled preselected items go to their own set, so clicks and clearSelected,
                // which only touch enabledSelects, never clear them.
                if (item.isEnabled) {
                    enabledSelects.add(item)
                } else {
                    disabledSelects.add(item)
                }
            }

            // 检查单选模式是否多选了
            if ((itemType == 0 || itemType == 1) && enabledSelects.size > 1) {
                // The check runs after each item. With itemType 1 and items A and B both selected
                // and enabled, the size reaches 2 at B, and A's row has already been added when
                // the exception is thrown. Selected disabled items never count.
                throw IllegalArgumentException("You can't select more than one item with single mode!")
            }

            val label = createTitleView(item)
            // An itemType outside 0 to 3 leaves the row with no label, no icon and no itemViews
            // entry.
            when (itemType) {
                // 单选，左侧单选框
                0 -> itemView.apply {
                    addView(createRadioIcon(item, label))
                    addView(label)
                }
                // 单选，右侧勾选图标
                1 -> itemView.apply {
                    addView(label)
                    addView(createSpacer())
                    addView(createCheckIcon(item, label))
                }
                // 多选，左侧复选框
                2 -> itemView.apply {
                    addView(createCheckboxIcon(item, label))
                    addView(label)
                }
                // 多选，右侧复选框
                3 -> itemView.apply {
                    addView(label)
                    addView(createSpacer())
                    addView(createCheckboxIcon(item, label))
                }
                else -> {
                }
            }
            // A disabled row delivers no clicks, so this runs only for enabled items; isSelected
            // is flipped first, and every branch reads the new value.
            itemView.setOnClickListener {

                item.isSelected = !item.isSelected

                when (itemType) {
                    0 -> {
                        itemViews[item]?.setSelected(item.isSelected)

                        if (item.isSelected) {
                            // Runs before the add, so the clicked item, which is not yet in
                            // enabledSelects, is not cleared along with the previous choice; the
                            // default argument leaves the cleared radio icons visible.
                            clearSelected()
                            enabledSelects.add(item)
                        } else {
                            enabledSelects.remove(item)
                        }
                    }
                    1 -> {
                        itemViews[item]?.setSelected(item.isSelected)
                        // In this mode only the selected row shows its check mark, so visibility
                        // follows the new state.
                        itemViews[item]?.ivIcon?.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE

                        if (item.isSelected) {
                            // Passing true also hides the check mark of the previously selected
                            // row.
                            clearSelected(true)
                            enabledSelects.add(item)
                        } else {
                            enabledSelects.remove(item)
                        }
                    }
                    else -> {
                        // Modes 2 and 3 and any other value select items independently, with no
                        // limit.
                        itemViews[item]?.setSelected(item.isSelected)

                        if (item.isSelected) {
                            enabledSelects.add(item)
                        } else {
                            enabledSelects.remove(item)
                        }
                    }
                }
            }
            addView(itemView)

            // Dividers go only between rows: three items give two dividers, and one item gives
            // none.
            if (showItemDividers && i < itemList.lastIndex) {
                addView(createDivider())
            }
        }
    }

    /** 创建复选框图标 */
    private fun createCheckboxIcon(item: CloudRequestHelper, label: View): View {
        val icon = ImageView(context)
        val params = MarginLayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        params.marginEnd = itemPadding
        icon.layoutParams = params
        icon.setImageResource(ApTypeHelper.hd_button_checkbox)
        icon.isSelected = item.isSelected
        icon.isEnabled = item.isEnabled
        itemViews[item] = ItemViews(label, icon)
        return icon
    }

    /** 创建左侧单选框图标 */
    private fun createRadioIcon(item: CloudRequestHelper, label: View): View {
        val icon = ImageView(context)
        val params = MarginLayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        params.marginEnd = itemPadding
        icon.layoutParams = params
        icon.setImageResource(ApTypeHelper.hd_button_radio)
        icon.isSelected = item.isSelected
        icon.isEnabled = item.isEnabled
        itemViews[item] = ItemViews(label, icon)
        return icon
    }

    /** 创建带标题的条目视图，根据是否有子标题，选择返回标题TextView或者
     * 包含标题TextView及子标题TextView的LinearLayout */
    private fun createTitleView(item: CloudRequestHelper): View {
        val textView = TextView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            TextViewCompat.setTextAppearance(this, itemTitleAppearance)
            text = item.title
            isEnabled = item.isEnabled
            isSelected = item.isSelected
        }

        // A null or empty subtitle returns the bare title; otherwise title and subtitle are
        // stacked in a vertical LinearLayout, and that layout becomes the label stored in
        // itemViews.
        return if (item.subTitle.isNullOrEmpty()) {
            textView
        } else {
            // The subtitle does not copy isSelected here, but ViewGroup.setSelected passes the
            // state on to its children, so later ItemViews updates reach the subtitle through the
            // wrapping layout.
            val subTextView = TextView(context).apply {
                val params = MarginLayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
                params.topMargin = DimenUtils.dpToPxInt(4)
                layoutParams = params
                TextViewCompat.setTextAppearance(this, itemSubTitleAppearance)
                text = item.subTitle
                isEnabled = item.isEnabled
            }
            LinearLayout(context).apply {
                layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
                orientation = VERTICAL
                gravity = Gravity.CENTER_VERTICAL

                addView(textView)
                addView(subTextView)
            }
        }
    }

    private fun createDivider(): View {
        return View(context).apply {
            val params = LayoutParams(
                LayoutParams.MATCH_PARENT,
                DimenUtils.dpToPxInt(1)
            )
            // Inset from the start by itemPadding, while the end runs to the edge of the layout.
            params.marginStart = itemPadding
            layoutParams = params
            setBackgroundColor(dividerColor)
        }
    }

    private fun createSpacer(): Space {
        // Zero width with weight 1 takes all the row's leftover width, which pushes the following
        // icon to the row's end.
        return Space(context).apply {
            val params = LayoutParams(
                0,
                LayoutParams.WRAP_CONTENT
            )
            params.weight = 1.0f
            layoutParams = params
        }
    }

    /**
     * 清除选择
     *
     * @param invisible 是否隐藏选择图标
     */
    internal fun clearSelected(invisible: Boolean = false) {
        // Only enabledSelects is touched, so disabled preselected items stay selected. Views and
        // isSelected are reset before the set is emptied, so a caller can add a new selection
        // right after.
        if (enabledSelects.isNotEmpty()) {
            for (item in enabledSelects) {
                itemViews[item]?.setSelected(false)
                // With false, every cleared icon stays shown, as radio and checkbox icons are;
                // mode 1 passes true to hide its check marks.
                itemViews[item]?.ivIcon?.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
                item.isSelected = false
            }
            enabledSelects.clear()
        }
    }

    /**
     * 返回可用的已选择的 CloudRequestHelper 对象列表
     */
    val enabledSelectList: List<CloudRequestHelper> get() = enabledSelects.toList()

    /**
     * 返回不可用的已选择的 CloudRequestHelper 对象列表
     */
    val disabledSelectList: List<CloudRequestHelper> get() = disabledSelects.toList()

    /**
     * 返回已选择的 CloudRequestHelper 对象列表
     */
    val selectList: List<CloudRequestHelper>
        get() {
            // Enabled selections come first, then disabled ones, each in insertion order; the
            // result is a new list, so changing it leaves the selection as it is.
            val result = mutableListOf<CloudRequestHelper>()
            if (enabledSelects.isNotEmpty()) {
                result.addAll(enabledSelects)
            }
            if (disabledSelects.isNotEmpty()) {
                result.addAll(disabledSelects)
            }
            return result
        }

    /**
     * 设置选择类型，可选类型有
     *
     * 0：单选，左侧单选框
     * 1：单选，右侧勾选图标
     * 2：多选，左侧复选框
     * 3：多选，右侧复选框
     *
     * @param itemType 选择类型
     *
     */
    fun setItemType(itemType: Int): HDSelectLayout {
        // Rows already built keep their icons until the next setItems, but their click listeners
        // switch to the new mode at once.
        this.itemType = itemType
        return this
    }

    /** 设置列表项 */
    fun <T : CloudRequestHelper> setItems(itemList: List<T>): HDSelectLayout {
        // Replaces the item list, the rows and the selections built from the previous list.
        items.clear()
        items.addAll(itemList)
        removeAllViews()
        enabledSelects.clear()
        disabledSelects.clear()
        // Cleared together with the views, so no entry outlives its row.
        itemViews.clear()
        // The single-mode check in addItems can throw here, which leaves only the rows before the
        // offending item.
        addItems(itemList)
        return this
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            // Rebuilds the rows before the superclass restores its state; selection comes from
            // each item's isSelected, which addItems reads.
            state.items?.let { setItems(it) }
        }
        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val state = super.onSaveInstanceState()
        val savedState = SavedState(state)
        // Holds a copy, so a later setItems on this view leaves the saved list as it was.
        savedState.items = ArrayList(items)
        return savedState
    }

    /**
     * Pairs a row's label (a TextView or a title/subtitle layout) with its icon, so both take the
     * same selected state.
     */
    class ItemViews(private val tvTitle: View, val ivIcon: View) {
        fun setSelected(selected: Boolean) {
            tvTitle.isSelected = selected
            ivIcon.isSelected = selected
        }
    }

    /** SavedState 保存状态 */
    class SavedState(private val savedSuperState: Parcelable?) : BaseSavedState(savedSuperState) {

        /**
         * onSaveInstanceState fills it with a copy of the current items, and
         * onRestoreInstanceState reads it.
         */
        var items: ArrayList<CloudRequestHelper>? = null

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes the superclass state, which createFromParcel reads back with readParcelable.
            parcel.writeParcelable(savedSuperState, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {

                override fun createFromParcel(`in`: Parcel): SavedState {
                    // Passes this class's loader so the classes in the superclass state can be
                    // resolved when read back.
                    return SavedState(`in`.readParcelable(SavedState::class.java.classLoader))
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
