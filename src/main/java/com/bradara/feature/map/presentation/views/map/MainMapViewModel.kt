/*
 * Holds the map screen's state as LiveData for markers, routes, footprints, POI categories, the
 * selected category, map settings, zoom level and illustrated categories, and connects the
 * injected use cases and remote settings repository to the map view. Illustrated-category data is
 * read from the EVENT_COMPANION_V3 content in remote settings and turned into
 * PoiIllustrastedCategory entries. getCategoryLabel builds on that conversion to decide whether a
 * category label shows at the current zoom. The bottom sheet is opened by replacing the fragment
 * in the bottomSheet container, and POI loading by zoom level is launched on the IO dispatcher in
 * viewModelScope.
 */
package com.bradara.feature.map.presentation.views.map

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.common.datamodels.general.MapSettings
import com.bradara.feature.core.remotesettings.api.RSRepository
import com.bradara.feature.core.utils.formatLocationName
import com.bradara.feature.map.R
import com.bradara.feature.map.domain.usecases.GetCityPoints
import com.bradara.feature.map.domain.usecases.GetFootprints
import com.bradara.feature.map.domain.usecases.GetPOIByCategory
import com.bradara.feature.map.domain.usecases.GetRoutes
import com.bradara.feature.map.presentation.InitialParameters
import com.bradara.feature.map.presentation.PoiIllustrastedCategory
import com.bradara.feature.map.presentation.ZoomLevel
import com.bradara.feature.map.presentation.quanono.PoiCategory
import com.bradara.feature.map.presentation.views.bases.BaseViewModel
import com.bradara.feature.map.presentation.views.bottomsheet.main.BottomSheetFragment
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
internal class MainMapViewModel @Inject constructor(
    val poiCategoryUseCase: GetPOIByCategory,
    val routesUseCase: GetRoutes,
    val cityPointsUseCase: GetCityPoints,
    val footprintsUseCase: GetFootprints,
    val rsRepository: RSRepository
) : BaseViewModel() {
    val cityPointsLiveData = MutableLiveData<List<MapMarker>>()
    val routesLiveData = MutableLiveData<List<Routes>>()
    val footprintsLiveData = MutableLiveData<List<Perimeters>>()
    val poiCategoriesLiveData = MutableLiveData<List<PoiCategory>>()
    val selectedCategoryLiveData = MutableLiveData<PoiCategory>()
    val mapSettingsLiveData = MutableLiveData<MapSettings>()
    val zoomLevelLiveData = MutableLiveData<ZoomLevel>()
    /**
     * getCategoryLabel checks whether this holds a non-empty list before it hides stadium and fan
     * zone labels.
     */
    val illustratedCategoriesLiveData: MutableLiveData<List<PoiIllustrastedCategory>> = MutableLiveData()

    /**
     * Creates a new BottomSheetFragment on each call and puts it in the R.id.bottomSheet container
     * through the activity's fragment manager, replacing any fragment already there, so that
     * container must be in the activity's layout.
     */
    internal fun showBottomSheet(activity: FragmentActivity, parameters: InitialParameters) {
        val fragManager = activity.supportFragmentManager
        val fragmentTransaction = fragManager.beginTransaction()

        val initialParams = parameters
        // bundleOf accepts only Bundle-supported types, so InitialParameters must be Parcelable or
        // Serializable or this throws IllegalArgumentException.
        val bundle = bundleOf("initialParameters" to initialParams)
        val fragment = BottomSheetFragment().apply {
            arguments = bundle
        }
        fragmentTransaction.replace(R.id.bottomSheet, fragment, "mainBottomSheet")
        // commit is asynchronous and throws IllegalStateException if called after the activity has
        // saved its state.
        fragmentTransaction.commit()
    }

    /**
     * Returns an empty list when the content, its map settings or the illustrated categories list
     * is null; it reads the repository again on every call and does not update
     * illustratedCategoriesLiveData.
     */
    internal fun loadIllustratedCategories(eventId: String?): List<PoiIllustrastedCategory> {
        val coreContent = rsRepository.getContent(type = CoreContent.Type.EVENT_COMPANION_V3, eventId = eventId)
        val map: MapSettings? = coreContent?.map
        var allIllustHomeIcons: List<MapSettings.IllustratedCategory>? = null
        var loadedAllIllustHomeIcons: List<PoiIllustrastedCategory> = emptyList()
        map?.let {
            it.illustratedCategoriesList?.let { allIllustHomeIcons = it }
        }
        if (allIllustHomeIcons != null) {
            loadedAllIllustHomeIcons = allIllustHomeIcons!!.map { iconData ->
                val category = PoiCategory.fromValue(iconData.category)
                val zoomLevelString = iconData.zoomLevel
                // The zoom level is matched by enum name, ignoring case; a null or unknown string
                // gives null, and getCategoryLabel never hides the label of such an entry.
                val zoomLevel = ZoomLevel.entries.find { it.name.equals(zoomLevelString, ignoreCase = true) }
                PoiIllustrastedCategory(category, iconData.imageUrl, zoomLevel)
            }
        }
        return loadedAllIllustHomeIcons
    }

    internal fun getCategoryLabel(
        categoryName: String,
        eventId: String?,
        cityName: String?,
        zoomLevel: ZoomLevel
    ): String? {
        // Returns null when no illustrated entry has the category parsed from categoryName; if
        // several entries share it, the first one wins.
        return loadIllustratedCategories(eventId)
            .find { it.category == PoiCategory.fromValue(categoryName) }
            ?.let { categoryInfo ->
                val (category, label, categoryZoomLevel) = categoryInfo
                when (category) {
                    PoiCategory.STADIUM -> {
                        val updatedLabel = label.replace("{cityName}", formatLocationName(locationName = cityName))
                        // For example, with a non-empty illustratedCategoriesLiveData and an entry
                        // whose zoom level equals zoomLevel, the stadium label is hidden (null);
                        // if the live data is null or empty, the label with {cityName} replaced is
                        // returned at any zoom.
                        if (illustratedCategoriesLiveData.value?.isNotEmpty() == true &&
                            categoryZoomLevel != null && zoomLevel == categoryZoomLevel
                        ) {
                            null
                        } else {
                            updatedLabel
                        }
                    }

                    PoiCategory.FAN_ZONE -> {
                        if (illustratedCategoriesLiveData.value?.isNotEmpty() == true &&
                            categoryZoomLevel != null && zoomLevel == categoryZoomLevel
                        ) {
                            null
                        } else {
                            label
                        }
                    }

                    else -> {
                        // Unlike stadium and fan zone, other categories are hidden on a zoom match
                        // whatever illustratedCategoriesLiveData holds.
                        if (categoryZoomLevel != null && zoomLevel == categoryZoomLevel) {
                            null
                        } else {
                            label
                        }
                    }
                }
            }
    }

    fun hideBottomSheet() {
        findBottomSheetFragment()?.hideBottomSheet()
    }

    internal fun getPOIByZoomLevel(eventId: String?, cityName: String?, currentZoomLevel: ZoomLevel) {
        // The work runs on the IO dispatcher and is cancelled when viewModelScope is cleared along
        // with the view model.
        viewModelScope.launch(Dispatchers.IO) {
            loadPoiByZoomLevel(this@MainMapViewModel, eventId, cityName, currentZoomLevel)
        }
    }
}
