/*
 * Shows a list of scenes as a grid of thumbnail cells, each with a delete button, and keeps that
 * list in step with the RecyclerView. The holder binds each cell from the scene at its current
 * adapter position, loading the path of the scene's first media object with Glide. A delete click
 * removes the scene through the adapter and then passes the removed position to the listener. The
 * list is held by reference, so whoever passes it in through setScenes sees every insert, remove
 * and reorder made here.
 */
package com.rd.veuisdk.swap;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bramerel.videomaker.slideshowmaker.R;
import com.rd.vecore.models.MediaObject;
import com.rd.vecore.models.Scene;

import java.util.ArrayList;

public class ImageSelectedAdapterSwap extends
        RecyclerView.Adapter<ImageSelectedAdapterSwap.ImageSelectedHolder> {
    public Context context;

    public ImageClickListener listener;
    public ArrayList<Scene>
            scenes = new ArrayList<>();

    public interface ImageClickListener {
        void onRemove(int position);
    }

    public final ArrayList<Scene> getScenes() {
        return scenes;
    }

    public final Scene getItem(int i) {
        return scenes.get(i);

    }

    /**
     * Removes the scene and animates its cell out; every scene after it shifts down one position,
     * so its index becomes one less than before.
     */
    public final void removeItem(int position) {
        scenes.remove(position);
        notifyItemRemoved(position);

    }

    public final void setScenes(
            ArrayList<Scene>
                    value) {
        // Keeps the caller's list object itself, and no change notification is sent, so the grid
        // shows the new list only when it next binds.
        scenes = value;
    }

    public ImageSelectedAdapterSwap(Context context, ImageClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ImageSelectedHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ImageSelectedHolder(this, LayoutInflater.from(context)
                .inflate(R.layout.item_imelected_swap, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ImageSelectedHolder imageSelectedHolder, int i) {
        imageSelectedHolder.bindData();
    }

    public final void insertItem(Scene item) {
        scenes.add(item);
        // The new item is last, so for a list of 3 the size becomes 4 and the insert is reported
        // at index 3.
        notifyItemInserted(getItemCount() - 1);
    }

    @Override
    public int getItemCount() {
        return scenes.size();
    }


    public final class ImageSelectedHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener {
        public final ImageSelectedAdapterSwap adapter;

        public final void bindData() {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.centerCrop();
            requestOptions.placeholder(R.mipmap.ic_launcher_round);
            requestOptions.error(R.mipmap.ic_launcher_round);
            // The cell shows the image of the scene's first media object, center-cropped, with the
            // launcher icon while loading or if loading fails.
            Glide.with(context)
                    .load(scenes.get(getAdapterPosition()).getAllMedia().get(0).getMediaPath())
                    .apply(requestOptions)
                    .into((ImageView) this.itemView.findViewById(R.id.img_thumb));
            this.itemView.findViewById(R.id.img_delete).setOnClickListener(this);
        }

        public void onClick(View v) {
            // Read the position before removal; afterwards the holder no longer has one
            int position = this.getAdapterPosition();
            // A holder reports NO_POSITION while its item is being removed or the data is pending.
            // Calling removeItem with it would throw.
            if (position != RecyclerView.NO_POSITION) {
                removeItem(position);
                listener.onRemove(position);
            }

        }

        public ImageSelectedHolder(ImageSelectedAdapterSwap adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
        }


    }
}
