/*
 * Runs a fullscreen video player screen. It reads the launch intent and picks one of three
 * sources: a video ID (optionally with a passed asset list), a live stream URL, or a playlist
 * subtype fetched from the back end. The result is handed to the player as a playlist. For a
 * single ID, loadAsset first fetches media access rights, then fetches the video metadata, copies
 * it into the asset, builds a VAST ad URL, and then either fetches the surrounding playlist
 * through loadPlaylist or plays the asset directly. The flags competitionId, singleVideoMode and
 * skipAds are set in readIntentExtras before any loading starts, and the later loading and error
 * paths read them. Failures end in alert dialogs, and most Navigator members do nothing here
 * except those that route to showFragment.
 */
package com.bradara.feature.eidos.video

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.compose.ui.graphics.toArgb
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import com.bradara.feature.common.components.snackbar.SnackbarData
import com.bradara.android.core.ui.base.BaseFragment
import com.bradara.android.videoplayer.VideoAsset
import com.bradara.android.videoplayer.VideoAssetPlaylist
import com.bradara.android.videoplayer.VideoPlayerManager
import com.bradara.android.videoplayer.ui.ContinuousPlayerActivity
import com.bradara.android.videoplayer.utils.VastUrlBuilder
import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.android.core.helper.language.LanguageHelper
import com.bradara.feature.core.configuration.CompetitionGetterHelper
import com.bradara.feature.core.configuration.CompetitionSwitcher
import com.bradara.feature.core.navigation.Navigator
import com.bradara.feature.core.quanono.compose.Theme
import com.bradara.feature.core.quanono.compose.ThemeProvider
import com.bradara.feature.core.quanono.compose.resolveTheme
import com.bradara.feature.core.tracking.ScreenTrackingDefinition
import com.bradara.feature.core.tracking.global.GlobalTrackerHelper
import com.bradara.feature.core.tracking.global.toScreenName
import com.bradara.feature.core.tracking.global.trackScreen
import com.bradara.feature.eidos.ui.IEidosConfiguration
import com.bradara.feature.eidos.video.service.EidosVideoService
import com.bradara.features.mas.repository.MasRepository
import com.bradara.ucl.R
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(ContinuousPlayerActivity::class)
internal class VideoPlayerActivity : Hilt_VideoPlayerActivity(), Navigator {

    /**
     * Holds the Rx subscriptions made in loadAsset; clearing it in onPause disposes them, so a
     * getVideo request still pending at pause never reaches its callbacks.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set to true only when the intent carries a stream URL; it switches the error dialogs to
     * their stream wording.
     */
    private var streamMode = false
    /**
     * Read from EXTRA_SINGLE_VIDEO_MODE; when true, loadAsset never fetches the surrounding
     * playlist, and failures show the plain error dialog instead of the skip prompt.
     */
    private var singleVideoMode = false
    /**
     * Read from EXTRA_SKIP_ADS and passed to every setPlaylist and playAsset call in this class.
     */
    private var skipAds = false
    /**
     * Competition taken from the intent; until readIntentExtras runs it is null, so theme, click
     * and VAST code repeat the fallback to the switcher's current competition.
     */
    private var competitionId: String? = null
    private var assetList = ArrayList<VideoAsset>()
    /**
     * Caches only the dialog built by showTitle so repeated calls reuse one instance;
     * showErrorDialog and onPlaybackFinished build fresh dialogs each time.
     */
    private var errorDialog: AlertDialog? = null

    @Inject
    lateinit var eidosVideoService: EidosVideoService

    @Inject
    lateinit var competitionGetterHelper: CompetitionGetterHelper

    @Inject
    lateinit var competitionSwitcher: CompetitionSwitcher

    @Inject
    lateinit var themeProvider: Lazy<ThemeProvider>

    @Inject
    lateinit var masRepository: MasRepository

    @Inject
    lateinit var eidosConfiguration: IEidosConfiguration

    /**
     * Stores the current position into playbackPosition and hides the coming-soon view before the
     * default back handling closes the screen.
     */
    override fun onBackPressed() {
        playerManager.playbackPosition = playerManager.currentPosition()
        requireBinding().comingSoonView.visibility = View.GONE
        super.onBackPressed()
    }

    // region Lifecycle Methods

    /**
     * Called when the activity is first created. This is where you should do all of your normal static
     * set up: create views, bind data to lists, and so forth. The method is passed a Bundle object
     * containing the activity's previous state, if that state was captured. Always followed by onStart().
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate because requestWindowFeature has to be called before any
        // content is added to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        super.onCreate(savedInstanceState)

        // Keeps the display awake while this screen is alive; the flag is cleared again in
        // onDestroy.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // At this point competitionId is still null, so the tracking definition is built with a
        // null competition; onResume rebuilds the screen name after the extras have been read.
        VideoPlayerManager.getInstance().screenName = buildTrackingDefinition().toScreenName(this)
        // The intent is processed only when the player is initialised; otherwise the error dialog
        // is shown and nothing is loaded.
        if (playerManager.isVideoPlayerInitialised()) {
            readIntentExtras()
        } else {
            showErrorDialog()
        }
    }

    /**
     * Resolved on every access from the lazily injected provider, for the intent's competition or
     * the current one; every dialog uses its brand primary colour for the positive button.
     */
    override val playerTheme: Theme
        get() = resolveTheme(
            themeProvider.get(),
            competitionId ?: competitionSwitcher.currentCompetition().competitionId,
            null,
            null
        )

    override fun onResume() {
        super.onResume()

        VideoPlayerManager.getInstance().screenName = buildTrackingDefinition().toScreenName(this)
        GlobalTrackerHelper.trackScreen(buildTrackingDefinition())
        // Recomputes isComingSoon for every asset that has both an id and a subtype, because
        // availability depends on the publish date and can change while the screen is in the
        // background. Only a switch from coming soon to available sets changed; for example, an
        // asset whose publish date has now passed becomes available and triggers a refresh, while
        // the reverse switch only updates the flag.
        var changed = false
        playlist?.let { p ->
            if (p.size > 0) {
                p.forEach { videoAsset ->
                    if (videoAsset.id != null && videoAsset.subtype != null) {
                        val isComingSoon = videoAsset.isComingSoon
                        videoAsset.isComingSoon = !eidosConfiguration.isAvailable(
                            videoAsset.subtype,
                            videoAsset.publishDate
                        )
                        if (isComingSoon != videoAsset.isComingSoon) {
                            if (!videoAsset.isComingSoon) {
                                changed = true
                            }
                        }
                    }
                }
            }
        }

        // The player view is refreshed and the coming-soon overlay is hidden only when at least
        // one asset became available.
        if (changed) {
            val playerView = requireBinding().playerView
            playerView.refresh()
        }

        if (changed) {
            requireBinding().comingSoonView.visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
        disposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Resets lastUpdateTime on the player manager to zero when the screen goes away.
        playerManager.lastUpdateTime = 0L
    }
    // endregion

    // region Event Methods

    /**
     * Called when an item in the Options Menu is selected.
     *
     * @param item The MenuItem that is selected.
     * @return Returns false to allow normal menu processing to proceed, true to consume it here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Routes the toolbar home button through onBackPressed so the playback position is saved
        // there too.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    // endregion

    // region Public Methods

    /**
     * Invoked when the user clicks on the video area.
     */
    override fun onVideoClicked(view: View) {
        super.onVideoClicked(view)

        // Only a coming-soon current asset with a non-empty id reaches the click listener; any
        // other asset stops after the default handling.
        val asset = requireBinding().playerView.playlist?.current() ?: return
        if (!asset.isComingSoon) return
        val matchId = asset.id
        if (matchId.isNullOrEmpty()) return

        // The asset's subtype is passed on as the language argument.
        val language = asset.subtype
        val settings = eidosConfiguration.clickListeners()
        val competitionId = competitionId ?: competitionSwitcher.currentCompetition().competitionId

        settings.onComingSoonVideoClicked(competitionId, matchId, asset.title, language)
    }

    /**
     * Shows the playlist alert dialog after pausing the current video.
     */
    override fun showTitle(title: String) {
        // Ignores empty titles. Otherwise it pauses the current asset and then shows the cached
        // playlist dialog.
        if (TextUtils.isEmpty(title)) return
        playerManager.pause(playerManager.currentAsset?.id, true)
        if (errorDialog == null) {
            errorDialog = AlertDialog.Builder(this)
                .setTitle(getString(R.string.video_playlist_alert_dialog_title))
                .setMessage(getString(R.string.video_playlist_alert_dialog_message))
                .setPositiveButton(getString(R.string.ok), DialogClickListener(this, 3))
                .setNegativeButton(getString(R.string.cancel), DialogClickListener(this, 4))
                .setCancelable(true)
                .setOnCancelListener(DialogCancelListener(this, 2))
                .create()
        }
        errorDialog?.let { dialog ->
            if (!dialog.isShowing) dialog.show()
            // Colouring happens after show, because AlertDialog.getButton returns null until the
            // dialog has been shown.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(playerTheme.colors.brand.primary01.toArgb())
        }
    }

    /**
     * Asks the user how to go on after a video of the playlist could not be played.
     */
    override fun onPlaybackFinished() {
        // No dialog is created once the activity is finishing or destroyed.
        if (isFinishing || isDestroyed) return
        val message = if (streamMode) {
            getString(R.string.video_playlist_stream_error)
        } else {
            getString(R.string.video_playlist_error)
        }
        // Offers cancel and skip; its listener codes 1 and 2 and cancel code 1 differ from those
        // passed by showTitle and showErrorDialog.
        val dialog = AlertDialog.Builder(this)
            .setMessage(message)
            .setNegativeButton(R.string.cancel, DialogClickListener(this, 1))
            .setPositiveButton(R.string.skip, DialogClickListener(this, 2))
            .setCancelable(true)
            .setOnCancelListener(DialogCancelListener(this, 1))
            .create()
        dialog.show()
        val okButton: TextView? = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        okButton?.setTextColor(playerTheme.colors.brand.primary01.toArgb())
    }

    /**
     * Loads the access rights and the metadata of the given asset, then plays it.
     */
    override fun loadAsset(videoAsset: VideoAsset, sponsorId: String?) {
        // Runs in lifecycleScope, so the work is cancelled when the activity is destroyed. It
        // performs two steps: a suspending access-rights lookup, then a metadata request through
        // Rx.
        lifecycleScope.launch {

            // Without an asset ID nothing can be fetched
            val assetId = videoAsset.id
            if (assetId == null) {
                showErrorDialog()
                return@launch
            }

            val masInfo = masRepository.getMediaAccessRights(assetId)

            // Checked again after the suspending call, because the activity may have started
            // finishing while the request ran.
            if (isFinishing) return@launch

            // Without access rights, a playlist of more than one item outside single-video mode
            // gets the skip prompt, and a one-item playlist gets the error dialog. For example, a
            // 5-item playlist leads to onPlaybackFinished, while a 1-item playlist leads to
            // showErrorDialog. If no playlist is set on the view, nothing is shown.
            if (masInfo == null) {
                if (requireBinding().playerView.hasPlaylist()) {
                    val shownPlaylist = requireBinding().playerView.playlist
                    if (!singleVideoMode && shownPlaylist.size != 1) {
                        onPlaybackFinished()
                    } else {
                        showErrorDialog()
                    }
                }
                return@launch
            }

            // The access type is stored on the asset before its metadata is fetched.
            videoAsset.accessType = masInfo.accessType

            lifecycleScope.launch {

                val id = videoAsset.id ?: return@launch
                val disposable = eidosVideoService.getVideo(id).subscribe({
                    if (isFinishing) return@subscribe

                    // Writes the fetched fields into the same asset object the playlist already
                    // holds. The VAST URL is built afterwards so it uses the copied season ID and
                    // subtype.
                    copyAssetFields(videoAsset, it)
                    buildVastUrl(videoAsset, sponsorId)
                    val currentPlaylist = playlist
                    // The full playlist is fetched only when the current playlist is not yet
                    // loaded and the subtype is known. The asset is passed as the fallback so it
                    // still plays if that fetch fails.
                    if (!singleVideoMode && currentPlaylist != null && !currentPlaylist.isLoaded()) {
                        // Load the full playlist for this video when its subtype is known.
                        if (videoAsset.subtype != null) {
                            loadPlaylist(videoAsset, videoAsset.subtype)
                        } else {
                            playAsset(videoAsset, skipAds)
                        }
                    } else {
                        // In single video mode, or with a loaded playlist, just play the current asset.
                        playAsset(videoAsset, skipAds)
                    }
                }, {
                    // A failed metadata request uses the same branching as missing access rights.
                    if (!isFinishing && requireBinding().playerView.hasPlaylist()) {
                        if (!singleVideoMode && (requireBinding().playerView.playlist.size != 1)) {
                            onPlaybackFinished()
                        } else {
                            showErrorDialog()
                        }
                    }
                })

                disposables.add(disposable)
            }
        }
    }

    // endregion

    // region Navigator Interface Methods (Unused in VideoPlayer context)

    override fun navigate(action: (AppCompatActivity) -> Unit) = action(this)

    override fun closePlayer() = finish()

    /**
     * The animated flag is ignored; the fragment replaces the content container.
     */
    override fun openFragment(fragment: Fragment, backstack: Boolean, animated: Boolean) {
        showFragment(fragment, backstack)
    }

    /**
     * Invokes the given function with this activity as its argument.
     */
    fun runOn(looperMain: Function1<Any?, Any?>) {
        looperMain.invoke(this)
    }

    fun openUrl(url: String?, basePath: String?) {}

    fun pushFragment(fragment: Fragment) {
        showFragment(fragment, true)
    }
    /**
     * Ignores its backstack argument; a replaced fragment is never added to the back stack.
     */
    fun replaceFragment(fragment: Fragment, backstack: Boolean) {
        showFragment(fragment, false)
    }
    /**
     * This and the other members with empty bodies below do nothing on this screen.
     */
    fun refresh() {}
    fun reload() {}
    fun navigateToFragment(fragment: BaseFragment?) {}
    fun navigateToSearch() {}
    fun navigateToRoot() {}
    override fun navigateHome() {}
    fun navigateBack() {}
    fun navigateToStart() {}
    fun navigateToLogin() {}
    /**
     * Forwards to the two-argument overload with no options bundle.
     */
    override fun startActivity(intent: Intent) {
        startActivity(intent, null)
    }
    fun showProgress() {}
    fun hideProgress() {}
    fun showSnackbar(snackbarData: SnackbarData) {}
    fun selectMenuType(menuType: CoreContent.Type) {}
    fun navigateToFragmentWithFlags(fragment: Fragment, removeBackstack: Boolean, keyboard: Boolean, clearStack: Boolean) {}
    fun replaceFragmentWithFlags(fragment: Fragment, removeBackstack: Boolean, keyboard: Boolean, clearStack: Boolean) {}
    fun clearCache() {}
    fun clearHistory() {}
    fun handleNewIntent(intent: Intent) {}
    fun closeAll() {}
    fun popBackStack() {}

    // endregion

    // region Private methods

    /**
     * Shows an alert dialog with video playback error message.
     */
    private fun showErrorDialog() {
        // Uses listener and cancel code 0, unlike the other dialogs; the wording depends on
        // streamMode.
        val message = if (streamMode) R.string.video_playback_stream_error else R.string.video_playback_error
        val dialog = AlertDialog.Builder(this)
                .setMessage(getString(message))
                .setPositiveButton(getString(R.string.ok), DialogClickListener(this, 0))
                .setCancelable(true)
                .setOnCancelListener(DialogCancelListener(this, 0))
                .create()
        dialog.show()
        // -1 is the value of DialogInterface.BUTTON_POSITIVE.
        val okButton: TextView? = dialog.getButton(-1)
        okButton?.setTextColor(playerTheme.colors.brand.primary01.toArgb())
    }

    /**
     * Reads the intent extras and sets up the playlist accordingly.
     */
    private fun readIntentExtras()
    {
        val extras = intent
        // Falls back to the switcher's current competition when the intent has no competition
        // extra.
        competitionId = extras.getStringExtra("EXTRA_COMPETITION_ID") ?: (competitionSwitcher.currentCompetition().competitionId)
        val videoTitle = extras.getStringExtra("EXTRA_VIDEO_TITLE")
        val videoId = extras.getStringExtra("EXTRA_VIDEO_ID")
        val streamUrl = extras.getStringExtra("EXTRA_STREAM_URL")
        val trackingLabel = extras.getStringExtra("EXTRA_STREAM_TRACKING_LABEL")
        val videoSubtype = extras.getStringExtra("EXTRA_VIDEO_SUBTYPE")
        val sponsorId = extras.getStringExtra("EXTRA_VIDEO_SPONSOR")

        // Uses the type-safe overload on API 33 and above and the deprecated one below; a missing
        // or null list becomes an empty ArrayList.
        if (extras.hasExtra("EXTRA_ASSET_ARRAY"))
        {
            assetList = ArrayList((if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                extras.getParcelableArrayListExtra<VideoAsset>("EXTRA_ASSET_ARRAY")
            } else {
                extras.getParcelableArrayListExtra("EXTRA_ASSET_ARRAY", VideoAsset::class.java)
            }) ?: emptyList())
        }

        // The title and both mode flags are read before branching, so every loading path below
        // sees them.
        customTitle = extras.getStringExtra("EXTRA_SCREEN_TITLE")
        singleVideoMode = extras.getBooleanExtra("EXTRA_SINGLE_VIDEO_MODE", false)
        skipAds = extras.getBooleanExtra("EXTRA_SKIP_ADS", false)

        // Video List to be shown loaded from back-end API
        if (!TextUtils.isEmpty(videoId))
        {
            // Sources are checked in order: video ID, then stream URL, then subtype. If none is
            // present, nothing is loaded.
            var videoIndex = DEFAULT_POSITION

            // If Video List Extra has been included, build new playlist. Otherwise, use existing.
            if (assetList.isNotEmpty())
            {
                // Finds the requested video by id in the passed list. For a list [a, b, c] with id
                // "b", index 1 is selected. When no asset matches, the index stays 0 and no VAST
                // URL is built.
                val selectedAsset = assetList.firstOrNull { videoId == it.id }
                if (selectedAsset != null) {
                    videoIndex = assetList.indexOf(selectedAsset)
                }
                if (selectedAsset != null) {
                    buildVastUrl(selectedAsset, sponsorId)
                }
                playlist = VideoAssetPlaylist(assetList, videoIndex)
                playlist?.let {
                    setPlaylist(it, skipAds)
                }
            }
            else
            {
                // Without a passed list, a bare asset holding only the ID is created. Outside
                // single-video mode, the manager's existing playlist is reused when its current
                // item equals this asset, so the surrounding list is kept. loadAsset then fetches
                // rights and metadata before anything plays.
                val videoAsset = VideoAsset.Builder(videoId!!).build()
                val p = if (singleVideoMode) {
                    VideoAssetPlaylist(videoAsset)
                } else {
                    val existingP = playerManager.playlist
                    if (existingP?.current() == videoAsset) existingP
                    else VideoAssetPlaylist(videoAsset)
                }
                playlist = p
                //update the content
                loadAsset(p.current(), sponsorId)
            }

        }
        // Stream to be loaded
        else if (!TextUtils.isEmpty(streamUrl))
        {
            streamMode = true
            // A live stream goes straight into a one-item playlist without any rights or metadata
            // lookup.
            val videoAsset = VideoAsset.forLiveStream(streamUrl!!, videoTitle, trackingLabel, videoSubtype)
            playlist = VideoAssetPlaylist(videoAsset)
            playlist?.let {
                setPlaylist(it, skipAds)
            }
        }
        // Video List requested (loaded from back-end API)
        else if (!TextUtils.isEmpty(videoSubtype) && videoSubtype != null)
        {
            // With only a subtype, the playlist is fetched with no fallback asset, so a failed
            // fetch shows the error dialog.
            loadPlaylist(null, videoSubtype)
        }

    }

    private fun showFragment(fragment: Fragment, addToStack: Boolean) {
        // Skipped while finishing. The transaction replaces the content container and tags the
        // fragment with its class's simple name.
        if (isFinishing) return
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        if (addToStack) {
            transaction.addToBackStack(null)
        }
        transaction.replace(R.id.content_fragment_container, fragment, fragment.javaClass.simpleName)
        transaction.commit()
    }

    private fun buildTrackingDefinition(): ScreenTrackingDefinition {
        // Only the competition varies here; the page type, sub type and screen name suffix are
        // fixed.
        val competition = competitionGetterHelper.getCompetition(competitionId)
        return ScreenTrackingDefinition(
            pageType = "videoplaylist",
            innerPageSubType = "current season",
            competition = competition,
            screenNameSuffix = "video/playlist/"
        )
    }

    private fun loadPlaylist(fallbackAsset: VideoAsset?, playlistName: String?) {
        // Shows a white indeterminate progress bar while the playlist is fetched.
        val cId = competitionId ?: (competitionSwitcher.currentCompetition().competitionId)

        // Setup progress indicator
        requireBinding().progressBar.indeterminateTintList =
                ColorStateList.valueOf(Color.WHITE)
        requireBinding().progressBar.visibility = View.VISIBLE

        lifecycleScope.launch {

            try {

                val videoAssetList = eidosVideoService.getPlaylist(cId, playlistName)

                if (videoAssetList != null) {
                    if (!isFinishing) {
                        requireBinding().progressBar.visibility = View.GONE
                        updatePlaylist(this@VideoPlayerActivity, videoAssetList, fallbackAsset)
                        setPlaylist(playlist, skipAds)
                    }
                } else {
                    // A null result is thrown so that it takes the same catch path as a failed
                    // request.
                    throw NullPointerException("videoAssetList is null")
                }
            } catch (ignored: Exception) {
                if (!isFinishing) {
                    requireBinding().progressBar.visibility = View.GONE
                    // On failure, a fallback asset gets a VAST URL using the intent's sponsor and
                    // is played alone; without a fallback, the error dialog is shown.
                    if (fallbackAsset != null) {
                        buildVastUrl(fallbackAsset, intent.getStringExtra("EXTRA_VIDEO_SPONSOR"))
                        playAsset(fallbackAsset, skipAds)
                    } else {
                        showErrorDialog()
                    }
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun buildVastUrl(asset: VideoAsset, sponsorId: String?) {
        // EXTRA_APP_ID must be present, because the !! below throws NullPointerException
        // otherwise. The context defaults to "Competition".
        val cId = competitionId ?: (competitionSwitcher.currentCompetition().competitionId)
        val competitionCode =
            competitionGetterHelper.getCompetition(cId).competitionCode
        val appId = intent.getStringExtra("EXTRA_APP_ID")
        val context = intent.getStringExtra("EXTRA_CONTEXT") ?: "Competition"
        val locale = LanguageHelper.getCurrentLanguageString()
        val seasonId = asset.seasonId
        val language = asset.subtype
        val environmentHost = eidosConfiguration.environmentHost()

        val vastUrl = VastUrlBuilder.build(competitionCode, appId!!, locale, seasonId, language, context, sponsorId, environmentHost)
        // Only a non-empty result overwrites vastUrl, so an earlier value on the asset is kept
        // otherwise.
        if (!TextUtils.isEmpty(vastUrl)) asset.vastUrl = vastUrl
    }

    @Suppress("LongMethod")
    private fun copyAssetFields(source: VideoAsset, target: VideoAsset) {
        source.title = target.title
        source.subtitle = target.subtitle
        source.imageUrl = target.imageUrl
        source.subtype = target.subtype
        val language = source.subtype
        source.publishDate = target.publishDate
        val publishDate = source.publishDate
        if (target.vastUrl != null) source.vastUrl = target.vastUrl
        source.duration = target.duration
        source.seasonId = target.seasonId
        source.isComingSoon = !eidosConfiguration.isAvailable(language, publishDate)
    }

    /**
     * An empty list leaves the playlist untouched. Otherwise an existing playlist is cleared and
     * refilled; without one, a new playlist is created, seeded with newAsset or empty at index 0.
     * The back-end entry whose id matches newAsset (ignoring case) has its data copied into
     * newAsset and is replaced by it, so the playlist holds the same instance loadAsset is working
     * on. For example, with an existing playlist, back-end entries [x, y, z] and a featured id
     * "Y", the result is [x, newAsset, z] with newAsset selected. If no entry matches, newAsset is
     * inserted at position 0 instead.
     */
    private fun updatePlaylist(activity: VideoPlayerActivity, videoAssetList: List<VideoAsset>, newAsset: VideoAsset?) {

        // Early Exit Guard
        if (videoAssetList.isEmpty()) return

        // Reuse the existing playlist or create a new one.
        if (activity.playlist != null) {
            activity.playlist?.clear()
        } else {
            activity.playlist = if (newAsset != null) VideoAssetPlaylist(newAsset)
            else VideoAssetPlaylist(null, 0)
        }

        // Start a fresh asset list.
        activity.assetList = ArrayList()

        // Initialize Found Flag
        var found = false

        // Refresh videoAssetList and add any additional videos
        videoAssetList.forEach {
            it.isComingSoon = !eidosConfiguration.isAvailable(it.subtype, it.publishDate)
            var videoAsset = it
            if (newAsset != null && it.id?.equals(newAsset.id, ignoreCase = true) == true) {
                // The featured video is enriched with the data received from the back-end.
                activity.copyAssetFields(newAsset, it)
                videoAsset = newAsset
                found = true
            }

            activity.assetList.add(videoAsset)
            activity.playlist?.add(videoAsset)
        }
        // Add Feature Item to Asset List
        if (newAsset != null) {
            when {
                !found -> {
                    // Feature Video not in back-end response. Add Feature Video to the top.
                    activity.playlist?.add(DEFAULT_POSITION, newAsset)
                }
                else -> {
                    activity.playlist?.let { playlist ->
                        val position = playlist.indexOf(newAsset)
                        // Re-inserts newAsset at the position indexOf found.
                        if (position > -1) {
                            playlist.removeAt(position)
                            playlist.add(position, newAsset)
                        }
                    }
                }
            }
            // Select the featured video.
            activity.playlist?.select(newAsset)
        } else if(videoAssetList.isNotEmpty()) {
            // The new playlist was already filled in the loop above.
            // Select the first video.
            activity.playlist?.select(videoAssetList.first())
        }
    }

    // endregion

    companion object {

        // region Constants

        private const val DEFAULT_POSITION = 0

        // endregion
    }
}
