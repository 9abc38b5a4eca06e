/*
 * Converter base for interface types: toParcel writes the value wrapped by Parcels.wrap as a
 * Parcelable, and fromParcel tries each listed implementation's class loader until one reads it,
 * then unwraps that result.
 */
package com.bradara.android.core.component.data.parceler

import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelConverter
import org.parceler.Parcels

abstract class InterfaceParcelConverter<T>(
        private val implementations: List<Class<*>>) : ParcelConverter<T> {

    override fun fromParcel(parcel: Parcel?): T {
        var finalResult: Parcelable? = null
        val start = parcel?.dataPosition() ?: 0

        // Use the first implementation whose class loader yields a parcelable
        for (implementation in implementations) {
            // Rewinds before each attempt so every loader reads from the same offset; if no loader
            // yields a value, or parcel is null, unwrap receives null.
            parcel?.setDataPosition(start)
            val result: Parcelable? = parcel?.readParcelable(implementation.classLoader)
            if (result != null) {
                finalResult = result
                break
            }
        }

        return Parcels.unwrap<T>(finalResult)
    }

    override fun toParcel(input: T, parcel: Parcel?) {
        parcel?.writeParcelable(Parcels.wrap(input), 0)
    }
}
