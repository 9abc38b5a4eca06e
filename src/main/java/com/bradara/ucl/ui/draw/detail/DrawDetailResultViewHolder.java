/*
 * Shows a draw result as a pager with one page per group, where each page is a fragment built by
 * the inner adapter. The selected page is kept in currentItem across rebinds of the same holder.
 * Two static helpers are shared with DrawDetailGroupFinishedViewHolder: one sets a view's height
 * from a team count, and the other turns ordered DrawTeam entries into the team slots of a group
 * list.
 */
package com.bradara.ucl.ui.draw.detail;

import android.support.v4.b.ab;
import android.support.v4.b.q;
import android.support.v4.b.v;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.DrawResult;
import com.bradara.ucl.rest.model.DrawTeam;
import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.android.core.ui.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DrawDetailResultViewHolder extends BaseViewHolder {

    ViewPager drawViewPager;

    /**
     * Updated by the page listener and restored on the next bind; because it belongs to the
     * holder, a holder reused for another result also opens on this page when that result has
     * enough pages.
     */
    int currentItem = 0;

    public DrawDetailResultViewHolder(View itemView) {
        super(itemView);
    }

    public static DrawDetailResultViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.draw_results, parent, false);
        return new DrawDetailResultViewHolder(view);
    }

    public void displayResult(v fragmentManager, DrawResult drawResult) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(fragmentManager, drawResult);
        drawViewPager.setAdapter(adapter);

        drawViewPager.setPageMargin(
                getContext().getResources().getDimensionPixelSize(R.dimen.draw_view_pager_page_margin)
        );

        // Keeps up to two pages on each side of the visible one alive, so nearby groups are not
        // rebuilt while swiping.
        drawViewPager.setOffscreenPageLimit(2);

        // E.g. a saved page 3 is not applied when the new result has only two groups, since index
        // 3 would be out of range.
        if (drawViewPager.getAdapter().getCount() > currentItem) {
            drawViewPager.setCurrentItem(currentItem);
        }

        // Clearing first stops each rebind from adding one more listener to the same pager.
        drawViewPager.clearOnPageChangeListeners();
        drawViewPager.addOnPageChangeListener(new ViewPager.f_2() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentItem = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        calculateAndSetDrawGroupHeight(drawViewPager, drawResult.getNumberOfTeams());
    }

    /**
     * The height covers one row more than the team count, plus a fixed offset; e.g. four teams
     * with a 40px row and a 16px offset give 5 × 40 + 16 = 216px.
     */
    public static void calculateAndSetDrawGroupHeight(View view, int numberOfTeams) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = (numberOfTeams + 1)
                * view.getContext().getResources().getDimensionPixelSize(R.dimen.draw_view_pager_item_height)
                + view.getContext().getResources().getDimensionPixelSize(R.dimen.draw_view_pager_height_offset);
        view.setLayoutParams(params);
    }

    public static void initiateGroupResultView(
            RecyclerView recyclerView, List<DrawTeam> teamList, int numberOfTeams, TextView groupNameTextView,
            String groupName) {
        DrawTeamGroupAdapter adapter = new DrawTeamGroupAdapter();
        List<TeamTeaser> teamTeaserList = new ArrayList<>();

        // Slots are prefilled with empty teams so that undrawn positions still show a row.
        for (int i = 0; i < numberOfTeams; i++) {
            teamTeaserList.add(new TeamTeaser());
        }

        for (DrawTeam team : teamList) {
            // Orders are 1-based: with four slots and teams of order 1 and 3, slots 0 and 2 are
            // filled and slots 1 and 3 stay empty. An order outside 1 to numberOfTeams throws from
            // set, and a repeated order keeps the later team.
            teamTeaserList.set(team.getOrder() - 1, team.getTeam());
        }

        adapter.setItemList(teamTeaserList);
        recyclerView.setAdapter(adapter);

        groupNameTextView.setText(groupName);
    }

    private class ViewPagerAdapter extends ab {

        private final DrawResult drawResult;

        public ViewPagerAdapter(v fragmentManager, DrawResult drawResult) {
            super(fragmentManager);
            this.drawResult = drawResult;
        }

        /**
         * Each page receives its group's team list, the total group count, the group name at the
         * same index, the team count and its own position, so getGroupNames needs at least as many
         * entries as getTeamLists.
         */
        @Override
        public q getItem(int position) {
            return new DrawGroupFragmentBuilder(
                            drawResult.getTeamLists().get(position),
                            drawResult.getTeamLists().size(),
                            drawResult.getGroupNames().get(position),
                            drawResult.getNumberOfTeams(),
                            position
                    ).build();
        }

        @Override
        public int getCount() {
            return drawResult.getTeamLists().size();
        }
    }
}
