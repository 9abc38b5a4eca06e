/*
 * One Function2 type serves three composable callbacks, chosen by variant. Its three untyped
 * fields hold different types depending on the variant. Variant 0, built only by the
 * three-argument constructor, draws one custom tab per standings page, marks the tab matching the
 * pager's current page, and gives each tab a click action bound to the scope, pager state and
 * index. Variants 1 and 2 redraw a legend text item or brush item. The constructor used must fit
 * the variant, or the casts in invoke fail.
 */
package com.bradara.feature.standings.compose.all;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;

import com.google.accompanist.pager.PagerState;
import com.bradara.android.core.component.ui.compose.base.CustomTabKt;
import com.bradara.feature.core.quanono.compose.UefaTheme;
import com.bradara.feature.standings.compose.all.model.AllStandingsPageDataModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StandingsLambda implements Function2 {
    public final int variant;
    /**
     * The page List for variant 0; a Modifier otherwise.
     */
    public final Object first;
    /**
     * The PagerState for variant 0; the label String otherwise.
     */
    public final Object second;
    /**
     * The CoroutineScope for variant 0, a description String for variant 1, and a Brush for any
     * other variant.
     */
    public final Object third;

    /**
     * Used for variants 1 and above: third must be a String for variant 1 and a Brush otherwise.
     * Passing 0 here would make invoke cast a Modifier to List and fail.
     */
    public StandingsLambda(Modifier modifier, String text, Object third, int changed, int variant) {
        this.variant = variant;
        this.first = modifier;
        this.second = text;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    List pages = (List) first;
                    PagerState pagerState = (PagerState) this.second;
                    CoroutineScope scope = (CoroutineScope) this.third;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Same gating as the other callbacks: the low bit of the mask and whether its
                    // two low bits differ from 2 go to composer.A.
                    if (composer.A(intValue & 1, (intValue & 3) != 2)) {
                        int index = 0;
                        // Walks the pages in list order with a manual index starting at 0, so each
                        // tab knows its position.
                        for (Object item : pages) {
                            int nextIndex = index + 1;
                            // The index can be negative only after int overflow. In that case
                            // CollectionsKt.x0 is called and null is thrown.
                            if (index < 0) {
                                CollectionsKt.x0();
                                throw null;
                            }
                            AllStandingsPageDataModel pageData = (AllStandingsPageDataModel) item;
                            // A tab is selected when pagerState.f() equals its index. With three
                            // pages and f() returning 1, only the middle tab is selected.
                            boolean selected = pagerState.f() == index;
                            long selectedColor = UefaTheme.getColors(composer).foreground.tabSelected;
                            // Both colors are read from the theme for each tab. The unselected
                            // color is the primary text color passed with 0.7 to Color.b.
                            long unselectedColor = Color.b(UefaTheme.getColors(composer).text.primary, 0.7F);
                            FillElement fillModifier = SizeKt.c;
                            // The three checks are joined with the non-short-circuit |, so all
                            // three calls run on every pass. Any true result forces a new click
                            // action.
                            boolean changed = composer.I(scope) | composer.p(pagerState) | composer.t(index);
                            // Reuse the remembered click action unless its inputs changed
                            Object onClick = composer.G();
                            if (changed || onClick == Composer.Companion.a) {
                                // The new action captures the scope, the pager state and this
                                // tab's index, and is handed to composer.B.
                                onClick = new LoadMoreAction(scope, pagerState, index);
                                composer.B(onClick);
                            }
                            // Arguments: selection, click action, fill modifier, false, two
                            // composable slots built from pageData by ComposableLambdaKt.c with
                            // fixed keys, null, both colors, the composer and the fixed int
                            // 221568.
                            CustomTabKt.CustomTab(selected, (Function0) onClick, fillModifier, false,
                                    ComposableLambdaKt.c(-717045836, composer,
                                    new CompetitionHorizontalTabsKt$CompetitionHorizontalTabs$1$2$1$2(pageData)),
                                    ComposableLambdaKt.c(1336080358, composer,
                                    new com.bradara.feature.match.ui.bracket.ComposableLambdaDispatcher(pageData, 13)), null, selectedColor, unselectedColor, composer,
                                    221568);
                            // Moves the index forward so the next page gets the following
                            // position.
                            index = nextIndex;
                        }
                    } else {
                        // When composer.A returns false, no tab is built and composer.l is called
                        // instead.
                        composer.l();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Modifier modifier = (Modifier) first;
                    String text = (String) this.second;
                    String description = (String) this.third;
                    Composer composer = (Composer) composerArg;
                    // The caller's changedArg is ignored; flags always come from
                    // updateChangedFlags(1).
                    StandingsLegendComponentKt.StandingsLegendTextItem(modifier, text, description, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Modifier modifier = (Modifier) first;
                    String text = (String) this.second;
                    Brush brush = (Brush) this.third;
                    Composer composer = (Composer) composerArg;
                    StandingsLegendComponentKt.StandingsLegendBrushItem(modifier, text, brush, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Only this constructor sets variant 0. The list, pager state and scope are stored in the
     * Object fields.
     */
    public StandingsLambda(List pages, PagerState pagerState, CoroutineScope scope) {
        variant = 0;
        first = pages;
        this.second = pagerState;
        this.third = scope;
    }
}
