/*
 * Shows teams with letter headers in one of two modes, chosen at construction. When given followed
 * ids, a tap toggles the team in saveList, rebuilds followedTeams from saveList and marks the row
 * selected. Without them, a tap reports the team to OnItemSelectedListener as a favourite. Every
 * tap also sends a tracking event labelled by viewUsage. setTeamList and setTeamListAnimated
 * recompute headers before handing the list to the base adapter.
 */
package com.bradara.ucl.ui.onboarding.teamchooser;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bradara.android.core.helper.PreferencesTeam;
import com.bradara.android.core.helper.TeamLogoLoader;
import com.bradara.android.core.helper.tracking.TrackingScreen;
import com.bradara.android.core.rest.model.team.Team;
import com.bradara.android.core.ui.adapter.AnimatedAdapter;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.ucl.R;
import com.bradara.ucl.ui.onboarding.yourteams.TeamSelectionTrackingHelper;
import com.bradara.ucl.ui.onboarding.yourteams.YourTeamsFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TeamChooserAdapter extends AnimatedAdapter<Team, TeamChooserAdapter.TeamViewHolder> {

    @NonNull
    public final OnItemSelectedListener onItemSelectedListener;
    @NonNull
    public TrackingScreen trackingScreen;
    @NonNull
    public YourTeamsFragment.Usage viewUsage;

    /**
     * True only when the four-argument constructor received a non-null followedTeams list, and
     * never changed afterwards, so the mode is fixed for each adapter.
     */
    public boolean isForFollowedTeams;
    /**
     * Ids of the selected teams. After setTeamList with a save list, or after any tap in followed
     * mode, it is rebuilt from saveList, so the two agree.
     */
    public List<String> followedTeams;

    /**
     * Replaced by the caller's own list in setTeamList, after which taps add to and remove from
     * that same list.
     */
    public List<PreferencesTeam> saveList = new ArrayList<>();

    public TeamChooserAdapter(@NonNull OnItemSelectedListener onItemSelectedListener,
                              @NonNull TrackingScreen trackingScreen,
                              @NonNull YourTeamsFragment.Usage viewUsage) {
        // Passing null for followedTeams leaves isForFollowedTeams false, which selects
        // favourite-team mode.
        this(onItemSelectedListener, null, trackingScreen, viewUsage);
    }

    /**
     * A team's header is the first character of its display name, set only when that character
     * differs from the previous label. In a sorted list this gives each letter group one header.
     * For Ajax, Arsenal and Benfica the headers are A, empty and B. An empty name gets an empty
     * header and does not change the running label.
     */
    private void addHeader(List<Team> teamList) {
        String label = null;
        for (Team team : teamList) {
            String displayName = team.getDisplayName();
            String name = displayName.isEmpty() ? "" : displayName.substring(0, 1);
            if (TextUtils.isEmpty(name) || TextUtils.equals(name, label)) {
               team.setHeaderText("");
            } else {
                label = name;
                team.setHeaderText(label);
            }
        }
    }

    /**
     * Finds the first saved entry with this id and removes it by index. If no entry matches,
     * saveList is left unchanged.
     */
    private void removeTeamFromSaveList(String teamId){
        int index = -1;
        for (PreferencesTeam team : saveList) {
            if (teamId.equals(team.getId())) {
                index = saveList.indexOf(team);
                break;
            }
        }
        if (index > -1) {
            saveList.remove(index);
        }
    }

    private void setFollowedTeamsList() {
        followedTeams = new ArrayList<>();
        for (PreferencesTeam t : saveList) {
            followedTeams.add(t.getId());
        }
    }

    /**
     * A null argument is ignored. The team list is sorted in place, which changes the caller's
     * list, before headers are computed, because addHeader compares each team with its neighbour.
     */
    public void setTeamList(List<Team> teamList, List<PreferencesTeam> saveList) {
        if (teamList != null) {
            Collections.sort(teamList, (team, other) -> team.getDisplayName().compareTo(other.getDisplayName()));
            addHeader(teamList);
            setItemList(teamList);
        }
        if (saveList != null) {
            this.saveList = saveList;
            notifyDataSetChanged();
            // followedTeams is rebuilt from the new save list so that row selection matches it.
            setFollowedTeamsList();
        }
    }

    /**
     * Unlike setTeamList this does not sort, so headers group letters correctly only if the caller
     * passes a list that is already sorted.
     */
    public void setTeamListAnimated(List<Team> teamList) {
        addHeader(teamList);
        setItemListAnimated(teamList);
    }

    public TeamChooserAdapter(@NonNull OnItemSelectedListener onItemSelectedListener,
                              @Nullable List<String> followedTeams,
                              @NonNull TrackingScreen trackingScreen,
                              @NonNull YourTeamsFragment.Usage viewUsage) {
        this.onItemSelectedListener = onItemSelectedListener;
        this.trackingScreen = trackingScreen;
        this.viewUsage = viewUsage;

        if (null != followedTeams) {
            this.isForFollowedTeams = true;
            this.followedTeams = followedTeams;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull TeamViewHolder holder, int position) {
        holder.bind(itemList.get(position), trackingScreen, viewUsage);
    }

    @NonNull
    @Override
    public TeamViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_chooser_team, parent, false);
        return new TeamViewHolder(v);
    }

    public interface OnItemSelectedListener {

        void onItemSelected(Team team);
    }

    /**
     * Non-static so that click handlers can read and change the adapter's mode, saveList and
     * followedTeams.
     */
    public class TeamViewHolder extends BaseViewHolder {

        @BindView(R.id.item_team_header) public
        TextView teamHeader;

        @BindView(R.id.item_team_icon) public
        ImageView teamIcon;

        @BindView(R.id.item_team_name) public
        TextView teamName;

        @BindView(R.id.item_team_country) public
        TextView teamCountry;

        private TeamViewHolder(View view) {
            super(view);
        }

        @NonNull
        private String getLabelForViewUsage(@NonNull YourTeamsFragment.Usage viewUsage) {
            switch (viewUsage) {
                case YOUR_TEAMS:
                    return "your teams";
                case PROFILE:
                    return "profile";
                default:
                    return "onboarding";
            }
        }

        private void trackFavouriteTeamSelected(@NonNull YourTeamsFragment.Usage viewUsage, @NonNull Team team) {
            TeamSelectionTrackingHelper.trackFavouriteTeamSelected(itemView.getContext(),
                    getLabelForViewUsage(viewUsage),
                    trackingScreen,
                    team.getInternationalName());
        }

        private void trackFollowedTeamRemoved(@NonNull YourTeamsFragment.Usage viewUsage, @NonNull Team team) {
            TeamSelectionTrackingHelper.trackFollowedTeamRemovalClick(itemView.getContext(),
                    getLabelForViewUsage(viewUsage),
                    trackingScreen,
                    team.getInternationalName());
        }

        private void trackFollowingTeamSelected(@NonNull YourTeamsFragment.Usage viewUsage, @NonNull Team team) {
            TeamSelectionTrackingHelper.trackFollowedTeamSelected(itemView.getContext(),
                    getLabelForViewUsage(viewUsage),
                    trackingScreen,
                    team.getInternationalName(),
                    null);
        }

        public void bind(final Team team,
                         @NonNull TrackingScreen trackingScreen,
                         @NonNull YourTeamsFragment.Usage viewUsage) {
            // Header and selection are reset before the new team's values are applied, so a reused
            // row never keeps the previous team's state.
            teamHeader.setText("");
            itemView.setSelected(false);

            teamName.setText(team.getDisplayName());
            teamCountry.setText(team.getCountryCode());
            TeamLogoLoader.load(team)
                    .withSize(TeamLogoLoader.Size.MEDIUM)
                    .placeholder(R.drawable.placeholder_club)
                    .into(teamIcon);

            teamHeader.setText(team.getHeaderText());

            // In followed mode a tap toggles membership. A followed team is tracked, removed from
            // saveList and unselected; any other team is added, selected and then tracked.
            // followedTeams is rebuilt each time, so later contains checks see the change. In
            // favourite mode the tap only notifies the listener and tracks the pick.
            itemView.setOnClickListener(v -> {
                if (isForFollowedTeams) {
                    if (followedTeams.contains(team.getId())) {
                        trackFollowedTeamRemoved(viewUsage, team);
                        removeTeamFromSaveList(team.getId());
                        itemView.setSelected(false);
                        setFollowedTeamsList();
                    } else {
                        PreferencesTeam preferencesTeam = PreferencesTeam.fromTeam(team);
                        saveList.add(preferencesTeam);
                        itemView.setSelected(true);
                        setFollowedTeamsList();
                        trackFollowingTeamSelected(viewUsage, team);
                    }
                } else {
                    onItemSelectedListener.onItemSelected(team);
                    trackFavouriteTeamSelected(viewUsage, team);
                }
            });

            // Selection depends only on followedTeams, so in favourite mode no row is ever shown
            // as selected.
            if (isForFollowedTeams && followedTeams.contains(team.getId())) {
                itemView.setSelected(true);
            } else {
                itemView.setSelected(false);
            }
        }

        @Override
        public void onViewRecycled() {
            super.onViewRecycled();
            teamHeader.setText(null);
            teamName.setText(null);
            teamCountry.setText(null);
            teamIcon.setBackground(null);
        }
    }
}
