/*
 * Returns, on each call of invoke, either the result of one of twenty-nine static no-argument
 * factories on the bracket model types or the Unit singleton, chosen by an index fixed at
 * construction. Each instance acts as one separate Function0: a caller builds it with the index it
 * wants and hands it to code that expects a no-argument function, and invoke dispatches through a
 * single switch. The index is the only state and never changes, so repeated calls on one instance
 * always take the same branch.
 */
package app.bracket.models;

import com.bradara.gaminghub.bracket.core.model.Card;
import com.bradara.gaminghub.bracket.core.model.GroupInfo;
import com.bradara.gaminghub.bracket.core.model.GroupInfoItem;
import com.bradara.gaminghub.bracket.core.model.LeaderboardItem;
import com.bradara.gaminghub.bracket.core.model.League;
import com.bradara.gaminghub.bracket.core.model.Menu;
import com.bradara.gaminghub.bracket.core.model.MessageCard;
import com.bradara.gaminghub.bracket.core.model.PageGroup;
import com.bradara.gaminghub.bracket.core.model.PageItem;
import com.bradara.gaminghub.bracket.core.model.Phase;
import com.bradara.gaminghub.bracket.core.model.PointsBreakdown;
import com.bradara.gaminghub.bracket.core.model.PointsPhase;
import com.bradara.gaminghub.bracket.core.model.PointsSlot;
import com.bradara.gaminghub.bracket.core.model.PromoCardExtraParam;
import com.bradara.gaminghub.bracket.core.model.Question;
import com.bradara.gaminghub.uclfantasy.business.domain.overview.GamerCardStringToOverviewCards;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModelFactoryLambda implements Function0 {
    // Selects which factory is invoked
    public final int index;

    /**
     * No range check is made. Indices 0 to 28 have their own case, and everything else, including
     * negative values, reaches the Question.b() default.
     */
    public ModelFactoryLambda(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The factory result is returned as Object with no cast, so the caller must already know
        // which type its chosen index yields.
        switch (this.index) {
            case 0:
                return GamerCardStringToOverviewCards.g();
            case 1:
                return GamerCardStringToOverviewCards.a();
            case 2:
                return GamerCardStringToOverviewCards.f();
            case 3:
                return GamerCardStringToOverviewCards.n();
            case 4:
                // Index 4 calls no factory and does no work; it returns the shared Unit instance,
                // so a Function0 built with 4 yields nothing useful.
                return Unit.INSTANCE;
            case 5:
                return Card.a();
            case 6:
                return GroupInfo.a();
            case 7:
                return GroupInfo.c();
            case 8:
                return GroupInfo.b();
            case 9:
                return GroupInfoItem.a();
            case 10:
                return LeaderboardItem.b();
            case 11:
                return LeaderboardItem.a();
            case 12:
                return League.b();
            case 13:
                return League.c();
            case 14:
                return League.a();
            case 15:
                // Type is a nested type of League. Its factory is separate from the three League
                // factories at indices 12 to 14.
                return League.Type.a();
            case 16:
                return Menu.a();
            case 17:
                return MessageCard.a();
            case 18:
                return MessageCard.c();
            case 19:
                return MessageCard.b();
            case 20:
                return PageGroup.b();
            case 21:
                return PageGroup.a();
            case 22:
                return PageItem.a();
            case 23:
                return Phase.b();
            case 24:
                return Phase.a();
            case 25:
                return PointsBreakdown.a();
            case 26:
                return PointsPhase.a();
            case 27:
                return PointsSlot.a();
            case 28:
                return PromoCardExtraParam.a();
            // Catches index 29 and every out-of-range value, so a wrong index yields the
            // Question.b() result instead of an error.
            default:
                return Question.b();
        }
    }
}
