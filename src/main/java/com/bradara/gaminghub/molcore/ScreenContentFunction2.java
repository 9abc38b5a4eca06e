/*
 * One composable lambda type serves three screens. Kinds 0 and 1 feed a game config, Bundle, Map,
 * tracking, sponsor, inset, config, NavController and nested content to localProvidersContent, in
 * molcore or in quizcore. Kind 2 feeds a match-detail view model, a fantasy view model and seven
 * callbacks to matchDetailScreenContent. The fields are Object-typed slots whose meaning depends
 * on kind, and each branch casts them back to its own parameter types. The second constructor
 * takes kind from the caller, while the first always sets kind 2.
 */
package com.bradara.gaminghub.molcore;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

import com.bradara.gaminghub.molcore.core.business.domain.model.config.Config;
import com.bradara.gaminghub.molcore.core.business.domain.model.config.Sponsor;
import com.bradara.gaminghub.molcore.core.eventtracking.Track;
import com.bradara.gaminghub.molcore.core.ui.GameInset;
import com.bradara.gaminghub.uclfantasy.framework.ui.FantasyViewModel;
import com.bradara.gaminghub.uclfantasy.framework.ui.matches.detail.MVIMatchDetailViewModel;
import com.bradara.gaminghub.uclfantasy.framework.ui.matches.detail.compose.MatchDetailScreenKt;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentFunction2 implements Function2 {
    public final int kind;
    /**
     * Holds the game config for kinds 0 and 1 and the MVIMatchDetailViewModel for kind 2; the
     * other Object slots are reused in the same kind-dependent way.
     */
    public final Object gameConfig;
    public final Object arguments;
    /**
     * Holds the Map for the provider kinds and the first Function0 for kind 2.
     */
    public final Object values;
    public final Object track;
    /**
     * The only slot typed Function2 in both shapes: nested content for the providers, and the
     * fifth argument of matchDetailScreenContent.
     */
    public final Function2 content;
    public final Object sponsor;
    public final Object inset;
    public final Object config;
    public final Object navController;
    /**
     * Both ints are fixed at construction and passed to the target together with the int given at
     * each call.
     */
    public final int changed;
    public final int defaultFlags;

    /**
     * Always sets kind 2, so objects built here only reach the match-detail branch; the callbacks
     * are stored in slots named after the provider fields.
     */
    public ScreenContentFunction2(MVIMatchDetailViewModel viewModel, FantasyViewModel fantasyViewModel, Function0 onFirstAction,
            Function1 onFirstEvent, Function2 content, Function1 onSecondEvent, Function1 onThirdEvent, Function1 onFourthEvent,
            Function0 onLastAction, int changed, int defaultFlags) {
        kind = 2;
        this.gameConfig = viewModel;
        this.arguments = fantasyViewModel;
        values = onFirstAction;
        this.track = onFirstEvent;
        this.content = content;
        this.sponsor = onSecondEvent;
        this.inset = onThirdEvent;
        this.config = onFourthEvent;
        this.navController = onLastAction;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // 0 and 1 select the provider branches; any other value, including the 2 set by the first
        // constructor, takes the match-detail branch.
        switch (kind) {
            case 0:
                {
                    GameConfig gameConfig = (GameConfig) this.gameConfig;
                    Bundle bundle = (Bundle) this.arguments;
                    Map map = (Map) values;
                    Track track = (Track) this.track;
                    Sponsor sponsor = (Sponsor) this.sponsor;
                    GameInset gameInset = (GameInset) this.inset;
                    Config config = (Config) this.config;
                    NavController navController = (NavController) this.navController;
                    Composer composer = (Composer) obj;
                    // Unboxing the per-call Integer throws NullPointerException if null is passed.
                    int intValue = (Integer) obj2;
                    return LocalProvidersKt.localProvidersContent(gameConfig, bundle, map, track, sponsor, gameInset, config,
                            navController, content, changed, defaultFlags, composer, intValue);
                }
            case 1:
                {
                    // Same slot layout as kind 0, with each value cast to the quizcore type of the
                    // same simple name.
                    com.bradara.gaminghub.quizcore.GameConfig gameConfig = (com.bradara.gaminghub.quizcore.GameConfig) this.gameConfig;
                    Bundle bundle = (Bundle) this.arguments;
                    Map map = (Map) values;
                    com.bradara.gaminghub.quizcore.core.eventtracking.Track track = (com.bradara.gaminghub.quizcore.core.eventtracking.Track) this.track;
                    com.bradara.gaminghub.quizcore.core.business.domain.model.config.Sponsor sponsor = (com.bradara.gaminghub.quizcore.core.business.domain.model.config.Sponsor) this.sponsor;
                    com.bradara.gaminghub.quizcore.core.ui.GameInset gameInset = (com.bradara.gaminghub.quizcore.core.ui.GameInset) this.inset;
                    com.bradara.gaminghub.quizcore.core.business.domain.model.config.Config config = (com.bradara.gaminghub.quizcore.core.business.domain.model.config.Config) this.config;
                    NavController navController = (NavController) this.navController;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return com.bradara.gaminghub.quizcore.LocalProvidersKt.localProvidersContent(gameConfig, bundle, map, track,
                            sponsor, gameInset, config, navController, content, changed, defaultFlags, composer, intValue);
                }
            default:
                {
                    // Slots are read back in the order the first constructor wrote them, so
                    // gameConfig holds the view model and navController holds onLastAction.
                    MVIMatchDetailViewModel viewModel = (MVIMatchDetailViewModel) this.gameConfig;
                    FantasyViewModel fantasyViewModel = (FantasyViewModel) this.arguments;
                    Function0 onFirstAction = (Function0) values;
                    Function1 onFirstEvent = (Function1) this.track;
                    Function1 onSecondEvent = (Function1) this.sponsor;
                    Function1 onThirdEvent = (Function1) this.inset;
                    Function1 onFourthEvent = (Function1) this.config;
                    Function0 onLastAction = (Function0) this.navController;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // content goes fifth, between onFirstEvent and onSecondEvent, matching the
                    // first constructor's parameter order.
                    return MatchDetailScreenKt.matchDetailScreenContent(viewModel, fantasyViewModel, onFirstAction, onFirstEvent,
                            content, onSecondEvent, onThirdEvent, onFourthEvent, onLastAction, changed, defaultFlags, composer,
                            intValue);
                }
        }
    }

    /**
     * Used for the provider kinds. track and inset are Object so that both the molcore and the
     * quizcore types fit, while sponsor and config are typed Parcelable and are narrowed to
     * Sponsor and Config by the casts in both provider branches.
     */
    public ScreenContentFunction2(Object gameConfig, Bundle bundle, Map map, Object track, Parcelable sponsor, Object inset,
            Parcelable config, NavController controller, Function2 content, int changed, int defaultFlags, int kind) {
        this.kind = kind;
        this.gameConfig = gameConfig;
        arguments = bundle;
        values = map;
        this.track = track;
        this.sponsor = sponsor;
        this.inset = inset;
        this.config = config;
        navController = controller;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
