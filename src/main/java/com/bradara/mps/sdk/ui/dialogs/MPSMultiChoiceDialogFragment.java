/*
 * Lets the user pick up to five items from a searchable list and returns the picks to a target
 * fragment. newInstance stores the item maps and a request code in the arguments, and
 * parseAdditionalData restores them. setupCustomView wires the list, search field and counter
 * label, and each row click updates selectedItems, keyed by item code. The Done button passes
 * selectedItems to the target fragment's onActivityResult and dismisses the dialog.
 */
package com.bradara.mps.sdk.ui.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.bradara.mps.sdk.R;
import com.bradara.mps.sdk.ui.adapters.MPSMultiChoiceAdapter;
import com.bradara.mps.sdk.ui.models.MPSUIListItem;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class MPSMultiChoiceDialogFragment extends MPSBaseDialogFragment implements AdapterView.OnItemClickListener, SearchView.OnQueryTextListener {

    /**
     * Upper bound on selectedItems; a click that would make it six is undone.
     */
    private static final int MAX_TEAMS_LIMIT = 5;
    protected static final String ARG_REQ_CODE = "request_code";
    protected static final String ARG_ITEMS_LIST = "items_list";
    protected static final String ARG_SELECTED_ITEMS_LIST = "selected_items_list";

    private int requestCode;
    private TextView clubsSelected;
    private ListView teamsListView;
    private Map<String, MPSUIListItem> allItems;
    private Map<String, MPSUIListItem> selectedItems;
    private MPSMultiChoiceAdapter adapter;

    /**
     * Both maps are cast to Serializable, so the Map implementations passed in must be
     * serializable or the cast throws. Callers must set a target fragment, because the result is
     * delivered through getTargetFragment().
     */
    public static MPSMultiChoiceDialogFragment newInstance(Map<String, MPSUIListItem> allItems,
                                                           Map<String, MPSUIListItem> selectedItems,
                                                           int requestCode,
                                                           int dialogTitle) {

        MPSMultiChoiceDialogFragment fragment = new MPSMultiChoiceDialogFragment();

        DialogFragmentArgumentsBuilder builder = new DialogFragmentArgumentsBuilder();
        builder.titleResource(dialogTitle);
        builder.customViewLayout(R.layout.mps_sdk_fragment_list_followed_clubs);
        builder.positiveButtonResource(R.string.mps_sdk_btn_done);

        Bundle arguments = builder.build();
        arguments.putSerializable(ARG_ITEMS_LIST, (Serializable) allItems);
        arguments.putSerializable(ARG_SELECTED_ITEMS_LIST, (Serializable) selectedItems);
        arguments.putInt(ARG_REQ_CODE, requestCode);
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    protected void parseAdditionalData(Bundle bundle) {
        Bundle args = getArguments();
        if (args != null) {
            allItems = (Map<String, MPSUIListItem>) args.getSerializable(ARG_ITEMS_LIST);
            selectedItems = (Map<String, MPSUIListItem>) args.getSerializable(ARG_SELECTED_ITEMS_LIST);
            requestCode = args.getInt(ARG_REQ_CODE);
        }
        // With no preselection or no arguments, an empty LinkedHashMap is used, so adding and
        // counting work from the start and picks keep their click order.
        if (selectedItems == null) {
            selectedItems = new LinkedHashMap<String, MPSUIListItem>();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        selectItems(view, position);
    }

    private void selectItems(View view, int position) {
        MPSUIListItem selectedItem = adapter.getItem(position);

        // The list has already toggled the checked state for this click.
        boolean checked = teamsListView.isItemChecked(position);

        if (checked) {
            // Example: with five items already selected, checking a sixth finds size 5 >= 5, so
            // the list check is reverted and the map stays unchanged. Unchecking any item removes
            // it by code and frees a slot.
            if (selectedItems.size() >= MAX_TEAMS_LIMIT) {
                teamsListView.setItemChecked(position, false);
                checked = false;
            } else {
                selectedItems.put(selectedItem.getCode(), selectedItem);
            }
        } else {
            selectedItems.remove(selectedItem.getCode());
        }

        // Mirror the state on the row's checkable view.
        ((Checkable) view.findViewById(R.id.row_text)).setChecked(checked);

        showSelectedItemsNumber();
    }


    protected MPSMultiChoiceAdapter getAdapter() {
        // Created once and reused, so setupCustomView and selectItems use the same adapter
        // instance; subclasses override this to supply their own.
        if (adapter == null) {
            adapter = new MPSMultiChoiceAdapter(getActivity(), allItems, selectedItems);
        }
        return adapter;
    }

    @Override
    protected void onPositiveClicked() {
        sendResultToFragment();
    }

    protected void sendResultToFragment() {
        // The result Intent carries a Bundle under "bundle" whose "selected_items" entry is the
        // map keyed by item code.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("selected_items", (Serializable) selectedItems);
        intent.putExtra("bundle", bundle);
        getTargetFragment().onActivityResult(requestCode, Activity.RESULT_OK, intent);
        dismiss();
    }

    @Override
    protected void setupCustomView(View customView) {
        clubsSelected = (TextView) customView.findViewById(R.id.tv_clubs_selected);
        teamsListView = (ListView) customView.findViewById(R.id.list_selector);
        // Choice mode comes from an overridable hook, so subclasses can turn checking off.
        teamsListView.setChoiceMode(getListViewChoiceMode());

        SearchView searchField = (SearchView) customView.findViewById(R.id.list_searchView);

        searchField.setIconifiedByDefault(false);
        searchField.setOnQueryTextListener(this);

        // onQueryTextChange feeds the typed text into this filter on each change.
        teamsListView.setTextFilterEnabled(true);
        teamsListView.setOnItemClickListener(this);
        teamsListView.setAdapter(getAdapter());

        // Shows the starting count, which is above zero when preselected items were passed.
        showSelectedItemsNumber();
    }

    protected void showSelectedItemsNumber() {
        clubsSelected.setText(getString(R.string.mps_sdk_label_clubs_selected, selectedItems.size()));
    }

    protected int getListViewChoiceMode() {
        return ListView.CHOICE_MODE_MULTIPLE;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves the submit action to the SearchView itself, since filtering
        // already follows each keystroke.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // An emptied query removes the filter so the full list shows again; returning true marks
        // the change as handled.
        if (TextUtils.isEmpty(newText)) {
            teamsListView.clearTextFilter();
        } else {
            teamsListView.setFilterText(newText);
        }
        return true;
    }

    public Map<String, MPSUIListItem> getSelectedItems() {
        return selectedItems;
    }

    public Map<String, MPSUIListItem> getAllItems() {
        return allItems;
    }
}
