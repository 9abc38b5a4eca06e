/*
 * Shows a statistics card as a title above a ViewPager whose pages are the card's inner cards.
 * display sets a new InnerCardsAdapter each time. The adapter creates a StatisticsCardInnerRowView
 * for a page when the pager asks for it and removes it when the pager drops the page.
 */
package com.bradara.android.core.ui.card.statistics.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.ui.card.statistics.view.StatisticsCardInnerRowView;
import com.bradara.android.core.ui.card.statistics.viewmodel.StatisticsItemCardViewModel;
import com.bradara.android.core.ui.card.statistics.viewmodel.StatisticsViewModel;

import java.util.List;

import butterknife.BindView;

/**
 * A statistics card: its title over a carousel with one page per inner card.
 */
public class StatisticsCardViewHolder extends BaseViewHolder {

    @BindView(R.id.history_stats_view_pager)
    public ViewPager viewPager;
    @BindView(R.id.history_stats_title)
    public TextView titleTextView;

    public StatisticsCardViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @NonNull
    public static StatisticsCardViewHolder create(@NonNull ViewGroup parent) {
        return new StatisticsCardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_statistics, parent, false));
    }

    public void display(@NonNull StatisticsViewModel viewModel) {
        titleTextView.setText(viewModel.getTitle());
        // A new adapter on each display replaces all pages, so a reused holder shows the new
        // model's inner cards.
        viewPager.setAdapter(new InnerCardsAdapter(viewModel.getItems()));
    }

    /**
     * One StatisticsCardInnerRowView per inner card.
     */
    static class InnerCardsAdapter extends PagerAdapter {

        @NonNull
        final List<StatisticsItemCardViewModel> items;

        InnerCardsAdapter(@NonNull List<StatisticsItemCardViewModel> items) {
            // The list is kept by reference, and the page count follows its size.
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page gets a fresh view; views removed in destroyItem are not reused.
            StatisticsCardInnerRowView view = StatisticsCardInnerRowView.create(container);
            view.display(items.get(position));
            // instantiateItem must add the page to the container itself; the view it returns is
            // the key that the pager passes back later.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The key object is the page view itself, so an identity comparison is enough.
            return view == object;
        }
    }
}
