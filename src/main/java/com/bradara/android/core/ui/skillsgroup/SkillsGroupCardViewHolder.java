/*
 * Renders a feed card that holds a group of skill videos in a horizontally paged carousel.
 * displayFeedItemTeaser casts the feed item to a skills group and flattens its items into a list
 * of content teasers. It gives that list to a SkillsPagerAdapter and wires both the card and its
 * call-to-action button to open the video player. The pager position survives recycling through
 * currentItem: onViewRecycled records it and drops the adapter, and the next display restores it
 * after setting a fresh adapter.
 */
package com.bradara.android.core.ui.skillsgroup;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.rest.model.ContentTeaser;
import com.bradara.android.core.rest.model.SkillsGroupTeaser;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.ui.card.FeedItemTeaserCardViewHolder;
import com.bradara.android.core.ui.video.VideoPlayerActivity;

import java.util.ArrayList;
import java.util.List;

public class SkillsGroupCardViewHolder extends FeedItemTeaserCardViewHolder {

    @BindView(R.id.skills_content_layout)
    public ConstraintLayout contentLayout;
    @BindView(R.id.skills_group_cta)
    public Button ctaButton;
    @BindView(R.id.skills_group_viewpager)
    public ViewPager viewPager;

    /**
     * Page index saved on recycle and reapplied on the next display; it starts at 0.
     */
    public int currentItem;

    public SkillsGroupCardViewHolder(View itemView) {
        super(itemView);

        // The bound views are used right after super(itemView), so they must already be set when
        // it returns.
        contentLayout.setBackgroundResource(R.drawable.bg_skills_card);

        int padding = getContext().getResources().getDimensionPixelSize(R.dimen.base_padding);
        int padding_half = getContext().getResources().getDimensionPixelSize(R.dimen.base_padding_half);

        // The right padding is half a step wider than the left. For example, with 16px and 8px the
        // pages get 16px on the left, 24px on the right and 8px between them.
        viewPager.setPadding(padding, 0, padding + padding_half, 0);
        viewPager.setPageMargin(padding_half);
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(currentItem);
    }

    public static SkillsGroupCardViewHolder create(ViewGroup viewGroup) {
        final Context context = viewGroup.getContext();
        final View itemView = LayoutInflater.from(context).inflate(R.layout.card_skills_group, viewGroup, false);
        return new SkillsGroupCardViewHolder(itemView);
    }

    @Override
    public void onViewRecycled() {
        // Must run before setAdapter(null), which resets the pager's position to the first page.
        currentItem = viewPager.getCurrentItem();
        viewPager.setAdapter(null);
        super.onViewRecycled();
    }

    private void displaySkillsGroupTeaser(final SkillsGroupTeaser teaser) {
        final List<SkillsGroupTeaser.Item> skillItems = teaser.getTeaser();
        final List<ContentTeaser> teasers = new ArrayList<>(skillItems.size());
        for (SkillsGroupTeaser.Item item : skillItems) {
            teasers.add(item.getTeaser());
        }

        // The card and the CTA both open the player at the first teaser. An empty group opens
        // nothing.
        final View.OnClickListener listener = v -> {
            final Activity baseActivity = getBaseActivity();
            if (baseActivity != null && !teasers.isEmpty()) {
                VideoPlayerActivity.show(baseActivity, teasers.get(0).getId(),
                        baseActivity.getString(R.string.core_lib_skills_card_title), teasers);
            }
        };

        itemView.setOnClickListener(listener);
        ctaButton.setOnClickListener(listener);

        SkillsPagerAdapter adapter = new SkillsPagerAdapter(teasers);
        viewPager.setAdapter(adapter);
        // Applied after the adapter is set, so the saved index refers to the new pages.
        viewPager.setCurrentItem(currentItem);
    }

    @Override
    public void displayFeedItemTeaser(@NonNull FeedItemTeaser feedItemTeaser) {
        // Throws ClassCastException if the feed item's teaser is not a SkillsGroupTeaser.
        final SkillsGroupTeaser skillsGroup = (SkillsGroupTeaser) feedItemTeaser.getTeaser();
        displaySkillsGroupTeaser(skillsGroup);
    }
}
