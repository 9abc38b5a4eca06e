/*
 * Zero-argument callback that triggers work on a view model and returns Unit either way. Variant 0
 * passes the view model scope, its dispatcher and a new loadMoreVerticalCarousels block to
 * BuildersKt.c. Any other variant calls retry on the view model's retry handler.
 */
package com.bradara.feature.presentation.main;

import androidx.lifecycle.ViewModelKt;

import com.bradara.feature.uefatv.models.UefaTvUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class UefaTvLoadMoreLambda implements Function0 {
    public final int variant;
    public final UefaTvViewModel viewModel;

    public UefaTvLoadMoreLambda(UefaTvViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    UefaTvViewModel viewModel = this.viewModel;
                    // The model is read fresh on every call. A null model, or one whose
                    // canLoadMore is false, starts nothing.
                    UefaTvUiModel uiModel = viewModel.getUiModel();
                    // Only load further carousels when the current model allows it
                    if (uiModel != null && uiModel.canLoadMore) {
                        // Each call that passes the check hands a new block to BuildersKt.c.
                        // Repeated calls are not deduplicated here.
                        BuildersKt.c(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher, null,
                                new UefaTvViewModel$loadMoreVerticalCarousels$1(viewModel, null), 2);
                    }
                    return Unit.INSTANCE;
                }
            default:
                // This path has no canLoadMore check, so retry runs on every call.
                this.viewModel.retryHandler.retry();
                return Unit.INSTANCE;
        }
    }
}
