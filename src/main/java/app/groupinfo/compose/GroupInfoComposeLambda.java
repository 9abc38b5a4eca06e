/*
 * Adapts two group-info composables to the two-argument composer callback. Kind 0 recomposes the
 * info block and any other kind recomposes the standings, each receiving the captured data, the
 * captured changed flags and the incoming int.
 */
package app.groupinfo.compose;

import androidx.compose.runtime.Composer;

import com.bradara.gaminghub.bracket.core.screens.dialogs.group_info.GroupInfoData;
import com.bradara.gaminghub.bracket.core.screens.dialogs.group_info.components.InfoKt;
import com.bradara.gaminghub.bracket.core.screens.dialogs.group_info.components.StandingsKt;

import kotlin.jvm.functions.Function2;

public final class GroupInfoComposeLambda implements Function2 {
    public final int kind;
    public final GroupInfoData data;
    public final int changed;

    /**
     * The argument order differs from the field order: data comes first, then changed flags, then
     * kind last.
     */
    public GroupInfoComposeLambda(GroupInfoData groupInfoData, int i, int i2) {
        this.kind = i2;
        this.data = groupInfoData;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        Composer composer = (Composer) obj;
        // The second callback argument must be a non-null Integer, or the unboxing cast throws
        // before any recomposition runs.
        intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                return InfoKt.recomposeInfo(this.data, this.changed, composer, intValue);
            default:
                return StandingsKt.recomposeStandings(this.data, this.changed, composer, intValue);
        }
    }
}
