/*
 * Two-argument composable callback that redraws the standings footnote with the captured footnote,
 * link handler and changed mask. The caller's own changedArg is not read.
 */
package com.bradara.feature.standings.compose.all;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bradara.feature.common.datamodels.standings.FootnoteTextWithLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FootnoteLegendLambda implements Function2 {
    public final FootnoteTextWithLink footnote;
    public final Function1 onLinkClick;
    public final int changed;

    public FootnoteLegendLambda(FootnoteTextWithLink footnote, Function1 onLinkClick, int changed) {
        this.footnote = footnote;
        this.onLinkClick = onLinkClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The captured mask is OR-ed with 1 before updateChangedFlags, so that function's input
        // always has bit 0 set. For example, 4 becomes 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        StandingsLegendComponentKt.StandingsFootnote(this.footnote, onLinkClick, composer, flags);
        return Unit.INSTANCE;
    }
}
