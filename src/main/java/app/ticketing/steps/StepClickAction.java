/*
 * Wraps a one-argument callback and a step into a no-argument function: invoking it calls the
 * callback with the stored step and returns Unit.
 */
package app.ticketing.steps;

import com.bradara.feature.ticketing.ui.models.KeyStepsUIModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StepClickAction implements Function0 {
    public final int variant;
    public final KeyStepsUIModel.UIStep step;
    public final Function1 onClick;

    public StepClickAction(Function1 function1, KeyStepsUIModel.UIStep uIStep, int i) {
        this.variant = i;
        this.onClick = function1;
        this.step = uIStep;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case 0 and every other variant make the same call, so the result never depends on
        // variant.
        switch (this.variant) {
            case 0:
                this.onClick.invoke(this.step);
                return Unit.INSTANCE;
            default:
                this.onClick.invoke(this.step);
                return Unit.INSTANCE;
        }
    }
}
