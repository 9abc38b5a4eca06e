/*
 * Holds the captured values for composable content that receives three arguments from its caller:
 * either a column scope or an animated visibility scope, then the Composer, then the changed-flags
 * integer. invoke casts the stored fields and these arguments to the types the chosen content
 * function expects. Selectors 0 and 2 render pending bottom-sheet content, while 1 and any other
 * value render an animated card. Each constructor fills the fields in the shape that one pair of
 * branches reads, so the selector passed must match the constructor used.
 */
package com.bradara.gaminghub.bracket.core.screens;

import android.os.Parcelable;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.bradara.gaminghub.molcore.gamemol.presentation.game.CardItem;
import com.bradara.gaminghub.molcore.gamemol.presentation.game.MOLCardItemWithAnimationKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Shared Function3 for bottom sheet and animated card content; the selector picks which body runs.
public final class ComposableRenderer implements Function3 {
   public final int selector;
   public final float value;
   public final Object item;
   public final Function callback;
   public final Object firstExtra;
   public final Object secondExtra;

   /**
    * Sets up the animated-card branches (1 and default). firstExtra holds the State and
    * secondExtra the MutableState that those branches cast back, and the callback must be a
    * Function2.
    */
   public ComposableRenderer(float value, Parcelable item, Function2 callback, State firstExtra, MutableState secondExtra, int selector) {
      this.selector = selector;
      this.value = value;
      this.item = item;
      this.callback = callback;
      this.firstExtra = firstExtra;
      this.secondExtra = secondExtra;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      Object result;
      // arg3 is unboxed as an Integer, so a null there throws NullPointerException. A stored field
      // of the wrong type throws ClassCastException at its cast here, not at construction.
      switch (this.selector) {
         case 0:
            result = BottomSheetsKt.pendingSheetContent((PendingBottomSheet)this.item, this.value, (Function1)this.callback, (Function0)this.secondExtra, (Function1)this.firstExtra, (ColumnScope)arg1, (Composer)arg2, ((Integer)arg3).intValue());
            break;
         case 1:
            result = MOLCardItemWithAnimationKt.animatedCardContent(this.value, (CardItem)this.item, (Function2)this.callback, (State)this.firstExtra, (MutableState)this.secondExtra, (AnimatedVisibilityScope)arg1, (Composer)arg2, ((Integer)arg3).intValue());
            break;
         case 2:
            result = com.bradara.gaminghub.predictor.core.screens.BottomSheetsKt.pendingSheetContent((com.bradara.gaminghub.predictor.core.screens.PendingBottomSheet)this.item, this.value, (Function1)this.callback, (Function0)this.secondExtra, (Function1)this.firstExtra, (ColumnScope)arg1, (Composer)arg2, ((Integer)arg3).intValue());
            break;
         default:
            result = com.bradara.gaminghub.quizcore.gamemol.presentation.game.MOLCardItemWithAnimationKt.animatedCardContent(this.value, (com.bradara.gaminghub.quizcore.gamemol.presentation.game.CardItem)this.item, (Function2)this.callback, (State)this.firstExtra, (MutableState)this.secondExtra, (AnimatedVisibilityScope)arg1, (Composer)arg2, ((Integer)arg3).intValue());
      }

      return result;
   }

   /**
    * Sets up the bottom-sheet branches (0 and 2). secondExtra comes before firstExtra in the
    * parameters, matching pendingSheetContent, which takes the Function0 in secondExtra ahead of
    * the Function1 in firstExtra.
    */
   public ComposableRenderer(Object item, float value, Function1 callback, Function0 secondExtra, Function1 firstExtra, int selector) {
      this.selector = selector;
      this.item = item;
      this.value = value;
      this.callback = callback;
      this.secondExtra = secondExtra;
      this.firstExtra = firstExtra;
   }
}
