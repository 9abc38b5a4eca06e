/*
 * Lists each competition as a tappable row under a subtitle, loading each logo from its URL
 * through Coil. The current competition is matched by competitionId, not by object equality, so a
 * different instance of the same competition still shows bold. The component holds no state of its
 * own. A tap only reports the competition to the caller, and the bold row moves only when the
 * caller passes a new selectedCompetition.
 */
package com.bradara.android.core.component.ui.compose.switcher

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.bradara.android.core.component.ui.compose.competition.CompetitionItemModel
import com.bradara.feature.core.quanono.compose.UefaTheme

/**
 * The sheet of a competition switcher: [subtitle] over the competitions of [competitionList], each with its logo and
 * name, the [selectedCompetition] (told by its id) in bold; a tapped one goes to [onCompetitionSelected].
 */
@Composable
fun SwitcherBottomSheetScaffoldComponent(
    subtitle: String,
    competitionList: List<CompetitionItemModel>,
    selectedCompetition: CompetitionItemModel,
    onCompetitionSelected: (CompetitionItemModel) -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = subtitle, color = UefaTheme.colors.text.primary)
        // Rows follow list order, and an empty list leaves only the subtitle. clickable comes
        // before padding in the chain, so the whole padded row takes the tap.
        competitionList.forEach { competition ->
            Row(
                Modifier.fillMaxWidth().clickable { onCompetitionSelected(competition) }.padding(vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The null contentDescription marks the logo as decorative, with the name beside
                // it as the row's text.
                Image(modifier = Modifier.size(32.dp), painter = rememberAsyncImagePainter(competition.logoUrl), contentDescription = null)
                // Bold only when this row's competitionId equals the selected one's, so two
                // entries sharing that id would both show bold.
                Text(
                    text = competition.mediumName,
                    modifier = Modifier.padding(start = 12.dp),
                    color = UefaTheme.colors.text.primary,
                    fontWeight = if (competition.competitionId == selectedCompetition.competitionId) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
    }
}
