/*
 * Shows a rounded, clickable dropdown field, with a sample screen and a fragment that hosts that
 * screen. CustomDropdownMenu draws a 45dp row with the selected text or a hint and an end
 * indicator. The row measures its own width to size the menu and opens a Material3 DropdownMenu on
 * click. Picking an item stores its index, closes the menu and passes the index to onSelected.
 * Each call keeps its selection, its expanded flag and the measured width in remembered state.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.splash
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.bracket.core.screens.dialogs.DialogColors
import com.bradara.gaminghub.ui.shared.theme.euro.Theme
import com.bradara.gaminghub.eurofantasy.framework.ui.common.ComposableFragment

/**
 * Hilt takes the real superclass, ComposableFragment, from the annotation, and the class extends
 * the generated Hilt_FilterViewFragment.
 */
@AndroidEntryPoint(ComposableFragment::class)
class FilterViewFragment : Hilt_FilterViewFragment() {

    @Composable
    override fun GetComposable() {
        // The fragment's whole UI is the sample screen MyApp.
        MyApp()
    }

}

@Composable
fun CustomDropdownMenu(
    modifier: Modifier,
    list: List<String>,
    defaultSelected: String? = null,
    hintText: @Composable() () -> Unit = {},
    dropDownItemLeadingIcon: @Composable() ((isSelected: Boolean) -> Unit)? = null,
    dropDownIndicator: @Composable() (isSelected: Boolean) -> Unit = {},
    dropDownWidthRatio: Float = 0.7f, // specify 1 if dropDownWidth of menu should be the same as drop down components anchor width
    dropDownHeight: Dp? = null,
    // if true, the menu is shifted towards the end of the screen
    dropdownAtEnd: Boolean = true,
    onSelected: (index: Int) -> Unit
) {
    val config = LocalConfiguration.current
    val density = LocalDensity.current
    // This stays 0.dp until the first onGloballyPositioned pass, which sets it to the anchor width
    // times dropDownWidthRatio.
    var dropDownWidth by remember { mutableStateOf(0.dp) }

    // Keyed on defaultSelected, so a new default resets the selection. indexOf returns -1 for a
    // null default or one not in the list, and -1 fails the range checks below.
    var selectedIndex by remember(defaultSelected) {
        mutableIntStateOf(list.indexOf(defaultSelected))
    }

    var expand by remember { mutableStateOf(false) }

    var stroke by remember { mutableIntStateOf(1) }

    val roundedCorner = 16.dp

    Box(
        modifier = modifier
            .height(45.dp)
            .background(Theme.colors.elevation.elevation02, RoundedCornerShape(roundedCorner))
            .clip(RoundedCornerShape(roundedCorner))
            .fillMaxWidth(1f),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize(1f)
                .clickable {
                    expand = true
                }
                .onGloballyPositioned { capturedValues ->
                    dropDownWidth = with(density) {
                        // Works in pixels before converting. For example, a 400px anchor with
                        // ratio 0.7 gives 280px, which toDp turns into dp at the current density.
                        val myWidth = capturedValues.size.width * dropDownWidthRatio
                        myWidth
                            .toInt()
                            .toDp()
                    }
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {

            // A null default or the literal "-1" shows the hint until an item is picked.
            if ((defaultSelected != "-1" && defaultSelected != null) || selectedIndex in 0..list.lastIndex) {

                // If the default text is not in the list, the index is -1 and the raw default text
                // is still shown. An in-range index overrides that text.
                var selectedOptionText = defaultSelected.orEmpty()
                if (selectedIndex in 0..list.lastIndex) {
                    selectedOptionText = list[selectedIndex]
                }

                Text(
                    text = selectedOptionText,
                    modifier = Modifier
                        .padding(horizontal = roundedCorner),
                    style = Theme.typography.MM.copy(color = DialogColors.textColor())
                )
            } else {
                hintText()
            }

            // weight(1f) gives this box the rest of the row width, and wrapContentSize(CenterEnd)
            // pushes the indicator to the far end.
            Box(
                modifier = Modifier
                    .weight(1f, true)
                    .wrapContentSize(Alignment.CenterEnd),
                contentAlignment = Alignment.Center
            ) {
                // end drawable here
                dropDownIndicator(expand)
            }
        }

        // The nested theme below sets a dark scheme whose surface matches the anchor background,
        // and it replaces the small shape with the same 16dp rounding.
        val dropDownCustomShapes = MaterialTheme.shapes.copy(
            small = RoundedCornerShape(roundedCorner)
        )

        MaterialTheme(
            colorScheme = darkColorScheme(
                surface = Theme.colors.elevation.elevation02,
            ),
            shapes = dropDownCustomShapes
        ) {
            val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
            // Both terms are in dp, and 32 leaves a margin. For example, a 360dp screen with a
            // 200dp menu gives a 128dp offset, and with dropdownAtEnd false there is no shift.
            var myXOffset = if (dropdownAtEnd) screenWidth - dropDownWidth.value - 32f else 0f

            val screenHeight = remember { with(density) { config.screenHeightDp.toDp() } }

            // DropdownMenu places its popup relative to this column, so the x offset moves where
            // the menu opens.
            Column(
                modifier = Modifier
                    .fillMaxSize(1f)
                    .offset(x = myXOffset.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A height is set only when dropDownHeight is given, but the width is always the
                // measured width.
                DropdownMenu(
                    expanded = expand,
                    onDismissRequest = { expand = false },
                    modifier = (dropDownHeight?.let { Modifier.height(it) } ?: Modifier)
                        .width(dropDownWidth),
                ) {

                    // isSelected is worked out for each item so the optional leading icon can mark
                    // the current choice.
                    list.forEachIndexed { index, item ->
                        val isSelected = selectedIndex == index

                        // The index is stored before the menu closes, so the anchor row shows the
                        // new text on the next recomposition, and onSelected receives that same
                        // index.
                        DropdownMenuItem(
                            text = {
                                Text(
                                    text = item,
                                    style = Theme.typography.SM.copy(color = DialogColors.textColor()),
                                    textAlign = TextAlign.Start,
                                )
                            },
                            onClick = {
                                selectedIndex = index
                                expand = false
                                stroke = if (expand) 2 else 1
                                onSelected(selectedIndex)
                            },
                            leadingIcon = {
                                dropDownItemLeadingIcon?.invoke(isSelected)
                            },
                            contentPadding = PaddingValues(8.dp, 12.dp, 8.dp, 12.dp),
                        )

                        // Dividers go only between items, so five items give four dividers and
                        // none follows the last one.
                        if (index < list.size - 1) {
                            Divider(color = Theme.colors.neutral.ui01)
                        }
                    }
                }

            }
        }
    }
}

@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Preview
@Composable
fun MyApp() {
    // Fixed sample values, with "Overall" at index 0.
    val options = listOf("Overall", "Knockout stage", "Group stage", "Final", "Semi-finals")
    val containerBkg = Theme.colors.elevation.background

    // The Scaffold's content padding is not applied, which is why the lint warning is suppressed
    // above.
    Scaffold(
        backgroundColor = containerBkg,
    ) {
        // "Overall" is in the list, so the field opens with index 0 selected, and selections are
        // ignored here.
        CustomDropdownMenu(
            modifier = Modifier.padding(16.dp),
            list = options,
            defaultSelected = "Overall",
            onSelected = {}
        )
    }

}
