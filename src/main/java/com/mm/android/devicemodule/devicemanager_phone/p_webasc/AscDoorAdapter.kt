/*
 * Backs a list of door channels. Each row shows the channel name and an open-door area, and a
 * click on that area posts the row position through DoorClickListener. Rows are recycled with a
 * ViewHold kept in the view tag. setDoors swaps the list that getCount, getDoorChannel and getView
 * read.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_webasc

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.strings.R
import com.mm.android.mobilecommon.entity.device.AscDoorChannel
import diagnostics.MethodTrace

class AscDoorAdapter(private var context: Context, private var doors: List<AscDoorChannel>) : BaseAdapter() {

    init {
        MethodTrace.B(101783)
        MethodTrace.F(101783)
    }

    override fun getCount(): Int {
        MethodTrace.B(101776)
        val size = doors.size
        MethodTrace.F(101776)
        return size
    }

    override fun getItem(position: Int): Any {
        MethodTrace.B(101778)
        val channel = getDoorChannel(position)
        MethodTrace.F(101778)
        return channel
    }

    fun getDoorChannel(position: Int): AscDoorChannel {
        MethodTrace.B(101777)
        val channel = doors[position]
        MethodTrace.F(101777)
        return channel
    }

    /**
     * Only the reference changes, so rows already on screen keep the old data until the adapter is
     * notified of the change.
     */
    fun setDoors(data: List<AscDoorChannel>) {
        MethodTrace.B(101780)
        doors = data
        MethodTrace.F(101780)
    }

    /**
     * Ids are plain positions, so they do not follow a door when setDoors reorders the list.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        MethodTrace.B(101779)
        val holder: ViewHold

        var view = convertView
        // A recycled view already carries its ViewHold in the tag, so the findViewById lookups run
        // only when a row is inflated.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.device_module_asc_door_channel_item, parent, false)
            holder = ViewHold(view)
            view.tag = holder
        } else {
            holder = view.tag as ViewHold
        }

        holder.nameView.text = doors[position].name
        // A fresh listener is set on every bind because a recycled row may now stand for a
        // different position.
        holder.openDoorLayout.setOnClickListener(DoorClickListener(position))
        MethodTrace.F(101779)
        return view!!
    }

    class ViewHold(private var view: View) {
        init {
            MethodTrace.B(102697)
        }

        val nameView = view.findViewById<TextView>(R.id.list_door_name_tv)
        val openDoorLayout = view.findViewById<RelativeLayout>(R.id.open_door_rl)

        init {
            MethodTrace.F(102697)
        }
    }
}
