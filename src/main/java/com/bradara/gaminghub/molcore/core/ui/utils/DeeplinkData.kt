package com.bradara.gaminghub.molcore.core.ui.utils

/** A link into the game that the game opens when it starts. */
class DeeplinkData
