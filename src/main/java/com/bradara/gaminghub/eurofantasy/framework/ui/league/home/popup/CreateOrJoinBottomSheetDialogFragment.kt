package com.bradara.gaminghub.eurofantasy.framework.ui.league.home.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseBottomSheetDialogFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.common.safeShow
import dagger.hilt.android.AndroidEntryPoint

/**
 * The sheet that creates a league (its name) or joins one (its code), as [CreateOrJoinLeagueDataModel]
 * says: the button is enabled while the text's length is between its minimum and maximum, and
 * hands the text to [onSubmit]; the sheet closes when that answers true (sent), and stays when it
 * answers false (e.g. offline). A sheet rebuilt by the system (rotation, restore) has lost [onSubmit]
 * and hands the text to the screen that holds it, a [Host].
 */
@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class CreateOrJoinBottomSheetDialogFragment : Hilt_CreateOrJoinBottomSheetDialogFragment() {

    /** The screen that opens the sheet in its child fragments: it sends the text of a rebuilt sheet, true when sent. */
    fun interface Host {
        fun onCreateOrJoinSubmit(type: LeagueModalType, text: String): Boolean
    }

    private var onSubmit: (String) -> Boolean = { text ->
        @Suppress("DEPRECATION")
        val data = requireArguments().getSerializable(ARG_DATA) as CreateOrJoinLeagueDataModel
        (parentFragment as? Host)?.onCreateOrJoinSubmit(data.type, text) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("DEPRECATION")
        val data = requireArguments().getSerializable(ARG_DATA) as CreateOrJoinLeagueDataModel
        return ComposeView(requireContext()).apply {
            setContent {
                var text by rememberSaveable { mutableStateOf("") }
                Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(data.title)
                    OutlinedTextField(
                        value = text,
                        onValueChange = { if (it.length <= data.maxLength) text = it },
                        placeholder = { Text(data.hint) },
                        singleLine = true,
                        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                    )
                    Button(
                        onClick = { if (onSubmit(text.trim())) dismissAllowingStateLoss() },
                        enabled = text.trim().length in data.minLength..data.maxLength,
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        Text(data.buttonText)
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "CreateOrJoinBottomSheetDialogFragment"
        private const val ARG_DATA = "create_or_join_data"

        fun show(data: CreateOrJoinLeagueDataModel, onSubmit: (String) -> Boolean, fragmentManager: FragmentManager) {
            CreateOrJoinBottomSheetDialogFragment().also {
                it.arguments = bundleOf(ARG_DATA to data)
                it.onSubmit = onSubmit
            }.safeShow(fragmentManager, TAG)
        }
    }
}
