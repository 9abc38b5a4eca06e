/*
 * Spinner adapter over FilterOption items that shows each option's string resource as its title.
 * The closed spinner uses the spinner_filter_options layout. Drop-down rows use
 * item_checked_filter_option, with their views kept in a FilterViewHolder stored as the view tag.
 */
package com.bradara.ucl.ui.matchesdraws;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.android.core.ui.base.BaseViewHolder;

import java.util.List;

public class FilterAdapter extends ArrayAdapter<FilterOption>{

    public FilterAdapter(Context context, List<FilterOption> filterOptions){
        super(context, android.R.layout.simple_spinner_item);
        // addAll copies the given options into the adapter's own list, so later changes to the
        // caller's list are not reflected.
        addAll(filterOptions);
    }



    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        FilterViewHolder viewHolder;
        // New rows store their holder in the tag; the else branch depends on that tag being
        // present on every recycled view.
        if(view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(FilterViewHolder.getResourceId(), parent, false);
            viewHolder = new FilterViewHolder(view);
            view.setTag(viewHolder);
        }else{
            viewHolder = (FilterViewHolder) view.getTag();
        }
        // The int overload of setText resolves the string resource id.
        viewHolder.title.setText(getItem(position).getTitleStringRes());
        return view;
    }

    /**
     * This view does not use a holder, so the lookup runs on every call.
     */
    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if(view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_filter_options, parent, false);
        }
        TextView spinnerItemText = (TextView) a_2.a(view, R.id.spinner_text_view);
        spinnerItemText.setText(getItem(position).getTitleStringRes());
        return view;
    }

    public static class FilterViewHolder extends BaseViewHolder{

        CheckedTextView title;

        public FilterViewHolder(View view){ super(view); }

        public static int getResourceId(){ return R.layout.item_checked_filter_option; }
    }
}
