/*
 * Packs the arguments of several composable calls into one Function2 so that each call can be made
 * again later with a Composer and an int flags value. Each constructor fixes kind and fills the
 * untyped slots first, second, third and callback plus three ints, and invoke casts the slots back
 * by kind. Kind 0 calls SegmentedPicker, kind 1 calls recomposeLeagueSettings, kind 2 calls the
 * molcore recomposeCardItem, and any other kind calls the quizcore one. A slot's type depends on
 * which constructor filled it.
 */
package com.bradara.android.core.component.ui.compose.switcher;

import android.os.Parcelable;

import androidx.compose.material3.SegmentedButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.bradara.gaminghub.bracket.core.screens.LeagueSettingsKt;
import com.bradara.gaminghub.bracket.core.viewmodel.LeaguesSettingsViewModel;
import com.bradara.gaminghub.bracket.core.viewmodel.MainViewModel;
import com.bradara.gaminghub.molcore.gamemol.presentation.game.CardItem;
import com.bradara.gaminghub.molcore.gamemol.presentation.game.CardItemKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitcherContentLambda implements Function2 {

    // Selects which composable invoke() restarts.
    public final int kind;

    public final Object first;

    public final Object second;

    /**
     * Holds the SegmentedButtonColors for kind 0, the first Function0 for kind 1, or the second
     * Function1 of the third constructor.
     */
    public final Object third;

    /**
     * Holds the Function1 handed to SegmentedPicker for kind 0, the second Function0 for kind 1,
     * or the first Function1 of the third constructor.
     */
    public final Function callback;

    public final int selectedIndex;

    /**
     * Changed mask of the wrapped call; kind 0 ORs 1 into it before use, and the other kinds pass
     * it on as stored.
     */
    public final int changed;

    public final int defaults;
    public SwitcherContentLambda(Modifier androidx_compose_ui_Modifier, List list, SegmentedButtonColors androidx_compose_material3_SegmentedButtonColors, int i, Function1 function1, int i2, int i3) {
        this.kind = 0;
        this.first = androidx_compose_ui_Modifier;
        this.second = list;
        this.third = androidx_compose_material3_SegmentedButtonColors;
        this.selectedIndex = i;
        this.callback = function1;
        this.changed = i2;
        this.defaults = i3;
    }

    /**
     * The two Function0 values go to third and callback in parameter order, and invoke passes them
     * back in that same order.
     */
    public SwitcherContentLambda(LeaguesSettingsViewModel leaguesSettingsViewModel, MainViewModel mainViewModel, int i, Function0 function0, Function0 function02, int i2, int i3) {
        this.kind = 1;
        this.first = leaguesSettingsViewModel;
        this.second = mainViewModel;
        this.selectedIndex = i;
        this.third = function0;
        this.callback = function02;
        this.changed = i2;
        this.defaults = i3;
    }

    /**
     * Takes kind from its last parameter: 2 selects the molcore recomposeCardItem and any value
     * above 2 the quizcore one.
     */
    public SwitcherContentLambda(Modifier androidx_compose_ui_Modifier, Parcelable parcelable, Function1 function1, int i, Function1 function12, int i2, int i3, int i4) {
        this.kind = i4;
        this.first = androidx_compose_ui_Modifier;
        this.second = parcelable;
        this.callback = function1;
        this.selectedIndex = i;
        this.third = function12;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // The second argument is cast to Integer here, before any branch runs, so a null or
        // non-Integer value fails even for kind 0, which never uses it.
        Integer composeFlags = Integer.valueOf(((Integer) obj2).intValue());
        switch (i) {
            case 0:
                // The mask comes from the stored changed value, not the incoming flags; for
                // example a stored 6 becomes 6 | 1 = 7 before updateChangedFlags.
                SegmentedPickerComponentKt.SegmentedPicker((Modifier) this.first, (List) this.second, (SegmentedButtonColors) this.third, this.selectedIndex, (Function1) this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 1:
                // Kind 1 and the card kinds return whatever the helper returns instead of Unit,
                // forwarding the stored ints and the incoming flags unchanged.
                return LeagueSettingsKt.recomposeLeagueSettings((LeaguesSettingsViewModel) this.first, (MainViewModel) this.second, this.selectedIndex, (Function0) this.third, (Function0) this.callback, this.changed, this.defaults, (Composer) obj, composeFlags.intValue());
            case 2:
                return CardItemKt.recomposeCardItem((Modifier) this.first, (CardItem) this.second, (Function1) this.callback, this.selectedIndex, (Function1) this.third, this.changed, this.defaults, (Composer) obj, composeFlags.intValue());
            default:
                return com.bradara.gaminghub.quizcore.gamemol.presentation.game.CardItemKt.recomposeCardItem((Modifier) this.first, (com.bradara.gaminghub.quizcore.gamemol.presentation.game.CardItem) this.second, (Function1) this.callback, this.selectedIndex, (Function1) this.third, this.changed, this.defaults, (Composer) obj, composeFlags.intValue());
        }
    }
}
