/*
 * Packs one MutableState and a fixed numeric selector into a single no-argument callback, so many
 * UI call sites can share one class. Each invoke either hands the state to a screen-level helper
 * (ids 0 to 13) or writes a Boolean into it directly (ids 14 to 22 and any other value). The
 * direct branches return Unit. The delegate branches return whatever their helper returns. Because
 * the id is set once in the constructor, a given instance always performs the same action.
 */
package com.bradara.gaminghub.predictor.core;

import androidx.compose.runtime.MutableState;

import com.bradara.gaminghub.predictor.core.screens.LeaderboardKt;
import com.bradara.gaminghub.predictor.core.screens.dialogs.match_scores.BasicKt;
import com.bradara.gaminghub.predictor.core.screens.predictions.match.AdvancedKt;
import com.bradara.gaminghub.quizcore.overview.presentation.ComposableSingletons$OverviewKt;
import com.bradara.gaminghub.quizcore.overview.presentation.OverviewKt;
import com.bradara.gaminghub.quizcore.overview.presentation.notification.KebabMenuIconKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.matches.detail.compose.MatchDetailScreenKt;
import com.bradara.gaminghub.ui.rail.ItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Shared callback over a MutableState; actionId selects the action to run.
public final class BooleanStateAction implements Function0 {
    /**
     * Read on every invoke; values outside 0 to 22 fall through to the default branch.
     */
    public final int actionId;
    /**
     * Only its value is read or written, never the reference; ids 14 and up assume it holds a
     * Boolean.
     */
    public final MutableState state;

    /**
     * Arguments arrive state first, id second, which is the reverse of the field order.
     */
    public BooleanStateAction(MutableState state, int actionId) {
        this.actionId = actionId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Several ids share a body: 14, 16, 18 and 19 set false, while 15, 20, 21 and 22 set true.
        // Editing one case therefore leaves the others with the same effect unchanged.
        switch (this.actionId) {
            case 0:
                return GameCardKt.onStateAction(this.state);
            case 1:
                return LeaderboardKt.onStateAction(this.state);
            case 2:
                return LeaderboardKt.onStateChange(this.state);
            case 3:
                return BasicKt.onStateAction(this.state);
            case 4:
                return AdvancedKt.onStateAction(this.state);
            case 5:
                return AdvancedKt.onStateChange(this.state);
            case 6:
                return ComposableSingletons$OverviewKt.onStateAction(this.state);
            case 7:
                return OverviewKt.onStateAction(this.state);
            case 8:
                return OverviewKt.onStateChange(this.state);
            case 9:
                return KebabMenuIconKt.onStateAction(this.state);
            case 10:
                return KebabMenuIconKt.onStateChange(this.state);
            case 11:
                return MatchDetailScreenKt.onStateAction(this.state);
            case 12:
                return MatchDetailScreenKt.onStateChange(this.state);
            case 13:
                return ItemKt.onStateAction(this.state);
            case 14:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 17:
                // Toggles the flag, so true becomes false and false becomes true; the cast and
                // unboxing need a non-null Boolean in the state.
                this.state.setValue(!(Boolean) this.state.getValue());
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // Any unlisted id, for example -1 or 23, clears the flag to false.
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
