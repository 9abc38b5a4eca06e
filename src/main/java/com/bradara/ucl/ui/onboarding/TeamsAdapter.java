/*
 * Shows teams sorted by display name, and labels the first team of each initial letter with that
 * letter as a header. The constructor fixes the mode: given a list of followed team ids, rows show
 * a checkbox and a tap toggles the team in saveList; otherwise a tap goes to the listener.
 * saveList holds the chosen teams and followedTeams holds their ids, which setFollowedTeamsList
 * rebuilds after every change so later taps and binds read the current choice. setTeamListAnimated
 * reconciles the shown list in three passes (removals, additions, then moves) and rebinds every
 * row 450 ms later.
 */
package com.bradara.ucl.ui.onboarding;

import android.os.Handler;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.dz;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.Team;
import com.bradara.ucl.ui.base.BaseViewHolder;
import com.bradara.ucl.ui.helper.PicassoProvider;
import com.bradara.ucl.ui.helper.PreferencesTeam;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TeamsAdapter extends dz<TeamsAdapter.TeamViewHolder> {

    /**
     * Rows shown, in display order; setTeamList replaces it with a copy, and the animated passes
     * edit it in place.
     */
    private List<Team> teamList = new ArrayList<>();
    List<PreferencesTeam> saveList = new ArrayList<>();

    /**
     * Set only by the two-argument constructor when it gets a non-null list, and never changed
     * afterwards.
     */
    boolean isForFollowedTeams;
    final OnItemSelectedListener onItemSelectedListener;
    List<String> followedTeams;

    public TeamsAdapter(OnItemSelectedListener onItemSelectedListener) {
        this(onItemSelectedListener, null);
    }

    public TeamsAdapter(OnItemSelectedListener onItemSelectedListener, List<String> followedTeams) {

        this.onItemSelectedListener = onItemSelectedListener;

        if (followedTeams != null) {
            this.isForFollowedTeams = true;
            this.followedTeams = followedTeams;
        }
    }

    /**
     * Sorts the caller's list in place and writes header letters onto the Team objects themselves
     * before copying, so the caller sees both changes. A non-null saveList is kept by reference,
     * not copied, and the followed ids are rebuilt from it; a null argument leaves that part as it
     * was.
     */
    public void setTeamList(List<Team> teamList, List<PreferencesTeam> saveList) {
        if(teamList != null) {
            Collections.sort(teamList, new Comparator<Team>() {
                @Override
                public int compare(Team lhs, Team rhs) {
                    return lhs.getDisplayName().compareTo(rhs.getDisplayName());
                }
            });
            addHeader(teamList);
            this.teamList = new ArrayList<>(teamList);
            notifyDataSetChanged();
        }

        if(saveList!=null) {
            this.saveList=saveList;

            notifyDataSetChanged();

            setFollowedTeamsList();
        }
    }

    /**
     * Expects teams ordered so that equal initials are adjacent, and each display name needs at
     * least one character or substring throws. For Ajax, Arsenal, Benfica the headers become A,
     * empty, B.
     */
    private void addHeader(List<Team> teamList) {
        String header = null;
        for (Team l : teamList) {
            String upHeader = l.getDisplayName().substring(0,1);
            if(TextUtils.isEmpty(upHeader) || TextUtils.equals(upHeader, header)){
               l.setHeaderText("");
            } else {
                header = upHeader;
                l.setHeaderText(upHeader);
            }
        }
    }

    /**
     * Does not sort, so header letters follow the order given.
     */
    public void setTeamListAnimated(List<Team> teamList) {
        addHeader(teamList);

        applyAndAnimateRemovals(teamList);
        applyAndAnimateAdditions(teamList);
        applyAndAnimateMovedItems(teamList);

        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one; the delayed full refresh rebinds rows whose position did not change, so their
        // recomputed header letters show.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        }, 450);
    }

    private void applyAndAnimateRemovals(List<Team> newTeamList) {
        // Walks backwards so that removing index i does not shift the entries still to be checked.
        for (int i = teamList.size() - 1; i >= 0; i--) {
            final Team team = teamList.get(i);
            if (!newTeamList.contains(team)) {
                teamList.remove(i);
                notifyItemRemoved(i);
            }
        }
    }

    private void applyAndAnimateAdditions(List<Team> newTeamList) {
        for (int i = 0, count = newTeamList.size(); i < count; i++) {
            final Team team = newTeamList.get(i);
            // Inserting at i keeps each new team at the index it has in the new list; contains
            // relies on Team.equals.
            if (!teamList.contains(team)) {
                teamList.add(i, team);
                notifyItemInserted(i);
            }
        }
    }

    private void applyAndAnimateMovedItems(List<Team> newTeamList) {
        // After the first two passes the current list holds the new list's teams, so only their
        // order can differ; each team found at another index is moved to its target index, and the
        // move is announced with both positions.
        for (int toPosition = newTeamList.size() - 1; toPosition >= 0; toPosition--) {
            final Team team = newTeamList.get(toPosition);
            final int fromPosition = teamList.indexOf(team);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                final Team removedRace = teamList.remove(fromPosition);
                teamList.add(toPosition, removedRace);
                notifyItemMoved(fromPosition, toPosition);
            }
        }
    }

    @Override
    public TeamViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        final View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_team_item, viewGroup, false);
        return new TeamViewHolder(v);
    }

    @Override
    public void onBindViewHolder(TeamViewHolder teamViewHolder, final int i) {
        teamViewHolder.bind(teamList.get(i));
    }

    @Override
    public int getItemCount() {
        return teamList.size();
    }

    /**
     * Called after every saveList change, so the contains checks in bind and in the click handler
     * match the save list.
     */
    final void setFollowedTeamsList() {
        followedTeams = new ArrayList<>();

        for(PreferencesTeam team : saveList) {
            followedTeams.add(team.getId());
        }
    }

    /**
     * Records the index and removes after the loop, because removing while iterating the list
     * would throw ConcurrentModificationException. Only the first entry with the id is removed; an
     * unknown id leaves the list unchanged.
     */
    final void removeTeamFromSaveList(String teamId){

        int index = -1;

        for (PreferencesTeam teamCheck : saveList)
        {
            if (teamId.equals(teamCheck.getId()))
            {
                index = saveList.indexOf(teamCheck);
                break;
            }
        }

        if (index > -1)
        {
            saveList.remove(index);
        }
    }

    /**
     * Non-static, so it reads the adapter's mode, listener, saveList and followedTeams directly;
     * its view fields are filled by TeamsAdapter$TeamViewHolder$$ViewBinder.
     */
    public class TeamViewHolder extends BaseViewHolder {

        TextView teamHeader;
        AppCompatCheckBox teamCheckbox;
        ImageView teamIcon;
        TextView teamName;
        TextView teamCountry;

        public TeamViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(final Team team) {

            // Holders are reused for other rows, so the header and check state of an earlier team
            // are cleared before the new values are set.
            teamHeader.setText("");
            teamCheckbox.setChecked(false);

            teamName.setText(team.getDisplayName());
            teamCountry.setText(team.getCountryCode());

            String url = team.getLogoUrl();

            PicassoProvider.with(itemView.getContext())
                    .load(url)
                    .placeholder(R.drawable.loading_teamlogo)
                    .into(teamIcon);

            if(team.getHeaderText() != null){
                teamHeader.setText(team.getHeaderText());
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // In this mode followedTeams is non-null, because the constructor has set it
                    // and setTeamList only ever replaces it.
                    if(isForFollowedTeams) {
                        if (followedTeams.contains(team.getId())) {

                            // Removes the team from saveList and then rebuilds the ids, so a
                            // second tap adds the team back.
                            removeTeamFromSaveList(team.getId());

                            teamCheckbox.setChecked(false);

                            setFollowedTeamsList();

                        } else {

                            PreferencesTeam followedTeam = new PreferencesTeam(team.getId(), team.getDisplayName(), team.getLogoUrl());

                            saveList.add(followedTeam);

                            teamCheckbox.setChecked(true);

                            setFollowedTeamsList();
                        }
                    }
                    else{
                        if(onItemSelectedListener!=null) {
                            onItemSelectedListener.onItemSelected(team);
                        }
                    }
                }
            });

            // Visibility is only ever set to visible here; in the other mode the checkbox keeps
            // the layout's setting.
            if(isForFollowedTeams)
            {
                teamCheckbox.setVisibility(View.VISIBLE);
                if(followedTeams.contains(team.getId()))
                {
                    teamCheckbox.setChecked(true);
                }

            }
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(Team team);
    }
}
