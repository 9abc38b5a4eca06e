package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentTransferSearchFilterBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getQueryTextChangeStateFlow
import com.bradara.gaminghub.eurofantasy.framework.view.CustomAppBarLayoutBehavior
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Sets up the search bar UI:
 * - Injects the search/back translation labels from the store
 * - Hooks the search button and search-back button click handlers
 * - Initialises the internal CustomAppBarLayoutBehavior reference from the CoordinatorLayout params
 * - Observes the searchExpanded LiveData
 */
internal class SearchViewBinder(
    private val fragment: TransferSearchFilterFragment,
) : (EurofantasyFragmentTransferSearchFilterBinding, EurofantasyFragmentTransferSearchFilterBinding) -> Unit {

    /**
     * Both binding parameters are ignored; every view is reached through fragment.binding instead.
     */
    override fun invoke(
        @Suppress("UNUSED_PARAMETER") safeBinding: EurofantasyFragmentTransferSearchFilterBinding,
        @Suppress("UNUSED_PARAMETER") it: EurofantasyFragmentTransferSearchFilterBinding,
    ): Unit {
        // Disable the previously acquired behavior before re-acquiring it.
        fragment.customAppBarLayoutBehavior?.isEnabled = false

        // Inject localised labels for the "Done" tap-target and the search hint from the store.
        fragment.binding.tvSearchBack.text = fragment.viewModel.store.getTranslation("SearchDone")
        fragment.binding.edtSearch.hint = fragment.viewModel.store.getTranslation(
            "playerSearchPlaceholder",
        ) { "" }

        // Acquire the behavior attached to the AppBarLayout.
        fragment.binding.appbar.layoutParams
            .let { it as CoordinatorLayout.LayoutParams }
            .behavior
            .let { fragment.customAppBarLayoutBehavior = it as? CustomAppBarLayoutBehavior }

        // Observe the search-expanded state from the ViewModel.
        fragment.viewModel.searchExpanded
            .observe(
                fragment.viewLifecycleOwner,
                SearchExpandedHandler(fragment),
            )

        // Wire the magnifier icon to open the search bar.
        fragment.binding.iBtnSearch.setOnClickListener(onSearchClick(fragment))
        // Wire the "Done" text view to collapse the search bar and reset the query.
        fragment.binding.tvSearchBack.setOnClickListener(onSearchBackClick(fragment))
    }

    companion object {
        /**
         * Cancelling the earlier job first keeps a single query collector alive across repeated
         * taps. The 350 ms debounce emits only after typing pauses, so typing "abc" quickly yields
         * one value, and distinctUntilChanged drops a repeat of the same text. The job runs in the
         * view lifecycle scope, so it stops when the view is destroyed.
         */
        fun onSearchClick(fragment: TransferSearchFilterFragment): (View) -> Unit =
            { fragment.viewModel.setSearchExpanded(true); fragment.searchQueryJob?.cancel(); fragment.searchQueryJob = fragment.viewLifecycleOwner.lifecycleScope.launch { getQueryTextChangeStateFlow(fragment.binding.edtSearch).debounce(350L).distinctUntilChanged().collect(SearchTextCollector(fragment)) } }
        /**
         * The query job is cancelled before the text is cleared, so setText("") never reaches the
         * debounced collector. The one-shot listener waits until the app bar reports offset 0,
         * removes itself, then resets the text and reapplies the current filter options with an
         * empty query.
         */
        fun onSearchBackClick(fragment: TransferSearchFilterFragment): (View) -> Unit =
            { fragment.viewModel.setSearchExpanded(false); fragment.searchQueryJob?.cancel(); fragment.searchQueryJob = null; fragment.binding.appbar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener { override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) { if (kotlin.math.abs(verticalOffset) == 0) { fragment.binding.appbar.removeOnOffsetChangedListener(this); fragment.binding.edtSearch.setText(""); fragment.viewModel.applyFilter("", fragment.viewModel.filterManager.filterOptions.value) } } }) }
    }
}
