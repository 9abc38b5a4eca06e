/*
 * A bottom sheet that lets the user share a matchday team to other apps, post it as an Instagram
 * story, or trigger a save callback. show() creates the sheet and passes in the matchday id and
 * the optional callback. onCreate reads the id back, and onViewCreated binds translated texts,
 * click listeners and loader observers. The two share actions each ask the view model for a share
 * graphic at a given aspect ratio, then pass the result on. They do nothing if the fetch returns
 * null. Three loader LiveData flags lock all three buttons while any is true, and show a spinner
 * on the matching button.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.shareteam

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHub
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyBottomSheetShareTeamBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseVBBottomSheetDialogFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.common.fantasyFragmentViewModels
import com.bradara.gaminghub.eurofantasy.framework.ui.common.safeDismiss
import com.bradara.gaminghub.eurofantasy.framework.ui.common.safeShow
import com.bradara.gaminghub.eurofantasy.framework.ui.common.share
import com.bradara.gaminghub.eurofantasy.framework.view.setShowProgress
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

const val EXTRA_SHARE_DATA = "share_data"

@AndroidEntryPoint(BaseVBBottomSheetDialogFragment::class)
class ShareTeamBottomDialogFragment : Hilt_ShareTeamBottomDialogFragment<EurofantasyBottomSheetShareTeamBinding>(EurofantasyBottomSheetShareTeamBinding::inflate) {

    companion object {
        private const val TAG = "ShareTeamBottomDialogFr"
        private const val ARG_MD_ID = "md_id"

        /**
         * The matchday id goes into the fragment arguments so onCreate can read it. The callback
         * is assigned directly on the new instance before it is shown.
         */
        fun show(mdId: Int, fragmentManager: FragmentManager, saveTeamCallback: (() -> Unit)? = null) {
            val dialog = ShareTeamBottomDialogFragment().apply {
                arguments = bundleOf(ARG_MD_ID to mdId)
                this.saveTeamCallback = saveTeamCallback
            }
            dialog.safeShow(fragmentManager, TAG)
        }

    }

    @Inject
    lateinit var store: Store

    /**
     * Set in onCreate. Both share handlers return early while it is null.
     */
    internal var mdId: Int? = null

    internal val shareTeamViewModel: ShareTeamViewModel by fantasyFragmentViewModels()

    private var saveTeamCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.eurofantasy_FantasyTheme_BottomPopupStyle)
        // requireArguments throws if the sheet was created without arguments; getInt yields 0 when
        // the key is absent.
        mdId = requireArguments().getInt(ARG_MD_ID)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindTexts()
        handleButtonClicks()
        handleLoader()
    }

    private fun bindTexts() {
        binding.tvTitle.text = store.getTranslation("shareTeamPopupTitle")
        binding.btnShareToApps.text = store.getTranslation("shareTeamCTA")
        binding.btnShareOnInstagram.text = store.getTranslation("shareTeam_addToInstaCTA")
        binding.btnSaveToLocal.text = store.getTranslation("shareTeam_saveImage")
        // The Instagram button is hidden when the hub reports it cannot share to Instagram.
        binding.btnShareOnInstagram.visibility = when (FantasyGamingHub.canHandleShareToInstagram()) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    private fun handleButtonClicks() {
        binding.ivClose.setOnClickListener { onCloseClick() }
        binding.btnShareToApps.setOnClickListener { onShareToAppsClick() }
        binding.btnShareOnInstagram.setOnClickListener { onInstagramShareClick() }
        binding.btnSaveToLocal.setOnClickListener { onShareDoneClick() }
    }

    /**
     * The save button fetches nothing itself. It closes the sheet first and then hands control to
     * the caller's callback, if any.
     */
    private fun onShareDoneClick() {
        safeDismiss()
        saveTeamCallback?.invoke()
    }

    private fun onInstagramShareClick() {
        // This runs on the IO dispatcher and always requests the 9:16 graphic. The result's image
        // URL is passed to the story share with fixed top and bottom colours, and the completion
        // result is ignored.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val currentMdId = mdId ?: return@launch
            shareTeamViewModel.fetchShareTeamGraphicForInstagram(
                mdId = currentMdId,
                ratio = SupportedAspectRatio.RATIO_9_16.ratio,
                isLoader = true
            )?.let { shareTeam ->
                FantasyGamingHub.shareInstagramStory(
                    imgBitName = shareTeam.shareTeam.imageUrl,
                    topColor = "#0D3AFF",
                    bottomColor = "#061DA5",
                    onComplete = { _, _ -> }
                )
            }
        }
    }

    private fun onCloseClick() {
        safeDismiss()
    }

    private fun onShareToAppsClick() {
        // This uses the scope's default main dispatcher. The aspect ratio comes from the remote
        // config when present, otherwise 16:9.
        viewLifecycleOwner.lifecycleScope.launch {
            val currentMdId = mdId ?: return@launch
            shareTeamViewModel.fetchShareTeamGraphicForShare(
                mdId = currentMdId,
                ratio = shareTeamViewModel.store.config?.shareDefaultAspectRatio
                    ?: SupportedAspectRatio.RATIO_16_9.ratio,
                isLoader = true
            )?.let { shareTeam ->
                requireActivity().share(
                    shareTeam.title,
                    "${shareTeam.description}\n${shareTeam.shareTeam.htmlUrl}",
                    null
                )
            }
        }
    }

    /**
     * Each observer disables all three buttons while its flag is true. It also toggles progress on
     * its own button, restoring that button's translated label and icon when the flag turns false.
     */
    private fun handleLoader() {
        shareTeamViewModel.showShareGraphicLoaderInstagram.observe(viewLifecycleOwner) {
            binding.btnSaveToLocal.isClickable = !it
            binding.btnShareOnInstagram.isClickable = !it
            binding.btnShareToApps.isClickable = !it
            binding.btnShareOnInstagram.setShowProgress(
                it,
                store.getTranslation("shareTeam_addToInstaCTA"),
                R.drawable.eurofantasy_ic_fantasy_share_image_on_instagram
            )
        }
        shareTeamViewModel.showShareGraphicLoaderSave.observe(viewLifecycleOwner) {
            binding.btnSaveToLocal.isClickable = !it
            binding.btnShareOnInstagram.isClickable = !it
            binding.btnShareToApps.isClickable = !it
            binding.btnSaveToLocal.setShowProgress(
                it,
                store.getTranslation("shareTeam_saveImage"),
                R.drawable.eurofantasy_ic_fantasy_save_image
            )
        }
        shareTeamViewModel.showShareGraphicLoaderShare.observe(viewLifecycleOwner) {
            binding.btnSaveToLocal.isClickable = !it
            binding.btnShareOnInstagram.isClickable = !it
            binding.btnShareToApps.isClickable = !it
            binding.btnShareToApps.setShowProgress(
                it,
                store.getTranslation("shareTeamCTA"),
                R.drawable.eurofantasy_ic_fantasy_share_image
            )
        }
    }

}
