/*
 * An enum of three anchor positions, Start, Center and End, that is private and so visible only
 * inside this file.
 */
package com.bradara.gaminghub.bracket.core.ui

private enum class ToastAnchors {
	Start,
	Center,
	End,
}
