/*
 * Wraps a captured MutableState and a Function0 action as a no-argument function object, so
 * screens in the bracket, predictor, molcore and quizcore packages can share one class. The
 * integer selector is fixed at construction. When invoke runs, it chooses which screen's
 * invokeWithState helper receives the state and the action, and that helper's return value is
 * passed straight back.
 */
package com.bradara.gaminghub.bracket.core.screens;

import androidx.compose.runtime.MutableState;

import com.bradara.gaminghub.bracket.core.screens.dialogs.SaveImageKt;
import com.bradara.gaminghub.bracket.core.screens.dialogs.ShareKt;
import com.bradara.gaminghub.bracket.core.ui.ActionKt;
import com.bradara.gaminghub.molcore.overview.presentation.notification.KebabMenuIconKt;

import kotlin.jvm.functions.Function0;

// Shared Function0 for several screens; the selector picks which lambda body runs.
public final class ActionInvoker implements Function0 {
   public final int selector;
   public final Function0 action;
   public final MutableState state;

   /**
    * The parameter order differs from the order the branches use: the state is the second
    * parameter here, but every branch passes the state before the action.
    */
   public ActionInvoker(int selector, MutableState state, Function0 action) {
      this.selector = selector;
      this.action = action;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      Object result;
      // Selectors 0 to 6 each map to one helper. Any other value, including a negative one, falls
      // through to the quizcore kebab-menu helper in the default branch.
      switch (this.selector) {
         case 0:
            result = LeagueSettingsKt.invokeWithState(this.state, this.action);
            break;
         case 1:
            result = SaveImageKt.invokeWithState(this.state, this.action);
            break;
         case 2:
            result = ShareKt.invokeWithState(this.state, this.action);
            break;
         case 3:
            result = ActionKt.invokeWithState(this.state, this.action);
            break;
         case 4:
            result = KebabMenuIconKt.invokeWithState(this.state, this.action);
            break;
         case 5:
            result = com.bradara.gaminghub.predictor.core.screens.LeagueSettingsKt.invokeWithState(this.state, this.action);
            break;
         case 6:
            result = com.bradara.gaminghub.predictor.core.screens.dialogs.SaveImageKt.invokeWithState(this.state, this.action);
            break;
         default:
            result = com.bradara.gaminghub.quizcore.overview.presentation.notification.KebabMenuIconKt.invokeWithState(this.state, this.action);
      }

      return result;
   }
}
