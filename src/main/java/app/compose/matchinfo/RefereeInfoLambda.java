/*
 * Holds one referee model and, depending on the variant, draws it with RefereeInfo or draws only
 * its details with RefereeDetails. Variants 0 and 1 both draw RefereeInfo. Variant 0 passes
 * RecomposeScopeImplKt.a(1), while variant 1 first tests the incoming Integer through composer.A
 * and passes 0. Invoke expects a Composer and an Integer.
 */
package app.compose.matchinfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bradara.feature.match.ui.matchinfo.MatchInfoComponentData;
import com.bradara.feature.match.ui.matchinfo.MatchInfoComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RefereeInfoLambda implements Function2 {
    public final int variant;
    public final MatchInfoComponentData.RefereeInfoUiModel refereeInfo;

    /**
     * Always builds variant 0; marker is not stored.
     */
    public RefereeInfoLambda(MatchInfoComponentData.RefereeInfoUiModel referee, int marker) {
        this.variant = 0;
        this.refereeInfo = referee;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        MatchInfoComponentData.RefereeInfoUiModel refereeInfoUiModel = this.refereeInfo;
        switch (this.variant) {
            case 0:
                ((Integer) p2).getClass();
                int changedFlags = RecomposeScopeImplKt.a(1);
                MatchInfoComponentKt.RefereeInfo(refereeInfoUiModel, composer, changedFlags);
                return Unit.a;
            case 1:
                int intValue = ((Integer) p2).intValue();
                // Bit test on p2: 3 gives composer.A(1, true) and 2 gives composer.A(0, false). On
                // a false result composer.l() runs and this branch renders nothing.
                if (composer.A(intValue & 1, (intValue & 3) != 2)) {
                    MatchInfoComponentKt.RefereeInfo(refereeInfoUiModel, composer, 0);
                } else {
                    composer.l();
                }
                return Unit.a;
            // Reached for any variant other than 0 or 1, which only the three-argument constructor
            // can produce; it draws the model's details field.
            default:
                int intValue2 = ((Integer) p2).intValue();
                if (composer.A(intValue2 & 1, (intValue2 & 3) != 2)) {
                    MatchInfoComponentKt.RefereeDetails(refereeInfoUiModel.details, composer, 0);
                } else {
                    composer.l();
                }
                return Unit.a;
        }
    }

    /**
     * The byte marker only distinguishes this overload from the two-argument one. The variant is
     * stored as given, with no range check, so any value other than 0 or 1 selects the details
     * branch.
     */
    public RefereeInfoLambda(MatchInfoComponentData.RefereeInfoUiModel referee, int variant, byte marker) {
        this.variant = variant;
        this.refereeInfo = referee;
    }
}
