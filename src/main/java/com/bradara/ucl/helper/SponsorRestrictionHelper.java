/*
 * Reads a sponsor list from a string-array resource and removes the sponsors that may not be shown
 * in the device's country. Both public methods rebuild the restricted set from the current default
 * locale on every call, so a locale change takes effect at once.
 */
package com.bradara.ucl.helper;

import android.content.Context;
import android.support.annotation.ArrayRes;
import android.support.annotation.NonNull;

import com.bradara.ucl.R;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

public class SponsorRestrictionHelper {

    private SponsorRestrictionHelper() {
    }

    @NonNull
    public static Set<String> getFilteredSponsors(@NonNull Context context, @ArrayRes int sponsorsListResId) {
        String[] sponsors = context.getResources().getStringArray(sponsorsListResId);
        // LinkedHashSet keeps the order of the resource array and drops repeated entries.
        Set<String> filteredSponsors = new LinkedHashSet<>();

        for (String sponsor : sponsors) {
            // The restricted set is rebuilt for each sponsor, but its contents stay the same
            // within one call.
            if (!restrictedSponsors(context).contains(sponsor)) {
                filteredSponsors.add(sponsor);
            }
        }

        return filteredSponsors;
    }

    public static boolean isSponsorRestrictedInUserCountry(@NonNull Context context, @NonNull String sponsor) {
        return restrictedSponsors(context).contains(sponsor);
    }

    @NonNull
    private static Set<String> restrictedSponsors(@NonNull Context context) {
        Set<String> restrictedSponsors = new HashSet<>();
        // Uses the default Locale's country, not network or SIM data. An empty country code
        // matches no branch, so nothing is restricted.
        String countryCode = Locale.getDefault().getCountry();
        boolean isFrance = countryCode.equals(Locale.FRANCE.getCountry());
        boolean isRussia = countryCode.equals("RU");
        boolean isTurkey = countryCode.equals("TR");
        boolean isBelarus = countryCode.equals("BY");
        boolean isSweden = countryCode.equals("SE");

        // For example, default locale fr_FR gives "FR", and both beer sponsor names are
        // restricted. For de_DE the set stays empty and every sponsor passes.
        if (isFrance || isRussia || isTurkey || isBelarus || isSweden) {
            restrictedSponsors.add(context.getString(R.string.sponsor_heineken));
            restrictedSponsors.add(context.getString(R.string.sponsor_amstel));
        }

        return restrictedSponsors;
    }
}
