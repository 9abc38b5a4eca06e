/*
 * Builds the settings tabs as a callback that takes a Composer and an Integer. Mode 0, set by the
 * first constructor, walks pages in order and emits one CustomTab per page, wiring each tab's
 * click to a ScrollToTabAction for that page's index. Mode 1, set by the second constructor,
 * redraws EcSettingsTabs with the stored modifier, pager state and pages. The scope field holds a
 * CoroutineScope in mode 0 and a Modifier in mode 1.
 */
package com.bradara.feature.eventcompanion.ui.components.settings;

import app.ui.lambda.ScreenContentLambda;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.bradara.android.core.component.ui.compose.base.CustomTabKt;
import com.bradara.feature.core.quanono.compose.UefaTheme;
import com.bradara.feature.eventcompanion.ui.components.settings.models.EcSettingsPageUiState;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class EcSettingsTabsContent implements Function2 {
    public final int mode;
    public final List pages;
    public final PagerState pagerState;
    /**
     * Declared as Object so it can hold either type. Each constructor fixes mode together with
     * what it stores here, which keeps the cast in invoke matched to the stored type.
     */
    public final Object scope;

    public EcSettingsTabsContent(PagerState pagerState, List pages, CoroutineScope scope) {
        mode = 0;
        this.pages = pages;
        this.pagerState = pagerState;
        this.scope = scope;
    }


    @Override
    public final Object invoke(Object o, Object o1) {
        switch (mode) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) this.scope;
                Composer composer = (Composer) o;
                int intValue = ((Integer) o1).intValue();
                if (composer.A(intValue & 1, (intValue & 3) != 2)) {
                    // Counted by hand alongside the iterator, so each tab gets its zero-based
                    // position in pages. The negative check can only trip after the count wraps
                    // past Integer.MAX_VALUE.
                    int index = 0;
                    Iterator ecSettingPage = this.pages.iterator();
                    while (ecSettingPage.hasNext()) {
                        Object element = ecSettingPage.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.x0();
                            throw null;
                        }
                        EcSettingsPageUiState pageUiState = (EcSettingsPageUiState) element;
                        PagerState pagerState = this.pagerState;
                        // A tab is selected when its index equals the value pagerState.f()
                        // returns.
                        boolean selected = pagerState.f() == index;
                        long contentColor = UefaTheme.current(composer).colors.tabSelected;
                        long containerColor = Color.b(UefaTheme.current(composer).textColors.primary, 0.7F);
                        FillElement fillElement = SizeKt.c;
                        // A new ScrollToTabAction is built and passed to composer.B only when one
                        // of the three checks on scope, pagerState and index is true, or when
                        // composer.G() returned Composer.Companion.a. Otherwise the object from
                        // composer.G() is reused as the click action.
                        boolean changed = composer.I(scope) | composer.p(pagerState) | composer.t(index);
                        Object onTabClick = composer.G();
                        if (changed || onTabClick == Composer.Companion.a) {
                            onTabClick = new ScrollToTabAction(scope, pagerState, index);
                            composer.B(onTabClick);
                        }
                        // Each tab gets two composable lambdas, keyed 1477386642 and 1658622020
                        // and both built from the same pageUiState, plus the fill element and the
                        // two theme colors.
                        CustomTabKt.CustomTab(selected, (Function0) onTabClick, fillElement, false,
                                ComposableLambdaKt.c(1477386642, composer,
                                        new EcSettingsTabsKt$EcSettingsTabs$1$2$1$2(pageUiState))
                                ,
                                ComposableLambdaKt.c(1658622020, composer,
                                        new ScreenContentLambda(pageUiState, 24)
                                ),
                                null, contentColor, containerColor, composer, 221568);
                        // Advanced only after the tab is emitted, so the click action and the
                        // selection test above use this page's own position.
                        index = nextIndex;
                    }
                } else {
                    composer.l();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Mode 1 is only set by the second constructor, which stores the Modifier in the
                // scope field.
                Modifier modifier = (Modifier) this.scope;
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                // The incoming Integer is only null-checked; updateChangedFlags(1) supplies the
                // flags passed to EcSettingsTabs.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                EcSettingsTabsKt.EcSettingsTabs(modifier, this.pagerState, this.pages, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    public EcSettingsTabsContent(Modifier modifier, PagerState pagerState, List pages, int flags) {
        mode = 1;
        this.scope = modifier;
        this.pagerState = pagerState;
        this.pages = pages;
    }
}
