/*
 * Navigation route strings: Home maps to "/", Other to "/other".
 */
package com.bradara.gaminghub.uclfantasy

sealed class Screens(val route: String) {
    object Home : Screens("/")

    object Other : Screens("/other")
}
