/*
 * Captures a share view model, screen, mode, title and style flag. On invoke it passes them, with
 * the caller's Composer and Integer, to the share screen function or the share content function.
 */
package com.bradara.gaminghub.predictor.core.screens.leagues;

import androidx.compose.runtime.Composer;

import com.bradara.gaminghub.predictor.core.util.Screen;
import com.bradara.gaminghub.predictor.core.viewmodel.LeaguesShareViewModel;

import kotlin.jvm.functions.Function2;

public final class ShareScreenContent implements Function2 {
    /**
     * 0 selects restartShareScreen; any other value selects restartShareContent.
     */
    public final int variant;
    public final LeaguesShareViewModel viewModel;
    public final Screen screen;
    public final int mode;
    public final String title;
    public final int styleFlag;

    public ShareScreenContent(LeaguesShareViewModel viewModel, Screen screen, int mode, String title, int styleFlag, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.screen = screen;
        this.mode = mode;
        this.title = title;
        this.styleFlag = styleFlag;
    }

    /**
     * Both branches receive the same seven arguments in the same order. p0 must be a Composer and
     * p1 an Integer, or the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0:
                return ShareKt.restartShareScreen(this.viewModel, this.screen, this.mode, this.title, this.styleFlag, (Composer) p0, (Integer) p1);
            default:
                return ShareKt.restartShareContent(this.viewModel, this.screen, this.mode, this.title, this.styleFlag, (Composer) p0, (Integer) p1);
        }
    }
}
