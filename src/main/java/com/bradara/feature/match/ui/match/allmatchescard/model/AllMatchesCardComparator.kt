/*
 * Declares an empty class with no members and no comparison logic.
 */
package com.bradara.feature.match.ui.match.allmatchescard.model

class AllMatchesCardComparator
