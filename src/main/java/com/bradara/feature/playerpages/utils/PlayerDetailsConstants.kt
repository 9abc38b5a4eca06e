package com.bradara.feature.playerpages.utils

/**
 * Declares an empty class with no members or constructor parameters.
 */
class PlayerDetailsConstants
