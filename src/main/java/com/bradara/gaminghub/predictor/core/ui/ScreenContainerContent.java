/*
 * Captures ten values for a screen container so Compose can render it later through a Function2
 * taking a Composer and changed flags. An explicit mode chooses between the outer container
 * content (0) and the inner content (any other value). Both calls receive every field in the same
 * order, so the two targets must keep matching parameter lists. Nothing is computed here.
 */
package com.bradara.gaminghub.predictor.core.ui;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;

import com.bradara.gaminghub.predictor.core.viewmodel.MainViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContainerContent implements Function2 {
    public final TopAppBarScrollBehavior scrollBehavior;
    public final Function2 content;
    public final Density density;
    /**
     * Passed through unchanged alongside density.
     */
    public final float scale;
    public final String title;
    /**
     * Shared by reference, so writes by either target are seen by anyone else holding the same
     * MutableState.
     */
    public final MutableState state;
    public final Function0 onClick;
    public final Function2 footer;
    public final MainViewModel viewModel;
    public final Function1 onEvent;
    /**
     * 0 selects the outer content; any other value, including negatives, selects the inner
     * content.
     */
    public final int mode;

    public ScreenContainerContent(TopAppBarScrollBehavior scrollBehavior, Function2 content, Density density, float scale, String title, MutableState state, Function0 onClick, Function2 footer, MainViewModel viewModel, Function1 onEvent, int mode) {
        this.mode = mode;
        this.scrollBehavior = scrollBehavior;
        this.content = content;
        this.density = density;
        this.scale = scale;
        this.title = title;
        this.state = state;
        this.onClick = onClick;
        this.footer = footer;
        this.viewModel = viewModel;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The Integer unboxing in each branch throws NullPointerException if changed flags arrive
        // as null.
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return ScreenContainerKt.screenContainerContent(this.scrollBehavior, this.content, this.density, this.scale, this.title, this.state, this.onClick, this.footer, this.viewModel, this.onEvent, composer, changed);
            }
            default: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return ScreenContainerKt.screenContainerInnerContent(this.scrollBehavior, this.content, this.density, this.scale, this.title, this.state, this.onClick, this.footer, this.viewModel, this.onEvent, composer, changed);
            }
        }
    }
}
