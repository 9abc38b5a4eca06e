/*
 * Captures a leagues view model, API, DB, ToastDispatcher, input text and callback. On invoke it
 * forwards them, with a String and a Function1 supplied at call time, to either the create-league
 * or the join-league action. All captured fields are final, so a different input text needs a new
 * instance.
 */
package com.bradara.gaminghub.predictor.core.screens.leagues;

import com.bradara.gaminghub.predictor.core.api.API;
import com.bradara.gaminghub.predictor.core.db.DB;
import com.bradara.gaminghub.predictor.core.ui.ToastDispatcher;
import com.bradara.gaminghub.predictor.core.viewmodel.LeaguesViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LeagueLoadAction implements Function2 {
    /**
     * 0 selects createLeagueAction; every other value selects joinLeagueAction.
     */
    public final int variant;
    public final LeaguesViewModel viewModel;
    public final API api;
    public final DB db;
    public final ToastDispatcher dispatcher;
    public final String inputText;
    public final Function1 callback;

    public LeagueLoadAction(LeaguesViewModel viewModel, API api, DB db, ToastDispatcher dispatcher, String inputText, Function1 callback, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.api = api;
        this.db = db;
        this.dispatcher = dispatcher;
        this.inputText = inputText;
        this.callback = callback;
    }

    /**
     * p0 must be a String and p1 a Function1, or the cast throws ClassCastException before either
     * action runs. The six captured values always precede these two arguments.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0:
                return LeaguesKt.createLeagueAction(this.viewModel, this.api, this.db, this.dispatcher, this.inputText, this.callback, (String) p0, (Function1) p1);
            default:
                return LeaguesKt.joinLeagueAction(this.viewModel, this.api, this.db, this.dispatcher, this.inputText, this.callback, (String) p0, (Function1) p1);
        }
    }
}
