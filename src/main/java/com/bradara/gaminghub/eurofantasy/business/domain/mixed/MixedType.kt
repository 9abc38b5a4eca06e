/*
 * Pairs each constant with an integer code; UNKNOWN carries -1.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.mixed

enum class MixedType(val value: Int) {
    ZERO(0),
    ONE(1),
    UNKNOWN(-1)
}
