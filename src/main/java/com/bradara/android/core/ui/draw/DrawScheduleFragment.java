package com.bradara.android.core.ui.draw;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.android.core.R;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.component.data.sponsor.SponsorConfigDataModel;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.helper.DrawCardUpdater;
import com.bradara.android.core.helper.DrawWrapper;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.rest.Order;
import com.bradara.android.core.rest.model.draw.DrawDetail;
import com.bradara.android.core.rest.model.draw.DrawTeaser;
import com.bradara.android.core.rest.repository.DrawRepository;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;
import com.bradara.android.core.rest.settings.CoreContent;
import com.bradara.android.core.ui.adapter.SectionHeaderDelegate;
import com.bradara.android.core.ui.base.BaseRefreshableListFragment;
import com.bradara.android.core.ui.view.sponsor.SponsorBarViewModel;
import com.bradara.android.core.ui.view.sponsor.SponsorBarViewModelImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Fragment that shows all draw cards in a single list. When a singleDrawId is provided,
 * the fragment will only show the corresponding card.
 */
@FragmentWithArgs
public class DrawScheduleFragment extends BaseRefreshableListFragment implements DrawCardUpdater.UpdateProvider {
    @Nullable
    public SponsorBarViewModel sponsorBarViewModel;
    @Nullable
    public SponsorConfigDataModel sponsorConfig;

    @Arg(required = false)
    public String singleDrawId;

    //where all draws will be after updating
    public final List<DrawWrapper> drawWrappers = new ArrayList<>();

    //keep track of the positions for the List which are updatable objects, in this case the DrawWrapper
    public final List<Integer> updatableObjectsPositions = new ArrayList<>();

    public DrawScheduleAdapter adapter;

    public Competition competition;

    public DrawCardUpdater drawCardUpdater;

    public SectionHeaderDelegate.SectionHeader pastSectionHeader;
    public SectionHeaderDelegate.SectionHeader upcomingSectionHeader;

    /**
     * This method takes a list of DrawWrapper and separates them into sections, depending on when
     * the draws happen.
     *
     * @param normalizedDraws DrawWrapper array to be separated
     * @return a list containing the timely separated DrawWrappers and the corresponding section titles
     */
    @NonNull
    private List<Object> buildAllItemList(List<DrawWrapper> normalizedDraws) {
        List<Object> itemList = new ArrayList<>();
        List<DrawWrapper> upcoming = new ArrayList<>();
        List<DrawWrapper> past = new ArrayList<>();

        boolean hasLiveDraw = false;
        // Live draws are added first, in input order, ahead of any header.
        for (DrawWrapper draw : normalizedDraws) {
            if (draw.isLive()) {
                itemList.add(draw);
                hasLiveDraw = true;
            } else if (draw.isFinished()) {
                past.add(draw);
            } else {
                upcoming.add(draw);
            }
        }

        //Build list with sections

        if (!upcoming.isEmpty()) {
            // Upcoming draws are sorted by date ascending, so the soonest comes first.
            Collections.sort(upcoming, (drawWrapper, otherDraw) -> drawWrapper.getDate().compareTo(otherDraw.getDate()));
            // Section headers are created once per fragment and reused on every rebuild.
            if (upcomingSectionHeader == null) {
                upcomingSectionHeader = new SectionHeaderDelegate.SectionHeader(getString(R.string.core_lib_draw_schedule_upcoming));
            }
            itemList.add(upcomingSectionHeader);
            itemList.addAll(upcoming);
        }

        if (!past.isEmpty()) {
            // The comparison is negated, so past draws are sorted newest first and index 0 is the
            // most recent.
            Collections.sort(past, (drawWrapper, otherDraw) -> -drawWrapper.getDate().compareTo(otherDraw.getDate()));
            // When no draw is live, the most recent past draw moves to the very top if it finished
            // within the last seven days, and it leaves the past section.
            if (!hasLiveDraw && shouldBeOnTop(past.get(0))) {
                DrawWrapper recentDraw = past.remove(0);
                itemList.add(0, recentDraw);
            }
            if (pastSectionHeader == null) {
                pastSectionHeader = new SectionHeaderDelegate.SectionHeader(getString(R.string.core_lib_draw_schedule_past));
            }
            itemList.add(pastSectionHeader);
            itemList.addAll(past);
        }

        if (sponsorBarViewModel != null) {
            itemList.add(0, sponsorBarViewModel);
        }

        updatableObjectsPositions.clear();

        for (int i = 0; i < itemList.size(); i++) {
            if (itemList.get(i) instanceof DrawWrapper) {
                updatableObjectsPositions.add(i);
            }
        }

        return itemList;
    }

    @NonNull
    private List<Object> buildItemList(List<DrawWrapper> normalizedDraws) {
        // Exactly one draw gets the single-card layout without headers; zero or several use the
        // sectioned layout, and zero yields at most the sponsor bar.
        return normalizedDraws.size() == 1 ? buildSingleItemList(normalizedDraws) : buildAllItemList(normalizedDraws);
    }

    /**
     * For single draw we only want to display a card, no section headers or other additional information
     *
     * @param drawWrappers DrawWrapper array
     * @return list with single draw and updatable positions
     */
    @NonNull
    private List<Object> buildSingleItemList(List<DrawWrapper> drawWrappers) {
        List<Object> list = new ArrayList<>(drawWrappers);
        updatableObjectsPositions.clear();
        if (sponsorBarViewModel != null) {
            list.add(0, sponsorBarViewModel);
        }
        // The single draw is the last item: index 1 with a sponsor bar, index 0 without one.
        updatableObjectsPositions.add(list.size() - 1);
        return list;
    }

    /**
     * Loads the data for all draws for specific competition
     * @param cacheControl data loading strategy, if data is loaded from cache or from network
     */
    private void loadAllDraws(RequestHelper.CacheControl cacheControl) {
        DrawRepository.loadAllDraws(cacheControl, getContext(), Order.DESC, new RepositoryCallback<List<DrawTeaser>>() {
            @Override
            public void failure(RepositoryError error) {
                // Responses that arrive after the fragment is detached are ignored.
                if (!isAdded()) {
                    return;
                }
                onLoadingFailed();
            }

            @Override
            public void success(List<DrawTeaser> data) {
                if (!isAdded()) {
                    return;
                }
                updateContent(data);
            }
        });
    }

    /**
     * Loads the data for a single draw for specific competition
     * @param cacheControl data loading strategy, if data is loaded from cache or from network
     * @param drawId the draw id for the draw that we want to load
     */
    private void loadSingleDraw(RequestHelper.CacheControl cacheControl, String drawId) {
        DrawRepository.loadDraw(cacheControl, getContext(), drawId, new RepositoryCallback<DrawDetail>() {
            @Override
            public void failure(RepositoryError error) {
                if (!isAdded()) {
                    return;
                }
                onLoadingFailed();
            }

            @Override
            public void success(DrawDetail data) {
                if (!isAdded()) {
                    return;
                }
                updateContent(data);
            }
        });
    }

    private boolean shouldBeOnTop(DrawWrapper drawWrapper) {
        if (drawWrapper.isLive()) {
            return true;
        }
        long difference = new Date().getTime() - drawWrapper.getDate().getTime();
        // Seven days is 7*24*60*60*1000 = 604,800,000 ms, which still fits in an int. A future
        // date gives a negative difference and is not moved to the top.
        return difference > 0 && difference <= 7 * 24 * 60 * 60 * 1000; //Draw took place less than 7 days ago
    }

    /**
     * Updates the elements from the adapter, the cards corresponding to the single draw
     * @param data The DrawTeaser array, in this case only one draw
     */
    private void updateContent(DrawTeaser data) {
        updateContent(Collections.singletonList(data));
    }

    @Override
    public void loadData(RequestHelper.CacheControl cacheControl) {
        // A non-empty singleDrawId selects the single-draw request; null or empty loads all draws.
        if (!TextUtils.isEmpty(singleDrawId)) {
            loadSingleDraw(cacheControl, singleDrawId);
        } else {
            loadAllDraws(cacheControl);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments must be injected here, before loadData reads singleDrawId.
        DrawScheduleFragmentBuilder.injectArguments(this);

        showToolbar = false;
        competition = UefaCoreConfiguration.get().getCurrentCompetition();
    }

    /**
     * Gets the DrawWrapper for a specific position from the items presented in the adapter
     * @param position The position of the draw in the list, corresponding to other updatable elements from the adapter
     * @return DrawWrapper containing all information that a draw card needs to function
     */
    @Override
    public DrawWrapper getDraw(int position) {
        // Returns null past the end of the list or for items that are not draws, such as headers
        // or the sponsor bar. The position must not be negative.
        if (adapter != null && adapter.getItems() != null && adapter.getItems().size() > position &&
                adapter.getItems().get(position) instanceof DrawWrapper) {
            return (DrawWrapper) adapter.getItems().get(position);
        } else {
            return null;
        }
    }

    @Override
    public List<Integer> getDrawPositions() {
        // Returns the live list, not a copy; each list build clears and refills it.
        return updatableObjectsPositions;
    }

    @Override
    public void onDrawUpdated(int position) {
        if (adapter != null && adapter.getItems() != null && adapter.getItems().size() > position &&
                adapter.getItems().get(position) instanceof DrawWrapper) {
            //position of a updatable object (DrawWrapper) from the adapter
            DrawWrapper draw = (DrawWrapper) adapter.getItems().get(position);

            adapter.notifyItemChanged(position);


            //if the updated draw card needs to move to or away from the top of the list, rebuild the list
            int topPosition = sponsorBarViewModel != null ? 1 : 0;
            if ((position != topPosition && shouldBeOnTop(draw)) || (position == topPosition && !shouldBeOnTop(draw))) {
                List<Object> allItems = buildItemList(drawWrappers);

                adapter.setItemsAnimated(allItems);

                // Only a card moving up to the top scrolls the list to index 0; a card leaving
                // the top does not scroll.
                if(getRecyclerViewLayoutManager() != null && position != topPosition){
                    getRecyclerViewLayoutManager().scrollToPosition(0);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Updates stop while the fragment is paused and restart in onResume.
        if (drawCardUpdater != null) {
            drawCardUpdater.stopUpdater();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (drawCardUpdater != null && getActivity() != null) {
            drawCardUpdater.startUpdater(getActivity(), getRecyclerViewLayoutManager());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // The adapter and updater survive view recreation, so the initial load runs only when the
        // updater is first created.
        if (adapter == null) {
            boolean isForSingleDraw = !TextUtils.isEmpty(singleDrawId);
            adapter = new DrawScheduleAdapter(isForSingleDraw);
        }
        if (drawCardUpdater == null) {
            drawCardUpdater = new DrawCardUpdater(this);
            loadInitialData();
        }

        sponsorConfig = UefaCoreConfiguration.get().getSettingsContentProvider().getSponsorConfigForType(getContext(), CoreContent.Type.MATCHES_DRAWS);
        sponsorBarViewModel = SponsorBarViewModelImpl.from(sponsorConfig);

        SimpleItemAnimator itemAnimator = new DefaultItemAnimator();
        // Change animations are off, so cards updated through notifyItemChanged rebind in place
        // without a crossfade.
        itemAnimator.setSupportsChangeAnimations(false);
        recyclerView.setItemAnimator(itemAnimator);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The presented-by impression is tracked only once the list has content.
        if(isVisibleToUser && sponsorBarViewModel != null && adapter.getItemCount() > 0){
            trackPresentedBy(sponsorBarViewModel);
        }
    }

    /**
     * Update adapter content, this should create the items that need to appear in the adapter
     * @param data draw teaser objects loaded into the adapter
     */
    private void updateContent(List<DrawTeaser> data) {
        // If the activity is gone, the list is cleared and no draws are shown.
        drawWrappers.clear();
        if(getActivity() != null) {
            drawWrappers.addAll(DrawWrapper.create(getActivity(), data));
        }

        // we need to separate the draws into past and upcoming
        adapter.setItems(buildItemList(drawWrappers));
        onLoadingCompleted();

        if(sponsorBarViewModel != null && adapter.getItemCount() > 0){
            trackPresentedBy(sponsorBarViewModel);
        }
    }
}
