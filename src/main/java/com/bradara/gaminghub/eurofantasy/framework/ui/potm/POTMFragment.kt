package com.bradara.gaminghub.eurofantasy.framework.ui.potm

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/** A match day's players of the match, opened from the overview's previous winners. */
class POTMFragment : Fragment() {
    companion object {
        /** The match day goes in the arguments under the key the screen's view model reads. */
        fun newInstance(gameDayId: Int): POTMFragment =
            POTMFragment().apply { arguments = bundleOf("pt_cal_md_id" to gameDayId) }
    }
}
