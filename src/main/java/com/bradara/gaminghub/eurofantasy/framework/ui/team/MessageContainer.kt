package com.bradara.gaminghub.eurofantasy.framework.ui.team

import android.content.Context
import android.widget.FrameLayout

/** The full-size layer that a message popup is added to, over the screen's other views. */
class MessageContainer(context: Context) : FrameLayout(context)
