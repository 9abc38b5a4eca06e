/*
 * Draws the "Your boosters" strip of the game screen as one row of booster buttons, and reports a
 * tapped booster to the caller. BoosterView goes through the BoosterModel list and works out each
 * button's disabled state from whichever booster is active. It passes each button whether its
 * index matches a remembered selection. A tap goes through updateSelectedIndex, which stores the
 * index only when the network tracker reports a connection and the booster is not already played.
 * The item's LaunchedEffect then sees isSelected turn true and calls onBoosterSelect, and
 * BoosterView resets the index to -1.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.game

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.molcore.GameConfig
import com.bradara.gaminghub.molcore.LocalParams
import com.bradara.gaminghub.molcore.R
import com.bradara.gaminghub.molcore.core.business.model.BoosterModel
import com.bradara.gaminghub.molcore.core.business.model.BoosterType
import com.bradara.gaminghub.molcore.core.business.model.BoosterTypeEnum
import com.bradara.gaminghub.molcore.core.business.model.MOLBoosterTypeEnum
import com.bradara.gaminghub.molcore.core.business.model.getBoosterType
import com.bradara.gaminghub.molcore.core.business.utils.Logger
import com.bradara.gaminghub.molcore.core.ui.utils.NetworkStatusTracker
import com.bradara.gaminghub.molcore.custom
import com.bradara.gaminghub.molcore.getTranslation
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

@Composable
internal fun BoosterButtonItem(
    modifier: Modifier = Modifier,
    isActive: Boolean,
    isDisabled: Boolean,
    isPlayed: Boolean,
    boosterType: BoosterType,
    boosterName: String,
    isSelected: Boolean,
    onSelected: () -> Unit,
    onBoosterSelect: () -> Unit
) {

    // The cast throws ClassCastException if the params provided through LocalParams are not a
    // GameConfig, so this composable needs a GameConfig in scope.
    val drawables = (LocalParams.current as GameConfig).drawables
    // Only the 50-50 and VAR types have separate active, played and idle icons, and active wins
    // when both flags are set. The three MOL types use one icon whatever their state, and any
    // other type falls back to the splash logo.
    val drawable = when (boosterType.type) {
        BoosterTypeEnum.FIFTY_FIFTY.type -> when {
            isActive -> drawables.boosterFiftyFiftyIconActivated
            isPlayed -> drawables.boosterFiftyFiftyIconPlayed
            else -> drawables.boosterFiftyFiftyIcon
        }

        BoosterTypeEnum.VAR.type -> when {
            isActive -> drawables.boosterVarIconActivated
            isPlayed -> drawables.boosterVarIconPlayed
            else -> drawables.boosterVarIcon
        }

        MOLBoosterTypeEnum.ADDED_TIME.type -> {
            drawables.molExtraTimeIcon
        }

        MOLBoosterTypeEnum.DOUBLE_PTS.type -> {
            drawables.molDoublePtcIcon
        }

        MOLBoosterTypeEnum.SWITCH.type -> {
            drawables.molSwitchIcon
        }

        else -> drawables.splashLogo
    }
    val gameCustomColor = Theme.colors.custom()
    // Active takes priority over played; a booster that is neither gets a translucent black fill.
    val containerColor = when {
        isActive -> gameCustomColor.booster
        isPlayed -> gameCustomColor.boosterCompl
        else -> Color.Black.copy(alpha = 0.2f)
    }

    val contentColor = when {
        isActive -> Theme.colors.neutral.text05
        isPlayed -> Theme.colors.base.interactionHighContrast
        else -> gameCustomColor.boosterTextAndBoarder
    }

    // The border checks the flags in a different order from the fill: active first, then any
    // unplayed booster gets the text/border color, and only a played, inactive booster gets
    // boosterCompl.
    val borderColor = when {
        isActive -> gameCustomColor.booster.copy(alpha = 0.6f)
        !isPlayed -> gameCustomColor.boosterTextAndBoarder
        else -> gameCustomColor.boosterCompl
    }

    // Disabled colors repeat the enabled ones, so a disabled button keeps its state colors and is
    // dimmed only by the alpha modifier below.
    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = containerColor,
        contentColor = contentColor,
        disabledContainerColor = containerColor,
        disabledContentColor = contentColor
    )

    val buttonElevation = ButtonDefaults.buttonElevation(
        defaultElevation = 0.dp,
        pressedElevation = 0.dp,
        focusedElevation = 0.dp,
        hoveredElevation = 0.dp,
        disabledElevation = 0.dp
    )

    // Keyed on isSelected, the effect restarts whenever the flag changes and calls back only when
    // it becomes true. Because BoosterView sets the index back to -1 inside that callback, a later
    // tap on the same button can trigger it again.
    LaunchedEffect(key1 = isSelected) {
        if (isSelected) {
            onBoosterSelect()
        }
    }

    // Keyed on Unit, so the tap detector is set up once for the life of this item rather than on
    // each recomposition.
    val clickableModifier = Modifier.pointerInput(Unit) {
        detectTapGestures(
            onTap = { onSelected() }
        )
    }

    // The active background image is painted on the outer box, whose 64dp minimum height leaves
    // room around the 48dp button.
    Box(
        modifier = modifier
            .then(if (isActive) Modifier.paint(painterResource(R.drawable.gh_quiz_ic_booster_active_background)) else Modifier)
            .padding(horizontal = 8.dp)
            .heightIn(min = 64.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // With enabled false, the Button ignores onClick, and it is drawn at half alpha.
        Button(
            onClick = onSelected,
            enabled = !isDisabled,
            colors = buttonColors,
            elevation = buttonElevation,
            border = BorderStroke(1.dp, borderColor),
            modifier = Modifier
                .heightIn(min = 48.dp)
                .fillMaxWidth()
                .alpha(if (isDisabled) 0.5f else 1f)
                .then(clickableModifier),
            shape = RoundedCornerShape(14.dp)
        ) {
            BoosterButtonContent(drawable, boosterType, boosterName, isActive, isPlayed)
        }
    }
}


/**
 * Builds the button label from two translation lookups, one for the booster name and one for its
 * state word.
 */
@Composable
private fun RowScope.BoosterButtonContent(
    drawable: Int,
    boosterType: BoosterType,
    boosterName: String,
    isActive: Boolean,
    isPlayed: Boolean,
) {
    return Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(drawable),
            contentDescription = "",
            modifier = Modifier
                .padding(end = 5.dp)
        )
        // The key embeds the type value, so a type of 2 gives the key "booster_2"; the model's own
        // name is the fallback.
        val name = getTranslation(
            key = "booster_{type}".replace("{type}", boosterType.type.toString()),
            default = boosterName
        )

        // For an active booster the label looks up "booster_active" with the default "active",
        // which gives for example "VAR active"; played works the same way with "played".
        val activeText = when {
            isActive -> "booster_active"
            isPlayed -> "booster_played"
            else -> ""
        }
        val stateText = when {
            isActive -> "active"
            isPlayed -> "played"
            else -> ""
        }

        Text(
            text = "$name ${getTranslation(activeText, stateText)}",
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = Theme.typography.SM
        )
    }
}

/**
 * Lays out the header text and one equal-width button per BoosterModel, and calls onBoosterSelect
 * once for each accepted tap.
 */
@Composable
fun BoosterView(
    boosterTypeList: List<BoosterModel>,
    modifier: Modifier = Modifier,
    onBoosterSelect: (BoosterModel) -> Unit = {},
) {

    LazyColumn { }

    Box(
        modifier = modifier
            .background(Theme.colors.elevation.elevation01HighContrast, RectangleShape),
    ) {
        Divider(color = Theme.colors.neutral.text05)
        Column(modifier = Modifier.padding(horizontal = 12.dp)) {
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = getTranslation(
                    key = "your_boosters",
                    default = "Your boosters"
                ),
                modifier = Modifier.fillMaxWidth(),
                style = Theme.typography.SR.copy(
                    color = Theme.colors.neutral.text01,
                    textAlign = TextAlign.Center
                )
            )
            Spacer(modifier = Modifier.height(4.dp))
            // -1 means no button is pending; the value is remembered across recompositions and
            // belongs to this BoosterView only.
            val selectedButtonIndex = remember { mutableStateOf(-1) }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each item gets weight 1f, so the buttons share the row width equally; for
                // example, two boosters take half each.
                boosterTypeList.forEachIndexed { index, buttonInfo ->
                    val firstActive = boosterTypeList.firstOrNull { it.isActive }?.boosterType?.type

                    val isBoosterActive = buttonInfo.isActive
                    val isBoosterAlreadySelected = buttonInfo.isSelected

                    // If some booster is active, every other type that is not already selected is
                    // forced disabled; otherwise the model's isDisableView decides. In the preview
                    // list, 50-50 is active, so VAR (different type, not selected) is disabled,
                    // while 50-50 itself falls through to isDisableView.
                    val isBoosterDisable = when {
                        firstActive != null && firstActive != buttonInfo.boosterType.type && !buttonInfo.isSelected -> true
                        else -> buttonInfo.isDisableView
                    }

                    Logger.d("BoosterView", "isBoosterActive $isBoosterActive")
                    Logger.d("BoosterView", "isBoosterAlreadySelected $isBoosterAlreadySelected")
                    Logger.d("BoosterView", "isBoosterDisable $isBoosterDisable")
                    // isPlayed comes from the model's isSelected flag, while isSelected here comes
                    // from the local index state; the two mean different things.
                    BoosterButtonItem(
                        modifier = Modifier.weight(1f, true),
                        isActive = isBoosterActive,
                        isDisabled = isBoosterDisable,
                        isPlayed = isBoosterAlreadySelected,
                        boosterName = buttonInfo.boosterName,
                        boosterType = buttonInfo.boosterType,
                        isSelected = index == selectedButtonIndex.value,
                        onSelected = {
                            updateSelectedIndex(
                                isBoosterAlreadySelected,
                                index,
                                selectedButtonIndex
                            )
                        }
                    ) {
                        // The trailing lambda is onBoosterSelect: it hands the model to the
                        // caller, then clears the index so the effect can fire again on a later
                        // tap.
                        onBoosterSelect(buttonInfo)
                        selectedButtonIndex.value = -1
                    }
                }
            }
            Spacer(modifier = Modifier.height(10.dp))
        }
    }
}

/**
 * A tap on a played booster, or one made while the tracker reports no connection, leaves the index
 * unchanged, so no callback reaches the caller.
 */
private fun updateSelectedIndex(
    isBoosterAlreadySelected: Boolean, index: Int, selectedButtonIndex: MutableState<Int>
) {
    if (NetworkStatusTracker.isInternetAvailable().value && !isBoosterAlreadySelected) {
        selectedButtonIndex.value = index
        Logger.d("BoosterView", "selectedButtonIndex ${selectedButtonIndex.value}")
    }
}

/**
 * Shows an active 50-50 next to an inactive VAR, which per the rule above renders VAR disabled;
 * the preview reads drawables from LocalParams, so it too needs a GameConfig provided.
 */
@Preview
@Composable
fun BoosterViewPreview() {
    return BoosterView(
        listOf(
            BoosterModel(
                boosterName = "50-50",
                drawable = (LocalParams.current as GameConfig).drawables.boosterFiftyFiftyIcon,
                boosterType = getBoosterType(BoosterTypeEnum.FIFTY_FIFTY.type),
                isActive = true
            ),
            BoosterModel(
                boosterName = "VAR",
                drawable = (LocalParams.current as GameConfig).drawables.boosterVarIcon,
                boosterType = getBoosterType(BoosterTypeEnum.VAR.type),
                isActive = false
            )
        )
    )
}
