/*
 * Wraps a referees model in a Compose function object that draws either the bare referee list or
 * the whole referees section, depending on which constructor built it; invoke expects a Composer
 * and an Integer.
 */
package app.compose.matchinfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bradara.feature.match.ui.matchinfo.MatchInfoComponentData;
import com.bradara.feature.match.ui.matchinfo.MatchInfoComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MatchInfoRefereesLambda implements Function2 {
    public final int variant;
    public final MatchInfoComponentData.MatchInfoReferees matchInfoReferees;

    /**
     * Builds variant 0, which renders only the referees list held by the model.
     */
    public MatchInfoRefereesLambda(MatchInfoComponentData.MatchInfoReferees referees) {
        this.variant = 0;
        this.matchInfoReferees = referees;
    }

    /**
     * Builds variant 1. marker is not stored; only the extra parameter separates this overload
     * from the one above.
     */
    public MatchInfoRefereesLambda(MatchInfoComponentData.MatchInfoReferees referees, int marker) {
        this.variant = 1;
        this.matchInfoReferees = referees;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        MatchInfoComponentData.MatchInfoReferees matchInfoReferees = this.matchInfoReferees;
        switch (this.variant) {
            case 0:
                int intValue = ((Integer) p2).intValue();
                // composer.A receives the Integer's low bit and whether its two low bits differ
                // from 2: p2 = 2 gives (0, false) and p2 = 3 gives (1, true). When the call
                // returns false, composer.l() runs instead of the list.
                if (composer.A(intValue & 1, (intValue & 3) != 2)) {
                    MatchInfoComponentKt.RefereeList(matchInfoReferees.referees, composer, 0);
                } else {
                    composer.l();
                }
                return Unit.a;
            default:
                ((Integer) p2).getClass();
                // Flags from the Integer are ignored; the section always gets
                // RecomposeScopeImplKt.a(1).
                int changedFlags = RecomposeScopeImplKt.a(1);
                MatchInfoComponentKt.MatchInfoRefereesSection(matchInfoReferees, composer, changedFlags);
                return Unit.a;
        }
    }
}
