/*
 * Supplies ViewPager pages from a list of content teasers and uses each page's SkillItemViewHolder
 * as the page key. instantiateItem inflates and binds a new holder and adds its view, and
 * isViewFromObject matches a view to its holder. destroyItem recycles the holder and then removes
 * its view.
 */
package com.bradara.android.core.ui.skillsgroup;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bradara.android.core.rest.model.ContentTeaser;

import java.util.List;

public class SkillsPagerAdapter extends PagerAdapter {

    @NonNull
    public final List<ContentTeaser> teaser;

    public SkillsPagerAdapter(@NonNull final List<ContentTeaser> teaser) {
        // The list is kept by reference, so getCount follows its current size; an empty list
        // yields no pages.
        this.teaser = teaser;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (object instanceof SkillItemViewHolder) {
            SkillItemViewHolder viewHolder = (SkillItemViewHolder) object;
            viewHolder.onViewRecycled();
            container.removeView(viewHolder.itemView);
        }
    }

    @Override
    public int getCount() {
        return teaser.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final SkillItemViewHolder viewHolder = SkillItemViewHolder.create(container);
        viewHolder.bind(position, teaser);
        container.addView(viewHolder.itemView);
        return viewHolder;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return object instanceof SkillItemViewHolder
                && ((SkillItemViewHolder) object).itemView == view;
    }

}
