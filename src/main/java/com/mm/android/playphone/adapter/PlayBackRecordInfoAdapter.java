/*
 * Lists recorded video files as a strip with two kinds of row: date-title rows (view type 1,
 * chosen by isTitle) and file rows (type 0). A file row shows a thumbnail loaded with Picasso from
 * the record's thumbnail path and the file length as text. Row sizes come from the constructor and
 * are applied to each row's root view when its holder is created. Clicking a file row reports its
 * position to the OnItemClickListener2 set through setOnItemClickListener. refreshDatas refills
 * the list passed to the constructor in place, so that list must be modifiable.
 */
package com.mm.android.playphone.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import diagnostics.MethodTrace;
import app.res.strings2.DrawableIds;
import app.res.strings2.ViewIds;
import app.res.strings2.LayoutIds;

import com.mm.android.mobilecommon.entity.RecordFileInfo;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.util.List;

public class PlayBackRecordInfoAdapter extends RecyclerView.Adapter<PlayBackRecordInfoAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;

    private List<RecordFileInfo> records;//录像文件数据集合

    /**
     * These sizes are written straight into LayoutParams, so they are pixel values. File rows use
     * itemWidth, date rows use dateWidth, and both use itemHeight.
     */
    private int itemWidth;//item宽度
    private int itemHeight;//item高度
    private int dateWidth;//日期栏项目宽度


    public PlayBackRecordInfoAdapter(Context context, List<RecordFileInfo> records, int dateWidth, int itemWidth, int itemHeight) {
        MethodTrace.enter(22256);
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.records = records;
        this.dateWidth = dateWidth;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        MethodTrace.exit(22256);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MethodTrace.enter(22259);
        // The view type is worked out again from the adapter position instead of being read from
        // the holder.
        final int viewType = getItemViewType(holder.getAdapterPosition());
        final int pos = holder.getAdapterPosition();
        if (null != this.records && viewType == 0) {
            // A record whose isEmeptyPath returns true keeps its slot in the list, but its item
            // container is set to GONE.
            if(records.get(pos).isEmeptyPath()){
                holder.itemContainer.setVisibility(View.GONE);
            }else{
                holder.itemContainer.setVisibility(View.VISIBLE);

                holder.timeText.setText(TimeUtils.coverLongTimeToStr(records.get(position).getFileLength()));
                // The placeholder and the error image are the same default drawable. fit scales
                // the image to the ImageView. RGB_565 uses 2 bytes per pixel instead of the 4 of
                // ARGB_8888, so a 100x100 thumbnail takes 20,000 bytes instead of 40,000.
                RequestCreator image = Picasso.with(context).load(new File(this.records.get(position).getThumbnail()));
                image.placeholder(DrawableIds.localfile__default_bg);
                image.error(DrawableIds.localfile__default_bg);
                image.fit();
                image.config(Bitmap.Config.RGB_565);
                image.into(holder.thumbnail);

                holder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodTrace.enter(15124);
                        MethodTrace.click(v);
                        if (onItemClickListener != null) {
                            // The position captured at bind time is reported. Without a listener
                            // the click does nothing.
                            onItemClickListener.onItemClick(position);
                        }
                        MethodTrace.exit(15124);
                    }
                });
            }

        } else if (null != this.records && viewType == 1) {

            // When isShowTitleDate is false the text is cleared, because a recycled holder would
            // otherwise still show an earlier date.
            if (records.get(position).isShowTitleDate()) {
                holder.dateText.setText(this.records.get(position).getHandle_date());
            } else {
                holder.dateText.setText(null);
            }
        }

        MethodTrace.exit(22259);


    }

    @Override
    public int getItemCount() {
        MethodTrace.enter(22261);
        int count = records == null ? 0 : records.size();
        MethodTrace.exit(22261);
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        MethodTrace.enter(22258);
        // A null list or an out-of-range position falls back to the file-row type 0.
        if (null == records || position < 0 || position >= records.size()) {
            MethodTrace.exit(22258);
            return 0;
        }
        if (this.records.get(position).isTitle()) {
            MethodTrace.exit(22258);
            return 1;
        }
        MethodTrace.exit(22258);
        return 0;
    }

    @Override
    public long getItemId(int position) {
        // Item ids are simply the positions.
        return position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MethodTrace.enter(22257);
        // Type 1 inflates the date layout, and any other type inflates the file layout.
        if (viewType == 1) {
            ViewHolder holder = new ViewHolder(inflater.inflate(LayoutIds.playback_record_info_date, parent, false), viewType);
            MethodTrace.exit(22257);
            return holder;
        } else {
            ViewHolder holder = new ViewHolder(inflater.inflate(LayoutIds.playback_record_info, parent, false), viewType);
            MethodTrace.exit(22257);
            return holder;
        }

    }

    public void refreshDatas(List<RecordFileInfo> records) {
        MethodTrace.enter(22260);
        // Clears the existing list and adds the new records to it, so anyone else holding that
        // list sees the new contents.
        this.records.clear();
        this.records.addAll(records);
        notifyDataSetChanged();
        MethodTrace.exit(22260);
    }


    private OnItemClickListener2 onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position);//点击item事件

    }

    /**
     * Declared as an inner class so it can read the adapter's size fields. Date rows fill only
     * rootView and dateText, and file rows leave dateText null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        ImageView thumbnail;
        TextView timeText, dateText;
        View rootView;
        View itemContainer;

        public ViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            MethodTrace.enter(22818);
            if (viewType == 1) {
                rootView = itemView.findViewById(ViewIds.root_view);
                dateText = itemView.findViewById(ViewIds.date);
                // The size is set once when the holder is created, and recycled holders keep it.
                ViewGroup.LayoutParams pa = rootView.getLayoutParams();
                pa.width = dateWidth;
                pa.height = itemHeight;
                rootView.setLayoutParams(pa);
            } else {
            thumbnail = itemView.findViewById(ViewIds.src_img_iv);
            timeText = itemView.findViewById(ViewIds.time_tv);
            itemContainer = itemView.findViewById(ViewIds.item_container);
            rootView = itemView.findViewById(ViewIds.root_view);
            ViewGroup.LayoutParams l = rootView.getLayoutParams();
            l.width = itemWidth;
            l.height = itemHeight;
            rootView.setLayoutParams(l);
            }
            MethodTrace.exit(22818);
        }
    }
}
