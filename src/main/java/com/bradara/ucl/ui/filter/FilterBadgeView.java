/*
 * Compound view for a filter badge. It inflates its own layout into itself, binds the icon and
 * counter views, and shows the active filter count in a TextSwitcher that animates between values.
 */
package com.bradara.ucl.ui.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradara.ucl.R;

public class FilterBadgeView extends FrameLayout {

    @BindView(R.id.filter_badge_image_view)
    public ImageView filterBadgeImageView;
    @BindView(R.id.filter_badge_text_switcher)
    public TextSwitcher filterBadgeTextSwitcher;

    public FilterBadgeView(@NonNull Context context) {
        this(context, null);
    }

    public FilterBadgeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterBadgeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflation must come before ButterKnife.bind, because the views are looked up by id
        // inside this layout.
        inflate(context, R.layout.filter_badge_item, this);
        ButterKnife.bind(this);

        // The animations are set once here, so every later setText slides the old count out and
        // the new one in.
        filterBadgeTextSwitcher.setInAnimation(getContext(), R.anim.badge_enter_anim);
        filterBadgeTextSwitcher.setOutAnimation(getContext(), R.anim.badge_exit_anim);
    }

    public void setFilterCount(int filters) {
        // Zero or negative counts hide the counter rather than showing 0. For example, 3 shows "3"
        // and 0 hides it. The previous text stays in the switcher while it is hidden.
        if (filters <= 0) {
            filterBadgeTextSwitcher.setVisibility(GONE);
        } else {
            filterBadgeTextSwitcher.setVisibility(VISIBLE);
            filterBadgeTextSwitcher.setText(String.valueOf(filters));
        }
    }
}
