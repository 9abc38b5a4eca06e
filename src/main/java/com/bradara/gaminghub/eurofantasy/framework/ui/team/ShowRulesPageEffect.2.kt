package com.bradara.gaminghub.eurofantasy.framework.ui.team

/**
 * The id is captured at construction and passed unchanged on every invoke.
 */
class ShowRulesPageEffect(private val id: String) : () -> CreateTeamEffect {
    /**
     * Invokes the effect to show the rules page with the specified ID.
     *
     * @return A [CreateTeamEffect] indicating that the rules page should be shown.
     *
     * The method creates and returns a [CreateTeamEffect.ShowRulesPage] with the provided [id].
     */
    override fun invoke(): CreateTeamEffect = CreateTeamEffect.ShowRulesPage(id)
}
