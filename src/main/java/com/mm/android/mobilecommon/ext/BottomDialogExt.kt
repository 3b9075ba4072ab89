/*
 * Shows the given strings as a tappable list in a bottom sheet with a cancel button and reports
 * the tapped row back through the optional listener.
 */
package com.mm.android.mobilecommon.ext

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mm.android.mobilecommon.R
import com.mm.android.mobilecommon.base.adapter.BaseAdapter
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder
import diagnostics.MethodTrace

fun Context.showBottomDialog(
    itemList: List<String>,
    itemClickListener: BottomDialogItemClickListener?
) {
    MethodTrace.enter(61575)
    val bottomDialogView =
        LayoutInflater.from(this).inflate(R.layout.common_bottom_list, null, false)

    // setDismissWithAnimation makes dismiss() slide the sheet down instead of removing it at once.
    val bottomDialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
    bottomDialog.setDismissWithAnimation(true)
    bottomDialog.setContentView(bottomDialogView)

    // The adapter is given the same itemList, so a click's position indexes it directly when the
    // listener is called.
    val itemAdapter: BaseAdapter<String> = BottomDialogItemAdapter() as BaseAdapter<String>
    itemAdapter.run {
        refreshDatas(itemList)
        setOnItemClickListener(object : BaseViewHolder.OnItemClickListener {
            override fun onItemClick(clickView: View?, position: Int) {
                MethodTrace.enter(60886)
                // The sheet closes on any item tap, even when no listener was given.
                bottomDialog.dismiss()
                itemClickListener?.itemClick(position, itemList[position])
                MethodTrace.exit(60886)
            }
        })
    }

    val rvBottomItem = bottomDialogView.findViewById<RecyclerView>(R.id.rv_bottom)
    rvBottomItem.layoutManager = LinearLayoutManager(this)
    rvBottomItem.adapter = itemAdapter

    // Cancel only dismisses the sheet; the listener is not called.
    bottomDialogView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
        MethodTrace.enter(66623)
        MethodTrace.trackClick(it)
        bottomDialog.dismiss()
        MethodTrace.exit(66623)
    }

    bottomDialog.show()
    MethodTrace.exit(61575)
}
