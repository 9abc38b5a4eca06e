/*
 * Renders SectionHeader items in a RecyclerView list of mixed objects. The delegate claims
 * positions that hold a SectionHeader, inflates a header row and binds its title. The row's
 * divider is hidden at position 0 and shown at every other position, so only headers below the top
 * get a separating line.
 */
package com.bradara.android.core.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.bradara.android.core.R;
import com.bradara.android.core.ui.base.BaseViewHolder;

import java.util.List;

public class SectionHeaderDelegate extends AdapterDelegate<List<Object>> {

    public static class SectionHeader {

        public final String title;

        public SectionHeader(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Being static and public, this lets header rows be created without a delegate instance. The
     * row is inflated without being attached to the parent.
     */
    public static ViewHolder createViewHolder(@NonNull ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.item_section_header, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        return items.get(position) instanceof SectionHeader;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position,
            @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {

        final ViewHolder h = (ViewHolder) holder;
        // The cast relies on isForViewType having matched this position. Payloads are ignored, so
        // a partial update rebinds the whole row.
        h.bind((SectionHeader) items.get(position), position);
    }

    public static class ViewHolder extends BaseViewHolder {

        /**
         * Section header divider.
         */
        @BindView(R.id.section_header_divider)
        public View divider;

        /**
         * Section header title.
         */
        @BindView(R.id.section_header_title)
        public TextView title;

        private ViewHolder(View view) {
            super(view);
        }

        public void bind(SectionHeader item, int position) {
            // The position is the item's position in the adapter: a header at 0 shows no divider,
            // while one at 5 shows it.
            if (position == 0) {
                divider.setVisibility(View.GONE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }

            title.setText(item.getTitle());
        }
    }
}
