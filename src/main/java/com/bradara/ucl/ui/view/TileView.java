/*
 * A FrameLayout that inflates a grid of image tiles and fills them from a list of URLs with
 * Picasso. Every constructor runs initView, which inflates view_tile into this view and then calls
 * a_2.a(this). imageViews is assigned by TileView$$ViewBinder and must be set before setImageUrls
 * runs.
 */
package com.bradara.ucl.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.android.core.picasso.PicassoProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TileView extends FrameLayout {

    /**
     * Assigned by TileView$$ViewBinder, which fills it with nine ImageViews.
     */
    List<ImageView> imageViews;

    public TileView(Context context) {
        super(context);
        initView();
    }

    public TileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_tile, this);
        a_2.a(this);
    }

    public void setImageUrls(List<String> urls) {
        if (urls != null) {
            // Random urls go into randomly chosen tiles
            List<ImageView> imageViewList = new ArrayList<>(imageViews);
            // Collections.shuffle reorders the caller's list in place and throws
            // UnsupportedOperationException if that list cannot be modified.
            Collections.shuffle(urls);
            Collections.shuffle(imageViewList);
            // Only the first min(tiles, urls) shuffled tiles are loaded: with 5 URLs and 9 tiles,
            // four tiles get no new request and keep their previous image.
            for (int i = 0; i < imageViewList.size(); i++) {
                if (i < urls.size()) {
                    PicassoProvider.with(getContext()).load(urls.get(i)).into(imageViewList.get(i));
                }
            }
        }
    }
}
