/*
 * Shows a header row of active filter properties as removable chips under a title. `create`
 * inflates the header layout and builds the holder, and the constructor picks one of two title
 * strings. `bind` hides the title and chip group when there is nothing to show; otherwise it
 * rebuilds one chip per property. Closing a chip shrinks and fades it, then hands the chip view,
 * tagged with its property, to the optional listener.
 */
package com.bradara.ucl.ui.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.bradara.android.core.helper.FilterProperty;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.util.Animator;
import com.bradara.ucl.R;

import java.util.List;

public class FilteredHeaderViewHolder extends BaseViewHolder {

    @BindView(R.id.filtered_header_title)
    public TextView titleView;

    @BindView(R.id.filtered_header_team_layout)
    public ChipGroup propertyLayout;

    /**
     * Called with the closed chip's view once its animation ends; may be null, in which case
     * closing only animates the chip away and it stays in the group.
     */
    public final View.OnClickListener propertyFilterClickListener;

    /**
     * Close animation length in milliseconds.
     */
    public static final int ANIMATION_DURATION = 200;

    public FilteredHeaderViewHolder(@NonNull View itemView, @Nullable final View.OnClickListener propertyFilterClickListener, boolean useCustomTitle) {
        super(itemView);

        this.propertyFilterClickListener = propertyFilterClickListener;
      // `titleView` must already be bound when this body runs, since it is used right after the
      // super call.
      if(useCustomTitle)
      {
        titleView.setText(R.string.highlights_filtered_header_title);
      }
      else
      {
        titleView.setText(R.string.fpz_filter_by);
      }
    }

    private void addProperty(@NonNull FilterProperty property) {
        Chip chip = (Chip) LayoutInflater.from(getContext())
                .inflate(R.layout.filter_chip, propertyLayout, false);
        // The tag lets the listener read which property the chip stands for via `view.getTag()`.
        chip.setTag(property);
        chip.setText(property.getFilterDisplayName(getContext()));
        // Scales to zero and fades to transparent over 200 ms; the listener fires only at the end,
        // so the chip is already invisible when the callback runs.
        chip.setOnCloseIconClickListener(view ->
                view.animate().scaleX(0.0f).scaleY(0.0f).setDuration(ANIMATION_DURATION).alpha(0.0f)
                        .setListener(new Animator.AnimatorEndListener() {
                            @Override
                            public void onAnimationEnd(android.animation.Animator animation) {
                                if (propertyFilterClickListener != null) propertyFilterClickListener.onClick(view);
                            }
                        }));

        propertyLayout.addView(chip);
    }


    public static FilteredHeaderViewHolder create(@NonNull ViewGroup container,
                                                  @Nullable View.OnClickListener propertyFilterClickListener, boolean useCustomTitle) {
        View itemView = LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_filtered_chips_header, container, false);
        return new FilteredHeaderViewHolder(itemView, propertyFilterClickListener, useCustomTitle);
    }

    public void bind(@Nullable List<FilterProperty> properties) {
        // A null or empty list hides both views.
        if (properties == null || properties.isEmpty()) {
            titleView.setVisibility(View.GONE);
            propertyLayout.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            propertyLayout.setVisibility(View.VISIBLE);
            // Recycled holders keep old chips, so clearing first avoids duplicates; binding [A, B]
            // and then [C] leaves only C.
            propertyLayout.removeAllViews();
            for (FilterProperty property : properties) addProperty(property);
        }
    }

}
