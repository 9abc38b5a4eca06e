/*
 * Image span that shows a drawable resource aligned to the text baseline.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.eleven

import android.content.Context
import android.text.style.ImageSpan

class Playing11FragmentIconSpan(context: Context, resourceId: Int) : ImageSpan(context, resourceId, ALIGN_BASELINE)
