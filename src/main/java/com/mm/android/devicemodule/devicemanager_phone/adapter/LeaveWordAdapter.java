/*
 * Lays out leave-word entries in a RecyclerView using two row types chosen by each entry's read
 * flag. Read entries use a date layout and unread entries use an info layout, and each type gets
 * its own width with a shared height. onCreateViewHolder builds the holder through
 * createItemViewHolder. onBindViewHolder fills it in through bindItem: an info row shows a
 * duration and an image loaded with Picasso, and a date row shows the author text. Item clicks on
 * info rows report the bound position to an optional OnWordClickListener.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mm.android.devicemodule.devicemanager_base.entity.LeaveWordInfo;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.util.ArrayList;

import app.ui.strings.DrawableRes;
import app.ui.strings.LayoutRes;
import app.ui.strings.ViewIds;
import diagnostics.MethodTrace;

public class LeaveWordAdapter extends RecyclerView.Adapter {

    /**
     * May be null, in which case getItemCount returns 0 and bindItem fills in nothing.
     */
    private ArrayList<LeaveWordInfo> leaveWords;
    private Context context;
    private LayoutInflater inflater;
    private OnWordClickListener listener;
    /**
     * Width applied to unread (type 0) rows; itemWidth, taken from ownerItemWidth, is applied to
     * read (type 1) rows.
     */
    private int infoItemWidth;
    private int itemWidth;
    private int itemHeight;

    public LeaveWordAdapter(Context context, ArrayList<LeaveWordInfo> leaveWords, int ownerItemWidth, int infoItemWidth, int itemHeight) {
        MethodTrace.enter(97602);
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.leaveWords = leaveWords;
        this.itemWidth = ownerItemWidth;
        this.infoItemWidth = infoItemWidth;
        this.itemHeight = itemHeight;
        MethodTrace.exit(97602);
    }

    public void bindItem(@NonNull final ViewHolder holder, final int position) {
        MethodTrace.enter(97605);
        // The view type and index i are read from the holder's current adapter position; the other
        // lookups use the position argument.
        int viewType = getItemViewType(holder.getAdapterPosition());
        int i = holder.getAdapterPosition();
        if ((this.leaveWords != null) && (viewType == 0)) {
            // Urgent entries keep their row but hide its contents and drop the click listener, so
            // a recycled row can't report clicks for them.
            if (this.leaveWords.get(i).isUrgent()) {
                holder.itemContainer.setVisibility(View.GONE);
                holder.rootView.setOnClickListener(null);
            } else {
                holder.itemContainer.setVisibility(View.VISIBLE);
                LogUtil.d("LeaveWord", "onBindViewHolder position:" + this.leaveWords.get(position).getCreateTime());
                // getSender and getContent are both parsed as "yyyy-MM-dd HH:mm:ss" strings. The
                // shown length is the second minus the first, formatted by coverLongTimeToStr.
                long startTime = TimeUtils.changeTimeStrToStamp(this.leaveWords.get(position).getSender(), "yyyy-MM-dd HH:mm:ss");
                long stopTime = TimeUtils.changeTimeStrToStamp(this.leaveWords.get(position).getContent(), "yyyy-MM-dd HH:mm:ss");
                holder.timeText.setText(TimeUtils.coverLongTimeToStr(stopTime - startTime));
                //加载文件资源
                RequestCreator requestCreator = Picasso.with(context).load(new File(leaveWords.get(position).getTitle()));
                // The same drawable serves as placeholder and error image, so a missing file looks
                // the same as one still loading.
                requestCreator.placeholder(DrawableRes.localfile__default_bg);
                requestCreator.error(DrawableRes.localfile__default_bg);
                requestCreator.noFade();
                // RGB_565 stores two bytes per pixel instead of four and drops alpha, halving the
                // bitmap memory.
                requestCreator.config(Bitmap.Config.RGB_565);
                requestCreator.into(holder.sourceImage);
                // The listener is set on each bind and captures this bind's position.
                holder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodTrace.enter(51952);
                        MethodTrace.trackClick(v);
                        if (listener != null) {
                            listener.onItemClick(position);
                        }
                        MethodTrace.exit(51952);
                    }
                });
            }
        } else if ((this.leaveWords != null) && (viewType == 1)) {
            if (leaveWords.get(position).isReplied()) {
                String author = this.leaveWords.get(position).getAuthor();
                // Only the first '-' splits the text, so "ab-cd-ef" shows as "ab" and "cd-ef" on
                // two lines.
                if (author.contains("-")) {
                    holder.dateText.setText(author.substring(0, author.indexOf("-")) + System.lineSeparator() + author.substring(author.indexOf("-") + 1));
                } else {
                    holder.dateText.setText(this.leaveWords.get(position).getAuthor());
                }
            } else {
                // Clears the text so a recycled row doesn't keep another entry's author.
                holder.dateText.setText(null);
            }
        }
        MethodTrace.exit(97605);
    }

    @Override
    public int getItemCount() {
        MethodTrace.enter(97607);
        int size = leaveWords == null ? 0 : leaveWords.size();
        MethodTrace.exit(97607);
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        MethodTrace.enter(97604);
        // Read entries map to type 1 and unread ones to type 0. A null list or an out-of-range
        // position falls back to 0.
        if (leaveWords != null && position >= 0 && position < leaveWords.size()) {
            if (leaveWords.get(position).isRead()) {
                MethodTrace.exit(97604);
                return 1;
            } else {
                MethodTrace.exit(97604);
                return 0;
            }
        }
        MethodTrace.exit(97604);
        return 0;
    }

    @NonNull
    public ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        MethodTrace.enter(97603);
        // Type 1 inflates the date layout; any other value inflates the info layout. The type is
        // passed on so the holder looks up the matching views.
        if (viewType == 1) {
            ViewHolder viewHolder = new ViewHolder(inflater.inflate(LayoutRes.device_module_leave_word_date, parent, false), viewType);
            MethodTrace.exit(97603);
            return viewHolder;
        } else {
            ViewHolder viewHolder = new ViewHolder(inflater.inflate(LayoutRes.device_module_leave_word_info, parent, false), viewType);
            MethodTrace.exit(97603);
            return viewHolder;
        }
    }

    public void setListener(OnWordClickListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever items before it are added or
        // removed.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vHolder, int position) {
        MethodTrace.enter(97608);
        bindItem((ViewHolder) vHolder, position);
        MethodTrace.exit(97608);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MethodTrace.enter(97609);
        ViewHolder viewHolder = createItemViewHolder(parent, viewType);
        MethodTrace.exit(97609);
        return viewHolder;
    }

    /**
     * Non-static so it can read the adapter's width and height fields. Only the views of its own
     * type are looked up; the rest stay null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        View rootView;
        ImageView sourceImage;
        TextView timeText;
        TextView dateText;
        View itemContainer;

        public ViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            MethodTrace.enter(96804);
            if (viewType == 1) {
                rootView = itemView.findViewById(ViewIds.root_view);
                dateText = (TextView) itemView.findViewById(ViewIds.date);
                // Resizes the row's root to itemWidth by itemHeight once, when the holder is
                // created, not on each bind.
                ViewGroup.LayoutParams params = rootView.getLayoutParams();
                params.width = itemWidth;
                params.height = itemHeight;
                rootView.setLayoutParams(params);
            } else {
                sourceImage = (ImageView) itemView.findViewById(ViewIds.src_img_iv);
                timeText = (TextView) itemView.findViewById(ViewIds.time_tv);
                itemContainer = itemView.findViewById(ViewIds.item_container);
                rootView = itemView.findViewById(ViewIds.root_view);
                // Info rows use infoItemWidth with the same shared itemHeight.
                ViewGroup.LayoutParams params = rootView.getLayoutParams();
                params.width = infoItemWidth;
                params.height = itemHeight;
                rootView.setLayoutParams(params);
            }
            MethodTrace.exit(96804);
        }
    }

    public interface OnWordClickListener {
        void onItemClick(int position);
    }
}
