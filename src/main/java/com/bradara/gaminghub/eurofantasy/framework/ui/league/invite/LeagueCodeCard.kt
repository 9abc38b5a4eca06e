package com.bradara.gaminghub.eurofantasy.framework.ui.league.invite

import androidx.compose.runtime.Composable

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LeagueCodeCard : Hilt_LeagueCodeCard() {
    @Composable
    override fun GetComposable() {
        // Uses a default-constructed model, so the card shows only its default values.
        LeagueCodeCard(LeagueCodeCardUiModel())
    }
}
