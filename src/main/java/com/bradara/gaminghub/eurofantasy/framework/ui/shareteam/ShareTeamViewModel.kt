/*
 * Builds share graphics of the user's fantasy team for a given matchday and image ratio, and keeps
 * them in ShareTeamStore under the key "mdId_ratio". Three public fetch wrappers each switch their
 * own loader LiveData around one shared private fetch. That fetch checks the config switch and
 * reads the user guid and constraints, then either serves a cached entry or calls
 * GetShareTeamGraphics and caches the result. setTeamChangeMdId marks every ratio key of a
 * matchday as changed in ShareTeamPrefManager, which forces the next fetch of those keys past the
 * cache; a successful network fetch clears the mark for its own key.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.shareteam

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.data.ShareTeamPrefManager
import com.bradara.gaminghub.eurofantasy.business.data.ShareTeamStore
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubConstant
import com.bradara.gaminghub.eurofantasy.business.interactor.gameplay.GetShareTeamGraphics
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

@HiltViewModel
class ShareTeamViewModel @Inject constructor(
    val store: Store,
    private val shareTeamStore: ShareTeamStore,
    private val preferenceManager: PreferenceManager,
    private val getShareTeamGraphics: GetShareTeamGraphics,
    private val shareTeamPrefManager : ShareTeamPrefManager
) : ViewModel() {

    /**
     * Holds the last graphic returned by the private fetch, from cache or network; it is written
     * on Dispatchers.Default and stays unchanged when a fetch yields null.
     */
    private var _mShareTeamGraphic: ShareTeamData? = null
    val shareTeamGraphic: ShareTeamData?
        get() = _mShareTeamGraphic


    private var isManageTransfer = false
    private var shareTeamGraphicJob: Job? = null

    private val _showShareGraphicLoaderInstagram = MutableLiveData<Boolean>()
    val showShareGraphicLoaderInstagram: LiveData<Boolean>
        get() = _showShareGraphicLoaderInstagram

    private val _showShareGraphicLoaderShare = MutableLiveData<Boolean>()
    val showShareGraphicLoaderSave: LiveData<Boolean>
        get() = _showShareGraphicLoaderSave

    private val _showShareGraphicLoaderSave = MutableLiveData<Boolean>()
    val showShareGraphicLoaderShare: LiveData<Boolean>
        get() = _showShareGraphicLoaderShare

    /**
     * Returns null when the config explicitly turns sharing off (a null config does not), when no
     * user guid or constraints exist, when the call is not a Success, or when a Success carries no
     * data.
     */
    private suspend fun fetchShareTeamGraphic(
        mdId: Int,
        ratio: String,
        isDownload: Boolean = false
    ): ShareTeamData? {
        return if (store.config?.showShareTeam == false) {
            null
        } else {
            val shareTeamData = withContext(Dispatchers.Default) {
                val guid = preferenceManager.user.first()?.guid ?: return@withContext null

                val constraints = store.constraints ?: return@withContext null
                // Used as both the cache key and the change-tracking key; mdId 5 with ratio "R"
                // gives "5_R", the same form that setTeamChangeMdId writes.
                val uuid = "${mdId}_${ratio}"

                val changedIds = shareTeamPrefManager.changedShareTeamIds.first()
                // A changed team invalidates the cached graphic
                val shouldNotGetCache =
                    changedIds?.contains(uuid) == true
                if (!shouldNotGetCache) {
                    val cachedData =
                        shareTeamStore.get(uuid)

                    // A download request accepts only a cached entry that was itself fetched as a
                    // download, while a non-download request takes any cached entry. So an entry
                    // cached with isDownload false sends a later download request to the network,
                    // and the new result overwrites it.
                    val shouldUserCachedData =
                        if (isDownload) (cachedData != null && cachedData.isDownload) else cachedData != null
                    if (shouldUserCachedData) {
                        _mShareTeamGraphic = cachedData
                        return@withContext cachedData
                    }
                }

                val result = getShareTeamGraphics(
                    guid = guid,
                    phaseId = constraints.phaseId.toString(),
                    mdId = mdId.toString(),
                    isDefaultFX = if (isManageTransfer) "0" else "1",
                    imageFormat = ratio,
                    languageCode = FantasyGamingHubConstant.languageCode,
                    isDownload = isDownload
                )

                return@withContext when (result) {
                    is Resource.Success -> {
                        val shareTeamUrl = result.data ?: return@withContext null
                        // The changed mark is cleared only once fresh data exists, so a failed
                        // fetch keeps bypassing the cache on the next call.
                        shareTeamPrefManager.removeChangedShareTeamIds(uuid)
                        val title = if (isManageTransfer) store.getTranslation(
                            "upcoming_fantasy",
                            default = { "Upcoming Final Fantasy XI" }) else store.getTranslation(
                            "your_fantasy",
                            default = { "Your Fantasy XI" })
                        // The placeholder is replaced with the matchday number, so mdId 3 yields
                        // "...Matchday 3!" with the default text.
                        val description =
                            (store.getTranslation(
                                "shareTeamMessage",
                                default = { "Check out my Fantasy team for UEFA Champions League Matchday {MD}!" }).replace(
                                "{MD}",
                                mdId.toString()
                            ))


                        val map = ShareTeamData(
                            uuid,
                            title = title,
                            description = description,
                            shareTeam = shareTeamUrl,
                            mdId = mdId,
                            isDownload = isDownload
                        )

                        // Replaces any earlier entry for the same key, so the cache holds one
                        // graphic per matchday and ratio.
                        shareTeamStore.add(uuid, map)
                        _mShareTeamGraphic = map
                        map
                    }
                    else -> null
                }
            }
            return shareTeamData
        }
    }

    suspend fun fetchShareTeamGraphicForInstagram(
        mdId: Int,
        ratio: String,
        isLoader: Boolean = false,
        isDownload: Boolean = false
    ): ShareTeamData? {
        // The loader is raised only on request but always reset after the fetch, so a caller
        // passing false never sees true from this call. postValue delivers on the main thread, so
        // posts made close together may be merged into the last value.
        if (isLoader) {
            _showShareGraphicLoaderInstagram.postValue(true)
        }
        val fetchShareTeamGraphic = fetchShareTeamGraphic(mdId, ratio, isDownload)
        _showShareGraphicLoaderInstagram.postValue(false)
        return fetchShareTeamGraphic
    }

    suspend fun fetchShareTeamGraphicForSave(
        mdId: Int,
        ratio: String,
        isLoader: Boolean = false,
        isDownload: Boolean = false
    ): ShareTeamData? {
        // Same loader pattern as the Instagram variant, on the save LiveData.
        if (isLoader) _showShareGraphicLoaderSave.postValue(true)
        val fetchShareTeamGraphic = fetchShareTeamGraphic(mdId, ratio, isDownload)
        _showShareGraphicLoaderSave.postValue(false)
        return fetchShareTeamGraphic
    }

    suspend fun fetchShareTeamGraphicForShare(
        mdId: Int,
        ratio: String,
        isLoader: Boolean = false,
        isDownload: Boolean = false
    ): ShareTeamData? {
        // Same loader pattern, on the share LiveData.
        if (isLoader) _showShareGraphicLoaderShare.postValue(true)
        val fetchShareTeamGraphic = fetchShareTeamGraphic(mdId, ratio, isDownload)
        _showShareGraphicLoaderShare.postValue(false)
        return fetchShareTeamGraphic
    }


    /**
     * Lets the UI drive the save loader directly, outside a fetch.
     */
    fun setShowShareGraphicLoaderSave(value: Boolean) {
        _showShareGraphicLoaderSave.postValue(value)
    }

    /**
     * Runs in viewModelScope, so the marks are written asynchronously. A fetch started right after
     * this call may still read the old set and serve the cached graphic.
     */
    fun setTeamChangeMdId(mdId: Int) {
        viewModelScope.launch {
            // Builds one key per SupportedAspectRatio value, in the same form as the key in the
            // private fetch so the two match.
            SupportedAspectRatio.values().map {
                "${mdId}_${it.ratio}"
            }.toSet().let {
                shareTeamPrefManager.addChangedShareTeamIds(it)
            }
        }
    }
}
