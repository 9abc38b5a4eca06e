package com.bradara.mps.sdk.ui.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bradara.mps.sdk.model.MPSCountry;
import com.bradara.mps.sdk.model.MPSTeam;
import com.bradara.mps.sdk.ui.models.MPSUIListItem;
import com.bradara.mps.sdk.util.StringUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * This is a util class with common functionality around setup MPSUI
 */
public final class MPSUIUtil {
    private static final String SEPARATOR = ",";
    private static final String SPACE = " ";
    private static final String EMPTY = "";

    private MPSUIUtil() {
    }

    /**
     * Method that extracts data from a list of mps countries into a map that will show on the list view
     *
     * @param countryList list that contains all countries
     * @return map made from MPSUIListItem
     */
    public static Map<String, MPSUIListItem> extractMapOfAllCountries(List<MPSCountry> countryList) {
        // LinkedHashMap keeps the list order for display. A later country with the same code
        // replaces the earlier value but keeps the first position. A null list yields an empty
        // map.
        Map<String, MPSUIListItem> countries = new LinkedHashMap<>();
        if (countryList != null) {
            for (MPSCountry currentCountry : countryList) {
                MPSUIListItem countryListItem = new MPSUIListItem(currentCountry);
                countries.put(countryListItem.getCode(), countryListItem);
            }
        }
        return countries;
    }

    /**
     * Method that looks up an item in a map by a specific code and returns its name
     *
     * @param items map of items
     * @param code  search code of item
     * @return the name of the item, or an empty string if it was not found
     */
    public static String getItemNameByCode(Map<String, MPSUIListItem> items, String code) {
        // Returns the empty string, never null, for a null or empty code, a null map or a code not
        // in the map.
        if (!StringUtil.isEmpty(code) && items != null) {
            MPSUIListItem item = items.get(code);
            if (item != null) {
                return item.getName();
            }
        }
        return EMPTY;
    }

    /**
     * Method that extracts all the items in a map and appends them in a string to show in text field for country option
     *
     * @param selectedCountries map of MPSUIListItem
     * @return string that will be displayed in text field
     */
    public static String appendCodes(Map<String, MPSUIListItem> selectedCountries) {
        StringBuilder result = new StringBuilder();
        if (selectedCountries != null) {
            // Entries are joined with "," and no trailing separator: codes A and B give "A,B", a
            // single entry gives "A", and a null or empty map gives "". The counter counts written
            // entries, so a separator goes before every entry but the first.
            int currentCounter = 0;
            for (Map.Entry<String, MPSUIListItem> currentMPSUIListItemEntry : selectedCountries.entrySet()) {
                MPSUIListItem currentMPSUIListItem = currentMPSUIListItemEntry.getValue();
                if (currentMPSUIListItem != null) {
                    currentCounter++;
                    if (currentCounter > 1) {
                        result.append(SEPARATOR);
                    }
                    result.append(currentMPSUIListItem.getCode());
                }
            }
        }
        return result.toString();
    }

    /**
     * Method that extracts all the names of the selected countries
     *
     * @param selectedCountries map of selected countries
     * @return string that will be used in content field
     */
    public static String appendNames(Map<String, MPSUIListItem> selectedCountries) {
        StringBuilder result = new StringBuilder();
        if (selectedCountries != null) {
            // This joins names the same way appendCodes joins codes, but with ", ", so names A and
            // B give "A, B".
            int currentCounter = 0;
            for (Map.Entry<String, MPSUIListItem> currentMPSUIListItemEntry : selectedCountries.entrySet()) {
                MPSUIListItem currentMPSUIListItem = currentMPSUIListItemEntry.getValue();
                if (currentMPSUIListItem != null) {
                    currentCounter++;
                    if (currentCounter > 1) {
                        result.append(SEPARATOR).append(SPACE);
                    }
                    result.append(currentMPSUIListItem.getName());
                }
            }
        }
        return result.toString();
    }

    /**
     * Method that adds all selected items in a list
     *
     * @param listView the list
     * @return list of selected items
     */
    public static ArrayList<? extends Object> extractListSelectedItems(ListView listView) {
        ArrayList<Object> result = new ArrayList<>();
        // Positions are visited in order, so the result follows list order. Only positions below
        // getCount() are read.
        int listCount = listView.getCount();
        SparseBooleanArray listViewCheckedItems = listView.getCheckedItemPositions();
        for (int i = 0; i < listCount; i++) {
            if (listViewCheckedItems.get(i)) {
                result.add(listView.getItemAtPosition(i));
            }
        }
        return result;
    }

    /**
     * Method that sets the list view height based on children items, so we wont need scrolling
     *
     * @param listView the list view to resize
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // The adapter must be an ArrayAdapter or this cast throws. With no adapter, the height is
        // left as it is.
        ArrayAdapter listAdapter = (ArrayAdapter) listView.getAdapter();
        if (listAdapter != null) {
            int totalHeight = 0;
            for (int i = 0; i < listAdapter.getCount(); i++) {
                // Each row is built fresh and measured with UNSPECIFIED specs, so it reports its
                // natural height and not one limited by the list.
                View mView = listAdapter.getView(i, null, listView);
                mView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                totalHeight += mView.getMeasuredHeight();
            }
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            int divHeight = listView.getDividerHeight();
            // n rows have n - 1 dividers between them: three rows of 48 px with a 2 px divider
            // give 144 + 4 = 148.
            params.height = totalHeight + divHeight * Math.max(0, listAdapter.getCount() - 1);
            listView.setLayoutParams(params);
            listView.requestLayout();
        }
    }

    /**
     * Method that transforms a list of MPSTeam to a map of MPSUIListItem
     *
     * @param teamList   all teams list in MPSTeam format
     * @param isNational boolean that says if is national mode, this is because of flag images
     * @return map of MPSUIListItem
     */
    public static Map<String, MPSUIListItem> extractMapOfAllTeams(List<MPSTeam> teamList, boolean isNational) {
        Map<String, MPSUIListItem> countries = new LinkedHashMap<>();
        if (teamList != null) {
            for (MPSTeam currentTeam : teamList) {
                // Teams lacking a code or a name are skipped. The image is set after put, and the
                // map still shows it because the same item object is stored.
                if (currentTeam.getTeamCode() != null && currentTeam.getTeamName() != null) {
                    MPSUIListItem countryListItem = new MPSUIListItem(currentTeam);
                    countries.put(countryListItem.getCode(), countryListItem);
                    countryListItem.setImage(isNational ? currentTeam.getTeamFlag() : currentTeam.getTeamLogo());
                }
            }
        }
        return countries;
    }

    /**
     * Method that extract MPSUIListItems from a map by specific codes.
     *
     * @param commaSeparatedCodes list of commas separated codes
     * @param teamsMap            map of all teams
     * @return map of MPSUIListItem
     */
    public static Map<String, MPSUIListItem> extractMapOfTeamsByCode(String commaSeparatedCodes, Map<String, MPSUIListItem> teamsMap) {
        // commaSeparatedCodes must not be null. Each code is trimmed, so "A, B" and "A,B" both
        // look up A and B, and the output of appendCodes is accepted as is.
        String[] codes = commaSeparatedCodes.split(SEPARATOR);
        Map<String, MPSUIListItem> codeMap = new LinkedHashMap<>();
        if (teamsMap != null) {
            for (String code : codes) {
                code = code.trim();
                // A code missing from teamsMap is kept with a null value, which appendCodes and
                // appendNames skip. A null teamsMap gives an empty map.
                codeMap.put(code, teamsMap.get(code));
            }
        }
        return codeMap;
    }

    /**
     * Retrieves a drawable resource and tints it by applying a color filter.
     *
     * @param context           The context of the view to get the drawable
     * @param drawableResource  The drawable resource
     * @param colorRecourceId   The color resource id used to tint the drawable
     * @return The tinted drawable
     */
    public static Drawable getTintedDrawable(final Context context, final int drawableResource, final int colorRecourceId) {
        Resources resources = context.getResources();
        Drawable drawable;
        // From Lollipop the theme-aware overload resolves theme attributes inside the drawable.
        // Older releases only have the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawable = resources.getDrawable(drawableResource, context.getTheme());
        } else {
            drawable = resources.getDrawable(drawableResource);
        }
        int color = resources.getColor(colorRecourceId);
        if (drawable != null) {
            // SRC_IN keeps the drawable's shape and alpha but paints every visible pixel in the
            // given colour. A null drawable is returned as it is.
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        return drawable;
    }
}
