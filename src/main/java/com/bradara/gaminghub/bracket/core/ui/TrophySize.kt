/*
 * A public enum with exactly two trophy sizes, B and S.
 */
package com.bradara.gaminghub.bracket.core.ui

enum class TrophySize {
	B,
	S,
}
