/*
 * Abstract base for a tabbed statistics hub that shows one pager page per Statistic.Type returned
 * by getTypeList for the current phase. onViewCreated calls the subclass's setupViewPagerAdapter;
 * in the player hub, that method builds adapter and then calls onViewPagerAdapterSetupFinished.
 * That method attaches the adapter to the pager and tab layout and selects a tab. The selected tab
 * is held in currentSelectedTab. The optional type argument overrides it, onPause captures the
 * pager position, and the state saver carries it across recreation. While the fragment is resumed,
 * a page listener reports each shown page for tracking, using the string resource set by the
 * subclass.
 */
package com.bradara.android.core.ui.statistics.detail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.R;
import com.bradara.android.core.helper.TealiumHelper;
import com.bradara.android.core.rest.model.CompetitionPhase;
import com.bradara.android.core.rest.model.Statistic;
import com.bradara.android.core.ui.adapter.TrackableFragmentPagerAdapter;
import com.bradara.android.core.ui.base.BaseFragment;
import com.bradara.android.core.ui.view.ViewPagerCustomStateSaving;

import icepick.State;

import java.util.List;

public abstract class BaseTypeStatisticsHubFragment extends BaseFragment {

    @Arg(bundler = ParcelerArgsBundler.class) CompetitionPhase phase;
    /**
     * Optional argument. When present, it picks the opening tab in onViewPagerAdapterSetupFinished
     * and replaces any restored tab index.
     */
    @Arg(bundler = ParcelerArgsBundler.class, required = false) Statistic.Type type;

    @BindView(R.id.view_pager) protected ViewPagerCustomStateSaving viewPager;

    /**
     * Index of the tab to show. It is written by onPause and by the type argument, and applied
     * when the adapter is attached.
     */
    @State int currentSelectedTab = 0;

    /**
     * Passed to getString for tracking. It stays 0 until setTrackingStringResource is called, so
     * subclasses set it in onCreate, before onResume first fires the listener.
     */
    @StringRes private int trackingStringResource;

    protected TypeStatisticsHubPagerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is inherited from BaseFragment. The pager is wired to tabs only if tabLayout is
        // non-null later.
        showTabLayout = true;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tabbed_with_pager, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setBackgroundResource(R.drawable.bg_statistics_id);
        setupViewPagerAdapter();
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.ic_backbutton);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        viewPager.addOnPageChangeListener(trackingListener);
        // Adding the listener does not report the page already on screen, so the listener is
        // called directly to track it on every resume.
        trackingListener.onPageSelected(viewPager.getCurrentItem());
    }

    @Override
    public void onPause() {
        super.onPause();
        if (viewPager != null) {
            // Keeps the visible page so that state saving and the next adapter setup return to it.
            currentSelectedTab = viewPager.getCurrentItem();
            viewPager.removeOnPageChangeListener(trackingListener);
        }
    }

    protected abstract void setupViewPagerAdapter();

    protected abstract List<Statistic.Type> getTypeList(CompetitionPhase phase);

    public void setTrackingStringResource(@StringRes int trackingStringResource) {
        this.trackingStringResource = trackingStringResource;
    }

    private final ViewPager.OnPageChangeListener trackingListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // Skips tracking when there is no adapter or the position is out of range. For
            // example, with three types, position 3 is ignored.
            if (adapter != null && adapter.getCount() > position) {
                TealiumHelper.trackScreenTitle(getActivity(),
                        getString(R.string.tracking_screen_statisticsdetail),
                        getString(trackingStringResource),
                        adapter.getTracking(position));
            }
        }
    };

    /**
     * Its pages mirror typeList, which is taken once from getTypeList at construction. Subclasses
     * supply getItem. Both the tracking name and the tab title come from the Statistic.Type at the
     * position.
     */
    abstract class TypeStatisticsHubPagerAdapter extends TrackableFragmentPagerAdapter {

        final List<Statistic.Type> typeList;

        TypeStatisticsHubPagerAdapter() {
            super(BaseTypeStatisticsHubFragment.this.getChildFragmentManager());
            typeList = getTypeList(phase);
        }

        @Override
        public String getTracking(int position) {
            return typeList.get(position).toString();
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

    protected void onViewPagerAdapterSetupFinished() {
        if (type != null) {
            // indexOf returns -1 when type is not in the current phase's list. For example, with
            // types [A, B, C] and type C, the tab index is 2.
            currentSelectedTab = indexOf(type);
        }

        // Without a tab layout or an adapter, nothing is attached and currentSelectedTab is not
        // applied to the pager.
        if (tabLayout != null && adapter != null) {
            viewPager.setAdapter(adapter);
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            tabLayout.setupWithViewPager(viewPager);
            viewPager.setCurrentItem(currentSelectedTab);
        }
    }

    private int indexOf(Statistic.Type type) {
        // Calls getTypeList again rather than reading adapter.typeList, so the index lines up with
        // the tabs only if the subclass returns the same order each time.
        return getTypeList(phase).indexOf(type);
    }

}
