/*
 * Shows a full-screen Compose layout inside a ComposeView. A row with a back arrow and the hub
 * title sits above a StorytellerGridView, which is hosted through AndroidView. The fragment holds
 * no state of its own.
 */
package com.bradara.ucl.ui.storyteller

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import com.bradara.ucl.R
import com.torsano.StorytellerGridView
import dagger.hilt.android.AndroidEntryPoint

/** The moments hub: a back button and title over the Storyteller SDK's grid of the moments stories. */
@AndroidEntryPoint(Fragment::class)
class StorytellerMomentsHubFragment : Hilt_StorytellerMomentsHubFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent { this@StorytellerMomentsHubFragment.Content() }
        }

    @Composable
    fun Content() {
        Surface(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Back goes through the activity's back handling, as the system back key
                    // would.
                    IconButton(onClick = { requireActivity().onBackPressed() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                    Text(stringResource(R.string.moments_hub_title), style = MaterialTheme.typography.titleLarge)
                }
                // The constructor reference is the factory, which is called with the composition's
                // Context to create the grid view once. Inside the column, the grid takes the
                // height left under the title row.
                AndroidView(::StorytellerGridView, Modifier.fillMaxSize())
            }
        }
    }
}
