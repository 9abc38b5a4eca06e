/*
 * Grid adapter that lists clubs or jerseys along with section headers and a footer. A private
 * constructor registers the header and footer delegates. Each entry constructor chains to it and
 * adds either a team delegate or a jersey delegate, and the nested ViewHolder has a display method
 * for each kind. The span lookup makes club and jersey cells one span wide and everything else a
 * full four-span row, and replacing the items also refreshes every section header.
 */
package com.bradara.ucl.ui.clubs;

import android.app.ActivityManager;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.helper.TeamLogoLoader;
import com.bradara.ucl.helper.TeamLogoLoader.Size;
import com.bradara.ucl.rest.model.Team;
import com.bradara.ucl.ui.adapter.AnimatedDelegationAdapter;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.ucl.ui.selfiesticker.JerseyClubAdapterDelegate;
import com.bradara.ucl.ui.selfiesticker.jersey.BaseJersey;
import com.bradara.ucl.ui.selfiesticker.jersey.ClubJersey;
import com.bradara.ucl.ui.selfiesticker.jersey.GenericJersey;

import java.util.List;

import butterknife.Bind;
import butterknife.BindDimen;
import me.grantland.widget.AutofitTextView;

/**
 * An adapter for showing teams and their logos.
 */
public class ClubsAdapter extends AnimatedDelegationAdapter<ClubsGridItem> {

    /**
     * One grid cell holding a logo, an autofitting name and a country code; it remembers the last
     * team bound, so repeated binds of the same team skip the text and listener setup.
     */
    public static class ViewHolder extends BaseViewHolder {
        @Bind(R.id.team_logo) ImageView teamLogo;
        @Bind(R.id.team_name) AutofitTextView teamName;
        @Bind(R.id.team_country) TextView teamCountry;

        @BindDimen(R.dimen.team_grid_team_name_size) int teamNameSize;

        private Team team;

        public ViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.team_grid_view, parent, false));
        }

        @Override
        public void onViewRecycled() {
            // Cancels any pending logo load and clears the image, so a recycled cell does not show
            // another club's logo.
            PicassoProvider.with(getContext()).cancelRequest(teamLogo);
            teamLogo.setImageDrawable(null);
        }

        public void display(final Team team, final ClubAdapterDelegate.OnTeamSelectedListener onTeamSelectedListener, Size teamIconSize) {
            // Compares by team ID, so a different Team object with the same ID counts as already
            // shown.
            if (this.team == null || !team.getId().equals(this.team.getId())) {
                this.team = team;

                // always fixed size for team names
                teamName.setTextSize(TypedValue.COMPLEX_UNIT_PX, teamNameSize);
                teamName.setText(team.getDisplayName());

                teamCountry.setText(team.getCountryCode());

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onTeamSelectedListener != null) {
                            onTeamSelectedListener.onTeamSelected(team);
                        }
                    }
                });
            }

            // The logo loads on every bind, outside the ID check, because onViewRecycled clears
            // the image while the remembered team stays set.
            TeamLogoLoader.load(team)
                    .withSize(teamIconSize)
                    .into(teamLogo);
        }

        /**
         * Jersey cells reset text, listener and logo on every bind and leave the country blank;
         * the remembered team is not updated here.
         */
        public void display(final BaseJersey genericJersey,
                            final JerseyClubAdapterDelegate.OnJerseySelectedListener onTeamSelectedListener,
                            Size teamIconSize) {

            teamName.setTextSize(TypedValue.COMPLEX_UNIT_PX, teamNameSize);
            teamName.setText(genericJersey.getDisplayName());

            teamCountry.setText(null);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTeamSelectedListener != null) {
                        onTeamSelectedListener.onJerseySelected(genericJersey);
                    }
                }
            });

            // Club jerseys reuse the team logo loader through their team teaser, generic jerseys
            // load their own URL through Picasso, and other jersey types leave the logo as it was.
            if (genericJersey instanceof ClubJersey) {
                TeamLogoLoader.load(((ClubJersey) genericJersey).getTeamTeaser())
                        .withSize(teamIconSize)
                        .into(teamLogo);
            } else if (genericJersey instanceof GenericJersey) {
                PicassoProvider.with(getContext()).load(((GenericJersey)genericJersey).getLogoUrl()).into(teamLogo);
            }
        }
    }

    private static final int TEAM_SPAN_COUNT = 1;
    private static final int MAX_SPAN_COUNT = 4;

    /**
     * Reads the adapter's current items, so each position asked for must be valid in that list;
     * for example, a header at position 0 takes all 4 spans and each following club takes 1, which
     * fits four clubs per row.
     */
    private final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            final ClubsGridItem gridItem = items.get(position);
            return gridItem instanceof Team
                    || gridItem instanceof BaseJersey ? TEAM_SPAN_COUNT : MAX_SPAN_COUNT;
        }
    };

    /**
     * The span total that the lookup treats as a full row.
     */
    public static int getMaxSpanCount() {
        return MAX_SPAN_COUNT;
    }

    /**
     * Reachable only through the two constructors below, so every adapter gets the header and
     * footer delegates plus exactly one item delegate.
     */
    private ClubsAdapter() {
        delegatesManager
                .addDelegate(new SectionHeaderAdapterDelegate())
                .addDelegate(new FooterAdapterDelegate());
    }

    /*package*/ ClubsAdapter(ClubAdapterDelegate.OnTeamSelectedListener onTeamSelectedListener,
                             Context context) {
        this();

        final Size teamIconSize = getTeamIconSize(context);
        delegatesManager.addDelegate(new ClubAdapterDelegate(onTeamSelectedListener, teamIconSize));
    }

    public ClubsAdapter(JerseyClubAdapterDelegate.OnJerseySelectedListener onTeamSelectedListener,
                        Context context) {
        this();

        final Size teamIconSize = getTeamIconSize(context);
        delegatesManager.addDelegate(new JerseyClubAdapterDelegate(onTeamSelectedListener, teamIconSize));
    }

    @Override
    public void setItemsAnimated(List<ClubsGridItem> items) {
        super.setItemsAnimated(items);
        // refresh every section header so that it spans optimally
        for (ClubsGridItem item : items) {
            if (item instanceof ClubsGridSectionHeader) {
                notifyItemChanged(items.indexOf(item));
            }
        }
    }

    private Size getTeamIconSize(Context context) {
        // getMemoryClass reports the app's heap limit in megabytes: 96 or less, such as 64, picks
        // SMALL logos, while 128 picks MEDIUM.
        final int memoryClass = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
        return memoryClass <= 96 ? Size.SMALL : Size.MEDIUM;
    }

    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }
}
