/*
 * Parceler wrapper for GenericJersey. writeToParcel and the CREATOR call the static write and read
 * with a new IdentityCollection, which records instances already handled in one parcel. write
 * emits the identity key, five strings, and then the name map as a size followed by key/value
 * string pairs. read consumes them in the same order, so a change on one side must be mirrored on
 * the other.
 */
package com.bradara.ucl.ui.selfiesticker.jersey;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradara.ucl.rest.Language;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class GenericJersey$$Parcelable
    implements Parcelable, ParcelWrapper<GenericJersey>
{
    private GenericJersey genericJersey$$0;
    public static final android.os.Parcelable.Creator<GenericJersey$$Parcelable> CREATOR = new android.os.Parcelable.Creator<GenericJersey$$Parcelable>() {


        public GenericJersey$$Parcelable createFromParcel(Parcel parcel)
        {
            return new GenericJersey$$Parcelable(GenericJersey$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public GenericJersey$$Parcelable[] newArray(int i)
        {
            return new GenericJersey$$Parcelable[i];
        }

    }
;

    public GenericJersey$$Parcelable(GenericJersey genericjersey)
    {
        genericJersey$$0 = genericjersey;
    }

    public int describeContents()
    {
        return 0;
    }

    public GenericJersey getParcel()
    {
        return genericJersey$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(genericJersey$$0, parcel, i, new IdentityCollection());
    }

    public static void write(GenericJersey genericjersey, Parcel parcel, int i, IdentityCollection identityMap)
    {
        int j = identityMap.getKey(genericjersey);
        // getKey returns -1 for an instance not yet recorded. A repeated instance is written as
        // its key alone and comes back as the same object.
        if(j != -1)
        {
            parcel.writeInt(j);
        } else
        {
            // put records the instance and returns its new key. The key is written first so that
            // read can look it up before reading any fields.
            parcel.writeInt(identityMap.put(genericjersey));
            parcel.writeString(genericjersey.id);
            parcel.writeString(genericjersey.displayName);
            parcel.writeString(genericjersey.internationalName);
            parcel.writeString(genericjersey.jerseyImageUrl);
            parcel.writeString(genericjersey.logoUrl);
            // A null map is written as size -1 so read restores null, not an empty map. An empty
            // map writes 0 and comes back as an empty HashMap.
            if(genericjersey.name == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(genericjersey.name.size());
                Map.Entry entry;
                // The value write sits in the loop's update clause, so each entry's key string is
                // written before its value.
                for(Iterator iterator = genericjersey.name.entrySet().iterator(); iterator.hasNext(); parcel.writeString((String)entry.getValue()))
                {
                    entry = (Map.Entry)iterator.next();
                    Language language = (Language)entry.getKey();
                    String s;
                    // A null Language key is written as a null string. Any other key is written by
                    // its enum constant name, which read resolves with Enum.valueOf.
                    if(language == null)
                        s = null;
                    else
                        s = language.name();
                    parcel.writeString(s);
                }

            }
        }
    }

    public static GenericJersey read(Parcel parcel, IdentityCollection identityMap)
    {
        int i = parcel.readInt();
        if(identityMap.containsKey(i))
        {
            // A key that is present but only reserved belongs to an object still being built
            // further up the read, so it cannot be handed back.
            if(identityMap.isReserved(i))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (GenericJersey)identityMap.get(i);
        } else
        {
            // A slot is reserved before any field is read, so nested reads that meet this key can
            // tell the object is unfinished.
            int j = identityMap.reserve();
            String s = parcel.readString();
            String s1 = parcel.readString();
            String s2 = parcel.readString();
            String s3 = parcel.readString();
            String s4 = parcel.readString();
            // The constructor takes id, displayName, internationalName, jerseyImageUrl and
            // logoUrl, matching the write order. The name map is attached afterwards.
            GenericJersey genericjersey = new GenericJersey(s, s1, s2, s3, s4);
            identityMap.put(j, genericjersey);
            int k = parcel.readInt();
            HashMap<Language, String> hashmap = null;
            // A size of -1 leaves the map null. A size of 2, for example, reads two key/value
            // pairs.
            if(k >= 0)
            {
                hashmap = new HashMap<>(k);
                for(int l = 0; l < k; l++)
                {
                    String s5 = parcel.readString();
                    Language language = null;
                    if(s5 != null)
                        language = Enum.valueOf(Language.class, s5);
                    hashmap.put(language, parcel.readString());
                }

            }
            genericjersey.name = hashmap;
            // Also registered under the key read from the parcel, after the reserved key j
            // received it at construction.
            identityMap.put(i, genericjersey);
            return genericjersey;
        }
    }
}
