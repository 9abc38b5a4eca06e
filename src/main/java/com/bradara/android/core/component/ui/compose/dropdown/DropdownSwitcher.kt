/*
 * Draws a generic dropdown: a tappable row showing the selected item and a trailing mark, plus a
 * menu listing every item by its toString. Its only state is the remembered expanded flag. A tap
 * on the row sets it; dismissing the menu or picking an item clears it, and a pick also hands the
 * item to onItemClicked.
 */
package com.bradara.android.core.component.ui.compose.dropdown

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bradara.feature.core.quanono.compose.UefaTheme

/**
 * A switcher between [items]: it shows the selected one (by its text, after its image where given) and, tapped, a menu
 * of all of them; a picked one goes to [onItemClicked].
 */
@Composable
fun <T> DropdownSwitcher(
    items: List<T>,
    selectedItem: T?,
    @DrawableRes selectedImageRes: Int? = null,
    onItemClicked: (T) -> Unit
) {
    // Remembered across recompositions, so the menu stays open while the parent redraws; it starts
    // closed.
    var expanded by remember { mutableStateOf(false) }
    Box(Modifier.padding(UefaTheme.dimensions.spacing.xs)) {
        Row(Modifier.clickable { expanded = true }.padding(UefaTheme.dimensions.spacing.xs), verticalAlignment = Alignment.CenterVertically) {
            // A resource id of 0 counts as no image, just like null.
            selectedImageRes?.takeIf { it != 0 }?.let {
                Image(painter = painterResource(it), contentDescription = null, modifier = Modifier.size(24.dp).padding(end = 4.dp))
            }
            // A null selection shows only the mark, after an empty name and a space.
            Text(text = "${selectedItem ?: ""} \u25BE", color = UefaTheme.colors.text.primary)
        }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Each pick closes the menu before calling onItemClicked.
            items.forEach { item ->
                DropdownMenuItem(text = { Text(item.toString()) }, onClick = {
                    expanded = false
                    onItemClicked(item)
                })
            }
        }
    }
}
