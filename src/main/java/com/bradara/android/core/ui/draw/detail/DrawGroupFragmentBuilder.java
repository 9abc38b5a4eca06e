package com.bradara.android.core.ui.draw.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.rest.model.draw.DrawTeamSlot;

import java.util.List;

/**
* Auto generated FragmentArgs Builder class <br>
* !! Do not modify !!
* <p>
*/
public final class DrawGroupFragmentBuilder {

    /**
     * The bundler used to serialze & deserialize arguments required to have a new instance of the
     * fragment {@link com.bradara.android.core.ui.draw.detail.DrawGroupFragment}
     */
    public final static ParcelerArgsBundler bundler1 = new ParcelerArgsBundler();

    /**
     * The arguments bundle. This bundle is passed to
     * {@link com.bradara.android.core.ui.draw.detail.DrawGroupFragment} after using 
     * {@link com.bradara.android.core.ui.draw.detail.DrawGroupFragmentBuilder#newDrawGroupFragment(java.util.List , int , java.lang.String , int , int)} 
     */
    public final Bundle mArguments;

    /**
     * Puts every required argument into a new bundle. The team slot list goes through the Parceler
     * bundler.
     */
    public DrawGroupFragmentBuilder(
            @NonNull List<DrawTeamSlot> drawTeamSlotList,
            int groupCount,
            @NonNull String groupName,
            int itemCount,
            int position) {
        mArguments = new Bundle();
        // injectArguments checks this marker key to decide whether the list is present. It does
        // not check the key the bundler writes.
        mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.drawTeamSlotList", true);
        bundler1.put("drawTeamSlotList", drawTeamSlotList, mArguments);
        mArguments.putInt("groupCount", groupCount);
        mArguments.putString("groupName", groupName);
        mArguments.putInt("itemCount", itemCount);
        mArguments.putInt("position", position);
    }

    /**
     * Optional. If this is never called, injectArguments leaves the fragment's hasBottomNavigation
     * unchanged.
     */
    public DrawGroupFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
        mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
        return this;
    }

    /**
     * @return Creates a new instance of the fragment
     *         {@link com.bradara.android.core.ui.draw.detail.DrawGroupFragment}
     */
    @NonNull public static com.bradara.android.core.ui.draw.detail.DrawGroupFragment newDrawGroupFragment(
            @NonNull List<DrawTeamSlot> drawTeamSlotList,
            int groupCount,
            @NonNull String groupName,
            int itemCount,
            int position) {
        return new DrawGroupFragmentBuilder(drawTeamSlotList, groupCount, groupName, itemCount, position).build();
    }

    /**
     * Creates a new instance of the fragment {@link com.bradara.android.core.ui.draw.detail.DrawGroupFragment}
     */
    @NonNull public com.bradara.android.core.ui.draw.detail.DrawGroupFragment build() {
        com.bradara.android.core.ui.draw.detail.DrawGroupFragment fragment = new com.bradara.android.core.ui.draw.detail.DrawGroupFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * Sets the arguments on the provided {@code fragment} instance and returns it
     */
    @NonNull public <F extends com.bradara.android.core.ui.draw.detail.DrawGroupFragment> F build(@NonNull F fragment) {
        // Sets the same arguments on an instance the caller supplies, such as a subclass of
        // DrawGroupFragment.
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * Injects the fields from {@link com.bradara.android.core.ui.draw.detail.DrawGroupFragment} that are annotated with {@link com.hannesdorfmann.fragmentargs.annotation.Arg} with the values from {@link com.bradara.android.core.ui.draw.detail.DrawGroupFragment#getArguments()}
     *
     * @throws IllegalStateException if fields that are annotated with {@link com.hannesdorfmann.fragmentargs.annotation.Arg}
     *               are not injected correctly
     */
    public final static void injectArguments(@NonNull com.bradara.android.core.ui.draw.detail.DrawGroupFragment fragment) {
        // hasBottomNavigation is optional and is read first. Each required key is checked in turn,
        // and the first missing one throws. Fields assigned before that point keep their new
        // values.
        Bundle bundle = fragment.getArguments();
        if(bundle == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (bundle.containsKey("hasBottomNavigation")) {
            fragment.hasBottomNavigation = (boolean) bundle.getBoolean("hasBottomNavigation");
        }
        if (!bundle.containsKey("groupName")) {
            throw new IllegalStateException("required argument groupName is not set");
        }
        fragment.groupName = (java.lang.String) bundle.getString("groupName");
        if (!bundle.containsKey("groupCount")) {
            throw new IllegalStateException("required argument groupCount is not set");
        }
        // getInt returns 0 for a missing key, so only the containsKey check tells an absent
        // argument from a real 0. The same applies to position and itemCount.
        fragment.groupCount = (int) bundle.getInt("groupCount");
        if (!bundle.containsKey("position")) {
            throw new IllegalStateException("required argument position is not set");
        }
        fragment.position = (int) bundle.getInt("position");
        if (!bundle.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.drawTeamSlotList")) {
            throw new IllegalStateException("required argument drawTeamSlotList is not set");
        }
        // The list is read back through the same bundler that wrote it in the constructor.
        fragment.drawTeamSlotList = (java.util.List<com.bradara.android.core.rest.model.draw.DrawTeamSlot>) bundler1.get("drawTeamSlotList", bundle);
        if (!bundle.containsKey("itemCount")) {
            throw new IllegalStateException("required argument itemCount is not set");
        }
        fragment.itemCount = (int) bundle.getInt("itemCount");
        
    }
}
