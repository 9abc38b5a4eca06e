/*
 * Shows a bottom sheet where the user picks skills from a list of selectable cards, and hands the
 * picked skills to a callback when Done is tapped. The companion's show builds the dialog,
 * attaches the selection and dismiss callbacks, and puts the filter options and tracking data into
 * the arguments bundle. Taps on cards, Select all and Clear are sent as events to
 * SkillFilterViewModel. Its uiState stream drives both the list contents and whether the two
 * header actions are enabled. Selecting a card that was shown unselected also sends an analytics
 * event, but only when tracking data and a matching config entry exist.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.popups.skill

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.Skill
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.fullName
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyBottomSheetNewFilterSkillBinding
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemNewFilterSkillLayoutBinding
import com.bradara.gaminghub.eurofantasy.framework.Logger
import com.bradara.gaminghub.eurofantasy.framework.ui.common.post
import com.bradara.gaminghub.eurofantasy.framework.ui.common.safeDismiss
import com.bradara.gaminghub.eurofantasy.framework.ui.common.safeShow
import com.bradara.gaminghub.eurofantasy.framework.ui.common.setEnabledWithAlpha
import com.bradara.gaminghub.eurofantasy.framework.ui.common.setViewWidth
import com.bradara.gaminghub.eurofantasy.framework.ui.common.adapter.SimpleListAdapter
import com.bradara.gaminghub.eurofantasy.framework.ui.common.adapter.setUpListAdapter
import com.bradara.gaminghub.eurofantasy.framework.ui.filter.FilterOptions
import com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.popups.TrackingBits
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseVBBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

private const val selectedLabel = "SELECTED:"

@AndroidEntryPoint(BaseVBBottomSheetDialogFragment::class)
class SkillBottomSheetDialog :
    Hilt_SkillBottomSheetDialog<EurofantasyBottomSheetNewFilterSkillBinding>(
        EurofantasyBottomSheetNewFilterSkillBinding::inflate,
    ) {

    companion object {
        const val TAG = "SkillBottomSheetDialog"

        /**
         * Callbacks are assigned as instance fields, while options and tracking data go into the
         * arguments under "filter_option" and "tracking_data"; the dialog is then shown under TAG.
         */
        fun show(
            fragmentManager: FragmentManager,
            trackingBits: TrackingBits,
            options: FilterOptions?,
            selectedSkillsCallback: (List<Skill>) -> Unit,
            dismissCallback: () -> Unit,
        ) {
            SkillBottomSheetDialog().apply {
                this.selectedSkillsCallback = selectedSkillsCallback
                onDismissCallback = dismissCallback
                val args = bundleOf(
                    "filter_option" to options,
                    "tracking_data" to trackingBits,
                )
                arguments = args
            }.safeShow(fragmentManager, TAG)
        }
    }

    // region Variables

    @Inject
    lateinit var store: Store

    @Inject
    lateinit var track: Track

    /**
     * Owned by this dialog, so the selection state lives in the dialog's own view model.
     */
    private val viewModel: SkillFilterViewModel by viewModels()
    /**
     * Kept so the uiState collector in setUpAdapter can submit new lists; it is null until
     * setUpAdapter runs.
     */
    private var adapter: SimpleListAdapter<EurofantasyItemNewFilterSkillLayoutBinding, SkillUiModel>? =
        null

    /**
     * Receives the final selection when Done is tapped; if it is null, the tap only dismisses.
     */
    private var selectedSkillsCallback: ((List<Skill>) -> Unit)? = null

    /**
     * Read from the arguments in onCreate; while it is null, card taps send no analytics.
     */
    private var trackingBits: TrackingBits? = null
    // endregion

    fun setSelectedSkillsCallback(selectedSkillsCallback: (List<Skill>) -> Unit) {
        this.selectedSkillsCallback = selectedSkillsCallback
    }

    // region Overrides methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it sits in onCreate rather
        // than onViewCreated.
        setStyle(STYLE_NORMAL, R.style.eurofantasy_FantasyTheme_NewFilterPopupStyle)
        trackingBits = arguments?.let {
            // BundleCompat reads the parcelable the same way across API levels.
            BundleCompat.getParcelable(it, "tracking_data", TrackingBits::class.java)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Every label in this dialog is looked up in the store's translations by key, and the
            // lambda supplies fallback text.
            tvTitle.text = store.getTranslation("select_position") {
                "Select a position"
            }
        }
        setUpAdapter()
        handleDoneBtn()

        // This collector only toggles the Select all and Clear actions; a second collector in
        // setUpAdapter feeds the list itself.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {
                    binding.tvSelectAll.setEnabledWithAlpha(it.isSelectAllEnable)
                    binding.tvClear.setEnabledWithAlpha(it.isClearEnabled)
                }
            }
        }
    }
    // endregion

    // region private methods

    private fun handleDoneBtn() {
        binding.btnDone.text = store.getTranslation("done_btn") { "Apply filter" }
        binding.btnDone.setOnClickListener {
            // The selected set is copied into a list, logged as its skills' full names joined
            // together, and then passed to the callback.
            Logger.i("SELECTED:" + viewModel.currentState.selected.map { it }.toMutableList().joinToString { it.fullName })
            selectedSkillsCallback?.invoke(viewModel.currentState.selected.map { it }.toMutableList())
            // Dismisses only after the callback has received the selection.
            safeDismiss()
        }
        binding.tvSelectAll.text = store.getTranslation("select_all") { "Select all" }
        binding.tvSelectAll.setOnClickListener {
            // The view model marks every skill selected; the new state returns through uiState.
            viewModel.setEvent(SkillFilterUiEvent.SelectAllTeam)
        }

        binding.tvClear.text = store.getTranslation("clear") { "Clear" }
        binding.tvClear.setOnClickListener {
            // The view model clears the selection; the new state returns through uiState.
            viewModel.setEvent(SkillFilterUiEvent.ClearAllTeam)
        }
    }

    private fun setUpAdapter() {
        // The bind lambda below captures this value, and the collector updates it before each
        // submitList, so cards bound after a state change get a quarter of the list's current
        // width.
        var itemWidth = 0
        adapter = binding.rvSkills.setUpListAdapter(
            EurofantasyItemNewFilterSkillLayoutBinding::inflate,
            SkillUiModel.SkillUiModelComparator,
            { _, binding, item ->
                with(binding) {
                    root.setViewWidth(itemWidth)
                    val skill = item.skill
                    val isSelected = item.isSelected

                    tvShortPositionText.text = skill.short
                    tvFullPositionText.text = skill.fullName

                    // A selected card gets a filled background, a bold white short label on a
                    // filled circle and a visible tick; an unselected card is transparent, with a
                    // normal neutral label on a stroked circle and no tick.
                    cardPositionRoot.setCardBackgroundColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            if (isSelected) R.color.eurofantasy_text01 else android.R.color.transparent,
                        ),
                    )

                    tvShortPositionText.apply {
                        setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
                        setTextColor(
                            ContextCompat.getColor(
                                context,
                                if (isSelected) R.color.eurofantasy_white else R.color.eurofantasy_neutral_text_02,
                            ),
                        )
                        setBackgroundResource(
                            if (isSelected) {
                                R.drawable.eurofantasy_bg_skill_circle
                            } else {
                                R.drawable.eurofantasy_bg_skill_circle_stroke
                            },
                        )
                    }
                    ivTick.visibility = if (isSelected) View.VISIBLE else View.GONE
                    // isSelected is the value captured at bind time, so a tap counts as a
                    // selection only when the card was drawn unselected; taps that deselect send
                    // no analytics.
                    root.setOnClickListener {
                        if (!isSelected) {
                            // The event fires only when tracking data exists, the config has a
                            // "skill" map, and that map has an entry for this skill's id as a
                            // string. That entry replaces {parameter}, so the name becomes "Select
                            // Position filter - " followed by it.
                            trackingBits?.let { trackingBits ->
                                store.config?.trackingKeys?.get("skill")?.let { positions ->
                                    positions[item.skill.id.toString()]?.let {
                                        track.event(
                                            "Select {filter_name} filter - {parameter}".replace(
                                                "{filter_name}",
                                                "Position",
                                            ).replace("{parameter}", it),
                                            trackingBits.eventName,
                                            screenParams = trackingBits.screenBundle,
                                        )
                                    }
                                }
                            }
                        }
                        // The toggle is sent whether or not tracking ran; the new state comes back
                        // through uiState and rebinds this card.
                        viewModel.setEvent(SkillFilterUiEvent.ToggleSkillSelected(item.skill))
                    }
                }
            },
        ) { }

        // The empty CoroutineExceptionHandler swallows any exception thrown while collecting here
        // instead of letting it propagate.
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {
                    // Wait until the list is laid out so its width is known
                    binding.rvSkills.post()
                    // Integer division drops the remainder: a list 1082 px wide gives each card
                    // 270 px.
                    itemWidth = binding.rvSkills.width / 4
                    // The comparator passed to setUpListAdapter decides which cards are rebound
                    // for the new list.
                    adapter?.submitList(it.skills)
                }
            }
        }
    }
    // endregion
}
