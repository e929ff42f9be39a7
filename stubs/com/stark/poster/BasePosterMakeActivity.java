// Stand-in for the poster library's base poster-maker screen (not served by any registry); written from its callers.
package com.stark.poster;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.poster.lib.PosterView;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Makes a poster of the pictures given to start(): getPostStyleRv() lists the PosterView styles,
 * each row a small preview; a tap redraws getPosterView() in that style.
 */
public abstract class BasePosterMakeActivity<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {
    private static final String EXTRA_PATHS = "poster_paths";
    private final List<Bitmap> mPictures = new ArrayList<>();

    public static void start(Context context, Class<? extends BasePosterMakeActivity> cls, ArrayList<String> paths) {
        ActivityUtils.startActivity(new Intent(context, cls).putStringArrayListExtra(EXTRA_PATHS, paths));
    }

    @NonNull
    public abstract RecyclerView getPostStyleRv();

    @NonNull
    public abstract PosterView getPosterView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (String path : getIntent().getStringArrayListExtra(EXTRA_PATHS)) {
            Bitmap bitmap = ImageUtils.getBitmap(path, PosterView.WIDTH, PosterView.WIDTH);
            if (bitmap != null) mPictures.add(bitmap);
        }
        getPosterView().setPoster(mPictures, 0);
        RecyclerView rv = getPostStyleRv();
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                float dp = getResources().getDisplayMetrics().density;
                PosterView preview = new PosterView(parent.getContext());
                preview.setLayoutParams(new RecyclerView.LayoutParams((int) (60 * dp), (int) (80 * dp)));
                return new RecyclerView.ViewHolder(preview) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                PosterView preview = (PosterView) holder.itemView;
                preview.setPoster(mPictures, position);
                preview.setAlpha(position == getPosterView().getStyle() ? 1f : 0.5f);
                preview.setOnClickListener(v -> {
                    getPosterView().setPoster(mPictures, holder.getBindingAdapterPosition());
                    notifyDataSetChanged();
                });
            }

            @Override
            public int getItemCount() {
                return PosterView.STYLE_COUNT;
            }
        });
    }

    /** Saves the poster as PNG to the shared pictures and closes the screen. */
    public void save() {
        ImageUtils.save2Album(getPosterView().createPosterBitmap(), Bitmap.CompressFormat.PNG);
        ToastUtils.showShort(R.string.save_sys_gallery_tip);
        finish();
    }
}
