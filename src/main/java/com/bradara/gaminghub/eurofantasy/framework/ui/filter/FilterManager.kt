/*
 * Holds two copies of the player filter options: the applied set, exposed as LiveData, and a
 * nullable draft that the filter editor changes. initFilterOptions copies the applied value into
 * the draft; every setter then copies the draft with one field changed and recomputes whether the
 * reset button is enabled. While the draft is null, the setters do nothing, so init must run
 * first. The "filter added" flag is derived from the applied set, and the reset state from the
 * draft. Applying a draft, clearing or removing a single chip all go through the applied LiveData,
 * and only clearFilter drops the draft.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.PlayerStatus
import com.bradara.gaminghub.eurofantasy.business.domain.Team
import com.bradara.gaminghub.eurofantasy.business.domain.constraint.PriceFilter
import com.bradara.gaminghub.eurofantasy.business.domain.constraint.getFormattedText
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.Skill
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.fullName
import com.bradara.gaminghub.eurofantasy.framework.ui.filter.adapter.SpinnerItem

import javax.inject.Inject
import javax.inject.Singleton

/**
 * A single instance is shared, so every screen that injects it reads and changes the same applied
 * filters and draft.
 */
@Singleton
class FilterManager @Inject constructor(private val store: Store) {

    private val _filterOptions: MutableLiveData<FilterOptions> = MutableLiveData(FilterOptions())
    /**
     * This is null until initFilterOptions runs and again after clearFilter or
     * removeFilterOptionsFromMemory, and any setter called in that state is a no-op.
     */
    private var _inMemoryFilterOptions: FilterOptions? = null

    fun isFilterOptionAdded(): LiveData<Boolean> = isFilterOptionAdded
    fun getFilterOptions(): LiveData<FilterOptions> = _filterOptions

    fun getInMemoryFilterOption(): FilterOptions? = _inMemoryFilterOptions

    fun setFilterApplied(filterOptions: FilterOptions){
        _filterOptions.value = filterOptions
    }

    /**
     * Passing null resets to a default FilterOptions(). Because the draft is then null, the reset
     * button always ends up disabled.
     */
    fun clearFilter(filterOptions: FilterOptions?) {
        _filterOptions.value = filterOptions ?: FilterOptions()
        removeFilterOptionsFromMemory()
        refreshResetButtonState()
    }

    private val _isResetButtonEnabled = MutableLiveData(false)
    fun isResetButtonEnabled(): LiveData<Boolean> = _isResetButtonEnabled

    /**
     * A filter counts as added when any club, skill, price, recommendation or non-empty status
     * list is set, or when the sort choice is not the default. For example, options that only hold
     * the default sort give false.
     */
    private val isFilterOptionAdded: LiveData<Boolean> = _filterOptions.map {
        it.clubs.isNotEmpty() ||
                it.recommendation != null ||
                (it.sortBy != null && !it.sortBy.isDefaultSelected) ||
                it.skill.isNotEmpty() ||
                it.price != null ||
                !it.playerStatus.isNullOrEmpty()
    }

    /**
     * This uses the same test as isFilterOptionAdded but applies it to the draft, and a null draft
     * gives false.
     */
    private fun refreshResetButtonState() {
        _isResetButtonEnabled.value = _inMemoryFilterOptions?.let {
            it.clubs.isNotEmpty() ||
                    it.recommendation != null ||
                    (it.sortBy != null && !it.sortBy.isDefaultSelected) ||
                    it.skill.isNotEmpty() ||
                    it.price != null ||
                    !it.playerStatus.isNullOrEmpty()
        } ?: false
    }

    /**
     * Starts an editing session from the applied options. If nothing has been applied, the draft
     * stays null and later setters are ignored.
     */
    fun initFilterOptions() {
        _inMemoryFilterOptions = getFilterApplied()
    }

    fun setSortBy(spinnerItem: SpinnerItem<String>) {
        _inMemoryFilterOptions = _inMemoryFilterOptions?.copy(sortBy = spinnerItem)
        refreshResetButtonState()
    }

    fun setRecommendation(item: SpinnerItem<String>?) {
        _inMemoryFilterOptions = _inMemoryFilterOptions?.copy(recommendation = item)
        refreshResetButtonState()
    }

    /**
     * A null list is stored as is and, like an empty list, does not count as an active status
     * filter.
     */
    fun setPlayerStatuses(playerStatuses: List<PlayerStatus>?) {
        _inMemoryFilterOptions = _inMemoryFilterOptions?.copy(playerStatus = playerStatuses)
        refreshResetButtonState()
    }

    fun setSkills(list: List<Skill>) {
        _inMemoryFilterOptions = _inMemoryFilterOptions?.copy(skill = list)
        refreshResetButtonState()
    }

    fun setClubs(list: List<Team>) {
        _inMemoryFilterOptions = _inMemoryFilterOptions?.copy(clubs = list)
        refreshResetButtonState()
    }

    fun setPrice(price: SpinnerItem<PriceFilter>) {
        _inMemoryFilterOptions = _inMemoryFilterOptions?.copy(price = price)
        refreshResetButtonState()
    }

    /**
     * Removes one applied filter whose displayed label matches. It checks skills by fullName
     * first, then the formatted price text, then the recommendation label, then clubs by webName,
     * and stops at the first match. Only the first matching skill or club is removed, a label that
     * matches nothing leaves everything unchanged, and the draft is never touched.
     */
    fun removeSkillOrClub(label: String) {
        val index = getFilterOptions().value?.skill?.indexOfFirst { it.fullName == label } ?: -1

        if (index >= 0) {
            val newList = getFilterOptions().value?.skill?.toMutableList()
            newList?.removeAt(index)
            getFilterOptions().value?.let {
                setFilterApplied(it.copy(skill = newList?.toList().orEmpty()))
            }
        } else {
            // The price is matched by formatting its data through the store, so the label must
            // equal that formatted text exactly.
            val price = getFilterOptions().value?.price?.data?.let { getFormattedText(it, store) }
            if (price == label) {
                getFilterOptions().value?.let {
                    setFilterApplied(it.copy(price = null))
                }
            } else {
                val recommendation = getFilterOptions().value?.recommendation?.label
                if (recommendation == label){
                    getFilterOptions().value?.let {
                        setFilterApplied(it.copy(recommendation = null))
                    }
                } else {
                    val indexTeam = getFilterOptions().value?.clubs?.indexOfFirst { it.webName == label } ?: -1
                    if (indexTeam >= 0) {
                        val newList = getFilterOptions().value?.clubs?.toMutableList()
                        newList?.removeAt(indexTeam)
                        getFilterOptions().value?.let {
                            setFilterApplied(it.copy(clubs = newList?.toList().orEmpty()))
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the current applied value, which may be null only if something else sets it, since
     * it starts as FilterOptions().
     */
    fun getFilterApplied(): FilterOptions? = getFilterOptions().value

    fun removeFilterOptionsFromMemory() {
        _inMemoryFilterOptions = null
    }
}
