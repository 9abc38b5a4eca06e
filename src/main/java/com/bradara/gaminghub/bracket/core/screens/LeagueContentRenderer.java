/*
 * Re-runs a content function with a stored int and a Function1 callback when Compose calls it with
 * a Composer and a changed-flags integer. The selector chooses among the bracket league-share,
 * onboarding-swiping and predictor league-share restart helpers. Any value other than 0 or 1 goes
 * to the last of these.
 */
package com.bradara.gaminghub.bracket.core.screens;

import androidx.compose.runtime.Composer;

import com.bradara.gaminghub.bracket.core.screens.overlays.OnBoardingSwipingKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared Function2 for composable restarts; the selector picks which body runs.
public final class LeagueContentRenderer implements Function2 {
   public final int selector;
   public final Function1 callback;
   public final int value;

   public LeagueContentRenderer(int value, int selector, Function1 callback) {
      this.selector = selector;
      this.callback = callback;
      this.value = value;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      int selector = this.selector;
      Composer composer = (Composer)arg1;
      // Unboxing throws NullPointerException if the flags argument is null. The value is then
      // passed on unchanged to whichever helper runs.
      int changed = (Integer)arg2;
      Object result;
      switch (selector) {
         case 0:
            result = LeagueShareKt.restartContent(this.value, this.callback, composer, changed);
            break;
         case 1:
            result = OnBoardingSwipingKt.restartContent(this.value, this.callback, composer, changed);
            break;
         default:
            result = com.bradara.gaminghub.predictor.core.screens.LeagueShareKt.restartContent(this.value, this.callback, composer, changed);
      }

      return result;
   }
}
