package com.bradara.gaminghub.eurofantasy.framework.ui.maintenance

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHub
import com.bradara.gaminghub.eurofantasy.framework.ui.common.ComposableFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.common.launchPlayStore
import com.bradara.gaminghub.eurofantasy.framework.ui.common.openUrl
import com.bradara.gaminghub.eurofantasy.framework.ui.common.rememberSafeAsyncImagePainter
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyPopup
import com.bradara.gaminghub.ui.shared.theme.euro.getTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * The maintenance screen in place of the game or one of its screens (or the coming-soon screen): the config's image,
 * the title and text of its mode, the update button (the app's store page; on the coming-soon screen, all games: the hub) and the try-on-web button (the game's web
 * page) where the mode shows them; a back arrow leaves it.
 */
@AndroidEntryPoint(ComposableFragment::class)
class MaintenanceFragment : Hilt_MaintenanceFragment() {

    private val viewModel: MaintenanceViewModel by viewModels()

    @Composable
    override fun GetComposable() {
        val state = viewModel.uiState.collectAsState().value ?: return
        val textColor = getTheme().colors.neutral.text01
        Column {
            Row {
                if (state.navigationButton == NAV_BACK) {
                    TextButton(onClick = { fantasyPopup() }) { Text("<", color = textColor) }
                }
                Text(state.toolbarTitle, Modifier.padding(12.dp), color = textColor)
            }
            Image(
                rememberSafeAsyncImagePainter(state.imgUrl.ifEmpty { null }),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().height(160.dp),
                contentScale = ContentScale.Fit,
            )
            Text(state.title, Modifier.padding(16.dp), color = textColor, fontWeight = FontWeight.Bold)
            Text(state.desc, Modifier.padding(horizontal = 16.dp), color = textColor)
            if (state.showButton) {
                Button(
                    onClick = {
                        // coming soon: "see all games" leaves the game for the hub; else "update app"
                        if (viewModel.mode == "coming_soon") FantasyGamingHub.close()
                        else requireContext().launchPlayStore(requireContext().packageName)
                    },
                    modifier = Modifier.fillMaxWidth().padding(16.dp)
                ) { Text(state.btnText) }
            }
            if (state.showTryOnWebBtn && !state.tryOnWebUrl.isNullOrEmpty()) {
                TextButton(
                    onClick = { requireActivity().openUrl(state.tryOnWebUrl) },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
                ) { Text(state.tryOnWebBtnText, color = textColor) }
            }
        }
    }

    companion object {
        /** The bundle goes in the arguments under the key the screen's view model reads. */
        fun newInstance(bundle: MaintenanceBundle): MaintenanceFragment =
            MaintenanceFragment().apply { arguments = bundleOf("maintenance_bundle" to bundle) }
    }
}
