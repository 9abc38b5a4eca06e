/*
 * A two-argument integer action that does nothing when invoked.
 */
package com.bradara.gaminghub.uclfantasy.framework

private object NoOpIntPairAction : (Int, Int) -> Unit {
    override fun invoke(p1: Int, p2: Int) {
    }
}
