/*
 * Packs many unrelated one-argument bodies into one Function1 type. Each body uses two values
 * captured at construction plus the value passed to `invoke`, and the selector picks which body
 * runs. Cases 1 to 15 defer DAO work: the DAO and its data are captured up front, and the
 * SQLiteConnection arrives later as the argument. The remaining cases forward UI callbacks such as
 * list submission, item binding, clicks and event handling. The roles of the two captured values
 * change from case to case, so a caller must build each instance with the exact types its selector
 * expects.
 */
package com.bradara.gaminghub.quizcore.gamequiz.paresentation.result;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.room.RoomRawQuery;
import androidx.sqlite.SQLiteConnection;

import com.bradara.gaminghub.uclfantasy.business.domain.gameplay.gamercard.PlayerDetail;
import com.bradara.gaminghub.uclfantasy.business.domain.overview.Card;
import com.bradara.gaminghub.uclfantasy.business.domain.teammanger.TeamManager;
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyFragmentHomeBinding;
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyFragmentHomeOverviewBinding;
import com.bradara.gaminghub.uclfantasy.framework.Event;
import com.bradara.gaminghub.uclfantasy.framework.datasource.cache.TranslationEntity;
import com.bradara.gaminghub.uclfantasy.framework.datasource.cache.dao.CompositionDao_Impl;
import com.bradara.gaminghub.uclfantasy.framework.datasource.cache.dao.ConfigDao_Impl;
import com.bradara.gaminghub.uclfantasy.framework.datasource.cache.dao.ConstraintsDao_Impl;
import com.bradara.gaminghub.uclfantasy.framework.datasource.cache.dao.FixtureDao_Impl;
import com.bradara.gaminghub.uclfantasy.framework.datasource.cache.dao.LeagueShareGraphicDao_Impl;
import com.bradara.gaminghub.uclfantasy.framework.datasource.cache.dao.MyTeamDataDao_Impl;
import com.bradara.gaminghub.uclfantasy.framework.datasource.cache.dao.PlayerDao_Impl;
import com.bradara.gaminghub.uclfantasy.framework.datasource.cache.dao.ShareTeamDataDao_Impl;
import com.bradara.gaminghub.uclfantasy.framework.datasource.cache.dao.TeamDao_Impl;
import com.bradara.gaminghub.uclfantasy.framework.datasource.cache.dao.TranslationDao_Impl;
import com.bradara.gaminghub.uclfantasy.framework.datasource.cache.entity.LeagueShareEntity;
import com.bradara.gaminghub.uclfantasy.framework.datasource.model.feed.CompositionEntity;
import com.bradara.gaminghub.uclfantasy.framework.datasource.model.feed.config.ConfigEntity;
import com.bradara.gaminghub.uclfantasy.framework.datasource.model.feed.constraint.ConstraintsEntity;
import com.bradara.gaminghub.uclfantasy.framework.datasource.model.myteam.MyTeamData;
import com.bradara.gaminghub.uclfantasy.framework.menu.MenuPopupUtilsKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.common.SingleLiveEvent;
import com.bradara.gaminghub.uclfantasy.framework.ui.common.adapter.SimpleListAdapter;
import com.bradara.gaminghub.uclfantasy.framework.ui.common.compose.ScreenshotableComposableKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.filter.adapter.SingleItemClubRVAdapter;
import com.bradara.gaminghub.uclfantasy.framework.ui.filter.adapter.SingleItemPlayerStatusRVAdapter;
import com.bradara.gaminghub.uclfantasy.framework.ui.filter.adapter.SingleItemPositionRVAdapter;
import com.bradara.gaminghub.uclfantasy.framework.ui.fixturesheet.FixturesBottomSheetFragment;
import com.bradara.gaminghub.uclfantasy.framework.ui.fixturesheet.adapter.PopupFixturesViewPagerAdapter;
import com.bradara.gaminghub.uclfantasy.framework.ui.home.HomeFragment;
import com.bradara.gaminghub.uclfantasy.framework.ui.home.myteam.MyTeamFragment;
import com.bradara.gaminghub.uclfantasy.framework.ui.home.myteam.model.MatchDayUiModel;
import com.bradara.gaminghub.uclfantasy.framework.ui.home.overview.OverviewFragment;
import com.bradara.gaminghub.uclfantasy.framework.ui.home.overview.viewholders.DeadlineCardViewHolder;
import com.bradara.gaminghub.uclfantasy.framework.ui.home.overview.viewholders.LiveTeamViewHolder;
import com.bradara.gaminghub.uclfantasy.framework.ui.shareteam.ShareTeamData;

import java.util.List;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// One-argument function with two captured values; the body is picked by selector.
public final class MultiTargetFunction1 implements Function1 {
    /**
     * Has no fixed role. In the DAO insert cases it holds the DAO, in the query cases it holds a
     * String, and in UI cases it holds a fragment, view, adapter or other object, depending on the
     * selector.
     */
    public final Object firstArg;
    /**
     * Chooses the body in `invoke`. Values 0 to 28 pick a named case, and any other value reaches
     * the LiveTeamViewHolder click.
     */
    public final int selector;
    /**
     * Has no fixed role either. It is the entity or list in the DAO insert cases, the DAO or raw
     * query in the query cases, and the second collaborator in the UI cases.
     */
    public final Object secondArg;

    public MultiTargetFunction1(int selector, Object firstArg, Object secondArg) {
        this.selector = selector;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                // Case 0 hands the received Uri to the score-card helper, together with the
                // captured Function1 and view model.
                return QuizScoreCardScreenKt.handleSavedImageUri((Function1) this.firstArg, (ScoredCardViewModel) this.secondArg, (Uri) obj);
            case 1:
                // In the insert cases the DAO comes first and the entity or list comes second. The
                // connection is supplied only at `invoke`, so building the object runs nothing
                // against the database.
                return CompositionDao_Impl.insertList((CompositionDao_Impl) this.firstArg, (List) this.secondArg, (SQLiteConnection) obj);
            case 2:
                return CompositionDao_Impl.insertEntity((CompositionDao_Impl) this.firstArg, (CompositionEntity) this.secondArg, (SQLiteConnection) obj);
            case 3:
                return ConfigDao_Impl.insertEntity((ConfigDao_Impl) this.firstArg, (ConfigEntity) this.secondArg, (SQLiteConnection) obj);
            case 4:
                return ConstraintsDao_Impl.insertEntity((ConstraintsDao_Impl) this.firstArg, (ConstraintsEntity) this.secondArg, (SQLiteConnection) obj);
            case 5:
                return FixtureDao_Impl.insertList((FixtureDao_Impl) this.firstArg, (List) this.secondArg, (SQLiteConnection) obj);
            case 6:
                return LeagueShareGraphicDao_Impl.insertEntity((LeagueShareGraphicDao_Impl) this.firstArg, (LeagueShareEntity) this.secondArg, (SQLiteConnection) obj);
            case 7:
                return MyTeamDataDao_Impl.insertEntity((MyTeamDataDao_Impl) this.firstArg, (MyTeamData) this.secondArg, (SQLiteConnection) obj);
            case 8:
                return PlayerDao_Impl.insertList((PlayerDao_Impl) this.firstArg, (List) this.secondArg, (SQLiteConnection) obj);
            case 9:
                // In the query cases 9, 11 and 15 the order is reversed: the String is first and
                // the DAO second. Swapping them at construction fails at the cast.
                return PlayerDao_Impl.queryPlayers((String) this.firstArg, (PlayerDao_Impl) this.secondArg, (SQLiteConnection) obj);
            case 10:
                // Case 10 captures a String and a RoomRawQuery but no DAO instance. Both are
                // forwarded along with the connection given at `invoke`.
                return PlayerDao_Impl.rawQuery((String) this.firstArg, (RoomRawQuery) this.secondArg, (SQLiteConnection) obj);
            case 11:
                return ShareTeamDataDao_Impl.queryShareTeamData((String) this.firstArg, (ShareTeamDataDao_Impl) this.secondArg, (SQLiteConnection) obj);
            case 12:
                return ShareTeamDataDao_Impl.insertEntity((ShareTeamDataDao_Impl) this.firstArg, (ShareTeamData) this.secondArg, (SQLiteConnection) obj);
            case 13:
                return TeamDao_Impl.insertList((TeamDao_Impl) this.firstArg, (List) this.secondArg, (SQLiteConnection) obj);
            case 14:
                return TranslationDao_Impl.insertEntity((TranslationDao_Impl) this.firstArg, (TranslationEntity) this.secondArg, (SQLiteConnection) obj);
            case 15:
                return TranslationDao_Impl.queryTranslations((String) this.firstArg, (TranslationDao_Impl) this.secondArg, (SQLiteConnection) obj);
            case 16:
                // The argument is cast to List and passed along with the captured Fragment and
                // TeamManager.
                return MenuPopupUtilsKt.onMenuItemsLoaded((Fragment) this.firstArg, (TeamManager) this.secondArg, (List) obj);
            case 17:
                // The argument is passed on without a cast, so this case accepts a value of any
                // type.
                return SingleLiveEvent.observePending((SingleLiveEvent) this.firstArg, (Observer) this.secondArg, obj);
            case 18:
                // The Context comes from the argument, not from the captured values. The
                // ComposeView and the Function2 content are captured ahead of time.
                return ScreenshotableComposableKt.setComposeContent((ComposeView) this.firstArg, (Function2) this.secondArg, (Context) obj);
            case 19:
                // In cases 19 to 21, each adapter and its own view holder are captured, and the
                // SimpleViewHolder to bind arrives as the argument.
                return SingleItemClubRVAdapter.RvClubViewHolder.bindClubItem((SingleItemClubRVAdapter) this.firstArg, (SingleItemClubRVAdapter.RvClubViewHolder) this.secondArg, (SimpleListAdapter.SimpleViewHolder) obj);
            case 20:
                return SingleItemPlayerStatusRVAdapter.RvPlayerStatusViewHolder.bindStatusItem((SingleItemPlayerStatusRVAdapter) this.firstArg, (SingleItemPlayerStatusRVAdapter.RvPlayerStatusViewHolder) this.secondArg, (SimpleListAdapter.SimpleViewHolder) obj);
            case 21:
                return SingleItemPositionRVAdapter.RvPositionViewHolder.bindPositionItem((SingleItemPositionRVAdapter) this.firstArg, (SingleItemPositionRVAdapter.RvPositionViewHolder) this.secondArg, (SimpleListAdapter.SimpleViewHolder) obj);
            case 22:
                // The argument is the list of fixtures, forwarded with the captured pager adapter
                // and fragment.
                return FixturesBottomSheetFragment.submitFixtures((PopupFixturesViewPagerAdapter) this.firstArg, (FixturesBottomSheetFragment) this.secondArg, (List) obj);
            case 23:
                return HomeFragment.submitList((UclfantasyFragmentHomeBinding) this.firstArg, (HomeFragment) this.secondArg, (List) obj);
            case 24:
                // Cases 24 and 25 both capture the MyTeamFragment first. The second captured value
                // and the argument type differ: a LifecycleOwner with a MatchDayUiModel in case
                // 24, and a MatchDayUiModel with a Boolean in case 25.
                return MyTeamFragment.onMatchDaySelected((MyTeamFragment) this.firstArg, (LifecycleOwner) this.secondArg, (MatchDayUiModel) obj);
            case 25:
                return MyTeamFragment.onMatchDayToggled((MyTeamFragment) this.firstArg, (MatchDayUiModel) this.secondArg, (Boolean) obj);
            case 26:
                // The argument is cast to Event and handled together with the captured overview
                // fragment and binding.
                return OverviewFragment.onOverviewEvent((OverviewFragment) this.firstArg, (UclfantasyFragmentHomeOverviewBinding) this.secondArg, (Event) obj);
            case 27:
                // Here the PlayerDetail is captured first and the view holder second, and the
                // clicked View is the argument.
                return DeadlineCardViewHolder.onPlayerClicked((PlayerDetail) this.firstArg, (DeadlineCardViewHolder) this.secondArg, (View) obj);
            case 28:
                // The argument is cast to kotlin.Triple and passed with the captured holder and
                // ManageTeamCard.
                return DeadlineCardViewHolder.bindManageTeamCard((DeadlineCardViewHolder) this.firstArg, (Card.ManageTeamCard) this.secondArg, (Triple) obj);
            default:
                // The captured order here is holder first and PlayerDetail second, the reverse of
                // case 27. Instances built for one order fail at the cast under the other.
                return LiveTeamViewHolder.onPlayerClicked((LiveTeamViewHolder) this.firstArg, (PlayerDetail) this.secondArg, (View) obj);
        }
    }
}
