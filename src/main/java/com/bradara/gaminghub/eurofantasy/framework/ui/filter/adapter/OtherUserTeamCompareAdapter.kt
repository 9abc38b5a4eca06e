/*
 * Shows a list of comparison sections, each a title over nested rows of "you" versus opponent
 * stats, followed by one trailing note row. The outer adapter reports one row more than there are
 * sections, and the last position is the note. Each title holder owns its own SubTextAdapter,
 * which receives the section's stats list on every bind. The note row sets its translated text
 * once, and its visibility tracks store.isGameLive only while the row is attached. That collection
 * is cancelled on detach or recycle. Each large stat label is styled by setCompareItemTitle, which
 * handles the three StatsCompareTitleText variants.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.filter.adapter

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.OtherUserTeamCompare
import com.bradara.gaminghub.eurofantasy.business.domain.StatsCompareTitleText
import com.bradara.gaminghub.eurofantasy.business.domain.StatsItemList
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyBottomsheetOtherUserTeamNoteBinding
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyCompareOtherTeamMatchDetailsBinding
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyCompareOtherTeamTextDetailsBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getContextCompactColor
import com.bradara.gaminghub.eurofantasy.framework.ui.common.toColorStateList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class OtherUserTeamCompareAdapter(
    private val items: List<OtherUserTeamCompare>,
    private val store: Store,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val ITEM = 0
        private const val NOTE = 1
    }

    /**
     * The extra row is the note. With an empty list the adapter still shows one row, the note
     * alone.
     */
    override fun getItemCount(): Int = items.size + 1

    /**
     * Only the position equal to items.size, the last one, is a note. For 3 sections, positions
     * 0–2 are ITEM and position 3 is NOTE.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            items.size -> NOTE
            else -> ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This guard skips the note position, whose content is set in NoteViewHolder's init, so it
        // has nothing to bind per position.
        if (position < items.size) {
            val item = items[position]
            when (holder) {
                is TitleViewHolder -> holder.bindData(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM -> {
                val binding = EurofantasyCompareOtherTeamMatchDetailsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                TitleViewHolder(binding)
            }
            NOTE -> {
                val binding = EurofantasyBottomsheetOtherUserTeamNoteBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                NoteViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Recycling cancels the note's collection in addition to the detach listener. Calling
     * cancelChildren when no collector is running does nothing, so both paths may run.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        when (holder) {
            is NoteViewHolder -> {
                holder.onDetached()
            }
        }
    }

    inner class NoteViewHolder(binding: EurofantasyBottomsheetOtherUserTeamNoteBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The scope lives as long as the holder. Only its children are ever cancelled, never the
         * Job itself, so the scope can launch a fresh collector on the next attach.
         */
        private val viewHolderScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())

        init {
            // The note text is assigned once per holder here rather than on bind.
            binding.tvNote.text =
                store.getTranslation(key = "compare_stats_sheet_note") {
                    "Note that some data won’t update until points are calculated."
                }

            // Note visibility follows isGameLive while the row is attached to the window. The
            // collection starts on each attach and ends on detach.
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Every attach launches a new collector. Cancelling on detach is what keeps
                    // repeated attach cycles from stacking several collectors on the same view.
                    store.isGameLive.onEach { isGameLive ->
                        binding.llNote.isVisible = isGameLive
                    }.launchIn(viewHolderScope)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    onDetached()
                }
            })
        }

        /**
         * This is called both from the detach listener and from onViewRecycled.
         */
        fun onDetached() {
            // Cancels the scope's children, which ends the current isGameLive collection.
            viewHolderScope.coroutineContext.cancelChildren()
        }
    }

    inner class TitleViewHolder(private val binding: EurofantasyCompareOtherTeamMatchDetailsBinding) : RecyclerView.ViewHolder(binding.root) {
        private val subTextRecyclerView: RecyclerView = binding.rvTextDetails
        /**
         * The nested adapter is created once per title holder. Rebinding only swaps its list, so
         * the layout manager and adapter are never rebuilt.
         */
        private val subTextAdapter: SubTextAdapter

        init {
            subTextAdapter = SubTextAdapter()
            subTextRecyclerView.layoutManager = LinearLayoutManager(itemView.context)
            subTextRecyclerView.adapter = subTextAdapter
        }

        fun bindData(item: OtherUserTeamCompare) {
            binding.tvTitle.text = item.title
            subTextAdapter.setItems(item.statsItem)
        }
    }

    inner class SubTextAdapter : RecyclerView.Adapter<SubTextAdapter.SubTextViewHolder>() {
        /**
         * The list starts empty, so the nested list shows no rows until setItems is called.
         */
        private var subTextItems: List<StatsItemList> = emptyList()

        /**
         * The whole list is replaced and every nested row is redrawn, since no diff is computed.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun setItems(items: List<StatsItemList>) {
            subTextItems = items
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = subTextItems.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubTextViewHolder {
            val binding = EurofantasyCompareOtherTeamTextDetailsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return SubTextViewHolder(binding)
        }

        override fun onBindViewHolder(holder: SubTextViewHolder, position: Int) {
            holder.bindData(subTextItems[position])
        }

        /**
         * Every branch sets both the text colour and the background tint. Because rows are
         * recycled, skipping either would let a previous TextWithBackground's colours leak onto a
         * plain Text or SpannableText row.
         */
        private fun setCompareItemTitle(view: TextView, text: StatsCompareTitleText) {
            when (text) {
                is StatsCompareTitleText.Text -> {
                    view.text = text.text
                    view.setTextColor(
                        view.context.getContextCompactColor(
                            id = R.color.eurofantasy_neutral_text_01,
                        ),
                    )

                    view.backgroundTintList =
                        view.context.getContextCompactColor(id = android.R.color.transparent).toColorStateList()
                }
                is StatsCompareTitleText.TextWithBackground -> {
                    view.text = text.text

                    view.setTextColor(
                        view.context.getContextCompactColor(
                            id = text.textColorId,
                        ),
                    )

                    view.backgroundTintList =
                        view.context.getContextCompactColor(id = text.bgColorId).toColorStateList()
                }
                is StatsCompareTitleText.SpannableText -> {
                    view.setTextColor(
                        view.context.getContextCompactColor(
                            id = R.color.eurofantasy_neutral_text_01,
                        ),
                    )

                    view.backgroundTintList =
                        view.context.getContextCompactColor(id = android.R.color.transparent).toColorStateList()

                    // The span range is found by searching the full text for spannedText, so only
                    // its first occurrence is styled.
                    val spannableString = SpannableString(text.text)
                    // Any exception from span setup is swallowed. If spannedText is absent,
                    // indexOf returns -1. For text "12 pts", spannedText "pts" gives the range
                    // 3..6. For spannedText "xyz", the range is -1..2 and setSpan throws, so the
                    // text is shown without styling.
                    runCatching {
                        text.spannedText?.let {
                            val startIndex = spannableString.indexOf(it)
                            val endIndex = startIndex + it.length

                            // The size is converted from sp to whole pixels using the display
                            // metrics. At a font scale factor of 2, 14 sp becomes 28 px, and any
                            // fraction is dropped by toInt.
                            if (text.spannedTextSizeInSP != null) {
                                spannableString.setSpan(
                                    AbsoluteSizeSpan(
                                        TypedValue.applyDimension(
                                            TypedValue.COMPLEX_UNIT_SP,
                                            text.spannedTextSizeInSP.toFloat(),
                                            view.resources.displayMetrics,
                                        ).toInt(),
                                    ),
                                    startIndex,
                                    endIndex,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                                )
                            }

                            // spannedTextColor is a colour resource id, resolved to a colour value
                            // before the span is built.
                            if (text.spannedTextColor != null) {
                                val spannedTextColor =
                                    view.context.getContextCompactColor(
                                        id = text.spannedTextColor,
                                    )

                                spannableString.setSpan(
                                    ForegroundColorSpan(spannedTextColor),
                                    startIndex,
                                    endIndex,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                                )
                            }
                        }
                    }

                    // The text is assigned even when span setup failed, so the plain text still
                    // appears.
                    view.text = spannableString
                }
            }
        }

        inner class SubTextViewHolder(private val binding: EurofantasyCompareOtherTeamTextDetailsBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bindData(item: StatsItemList) {
                // Only the large labels go through the variant styling. The small labels are set
                // as plain text.
                setCompareItemTitle(binding.tvYouLarge, item.youLargeLabel)
                binding.tvYouSmall.text = item.youSmallLabel
                setCompareItemTitle(binding.tvOpponentLargeLabel, item.opponentLargeLabel)
                binding.tvOpponentSmallLabel.text = item.opponentSmallLabel
                binding.tvStatTypeLabel.text = item.statsTypeLabel
                binding.tvStatTypeLabelSmall.text = item.statsSmallLabel

                // A null small label hides its view with GONE, so it takes no space in the row.
                binding.tvYouSmall.isVisible = item.youSmallLabel != null
                binding.tvOpponentSmallLabel.isVisible = item.opponentSmallLabel != null
                binding.tvStatTypeLabelSmall.isVisible = item.statsSmallLabel != null
            }
        }
    }
}
