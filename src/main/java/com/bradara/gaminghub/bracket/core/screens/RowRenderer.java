/*
 * Stores the arguments of a row-like composable so it can be run again with a Composer and a
 * changed-flags integer. Selectors 0 to 2 pass an int, a boolean, a String label and an int of
 * flags to leaderboard or quiz score-card restartRow helpers and return their result. Any other
 * selector renders a goal event in a tactical lineup and returns Unit. Each constructor fixes
 * which kind of data is stored, so the data's type has to match the branch that runs.
 */
package com.bradara.gaminghub.bracket.core.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bradara.feature.common.datamodels.lineup.GoalEventData;
import com.bradara.feature.lineups.components.TacticalLineupComponentKt;
import com.bradara.gaminghub.quizcore.gamequiz.paresentation.result.QuizScoreCardScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Shared Function2 for composable restarts; the selector picks which body runs.
public final class RowRenderer implements Function2 {
   public final int selector;
   public final Object data;
   public final boolean flag;
   public final int value;
   public final int flags;

   /**
    * Takes a String, so it fits selectors 0 to 2. With any other selector, the default branch's
    * cast to GoalEventData would throw.
    */
   public RowRenderer(int value, int flags, int selector, String data, boolean flag) {
      this.selector = selector;
      this.data = data;
      this.flag = flag;
      this.value = value;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      Object result;
      switch (this.selector) {
         case 0: {
            String label = (String)this.data;
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            result = LeaderboardKt.restartRow(this.value, this.flag, label, this.flags, composer, changed);
            break;
         }
         case 1: {
            String label = (String)this.data;
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            result = com.bradara.gaminghub.predictor.core.screens.LeaderboardKt.restartRow(this.value, this.flag, label, this.flags, composer, changed);
            break;
         }
         case 2: {
            String label = (String)this.data;
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            result = QuizScoreCardScreenKt.restartRow(this.value, this.flag, label, this.flags, composer, changed);
            break;
         }
         default: {
            GoalEventData goalEvent = (GoalEventData)this.data;
            Composer composer = (Composer)arg1;
            ((Integer)arg2).getClass();
            // Unlike the other branches, the incoming flags are only cast, with getClass throwing
            // on null, and are then ignored. Instead, the stored flags with bit 0 set go through
            // updateChangedFlags, so stored flags of 6 become 6 | 1 = 7 before that call.
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            TacticalLineupComponentKt.goalEventContent(goalEvent, this.value, this.flag, composer, changed);
            result = Unit.INSTANCE;
         }
      }

      return result;
   }

   /**
    * Always selects the goal-event branch, which is the only branch that reads data as a
    * GoalEventData.
    */
   public RowRenderer(GoalEventData data, int value, boolean flag, int flags) {
      this.selector = 3;
      this.data = data;
      this.value = value;
      this.flag = flag;
      this.flags = flags;
   }

   /**
    * Fixes selector 2, the quiz score-card row, with a String label as data.
    */
   public RowRenderer(String data, int value, int flags, boolean flag) {
      this.selector = 2;
      this.value = value;
      this.flag = flag;
      this.data = data;
      this.flags = flags;
   }
}
