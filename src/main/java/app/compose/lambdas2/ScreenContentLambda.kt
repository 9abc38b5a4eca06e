/*
 * Adapts a two-argument function so that one wrapper class can stand in for many composable
 * content calls and small callbacks, with the selector fixed at construction choosing the branch.
 * Most branches cast p1 to Composer and p2 to Int and hand the wrapped content to a helper. The
 * others call content directly with strings, a LikeDislikeButtonData.State or ints. Arguments of
 * the wrong type make the casts throw ClassCastException. Branches that call content directly
 * discard its result and return Unit.
 */
package app.compose.lambdas2

import androidx.compose.runtime.Composer
import com.bradara.feature.common.components.likeDislike.LikeDislikeButtonData
import com.bradara.gaminghub.core.library.GamingHubUtil
import com.bradara.gaminghub.molcore.core.ui.common.invokeDialogContent
import com.bradara.gaminghub.molcore.core.ui.common.runNavigationSlot
import com.bradara.gaminghub.molcore.core.ui.common.runTitleSlot
import com.bradara.gaminghub.molcore.core.ui.testing.invokeContent
import com.bradara.gaminghub.molcore.runLocalProvidersContent
import com.bradara.gaminghub.predictor.core.screens.predictions.match.invokeIndexed
import com.bradara.gaminghub.quizcore.core.ui.common.invokeQuizDialogContent
import com.bradara.gaminghub.quizcore.core.ui.common.runQuizToolbarContent
import com.bradara.gaminghub.quizcore.core.ui.common.runQuizToolbarSlot
import com.bradara.gaminghub.quizcore.core.ui.testing.invokeQuizTestableContent
import com.bradara.gaminghub.quizcore.runQuizLocalProvidersContent
import com.bradara.gaminghub.uclfantasy.framework.helper.compose.runLocalTranslationsContent
import com.bradara.gaminghub.uclfantasy.framework.ui.common.compose.runScreenshotableContent
import com.bradara.gaminghub.uclfantasy.framework.ui.common.runInviteThemeLambda
import com.bradara.gaminghub.uclfantasy.framework.ui.common.runLocalProvidersLambda
import com.bradara.gaminghub.uclfantasy.framework.ui.common.runTrackingLambda
import com.bradara.gaminghub.uclfantasy.framework.ui.pointsummary.compose.runPointSummaryContent
import com.bradara.gaminghub.ui.shared.theme.core.provider.runThemedContent

/** Two-argument callback that forwards to one of several content bodies, chosen by [selector]. */
class ScreenContentLambda(
  val content: Function2<Any?, Any?, Any?>,
  val selector: Int
) : Function2<Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any? =
      when (selector) {
        // Selectors 0 and 2..18 differ only in which helper is called with content, the composer
        // and the changed flags.
        0 -> invokeContent(content as Function2<Composer, Int, Unit>, p1 as Composer, p2 as Int)
        1 -> {
          val composer = p1 as Composer
          val changed = p2 as Int
          // Passes the lowest bit of changed and whether its two low bits differ from 2: changed 2
          // gives 0 and false, and changed 3 gives 1 and true. A true result runs content with
          // changed 0; otherwise composer.l() is called and content is not invoked.
          if (composer.A(changed and 1, (changed and 3) != 2)) {
            content.invoke(composer, 0)
          } else {
            composer.l()
          }
          Unit
        }
        2 -> GamingHubUtil.runGamingHubContent(content as Function2<Composer, Int, Unit>, p1 as Composer, p2 as Int)
        3 -> runLocalProvidersContent(content as Function2<Composer, Int, Unit>, p1 as Composer, p2
            as Int)
        4 -> invokeDialogContent(content as Function2<Composer, Int, Unit>, p1 as Composer, p2 as
            Int)
        5 -> runNavigationSlot(content as Function2<Composer, Int, Unit>, p1 as Composer, p2 as Int)
        6 -> runTitleSlot(content as Function2<Composer, Int, Unit>, p1 as Composer, p2 as Int)
        // Unlike the other branches, content is passed uncast and both arguments are read as Int,
        // so no Composer is involved here.
        7 -> invokeIndexed(content, p1 as Int, p2 as Int)
        8 -> runQuizLocalProvidersContent(content as Function2<Composer, Int, Unit>, p1 as Composer, p2 as Int)
        9 -> invokeQuizDialogContent(content as Function2<Composer, Int, Unit>, p1 as Composer, p2 as Int)
        10 -> runQuizToolbarContent(content as Function2<Composer, Int, Unit>, p1 as Composer, p2 as Int)
        11 -> runQuizToolbarSlot(content as Function2<Composer, Int, Unit>, p1 as Composer, p2 as Int)
        12 -> runInviteThemeLambda(content as Function2<Composer, Int, Unit>, p1 as Composer, p2 as
            Int)
        13 -> runTrackingLambda(content as Function2<Composer, Int, Unit>, p1 as Composer, p2 as Int)
        14 -> runLocalProvidersLambda(content as Function2<Composer, Int, Unit>, p1 as Composer, p2
            as Int)
        15 -> runScreenshotableContent(content as Function2<Composer, Int, Unit>, p1 as Composer, p2 as Int)
        16 -> runPointSummaryContent(content as Function2<Composer, Int, Unit>, p1 as Composer, p2 as Int)
        17 -> invokeQuizTestableContent(content as Function2<Composer, Int, Unit>, p1 as Composer, p2 as Int)
        18 -> runThemedContent(content as Function2<Composer, Int, Unit>, p1 as Composer, p2 as Int)
        19 -> {
          // Cases 19 to 25 call content directly; its return value is dropped and Unit is
          // returned, so the wrapped function's own result never reaches the caller.
          content(p1 as String, p2 as LikeDislikeButtonData.State)
          Unit
        }
        20 -> {
          content(p1 as String, p2 as LikeDislikeButtonData.State)
          Unit
        }
        21 -> {
          content(p1 as String, p2 as String)
          Unit
        }
        22 -> {
          content(p1 as String, p2 as String)
          Unit
        }
        23 -> {
          content(p1 as String, p2 as String)
          Unit
        }
        24 -> {
          content(p1 as String, p2 as LikeDislikeButtonData.State)
          Unit
        }
        25 -> {
          content(p1 as String, p2 as LikeDislikeButtonData.State)
          Unit
        }
        else -> runLocalTranslationsContent(content as Function2<Composer, Int, Unit>, p1 as Composer, p2 as Int)
      }
}
