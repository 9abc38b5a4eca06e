/*
 * Wraps editable content in ScreenContainer and StandardBottomSheet, adding an optional save
 * prompt and an optional close confirmation. The save prompt exists only when onSave is given.
 * Closing, by back press or the container's close action, asks for confirmation only when onClose
 * is given. Confirming runs onClose and then pops the back stack.
 */
package com.bradara.gaminghub.bracket.core.ui

import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.bradara.gaminghub.bracket.core.LocalNavDispatcher
import com.bradara.gaminghub.bracket.core.R
import com.bradara.gaminghub.bracket.core.screens.BottomSheets
import com.bradara.gaminghub.bracket.core.screens.LocalBottomSheetDispatcher
import com.bradara.gaminghub.bracket.core.screens.PendingBottomSheet
import com.bradara.gaminghub.bracket.core.screens.dialogs.ConfirmationData
import com.bradara.gaminghub.bracket.core.screens.dialogs.PromptData
import com.bradara.gaminghub.bracket.core.util.Screen
import com.bradara.gaminghub.bracket.core.viewmodel.MainViewModel

@Composable
internal fun EditScreen(
    screen: Screen,
    viewModel: MainViewModel,
    canEdit: Boolean,
    navBack: Boolean,
    @StringRes saveTitle: Int? = null,
    @StringRes saveText: Int? = null,
    @StringRes saveButton: Int,
    onSave: (() -> Unit)? = null,
    onClose: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
  val navigation = LocalNavDispatcher.current
  val bottomSheet = LocalBottomSheetDispatcher.current

  // Save confirmation
  val saveBottomSheet =
      onSave?.let {
        // The prompt is not shown here through bottomSheet; it is handed to StandardBottomSheet
        // below. saveTitle and saveText may be null, but saveButton is required.
        PendingBottomSheet(
            sheet = BottomSheets.Prompt,
            data = PromptData(saveTitle, saveText, saveButton, onSave),
        )
      }

  // Close confirmation
  val confirmClose = {
    bottomSheet.show(
        sheet = BottomSheets.Confirmation,
        data =
            ConfirmationData(
                title = R.string.gh_bracket_edit_close_title,
                text = R.string.gh_bracket_edit_close_text,
                confirmButton = R.string.gh_bracket_edit_close_confirm,
                cancelButton = R.string.gh_bracket_edit_close_cancel,
            ) {
              // onClose runs before popBackStack. confirmClose is only wired up when onClose is
              // non-null, so the safe call just satisfies the nullable type.
              onClose?.invoke()
              navigation.popBackStack()
            },
    )
  }

  // Handle back navigation if onClose is set
  BackHandler(onClose != null, confirmClose)

  // When onClose is null, the close action is null and the BackHandler above is disabled, so back
  // presses get default handling. The edit title appears only when canEdit is true.
  ScreenContainer(
      viewModel = viewModel,
      screen = screen,
      title = if (canEdit) stringResource(R.string.gh_bracket_title_edit) else null,
      navBack = navBack,
      onClose = if (onClose != null) confirmClose else null,
  ) {
    // The padding values from ScreenContainer are applied here so the content is inset from the
    // container's chrome.
    StandardBottomSheet(modifier = Modifier.padding(it), bottomSheet = saveBottomSheet) { content() }
  }
}
