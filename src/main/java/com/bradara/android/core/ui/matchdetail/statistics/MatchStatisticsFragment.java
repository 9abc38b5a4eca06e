/*
 * Shows a match's team statistics as a list of rows, each with a home value, a statistic name and
 * an away value. When the view is created, the swipe layout reports refreshes to this fragment and
 * the list gets the shared adapter. loadData asks the match repository for the match named in the
 * arguments. On success, toRows turns the result into single-row segments that replace the
 * adapter's contents. Both callbacks stop the refresh spinner and report completion or failure to
 * the base fragment, but only while the fragment is still added.
 */
package com.bradara.android.core.ui.matchdetail.statistics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bradara.android.core.R;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.rest.model.TeamMatchStats;
import com.bradara.android.core.rest.model.TeamStats;
import com.bradara.android.core.rest.repository.MatchRepository;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;
import com.bradara.android.core.ui.base.BaseRefreshableFragment;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.feature.core.navigation.MatchStatisticsFragmentArgs;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The statistics tab of the match detail: both teams' statistics side by side, loaded from the
 * match's team statistics and reloaded on swipe to refresh.
 */
public class MatchStatisticsFragment extends BaseRefreshableFragment {

    /**
     * Read in onCreate from the "args" bundle entry, before any view exists; loadData takes the
     * match id from it, so it must be set before the first load.
     */
    public MatchStatisticsFragmentArgs args;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Created once with the fragment and kept when the view is re-created; each successful load
     * replaces its rows.
     */
    public final StatisticsAdapter adapter = new StatisticsAdapter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbar = false;
        args = requireArguments().getParcelable("args");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_match_statistics, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        // The fragment itself receives swipe events as the refresh listener.
        swipeRefreshLayout.setOnRefreshListener(this);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setAdapter(adapter);
        loadInitialData();
    }

    @Override
    protected void loadData(RequestHelper.CacheControl cacheControl) {
        MatchRepository.loadMatchStatistics(cacheControl, getContext(), args.getMatchId(), new RepositoryCallback<TeamMatchStats>() {
            @Override
            public void success(TeamMatchStats stats) {
                // The response can arrive after the fragment is detached; without this check,
                // requireContext in toRows would throw and the views could be gone.
                if (isAdded()) {
                    swipeRefreshLayout.setRefreshing(false);
                    // A null result, or a side without data, gives an empty list, so the list is
                    // cleared and loading still counts as completed.
                    adapter.setRows(toRows(stats));
                    onLoadingCompleted();
                }
            }

            @Override
            public void failure(@NonNull RepositoryError error) {
                if (isAdded()) {
                    swipeRefreshLayout.setRefreshing(false);
                    onLoadingFailed();
                }
            }
        });
    }

    /**
     * A header row, then one row per statistic of the home team with the away team's value of the
     * same type (empty where the away team has none).
     */
    @NonNull
    public List<List<StatisticsRow>> toRows(@Nullable TeamMatchStats stats) {
        // Needs an attached fragment, since requireContext throws otherwise; the static overload
        // takes the context directly.
        return toRows(requireContext(), stats);
    }

    /** The rows of [stats] as [toRows] gives them, the header's title in the given context's language. */
    @NonNull
    public static List<List<StatisticsRow>> toRows(@NonNull android.content.Context context, @Nullable TeamMatchStats stats) {
        // Without both teams nothing is shown, not even the header.
        if (stats == null || stats.getHomeTeam() == null || stats.getAwayTeam() == null) {
            return Collections.emptyList();
        }
        List<List<StatisticsRow>> rows = new ArrayList<>();
        // The header is its own segment with null values, titled with the statistics tab's label.
        rows.add(Collections.singletonList(new StatisticsRow(context.getString(R.string.core_lib_match_detail_tab_stats), null, null, StatisticsRow.SegmentType.SEGMENT_HEADER)));
        List<TeamStats> away = stats.getAwayTeam().getStatistics();
        // Rows follow the home team's order; an away statistic whose type the home team lacks is
        // not shown.
        for (TeamStats home : stats.getHomeTeam().getStatistics()) {
            String awayValue = "";
            // The loop does not stop at the first match, so if several away entries share a type
            // the last one's value is used; with none, the away cell stays empty.
            for (TeamStats candidate : away) {
                if (candidate.getType() == home.getType()) {
                    awayValue = format(candidate.getValue());
                }
            }
            rows.add(Collections.singletonList(new StatisticsRow(home.getTypeDisplayName(), format(home.getValue()), awayValue, StatisticsRow.SegmentType.SEGMENT_DEFAULT)));
        }
        return rows;
    }

    private static String format(@Nullable Float value) {
        // Formats in the default locale with grouping and at most three fraction digits, so 1234.5
        // gives "1,234.5" in English and "1.234,5" in German; null gives an empty cell.
        return value == null ? "" : NumberFormat.getInstance().format(value);
    }

    /** Shows the segments: the header holder for a header, one row of values otherwise. */
    public static class StatisticsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

        /**
         * Starts empty, so the count and positions work before the first load.
         */
        private List<List<StatisticsRow>> rows = new ArrayList<>();

        public void setRows(@NonNull List<List<StatisticsRow>> rows) {
            this.rows = rows;
            // The whole list is redrawn, since the new rows are not compared with the old ones.
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // A segment's view type is the ordinal of its first row's segment type: 0 for a
            // header, 1 for a statistic. Segments built by toRows always hold exactly one row.
            return rows.get(position).get(0).getSegmentType().ordinal();
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == StatisticsRow.SegmentType.SEGMENT_HEADER.ordinal()) {
                return StatisticsSegmentHeaderViewHolder.create(parent);
            }
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match_statistics_row, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            List<StatisticsRow> segment = rows.get(position);
            // The holder's class, chosen in onCreateViewHolder from the view type, decides how the
            // segment is bound.
            if (holder instanceof StatisticsSegmentHeaderViewHolder) {
                ((StatisticsSegmentHeaderViewHolder) holder).bind(segment);
            } else {
                // Default segments show only their first row; toRows puts exactly one row in each.
                StatisticsRow row = segment.get(0);
                ((TextView) holder.itemView.findViewById(R.id.stats_home_value)).setText(row.getHomeValue());
                ((TextView) holder.itemView.findViewById(R.id.stats_title)).setText(row.getTitle());
                ((TextView) holder.itemView.findViewById(R.id.stats_away_value)).setText(row.getAwayValue());
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
