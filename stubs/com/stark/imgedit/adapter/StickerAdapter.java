// Stand-in for the image-edit library's sticker list adapter (not served by any registry); written from its callers.
package com.stark.imgedit.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The pictures of one asset folder; a tap hands the picture's asset path to onStickerClickListener. */
public class StickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnStickerClickListener {
        void onStickerClick(String path);
    }

    public OnStickerClickListener onStickerClickListener;
    private final Context mContext;
    private final List<String> mPaths = new ArrayList<>();

    public StickerAdapter(Context context) {
        mContext = context;
    }

    /** Shows the pictures of the asset folder. */
    public void loadStickers(String folder) {
        mPaths.clear();
        try {
            for (String name : mContext.getAssets().list(folder)) {
                mPaths.add(folder + "/" + name);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int size = (int) (64 * parent.getResources().getDisplayMetrics().density);
        ImageView iv = new ImageView(parent.getContext());
        iv.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        iv.setPadding(size / 8, size / 8, size / 8, size / 8);
        return new RecyclerView.ViewHolder(iv) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String path = mPaths.get(position);
        Glide.with(mContext).load(Uri.parse("file:///android_asset/" + path)).into((ImageView) holder.itemView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onStickerClickListener.onStickerClick(path);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mPaths.size();
    }
}
