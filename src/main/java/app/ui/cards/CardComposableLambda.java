/*
 * Re-invokes one of eleven composables with arguments captured when the instance was built. The
 * index picks which composable runs, and first, second and third hold that composable's three
 * leading arguments. Invoke receives a Composer and an Integer, casts the captured objects to the
 * types the chosen composable expects, and calls it. The first ten branches force a fresh run by
 * setting the low bit of the stored changed mask and return Unit. The last branch forwards its
 * arguments in a different order and returns the composable's own result.
 */
package app.ui.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.bradara.feature.eidos.ui.components.liveblog.commentcontainer.CommentContainerComponentKt;
import com.bradara.feature.eidos.ui.components.liveblog.matchevent.MatchEventComponentData;
import com.bradara.feature.eidos.ui.components.liveblog.matchevent.MatchEventComponentKt;
import com.bradara.feature.eidos.ui.data.VideoCardUiModel;
import com.bradara.features.datacard.components.minicards.ArticleMiniCardComponentKt;
import com.bradara.features.datacard.components.minicards.ArticleVideoMiniCardUiModel;
import com.bradara.features.datacard.components.minicards.FormGuideMiniCardComponentKt;
import com.bradara.features.datacard.components.minicards.FormGuideMiniCardUiModel;
import com.bradara.features.datacard.components.minicards.H2HMiniCardComponentKt;
import com.bradara.features.datacard.components.minicards.H2HMiniCardUiModel;
import com.bradara.features.datacard.components.minicards.InjuriesMiniCardComponentKt;
import com.bradara.features.datacard.components.minicards.InjuriesMiniCardUiModel;
import com.bradara.features.datacard.components.minicards.LeagueStandingsMiniCardComponentKt;
import com.bradara.features.datacard.components.minicards.MiniCardUiModel;
import com.bradara.features.datacard.components.minicards.MiniCardWithImageComponentKt;
import com.bradara.features.datacard.components.minicards.MiniCardWithImageUiModel;
import com.bradara.features.datacard.components.minicards.MiniCardsRowComponentKt;
import com.bradara.features.datacard.components.minicards.StandingsMiniCardComponentKt;
import com.bradara.features.datacard.components.minicards.StandingsMiniCardUiModel;
import com.bradara.gaminghub.bracket.core.model.SlotInfo;
import com.bradara.gaminghub.bracket.core.screens.dialogs.slot_info.components.StatusSmallKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardComposableLambda implements Function2 {
    /**
     * First captured argument: a Modifier for indices 0 to 9 and a SlotInfo.Status for the default
     * branch.
     */
    public final Object first;
    /**
     * Second captured argument: the model or data object for indices 0 to 9, and a String for the
     * default branch.
     */
    public final Object second;
    /**
     * Third captured argument: a Function1 for indices 0 to 7, a Function2 for 8 and 9, and a
     * String for the default branch.
     */
    public final Object third;
    /**
     * Changed-flags mask captured from the original call. Indices 0 to 9 set its low bit before
     * passing it on, while the default branch forwards it as is.
     */
    public final int changed;
    // Selects which composable is re-invoked
    public final int index;

    /**
     * Parameter order differs from field order: the fourth parameter is the changed mask and the
     * fifth is the index. Nothing is validated, so any index outside 0 to 9 reaches the default
     * branch and its String casts.
     */
    public CardComposableLambda(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.index = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changed = i;
    }

    /**
     * The first argument must be a Composer and the second an Integer. If either is another type,
     * or if the captured objects do not match the index, a ClassCastException is thrown before
     * anything is composed.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SlotInfo.Status status;
        Modifier modifier;
        switch (this.index) {
            case 0:
                modifier = (Modifier) this.first;
                ArticleVideoMiniCardUiModel articleVideoMiniCardUiModel = (ArticleVideoMiniCardUiModel) this.second;
                Function1 function1 = (Function1) this.third;
                // The Integer argument is unboxed on the next line only for its type check, and
                // its value is discarded. The mask captured in changed is used instead.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing in 1 sets the lowest bit of the mask, which Compose reads as a forced
                // call, so the card runs its body even if its inputs look unchanged. The adjusted
                // mask then goes through updateChangedFlags before being forwarded.
                final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The card's own result, if any, is dropped, and Unit is returned to satisfy
                // Function2.
                ArticleMiniCardComponentKt.ArticleVideoMiniCard(modifier, articleVideoMiniCardUiModel, function1, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                Modifier modifier2 = (Modifier) this.first;
                FormGuideMiniCardUiModel formGuideMiniCardUiModel = (FormGuideMiniCardUiModel) this.second;
                Function1 function12 = (Function1) this.third;
                // Cases 1 to 7 follow the shape of case 0 with a different model type and
                // composable. The Function1 in third is forwarded without change.
                final Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                FormGuideMiniCardComponentKt.FormGuideMiniCardComponent(modifier2, formGuideMiniCardUiModel, function12, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                Modifier modifier3 = (Modifier) this.first;
                H2HMiniCardUiModel h2HMiniCardUiModel = (H2HMiniCardUiModel) this.second;
                Function1 function13 = (Function1) this.third;
                final Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                H2HMiniCardComponentKt.H2HMiniCard(modifier3, h2HMiniCardUiModel, function13, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                Modifier modifier4 = (Modifier) this.first;
                InjuriesMiniCardUiModel injuriesMiniCardUiModel = (InjuriesMiniCardUiModel) this.second;
                Function1 function14 = (Function1) this.third;
                final Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                InjuriesMiniCardComponentKt.InjuriesMiniCardComponent(modifier4, injuriesMiniCardUiModel, function14, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                Modifier modifier5 = (Modifier) this.first;
                // Cases 4 and 7 cast second to two different nested types of
                // StandingsMiniCardUiModel and send them to different composables. Building one
                // with the other's index therefore fails at this cast.
                StandingsMiniCardUiModel.LeagueStandingsMiniCardUiModel leagueStandingsMiniCardUiModel = (StandingsMiniCardUiModel.LeagueStandingsMiniCardUiModel) this.second;
                Function1 function15 = (Function1) this.third;
                final Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                final int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LeagueStandingsMiniCardComponentKt.LeagueStandingsMiniCardComponent(modifier5, leagueStandingsMiniCardUiModel, function15, composer5, changedFlags2);
                return Unit.INSTANCE;
            case 5:
                Modifier modifier6 = (Modifier) this.first;
                MiniCardWithImageUiModel miniCardWithImageUiModel = (MiniCardWithImageUiModel) this.second;
                Function1 function16 = (Function1) this.third;
                final Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                MiniCardWithImageComponentKt.MiniCardWithImageComponent(modifier6, miniCardWithImageUiModel, function16, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                Modifier modifier7 = (Modifier) this.first;
                MiniCardUiModel miniCardUiModel = (MiniCardUiModel) this.second;
                Function1 function17 = (Function1) this.third;
                final Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                MiniCardsRowComponentKt.MiniCardsRowComponent(modifier7, miniCardUiModel, function17, composer7, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                Modifier modifier8 = (Modifier) this.first;
                StandingsMiniCardUiModel.GroupStandingsMiniCardUiModel groupStandingsMiniCardUiModel = (StandingsMiniCardUiModel.GroupStandingsMiniCardUiModel) this.second;
                Function1 function18 = (Function1) this.third;
                final Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                final int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StandingsMiniCardComponentKt.GroupStandingsMiniCardComponent(modifier8, groupStandingsMiniCardUiModel, function18, composer8, changedFlags3);
                return Unit.INSTANCE;
            case 8:
                Modifier modifier9 = (Modifier) this.first;
                VideoCardUiModel videoCardUiModel = (VideoCardUiModel) this.second;
                // Indices 8 and 9 need a Function2 in third rather than a Function1. A Function1
                // captured here throws ClassCastException.
                Function2 function2 = (Function2) this.third;
                final Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                final int changedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CommentContainerComponentKt.CommentVideoCard(modifier9, videoCardUiModel, function2, composer9, changedFlags4);
                return Unit.INSTANCE;
            case 9:
                Modifier modifier10 = (Modifier) this.first;
                // BasePlayerPillData is a nested type of MatchEventComponentData and is what
                // PlayerPill takes as its second argument.
                MatchEventComponentData.BasePlayerPillData basePlayerPillData = (MatchEventComponentData.BasePlayerPillData) this.second;
                Function2 function22 = (Function2) this.third;
                final Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                final int changedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MatchEventComponentKt.PlayerPill(modifier10, basePlayerPillData, function22, composer10, changedFlags5);
                return Unit.INSTANCE;
            // Every index other than 0 to 9 ends here, negatives included, so the String casts
            // below are the only thing that catches a wrong index.
            default:
                status = (SlotInfo.Status) this.first;
                String str = (String) this.second;
                String str2 = (String) this.third;
                Composer composer11 = (Composer) obj;
                // Unlike the other branches, this one keeps the Integer and passes it last,
                // forwards the captured mask without setting the low bit, and returns
                // StatusSmall's own result instead of Unit.
                int intValue = ((Integer) obj2).intValue();
                return StatusSmallKt.StatusSmall(status, str, str2, this.changed, composer11, intValue);
        }
    }
}
