/*
 * Distinguishes the two account entry choices, login and signup, as enum constants.
 */
package com.bradara.feature.match.presentation.center

enum class LoginType {
    LOGIN,
    SIGNUP;
}
