/*
 * Returns, on each call of invoke, the result of one of thirty static no-argument factories on the
 * bracket response types and on GamerCardStringToOverviewCards. The factory is chosen by an index
 * that is fixed when the instance is built. One class thus serves as many separate Function0
 * values: a caller builds an instance with the index of the factory it wants and passes it
 * wherever a no-argument function is expected. The instance holds no other state, so every call of
 * invoke on it runs the same factory.
 */
package app.bracket.factories;

import com.bradara.gaminghub.bracket.core.api.response.BracketData;
import com.bradara.gaminghub.bracket.core.api.response.ErrorDetailed;
import com.bradara.gaminghub.bracket.core.api.response.ErrorDetails;
import com.bradara.gaminghub.bracket.core.api.response.Leaderboard;
import com.bradara.gaminghub.bracket.core.api.response.LeaderboardLeague;
import com.bradara.gaminghub.bracket.core.api.response.LeagueUsers;
import com.bradara.gaminghub.bracket.core.api.response.Leagues;
import com.bradara.gaminghub.bracket.core.api.response.SlotInfo;
import com.bradara.gaminghub.bracket.core.api.response.User;
import com.bradara.gaminghub.uclfantasy.business.domain.overview.GamerCardStringToOverviewCards;

import kotlin.jvm.functions.Function0;

public final class DataFactoryLambda implements Function0 {
    // Selects which factory is invoked
    public final int index;

    /**
     * The index is stored as given and never checked. Values 0 through 28 each select their own
     * case, and any other value, whether negative or 29 and above, falls to the default branch
     * instead of failing.
     */
    public DataFactoryLambda(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each case returns its factory's result unchanged and uncast, so the caller sees only
        // Object and must know which type its index produces.
        switch (this.index) {
            // Cases 0 to 12 call factories on the bracket response classes, and cases 13 onward
            // call factories on GamerCardStringToOverviewCards.
            case 0:
                return BracketData.b();
            case 1:
                return BracketData.a();
            case 2:
                return ErrorDetailed.a();
            case 3:
                return ErrorDetails.a();
            case 4:
                return Leaderboard.a();
            case 5:
                return Leaderboard.b();
            case 6:
                return LeaderboardLeague.a();
            case 7:
                return LeagueUsers.a();
            case 8:
                return Leagues.b();
            case 9:
                return Leagues.a();
            case 10:
                return SlotInfo.a();
            case 11:
                return User.a();
            case 12:
                return User.b();
            case 13:
                return GamerCardStringToOverviewCards.d();
            case 14:
                return GamerCardStringToOverviewCards.l();
            case 15:
                return GamerCardStringToOverviewCards.u();
            case 16:
                return GamerCardStringToOverviewCards.j();
            case 17:
                return GamerCardStringToOverviewCards.o();
            case 18:
                return GamerCardStringToOverviewCards.v();
            case 19:
                return GamerCardStringToOverviewCards.m();
            case 20:
                return GamerCardStringToOverviewCards.i();
            case 21:
                return GamerCardStringToOverviewCards.h();
            case 22:
                return GamerCardStringToOverviewCards.e();
            case 23:
                return GamerCardStringToOverviewCards.c();
            case 24:
                return GamerCardStringToOverviewCards.s();
            case 25:
                return GamerCardStringToOverviewCards.b();
            case 26:
                return GamerCardStringToOverviewCards.p();
            case 27:
                return GamerCardStringToOverviewCards.q();
            case 28:
                return GamerCardStringToOverviewCards.t();
            // Index 29 and every out-of-range index end here, so a mistyped index quietly returns
            // the r() result rather than throwing.
            default:
                return GamerCardStringToOverviewCards.r();
        }
    }
}
