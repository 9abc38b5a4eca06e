/*
 * Runs one of two actions on a captured SharedNotificationViewModel. A selector of 0 requests
 * notifications, and any other value dismisses them.
 */
package com.bradara.gaminghub.quizcore.gamequiz.paresentation.result;

import com.bradara.gaminghub.quizcore.overview.SharedNotificationViewModel;

import kotlin.jvm.functions.Function0;

// View-model action whose body is picked by selector.
public final class NotificationViewModelAction0 implements Function0 {
    public final int selector;
    public final SharedNotificationViewModel viewModel;

    /**
     * Unlike ContextEffectFunction1, this constructor takes the target first and the selector
     * last.
     */
    public NotificationViewModelAction0(SharedNotificationViewModel viewModel, int i) {
        this.selector = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects the request. Every other value, including a negative one, dismisses.
        switch (this.selector) {
            case 0:
                return QuizScoreCardScreenKt.requestNotifications(this.viewModel);
            default:
                return QuizScoreCardScreenKt.dismissNotifications(this.viewModel);
        }
    }
}
