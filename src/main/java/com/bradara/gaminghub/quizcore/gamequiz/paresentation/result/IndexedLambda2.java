/*
 * Packs many unrelated two-argument bodies into one Function2 type, chosen by an integer fixed at
 * construction. Most cases cast the pair to a Composer and an Integer and forward them to a
 * composable body. Some cases take view bindings, strings or integers instead. Cases 25 to 28
 * render directly and return Unit. The default case compares two tabs by ordinal. The caller must
 * pair each selector with arguments of the matching types, because nothing checks them before the
 * casts.
 */
package com.bradara.gaminghub.quizcore.gamequiz.paresentation.result;

import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.bradara.feature.core.navigation.TabUiModel;
import com.bradara.gaminghub.bracket.core.db.dao.ThemeColors;
import com.bradara.gaminghub.quizcore.overview.presentation.notification.ComposableSingletons$KebabMenuIconKt;
import com.bradara.gaminghub.quizcore.overview.presentation.notification.ComposableSingletons$NotificationChannelSettingsScreenKt;
import com.bradara.gaminghub.quizcore.overview.presentation.notification.ComposableSingletons$NotificationPromptDialogKt;
import com.bradara.gaminghub.quizcore.overview.presentation.notification.ComposableSingletons$PushNotificationsBottomSheetKt;
import com.bradara.gaminghub.quizcore.overview.presentation.notification.ComposableSingletons$QuizRemainderStripKt;
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyFragmentHomeBinding;
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyFragmentLateOnBoardingBinding;
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyItemHowToPlayTitleLayoutBinding;
import com.bradara.gaminghub.uclfantasy.framework.ui.home.HomeFragment;
import com.bradara.gaminghub.uclfantasy.framework.ui.howtoscore.HowToScoreDialogFragment;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.invite.ComposableSingletons$InviteYourFriendKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.standings.compose.ComposableSingletons$NewManagerAddedBottomSheetKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.standings.compose.ComposableSingletons$StandingPageKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.matches.compose.ComposableSingletons$MatchScreenKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.matches.compose.ComposableSingletons$MatchesKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.matches.detail.compose.ComposableSingletons$MatchDetailScreenKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.matches.detail.compose.MatchDetailScreenKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.pointsummary.compose.ComposableSingletons$PointSummaryScreenKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.team.review.TransferWarningFragment;
import com.bradara.gaminghub.uclfantasy.framework.view.compose.HistoricalCardComponentKt;
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme;
import com.bradara.hospitality.predictor.core.HospitalityPredictorCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Two-argument function whose body is picked by selector; each case forwards to one lambda body.
public final class IndexedLambda2 implements Function2 {
    /**
     * Set once at construction and read on every `invoke`. Values 0 to 28 pick a named case, and
     * any other value, including a negative one, falls to the tab comparison.
     */
    public final int selector;

    public IndexedLambda2(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {

        switch (this.selector) {
            case 0:
                // The Composer cases return whatever the target returns, so their result type is
                // decided by the callee and not by this class.
                return ComposableSingletons$QuizScoreCardScreenKt.headerContent((Composer) arg0, (Integer) arg1);
            case 1:
                return ComposableSingletons$QuizScoreCardScreenKt.bodyContent((Composer) arg0, (Integer) arg1);
            case 2:
                return ComposableSingletons$QuizScoreCardScreenKt.footerContent((Composer) arg0, (Integer) arg1);
            case 3:
                return ComposableSingletons$QuizScoreCardScreenKt.actionContent((Composer) arg0, (Integer) arg1);
            case 4:
                return ComposableSingletons$KebabMenuIconKt.iconContent((Composer) arg0, (Integer) arg1);
            case 5:
                return ComposableSingletons$KebabMenuIconKt.menuContent((Composer) arg0, (Integer) arg1);
            case 6:
                return ComposableSingletons$NotificationChannelSettingsScreenKt.screenContent((Composer) arg0, (Integer) arg1);
            case 7:
                return ComposableSingletons$NotificationPromptDialogKt.dialogContent((Composer) arg0, (Integer) arg1);
            case 8:
                return ComposableSingletons$PushNotificationsBottomSheetKt.sheetContent((Composer) arg0, (Integer) arg1);
            case 9:
                return ComposableSingletons$QuizRemainderStripKt.stripContent((Composer) arg0, (Integer) arg1);
            case 10:
                // This case and cases 11, 12 and 23 receive bindings or a String rather than a
                // Composer. A caller that passes Composer arguments with these selectors fails at
                // the cast with ClassCastException.
                return HomeFragment.bindViews((UclfantasyFragmentHomeBinding) arg0, (UclfantasyFragmentHomeBinding) arg1);
            case 11:
                return HowToScoreDialogFragment.bindTitle((UclfantasyItemHowToPlayTitleLayoutBinding) arg0, (String) arg1);
            case 12:
                return HowToScoreDialogFragment.bindDescription((UclfantasyItemHowToPlayTitleLayoutBinding) arg0, (String) arg1);
            case 13:
                return ComposableSingletons$InviteYourFriendKt.inviteContent((Composer) arg0, (Integer) arg1);
            case 14:
                return ComposableSingletons$NewManagerAddedBottomSheetKt.sheetContent((Composer) arg0, (Integer) arg1);
            case 15:
                return ComposableSingletons$StandingPageKt.pageContent((Composer) arg0, (Integer) arg1);
            case 16:
                return ComposableSingletons$MatchScreenKt.screenContent((Composer) arg0, (Integer) arg1);
            case 17:
                return ComposableSingletons$MatchesKt.listContent((Composer) arg0, (Integer) arg1);
            case 18:
                return ComposableSingletons$MatchDetailScreenKt.screenContent((Composer) arg0, (Integer) arg1);
            case 19:
                // This is the only case that passes the arguments in reverse order. The Integer
                // second argument goes first and the String first argument goes second.
                return MatchDetailScreenKt.formatLabel((Integer) arg1, (String) arg0);
            case 20:
                return ComposableSingletons$PointSummaryScreenKt.headerContent((Composer) arg0, (Integer) arg1);
            case 21:
                return ComposableSingletons$PointSummaryScreenKt.bodyContent((Composer) arg0, (Integer) arg1);
            case 22:
                return ComposableSingletons$PointSummaryScreenKt.footerContent((Composer) arg0, (Integer) arg1);
            case 23:
                return TransferWarningFragment.bindViews((UclfantasyFragmentLateOnBoardingBinding) arg0, (UclfantasyFragmentLateOnBoardingBinding) arg1);
            case 24:
                // Both arguments are cast to Integer here and passed straight through. Null
                // arguments or arguments of any other type fail at the cast.
                return HistoricalCardComponentKt.compareCardIndices((Integer) arg0, (Integer) arg1);
            case 25:
                // Cases 25 to 27 ignore the second argument and pass fixed flags computed by
                // updateChangedFlags instead. They use break rather than return, so `invoke`
                // yields Unit.INSTANCE for them.
                HospitalityPredictorCardKt.cardContent((Composer) arg0, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            case 26:
                HospitalityPredictorCardKt.cardHeader((Composer) arg0, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            case 27:
                HospitalityPredictorCardKt.cardFooter((Composer) arg0, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            // This case renders its content inline instead of forwarding it. It reads the incoming
            // change flags from the second argument.
            case 28: {
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                // The first value passed is the low bit of changed, and the second is whether its
                // two low bits differ from 2. For example, changed = 2 gives 0 and false, while
                // changed = 3 gives 1 and true.
                if (composer.A(changed & 1, (changed & 3) != 2)) {
                    // Loads a painter from a drawable resource id, passing 0 as its change flags.
                    Painter painter = PainterResources_androidKt.painterResource(2131231463, composer, 0);
                    Theme theme = Theme.INSTANCE;
                    // The stable flag of Theme is passed along with the composer to each theme
                    // lookup below, so the icon tint and the text colour are resolved the same
                    // way.
                    int stable = Theme.$stable;
                    IconKt.a(painter, null, null, ThemeColors.contentColor(theme, composer, stable), composer, 48, 4);
                    String text = StringResources_androidKt.c(composer, 2132018911);
                    TextStyle xs2 = theme.getTypography(composer, stable).getXS2();
                    FontWeight weight = FontWeight.g;
                    TextKt.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyle.a(xs2, ThemeColors.contentColor(theme, composer, stable), 0L, weight, null, null, 0L, null, 0, 0L, null,
                            null, 0, 16777210), composer, 0, 0, 65534);
                } else {
                    // When the branch test is false, skipToGroupEnd skips the rest of the current
                    // composition group, so no new painter or text is built on that pass.
                    composer.skipToGroupEnd();
                }
                break;
            }
            default:
                // Returns the ordinal difference of two TabUiModel.Tab values, which gives a
                // comparator-style sign. For example, ordinals 3 and 1 give 2, so the first tab
                // sorts after the second. Ordinals are small and never negative, so the
                // subtraction cannot overflow.
                return ((TabUiModel.Tab) arg0).ordinal() - ((TabUiModel.Tab) arg1).ordinal();
        }
        // Reached only by cases 25 to 28, which break out of the switch. Every other case returns
        // directly.
        return Unit.INSTANCE;
    }

    // The first argument is not used; only the second one picks the body.
    public IndexedLambda2(int ignored, int selector) {
        this(selector);
    }
}
