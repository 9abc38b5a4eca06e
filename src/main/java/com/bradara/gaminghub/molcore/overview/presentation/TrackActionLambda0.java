/*
 * Packs four click handlers into one no-argument callback by storing three untyped arguments and
 * an index. Invoke casts the arguments to the types the chosen OverviewKt handler expects and
 * calls it. Callers must pass arguments that match the index, or a cast throws ClassCastException.
 */
package com.bradara.gaminghub.molcore.overview.presentation;

import android.os.Bundle;

import androidx.compose.runtime.MutableState;

import com.bradara.gaminghub.molcore.core.business.model.DropDownItem;
import com.bradara.gaminghub.molcore.core.eventtracking.Track;
import com.bradara.gaminghub.molcore.overview.SharedNotificationViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TrackActionLambda0 implements Function0<Object> {
    /**
     * The meaning depends on the index: a Track for 0, 2 and 3, and a DropDownItem for 1.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int index;

    public TrackActionLambda0(int i, Object obj, Object obj2, Object obj3) {
        this.index = i;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 0 is the invite-friends click, 1 a drop-down item click, and 2 allowing the
        // notification prompt. Every other index handles the prompt being denied, with a String as
        // the third argument.
        switch (this.index) {
            case 0:
                return OverviewKt.onInviteFriendsClick((Track) this.arg1, (Bundle) this.arg2, (Function0) this.arg3);
            case 1:
                return OverviewKt.onDropDownItemClick((DropDownItem) this.arg1, (Function1) this.arg2, (MutableState) this.arg3);
            case 2:
                return OverviewKt.onNotificationPromptAllow((Track) this.arg1, (SharedNotificationViewModel) this.arg2, (MutableState) this.arg3);
            default:
                return OverviewKt.onNotificationPromptDenied((Track) this.arg1, (SharedNotificationViewModel) this.arg2, (String) this.arg3);
        }
    }
}
