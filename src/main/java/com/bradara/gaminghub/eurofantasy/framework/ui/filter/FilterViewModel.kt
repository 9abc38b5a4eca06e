/*
 * Exposes the filter screen's choices as LiveData: sort options, price filters, a new-price range,
 * recommendations, teams and player statuses. Sort and recommendation lists combine single-value
 * flows of the store's config and translation, and map each key to a SpinnerItem labelled "-" when
 * no translation exists. Lazy properties build their flows only on first access, while prices and
 * newPrice read the store when the view model is created.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.PlayerStatus
import com.bradara.gaminghub.eurofantasy.business.domain.Team
import com.bradara.gaminghub.eurofantasy.business.domain.constraint.NewPriceFilter
import com.bradara.gaminghub.eurofantasy.business.domain.constraint.PriceFilter
import com.bradara.gaminghub.eurofantasy.business.interactor.GetPlayerStatus
import com.bradara.gaminghub.eurofantasy.business.interactor.GetTeams
import com.bradara.gaminghub.eurofantasy.framework.ui.filter.adapter.SpinnerItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

@HiltViewModel
class FilterViewModel @Inject constructor(
    private val getTeams: GetTeams,
    val filterManager: FilterManager,
    private val getPlayerStatus: GetPlayerStatus,
    val store: Store,
) : ViewModel() {

    companion object {
        /**
         * Used only when the store has no newPriceFilter; for example, 4 to 13 in steps of 0.5
         * gives 19 selectable values.
         */
        const val DEFAULT_PRICE_FILTER_MIN = 4f
        const val DEFAULT_PRICE_FILTER_MAX = 13f
        const val DEFAULT_PRICE_FILTER_STEP_SIZE = 0.5f
    }

    // Sort options from the config, labelled with their translations; the config default is preselected
    val sortBy: LiveData<List<SpinnerItem<String>>?> by lazy {
        // Each source flow emits once, so combine emits a single list; a null config yields null
        // rather than an empty list.
        combine(
            flow { emit(store.config) },
            flow { emit(store.translation) }
        ) { config, translation ->
            return@combine config?.sortByArr?.map {
                // The last argument is true only for the entry equal to the config's
                // defaultSortBy.
                SpinnerItem(it, translation.get(it) ?: "-", "", config.defaultSortBy == it)
            }
        }.asLiveData()
    }

    val prices: LiveData<List<SpinnerItem<PriceFilter>>?> = liveData {
        // Each SpinnerItem's id is the filter's id as text, and the PriceFilter itself is carried
        // as the value.
        emit(store.constraints?.priceFilter
            ?.map { SpinnerItem(it.id.toString(), it.text, it) })
    }

    /**
     * Read once at construction, so later store changes are not seen here.
     */
    val newPrice =
        store.constraints?.newPriceFilter ?: NewPriceFilter(
            DEFAULT_PRICE_FILTER_MIN,
            DEFAULT_PRICE_FILTER_MAX,
            DEFAULT_PRICE_FILTER_STEP_SIZE
        )

    // Only active recommendations are offered
    val recommendation: LiveData<List<SpinnerItem<String>>?> by lazy {
        combine(
            flow { emit(store.config) },
            flow { emit(store.translation) }
        ) { config, translation ->
            return@combine store.constraints?.recommendation
                ?.filter { recommendation -> recommendation.isActive == 1 }
                ?.map { SpinnerItem<String>(it.key, translation.get(it.key) ?: "-") }
        }.asLiveData()
    }

    val allTeams: LiveData<List<Team>?> by lazy {
        getTeams(true).map {
            // A null data payload stays null; otherwise teams are ordered by webName.
            return@map it.data?.sortedBy { t -> t.webName }
        }.asLiveData()
    }

    val playerStatuses: LiveData<List<PlayerStatus>> by lazy {
        getPlayerStatus().asLiveData()
    }
}
