/*
 * Shows one liveblog media post as a single image. create inflates card_media_manager, and display
 * hands the post's image URL to the bound AutoResizingImageView, which does the loading through
 * loadUrl.
 */
package com.bradara.android.core.ui.matchdetail.liveblog;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.rest.liveblog.model.MediaManagerPost;
import com.bradara.android.core.ui.base.BaseViewHolder;

public class MediaManagerViewHolder extends BaseViewHolder {

    @BindView(R.id.ivMediaManager)
    AutoResizingImageView ivMedia;

    private MediaManagerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public static MediaManagerViewHolder create(@NonNull ViewGroup parent) {
        // With attachToRoot false, the RecyclerView attaches the view, and parent is used only for
        // layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_media_manager, parent, false);
        return new MediaManagerViewHolder(view);
    }

    public void display(@NonNull MediaManagerPost item) {
        ivMedia.loadUrl(item.getImageUrl());
    }
}
