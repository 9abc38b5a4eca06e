/*
 * Shows live group draw results in a horizontal pager with one fragment page per group, sized tall
 * enough for the group's rows. displayResult builds a new adapter over the DrawResult, restores
 * the page index kept in currentItem and then sets the pager height. onViewRecycled saves the
 * index and detaches the adapter, so the index survives reuse of the holder.
 */
package com.bradara.android.core.ui.draw.detail;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.rest.model.draw.DrawGroup;
import com.bradara.android.core.rest.model.draw.DrawResult;
import com.bradara.android.core.rest.model.draw.DrawTeamSlot;
import com.bradara.android.core.ui.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DrawDetailLiveGroupResultViewHolder extends BaseViewHolder {

    @BindView(R.id.draw_view_pager)
    public ViewPager drawViewPager;

    /**
     * Page index carried across recycling: written in onViewRecycled and read back in
     * displayResult.
     */
    public int currentItem = 0;

    public DrawDetailLiveGroupResultViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Height is one row per entry, where a row is the logo size plus a half padding above and
     * below. Example: a 40px logo and 8px half padding give 56px rows, so 6 entries set 336px.
     */
    public static void calculateAndSetDrawGroupHeight(View viewPager, int numberOfEntriesInGroup) {
        ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
        Resources resources = viewPager.getContext().getResources();
        int logoSize = resources.getDimensionPixelSize(R.dimen.draw_detail_result_team_logo_size);
        int verticalPadding = logoSize + (resources.getDimensionPixelSize(R.dimen.card_half_padding) * 2);
        layoutParams.height = verticalPadding * numberOfEntriesInGroup;
        viewPager.setLayoutParams(layoutParams);
    }

    @NonNull
    public static DrawDetailLiveGroupResultViewHolder create(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.draw_results, parent, false);
        return new DrawDetailLiveGroupResultViewHolder(view);
    }

    /**
     * Slot orders are 1-based and must lie in 1..numberOfEntriesInGroup, or set throws
     * IndexOutOfBoundsException. Positions no slot claims keep a blank DrawTeamSlot, and a later
     * slot with the same order replaces an earlier one. For example, 4 entries with orders 3 and 1
     * give [order 1, blank, order 3, blank].
     */
    public static void initiateGroupResultView(RecyclerView recyclerView, List<DrawTeamSlot> drawTeamSlots, int numberOfEntriesInGroup, TextView groupName, String name) {
        DrawTeamGroupAdapter drawTeamGroupAdapter = new DrawTeamGroupAdapter();
        List<DrawTeamSlot> drawTeamSlotList = new ArrayList<>();
        for (int i = 0; i < numberOfEntriesInGroup; i++) {
            drawTeamSlotList.add(new DrawTeamSlot());
        }

        for (DrawTeamSlot drawTeamSlot : drawTeamSlots) {
            drawTeamSlotList.set(drawTeamSlot.getOrder() - 1, drawTeamSlot);
        }
        drawTeamGroupAdapter.setItemList(drawTeamSlotList);
        recyclerView.setAdapter(drawTeamGroupAdapter);
        groupName.setText(name);
    }

    public void displayResult(FragmentManager supportFragmentManager, DrawResult drawResult) {
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(supportFragmentManager, drawResult);
        drawViewPager.setAdapter(viewPagerAdapter);
        drawViewPager.setPageMargin(getContext().getResources().getDimensionPixelSize(R.dimen.draw_view_pager_page_margin));
        // Keeps two pages on each side of the current one alive.
        drawViewPager.setOffscreenPageLimit(2);
        // Skips a saved index that a result with fewer groups cannot show.
        if (viewPagerAdapter.getCount() > currentItem) {
            drawViewPager.setCurrentItem(currentItem);
        }
        // Two rows are added to the entry count, so a 4-entry group sizes the pager for 6 rows.
        calculateAndSetDrawGroupHeight(drawViewPager, drawResult.getNumberOfEntriesInGroup() + 2);
    }

    @Override
    public void onViewRecycled() {
        currentItem = drawViewPager.getCurrentItem();
        drawViewPager.setAdapter(null);
        super.onViewRecycled();
    }

    public static class ViewPagerAdapter extends FragmentStatePagerAdapter {

        public final DrawResult drawResult;

        public ViewPagerAdapter(FragmentManager fm, DrawResult drawResult) {
            super(fm);
            this.drawResult = drawResult;
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets its group's slots, name and index, plus the total group count and the
            // shared entry count.
            return new DrawGroupFragmentBuilder(drawResult.getGroups().get(position).getDrawTeamSlots(), drawResult.getGroups().size(), drawResult.getGroups().get(position).getGroupName(), drawResult.getNumberOfEntriesInGroup(), position).build();
        }

        @Override
        public int getCount() {
            return drawResult.getGroups().size();
        }
    }
}
