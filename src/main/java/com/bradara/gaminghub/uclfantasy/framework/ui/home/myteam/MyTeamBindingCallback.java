/*
 * Adapts three MyTeamFragment static helpers to Kotlin's one-argument Function1, with the
 * constructor's int choosing the helper and the Object supplying its captured first argument.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.home.myteam;

import android.view.View;

import com.skydoves.balloon.Balloon;
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyFragmentMyTeamBinding;

import kotlin.jvm.functions.Function1;

public final class MyTeamBindingCallback implements Function1 {
    public final int lambdaId;
    public final Object target;

    public MyTeamBindingCallback(Object obj, int i) {
        this.lambdaId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0 and 1 need target to be the my-team binding, while id 2 or any other value needs a
        // View; a mismatched target or argument throws ClassCastException.
        switch (this.lambdaId) {
            case 0:
                return MyTeamFragment.bindPitchButton((UclfantasyFragmentMyTeamBinding) this.target, (MyTeamPitchButtonView) obj);
            case 1:
                return MyTeamFragment.onToggleChanged((UclfantasyFragmentMyTeamBinding) this.target, (Boolean) obj);
            default:
                return MyTeamFragment.anchorBalloon((View) this.target, (Balloon) obj);
        }
    }
}
