/*
 * Shows a bottom sheet where the user picks an upper price limit on a slider and can toggle an
 * affordable-players option, then hands the result back as FilterOptions. The companion show()
 * puts the filter options, affordable budget, toggle availability and tracking data into the
 * arguments and sets the callbacks on the instance. Once the views exist, the fragment binds
 * translations, listeners, the label adapter and state collection, then sends InitializeUi with
 * the measured slider width. User input becomes view-model events, each state emission redraws the
 * views, and Done builds FilterOptions from the view model's current state.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.popups.price

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.gson.Gson
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyBottomSheetNewFilterPriceLayoutBinding
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemPriceSeekbarLabelBinding
import com.bradara.gaminghub.eurofantasy.framework.Logger
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getContextCompactColor
import com.bradara.gaminghub.eurofantasy.framework.ui.common.roundToMultiplier
import com.bradara.gaminghub.eurofantasy.framework.ui.common.safeDismiss
import com.bradara.gaminghub.eurofantasy.framework.ui.common.safeShow
import com.bradara.gaminghub.eurofantasy.framework.ui.common.setEnabledWithAlpha
import com.bradara.gaminghub.eurofantasy.framework.ui.common.setViewWidth
import com.bradara.gaminghub.eurofantasy.framework.ui.common.adapter.SimpleRecyclerViewAdapter
import com.bradara.gaminghub.eurofantasy.framework.ui.filter.FilterOptions
import com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.popups.TrackingBits
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseVBBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint(BaseVBBottomSheetDialogFragment::class)
class PriceBottomSheetDialog :
    Hilt_PriceBottomSheetDialog<EurofantasyBottomSheetNewFilterPriceLayoutBinding>(EurofantasyBottomSheetNewFilterPriceLayoutBinding::inflate) {

    private val viewModel by viewModels<PriceFilterPopupViewModel>()
    /**
     * Kept only in memory, not in the arguments; while null, Done still dismisses without
     * reporting a selection.
     */
    private var priceSelectedCallback: ((FilterOptions) -> Unit)? = null
    private var trackingBits: TrackingBits? = null

    @Inject
    lateinit var store: Store

    fun setPriceSelectedCallback(priceSelectedCallback: (FilterOptions) -> Unit) {
        this.priceSelectedCallback = priceSelectedCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.eurofantasy_FantasyTheme_NewFilterPopupStyle)
        // Uses the same "tracking_data" key that show() writes into the arguments.
        trackingBits = arguments?.let { BundleCompat.getParcelable(it, "tracking_data", TrackingBits::class.java) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTranslations()
        setListeners()
        // The adapter must exist before states are collected, because the collector updates it
        // through a null-safe call and would skip the labels otherwise.
        setupSeekBarAdapter()
        bindUiState()
        // The seek bar width is only known once it has been laid out
        binding.seekBar.post {
            viewModel.setEvent(PriceFilterEvent.InitializeUi(seekBarWidth = binding.seekBar.width))
        }
    }

    private fun bindUiState() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    binding.seekBar.valueTo = uiState.maxValue.toFloat()
                    binding.seekBar.valueFrom = uiState.minValue.toFloat()
                    binding.seekBar.stepSize = uiState.stepSize
                    // Snaps the current value with the step size and then clamps it into the
                    // range, so with min 4 and max 30 a snapped 31 becomes 30.
                    binding.seekBar.value = roundToMultiplier(uiState.currValue, viewModel.currentState.stepSize)
                        .coerceAtLeast(uiState.minValue.toFloat()).coerceAtMost(uiState.maxValue.toFloat())
                    numberAdapter?.setData(uiState.priceSeekbarValues)
                    // A null upToText leaves the previous text and colour in place.
                    uiState.upToText?.let {
                        binding.tvUpToValue.text = (it.text)
                        binding.tvUpToValue.setTextColor(requireContext().getContextCompactColor(it.textColor))
                    }
                    binding.switchAffordable.isChecked = uiState.isAffordableChecked
                    // When the toggle is unavailable, the switch and its label are disabled and
                    // drawn at 0.2 alpha.
                    binding.switchAffordable.setEnabledWithAlpha(uiState.isAffordableToggleAvailable, 0.2f)
                    binding.tvAffordablePlayerLabel.setEnabledWithAlpha(uiState.isAffordableToggleAvailable, 0.2f)
                }
            }
        }
    }

    private fun setListeners() {
        binding.btnDone.setOnClickListener { handleDoneButton() }
        binding.seekBar.addOnChangeListener { _, value, fromUser ->
            if (fromUser) {
                viewModel.setEvent(PriceFilterEvent.SelectValueFromSeekBar(value))
            }
        }
        // This also fires when the collector changes isChecked, and the event then carries the
        // value the state already holds.
        binding.switchAffordable.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setEvent(PriceFilterEvent.UpdateAffordableCheckState(isCheck = isChecked))
        }
    }

    private fun setTranslations() {
        // Every label text is looked up from the store by translation key.
        binding.tvTitle.text = store.getTranslation("price")
        // change done btn text
        binding.btnDone.text = store.getTranslation("done_btn")
        binding.tvUpToLabel.text = store.getTranslation("up_to")
        binding.tvAffordablePlayerLabel.text = store.getTranslation("affordable_players_toggle")
    }

    private fun handleDoneButton() {
        val uiState: PriceFilterUiState = viewModel.currentState
        // Starts from the view model's existing options, or defaults, and sets the price range
        // from minValue up to the snapped current value. For example, with min 4, a snapped value
        // of 12.5 and the switch on, both ranges are 4 to 12.5. With the switch off, the
        // affordable bounds are null but newValueMax is still 12.5.
        val filterOptions = (viewModel.filterOptions ?: FilterOptions()).copy(
            newValueMax = roundToMultiplier(uiState.currValue, viewModel.currentState.stepSize),
            newValueMin = uiState.minValue.toFloat(),
            affordableMin = if (uiState.isAffordableChecked) uiState.minValue.toFloat() else null,
            affordableMax = if (uiState.isAffordableChecked) roundToMultiplier(uiState.currValue, viewModel.currentState.stepSize) else null,
            isAffordableEnabled = uiState.isAffordableChecked
        )
        Logger.i("handleDoneButton: ${Gson().toJson(filterOptions)}")
        // The result is delivered before the sheet is dismissed.
        priceSelectedCallback?.invoke(filterOptions)
        safeDismiss()
    }

    private fun setupSeekBarAdapter() {
        numberAdapter = SimpleRecyclerViewAdapter(
            EurofantasyItemPriceSeekbarLabelBinding::inflate,
            onBind = { i, rowBinding, data ->
                rowBinding.tvSeekbarLabel.setViewWidth(data?.width ?: 0)
                rowBinding.tvSeekbarLabel.text = data?.label
            },
        )
        binding.rvLabels.adapter = numberAdapter
    }

    /**
     * Stays null until setupSeekBarAdapter runs in onViewCreated.
     */
    private var numberAdapter: SimpleRecyclerViewAdapter<EurofantasyItemPriceSeekbarLabelBinding, SeekbarLabel>? =
        null

    companion object {
        const val TAG = "PriceBottomSheet"
        /**
         * Argument keys that callers and the view model share with this dialog.
         */
        const val EXTRA_MAX_BUDGET = "max_budget"
        const val EXTRA_AFFORDABLE_BUDGET = "affordable_budget"
        const val EXTRA_IS_AFFORDABLE_TOGGLE_AVAILABLE = "is_affordable_toggle_available"
        /**
         * Callbacks are set on the new instance, while options, budget, toggle availability and
         * tracking data go into the argument bundle. Options may be null.
         */
        fun show(
            fragmentManager: FragmentManager,
            trackingBits: TrackingBits,
            affordableBudget: Double,
            isAffordableToggleAvailable: Boolean,
            options: FilterOptions?,
            priceSelectedCallback: (FilterOptions) -> Unit,
            dismissCallback: () -> Unit,
        ) {
            val bottomSheet = PriceBottomSheetDialog()
            bottomSheet.setPriceSelectedCallback(priceSelectedCallback)
            bottomSheet.onDismissCallback = dismissCallback
            val bundle = bundleOf(
                "filter_option" to options,
                EXTRA_AFFORDABLE_BUDGET to affordableBudget,
                EXTRA_IS_AFFORDABLE_TOGGLE_AVAILABLE to isAffordableToggleAvailable,
                "tracking_data" to trackingBits
            )
            bottomSheet.arguments = bundle
            bottomSheet.safeShow(fragmentManager, TAG)
        }
    }
}
