/*
 * Three visibility modes for domestic form data: all shown, all hidden, or breakdown hidden.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.profile.sheet

enum class DomesticFormDataVisibility {
    SHOW_ALL,
    HIDE_ALL,
    HIDE_BREAK_DOWN
}
