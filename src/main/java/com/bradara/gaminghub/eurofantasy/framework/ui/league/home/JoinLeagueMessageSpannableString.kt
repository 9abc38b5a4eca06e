/*
 * Bolds the user name and league name inside a join-league message. Each name gets its own
 * TextAppearanceSpan. Hilt supplies the application context that the spans use to resolve the
 * style.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan

import com.bradara.gaminghub.eurofantasy.R

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class JoinLeagueMessageSpannableString @Inject constructor(@ApplicationContext private val context: Context) {

    fun formatDescription(description: String, userName: String, leagueName: String): SpannableString {
        return try {
            val spannableString = SpannableString(description)

            // Only the first case-sensitive match of each name is styled. For example, "Ana joined
            // Euro League" with "Ana" and "Euro League" gives spans 0..3 and 11..22.
            val idx1 = spannableString.indexOf(userName, startIndex = 0, ignoreCase = false)
            val idx2 = idx1 + userName.length

            val theme = TextAppearanceSpan(
                context,
                R.style.eurofantasy_FantasyTheme_BottomPopupMessage_SubTitleTextStyle_UserNameBoldTextAppearance,
            )

            spannableString.setSpan(theme, idx1, idx2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            val idx3 = spannableString.indexOf(leagueName, startIndex = 0, ignoreCase = false)
            val idx4 = idx3 + leagueName.length
            // A second span object is created because setting the same instance again would move
            // it rather than add it.
            spannableString.setSpan(
                TextAppearanceSpan(
                    context,
                    R.style.eurofantasy_FantasyTheme_BottomPopupMessage_SubTitleTextStyle_UserNameBoldTextAppearance,
                ),
                idx3,
                idx4,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString
        } catch (e: Exception) {
            SpannableString(description)
        }
    }
}
