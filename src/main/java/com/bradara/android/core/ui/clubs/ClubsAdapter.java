package com.bradara.android.core.ui.clubs;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradara.android.core.R;
import com.bradara.android.core.component.data.TeamDataModel;
import com.bradara.ucl.ui.clubs.ClubsGridFooter;
import com.bradara.ucl.ui.clubs.ClubsGridSectionHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * The clubs grid: teams in cells of one span, four to a row. While the config lets teams be selected, a tap selects
 * or unselects a team and {@link #getSelectedTeams()} lists the selected ones in the order they were picked.
 */
public class ClubsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TEAM_SPAN_COUNT = 1;
    private static final int MAX_SPAN_COUNT = 4;
    private static final int TYPE_TEAM = 0;
    private static final int TYPE_TEXT = 1;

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

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof ClubGridViewModel ? TYPE_TEAM : TYPE_TEXT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_TEAM) {
            return new ClubViewHolder(parent, config);
        }
        // A section header (a round, the eliminated teams) or the legal footer: one line of text over the whole row.
        final TextView text = new TextView(parent.getContext());
        final int padding = parent.getResources().getDimensionPixelSize(R.dimen.base_padding);
        text.setPadding(padding, padding, padding, padding);
        return new RecyclerView.ViewHolder(text) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ClubsGridItem entry = items.get(position);
        if (entry instanceof ClubGridViewModel) {
            final ClubGridViewModel item = (ClubGridViewModel) entry;
            ((ClubViewHolder) holder).bind(item, isSelected(item.getTeamDataModel()), this::toggleSelection);
        } else if (entry instanceof ClubsGridSectionHeader) {
            ((TextView) holder.itemView).setText(((ClubsGridSectionHeader) entry).getTitle());
        } else if (entry instanceof ClubsGridFooter) {
            ((TextView) holder.itemView).setText(((ClubsGridFooter) entry).getLegalText());
        }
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
