/*
 * Adapter delegate that renders SectionHeader items in a delegation list: it claims each position
 * holding a SectionHeader, inflates item_section_header and binds the header's title. The divider
 * is hidden on the row at position 0 and shown on every other header row.
 */
package com.bradara.ucl.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;
import com.bradara.ucl.R;
import com.bradara.ucl.ui.base.BaseViewHolder;

import java.util.List;

public class SectionHeaderDelegate implements AdapterDelegate<List<Object>> {

    @Override
    public boolean isForViewType(List<Object> items, int position) {
        return items.get(position) instanceof SectionHeader;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(List<Object> items, int position, RecyclerView.w holder) {
        // The holder must be a ViewHolder from createViewHolder; any other type makes the cast
        // throw.
        ViewHolder.class.cast(holder).bind( (SectionHeader) items.get(position), position);
    }

    /**
     * The only way to create a ViewHolder, since its constructor is private.
     */
    public static ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_section_header, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends BaseViewHolder {

        /**
         * Both fields are assigned and cleared by SectionHeaderDelegate$ViewHolder$$ViewBinder.
         */
        View divider;
        TextView title;

        private ViewHolder(View view) {
            super(view);
        }

        public void bind(SectionHeader header, int position) {

            if (position == 0) {
                divider.setVisibility(View.GONE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }

            title.setText(header.getTitle());
        }
    }

    public static class SectionHeader {

        private final String title;

        public SectionHeader(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }

}
