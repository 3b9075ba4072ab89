/*
 * Shows one row per VTOInfo, with a name label and four icon buttons whose clicks go to an
 * optional listener. Both ways of building a holder, buildViewHolder and createViewTypeHolder for
 * view type 0, go through createHolder, so every row gets the same five child views.
 * bindDataToViewHolder casts the generic holder and model and passes them to bindItemViews.
 * bindItemViews fills the name, picks the talk icon from hangUp and attaches the click handlers.
 * The handlers read the listener only when clicked, so a listener set after binding still gets
 * clicks.
 */
package com.mm.android.playmodule.preview.vth.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import app.res.strings2.DrawableIds
import app.res.strings2.ViewIds

import com.mm.android.mobilecommon.base.adapter.BaseSingleTypeAdapter
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder
import com.mm.android.mobilecommon.entity.device.VTOInfo

import diagnostics.MethodTrace

class DeviceVTHAreaAdapter(layoutId: Int) : BaseSingleTypeAdapter(layoutId) {

    private var listener: OnDeviceActionListener? = null

    /**
     * Builds from a view that is already inflated, and returns the concrete holder type that the
     * cast in bindDataToViewHolder expects.
     */
    override fun buildViewHolder(view: View): BaseViewHolder {
        MethodTrace.enter(27581)
        val viewHolder = createHolder(view)
        MethodTrace.exit(27581)
        return viewHolder
    }

    override fun createViewTypeHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        MethodTrace.enter(27582)
        // Type 0 inflates mLayoutId using the parent for layout params without attaching it. Any
        // other type falls back to the base class, but bindDataToViewHolder still casts whatever
        // holder it gets to DeviceVTHAreaViewHolder.
        if (viewType == 0) {
            val view = LayoutInflater.from(parent.context).inflate(mLayoutId, parent, false)
            val result = createHolder(view)
            MethodTrace.exit(27582)
            return result
        } else {
            val viewForViewType = super.createViewTypeHolder(parent, viewType)
            MethodTrace.exit(27582)
            return viewForViewType
        }
    }

    fun createHolder(itemView: View): DeviceVTHAreaViewHolder {
        MethodTrace.enter(27580)
        val viewHolder = DeviceVTHAreaViewHolder(itemView)
        MethodTrace.exit(27580)
        return viewHolder
    }

    override fun bindDataToViewHolder(
        viewHolder: BaseViewHolder?,
        model: Any?,
        position: Int
    ) {
        MethodTrace.enter(27584)
        // These are unchecked casts, so a holder or model of another type throws
        // ClassCastException; nulls pass through as nullable values.
        bindItemViews(viewHolder as DeviceVTHAreaViewHolder?, model as VTOInfo?, position)
        MethodTrace.exit(27584)
    }

    fun bindItemViews(holder: DeviceVTHAreaViewHolder?, model: VTOInfo?, position: Int) {
        MethodTrace.enter(27583)
        // If model or its deviceInfo is null, the name is null and the label shows no text.
        holder?.nameView?.let {
            val name = model?.deviceInfo?.name
            it.text = name
        }
        // Each handler captures the bound position and looks the item up again with
        // getData(position) when clicked, rather than using the model passed in.
        holder?.livePreviewView?.setOnClickListener { view ->
            MethodTrace.enter(17083)
            MethodTrace.trackClick(view)
            // A null listener just ignores the click, so taps before setListener do nothing.
            if (listener != null) {
                listener!!.onLivePreviewClick(position, getData(position) as VTOInfo?)
            }
            MethodTrace.exit(17083)
        }
        holder?.talkConnectView?.let {
            // hangUp true shows the hang-up icon and false shows the connect icon. This lookup
            // indexes datas directly and casts without a null check, so the item at position must
            // be a non-null VTOInfo.
            val checkId = if ((datas[position] as VTOInfo).hangUp) DrawableIds.vto_extension_talk_hangup_n else DrawableIds.vto_extension_talk_connect_n
            it.setImageResource(checkId)
        }
        holder?.talkConnectView?.setOnClickListener { view ->
            MethodTrace.enter(15801)
            MethodTrace.trackClick(view)
            if (listener != null) {
                listener!!.onTalkClick(position, getData(position) as VTOInfo?)
            }
            MethodTrace.exit(15801)
        }
        holder?.unlockView?.setOnClickListener { view ->
            MethodTrace.enter(14328)
            MethodTrace.trackClick(view)
            if (listener != null) {
                listener!!.onUnlockClick(position, getData(position) as VTOInfo?)
            }
            MethodTrace.exit(14328)
        }

        holder?.moreView?.setOnClickListener { view ->
            MethodTrace.enter(15659)
            MethodTrace.trackClick(view)
            if (listener != null) {
                listener!!.onMoreClick(position, getData(position) as VTOInfo?)
            }
            MethodTrace.exit(15659)
        }
        MethodTrace.exit(27583)
    }

    fun setListener(listener: OnDeviceActionListener?) {
        this.listener = listener
    }

    interface OnDeviceActionListener {
        fun onLivePreviewClick(position: Int, info: VTOInfo?)
        fun onTalkClick(position: Int, info: VTOInfo?)
        fun onUnlockClick(position: Int, info: VTOInfo?)
        fun onMoreClick(position: Int, info: VTOInfo?)
    }

    /**
     * Looks up all five views once in init; the layout must contain every one of these ids.
     */
    class DeviceVTHAreaViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val nameView: TextView
        val livePreviewView: ImageView
        val talkConnectView: ImageView
        val unlockView: ImageView
        val moreView: ImageView

        init {
            MethodTrace.enter(12978)
            nameView = itemView.findViewById(ViewIds.tv_area_id)
            livePreviewView = itemView.findViewById(ViewIds.vto_live_preview_iv)
            talkConnectView = itemView.findViewById(ViewIds.vto_talk_connect_iv)
            unlockView = itemView.findViewById(ViewIds.vto_unlock_iv)
            moreView = itemView.findViewById(ViewIds.item_vto_device_more)
            MethodTrace.exit(12978)
        }
    }
}
