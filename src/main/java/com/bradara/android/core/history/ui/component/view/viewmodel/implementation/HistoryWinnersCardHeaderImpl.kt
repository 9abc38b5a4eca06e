/*
 * Holds the header values for the history winners card, passing most of them straight through and
 * fixing the icon to one drawable.
 */
package com.bradara.android.core.history.ui.component.view.viewmodel.implementation

import androidx.compose.runtime.internal.StabilityInferred
import com.bradara.android.core.R
import com.bradara.android.core.component.ui.imageloader.TeamLogoHolderImpl
import com.bradara.android.core.history.ui.component.view.viewmodel.HistoryWinnersCardHeaderViewModel

@StabilityInferred(parameters = 0)
class HistoryWinnersCardHeaderImpl(
    override val title: String?,
    override val teamLogoHolder: TeamLogoHolderImpl?,
    override val subtitle: String?,
    override val description: String?,
    contentDescription: String?
) : HistoryWinnersCardHeaderViewModel {
    /**
     * A null contentDescription throws NullPointerException as soon as the header is constructed,
     * even though the parameter type accepts null.
     */
    override val contentDescription: String = contentDescription!!
    override val iconRes: Int
        get() = R.drawable.ic_europe_cup
}
