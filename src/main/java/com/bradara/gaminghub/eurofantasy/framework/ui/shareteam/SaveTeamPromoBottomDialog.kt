/*
 * Shows a bottom sheet where the user picks one of three aspect ratios, fetches the team graphic
 * for that ratio through the shared view model, saves it to the device and reports the result
 * through a caller-supplied callback before closing. Each ratio button starts one coroutine job,
 * and the shared clickButtonId records which button started it so the loader observer can put a
 * spinner on that button and disable all three. Below API 29 the write permission is checked or
 * requested first, and the permission result then saves whatever graphic the view model holds.
 * Callers open it through the companion show, which puts mdId in the arguments and sets the
 * callback.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.shareteam

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyBottomSheetSaveTeamPromoBinding
import com.bradara.gaminghub.eurofantasy.framework.di.DefaultDispatcher
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseVBBottomSheetDialogFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.common.fantasyFragmentViewModels
import com.bradara.gaminghub.eurofantasy.framework.ui.common.safeDismiss
import com.bradara.gaminghub.eurofantasy.framework.ui.common.safeShow
import com.bradara.gaminghub.eurofantasy.framework.ui.common.saveBitmap
import com.bradara.gaminghub.eurofantasy.framework.view.setShowProgress
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseVBBottomSheetDialogFragment::class)
class SaveTeamPromoBottomDialog :
    Hilt_SaveTeamPromoBottomDialog<EurofantasyBottomSheetSaveTeamPromoBinding>(
        EurofantasyBottomSheetSaveTeamPromoBinding::inflate
    ) {

    private val shareTeamViewModel: ShareTeamViewModel by fantasyFragmentViewModels()
    /**
     * Filled in onCreate from the arguments, where Bundle.getInt returns 0 if the key is absent,
     * so the null checks in the click handlers only matter before onCreate runs.
     */
    private var mdId: Int? = null
    private var saveSuccessCallback: (String) -> Unit = {}

    @DefaultDispatcher
    @Inject
    lateinit var defaultDispatcher: CoroutineDispatcher

    /**
     * Registered at construction because result launchers must be registered before the fragment
     * is started. The granted branch gets no data from the click, so it saves
     * shareTeamViewModel.shareTeamGraphic and does nothing if that is null.
     */
    private val requestPermission: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                viewLifecycleOwner.lifecycleScope.launch {
                    shareTeamViewModel.shareTeamGraphic?.let { data ->
                        saveTeamPromoImage(data)
                    }
                }
            } else {
                // On denial only a translated toast is shown, and nothing is saved.
                Toast.makeText(
                    requireContext(),
                    shareTeamViewModel.store.getTranslation("saveTeam_PermissionToSavePhotosError"),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    /**
     * Holds the view id of the ratio button whose save is running, or -1 when none is, and
     * handleLoader reads it to decide which button shows progress.
     */
    private var clickButtonId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mdId = requireArguments().getInt("md_id")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is attached before the click listeners exist, so loader events from the
        // first click are already caught.
        handleLoader()
        binding.apply {
            ivClose.setOnClickListener {
                safeDismiss()
            }
            tvTitle.text = shareTeamViewModel.store.getTranslation("chooseShareFormat_title")
            imageRatio11.text = shareTeamViewModel.store.getTranslation("btn_1_1")
            imageRatio169.text = shareTeamViewModel.store.getTranslation("btn_16_9")
            imageRatio916.text = shareTeamViewModel.store.getTranslation("btn_9_16")
            imageRatio11.setOnClickListener {
                // Ignores taps while an earlier fetch or save job is still active, so two saves
                // never run at once.
                if (savePromoImageJob?.isActive == true) return@setOnClickListener
                // clickButtonId is set before the fetch because isLoader = true makes the fetch
                // emit loader events, and the observer credits them to whichever button this id
                // names.
                savePromoImageJob = viewLifecycleOwner.lifecycleScope.launch(defaultDispatcher) {
                    mdId?.let {
                        clickButtonId = R.id.image_ratio_1_1
                        val shareTeamData =
                            shareTeamViewModel.fetchShareTeamGraphicForSave(
                                it,
                                SupportedAspectRatio.RATIO_1_1.ratio,
                                isLoader = true, isDownload = true
                            )
                        if (shareTeamData != null) {
                            handlePermissionAndSaveTeamPromoImage(shareTeamData)
                        } else {
                            // Resets the id when no graphic comes back, so later loader events
                            // show no spinner on any button.
                            clickButtonId = -1
                        }
                    }
                }
            }
            imageRatio169.setOnClickListener {
                if (savePromoImageJob?.isActive == true) return@setOnClickListener
                // Same flow as the 1:1 button, using the 16:9 ratio and button id.
                savePromoImageJob = viewLifecycleOwner.lifecycleScope.launch(defaultDispatcher) {
                    mdId?.let {
                        clickButtonId = R.id.image_ratio_16_9
                        val shareTeamData =
                            shareTeamViewModel.fetchShareTeamGraphicForSave(
                                it,
                                SupportedAspectRatio.RATIO_16_9.ratio,
                                isLoader = true, isDownload = true
                            )
                        if (shareTeamData != null) {
                            handlePermissionAndSaveTeamPromoImage(shareTeamData)
                        } else {
                            clickButtonId = -1
                        }
                    }
                }
            }
            imageRatio916.setOnClickListener {
                if (savePromoImageJob?.isActive == true) return@setOnClickListener
                // Same flow as the 1:1 button, using the 9:16 ratio and button id.
                savePromoImageJob = viewLifecycleOwner.lifecycleScope.launch(defaultDispatcher) {
                    mdId?.let {
                        clickButtonId = R.id.image_ratio_9_16
                        val shareTeamData =
                            shareTeamViewModel.fetchShareTeamGraphicForSave(
                                it,
                                SupportedAspectRatio.RATIO_9_16.ratio,
                                isLoader = true, isDownload = true
                            )
                        if (shareTeamData != null) {
                            handlePermissionAndSaveTeamPromoImage(shareTeamData)
                        } else {
                            clickButtonId = -1
                        }
                    }
                }
            }
        }
    }

    private fun handleLoader() {
        // For example, with clickButtonId = image_ratio_16_9 and show = true, only showLoader2 is
        // true: the 16:9 button spins and all three become unclickable. With show = false, or with
        // clickButtonId = -1, all three flags are false, so every button is clickable again and
        // shows its plain label.
        shareTeamViewModel.showShareGraphicLoaderSave.observe(viewLifecycleOwner) { show ->
            val showLoader1 = clickButtonId == R.id.image_ratio_1_1 && show
            val showLoader2 = clickButtonId == R.id.image_ratio_16_9 && show
            val showLoader3 = clickButtonId == R.id.image_ratio_9_16 && show
            if (showLoader1 || showLoader2 || showLoader3) {
                binding.apply {
                    imageRatio916.isClickable = false
                    imageRatio169.isClickable = false
                    imageRatio11.isClickable = false
                }
            } else {
                binding.apply {
                    imageRatio916.isClickable = true
                    imageRatio169.isClickable = true
                    imageRatio11.isClickable = true
                }
            }
            // The translated label is passed on every call so it comes back when the progress
            // indicator is hidden.
            binding.imageRatio916.setShowProgress(
                show = showLoader3,
                text = shareTeamViewModel.store.getTranslation("btn_9_16"),
                0
            )
            binding.imageRatio169.setShowProgress(
                show = showLoader2,
                text = shareTeamViewModel.store.getTranslation("btn_16_9"),
                0
            )
            binding.imageRatio11.setShowProgress(
                show = showLoader1,
                text = shareTeamViewModel.store.getTranslation("btn_1_1"),
                0
            )
        }
    }

    // From API 29 on, saving needs no write permission; below it, ask for it first.
    private suspend fun handlePermissionAndSaveTeamPromoImage(shareTeamData: ShareTeamData) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveTeamPromoImage(shareTeamData)
        } else {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                saveTeamPromoImage(shareTeamData)
            } else {
                // Returns without saving; the save happens later, only if the requestPermission
                // callback receives a grant.
                requestPermission.launch(
                    WRITE_EXTERNAL_STORAGE
                )
            }
        }
    }

    /**
     * Runs on the default dispatcher when reached from a click and on the main thread when reached
     * from the permission result. The loader is switched on around saveBitmap, which yields a null
     * uri when the save fails.
     */
    private suspend fun saveTeamPromoImage(shareTeamData: ShareTeamData) {
        shareTeamViewModel.setShowShareGraphicLoaderSave(true)
        val uri = saveBitmap(requireContext(),
            shareTeamData.shareTeam.imageUrl,
            shareTeamData.title
        )
        shareTeamViewModel.setShowShareGraphicLoaderSave(false)
        // Clears the active button after the loader is off, so the next loader event starts from
        // no selection.
        clickButtonId = -1
        if (uri != null)
            // The callback goes through runOnUiThread because this function may be running on a
            // background dispatcher.
            requireActivity().runOnUiThread {
                saveSuccessCallback(
                    shareTeamViewModel.store.getTranslation("saveTeamImage_SuccessMsg")
                )
            }
        else
            requireActivity().runOnUiThread {
                saveSuccessCallback(shareTeamViewModel.store.getTranslation("somethingWrong"))
            }
        // The sheet closes after success and failure alike, once the message has been queued to
        // the callback.
        safeDismiss()
    }

    /**
     * Holds the running save job so repeated taps can be ignored and onDismiss can cancel it.
     */
    private var savePromoImageJob: Job? = null
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cancelling on dismiss stops a fetch or save that is still running once the sheet is
        // gone.
        savePromoImageJob?.cancel()
        savePromoImageJob = null
    }

    companion object {
        private const val TAG = "SaveTeamPromoBottomDial"
        fun show(
            mdId: Int,
            fragmentManager: FragmentManager,
            saveSuccessCallback: (String) -> Unit = {}
        ) {
            val dialog = SaveTeamPromoBottomDialog()
            // mdId travels in the arguments so onCreate can read it back with requireArguments;
            // the callback is set directly on the instance.
            dialog.arguments = bundleOf("md_id" to mdId)
            dialog.saveSuccessCallback = saveSuccessCallback
            // TAG serves as the fragment manager tag for the shown sheet.
            dialog.safeShow(fragmentManager, TAG)
        }
    }
}
