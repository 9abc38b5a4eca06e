/*
 * Lets the user pick two players of one ranking and compare them. Tapping a side's player view
 * opens the selection list with the other side's player preselected. The sheet hides while the
 * list is on the back stack and shows again once it is popped. The list reports back with the
 * side's request code through onPlayerEntrySelected and onExistingPlayerEntryUpdated. Each of
 * these redraws through displayPlayers, which fills the statistics table that share later reads
 * back as text.
 */
package com.bradara.ucl.ui.players.performance.compare;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.helper.ContextHelper;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.ucl.R;
import com.bradara.ucl.databinding.PpCompareStatsRowTitleBinding;
import com.bradara.ucl.rest.barometer.model.PrimaryRankingType;
import com.bradara.ucl.rest.barometer.model.RankingResponse;
import com.bradara.ucl.ui.view.PlayerSelectionView;

import java.util.List;

/**
 * Compares two ranked players side by side: each side is picked in the players selection list (the other side's
 * player preselected), and once both are there their statistics stand in rows and can be shared.
 */
@FragmentWithArgs
public class PlayersCompareBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Request codes set on the selection list as its target request code; the callbacks treat LEFT
     * as the left side and any other code as the right.
     */
    public static final int REQUEST_PLAYER_LEFT = 1;
    public static final int REQUEST_PLAYER_RIGHT = 2;

    /**
     * These views are bound in onViewCreated; before that playerViewLeft is null, which
     * displayPlayers checks.
     */
    public ViewGroup rootView;
    public TextView header;
    public View closeButton;
    public NestedScrollView contentScrollView;
    public TextView vsView;
    public PlayerSelectionView playerViewLeft;
    public PlayerSelectionView playerViewRight;
    public TableLayout statsTable;
    public ImageView shareButton;
    /**
     * Visible only while both sides have a player, GONE otherwise.
     */
    public List<View> compareViews;

    /**
     * Required argument, filled by injectArguments in onCreate; OVERALL picks the generic header,
     * any other type puts its display name into it.
     */
    @Arg(bundler = ParcelerArgsBundler.class)
    public PrimaryRankingType primaryRankingType;
    /**
     * The left side may arrive preselected as an argument; the right side is never an argument and
     * starts empty.
     */
    @Arg(required = false, bundler = ParcelerArgsBundler.class)
    @Nullable
    public RankingResponse.Entry playerEntryLeft;
    @Nullable
    public RankingResponse.Entry playerEntryRight;

    @Nullable
    private Unbinder unbinder;

    /** Shows the sheet again once the selection list it was hidden for has gone. */
    private final FragmentManager.OnBackStackChangedListener selectionClosedListener = new FragmentManager.OnBackStackChangedListener() {
        @Override
        public void onBackStackChanged() {
            // This runs on every back stack change, so it acts only while this sheet is still
            // added and no fragment under the selection tag remains. Removing itself keeps later
            // back stack changes from showing the dialog again.
            if (isAdded() && getParentFragmentManager().findFragmentByTag(SELECTION_TAG) == null) {
                getParentFragmentManager().removeOnBackStackChangedListener(this);
                if (getDialog() != null) {
                    getDialog().show();
                }
            }
        }
    };

    /**
     * Serves both as the list's fragment tag and as its back stack entry name.
     */
    private static final String SELECTION_TAG = "players_compare_selection";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Arg fields from the arguments before onViewCreated reads primaryRankingType.
        PlayersCompareBottomSheetFragmentBuilder.injectArguments(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_player_compare, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        header.setText(primaryRankingType == PrimaryRankingType.OVERALL
                ? getString(R.string.pp_compare_select_player)
                : String.format(getString(R.string.pp_compare_select_player_for_position), getString(primaryRankingType.getDisplayNameStringRes())));
        closeButton.setOnClickListener(v -> dismiss());
        // Each side's list gets the opposite side's player preselected, or none while that side is
        // empty.
        playerViewLeft.setOnClickListener(v -> openSelection(REQUEST_PLAYER_LEFT, playerEntryRight));
        playerViewRight.setOnClickListener(v -> openSelection(REQUEST_PLAYER_RIGHT, playerEntryLeft));
        shareButton.setOnClickListener(v -> share());
        // Draws entries that arrived as arguments or through callbacks before the views were
        // bound.
        displayPlayers();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /** The selection list reports the fresh entry of the player that was preselected there: the other side's. */
    public void onExistingPlayerEntryUpdated(int requestCode, @Nullable RankingResponse.Entry entry) {
        if (entry == null) {
            return;
        }
        // A left request had the right player preselected, so the fresh entry replaces the right
        // one, and the reverse for a right request.
        if (requestCode == REQUEST_PLAYER_LEFT) {
            playerEntryRight = entry;
        } else {
            playerEntryLeft = entry;
        }
        displayPlayers();
    }

    /**
     * The picked entry goes to the side the list was opened for; the other side is kept.
     */
    public void onPlayerEntrySelected(int requestCode, @NonNull RankingResponse.Entry entry) {
        if (requestCode == REQUEST_PLAYER_LEFT) {
            playerEntryLeft = entry;
        } else {
            playerEntryRight = entry;
        }
        displayPlayers();
    }

    private void openSelection(int requestCode, @Nullable RankingResponse.Entry otherSide) {
        BaseActivity activity = ContextHelper.getBaseActivity(getContext());
        // When the context yields no BaseActivity, nothing opens and the sheet stays shown.
        if (activity == null) {
            return;
        }
        PlayersCompareSelectionFragmentBuilder builder = new PlayersCompareSelectionFragmentBuilder(primaryRankingType);
        if (otherSide != null) {
            builder.preSelectedPlayer(otherSide.getPlayer());
        }
        PlayersCompareSelectionFragment selection = builder.build();
        // The request code marks the side the list was opened for.
        selection.setTargetFragment(this, requestCode);
        // The list opens over the screens; the sheet waits hidden until the list has gone.
        if (getDialog() != null) {
            getDialog().hide();
        }
        // The list goes into R.id.fragment_place_rn on the back stack, so back or a pop removes
        // it, and the listener then shows the sheet again.
        getParentFragmentManager().beginTransaction()
                .add(R.id.fragment_place_rn, selection, SELECTION_TAG)
                .addToBackStack(SELECTION_TAG)
                .commit();
        // Registered after commit, which runs the transaction later: when the listener first
        // fires, the list is already found, so the sheet stays hidden.
        getParentFragmentManager().addOnBackStackChangedListener(selectionClosedListener);
    }

    private void displayPlayers() {
        // Before the views are bound, the entries are only stored; onViewCreated draws them.
        if (playerViewLeft == null) {
            return;
        }
        playerViewLeft.setPlayer(playerEntryLeft == null ? null : playerEntryLeft.getPlayer(),
                playerEntryLeft == null ? null : playerEntryLeft.getRank(), PlayerSelectionView.PlayerSide.LEFT);
        playerViewRight.setPlayer(playerEntryRight == null ? null : playerEntryRight.getPlayer(),
                playerEntryRight == null ? null : playerEntryRight.getRank(), PlayerSelectionView.PlayerSide.RIGHT);

        // Rows are rebuilt from scratch on every call, so repeated calls never stack duplicates.
        statsTable.removeAllViews();
        boolean both = playerEntryLeft != null && playerEntryRight != null;
        for (View view : compareViews) {
            view.setVisibility(both ? View.VISIBLE : View.GONE);
        }
        if (!both) {
            return;
        }
        // One row per statistic of the left player, with the right player's value of the same type (or none).
        for (RankingResponse.StatsEntry left : playerEntryLeft.getStatistics()) {
            PpCompareStatsRowTitleBinding row = PpCompareStatsRowTitleBinding.inflate(getLayoutInflater(), statsTable, false);
            row.ppCompareStatsTitle.setText(left.getType().getTitleStringRes());
            row.ppCompareStatsDataLeft.setText(String.valueOf(left.getValue().intValue()));
            RankingResponse.StatsEntry right = findStatistic(playerEntryRight, left);
            row.ppCompareStatsDataRight.setText(right == null ? "-" : String.valueOf(right.getValue().intValue()));
            statsTable.addView(row.getRoot());
        }
    }

    @Nullable
    private static RankingResponse.StatsEntry findStatistic(@NonNull RankingResponse.Entry entry, @NonNull RankingResponse.StatsEntry like) {
        // Returns the first statistic of the same type, or null when the entry has none of it.
        for (RankingResponse.StatsEntry statsEntry : entry.getStatistics()) {
            if (statsEntry.getType() == like.getType()) {
                return statsEntry;
            }
        }
        return null;
    }

    private void share() {
        if (playerEntryLeft == null || playerEntryRight == null) {
            return;
        }
        // The first line is the left name, the vs view's text and the right name, e.g. "A vs B"
        // when that view shows "vs".
        StringBuilder text = new StringBuilder()
                .append(playerEntryLeft.getPlayer().getName()).append(' ').append(vsView.getText()).append(' ')
                .append(playerEntryRight.getPlayer().getName());
        // Each table row is read back as "title: left - right", e.g. "Goals: 5 - 3", so the shared
        // text matches what is shown.
        for (int i = 0; i < statsTable.getChildCount(); i++) {
            PpCompareStatsRowTitleBinding row = PpCompareStatsRowTitleBinding.bind(statsTable.getChildAt(i));
            text.append('\n').append(row.ppCompareStatsTitle.getText()).append(": ")
                    .append(row.ppCompareStatsDataLeft.getText()).append(" - ").append(row.ppCompareStatsDataRight.getText());
        }
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text.toString());
        startActivity(Intent.createChooser(intent, null));
    }
}
