/*
 * Maps competition numbers to logo size pairs through string ids such as "comp_28". Any number
 * without an entry falls back to competition 1's pair, which is LogoSizes.normal.
 */
package com.bradara.gaminghub.bracket.core.ui

internal object Sizes {

  private fun id(competition: Int): String = "comp_${competition}"

  private val sizes =
      mapOf(
          id(1) to LogoSizes.normal,
          id(14) to LogoSizes.normal,
          id(2019) to LogoSizes.normal,
          id(28) to LogoSizes.narrow,
          id(2008) to LogoSizes.normal,
          id(3) to LogoSizes.narrow,
          id(18) to LogoSizes.narrow,
      )

  fun get(competition: Int): Pair<Int, Int> = sizes[id(competition)] ?: sizes[id(1)]!!
}
