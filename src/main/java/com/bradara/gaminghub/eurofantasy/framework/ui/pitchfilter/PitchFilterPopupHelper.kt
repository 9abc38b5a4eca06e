/*
 * Builds a focusable dropdown of filter toggles and shows it above an anchor view. setup must run
 * first: it inflates the content view and creates the adapter. Each row shows its text and an
 * icon, bolds the currently selected item, and on tap closes the popup, sends a tracking event
 * when config maps the value, then reports the choice. setPopupItems fills that adapter, show
 * builds the PopupWindow once and positions it, and dismiss closes it.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.pitchfilter

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.EventName
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track
import com.bradara.gaminghub.eurofantasy.business.domain.config.TogglerValue
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemDropdownMyteamFilterBinding
import com.bradara.gaminghub.eurofantasy.framework.Logger
import com.bradara.gaminghub.eurofantasy.framework.helper.recyclerview.DividerItemDecoration
import com.bradara.gaminghub.eurofantasy.framework.ui.common.adapter.SimpleRecyclerViewAdapter
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getContextCompactDrawable
import com.bradara.gaminghub.eurofantasy.framework.ui.common.px
import com.bradara.gaminghub.eurofantasy.framework.ui.common.setEndDrawable
import com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam.getMyTeamFilterPopupIconResId
import javax.inject.Inject

class PitchFilterPopupHelper @Inject constructor(
    private val track: Track,
    private val store: Store
) {

    /**
     * Content view from setup; show does nothing while this is null.
     */
    private var view: View? = null
    /**
     * Created on the first show and reused afterwards, so the settings in its apply block are made
     * only once.
     */
    private var popupWindow: PopupWindow? = null
    private var adapter: SimpleRecyclerViewAdapter<EurofantasyItemDropdownMyteamFilterBinding, TogglerValue>? =
        null

    fun setup(
        context: Context,
        eventName: EventName,
        screenParams: Bundle,
        selectedItem: () -> TogglerValue?,
        itemSelectCallback: (togglerValue: TogglerValue) -> Unit
    ) {
        val popupView =
            LayoutInflater.from(context).inflate(R.layout.eurofantasy_my_team_filter_popup_layout, null, false)
        view = popupView
        popupView?.run {
            val recyclerView = popupView.findViewById<RecyclerView>(R.id.rv_menu_item_list) ?: return@run

                // Replaced on every setup call; setPopupItems feeds whichever adapter is current.
                adapter =
                SimpleRecyclerViewAdapter<EurofantasyItemDropdownMyteamFilterBinding, TogglerValue>(EurofantasyItemDropdownMyteamFilterBinding::inflate) { _, item, data ->
                    data ?: return@SimpleRecyclerViewAdapter
                    item.tvCategoryName.text = data.text
                    // selectedItem is evaluated at bind time, so the highlight reflects the
                    // selection when the row was last bound; items are matched by transKey.
                    if (data.transKey == selectedItem()?.transKey) {
                        item.tvCategoryName.setTextAppearance(R.style.eurofantasy_FantasyTheme_MyTeam_FilterPopup_TextStyle_Medium)
                    } else {
                        item.tvCategoryName.setTextAppearance(R.style.eurofantasy_FantasyTheme_MyTeam_FilterPopup_TextStyle)
                    }
                    item.tvCategoryName.setEndDrawable(getMyTeamFilterPopupIconResId(data.transKey))
                    item.root.setOnClickListener {
                        popupWindow?.dismiss()
                        // The event name comes from the config's dataToggle map, keyed by the
                        // value as text; with no entry no event is sent, but the callback below
                        // still runs.
                        store.config?.trackingKeys?.get("dataToggle")?.get(data.value.toString())?.let {
                            track.event(
                                "Data toggle - {filter_name}".replace(
                                    "{filter_name}",
                                    it
                                ),
                                eventName,
                                screenParams = screenParams
                            )
                        }
                        itemSelectCallback(data)
                    }
                }
            recyclerView.context.getContextCompactDrawable(R.drawable.eurofantasy_divider_horizontal_ui03)?.let {
                // Adds the divider only when the list has no decoration yet, so repeated passes
                // never stack dividers.
                if (recyclerView.itemDecorationCount == 0) {
                    recyclerView.addItemDecoration(DividerItemDecoration(it))
                }
            }

            recyclerView.adapter = adapter
        }
    }

    fun setPopupItems(items: List<TogglerValue>) {
        adapter?.setData(items)
    }

    fun show(anchor: View, dismissCallback: () -> Unit = {}) {
        view?.apply {
            popupWindow = popupWindow ?: PopupWindow(anchor.context).apply {
                animationStyle = R.style.eurofantasy_FantasyTheme_FilterPopupWindowAnimation
                isFocusable = true
                width = WindowManager.LayoutParams.WRAP_CONTENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                contentView = view
                // PopupWindow has no measure method, so this call measures the enclosing content
                // view; it is measured again below on every show.
                measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                setBackgroundDrawable(
                    anchor.context.getContextCompactDrawable(
                        R.drawable.eurofantasy_bg_curve_white_10dp
                    )
                )
            }
            val location = intArrayOf(0, 0)
            anchor.getLocationOnScreen(location)
            // Unspecified specs give the content its natural size, which the placement needs
            // because the popup wraps its content and has not been laid out yet.
            measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            // Place the popup above the anchor
            val height =
                ((location[1] - measuredHeight))
            Logger.i("ANCHOR HEIGHT:${measuredHeight} AND LOCATION:${(location[1])}")
            // Example: an anchor top at y=1200 and a measured height of 400 give y=800;
            // subtracting 16.px then lifts the popup further clear of the anchor.
            val translationHint = 16.px
            // Set again on each show, so only the latest dismissCallback runs.
            popupWindow?.setOnDismissListener {
                dismissCallback()
            }
            // With NO_GRAVITY, x and y are screen coordinates; the popup's left edge lines up with
            // the anchor's.
            popupWindow?.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], height - translationHint)
        }
    }

    fun dismiss() {
        // Does nothing if show has never created the window.
        popupWindow?.dismiss()
    }
}
