/*
 * Base for tabbed statistics hubs that show one pager page per statistic type of a phase, with
 * tabs linked to the pager and each selected page sent to tracking. A subclass supplies
 * getTypeList and setupViewPagerAdapter, and must assign adapter before calling
 * onViewPagerAdapterSetupFinished, which leaves the pager untouched while adapter or tabLayout is
 * null. The selected tab is saved in onPause and restored on the next setup. An optional type
 * argument picks the starting tab once.
 */
package com.bradara.ucl.ui.statistics.detail;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.TealiumHelper;
import com.bradara.ucl.rest.model.CompetitionPhase;
import com.bradara.ucl.rest.model.Statistic;
import com.bradara.ucl.ui.adapter.TrackableFragmentPagerAdapter;
import com.bradara.ucl.ui.base.BaseFragment;
import com.bradara.ucl.ui.view.ViewPagerCustomStateSaving;

import java.util.List;

public abstract class BaseTypeStatisticsHubFragment extends BaseFragment {

    @Arg(bundler = ParcelerArgsBundler.class) CompetitionPhase phase;

    @Arg(bundler = ParcelerArgsBundler.class, required = false) Statistic.Type type;

    /**
     * Tab to select on the next onViewPagerAdapterSetupFinished; it is updated from the pager in
     * onPause.
     */
    int currentSelectedTab = 0;

    protected TypeStatisticsHubPagerAdapter adapter;
    protected ViewStub toolbarStub;
    protected ViewPagerCustomStateSaving viewPager;

    /**
     * Must be set through setTrackingStringResource before any page is tracked, since the tracking
     * listener passes it to getString.
     */
    private int trackingStringResource;

    /**
     * Pager adapter driven by typeList: the count, page titles and tracking labels all come from
     * that one list, so page i always stands for typeList.get(i). As an inner class it reads phase
     * in its constructor, so phase must already be set when it is created.
     */
    protected abstract class TypeStatisticsHubPagerAdapter extends TrackableFragmentPagerAdapter {

        protected final List<Statistic.Type> typeList;

        public TypeStatisticsHubPagerAdapter() {
            // Uses the child fragment manager, so the page fragments are managed inside this
            // fragment.
            super(getChildFragmentManager());
            typeList = getTypeList(phase);
        }

        @Override
        public String getTracking(int i) {
            return typeList.get(i).toString();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(typeList.get(position).getTitleStringRes());
        }

        @Override
        public int getCount() {
            return typeList.size();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTabLayout = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tabbed_with_pager, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (toolbarStub != null) {
            // Set toolbar for fragment with partner slot
            toolbarStub.setLayoutResource(R.layout.sponsor_banner_stats);
            // The layout resource is set before inflate, because inflate uses whichever layout the
            // stub holds at that moment.
            toolbarStub.inflate();
            toolbarStub.setVisibility(View.VISIBLE);
        }

        setupViewPagerAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is added on every resume and removed on every pause, so it is registered
        // once at a time. The direct onPageSelected call tracks the page already showing, which
        // the listener would not report on its own.
        viewPager.addOnPageChangeListener(trackingListener);
        trackingListener.onPageSelected(viewPager.getCurrentItem());
    }

    @Override
    public void onPause() {
        super.onPause();
        if (viewPager != null) {
            // Saves the tab before the listener is detached, so the next
            // onViewPagerAdapterSetupFinished restores it.
            currentSelectedTab = viewPager.getCurrentItem();
            viewPager.removeOnPageChangeListener(trackingListener);
        }
    }

    public void setTrackingStringResource(int trackingStringResource) {
        this.trackingStringResource = trackingStringResource;
    }

    protected void onViewPagerAdapterSetupFinished() {
        // A requested type overrides the tab on the first setup only, so later setups keep the
        // remembered tab. indexOf gives -1 when the type is not in this phase's list.
        if (type != null) {
            currentSelectedTab = indexOf(type);
            type = null;
        }
        if (tabLayout != null && adapter != null) {
            viewPager.setAdapter(adapter);
            // scrollable tab mode
            tabLayout.setTabMode(0);
            // The pager gets its adapter before the tabs are linked, because setupWithViewPager
            // builds the tabs from that adapter's page titles.
            tabLayout.setupWithViewPager(viewPager);
            viewPager.setCurrentItem(currentSelectedTab);
        }
    }

    protected abstract void setupViewPagerAdapter();

    protected abstract List<Statistic.Type> getTypeList(CompetitionPhase phase);

    /**
     * Searches a fresh getTypeList(phase) result rather than the adapter's typeList, so both lists
     * must have the same order for the index to match a tab.
     */
    private int indexOf(Statistic.Type type) {
        return getTypeList(phase).indexOf(type);
    }

    /**
     * Tracks a page only when position is below the adapter's count, so a call made before adapter
     * is set, or with a position past the end, is ignored. Each tracked page sends the statistics
     * detail screen name, the hub name and the type label.
     */
    private final ViewPager.f_2 trackingListener = new ViewPager.j() {
        @Override
        public void onPageSelected(int position) {
            if (adapter != null && adapter.getCount() > position) {
                TealiumHelper.trackScreenTitle(getString(R.string.tracking_screen_statisticsdetail),
                        getString(trackingStringResource), adapter.getTracking(position));
            }
        }
    };
}
