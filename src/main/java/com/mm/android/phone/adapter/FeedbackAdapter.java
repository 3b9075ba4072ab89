/*
 * Shows picked feedback pictures as RecyclerView cells, followed by an add cell while fewer than
 * five pictures are held. The caller supplies the bitmaps through setPictures and receives taps
 * through OnPictureActionListener, with the tapped cell's position. The adapter never edits the
 * list itself, so the caller changes it and asks the RecyclerView to refresh. Every cell comes
 * from one layout, and onBindViewHolder makes it a picture cell or an add cell by toggling view
 * visibility.
 */
package com.mm.android.phone.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import diagnostics.MethodTrace;

import com.mm.android.BCSViewLite.R;
import com.mm.android.messagemodule.ui.widget.RoundedBitmapDisplayer2;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.CornerRectImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;

public class FeedbackAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Starts empty so getItemCount works before setPictures is called.
     */
    private List<Bitmap> pictures = new ArrayList<>();
    private OnPictureActionListener listener;

    public FeedbackAdapter(Context context) {
        MethodTrace.enter(1353);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        createDisplayOptions();
        MethodTrace.exit(1353);
    }

    /**
     * Builds Universal Image Loader options from a rounded copy of the small default background.
     * That copy is shown while loading, for an empty URI and on failure. The corner radius is 8 dp
     * converted to pixels, and images are cached in memory and on disk with EXIF orientation
     * honoured.
     */
    private DisplayImageOptions createDisplayOptions() {
        MethodTrace.enter(1356);
        Bitmap defaultBg = BitmapFactory.decodeResource(context.getResources(), R.drawable.menu_list_default_small_bg);
        RoundedBitmapDisplayer2.RoundedDrawable rd = new RoundedBitmapDisplayer2.RoundedDrawable(defaultBg, UIUtils.dip2px(context, 8.0F), 15);
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(rd)
                .showImageForEmptyUri(rd)
                .showImageOnFail(rd)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .displayer(new RoundedBitmapDisplayer2(UIUtils.dip2px(context, 8.0F), 15))
                .build();
        MethodTrace.exit(1356);
        return options;
    }

    /**
     * Keeps the caller's reference rather than a copy, so later changes to that list show on the
     * next bind. The list must be non-null or getItemCount throws, and nothing here notifies the
     * RecyclerView.
     */
    public void setPictures(List<Bitmap> pictures) {
        this.pictures = pictures;
    }

    @Override
    public int getItemCount() {
        MethodTrace.enter(1357);
        // Below five pictures one extra slot holds the add cell: 3 pictures give 4 cells with the
        // add cell at position 3, while 5 pictures give 5 cells and no add cell.
        int count = pictures.size() < 5 ? pictures.size() + 1 : pictures.size();
        MethodTrace.exit(1357);
        return count;
    }

    public void setOnPictureActionListener(OnPictureActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        MethodTrace.enter(1355);
        PictureViewHolder h = (PictureViewHolder)holder;
        // Each branch sets all three views because holders are recycled, so a former add cell must
        // hide its add button again when it now shows a picture.
        if (pictures.size() < 5) {
            if (position == pictures.size()) {
                h.addButton.setVisibility(View.VISIBLE);
                h.deleteButton.setVisibility(View.GONE);
                h.pictureView.setVisibility(View.GONE);
            } else {
                h.pictureView.setImageBitmap(pictures.get(position));
                h.addButton.setVisibility(View.GONE);
                h.pictureView.setVisibility(View.VISIBLE);
                h.deleteButton.setVisibility(View.VISIBLE);
            }
        } else {
            h.pictureView.setImageBitmap(pictures.get(position));
            h.addButton.setVisibility(View.GONE);
            h.pictureView.setVisibility(View.VISIBLE);
            h.deleteButton.setVisibility(View.VISIBLE);
        }

        // Handlers are attached only at bind time, so a listener registered later affects only
        // cells bound after that. Each handler keeps the position from this bind.
        if (listener != null) {
            h.addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodTrace.enter(1328);
                    MethodTrace.onClickTrace(v);
                    // The count is read again at tap time, and at exactly five pictures a short
                    // toast appears instead of a call to addPicture.
                    if (pictures.size() == 5) {
                        Toast.makeText(context, context.getString(R.string.feedback_more_picture), Toast.LENGTH_SHORT).show();
                    } else {
                        listener.addPicture(position);
                    }
                    MethodTrace.exit(1328);
                }
            });
            h.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodTrace.enter(1331);
                    MethodTrace.onClickTrace(v);
                    listener.removePicture(position);
                    MethodTrace.exit(1331);
                }
            });
        }
        MethodTrace.exit(1355);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MethodTrace.enter(1354);
        // Not attached to the parent here because the RecyclerView adds the item view itself.
        View view = inflater.inflate(R.layout.feedbacke_img_item, parent, false);
        PictureViewHolder holder = new PictureViewHolder(view);
        MethodTrace.exit(1354);
        return holder;
    }

    public interface OnPictureActionListener {
        void addPicture(int position);

        void removePicture(int position);
    }

    class PictureViewHolder extends RecyclerView.ViewHolder {
        private CornerRectImageView pictureView;
        private ImageView deleteButton;
        private ImageView addButton;

        public PictureViewHolder(View v) {
            super(v);
            MethodTrace.enter(1352);
            pictureView = (CornerRectImageView) v.findViewById(R.id.tv);
            deleteButton = (ImageView) v.findViewById(R.id.delete);
            addButton = (ImageView) v.findViewById(R.id.tvAdd);
            MethodTrace.exit(1352);
        }
    }
}
