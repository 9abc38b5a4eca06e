/*
 * Passes a ShowRulesPageEffect for the config's editorial rules article id to setEffect; nothing
 * happens if config or id is null.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

internal class OpenEditorialRulesAction(
    private val viewModel: MVICreateTeamViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.store.config
            ?.editorialRulesArticleId
            ?.let { ShowRulesPageEffect(it).let(viewModel::setEffect) }
    }
}
