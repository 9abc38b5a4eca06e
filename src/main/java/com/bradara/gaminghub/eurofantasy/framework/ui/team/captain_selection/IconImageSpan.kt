/*
 * Inline image span that draws a drawable resource aligned to the text baseline.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.captain_selection

import android.content.Context
import android.text.style.ImageSpan

class IconImageSpan(context: Context, drawableRes: Int) : ImageSpan(context, drawableRes, ALIGN_BASELINE)
