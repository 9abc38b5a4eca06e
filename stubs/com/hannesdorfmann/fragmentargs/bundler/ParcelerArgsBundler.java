// Stand-in for FragmentArgs' bundler-parceler ParcelerArgsBundler (not served): keeps a Parceler
// @Parcel object in the arguments bundle wrapped as its generated Parcelable.
package com.hannesdorfmann.fragmentargs.bundler;

import android.os.Bundle;

import org.parceler.Parcels;

public class ParcelerArgsBundler implements ArgsBundler<Object> {

    @Override
    public void put(String key, Object value, Bundle bundle) {
        bundle.putParcelable(key, Parcels.wrap(value));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <V> V get(String key, Bundle bundle) {
        return (V) Parcels.unwrap(bundle.getParcelable(key));
    }
}
