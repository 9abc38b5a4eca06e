/*
 * Inflates the season item layout into this FrameLayout and fills its title and logo from a
 * HistorySeasonsPickerItemViewModel. Recycling adapters bind the same view again for other
 * seasons, so bind sets the title, the logo's visibility and its description on every call.
 */
package com.bradara.android.core.history.ui.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.bradara.android.core.component.ui.imageloader.TeamLogoHolderImpl;
import com.bradara.android.core.helper.TeamLogoLoader;
import com.bradara.android.core.history.R;
import com.bradara.android.core.history.ui.component.view.viewmodel.HistorySeasonsPickerItemViewModel;

/**
 * A season of a season picker: its title, under the logo of its winner (none when the season had no winner).
 */
public class SeasonPickerItemView extends FrameLayout {

    // Bound by SeasonPickerItemView_ViewBinding.
    public View container;
    public TextView title;
    public ImageView logo;

    public SeasonPickerItemView(@NonNull Context context) {
        this(context, null);
    }

    public SeasonPickerItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_season_picker_item, this, true);
        ButterKnife.bind(this);
    }

    public void bind(@NonNull HistorySeasonsPickerItemViewModel season) {
        title.setText(season.getTitle());
        TeamLogoHolderImpl teamLogoHolder = season.getTeamLogoHolder();
        if (teamLogoHolder != null) {
            logo.setVisibility(View.VISIBLE);
            logo.setContentDescription(teamLogoHolder.getContentDescription());
            TeamLogoLoader.load(teamLogoHolder).into(logo);
        } else {
            // INVISIBLE rather than GONE keeps the logo's space, so the layout does not shift
            // compared with items that have a logo.
            logo.setVisibility(View.INVISIBLE);
            // Clears the description a previous season left, so accessibility services read no
            // winner.
            logo.setContentDescription(null);
        }
    }
}
