package com.bradara.feature.uefatv.api.data

import android.content.Context
import com.bradara.feature.core.network.misc.Environment

/**
 * The context and the server environment that the streaming TV requests are made for.
 */
class DiceConstants(
    val context: Context,
    val environment: Environment,
)
