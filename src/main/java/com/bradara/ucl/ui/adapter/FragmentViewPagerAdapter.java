/*
 * Feeds a pager from three parallel lists of fragments, titles and tracking names, which
 * addFragment keeps at the same index. Item ids are offset by baseId, so fragments added after
 * clear get ids that were never used before. getItemPosition reports POSITION_NONE for fragments
 * that are no longer in the list.
 */
package com.bradara.ucl.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentViewPagerAdapter extends FragmentPagerAdapter {

    protected final List<Fragment> fragmentList = new ArrayList<>();
    private final List<String> trackingList = new ArrayList<>();
    private final List<String> fragmentTitleList = new ArrayList<>();
    /**
     * FragmentPagerAdapter tags fragments in the FragmentManager by item id, so reusing an old id
     * would bring back the old fragment instead of the new one.
     */
    private long baseId = 0;

    public FragmentViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Null for pages added without a title.
        return fragmentTitleList.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public long getItemId(int position) {
        return baseId + position;
    }

    @Override
    public int getItemPosition(Object object) {
        int index = fragmentList.indexOf(object);
        // POSITION_NONE lets the pager drop pages whose fragment was removed by clear.
        return index >= 0 ? index : POSITION_NONE;
    }

    public String getTracking(int position) {
        return trackingList.get(position);
    }

    public void addFragment(String title, String tracking, Fragment fragment) {
        fragmentTitleList.add(title);
        trackingList.add(tracking);
        fragmentList.add(fragment);
        notifyDataSetChanged();
    }

    public void addFragment(Fragment fragment) {
        addFragment(null, null, fragment);
    }

    public boolean containsPageWithTitle(String desiredTitle) {
        for (String title : fragmentTitleList) {
            if (title != null && title.equals(desiredTitle)) {
                return true;
            }
        }
        return false;
    }

    public void clear() {
        // With three fragments, ids 0 to 2 were used, so baseId becomes 3 and the next page added
        // gets id 3.
        baseId += fragmentList.size();
        fragmentTitleList.clear();
        trackingList.clear();
        fragmentList.clear();
        notifyDataSetChanged();
    }
}
