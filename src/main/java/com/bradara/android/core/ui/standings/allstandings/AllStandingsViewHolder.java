/*
 * Shows a card holding a horizontal, snapping carousel of group standings, with a button that
 * opens the full standings screen. Each bind installs a new layout manager and an
 * AllStandingsItemAdapter. The padding decoration is added only on the first bind.
 */
package com.bradara.android.core.ui.standings.allstandings;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.ui.standings.AllStandingsFragmentBuilder;
import com.bradara.android.core.util.GridPaddingItemDecoration;
import com.bradara.ucl.R;

public class AllStandingsViewHolder extends BaseViewHolder {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.card_all_standings_all_groups)
    TextView allStandingsButton;
    @BindDimen(R.dimen.base_padding_half)
    int baseHalfPadding;
    /**
     * There is one snap helper per holder, so cards settle centred after a fling.
     */
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    /**
     * The decoration is created once, with a size taken from the first wrapper ever bound. Later
     * wrappers with a different number of groups reuse it unchanged.
     */
    private GridPaddingItemDecoration gridPaddingItemDecoration;

    private AllStandingsViewHolder(View itemView) {
        super(itemView);
    }

    public static AllStandingsViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(com.bradara.android.core.R.layout.card_all_standings, parent, false);
        return new AllStandingsViewHolder(view);
    }

    public void bind(AllStandingsWrapper wrapper) {
        // Without this guard, every rebind would add one more decoration, and the padding would
        // stack up.
        if (gridPaddingItemDecoration == null) {
            gridPaddingItemDecoration = new GridPaddingItemDecoration(wrapper.getGroupStandingsList().size(),
                    wrapper.getGroupStandingsList().size(), baseHalfPadding);
            recyclerView.addItemDecoration(gridPaddingItemDecoration);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new AllStandingsItemAdapter(getContext(), wrapper.getGroupStandingsList()));
        // Nested scrolling is switched off so that the horizontal list does not scroll together
        // with the outer list.
        recyclerView.setNestedScrollingEnabled(false);
        snapHelper.attachToRecyclerView(recyclerView);
        // The competition is looked up when the button is tapped. A tap with no activity or no
        // competition does nothing.
        allStandingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseActivity baseActivity = getBaseActivity();
                Competition competition = getCompetition();
                if (baseActivity != null && competition != null) {
                    baseActivity.addContentFragment(new AllStandingsFragmentBuilder(competition).build());
                }
            }
        });
    }
}
