/*
 * Single-pick form of the multi-choice dialog, with no Done button and no preset selection. A row
 * click puts that item into the inherited selectedItems and sends the result to the target
 * fragment at once. List checking and the counter label are turned off.
 */
package com.bradara.mps.sdk.ui.dialogs;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bradara.mps.sdk.R;
import com.bradara.mps.sdk.ui.adapters.MPSMultiChoiceAdapter;
import com.bradara.mps.sdk.ui.adapters.MPSSingleChoiceAdapter;
import com.bradara.mps.sdk.ui.models.MPSUIListItem;

import java.io.Serializable;
import java.util.Map;

public class MPSSingleChoiceDialogFragment extends MPSMultiChoiceDialogFragment implements AdapterView.OnItemClickListener {

    /**
     * Separate from the parent's private adapter. getAdapter fills it, and the parent's
     * setupCustomView calls getAdapter before any click can arrive, so onItemClick can read it.
     */
    private MPSMultiChoiceAdapter adapter;

    public static MPSSingleChoiceDialogFragment newInstance(Map<String, MPSUIListItem> allItems,
                                                            int requestCode,
                                                            int dialogTitle) {

        MPSSingleChoiceDialogFragment fragment = new MPSSingleChoiceDialogFragment();
        DialogFragmentArgumentsBuilder builder = new DialogFragmentArgumentsBuilder();
        builder.titleResource(dialogTitle);
        builder.customViewLayout(R.layout.mps_sdk_fragment_list_selector);

        Bundle arguments = builder.build();
        arguments.putSerializable(ARG_ITEMS_LIST, (Serializable) allItems);
        arguments.putInt(ARG_REQ_CODE, requestCode);
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        MPSUIListItem selectedItem = adapter.getItem(position);
        // The map starts empty and the dialog is dismissed after sending, so the result holds just
        // the clicked item.
        getSelectedItems().put(selectedItem.getCode(), selectedItem);

        sendResultToFragment();
    }

    @Override
    protected MPSMultiChoiceAdapter getAdapter() {
        if (adapter == null) {
            // getAllItems is already restored by parseAdditionalData by the time the dialog view
            // is built.
            adapter = new MPSSingleChoiceAdapter(getActivity(), getAllItems());
        }
        return adapter;
    }

    @Override
    protected void showSelectedItemsNumber() {
        // Do nothing
    }

    @Override
    protected int getListViewChoiceMode() {
        return ListView.CHOICE_MODE_NONE;
    }
}
