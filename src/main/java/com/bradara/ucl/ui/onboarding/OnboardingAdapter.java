/*
 * RecyclerView adapter for the onboarding list of followed teams. With no followed teams it shows
 * one no-teams row. Otherwise it shows one row per team followed by a trailing add-teams row. Both
 * the no-teams row and the add-teams row call the fragment's displayFollowedTeamsChooser. Team
 * rows refresh stale team data from TeamRepository and let the user remove a team, which updates
 * both the adapter's own list and the stored Preferences. setFollowedTeamsList replaces the whole
 * list and redraws it.
 */
package com.bradara.ucl.ui.onboarding;

import android.graphics.PorterDuff;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bradara.android.core.helper.Preferences;
import com.bradara.android.core.helper.PreferencesTeam;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.helper.TeamLogoLoader;
import com.bradara.android.core.rest.model.team.Team;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;
import com.bradara.android.core.rest.repository.TeamRepository;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.ucl.R;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class OnboardingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_NO_TEAMS = 0;
    private static final int VIEW_TYPE_TEAM = 1;
    private static final int VIEW_TYPE_ADD_TEAMS = 2;

    private final OnboardingFragment onboardingFragment;

    /**
     * The adapter owns this list. setFollowedTeamsList copies entries into it, and the remove
     * handler edits it directly, so row positions always follow this list.
     */
    private List<PreferencesTeam> followedTeamsList = new ArrayList<>();

    public OnboardingAdapter(OnboardingFragment onboardingFragment) {
        this.onboardingFragment = onboardingFragment;
    }

    public void setFollowedTeamsList(List<PreferencesTeam> teamsList) {
        this.followedTeamsList.clear();
        // Null is treated like an empty list, which leaves a single no-teams row.
        if(teamsList!=null) this.followedTeamsList.addAll(teamsList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Any view type other than 0 or 1 falls through to the add-teams row.
        if (viewType == VIEW_TYPE_NO_TEAMS) {
            View noTeam = inflater.inflate(R.layout.item_no_followed_teams, parent, false);
            return new NoFollowedTeamsViewHolder(noTeam);
        } else if (viewType == VIEW_TYPE_TEAM) {
            View followedTeam = inflater.inflate(R.layout.item_team, parent, false);
            return new FollowedTeamViewHolder(followedTeam);
        } else {
            View addTeam = inflater.inflate(R.layout.item_add_teams, parent, false);
            return new AddTeamsViewHolder(addTeam);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only team rows need data. Their position equals the list index, because team rows come
        // before the add-teams row.
        int viewType = getItemViewType(position);
        if (viewType == VIEW_TYPE_TEAM) {
            FollowedTeamViewHolder followedTeamVH = (FollowedTeamViewHolder) holder;
            PreferencesTeam team = followedTeamsList.get(position);
            followedTeamVH.bind(team);
        }
    }

    @Override
    public int getItemCount() {
        // For example, 0 teams gives 1 row (no-teams), and 3 teams give 4 rows: positions 0 to 2
        // are teams and position 3 is add-teams.
        if (followedTeamsList.isEmpty()) {
            return 1; // keep View Type: VIEW_TYPE_NO_TEAMS
        } else {
            return followedTeamsList.size() + 1; // add ViewType: VIEW_TYPE_ADD_TEAMS
        }
    }

    @Override
    public int getItemViewType(int position) {
        // This check must come first. With an empty list, position 0 also equals size(), so it
        // would otherwise be classed as add-teams.
        if (followedTeamsList.isEmpty() && position == 0) {
            return VIEW_TYPE_NO_TEAMS;
        } else if (position == followedTeamsList.size()) {
            return VIEW_TYPE_ADD_TEAMS;
        } else {
            return VIEW_TYPE_TEAM;
        }
    }

    public class NoFollowedTeamsViewHolder extends BaseViewHolder {

        @BindView(R.id.btn_add_teams)
        protected ImageView addFollowedTeamsButton;

        private NoFollowedTeamsViewHolder(View itemView) {
            super(itemView);

            addFollowedTeamsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onboardingFragment.displayFollowedTeamsChooser();
                }
            });
        }
    }

    public class FollowedTeamViewHolder extends BaseViewHolder {

        @BindView(R.id.item_team_icon)
        ImageView teamIcon;

        @BindView(R.id.item_team_name)
        TextView teamName;

        @BindView(R.id.item_team_remove)
        ImageButton teamRemoveButton;

        /**
         * The team this holder last displayed. loadTeam's callback compares against it, because
         * the holder can be rebound to another team before the response arrives.
         */
        private PreferencesTeam displayedTeam;

        private FollowedTeamViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(final PreferencesTeam team) {
            this.displayedTeam = team;
            // The fetch happens only while the team is not marked as updated. A successful load
            // sets the mark, and a failure leaves it unset, so a later bind tries again.
            if (!team.isAlreadyUpdated()) {
                loadTeam(team.getId());
            }

            teamName.setText(team.getDisplayName());
            TeamLogoLoader.load(team).placeholder(R.drawable.placeholder_club).into(teamIcon);

            // the button may still be disabled from a previous bind of this view holder
            teamRemoveButton.setEnabled(true);
            teamRemoveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    teamRemoveButton.setEnabled(false); // disable handling multiple-clicks
                    Preferences.setFavFollowedChanged(getContext().getApplicationContext(), true);

                    // The team's index is looked up at click time, because earlier removals may
                    // have shifted positions since bind. A team that is no longer found gives -1,
                    // and nothing is removed.
                    int position = followedTeamsList.indexOf(team);
                    if (position >= 0 && position < followedTeamsList.size()) {
                        followedTeamsList.remove(position);
                        Preferences.removeFollowedTeam(v.getContext(), team.getId());
                        // last team removed: the team row and the add-teams row are replaced by the no-teams row
                        if (followedTeamsList.size() == 0 && position == 0) {
                            // For example, removing the only team changes the item count from 2
                            // (team row plus add-teams row) to 1. The full refresh then rebinds
                            // position 0 as the no-teams type.
                            notifyItemRemoved(position);
                            notifyItemRemoved(position + 1);
                            notifyDataSetChanged();
                        } else {
                            // With teams left, only this row goes and the add-teams row moves up.
                            // For example, removing index 1 of 3 changes the count from 4 to 3.
                            notifyItemRemoved(position);
                        }
                    }
                }
            });
        }

        private void loadTeam(final String teamId) {
            TeamRepository.loadTeam(RequestHelper.CacheControl.DEFAULT, getContext(), "1", teamId, new RepositoryCallback<Team>() {

                @Override
                public void success(Team team) {
                    // Ignores responses for a team this holder no longer shows, so a late reply
                    // cannot overwrite a recycled row.
                    if (displayedTeam == null || !team.getId().equals(displayedTeam.getId())) return;
                    displayedTeam.setAlreadyUpdated(true);
                    boolean shouldUpdatePreferences = false;

                    if (!displayedTeam.getDisplayName().equals(team.getDisplayName())) {
                        teamName.setText(team.getDisplayName());
                        shouldUpdatePreferences = true;
                    }
                    if (!displayedTeam.getLogoUrl().equals(team.getLogoUrl())) {
                        // The refreshed logo is requested at MEDIUM size with the same placeholder
                        // that bind uses.
                        TeamLogoLoader.load(team).withSize(TeamLogoLoader.Size.MEDIUM).placeholder(R.drawable.placeholder_club).into(teamIcon);
                        shouldUpdatePreferences = true;
                    }
                    // Preferences are written only when the name or the logo URL actually changed.
                    if (shouldUpdatePreferences) {
                        String followedTeamsAsString = Preferences.getFollowedTeamsAsString(itemView.getContext());
                        // Checks that the team id still appears in the stored followed-teams text,
                        // so a team removed while its load was in flight is not written back.
                        if(followedTeamsAsString != null && followedTeamsAsString.contains(team.getId())) {
                            PreferencesTeam prefTeam = PreferencesTeam.fromTeam(team);
                            Preferences.updateFollowedTeam(itemView.getContext(), prefTeam);
                        }
                    }
                }

                @Override
                public void failure(RepositoryError error) {
                    // A failure is only logged. The row keeps showing the stored name and logo.
                    Timber.e("Loading failed for team %s - error: %s", teamId, error.getRetrofitError());
                }
            });
        }
    }

    public class AddTeamsViewHolder extends BaseViewHolder {

        @BindView(R.id.item_teams_add)
        ImageView addTeamIcon;

        private AddTeamsViewHolder(View itemView) {
            super(itemView);

            // Tints the add icon by multiplying it with the call-to-action colour, once, when the
            // holder is created.
            addTeamIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.call_to_action_tint_color), PorterDuff.Mode.MULTIPLY);
            // The whole row is clickable, not just the icon, and it opens the same chooser as the
            // no-teams button.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onboardingFragment.displayFollowedTeamsChooser();
                }
            });
        }
    }
}
