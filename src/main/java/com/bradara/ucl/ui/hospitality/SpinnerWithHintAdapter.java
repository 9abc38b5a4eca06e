/*
 * Wraps another SpinnerAdapter and places a hint row in front of its items. Position 0 is the
 * hint, and every later position p maps to p - 1 in the wrapped adapter. The hint appears as a
 * coloured text-and-arrow view when shown as the selection, and as an empty view in the drop-down
 * list. Observer registration, stable ids and the empty check go straight to the wrapped adapter,
 * so an empty wrapped adapter gives a spinner with no rows at all, not even the hint.
 */
package com.bradara.ucl.ui.hospitality;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.widget.ImageViewCompat;

import com.bradara.ucl.R;

import org.jetbrains.annotations.NotNull;

public class SpinnerWithHintAdapter implements SpinnerAdapter {

    public SpinnerAdapter adapter;
    public Context context;
    @ColorInt
    public int hintColor;
    public String hintText;
    public LayoutInflater layoutInflater;

    public SpinnerWithHintAdapter(@NonNull Context context, @NonNull SpinnerAdapter adapter, @NonNull String hintText, @ColorInt int hintColor) {
        this.adapter = adapter;
        this.context = context;
        this.hintText = hintText;
        this.hintColor = hintColor;

        layoutInflater = LayoutInflater.from(context);
    }

    @NotNull
    public SpinnerAdapter getWrappedAdapter() {
        return adapter;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The hint is not offered as a choice in the list; a blank View takes its place.
        if (position == 0) {
            return new View(context);
        }
        // Position 3, for example, shows wrapped item 2. convertView is passed as null, so the
        // wrapped adapter never gets a view to reuse.
        return adapter.getDropDownView(position - 1, null, parent);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        adapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        adapter.unregisterDataSetObserver(observer);
    }

    @Override
    public int getCount() {
        int count = adapter.getCount();
        // For example, 3 wrapped items give 4 rows, while 0 items give 0 rows rather than a lone
        // hint row.
        return count == 0 ? 0 : count + 1;
    }

    @Override
    public Object getItem(int position) {
        // The hint has no item behind it, so getItem(0) returns null.
        return position == 0 ? null : adapter.getItem(position - 1);
    }

    @Override
    public long getItemId(int position) {
        // Position 0 gets id -1 (0 - 1); position 2 gets the wrapped adapter's id for item 1.
        return position >= 1 ? adapter.getItemId(position - 1) : position - 1;
    }

    @Override
    public boolean hasStableIds() {
        return adapter.hasStableIds();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // This method is final, so subclasses can't change how the hint row maps to positions.
        return position == 0 ? getNothingSelectedView(parent) : adapter.getView(position - 1, null, parent);
    }

    @NonNull
    private View getNothingSelectedView(ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.hospitality_spinner_hint_layout, parent, false);
        TextView textView = view.findViewById(R.id.spinner_text_view);
        ImageView imageView = view.findViewById(R.id.spinner_image_arrow);
        // The null checks let the hint layout leave out the text view or the arrow view.
        if (textView != null) {
            textView.setText(this.hintText);
            textView.setTextColor(hintColor);
        }
        if (imageView != null) {
            ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(hintColor));
        }
        return view;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type is reported for every position, including the hint row.
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        // This matches getCount's rule that zero wrapped items mean zero rows.
        return this.adapter.isEmpty();
    }
}
