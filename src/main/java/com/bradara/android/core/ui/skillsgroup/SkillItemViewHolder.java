/*
 * Shows one skill video teaser as a thumbnail page. create inflates the item layout. bind loads
 * the teaser's image and makes a tap open the video player for that teaser. onViewRecycled undoes
 * both so the view can be reused.
 */
package com.bradara.android.core.ui.skillsgroup;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.android.core.rest.model.ContentTeaser;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.ui.video.VideoPlayerActivity;

import java.util.List;

public class SkillItemViewHolder extends BaseViewHolder {

    @BindView(R.id.skills_item_image)
    public ImageView imageView;

    public SkillItemViewHolder(View itemView) {
        super(itemView);
    }

    public static SkillItemViewHolder create(ViewGroup viewGroup) {
        final Context context = viewGroup.getContext();
        final View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_skills_group_video, viewGroup, false);
        return new SkillItemViewHolder(itemView);
    }

    /**
     * Takes the whole list plus an index rather than one teaser, because the tap handler passes
     * the full list to the player along with the chosen teaser's id.
     */
    public void bind(final int position, @NonNull final List<ContentTeaser> teasers) {
        final ContentTeaser teaser = teasers.get(position);

        PicassoProvider.with(getContext()).load(teaser.getImageUrl())
                .placeholder(R.drawable.placeholder)
                .fit().centerCrop()
                .into(imageView);

        // A tap does nothing when getBaseActivity returns null.
        itemView.setOnClickListener(v -> {
            final Activity baseActivity = getBaseActivity();
            if (baseActivity != null) {
                VideoPlayerActivity.show(baseActivity, teaser.getId(),
                        baseActivity.getString(R.string.core_lib_skills_card_title), teasers);
            }
        });
    }

    @Override
    public void onViewRecycled() {
        super.onViewRecycled();
        // Cancelling the pending load keeps a late image from landing in a view that now shows
        // another teaser, and clearing the listener drops the captured teaser.
        PicassoProvider.with(getContext()).cancelRequest(imageView);
        itemView.setOnClickListener(null);
    }
}
