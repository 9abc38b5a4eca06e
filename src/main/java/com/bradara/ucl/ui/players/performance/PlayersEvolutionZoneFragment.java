/*
 * Screen listing a player evolution ranking. It loads evolution data for the selected ranking
 * type, builds a list of header, optional ad and response, and hands that list to
 * PlayersEvolutionZoneAdapter. The header reports a new ranking through onRankingChanged, which
 * stores the type, shows the spinner and reloads. The ad model comes from the players sponsor
 * config each time the view is created, while the adapter is kept across view recreation. Resume,
 * pause and view destruction are forwarded to the adapter.
 */
package com.bradara.ucl.ui.players.performance;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.component.data.sponsor.SponsorConfigDataModel;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.helper.TealiumHelper;
import com.bradara.android.core.rest.settings.CoreContent;
import com.bradara.android.core.ui.base.BaseRefreshableListFragment;
import com.bradara.android.core.ui.view.ad.UefaAdViewModel;
import com.bradara.android.core.ui.view.ad.UefaAdViewModelImpl;
import com.bradara.android.core.util.Animator;
import com.bradara.ucl.R;
import com.bradara.ucl.rest.barometer.BarometerRestClientProvider;
import com.bradara.ucl.rest.barometer.model.EvolutionResponse;
import com.bradara.ucl.rest.barometer.model.PrimaryRankingType;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

@FragmentWithArgs
public class PlayersEvolutionZoneFragment extends BaseRefreshableListFragment implements HeaderAdapterDelegate.RankingChangeListener {

    /**
     * This static header is shared by every instance of this fragment and is changed in place
     * before each list is built.
     */
    public static final HeaderAdapterDelegate.HeaderItem HEADER_ITEM = new HeaderAdapterDelegate.HeaderItem();
    /**
     * When no argument is supplied, the type stays OVERALL.
     */
    @Arg(required = false, bundler = ParcelerArgsBundler.class) public PrimaryRankingType currentRankingType = PrimaryRankingType.OVERALL;
    @Arg(required = false) public String sourcePageTracking = null;

    public PlayersEvolutionZoneAdapter adapter;
    @Nullable public UefaAdViewModel adViewModel;

    @Override
    public void loadData(final RequestHelper.CacheControl cacheControl) {
        // OVERALL is sent as a null ranking, and any other type is passed as it is.
        final PrimaryRankingType ranking = PrimaryRankingType.OVERALL.equals(currentRankingType) ? null : currentRankingType;
        BarometerRestClientProvider.with(getContext())
            .loadFullEvolution(cacheControl, ranking, 10, new Callback<EvolutionResponse>() {
                @Override
                public void success(EvolutionResponse evolutionResponse, Response response) {
                    // The response can arrive after the fragment is detached, and the result is
                    // then dropped.
                    if (!isAdded()) return;
                    // The item order is header, then ad if present, then response. With an ad,
                    // that gives three items: [header, ad, response].
                    List<Object> itemList = buildDefaultContentList();
                    if (adViewModel != null) {
                        itemList.add(adViewModel);
                    }
                    itemList.add(evolutionResponse);
                    updateAdapter(itemList);
                    onLoadingCompleted();
                }

                @Override
                public void failure(RetrofitError error) {
                    if (!isAdded()) return;
                    onLoadingFailed();
                }
            });
    }

    private List<Object> buildDefaultContentList() {
        // The current type is written into the shared header before it is added, so the header
        // displays the ranking that was just loaded.
        HEADER_ITEM.setCurrentPrimaryRankingType(currentRankingType);
        List<Object> itemList = new ArrayList<>();
        itemList.add(HEADER_ITEM);
        return itemList;
    }

    private void loadDataAfterChange() {
        // The fragment is marked as loading and the list is swapped for the spinner before a
        // request with default cache control goes out.
        isLoading = true;
        Animator.crossFadeViews(swipeRefreshLayout, loadingSpinner);
        loadData(RequestHelper.CacheControl.DEFAULT);
    }

    private void updateAdapter(List<Object> items) {
        // The first fill is set without animation, and later fills animate through
        // setItemsAnimated, which also refreshes row 0.
        if (adapter.getItemCount() == 0) {
            adapter.setItems(items);
        } else {
            adapter.setItemsAnimated(items);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setBackgroundResource(R.drawable.bg_players_hub);
        // A banner ad model is built only when both a PLAYERS sponsor config and its banner config
        // exist.
        SponsorConfigDataModel sponsorConfig = UefaCoreConfiguration.get().getSettingsContentProvider().getSponsorConfigForType(getContext(), CoreContent.Type.PLAYERS);
        if (sponsorConfig != null && sponsorConfig.getBannerConfig() != null) {
            adViewModel = UefaAdViewModelImpl.forBanner(sponsorConfig.getBannerConfig().getAdUnitId(), sponsorConfig.getBannerConfig().getFirstbannerTargetingPos());
        } else {
            adViewModel = null;
        }
        // The adapter is created once per fragment instance and reused when the view is recreated.
        // Its ad delegate reflects the ad model present when it was built.
        if (adapter == null) {
            adapter = new PlayersEvolutionZoneAdapter(this, adViewModel);
        } else if (adapter.adViewAdapterDelegate == null) {
            // A kept adapter built without an ad model cannot show an ad row.
            adViewModel = null;
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle(getString(R.string.players_evolution_ranking));
        TealiumHelper.trackScreenTitle(getContext(), getString(R.string.tracking_screen_evolution_zone), sourcePageTracking);
        // adapter is set in onViewCreated, which runs before onResume.
        adapter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        adapter.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        adapter.onDestroyView();
    }

    @Override
    public void onRankingChanged(PrimaryRankingType newRankingType) {
        // The type is stored first, so the reload and the header both use the new value.
        currentRankingType = newRankingType;
        loadDataAfterChange();
        TealiumHelper.trackEventTitle(getContext(), getString(R.string.tracking_players), newRankingType.name());
    }
}
