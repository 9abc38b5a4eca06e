/*
 * Supplies a value on demand by calling one of thirty provider functions chosen by a fixed caseId.
 * The providers come from both the quiz screens and the fantasy framework: a serializer, an
 * in-memory store, a time formatter, a menu helper, fragments, popups and a view model. Each
 * invoke makes a fresh call to the selected provider and returns its result as is, so whether the
 * same object comes back each time depends on that provider. The instance holds only the case
 * number, so it is reusable and needs no call order.
 */
package com.bradara.gaminghub.quizcore.core.ui.common;

import com.bradara.gaminghub.quizcore.gamequiz.paresentation.result.ComposableSingletons$QuizScoreCardScreenKt;
import com.bradara.gaminghub.quizcore.overview.presentation.notification.ComposableSingletons$QuizRemainderStripKt;
import com.bradara.gaminghub.quizcore.overview.presentation.notification.NotificationChannelSettingsDialogKt;
import com.bradara.gaminghub.uclfantasy.business.utils.DataSerializerImpl;
import com.bradara.gaminghub.uclfantasy.framework.datasource.InMemoryStoreImpl;
import com.bradara.gaminghub.uclfantasy.framework.helper.date.FantasyRelativeTimerFormatterImpl;
import com.bradara.gaminghub.uclfantasy.framework.menu.MenuItemDataHelper;
import com.bradara.gaminghub.uclfantasy.framework.ui.common.BaseBottomSheetDialogFragment;
import com.bradara.gaminghub.uclfantasy.framework.ui.common.ComposableFragmentKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.common.NoInternetPopupKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.editorial.ArticlesFragment;
import com.bradara.gaminghub.uclfantasy.framework.ui.editorial.ArticlesFragmentApi26Impl;
import com.bradara.gaminghub.uclfantasy.framework.ui.feature_card.MVIFeatureCardViewModelKt;

import kotlin.jvm.functions.Function0;

// Shared no-argument lambda; caseId selects which body runs.
public final class CommonSingletonSupplier implements Function0 {
    /**
     * Values 0 through 28 select one provider each. All other values fall to the
     * MVIFeatureCardViewModelKt provider.
     */
    public final int caseId;

    public CommonSingletonSupplier(int i) {
        this.caseId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // No argument is taken, so no cast can fail before the branch runs. Any exception comes
        // from the provider itself.
        switch (this.caseId) {
            case 0:
                // ScreenWithTopBarKt lives in this same package, which is why it needs no import.
                return ScreenWithTopBarKt.provideDefault();
            case 1:
                return ComposableSingletons$QuizScoreCardScreenKt.provideFirst();
            case 2:
                return ComposableSingletons$QuizScoreCardScreenKt.provideSecond();
            case 3:
                return ComposableSingletons$QuizScoreCardScreenKt.provideThird();
            case 4:
                return ComposableSingletons$QuizScoreCardScreenKt.provideFourth();
            case 5:
                return ComposableSingletons$QuizRemainderStripKt.provideFirst();
            case 6:
                return ComposableSingletons$QuizRemainderStripKt.provideSecond();
            case 7:
                return NotificationChannelSettingsDialogKt.provideDefault();
            case 8:
                return DataSerializerImpl.provideDefault();
            // Cases 9 to 14 reach the six in-memory store providers in sequence, and cases 15 and
            // 16 reach the two relative time formatter providers.
            case 9:
                return InMemoryStoreImpl.provideFirst();
            case 10:
                return InMemoryStoreImpl.provideSecond();
            case 11:
                return InMemoryStoreImpl.provideThird();
            case 12:
                return InMemoryStoreImpl.provideFourth();
            case 13:
                return InMemoryStoreImpl.provideFifth();
            case 14:
                return InMemoryStoreImpl.provideSixth();
            case 15:
                return FantasyRelativeTimerFormatterImpl.provideFirst();
            case 16:
                return FantasyRelativeTimerFormatterImpl.provideSecond();
            case 17:
                return MenuItemDataHelper.provideDefault();
            case 18:
                return BaseBottomSheetDialogFragment.provideDefault();
            // Cases 19 to 25 call the seven ComposableFragmentKt providers, from first to seventh.
            case 19:
                return ComposableFragmentKt.provideFirst();
            case 20:
                return ComposableFragmentKt.provideSecond();
            case 21:
                return ComposableFragmentKt.provideThird();
            case 22:
                return ComposableFragmentKt.provideFourth();
            case 23:
                return ComposableFragmentKt.provideFifth();
            case 24:
                return ComposableFragmentKt.provideSixth();
            case 25:
                return ComposableFragmentKt.provideSeventh();
            case 26:
                return NoInternetPopupKt.provideDefault();
            case 27:
                return ArticlesFragment.provideDefault();
            case 28:
                return ArticlesFragmentApi26Impl.provideDefault();
            default:
                return MVIFeatureCardViewModelKt.provideDefault();
        }
    }
}
