/*
 * Looks up logo size pairs per competition id through keys prefixed with "comp_".
 */
package com.bradara.gaminghub.predictor.core.ui

object Sizes {
    private fun id(id: Int): String = "comp_${id}"
    private val sizes: Map<String, Pair<Int, Int>> = mapOf(
        id(1) to LogoSizes.normal,
        id(14) to LogoSizes.normal,
        id(2019) to LogoSizes.normal,
        id(28) to LogoSizes.narrow,
        id(2008) to LogoSizes.normal,
        id(3) to LogoSizes.narrow,
        id(18) to LogoSizes.narrow,
    )

    /**
     * Unknown ids fall back to the id 1 entry, so id 99 yields LogoSizes.normal.
     */
    fun get(id: Int): Pair<Int, Int> = sizes[id(id)] ?: sizes[id(1)]!!
}
