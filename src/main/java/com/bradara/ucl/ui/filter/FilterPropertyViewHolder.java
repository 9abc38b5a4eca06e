/*
 * Row view holder for one filter property, showing a checkbox, a name and an optional team logo. A
 * click anywhere on the row performs a checkbox click, and checkbox clicks are forwarded to an
 * outer listener that is held weakly and replaced on every bind. bind sets the checked state and
 * tags the checkbox with its FilterProperty, which the outer listener receives as the clicked
 * view. It also shows or hides the logo.
 */
package com.bradara.ucl.ui.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bradara.android.core.helper.FilterProperty;
import com.bradara.android.core.helper.TeamLogoLoader;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.ucl.R;

import java.lang.ref.WeakReference;

public class FilterPropertyViewHolder extends BaseViewHolder {

    @BindView(R.id.image_view)
    public ImageView imageView;
    @BindView(R.id.text_view)
    public TextView textView;
    @BindView(R.id.filter_checkbox)
    public CheckBox checkBox;

    @Nullable
    public WeakReference<View.OnClickListener> checkboxClickListenerReference;

    public FilterPropertyViewHolder(@NonNull View itemView) {
        super(itemView);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // performClick toggles the checkbox and runs its click listener, so a row click
                // and a checkbox click behave the same way.
                checkBox.performClick();
            }
        });

        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both null checks matter: a click before the first bind, or after the listener
                // has been collected, is dropped.
                if (checkboxClickListenerReference != null) {
                    View.OnClickListener clickListener = checkboxClickListenerReference.get();
                    if (clickListener != null) {
                        clickListener.onClick(v);
                    }
                }
            }
        });
    }

    @NonNull
    public static FilterPropertyViewHolder create(@NonNull ViewGroup parent) {
        return new FilterPropertyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.highlights_filter_item_team, parent, false));
    }

    public void bind(@NonNull FilterProperty item, @Nullable View.OnClickListener checkboxClickListener, boolean isFiltered) {
        checkboxClickListenerReference = new WeakReference<>(checkboxClickListener);

        // setChecked does not fire the click listener, so binding a row never reports a filter
        // change.
        checkBox.setChecked(isFiltered);
        checkBox.setTag(item);
        textView.setText(item.getFilterDisplayName(getContext()));
        // When a property has no logo the image is hidden. Clearing the drawable keeps a recycled
        // row from showing the previous team's logo.
        if (item.getLogoHolder() != null) {
            imageView.setVisibility(View.VISIBLE);
            // A small logo is loaded, with the club placeholder shown until it arrives.
            TeamLogoLoader.load(item.getLogoHolder())
                    .withSize(TeamLogoLoader.Size.SMALL)
                    .placeholder(R.drawable.placeholder_club)
                    .into(imageView);
        } else {
            imageView.setImageDrawable(null);
            imageView.setVisibility(View.GONE);
        }
    }
}
