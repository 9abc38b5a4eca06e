package com.bradara.feature.homefeed.presentation.utils

import javax.inject.Inject

/** The tracking of the home feed's cards, handed to the screens that show them. */
class HomeFeedCardsTracking @Inject constructor()
