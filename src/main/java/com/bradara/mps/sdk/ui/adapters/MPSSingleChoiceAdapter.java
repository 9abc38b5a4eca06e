package com.bradara.mps.sdk.ui.adapters;

import android.content.Context;

import com.bradara.mps.sdk.R;
import com.bradara.mps.sdk.ui.models.MPSUIListItem;

import java.util.Map;

/**
 * Rows of a pick list of which one is taken with a tap; no check marks.
 */
public class MPSSingleChoiceAdapter extends MPSMultiChoiceAdapter {

    public MPSSingleChoiceAdapter(Context context, Map<String, MPSUIListItem> allItems) {
        super(context, R.layout.mps_sdk_layout_single_choice_item, allItems, null);
    }
}
