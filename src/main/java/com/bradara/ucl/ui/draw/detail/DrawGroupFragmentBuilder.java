/*
 * Packs the five DrawGroupFragment arguments into a Bundle and reads them back. The constructor
 * writes each value under its field name, and drawTeams goes through a shared ParcelerArgsBundler
 * plus a marker boolean. build attaches that Bundle to a new or a given fragment. injectArguments
 * later copies each entry into the fragment's fields and throws on the first one that is missing.
 */
package com.bradara.ucl.ui.draw.detail;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.ucl.rest.model.DrawTeam;

import java.util.List;

public final class DrawGroupFragmentBuilder {

    /**
     * Shared by every builder and by injectArguments, because put and get must use the same
     * bundler for drawTeams to round-trip.
     */
    private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();
    private final Bundle mArguments;

    public DrawGroupFragmentBuilder(List<DrawTeam> drawTeams, int groupCount, String groupName, int itemCount, int position) {
        mArguments = new Bundle();
        // injectArguments checks for this marker key, not for "drawTeams" itself, to decide
        // whether the list was supplied.
        mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.drawTeams", true);
        com.bradara.ucl.ui.draw.detail.DrawGroupFragmentBuilder.bundler.put("drawTeams", drawTeams, mArguments);
        mArguments.putInt("groupCount", groupCount);
        mArguments.putString("groupName", groupName);
        mArguments.putInt("itemCount", itemCount);
        mArguments.putInt("position", position);
    }

    /**
     * Shortcut for the constructor followed by build(), for callers that need no fragment
     * subclass.
     */
    public static DrawGroupFragment newDrawGroupFragment(List<DrawTeam> drawTeams, int groupCount, String groupName, int itemCount, int position) {
        return new DrawGroupFragmentBuilder(drawTeams, groupCount, groupName, itemCount, position).build();
    }

    /**
     * Each key is checked before it is read, because Bundle.getInt returns 0 for an absent key and
     * would hide a missing argument. A null Bundle or any missing key throws
     * IllegalStateException.
     */
    public static final void injectArguments(DrawGroupFragment target) {
        Bundle arguments = target.getArguments();
        if(arguments == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }

        if(!arguments.containsKey("groupName")) {
            throw new IllegalStateException("required argument groupName is not set");
        }
        target.groupName= arguments.getString("groupName");

        if(!arguments.containsKey("groupCount")) {
            throw new IllegalStateException("required argument groupCount is not set");
        }
        target.groupCount = arguments.getInt("groupCount");

        if(!arguments.containsKey("position")) {
            throw new IllegalStateException("required argument position is not set");
        }
        target.position = arguments.getInt("position");

        if(!arguments.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.drawTeams")) {
            throw new IllegalStateException("required argument drawTeams is not set");
        }
        // The unchecked cast relies on the constructor having stored a List<DrawTeam> under
        // "drawTeams".
        target.drawTeams = (List<DrawTeam>) bundler.get("drawTeams", arguments);

        if(!arguments.containsKey("itemCount")) {
            throw new IllegalStateException("required argument itemCount is not set");
        }
        target.itemCount = arguments.getInt("itemCount");

    }

    public DrawGroupFragment build() {
        DrawGroupFragment fragment = new DrawGroupFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * Lets a caller supply a DrawGroupFragment subclass and get it back with its own type.
     */
    public <F extends DrawGroupFragment> F build(F fragment) {
        fragment.setArguments(mArguments);
        return fragment;
    }
}
