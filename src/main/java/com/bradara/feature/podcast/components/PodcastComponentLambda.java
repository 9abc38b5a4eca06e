/*
 * Stores a Modifier, a String and an int, and when invoked with a Composer forwards them to one of
 * six small composables picked by switching_field. The (flags, modifier, text) constructor always
 * picks the default ListItemComponentKt branch; the other two take the variant from the caller,
 * and the five-argument one can swap in a second flags value. The branches differ in argument
 * order and in whether flags goes through RecomposeScopeImplKt.a or is passed as it is.
 */
package com.bradara.feature.podcast.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.bradara.android.core.component.ui.compose.playerlist.ListItemComponentKt;
import com.bradara.feature.common.components.notification.permissions.FakeNotificationComponentKt;
import com.bradara.feature.match.ui.match.matchunit.vertical.MatchUnitVerticalHeaderComponentKt;
import com.bradara.features.datacard.components.minicards.MiniCardTitleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PodcastComponentLambda implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int switching_field;
    public final String text;
    public final Modifier modifier;
    public final int flags;

    public PodcastComponentLambda(int flags, Modifier modifier, String text) {
        this.switching_field = 5;
        this.text = text;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        switch (switching_field) {
            case 0:
                // Cases 0, 2, 3 and the default pass RecomposeScopeImplKt.a(flags | 1) first, so
                // the low bit is always set: flags 4 becomes a(5), and flags 0 becomes a(1).
                AudioShowCardComponentKt.c(RecomposeScopeImplKt.a(flags | 1), composer, modifier, text);
                return Unit.a;
            case 1:
                // Here flags is passed unchanged as a separate argument, and
                // RecomposeScopeImplKt.a receives only the constant 1.
                ExpandableTextComponentKt.a(modifier, text, composer, flags, RecomposeScopeImplKt.a(1));
                return Unit.a;
            case 2:
                MatchUnitVerticalHeaderComponentKt.a(RecomposeScopeImplKt.a(flags | 1), composer, modifier, text);
                return Unit.a;
            case 3:
                FakeNotificationComponentKt.d(RecomposeScopeImplKt.a(flags | 1), composer, modifier, text);
                return Unit.a;
            case 4:
                // Flags is passed unchanged as the last argument; with the five-argument
                // constructor it holds alternateFlags.
                MiniCardTitleKt.a(modifier, text, composer, RecomposeScopeImplKt.a(1), flags);
                return Unit.a;
            default:
                ListItemComponentKt.f(RecomposeScopeImplKt.a(flags | 1), composer, modifier, text);
                return Unit.a;
        }
    }

    /**
     * overloadMarker is never read; only the variant and the three values are kept.
     */
    public PodcastComponentLambda(Modifier modifier, String text, int flags, int variant, byte overloadMarker) {
        this.switching_field = variant;
        this.modifier = modifier;
        this.text = text;
        this.flags = flags;
    }

    /**
     * Example: (m, t, 7, 9, 4) stores flags 9, while (m, t, 7, 9, 2) stores flags 7 and drops 9.
     */
    public PodcastComponentLambda(Modifier modifier, String text, int flags, int alternateFlags, int variant) {
        this.switching_field = variant;
        this.modifier = modifier;
        this.text = text;
        // Variant 4 takes the alternate flags value.
        switch (variant) {
            case 4:
                this.flags = alternateFlags;
                return;
            default:
                this.flags = flags;
                return;
        }
    }
}
