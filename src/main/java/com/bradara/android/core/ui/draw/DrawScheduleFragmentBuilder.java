/*
 * Creates DrawScheduleFragment instances whose arguments travel in a Bundle, and copies those
 * arguments back into the fragment's fields. The setter methods fill mArguments, build attaches it
 * to the fragment, and injectArguments reads it back; the fragment calls injectArguments from its
 * onCreate.
 */
package com.bradara.android.core.ui.draw;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class DrawScheduleFragmentBuilder {
    public final Bundle mArguments = new Bundle();

    public static final void injectArguments(@NonNull DrawScheduleFragment fragment) {
        Bundle args = fragment.getArguments();
        // A key that is missing from the bundle leaves the field unchanged. An omitted
        // singleDrawId therefore stays null, and the fragment loads all draws instead of one.
        if (args != null && args.containsKey("hasBottomNavigation")) {
            fragment.hasBottomNavigation = args.getBoolean("hasBottomNavigation");
        }

        if (args != null && args.containsKey("singleDrawId")) {
            fragment.singleDrawId = args.getString("singleDrawId");
        }
    }

    @NonNull
    public DrawScheduleFragment build() {
        DrawScheduleFragment fragment = new DrawScheduleFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    public DrawScheduleFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
        mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
        return this;
    }

    public DrawScheduleFragmentBuilder singleDrawId(@NonNull String singleDrawId) {
        mArguments.putString("singleDrawId", singleDrawId);
        return this;
    }

    /**
     * This overload attaches the arguments to a fragment the caller has already created, which may
     * be a subclass, and returns it with its own type.
     */
    @NonNull
    public <F extends DrawScheduleFragment> F build(@NonNull F fragment) {
        fragment.setArguments(mArguments);
        return fragment;
    }
}
