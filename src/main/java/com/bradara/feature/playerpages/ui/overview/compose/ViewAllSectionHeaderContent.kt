/*
 * Draws a section header in a reused ConstraintLayoutScope, with a title at the top start and a
 * clickable view-all link at the end. On each composition it sets the shared state, clears the
 * scope and declares both references and their constraints again. It runs content after the
 * composition is applied, but only if the scope's helper hash changed. The file-level suppression
 * permits references to library members that are not publicly visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bradara.feature.playerpages.ui.overview.compose

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.bradara.feature.core.quanono.compose.UefaTheme
import com.bradara.feature.playerpages.R

@Composable
internal fun ViewAllSectionHeaderContent(
    state: MutableState<Unit?>,
    scope: ConstraintLayoutScope,
    content: () -> Unit,
    title: String,
    onClick: () -> Unit,
) {
    state.value = Unit
    // Captured before reset so the check below compares this pass's declarations with the previous
    // pass's.
    val previousHelpersHashCode = scope.helpersHashCode
    scope.reset()
    with(scope) {
        val (titleRef, linkRef) = createRefs()
        Text(
            text = title,
            modifier = Modifier.constrainAs(titleRef) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
            },
            color = UefaTheme.colors().text.primary,
            textAlign = TextAlign.Center,
            style = UefaTheme.typography.sectionTitle
        )
        Text(
            modifier = Modifier
                .constrainAs(linkRef) {
                    end.linkTo(parent.end)
                    // Aligning the baselines keeps both texts on one line even though they use
                    // different styles.
                    baseline.linkTo(titleRef.baseline)
                }
                .clickable { onClick() },
            text = LocalContext.current.getString(R.string.view_all),
            color = UefaTheme.colors().accent.link,
            textAlign = TextAlign.Center,
            style = UefaTheme.typography.sectionLink
        )
    }
    // Notify once the helpers declared in the scope have changed
    if (scope.helpersHashCode != previousHelpersHashCode) {
        // SideEffect waits until the composition is applied, so a discarded composition never runs
        // content.
        SideEffect(content)
    }
}
