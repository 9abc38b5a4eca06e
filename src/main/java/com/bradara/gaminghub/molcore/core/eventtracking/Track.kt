package com.bradara.gaminghub.molcore.core.eventtracking

import javax.inject.Inject

/** The game's analytics, handed to its screens through LocalTracking. */
class Track @Inject constructor()
