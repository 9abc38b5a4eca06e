package com.bradara.ucl.ui.hospitality

/** A hospitality game that a push opens over the hospitality hub: its [id] and its kind. */
class HospitalityDeeplinkGame(val id: String, val type: GameType) {
    enum class GameType { PREDICTOR, MORE_OR_LESS }
}
