package com.bradara.android.core.ui.clubs;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradara.android.core.component.data.TeamDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The clubs grid: teams in cells of one span, four to a row. While the config lets teams be selected, a tap selects
 * or unselects a team and {@link #getSelectedTeams()} lists the selected ones in the order they were picked.
 */
public class ClubsAdapter extends RecyclerView.Adapter<ClubViewHolder> {

    private static final int TEAM_SPAN_COUNT = 1;
    private static final int MAX_SPAN_COUNT = 4;

    private final ClubsGridConfig config;
    private List<ClubsGridItem> items = new ArrayList<>();
    private final List<TeamDataModel> selectedTeams = new ArrayList<>();

    private final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            return items.get(position) instanceof ClubGridViewModel ? TEAM_SPAN_COUNT : MAX_SPAN_COUNT;
        }
    };

    public ClubsAdapter(@NonNull ClubsGridConfig config) {
        this.config = config;
    }

    public static int getMaxSpanCount() {
        return MAX_SPAN_COUNT;
    }

    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }

    /**
     * The grid's entries; changes to this list show after notifyDataSetChanged.
     */
    public List<ClubsGridItem> getItems() {
        return items;
    }

    /**
     * Keeps a copy of the given entries and redraws the grid.
     */
    public void setItems(List<ClubsGridItem> items) {
        this.items = items != null ? new ArrayList<>(items) : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setItemsAnimated(List<ClubsGridItem> items) {
        setItems(items);
    }

    @NonNull
    public List<TeamDataModel> getSelectedTeams() {
        return selectedTeams;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ClubViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClubViewHolder(parent, config);
    }

    @Override
    public void onBindViewHolder(@NonNull ClubViewHolder holder, int position) {
        final ClubGridViewModel item = (ClubGridViewModel) items.get(position);
        holder.bind(item, isSelected(item.getTeamDataModel()), this::toggleSelection);
    }

    private boolean isSelected(TeamDataModel team) {
        for (TeamDataModel selected : selectedTeams) {
            if (selected.getId().equals(team.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Selects or unselects the tapped team (only while the config lets teams be selected) and tells whether it is
     * selected now.
     */
    private boolean toggleSelection(ClubGridViewModel item) {
        if (config.getSelectionType() == ClubsGridConfig.SelectionType.NONE) {
            return false;
        }
        final TeamDataModel team = item.getTeamDataModel();
        if (isSelected(team)) {
            for (int i = 0; i < selectedTeams.size(); i++) {
                if (selectedTeams.get(i).getId().equals(team.getId())) {
                    selectedTeams.remove(i);
                    break;
                }
            }
            return false;
        }
        selectedTeams.add(team);
        return true;
    }
}
