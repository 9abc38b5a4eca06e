/*
 * Shows a dialog that lists notification channels, each with a switch, backed by
 * SharedNotificationViewModel and FantasyViewModel. onViewCreated tracks the screen, asks the view
 * model to check notification settings, then wires the title, the channel list, the close button,
 * a one-time channel reset and the loading indicator, in that order. The channel list and the
 * loader collect view-model flows only while the view is at least STARTED, so they stop updating
 * while the dialog is in the background. Switch input is gated twice: a touch while notifications
 * are off calls enableNotifications instead of toggling, and a user toggle while offline puts the
 * switch back.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.notification_settings

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.TrackConstant
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemChannelSwitchBinding
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyPushNotificationSettingLayoutBinding
import com.bradara.gaminghub.eurofantasy.framework.Logger
import com.bradara.gaminghub.eurofantasy.framework.helper.NetworkStatus
import com.bradara.gaminghub.eurofantasy.framework.helper.recyclerview.DividerItemDecoration
import com.bradara.gaminghub.eurofantasy.framework.ui.FantasyViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.SharedNotificationViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.common.fantasyFragmentViewModels
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getContextCompactDrawable
import com.bradara.gaminghub.eurofantasy.framework.ui.common.hide
import com.bradara.gaminghub.eurofantasy.framework.ui.common.invisible
import com.bradara.gaminghub.eurofantasy.framework.ui.common.show
import com.bradara.gaminghub.eurofantasy.framework.ui.common.adapter.setUpListAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Hilt injects the fields below; the binding inflate reference passed to the generated base class
 * builds the push-notification layout.
 */
@AndroidEntryPoint(EurofantasyBottomSheetDialogFragment::class)
class NotificationChannelSettingsDialogFragment :
    Hilt_NotificationChannelSettingsDialogFragment<EurofantasyPushNotificationSettingLayoutBinding>(
        EurofantasyPushNotificationSettingLayoutBinding::inflate,
    ) {
    @Inject
    lateinit var store: Store

    @Inject
    lateinit var track: Track
    /**
     * Shared notification state: the channel list, loading flag, global enabled flag and the
     * channel actions.
     */
    private val viewModel: SharedNotificationViewModel by fantasyFragmentViewModels()
    /**
     * Read here only for its networkStatus, which gates channel toggles and the channel reset.
     */
    private val fantasyViewModel: FantasyViewModel by fantasyFragmentViewModels()

    private fun addDivider() {
        // Guards against stacking a second divider if this runs again on the same RecyclerView; a
        // null drawable leaves the list with no divider.
        if (binding.rvChannels.itemDecorationCount == 0) {
            requireContext().getContextCompactDrawable(R.drawable.eurofantasy_divider_horizontal_20dp_padding_horizontal)
                ?.let {
                    binding.rvChannels.addItemDecoration(
                        DividerItemDecoration(it),
                    )
                }
        }
    }

    private fun bindChannelAdapter() {
        addDivider()

        // The item lambda binds each row; the trailing empty lambda adds nothing beyond it.
        val adapter =
            binding.rvChannels.setUpListAdapter(
                EurofantasyItemChannelSwitchBinding::inflate,
                notificationChannelItemComparator,
                { position, viewBinding, item ->
                    Logger.i(TAG, "bindChannelAdapter: ${item.isEnabled}")
                    viewBinding.tvChannelName.text = item.name

                    // Setting isChecked here can fire the listener left on a recycled row, which
                    // is why the checked-change listener reacts only when button.isPressed.
                    viewBinding.switchChannel.isChecked = item.isEnabled
                    // While notifications are disabled, a touch asks to enable them instead of toggling the switch
                    viewBinding.switchChannel.setOnTouchListener { view, event ->
                        if (event.action == MotionEvent.ACTION_DOWN) {
                            // Comparing with true makes a null value count as disabled.
                            val isNotificationEnabled = viewModel.isNotificationEnabled.value == true
                            if (!isNotificationEnabled) {
                                Logger.i(
                                    TAG,
                                    "bindChannelAdapter: notification disabled: enable Notification ",
                                )
                                viewModel.enableNotifications(item)
                                // Consuming ACTION_DOWN keeps the gesture from the switch, so it
                                // never toggles while notifications are off.
                                return@setOnTouchListener true
                            } else {
                                Logger.i(TAG, "bindChannelAdapter: notification enabled")
                            }
                        }
                        Logger.i(TAG, "bindChannelAdapter: perform check change")
                        // Returning false passes the event on, so the switch toggles normally.
                        false
                    }

                    viewBinding.switchChannel.setOnCheckedChangeListener { button, isChecked ->

                        if (button.isPressed) {
                            if (viewModel.isNotificationEnabled.value == true) {
                                if (fantasyViewModel.networkStatus.value == NetworkStatus.Available) {
                                    viewModel.toggleChannelState(item)
                                } else {
                                    // Offline, the switch goes back to the stored state; this
                                    // re-enters the listener, but the second pass changes nothing,
                                    // so no further callback fires.
                                    viewBinding.switchChannel.isChecked = item.isEnabled
                                }
                            }
                        }
                    }
                },
            ) {
            }

        // Each emission replaces the adapter list, and the comparator decides which rows are
        // rebound.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.notificationChannels.collect {
                    Logger.i(TAG, "bindChannelAdapter: ${it.joinToString { it.isEnabled.toString() }}")
                    adapter.submitList(it)
                }
            }
        }
    }

    private fun bindLoader() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.isLoading.collect {
                    binding.root.run {
                        // A 150 ms fade animates the swap between the list and the progress
                        // layout.
                        TransitionManager.beginDelayedTransition(
                            this,
                            Fade().setDuration(150L),
                        )
                        if (it) {
                            // The list is made invisible rather than hidden while loading, with
                            // the progress layout shown over it.
                            binding.rvChannels.invisible()
                            binding.flProgressLayout.show()
                        } else {
                            binding.rvChannels.show()
                            binding.flProgressLayout.hide()
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs once per view creation; if the network is not Available when the coroutine starts, it
     * does nothing.
     */
    private fun enableAllChannelsWhenNotificationSettingAlreadyEnabled() {
        viewLifecycleOwner.lifecycleScope.launch {
            if (fantasyViewModel.networkStatus.value != NetworkStatus.Available) return@launch

            // Suspends until isNotificationDataChecked emits Unit, so isNotificationEnabled below
            // is read only after that signal.
            viewModel.isNotificationDataChecked.first { it == Unit }

            // Requires the argument written by show; a missing value makes the non-null cast
            // throw.
            when (arguments?.getSerializable(EXTRA_INVOKED_FROM) as InvokedFrom) {
                InvokedFrom.POPUP,
                InvokedFrom.CARD,
                -> {
                    // Only an explicit false matches; a null value leaves the channels untouched.
                    if (viewModel.isNotificationEnabled.value == false) {
                        viewModel.setAllNotificationChannelsState(false)
                    }
                }

                // MENU takes the same path as POPUP and CARD.
                InvokedFrom.MENU -> {
                    if (viewModel.isNotificationEnabled.value == false) {
                        viewModel.setAllNotificationChannelsState(false)
                    }
                }
            }
        }
    }

    private fun handleCloseClick() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    private fun setPopupTitle() {
        // Uses the translated title and passes a lambda that supplies the fallback text.
        binding.tvTitle.text = store.getTranslation("push_notification_title") { "Push notifications" }
    }

    override fun getThemeResId() = R.style.eurofantasy_FantasyTheme_NotificationChannelSettingDialogStyle

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        track.trackScreen(
            requireActivity(),
            track.getScreenParams(TrackConstant.PUSH_NOTIFICATION_DIALOG_SCREEN),
        )
        // Called before enableAllChannelsWhenNotificationSettingAlreadyEnabled, which waits on the
        // check signal this view model provides.
        viewModel.checkNotificationSettings()
        setPopupTitle()
        bindChannelAdapter()
        handleCloseClick()
        enableAllChannelsWhenNotificationSettingAlreadyEnabled()
        bindLoader()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after view creation.
        viewModel.enabledAllChannelsIfNotificationEnabledOnResume()
    }

    companion object {
        const val TAG = "NotificationChannelSettingsDialogFragment"
        /**
         * The bundle key under which show stores the caller's InvokedFrom value.
         */
        private const val EXTRA_INVOKED_FROM = "extra_invoked_from"

        fun show(
            fragmentManager: FragmentManager,
            from: InvokedFrom,
        ) {
            // An enum is Serializable, so getSerializable can read this value back from the
            // arguments.
            val bundle = bundleOf(EXTRA_INVOKED_FROM to from)
            NotificationChannelSettingsDialogFragment()
                .apply { arguments = bundle }
                .show(fragmentManager, TAG)
        }
    }

    /**
     * Tells the dialog where it was opened from; every value currently gets the same channel-reset
     * handling.
     */
    enum class InvokedFrom {
        POPUP,
        CARD,
        MENU,
    }
}
