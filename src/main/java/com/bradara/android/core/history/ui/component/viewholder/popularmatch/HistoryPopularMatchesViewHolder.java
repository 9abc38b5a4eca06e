/*
 * Inflates a card with a title, a call-to-action label and a ViewPager of matches. bind installs a
 * new MatchesAdapter over the card's matches. The adapter inflates a HistoryMatchViewHolder for
 * each page it instantiates, uses the page's root view as the page key and removes that view when
 * the pager destroys the page.
 */
package com.bradara.android.core.history.ui.component.viewholder.popularmatch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.history.R;
import com.bradara.android.core.history.ui.component.view.viewmodel.HistoryPopularMatchesViewModel;
import com.bradara.android.core.history.ui.component.viewholder.match.HistoryMatchViewHolder;
import com.bradara.android.core.ui.base.BaseViewHolder;

import java.util.List;

/**
 * A card of past matches under its title, one page per match, with the link to all matches when it has a listener.
 */
public class HistoryPopularMatchesViewHolder extends BaseViewHolder {

    // Bound by HistoryPopularMatchesViewHolder_ViewBinding.
    public ViewPager viewPager;
    public TextView titleView;
    public TextView ctaLabel;

    public HistoryPopularMatchesViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @NonNull
    public static HistoryPopularMatchesViewHolder create(@NonNull ViewGroup parent) {
        return new HistoryPopularMatchesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_history_popular_matches, parent, false));
    }

    public void bind(@NonNull HistoryPopularMatchesViewModel card, @Nullable View.OnClickListener allMatchesListener) {
        titleView.setText(card.getTitle());
        ctaLabel.setVisibility(allMatchesListener != null ? View.VISIBLE : View.GONE);
        // A null listener also clears any listener left from a previous bind.
        ctaLabel.setOnClickListener(allMatchesListener);
        viewPager.setAdapter(new MatchesAdapter(card.getMatches()));
    }

    static class MatchesAdapter extends PagerAdapter {

        @NonNull
        private final List<MatchWrapper> matches;

        MatchesAdapter(@NonNull List<MatchWrapper> matches) {
            this.matches = matches;
        }

        @Override
        public int getCount() {
            return matches.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Pages are not recycled: each instantiation inflates and binds a new holder, using
            // the container as the parent for its layout params.
            HistoryMatchViewHolder page = HistoryMatchViewHolder.create(container);
            page.bind(matches.get(position));
            container.addView(page.itemView);
            // Returns the view itself as the key, which isViewFromObject compares by identity and
            // destroyItem casts back to View.
            return page.itemView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Must remove exactly the view added in instantiateItem, or old pages stay in the
            // pager.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
