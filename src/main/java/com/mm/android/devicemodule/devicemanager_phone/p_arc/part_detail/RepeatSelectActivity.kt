/*
 * Lets the user pick days of the week and returns them to the caller. The list holds eight rows, a
 * whole_all row followed by seven day rows, and the activity and its adapter share one list of
 * WeekItem. Row clicks write selection into that list. The title confirm button reads the same
 * list and returns the ticked day names as the "week_selected" extra with RESULT_OK. The back
 * button only finishes.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.strings.DrawableRes2
import app.ui.strings.LayoutIds
import app.ui.strings.StringIds
import app.ui.strings.ViewIds
import com.mm.android.devicemodule.databinding.ActivityRepeatSelectBinding
import com.mm.android.mobilecommon.base.BaseActivity
import diagnostics.MethodTrace

class RepeatSelectActivity : BaseActivity() {
    private lateinit var binding: ActivityRepeatSelectBinding
    private lateinit var mAdapter: WeekSelectedAdapter
    /**
     * Holds the eight rows in display order. The adapter gets this same list, so the ticks made in
     * the rows are what the confirm listener reads.
     */
    private lateinit var mDataList: ArrayList<WeekItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        MethodTrace.enter(76246)
        super.onCreate(savedInstanceState)
        // The binding is inflated before setupTitle and initData because both reach their views
        // through it.
        binding = ActivityRepeatSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupTitle()
        initData()
        MethodTrace.exit(76246)
    }

    private fun setupTitle() {
        MethodTrace.enter(76247)
        binding.titleBinding.let { titleBinding ->
            titleBinding.leftImage.setImageResource(DrawableRes2.title_manage_back_btn)
            titleBinding.titleCenter.setText(resources.getString(StringIds.text_repetition))
            // Back finishes without calling setResult, so the caller gets the default cancelled
            // result and no extra.
            titleBinding.leftImage.setOnClickListener {
                MethodTrace.enter(94814)
                MethodTrace.click(it)
                finish()
                MethodTrace.exit(94814)
            }
            titleBinding.titleRightText.setText(resources.getString(StringIds.common_confirm))
            titleBinding.titleRightText.visibility = View.VISIBLE
            titleBinding.titleRightText.setOnClickListener {
                MethodTrace.enter(78862)
                MethodTrace.click(it)
                // Selected week names, each followed by a space; the "whole_all" row is no day
                val sb = StringBuilder()
                // drop(1) skips row 0. If only the mon and wed rows are ticked, the extra is the
                // mon name, a space, the wed name and a trailing space. With nothing ticked it is
                // an empty string.
                for (item in mAdapter.data.drop(1)) {
                    if (item.isSelected) {
                        sb.append(item.weekName)
                        sb.append(" ")
                    }
                }
                val intent = Intent()
                intent.putExtra("week_selected", sb.toString())
                setResult(RESULT_OK, intent)
                finish()
                MethodTrace.exit(78862)
            }
        }
        MethodTrace.exit(76247)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.windowFocusChanged(this, hasFocus)
    }

    private fun initData() {
        MethodTrace.enter(76248)
        // Every item starts unticked because nothing is read from the launching intent. Row 0 must
        // stay first, since both the adapter and the confirm listener treat index 0 as the
        // whole_all row.
        mDataList = arrayOf(
            WeekItem(resources.getString(StringIds.whole_all)),
            WeekItem(resources.getString(StringIds.sun)),
            WeekItem(resources.getString(StringIds.mon)),
            WeekItem(resources.getString(StringIds.tue)),
            WeekItem(resources.getString(StringIds.wed)),
            WeekItem(resources.getString(StringIds.thu)),
            WeekItem(resources.getString(StringIds.fri)),
            WeekItem(resources.getString(StringIds.sat))
        ).toCollection(ArrayList())
        binding.weekRv.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        mAdapter = WeekSelectedAdapter(this, mDataList)
        binding.weekRv.run {
            adapter = mAdapter
        }
        MethodTrace.exit(76248)
    }

    /**
     * isSelected is mutable so row clicks can change the item in place inside the shared list.
     */
    data class WeekItem(val weekName: String, var isSelected: Boolean = false)

    /**
     * Binds each WeekItem to a row and writes clicks straight back into the list it was given.
     */
    class WeekSelectedAdapter(private val context: Context, val data: ArrayList<WeekItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        fun onCreateItemHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            MethodTrace.enter(101502)
            val view: View = LayoutInflater.from(context).inflate(LayoutIds.layout_select_item, null)
            val viewHolder: MyViewHolder = MyViewHolder(view)
            MethodTrace.exit(101502)
            return viewHolder
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            MethodTrace.enter(101503)
            val viewHolder: MyViewHolder = onCreateItemHolder(parent, viewType)
            MethodTrace.exit(101503)
            return viewHolder
        }

        override fun getItemCount(): Int {
            MethodTrace.enter(101504)
            // Always the list length, which is eight as built by initData.
            val size = data.size
            MethodTrace.exit(101504)
            return size
        }

        fun onBindItemHolder(holder: MyViewHolder, position: Int) {
            MethodTrace.enter(101505)
            holder.run {
                nameText.text = data[position].weekName
                selectIcon.isSelected = data[position].isSelected
                // The listener captures the position at bind time. Toggling "whole_all" (row 0)
                // ticks or clears every day with it; a day toggles only itself.
                selectIcon.setOnClickListener {
                    MethodTrace.enter(52255)
                    MethodTrace.click(it)
                    // The icon is flipped first and its new state is copied into the item, so for
                    // a single day the view and data agree without a rebind.
                    selectIcon.isSelected = !holder.selectIcon.isSelected
                    data[position].isSelected = holder.selectIcon.isSelected
                    if (position == 0) {
                        data.forEach { item -> item.isSelected = holder.selectIcon.isSelected }
                        // Needed because the other rows' icons were not changed directly. The
                        // rebind redraws every row from the list, including row 0 itself.
                        notifyDataSetChanged()
                    }
                    MethodTrace.exit(52255)
                }
            }
            MethodTrace.exit(101505)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            MethodTrace.enter(101506)
            // The cast holds because onCreateViewHolder only ever creates MyViewHolder.
            onBindItemHolder(holder as MyViewHolder, position)
            MethodTrace.exit(101506)
        }

        class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val nameText: TextView
            val selectIcon: ImageView

            init {
                MethodTrace.enter(102850)
                // The !! makes construction throw if layout_select_item lacks item_name or
                // item_select.
                nameText = itemView.findViewById<TextView>(ViewIds.item_name)!!
                selectIcon = itemView.findViewById<ImageView>(ViewIds.item_select)!!
                MethodTrace.exit(102850)
            }
        }
    }
}
