/*
 * Shows the hospitality hub as a refreshable list. loadData fetches hub items from
 * HospitalityService, gives them to a SpectatorAdapter and remembers the first MatchWrapper among
 * them. While resumed, the fragment subscribes to MatchProvider and marks that match as the
 * visible detail, so live updates arrive through onMatchUpdated and replace that row in place. The
 * view binding and the toolbar spacing decoration live only between view creation and destruction.
 * onViewCreated must run before loading, because it obtains the provider and attaches the adapter.
 */
package com.bradara.ucl.ui.hospitality.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.bradara.android.core.component.spectator.SpectatorItemDecoration
import com.bradara.android.core.helper.MatchProvider
import com.bradara.android.core.helper.MatchWrapper
import com.bradara.android.core.helper.RequestHelper
import com.bradara.android.core.ui.base.BaseRefreshableListFragment
import com.bradara.android.core.ui.base.ToolbarSpaceItemDecoration
import com.bradara.ucl.R
import com.bradara.ucl.databinding.HospitalityHubFragmentBinding
import com.bradara.ucl.rest.hospitality.v2.HospitalityService
import com.bradara.ucl.ui.hospitality.HospitalityTrackingHelper
import com.bradara.ucl.ui.hospitality.v2.adapter.SpectatorAdapter
import timber.log.Timber

@FragmentWithArgs
class HospitalityHubFragment : BaseRefreshableListFragment(), MatchProvider.Listener {

    /**
     * The generated builder injects both ids from the fragment arguments in onCreate, and reading
     * either one before that throws.
     */
    @Arg lateinit var matchId: String
    @Arg lateinit var stadiumId: String

    private var adapter = SpectatorAdapter()

    private var matchProvider: MatchProvider? = null

    /**
     * Stays null until a load finds a match, and while it is null onMatchUpdated ignores every
     * update.
     */
    private var matchWrapper: MatchWrapper? = null
    private var toolbarSpaceItemDecoration: ToolbarSpaceItemDecoration? = null
    private var binding: HospitalityHubFragmentBinding? = null

    private fun trackScreen() {
        HospitalityTrackingHelper.trackOverviewScreen(activity)
    }

    override fun loadData(cacheControl: RequestHelper.CacheControl?) {
        context?.let { ctx ->
            compositeDisposable.add(
                    HospitalityService.loadHub(ctx, matchId, stadiumId)
                            .subscribe(
                                    { items ->
                                        Timber.v("Loaded data %s", items)

                                        // indexOfFirst returns -1 when no item is a MatchWrapper,
                                        // and in that case the previously stored matchWrapper is
                                        // kept.
                                        val indexOfMatchWrapper = items.indexOfFirst { it is MatchWrapper }
                                        if (indexOfMatchWrapper > -1 && items[indexOfMatchWrapper] is MatchWrapper) {
                                            matchWrapper = items[indexOfMatchWrapper] as MatchWrapper
                                        }

                                        // Spacing is added unless the match header is the first
                                        // row, which includes the no-match case (-1). The null
                                        // check limits it to one decoration per view.
                                        if (indexOfMatchWrapper != 0 && toolbarSpaceItemDecoration == null) {
                                            Timber.v("Adding top spacing")
                                            toolbarSpaceItemDecoration = ToolbarSpaceItemDecoration(context)
                                            recyclerView.addItemDecoration(toolbarSpaceItemDecoration!!)
                                        }

                                        adapter.setItems(items)
                                        adapter.notifyDataSetChanged()

                                        // Tells the provider which match is on screen. The id is
                                        // null if no match has ever been loaded.
                                        matchProvider?.setCurrentlyVisibleMatchDetail(matchWrapper?.id)

                                        setTopGradientAvailable()
                                        onLoadingCompleted()
                                    },
                                    { throwable ->
                                        Timber.e(throwable, "error while loading hub data")
                                        onLoadingFailed()
                                    }
                            )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HospitalityHubFragmentBuilder.injectArguments(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = HospitalityHubFragmentBinding.inflate(LayoutInflater.from(context), container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Cleared because the decoration belonged to the destroyed view's list, so the next view's
        // first successful load adds a new one.
        toolbarSpaceItemDecoration = null
    }

    override fun onMatchUpdated(updatedMatchWrapper: MatchWrapper?) {
        // An update is applied only while the fragment is attached, only after a match was loaded,
        // and only when the ids are equal.
        if (isAdded && updatedMatchWrapper != null && matchWrapper != null && updatedMatchWrapper.id == matchWrapper?.id) {
            matchWrapper = updatedMatchWrapper

            val indexOfMatchWrapper = adapter.items.orEmpty().indexOfFirst { it is MatchWrapper }

            if (indexOfMatchWrapper > -1) {
                // Copies the list, swaps in the new wrapper at the match index and redraws only
                // that position instead of the whole list.
                adapter.setItems(adapter.items.orEmpty().toMutableList().apply { this[indexOfMatchWrapper] = updatedMatchWrapper })
                adapter.notifyItemChanged(indexOfMatchWrapper)
            }
        }
    }

    override fun onMatchUpdateFailed(matchId: String?) {
        // ignore failure
    }

    override fun onPause() {
        super.onPause()
        // Stops live updates while paused. onResume subscribes again, so the subscription follows
        // the resumed state.
        matchProvider?.unsubscribe(this)
        matchProvider?.clearCurrentlyVisibleMatchDetail()
    }

    override fun onResume() {
        super.onResume()
        matchProvider?.subscribe(this)
        // On the first resume this passes null, because the initial load has not yet found a
        // match.
        matchProvider?.setCurrentlyVisibleMatchDetail(matchWrapper?.id)

        setTitle(getString(R.string.menu_hospitality))

        trackScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let {
            matchProvider = MatchProvider.with(it)
            recyclerView.addItemDecoration(SpectatorItemDecoration(it))
        }
        recyclerView.adapter = adapter
        loadInitialData()
    }
}
