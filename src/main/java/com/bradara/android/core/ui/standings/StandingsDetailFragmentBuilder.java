/*
 * Creates StandingsDetailFragment instances with their arguments stored in a Bundle and copies
 * those arguments back into the fragment's fields. The constructor requires the group and stores
 * it through a shared ParcelerArgsBundler. It also writes a boolean marker key, and the optional
 * setters add further entries. build attaches the bundle to a new or given fragment. The
 * fragment's onCreate then calls injectArguments, which checks the markers and restores each
 * value.
 */
package com.bradara.android.core.ui.standings;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.component.data.GroupDataModel;
import com.bradara.android.core.rest.model.GroupStandings;

@SuppressWarnings("unused")
public final class StandingsDetailFragmentBuilder {
    /**
     * The same Bundle object is passed to every fragment built from this builder, so later setter
     * calls after a build also change arguments already handed out.
     */
    public final Bundle mArguments;

    /**
     * Injects the arguments that have been set with the Builder into the given Fragment.
     *
     * @param target The Fragment whose annotated fields will be set. Must not be null
     */
    public static final void injectArguments(@NonNull StandingsDetailFragment target) {
        // Reads back exactly what the constructor and setters wrote; values are stored under their
        // plain names, while presence is tracked by separate boolean marker keys.
        Bundle extras = target.getArguments();
        if (extras == null)
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        // Copied only when set, so otherwise the fragment keeps its own default for
        // hasBottomNavigation.
        if (extras.containsKey("hasBottomNavigation")) {
            target.hasBottomNavigation = (boolean) extras.getBoolean("hasBottomNavigation");
        }
        // The marker key is checked rather than the value key, because the value is written by the
        // bundler under its own name.
        if (!extras.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.groupTeaser"))
            throw new IllegalStateException("required argument groupTeaser is not set");
        target.groupTeaser = (com.bradara.android.core.component.data.GroupDataModel) bundler1.get("groupTeaser", extras);
        // getBoolean yields false for a missing key, so without the groupStandings setter the
        // field is left untouched and stays null on a fresh fragment.
        if (extras.getBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.groupStandings")) {
            target.groupStandings = (com.bradara.android.core.rest.model.GroupStandings) bundler1.get("groupStandings", extras);
        }
    }

    /**
     * Shorthand for a fragment that has only the required group and no optional arguments.
     */
    @NonNull
    public static StandingsDetailFragment newStandingsDetailFragment(@NonNull com.bradara.android.core.component.data.GroupDataModel groupTeaser) {
        return new StandingsDetailFragmentBuilder(groupTeaser).build();
    }

    /**
     * A single static bundler serves all builders; it parcels and unparcels both model types.
     */
    public static final ParcelerArgsBundler bundler1 = new ParcelerArgsBundler();

    /**
     * The marker boolean and the parceled group are written together, so injectArguments' required
     * check passes for any fragment built from here.
     */
    public StandingsDetailFragmentBuilder(@NonNull com.bradara.android.core.component.data.GroupDataModel groupTeaser) {
        mArguments = new Bundle();
        mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.groupTeaser", true);
        bundler1.put("groupTeaser", groupTeaser, mArguments);
    }

    /**
     * Creates the Fragment instance and sets the arguments.
     *
     * @return The newly created Fragment instance
     */
    @NonNull public StandingsDetailFragment build() {
        // Creates a new fragment per call, but each call shares the same argument bundle.
        StandingsDetailFragment frag = new StandingsDetailFragment();
        frag.setArguments(mArguments);
        return frag;
    }

    /**
     * Supplying standings lets the fragment skip its standings request and show the table at once.
     */
    public StandingsDetailFragmentBuilder groupStandings(@NonNull com.bradara.android.core.rest.model.GroupStandings groupStandings) {
        mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.groupStandings", true);
        bundler1.put("groupStandings", groupStandings, mArguments);
        return this;
    }

    public StandingsDetailFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
        mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
        return this;
    }

    /**
     * Sets the arguments on an existing Fragment instance.
     *
     * @param  fragToInject the Fragment instance that receives the arguments
     * @return The given Fragment instance
     */
    @NonNull public <F extends StandingsDetailFragment> F build(@NonNull F fragToInject) {
        // Lets a subclass instance receive the same arguments; its onCreate still has to run
        // injectArguments.
        fragToInject.setArguments(mArguments);
        return fragToInject;
    }
}
