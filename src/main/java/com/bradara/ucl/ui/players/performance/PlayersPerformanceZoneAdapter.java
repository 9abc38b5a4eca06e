package com.bradara.ucl.ui.players.performance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.ui.feeditemdelegate.PresentedByDelegate;
import com.bradara.android.core.ui.view.ad.UefaAdView;
import com.bradara.android.core.ui.view.ad.UefaAdViewAdapterDelegate;
import com.bradara.android.core.ui.view.ad.UefaAdViewModel;
import com.bradara.ucl.databinding.ItemPlayerPerformanceTitleBinding;
import com.bradara.ucl.rest.barometer.model.RankingResponse;
import com.bradara.ucl.ui.base.BaseFilteredAdapter;
import com.bradara.ucl.ui.players.performance.filter.FilteredHeaderAdapterDelegate;
import com.bradara.ucl.ui.players.performance.topCountryPlayers.TopCountryPlayersAdapterDelegate;

import java.util.List;

/**
 * The performance zone's rows: the presented-by bar, section titles or the filter header, the ranked players, the
 * evolution card, the latest article, the ad and the top players of the user's country. Screen lifecycle calls go to
 * the ad delegate when there is one.
 */
public class PlayersPerformanceZoneAdapter extends BaseFilteredAdapter<Object> implements UefaAdView.Lifecycle {

    /**
     * The filtered rank of the last player of the top section.
     */
    public static final Integer LAST_BIG_RANK_ORDER = 5;

    public interface CompareListener {
        void onCompareSelected(RankingResponse.Entry rankingEntry);
    }

    public interface CardClickListener {
        void onPlayerCardClick(RankingResponse.Entry entry);
    }

    /**
     * A section title of the list.
     */
    public static class PlayerPerformanceZoneTitle {
        @StringRes public final int titleRes;

        public PlayerPerformanceZoneTitle(@StringRes int titleRes) {
            this.titleRes = titleRes;
        }
    }

    /**
     * Null when no ad model was given; each lifecycle method checks it before forwarding.
     */
    @Nullable public final UefaAdViewAdapterDelegate adViewAdapterDelegate;

    public PlayersPerformanceZoneAdapter(@NonNull CompareListener compareListener, @NonNull CardClickListener cardClickListener,
                                         @Nullable View.OnClickListener filterClickListener, @Nullable UefaAdViewModel adViewModel) {
        // Stored in the base class's field before the delegates are registered, because the chain
        // below reads it back through a cast. The filter click listener may be null.
        baseFilteredHeaderAdapterDelegate = new FilteredHeaderAdapterDelegate(filterClickListener);
        if (adViewModel != null) {
            // The ad delegate is given only the model's targeting position.
            adViewAdapterDelegate = new UefaAdViewAdapterDelegate(adViewModel.getTargetingPos());
            // Added before every other delegate.
            delegatesManager.addDelegate(adViewAdapterDelegate);
        } else {
            adViewAdapterDelegate = null;
        }
        // The base field's declared type is narrowed back by a cast so it can be registered.
        // EvolutionAdapterDelegate is given false as it stands.
        delegatesManager.addDelegate(new PresentedByDelegate<>())
            .addDelegate(new TitleAdapterDelegate())
            .addDelegate((FilteredHeaderAdapterDelegate) baseFilteredHeaderAdapterDelegate)
            .addDelegate(new PlayerBigAdapterDelegate(cardClickListener, compareListener))
            .addDelegate(new EvolutionAdapterDelegate(false))
            .addDelegate(new LatestNewsAdapterDelegate())
            .addDelegate(new TopCountryPlayersAdapterDelegate());
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Only BaseViewHolder instances get the recycle hook; other holders get no call.
        if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder) holder).onViewRecycled();
        }
    }

    @Override
    public void onResume() {
        // onResume, onPause and onDestroyView forward only when an ad model was passed in;
        // otherwise they do nothing.
        if (adViewAdapterDelegate != null) {
            adViewAdapterDelegate.onResume();
        }
    }

    @Override
    public void onPause() {
        if (adViewAdapterDelegate != null) {
            adViewAdapterDelegate.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        if (adViewAdapterDelegate != null) {
            adViewAdapterDelegate.onDestroyView();
        }
    }

    public static class TitleAdapterDelegate extends AbsListItemAdapterDelegate<PlayerPerformanceZoneTitle, Object, BaseViewHolder> {

        @Override
        public boolean isForViewType(@NonNull Object item, @NonNull List<Object> items, int position) {
            // Claims only section-title rows.
            return item instanceof PlayerPerformanceZoneTitle;
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
            // The holder wraps the root view alone; the binding is not kept.
            return new BaseViewHolder(ItemPlayerPerformanceTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot());
        }

        @Override
        public void onBindViewHolder(@NonNull PlayerPerformanceZoneTitle item, @NonNull BaseViewHolder holder, @NonNull List<Object> payloads) {
            // The binding is looked up again from itemView on every bind. setText with a resource
            // id resolves the string from the view's resources.
            ItemPlayerPerformanceTitleBinding.bind(holder.itemView).playerPerformanceTitle.setText(item.titleRes);
        }
    }
}
