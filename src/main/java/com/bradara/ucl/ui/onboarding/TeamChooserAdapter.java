/*
 * Shows teams in a list sorted by display name, where the first team of each initial letter
 * carries a one-letter header. Taps are reported either as a single pick to the listener or as
 * toggles of a followed-teams selection. Teams arrive through setTeamList, which sorts them, or
 * through setTeamListAnimated, which does not; both run addHeader before handing the list to the
 * base adapter. In followed mode, saveList holds the chosen teams and followedTeams is rebuilt
 * from it after each change, and row highlighting reads followedTeams. saveList becomes the very
 * list the caller passes to setTeamList, so taps edit the caller's list.
 */
package com.bradara.ucl.ui.onboarding;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bradara.android.core.helper.PreferencesTeam;
import com.bradara.android.core.helper.TeamLogoLoader;
import com.bradara.android.core.rest.model.team.Team;
import com.bradara.android.core.ui.adapter.AnimatedAdapter;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.ucl.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TeamChooserAdapter extends AnimatedAdapter<Team, TeamChooserAdapter.TeamViewHolder> {

    public interface OnItemSelectedListener {
        void onItemSelected(Team item);
    }

    /**
     * Holds the ids used for row highlighting. It is null when no followed list was given, and
     * then isForFollowedTeams stays false and this field is never read.
     */
    private List<String> followedTeams;
    private boolean isForFollowedTeams;
    private final OnItemSelectedListener onItemSelectedListener;

    /**
     * After setTeamList receives a non-null selection, this refers to the caller's list rather
     * than a copy, so every add and remove here shows up there.
     */
    private List<PreferencesTeam> saveList = new ArrayList<>();
    /**
     * A non-null followedTeams switches on multi-select mode. The list is used as given until
     * setFollowedTeamsList first replaces it.
     */
    public TeamChooserAdapter(OnItemSelectedListener listener, List<String> followedTeams) {
        onItemSelectedListener = listener;
        if (followedTeams != null) {
            isForFollowedTeams = true;
            this.followedTeams = followedTeams;
        }
    }

    public TeamChooserAdapter(OnItemSelectedListener listener) {
        this(listener, null);
    }

    /**
     * Sorts teams in place because addHeader only compares each team with the one before it, so
     * teams sharing an initial must sit next to each other. String.compareTo orders by character
     * value, so "Zenit" sorts before "ajax". A null teams leaves the current items alone. A
     * non-null saveTemas replaces saveList, and followedTeams is then rebuilt from it.
     */
    public void setTeamList(List<Team> teams, List<PreferencesTeam> saveTemas) {
        if (teams != null) {
            Collections.sort(teams, new Comparator<Team>() {
                @Override
                public int compare(Team team, Team t1) {
                    return team.getDisplayName().compareTo(t1.getDisplayName());
                }
            });
            addHeader(teams);

            setItemList(teams);
        }
        if (saveTemas != null) {
            this.saveList = saveTemas;
            notifyDataSetChanged();
            setFollowedTeamsList();// update the list
        }

    }

    /**
     * Does not sort, so the caller must pass a list that is already ordered for the headers to
     * group correctly.
     */
    public void setTeamListAnimated(List<Team> teams) {
        addHeader(teams);
        setItemListAnimated(teams);
    }

    // Only the first team of each initial letter gets a header
    private void addHeader(List<Team> teams) {
        String lastHeader = null;
        for (Team team : teams) {
            // The header is the first character, compared case-sensitively. For Ajax, Arsenal,
            // Benfica the headers become "A", "", "B". An empty name gets "" and leaves lastHeader
            // unchanged. The else branch also clears headers left over from an earlier list or
            // filter.
            String header = team.getDisplayName().isEmpty() ? "" : team.getDisplayName().substring(0, 1);
            if (!TextUtils.isEmpty(header) && !TextUtils.equals(header, lastHeader)) {
                team.setHeaderText(header);
                lastHeader = header;
            } else
                team.setHeaderText("");
        }
    }

    @NonNull
    @Override
    public TeamViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chooser_team, parent, false);
        return new TeamViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TeamViewHolder holder, int position) {
        holder.bind(itemList.get(position));
    }

    /**
     * An inner class, so the click handler can read the adapter's mode, both followed lists and
     * the listener.
     */
    public class TeamViewHolder extends BaseViewHolder {

        @BindView(R.id.item_team_header)
        TextView teamHeader;

        @BindView(R.id.item_team_icon)
        ImageView teamIcon;

        @BindView(R.id.item_team_name)
        TextView teamName;

        @BindView(R.id.item_team_country)
        TextView teamCountry;

        private TeamViewHolder(View view) {
            super(view);
        }

        /**
         * Holders are reused for other teams, so the header and selection are reset first, and
         * then the text, logo, header, click handler and highlight are set for this team.
         */
        public void bind(final Team team) {
            teamHeader.setText("");
            itemView.setSelected(false);

            teamName.setText(team.getDisplayName());
            teamCountry.setText(team.getCountryCode());

            TeamLogoLoader.load(team)
                    .withSize(TeamLogoLoader.Size.MEDIUM)
                    .placeholder(R.drawable.placeholder_club)
                    .into(teamIcon);

            teamHeader.setText(team.getHeaderText());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // In followed mode a tap toggles membership. It edits saveList, sets the
                    // highlight directly and rebuilds followedTeams, so a second tap on the same
                    // row takes the other branch without a rebind.
                    if (isForFollowedTeams) {
                        if (followedTeams.contains(team.getId())) {
                            removeTeamFromSaveList(team.getId());
                            itemView.setSelected(false);
                            setFollowedTeamsList(); // updates the list
                        } else {
                            PreferencesTeam team1 = PreferencesTeam.fromTeam(team);
                            saveList.add(team1);
                            itemView.setSelected(true);
                            setFollowedTeamsList();// updates the list
                        }
                    } else {
                        if (onItemSelectedListener != null)
                            onItemSelectedListener.onItemSelected(team);
                    }
                }
            });
            // The highlight is taken from followedTeams at bind time, so a reused row never keeps
            // another team's selection.
            if (isForFollowedTeams) {
                itemView.setSelected(false);
                if (followedTeams.contains(team.getId()))
                    itemView.setSelected(true);

            }
        }


        @Override
        public void onViewRecycled() {
            super.onViewRecycled();

            // Clears this row's texts and the icon's background on top of the base class's
            // recycling work.
            teamHeader.setText(null);
            teamName.setText(null);
            teamCountry.setText(null);
            teamIcon.setBackground(null);
        }
    }

    /**
     * Replaces followedTeams with a new list of saveList's ids, in saveList's order. Duplicate
     * entries in saveList give duplicate ids.
     */
    private void setFollowedTeamsList() {
        followedTeams = new ArrayList<>();
        for (PreferencesTeam team : saveList) {
            followedTeams.add(team.getId());
        }
    }

    /**
     * Removes only the first entry whose id equals teamId, finding its position with indexOf. An
     * id that is not present leaves index at -1, so nothing is removed. teamId must not be null,
     * since equals is called on it.
     */
    private void removeTeamFromSaveList(String teamId) {
        int index = -1;
        for (PreferencesTeam favTeam : saveList) {
            if (teamId.equals(favTeam.getId())) {
                index = saveList.indexOf(favTeam);
                break;
            }
        }
        if (index > -1)
            saveList.remove(index);
    }
}
