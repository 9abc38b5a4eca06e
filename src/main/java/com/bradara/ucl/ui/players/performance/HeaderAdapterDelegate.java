/*
 * Binds the performance list's header: a spinner that lists every PrimaryRankingType by its
 * display string, in enum order. Spinner positions and enum ordinals are the same index, which is
 * how bind and onItemSelected translate between them. Binding selects the item's current type
 * without reporting it. The user picking a different type goes to the RankingChangeListener that
 * the delegate hands to each view holder.
 */
package com.bradara.ucl.ui.players.performance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.ucl.databinding.ItemPlayerPerformanceHeaderBinding;
import com.bradara.ucl.rest.barometer.model.PrimaryRankingType;

import java.util.ArrayList;
import java.util.List;

/**
 * Header of the evolution zone: picks the ranking type whose evolution the list shows. A type other than the current
 * one goes to the listener.
 */
public class HeaderAdapterDelegate extends AbsListItemAdapterDelegate<HeaderAdapterDelegate.HeaderItem, Object, HeaderAdapterDelegate.ViewHolder> {

    public interface RankingChangeListener {
        void onRankingChanged(PrimaryRankingType newRankingType);
    }

    /**
     * The header row; it carries the ranking type the list shows.
     */
    public static class HeaderItem {
        /**
         * Starts at OVERALL, so a header item nobody has set shows the overall ranking.
         */
        public PrimaryRankingType currentPrimaryRankingType = PrimaryRankingType.OVERALL;

        public void setCurrentPrimaryRankingType(PrimaryRankingType currentPrimaryRankingType) {
            this.currentPrimaryRankingType = currentPrimaryRankingType;
        }
    }

    public final RankingChangeListener listener;

    public HeaderAdapterDelegate(@NonNull RankingChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object item, @NonNull List<Object> items, int position) {
        // Claims only HeaderItem rows of the list.
        return item instanceof HeaderItem;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        ItemPlayerPerformanceHeaderBinding binding = ItemPlayerPerformanceHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Every holder gets the delegate's one listener.
        return new ViewHolder(binding, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull HeaderItem item, @NonNull ViewHolder holder, @NonNull List<Object> payloads) {
        // Payloads are ignored: each bind resets the selection from the item.
        holder.bind(item);
    }

    public static class ViewHolder extends BaseViewHolder implements AdapterView.OnItemSelectedListener {
        public final Spinner rankingTypeSpinner;
        public final RankingChangeListener listener;
        public HeaderItem item;

        public ViewHolder(@NonNull ItemPlayerPerformanceHeaderBinding binding, @NonNull RankingChangeListener listener) {
            super(binding.getRoot());
            this.listener = listener;
            rankingTypeSpinner = binding.spinner;
            // The names are built once per holder, one per values() entry in order, so list
            // position i is enum ordinal i.
            List<String> names = new ArrayList<>();
            for (PrimaryRankingType type : PrimaryRankingType.values()) {
                names.add(itemView.getContext().getString(type.getDisplayNameStringRes()));
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(itemView.getContext(), android.R.layout.simple_spinner_item, names);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // The adapter is set in the constructor, so a recycled holder keeps its list and bind
            // only moves the selection.
            rankingTypeSpinner.setAdapter(adapter);
        }

        public void bind(@NonNull HeaderItem item) {
            // Kept so onItemSelected can compare the pick against the type this row was bound
            // with.
            this.item = item;
            // The listener is detached while setting the selection, so the rebind itself does not
            // go straight into onItemSelected.
            rankingTypeSpinner.setOnItemSelectedListener(null);
            // The false argument means no selection animation; the ordinal gives the spinner
            // position.
            rankingTypeSpinner.setSelection(item.currentPrimaryRankingType.ordinal(), false);
            rankingTypeSpinner.setOnItemSelectedListener(this);
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The position indexes values() directly, which relies on the name list built in the
            // constructor.
            PrimaryRankingType selected = PrimaryRankingType.values()[position];
            // The spinner also reports the bound selection: only a change of type reloads.
            if (item != null && selected != item.currentPrimaryRankingType) {
                // Example: bound to OVERALL, a pick at OVERALL's own position calls nothing, while
                // a pick at any other position calls the listener. The item's type is not changed
                // here.
                listener.onRankingChanged(selected);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
