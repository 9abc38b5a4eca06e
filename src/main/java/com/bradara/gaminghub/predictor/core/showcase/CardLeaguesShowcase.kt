/*
 * Shows a preview of two CardChoiceControl instances, one given CardsConfig.Mode.LEAGUES and one
 * given CardsConfig.Mode.COUNTRIES, stacked under a title inside LocalProviders, AppTheme and a
 * TestSurface at least 360 dp wide. Each option label is looked up through lang using the option's
 * anc.
 */
package com.bradara.gaminghub.predictor.core.showcase

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.predictor.core.LocalProviders
import com.bradara.gaminghub.ui.shared.theme.core.ThemeConfig

@Composable
fun CardLeaguesShowcase(config: ThemeConfig) {
    LocalProviders(config, null, false) {
        AppTheme {
            TestSurface(Modifier.widthIn(min = 360.dp)) {
                Text(lang("_STRING(card_mode_title)"))
                Spacer(modifier = Modifier.height(16.dp))
                // The choice is a fixed constant and the change callback ignores its argument, so
                // nothing here changes the selection.
                CardChoiceControl(
                    choice = CardsConfig.Mode.LEAGUES,
                    onChoiceChanged = {
                    },
                    label = { it ->
                        Text(text = lang("_STRING(${it.anc})"))
                    }
                )
                Spacer(modifier = Modifier.height(16.dp))
                CardChoiceControl(
                    choice = CardsConfig.Mode.COUNTRIES,
                    onChoiceChanged = {
                    },
                    label = { it ->
                        Text(text = lang("_STRING(${it.anc})"))
                    }
                )
            }
        }
    }
}
