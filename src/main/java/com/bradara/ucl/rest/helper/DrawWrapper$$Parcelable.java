/*
 * Writes a DrawWrapper to an Android Parcel and reads it back using Parceler's identity tracking.
 * write records each object once under an integer key and writes only the key when it meets the
 * object again. read either rebuilds the object or returns the one already restored for that key.
 * Fields go in a fixed order: teaser, detail, force-update flag, then the id string. read must
 * consume them in that same order. The CREATOR and writeToParcel start each top-level pass with a
 * fresh IdentityCollection.
 */
package com.bradara.ucl.rest.helper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradara.ucl.rest.model.BaseTeaser$$PackageHelper;
import com.bradara.ucl.rest.model.DrawDetail$$Parcelable;
import com.bradara.ucl.rest.model.DrawTeaser;
import com.bradara.ucl.rest.model.DrawTeaser$$Parcelable;


public class DrawWrapper$$Parcelable implements Parcelable, ParcelWrapper<DrawWrapper> {
    private DrawWrapper drawWrapper$$0;
    public static final Parcelable.Creator<DrawWrapper$$Parcelable> CREATOR = new Parcelable.Creator<DrawWrapper$$Parcelable>() {
        public DrawWrapper$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh IdentityCollection for each top-level parcel; the same instance is passed through all
            // nested writes and reads.
            return new DrawWrapper$$Parcelable(DrawWrapper$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public DrawWrapper$$Parcelable[] newArray(int size) {
            return new DrawWrapper$$Parcelable[size];
        }
    };

    public DrawWrapper$$Parcelable(DrawWrapper drawWrapper$$1) {
        this.drawWrapper$$0 = drawWrapper$$1;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.drawWrapper$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(DrawWrapper drawWrapper$$2, Parcel parcel, int flags, IdentityCollection parcelIdentityCollection$$0) {
        // A result of -1 means this object has not been written in this pass. Any other result is
        // written alone, so a wrapper reached twice is restored as one shared instance.
        int identity = parcelIdentityCollection$$0.getKey(drawWrapper$$2);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // The key goes before the fields so the reader can tell a new object from a
        // back-reference.
        parcel.writeInt(parcelIdentityCollection$$0.put(drawWrapper$$2));
        DrawTeaser$$Parcelable.write(drawWrapper$$2.drawTeaser, parcel, flags, parcelIdentityCollection$$0);
        DrawDetail$$Parcelable.write(drawWrapper$$2.drawDetail, parcel, flags, parcelIdentityCollection$$0);
        // The boolean is stored as 1 or 0, and read treats only 1 as true.
        parcel.writeInt(drawWrapper$$2.forceUpdate ? 1 : 0);
        parcel.writeString(BaseTeaser$$PackageHelper.accessBaseTeaser$FG$id(drawWrapper$$2));
    }

    public int describeContents() {
        return 0;
    }

    public DrawWrapper getParcel() {
        return this.drawWrapper$$0;
    }

    public static DrawWrapper read(Parcel parcel, IdentityCollection parcelIdentityCollection$$0) {
        DrawWrapper drawWrapper$$4;
        int identity = parcel.readInt();
        if (!parcelIdentityCollection$$0.containsKey(identity)) {
            // A slot is reserved before the teaser is read, because the wrapper cannot be built
            // until its constructor has the teaser. Meeting a key that is still reserved during
            // nested reads raises the instance-loop exception below.
            int id = parcelIdentityCollection$$0.reserve();
            DrawTeaser drawTeaser = DrawTeaser$$Parcelable.read(parcel, parcelIdentityCollection$$0);
            DrawWrapper drawWrapper$$3 = new DrawWrapper(drawTeaser);
            // Registered straight after construction, so nested detail reads that refer back to
            // this wrapper resolve to this instance.
            parcelIdentityCollection$$0.put(id, drawWrapper$$3);
            drawWrapper$$3.drawDetail = DrawDetail$$Parcelable.read(parcel, parcelIdentityCollection$$0);
            drawWrapper$$3.forceUpdate = parcel.readInt() == 1;
            BaseTeaser$$PackageHelper.accessBaseTeaser$FS$id(drawWrapper$$3, parcel.readString());
            // Also registered under the key read from the parcel, so later back-references with
            // that key return this instance.
            parcelIdentityCollection$$0.put(identity, drawWrapper$$3);
            drawWrapper$$4 = drawWrapper$$3;
        } else if (parcelIdentityCollection$$0.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        } else {
            drawWrapper$$4 = (DrawWrapper) parcelIdentityCollection$$0.get(identity);
        }
        return drawWrapper$$4;
    }
}
