package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

import android.text.TextUtils
import android.view.View
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.EventName
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.FilterName
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemNewFilterHeaderItemBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getContextCompactColor
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getPx
import com.bradara.gaminghub.eurofantasy.framework.ui.common.setViewWidth
import com.bradara.gaminghub.eurofantasy.framework.ui.common.toColorStateList

/**
 * Data-binds a single sort-column header row.
 * A tap on the row tracks the sort selection and toggles sorting by that header.
 */
internal class HeaderRowBinder(
    private val fragment: TransferSearchFilterFragment,
) : (Int, EurofantasyItemNewFilterHeaderItemBinding, TransferFilterHeader) -> Unit {
    override fun invoke(
        position: Int,
        rowBinding: EurofantasyItemNewFilterHeaderItemBinding,
        header: TransferFilterHeader,
    ): Unit {
        rowBinding.root.setViewWidth(header.width.getPx())
        rowBinding.tvHeaderLabel.ellipsize = TextUtils.TruncateAt.END
        rowBinding.tvHeaderLabel.text = header.label
        // A disabled header never shows the divider, even when isSelected is true.
        rowBinding.viewDividerSelected.visibility =
            if (header.isSelected and header.disabled.not()) View.VISIBLE else View.GONE
        // Disabled is checked first, so a header that is both disabled and selected gets the
        // disabled styling.
        when {
            header.disabled -> {
                // 70% alpha white for label and both arrow icons to show disabled state.
                val color =
                    fragment.requireContext().getContextCompactColor(R.color.eurofantasy_white_70).toColorStateList()
                rowBinding.tvHeaderLabel.setTextColor(color)
                rowBinding.ivArrowDown.imageTintList = color
                rowBinding.ivArrowUp.imageTintList = color
                rowBinding.tvHeaderLabel.alpha = 0.7f
                rowBinding.ivArrowDown.alpha = 0.7f
                rowBinding.ivArrowUp.alpha = 0.7f
            }
            header.isSelected -> {
                // Interactive accent color; fade the inactive arrow to indicate sort direction.
                val color =
                    fragment.requireContext().getContextCompactColor(R.color.eurofantasy_interaction).toColorStateList()
                rowBinding.tvHeaderLabel.setTextColor(color)
                rowBinding.ivArrowDown.imageTintList = color
                rowBinding.ivArrowUp.imageTintList = color
                // Any other order leaves both arrows at whatever alpha these views last had.
                when (header.order) {
                    Order.ASC -> {
                        // Ascending: full alpha on the up-arrow, faded down-arrow.
                        rowBinding.ivArrowUp.alpha = 1f
                        rowBinding.ivArrowDown.alpha = 0.3f
                    }
                    Order.DESC -> {
                        // Descending: faded up-arrow, full alpha on the down-arrow.
                        rowBinding.ivArrowUp.alpha = 0.3f
                        rowBinding.ivArrowDown.alpha = 1f
                    }
                    else -> {
                        // Any other order: no arrow alpha adjustments.
                    }
                }
            }
            else -> {
                // Idle state: 70% white color, full alpha unless disabled.
                val color =
                    fragment.requireContext().getContextCompactColor(R.color.eurofantasy_white_70).toColorStateList()
                rowBinding.tvHeaderLabel.setTextColor(color)
                rowBinding.ivArrowDown.imageTintList = color
                rowBinding.ivArrowUp.imageTintList = color
                // This branch is reached only when the header is not disabled, so this is always
                // 1f. That undoes any 0.7f or 0.3f left by an earlier bind of the same views.
                val alpha = if (header.disabled) 0.7f else 1f
                rowBinding.tvHeaderLabel.alpha = alpha
                rowBinding.ivArrowDown.alpha = alpha
                rowBinding.ivArrowUp.alpha = alpha
            }
        }
        // The listener captures this bind's position and header, and rebinding replaces it.
        rowBinding.root.setOnClickListener {
            // Tracking is skipped when no sort key or tracking key is available; sorting still toggles.
            run trackEvent@{
                // Each return@trackEvent exits only the run block. A null config, trackingKeys,
                // "SortBy" map, sortKey or mapped value skips the event but still reaches the
                // toggle below. The event name becomes "Select <SORT_BY filterName> filter -
                // <mapped value>".
                fragment.track.event(
                        "Select {filter_name} filter - {parameter}"
                            .replace("{filter_name}", FilterName.SORT_BY.filterName)
                            .replace(
                                "{parameter}",
                                fragment.viewModel.store.config?.trackingKeys?.get("SortBy")?.get(header.transferFilterColumn.sortKey ?: return@trackEvent) ?: return@trackEvent,
                            ),
                        EventName.Transfer,
                        screenParams = fragment.screenParams,
                    )
            }
            // The toggle runs after tracking, so the event reflects the header as it was when
            // tapped.
            fragment.viewModel.toggleSortByHeader(position, header)
        }
    }
}
