/*
 * Three-way sign of a value: positive, negative or zero.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.common

enum class SIGN {
    POSITIVE,
    NEGATIVE,
    ZERO
}
