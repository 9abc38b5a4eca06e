package com.bradara.android.core.ui.matchdetail;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.helper.MatchWrapper;

/**
 * Fragment Args Builder class for {@link CoreMatchDetailFragment}.
 * Users of this Fragment Builder should not add any additional logic to it.
 */
public final class CoreMatchDetailFragmentBuilder   {

    /**
     * One bundler is shared by all builders and by injectArguments, so values are put and read
     * back with the same encoding.
     */
    public static final ParcelerArgsBundler bundler1 = new ParcelerArgsBundler();
    public final Bundle mArguments = new Bundle();

    /**
     * Creates the builder
     * @param matchWrapper (required)
     */
    public CoreMatchDetailFragmentBuilder(@NonNull MatchWrapper matchWrapper) {
        // This marker records that matchWrapper was stored through the custom bundler.
        // injectArguments checks the marker key, not "matchWrapper" itself.
        this.mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.matchWrapper", true);
        bundler1.put("matchWrapper", matchWrapper, this.mArguments);
    }


    /**
     * <b>Do not add any custom logic to this method</b>.
     * <p></p>
     * Injects all the arguments from the {@link android.os.Bundle}
     * into the corresponding fields / properties of the {@link CoreMatchDetailFragment}
     * fragment.
     *
     * <p></p>
     * Call
     *
     * <code> CoreMatchDetailFragmentBuilder.injectArguments(this); </code>
     *
     * <p></p>
     * in your {@link CoreMatchDetailFragment#onCreate(android.os.Bundle) onCreate()} method of
     * {@link CoreMatchDetailFragment}.
     */
    public static final void injectArguments(@NonNull CoreMatchDetailFragment target) {
        Bundle arguments = target.getArguments();

        if (arguments == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }

        // Optional: when it is absent, the field keeps its default.
        if (arguments.containsKey("hasBottomNavigation")) {
            target.hasBottomNavigation = (boolean) arguments.getBoolean("hasBottomNavigation");
        }
    
        // A missing matchWrapper fails here, just as missing arguments do above.
        if (!arguments.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.matchWrapper")) {
            throw new IllegalStateException("required argument matchWrapper is not set");
        }
        target.matchWrapper = (MatchWrapper) bundler1.get("matchWrapper", arguments);
        // getBoolean gives false when the marker is absent, so startTab stays null unless
        // startTab(...) was called.
        if (arguments.getBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.startTab")) {
            target.startTab = (CoreMatchDetailFragment.Tab) bundler1.get("startTab", arguments);
        }
    }


    /**
     * Creates the {@link CoreMatchDetailFragment} with all properties of this builder set.
     *
     * @return the Fragment instance
     */
    @NonNull
    public static CoreMatchDetailFragment newCoreMatchDetailFragment(@NonNull MatchWrapper matchWrapper)
    {
        // Builds with matchWrapper only, so startTab is null and the first page opens.
        return new CoreMatchDetailFragmentBuilder(matchWrapper).build();
    }

    /**
     * Creates the {@link CoreMatchDetailFragment} with all properties of this builder set.
     *
     * @return the Fragment instance
     */
    @NonNull
    public CoreMatchDetailFragment build()
  {
        CoreMatchDetailFragment fragment = new CoreMatchDetailFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * Sets the value for {@link CoreMatchDetailFragment#hasBottomNavigation} property
     *
     * @return the builder to reuse it
     */
    public CoreMatchDetailFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation)
    {
        this.mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
        return this;
    }

    /**
     * Sets the value for {@link CoreMatchDetailFragment#startTab} property
     *
     * @return the builder to reuse it
     */
    public CoreMatchDetailFragmentBuilder startTab(@NonNull CoreMatchDetailFragment.Tab startTab)
    {
        // Same marker pattern as matchWrapper; injectArguments reads startTab only when this flag
        // is true.
        this.mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.startTab", true);
        bundler1.put("startTab", startTab, this.mArguments);
        return this;
    }

    /**
    * Sets the arguments of this builder on the target {@link CoreMatchDetailFragment}.
    *
    * @param target the fragment that receives the arguments of this builder
    */
    @NonNull
    public <F extends CoreMatchDetailFragment> F build(@NonNull F target)
  {
        // For a caller-made instance, such as a subclass. Call this before the fragment is added,
        // because setArguments throws once the fragment's state has been saved.
        target.setArguments(this.mArguments);
        return target;
    }

}
