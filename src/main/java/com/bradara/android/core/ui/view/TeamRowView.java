/*
 * Shows up to four teams as name-and-logo pairs in a layout that a subclass supplies. The
 * constructor inflates that layout into this view and binds the eight child views, both one by one
 * and as the two lists. Each call to bind first returns every slot to a hidden, fully opaque,
 * base-size state and cancels pending logo loads, then fills slots in list order, so one instance
 * can be rebound to new data. Slots past the list's length stay hidden.
 */
package com.bradara.android.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.ViewCollections;

import com.bradara.android.core.R;
import com.bradara.android.core.helper.TeamLogoLoader;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.android.core.rest.model.team.TeamTeaser;

import java.util.List;

import me.grantland.widget.AutofitTextView;

/**
 * Display UI representations of {@link TeamTeaser}s.
 */
public abstract class TeamRowView extends ConstraintLayout {

    @BindView(R.id.draw_team_name_1)
    public AutofitTextView teamName1;
    @BindView(R.id.draw_team_icon_1)
    public ImageView teamIcon1;
    @BindView(R.id.draw_team_name_2)
    public AutofitTextView teamName2;
    @BindView(R.id.draw_team_icon_2)
    public ImageView teamIcon2;
    @BindView(R.id.draw_team_name_3)
    public AutofitTextView teamName3;
    @BindView(R.id.draw_team_icon_3)
    public ImageView teamIcon3;
    @BindView(R.id.draw_team_name_4)
    public AutofitTextView teamName4;
    @BindView(R.id.draw_team_icon_4)
    public ImageView teamIcon4;
    @BindViews({R.id.draw_team_name_1, R.id.draw_team_name_2, R.id.draw_team_name_3, R.id.draw_team_name_4}) public List<AutofitTextView> nameViews;
    @BindViews({R.id.draw_team_icon_1, R.id.draw_team_icon_2, R.id.draw_team_icon_3, R.id.draw_team_icon_4}) public List<ImageView> iconViews;

    /**
     * Base name size in pixels, restored on every rebind because the autofit text view may have
     * shrunk the text for an earlier, longer name.
     */
    @BindDimen(R.dimen.draw_pot_team_name_text_size) public int nameTextSize;

    public TeamRowView(Context context) {
        this(context, null);
    }

    public TeamRowView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeamRowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // getLayoutId runs here, before a subclass's own field initializers, so it must return a
        // value that does not depend on instance fields. The layout must hold all eight bound ids
        // or binding fails.
        inflate(context, getLayoutId(), this);
        ButterKnife.bind(this);
    }

    @LayoutRes
    abstract public int getLayoutId();

    /**
     * An empty list leaves all four slots hidden. Entries after the fourth are ignored because
     * displayTeam has no views for them.
     */
    public void bind(@NonNull List<TeamTeaser> teams) {
        resetViews();
        for (int teamId = 0; teamId < teams.size(); teamId++) {
            displayTeam(teams.get(teamId), teamId);
        }
    }

    private void resetViews() {
        // Reset text
        ViewCollections.run(nameViews, (view, index) -> {
            // Alpha is reset because displayTeam dims drawn teams to half opacity, and that would
            // otherwise carry over to the next team in this slot.
            view.setAlpha(1);
            view.setVisibility(INVISIBLE);
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameTextSize);
        });
        // Reset images
        ViewCollections.run(iconViews, (view, index) -> {
            view.setAlpha(1);
            view.setVisibility(INVISIBLE);
            // Cancelling stops an earlier logo load from landing in this icon after the slot has
            // been reused for another team.
            PicassoProvider.with(getContext())
                    .cancelRequest(view);
            // potential cleanup to free memory
            view.setImageDrawable(null);
        });
    }

    private void displayTeam(@NonNull TeamTeaser team, int teamId) {
        TextView nameView = null;
        ImageView iconView = null;
        // Index 0 maps to the first pair through index 3 to the fourth. Any other index leaves
        // both views null, and the team is skipped below.
        switch (teamId) {
            case 0: {
                nameView = teamName1;
                iconView = teamIcon1;
                break;
            }
            case 1: {
                nameView = this.teamName2;
                iconView = this.teamIcon2;
                break;
            }
            case 2: {
                nameView = this.teamName3;
                iconView = this.teamIcon3;
                break;
            }
            case 3: {
                nameView = this.teamName4;
                iconView = this.teamIcon4;
                break;
            }
        }
        if (nameView != null && iconView != null) {
            nameView.setVisibility(VISIBLE);
            iconView.setVisibility(VISIBLE);

            nameView.setText(team.getDisplayName());
            // Placeholder teams get the bundled club drawable directly, with no load. Others load
            // the large logo, with that drawable shown until the logo arrives.
            if (team.isPlaceHolder()) {
                iconView.setImageResource(R.drawable.placeholder_club);
            } else
                TeamLogoLoader.load(team)
                        .withSize(TeamLogoLoader.Size.LARGE)
                        .placeholder(R.drawable.placeholder_club)
                        .into(iconView);
            // Teams already drawn stay visible but at half opacity.
            if (team.isDrawn()) {
                nameView.setAlpha(0.5F);
                iconView.setAlpha(0.5F);
            }
        }

    }
}
