/*
 * Holds two fixed size pairs that differ only in their first value.
 */
package com.bradara.gaminghub.bracket.core.ui

internal object LogoSizes {

  val normal = 65 to 36
  val narrow = 60 to 36
}
