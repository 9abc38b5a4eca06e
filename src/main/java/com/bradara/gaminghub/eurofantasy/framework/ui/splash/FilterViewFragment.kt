package com.bradara.gaminghub.eurofantasy.framework.ui.splash

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FilterViewFragment : Hilt_FilterViewFragment() {

    @Composable
    override fun GetComposable() {
        MyApp()
    }

}
