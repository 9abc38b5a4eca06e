package com.bradara.mps.sdk.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.bradara.mps.sdk.MPSApiClient;
import com.bradara.mps.sdk.R;
import com.bradara.mps.sdk.model.MPSCountry;
import com.bradara.mps.sdk.ui.callback.MPSLoadResponseCallback;
import com.bradara.mps.sdk.ui.dialogs.MPSMultiChoiceDialogFragment;
import com.bradara.mps.sdk.ui.dialogs.MPSSingleChoiceDialogFragment;
import com.bradara.mps.sdk.ui.models.MPSUIListItem;
import com.bradara.mps.sdk.ui.utils.MPSUIUtil;
import com.bradara.mps.sdk.ui.viewholder.MPSCountryHolder;
import com.bradara.mps.sdk.ui.viewholder.MPSDateHolder;
import com.bradara.mps.sdk.ui.viewholder.MPSGenderHolder;
import com.bradara.mps.sdk.ui.viewholder.MPSHolderInteraction;
import com.bradara.mps.sdk.ui.viewholder.MPSLoadingProgressHolder;

import java.util.List;
import java.util.Map;

/**
 * Base class for fragments that need to handle common elements of registration and profile fragments.
 */
public abstract class MPSBaseProfileFragment extends MPSBaseFragment {

    /**
     * Used both as the dialog's target request code and as the switch key in onActivityResult. The
     * two uses must stay equal.
     */
    public static final int REQUEST_CODE_COUNTRY = 11;
    /**
     * Pick dialogs must return their result as a Bundle under this key, holding the selected map
     * under ARG_SELECTED_ITEMS.
     */
    public static final String ARG_BUNDLE = "bundle";
    public static final String ARG_SELECTED_ITEMS = "selected_items";
    private static final String TAG_COUNTRIES_DIALOG = "tag_countries";
    /**
     * Holder ids here (15, 20, 25) sit alongside 1, 5 and 10 in MPSCreateAccountFragment. No two
     * holders in one form share an id.
     */
    private static final int DATE_ID = 15;
    private static final int GENDERS_ID = 20;
    private static final int COUNTRIES_ID = 25;

    // Date Views
    private ViewGroup dateGroup;
    private MPSDateHolder dateHolder;

    // Gender Views
    private ViewGroup gendersGroup;
    private MPSGenderHolder gendersHolder;

    // Countries Views
    private ViewGroup countriesGroup;
    private MPSCountryHolder countriesHolder;

    private Map<String, MPSUIListItem> countriesMap;
    private MPSLoadingProgressHolder progressHolder;
    private String countryCode;

    /**
     * {@inheritDoc}
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Super runs first so the toolbar is set up before the holders are built.
        super.onViewCreated(view, savedInstanceState);
        this.dateGroup = (ViewGroup) view.findViewById(R.id.et_date);
        this.gendersGroup = (ViewGroup) view.findViewById(R.id.spinner_gender);
        this.countriesGroup = (ViewGroup) view.findViewById(R.id.spinner_country_residence);
        // Must be created before loadCountries, because the callback is built with this holder.
        this.progressHolder = new MPSLoadingProgressHolder((ViewGroup) view);

        // countriesHolder stays null until the countries response arrives. Date and gender holders
        // exist as soon as this method returns, and subclasses use them right after calling super.
        loadCountries();
        configureDate();
        configureGenders();
    }


    /**
     * Configures datepicker holder group used in extending fragments with holder methods.
     */
    private void configureDate() {
        dateHolder = new MPSDateHolder(dateGroup);
        dateHolder.configure();
        dateHolder.setId(DATE_ID);
    }

    /**
     * Configures gender holder group used in extending fragments with holder methods.
     */
    private void configureGenders() {
        gendersHolder = new MPSGenderHolder(gendersGroup);
        gendersHolder.configure();
        gendersHolder.setId(GENDERS_ID);
    }

    /**
     * Loads the list of countries from the MPS server. On success calls method for holder view configuration.
     */
    private void loadCountries() {
        MPSLoadResponseCallback<List<MPSCountry>> callback = new MPSLoadResponseCallback<List<MPSCountry>>(progressHolder) {
            @Override
            public void onResponse(List<MPSCountry> response) {
                // Progress is hidden before the countries holder is built from the response.
                progressHolder.hideProgress(true);
                configureCountriesHolder(response);
            }
        };

        MPSApiClient.getCountries(callback);
    }

    /**
     * Configures countries holder using the list of countries. One MPSHolderInteraction is set, to be called
     * whenever user clicks on it.
     *
     * @param countriesList
     */
    protected void configureCountriesHolder(List<MPSCountry> countriesList) {
        // Each response replaces the whole map. The click handler below reads the field at click
        // time, so it always shows the latest map.
        countriesMap = MPSUIUtil.extractMapOfAllCountries(countriesList);
        countriesHolder = new MPSCountryHolder(countriesGroup, R.string.mps_sdk_label_residence, new MPSHolderInteraction() {
            @Override
            public void onHolderInputClick() {
                showPickDialog(countriesMap, REQUEST_CODE_COUNTRY, R.string.mps_sdk_dialog_title_pick_your_country);
            }
        });
        countriesHolder.configure();
        countriesHolder.setId(COUNTRIES_ID);
    }


    /**
     * Method used to show pick dialog for Multi and Single choice dialog fragments. User can also set to show sub-list.
     *
     * @param list
     * @param subList
     * @param multiSelect
     * @param requestCode
     * @param titleResId
     */
    private void showPickDialog(Map<String, MPSUIListItem> list, Map<String, MPSUIListItem> subList, boolean multiSelect, int requestCode, int titleResId) {
        // The single-choice fragment fits this variable, so MPSSingleChoiceDialogFragment is a
        // subtype of MPSMultiChoiceDialogFragment.
        MPSMultiChoiceDialogFragment pickDialogFragment;
        if (multiSelect) {
            pickDialogFragment = MPSMultiChoiceDialogFragment.newInstance(list, subList, requestCode, titleResId);
        } else {
            pickDialogFragment = MPSSingleChoiceDialogFragment.newInstance(list, requestCode, titleResId);
        }

        // The target fragment and request code route the dialog's result back to this fragment's
        // onActivityResult.
        pickDialogFragment.setTargetFragment(this, requestCode);
        // Every pick dialog uses the same tag, whatever list it shows.
        pickDialogFragment.show(getFragmentManager(), TAG_COUNTRIES_DIALOG);
    }


    /**
     * Convenience method for multi-choice dialog. Avoid passing null as subList parameter.
     *
     * @param list
     * @param subList
     * @param requestCode
     * @param titleResId
     */
    protected void showPickDialog(Map<String, MPSUIListItem> list, Map<String, MPSUIListItem> subList, int requestCode, int titleResId) {
        showPickDialog(list, subList, true, requestCode, titleResId);
    }


    /**
     * Convenience method for single-choice dialog.
     *
     * @param list
     * @param requestCode
     * @param titleResId
     */
    protected void showPickDialog(Map<String, MPSUIListItem> list, int requestCode, int titleResId) {
        // subList is passed as null here; the single-choice branch never uses it.
        showPickDialog(list, null, false, requestCode, titleResId);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result must carry the ARG_BUNDLE extra with a map under ARG_SELECTED_ITEMS. It is
        // read before the request code is checked.
        Bundle bundle = data.getBundleExtra(ARG_BUNDLE);
        Map<String, MPSUIListItem> selectedItemsMap =
                (Map<String, MPSUIListItem>) bundle.getSerializable(ARG_SELECTED_ITEMS);

        switch (requestCode) {
            case REQUEST_CODE_COUNTRY:
                // Only the country request is handled. The names are shown in the field, and the
                // joined codes become the value sent as the country.
                countriesHolder.setInputText(MPSUIUtil.appendNames(selectedItemsMap));
                countryCode = MPSUIUtil.appendCodes(selectedItemsMap);
                break;
        }
    }

    public MPSCountryHolder getCountriesHolder() {
        return countriesHolder;
    }

    public MPSGenderHolder getGendersHolder() {
        return gendersHolder;
    }

    public MPSDateHolder getDateHolder() {
        return dateHolder;
    }

    /**
     * Null until the user picks a country. Subclasses treat null as "no country chosen".
     */
    public String getCountryCode() {
        return countryCode;
    }

    public Map<String, MPSUIListItem> getCountriesMap() {
        return countriesMap;
    }

}
