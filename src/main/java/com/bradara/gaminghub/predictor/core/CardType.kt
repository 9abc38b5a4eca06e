/*
 * A private enum of five card kinds, visible only inside this file.
 */
package com.bradara.gaminghub.predictor.core

private enum class CardType {
    BASIC, JOKER, MATCH, POINTS, BLANK
}
