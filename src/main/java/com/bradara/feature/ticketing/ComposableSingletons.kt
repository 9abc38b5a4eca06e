/*
 * Keeps shared composable lambdas, grouped into nested objects, and each one draws a Toolbar with
 * no arguments.
 */
package com.bradara.feature.ticketing

import androidx.compose.runtime.Composable

import com.bradara.android.core.component.ui.compose.toolbar.Toolbar

object ComposableSingletons {
    object TicketingPageScreenKt {
        val toolbarLambda = @Composable {
            Toolbar()
        }
    }

    /**
     * The three lambdas here are identical, and each renders the same argument-less Toolbar.
     */
    object TicketingTeamDetailScreenKt {
        val firstLambda = @Composable {
            Toolbar()
        }
        val secondLambda = @Composable {
            Toolbar()
        }
        val thirdLambda = @Composable {
            Toolbar()
        }
    }

}
