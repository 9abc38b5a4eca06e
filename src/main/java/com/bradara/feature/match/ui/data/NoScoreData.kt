/*
 * Stateless score variant; as a plain class, each instance is equal only to itself.
 */
package com.bradara.feature.match.ui.data

class NoScoreData : GenericMatchUnitScoreData()
