/*
 * Writes a TeamLogoLoader.Size into an Android Parcel and reads it back, by its enum name, with
 * Parceler's IdentityCollection tracking instances already handled. write puts an int key first
 * and adds the name only the first time an instance is seen. read reverses this and returns the
 * registered instance when a key repeats. CREATOR and writeToParcel each start with a new
 * registry, so keys are only shared within one parcel operation.
 */
package com.bradara.ucl.helper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

import android.os.Parcel;
import android.os.Parcelable;


public class TeamLogoLoader$Size$$Parcelable
    implements Parcelable, ParcelWrapper<TeamLogoLoader.Size>
{

  private TeamLogoLoader.Size size$$0;
  public static final Parcelable.Creator<TeamLogoLoader$Size$$Parcelable> CREATOR
      = new Creator<TeamLogoLoader$Size$$Parcelable>()
  {
    @Override public TeamLogoLoader$Size$$Parcelable createFromParcel(Parcel parcel)
    {
      return new TeamLogoLoader$Size$$Parcelable(
          TeamLogoLoader$Size$$Parcelable.read(parcel,
              new IdentityCollection()));
    }

    @Override public TeamLogoLoader$Size$$Parcelable[] newArray(int i)
    {
      return new TeamLogoLoader$Size$$Parcelable[i];
    }
  };

  public TeamLogoLoader$Size$$Parcelable(TeamLogoLoader.Size size)
  {
    this.size$$0 = size;
  }

  @Override public void writeToParcel(Parcel parcel, int flags)
  {
    write(size$$0,parcel,flags,new IdentityCollection() );
  }

  public static void write(TeamLogoLoader.Size size$$1, Parcel parcel,
      int i,
      IdentityCollection parcelRegistry)
  {
    // A Size already written in this operation is written again as its key alone. Writing SMALL
    // twice gives key, "SMALL", then just the key.
    int i1 = parcelRegistry.getKey( size$$1 );
    if ( i1 != -1 )
    {
      parcel.writeInt( i1 );
    }
    else
    {
      parcel.writeInt( parcelRegistry.put( size$$1) );
      // A null Size is still registered and written as a null string, and read turns it back into
      // null.
      parcel.writeString( (size$$1 == null? null: size$$1.name()) );
    }
  }

  @Override public int describeContents()
  {
    return 0;
  }

  @Override public TeamLogoLoader.Size getParcel()
  {
    return size$$0;
  }

  public static TeamLogoLoader.Size read(Parcel parcel,IdentityCollection
      parcelRegistry)
  {
    int i = parcel.readInt();
    if ( parcelRegistry.containsKey( i) )
    {
      // A key that is registered but only reserved means the object refers back to itself while it
      // is still being built, so reading stops.
      if ( parcelRegistry.isReserved(i) )
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (TeamLogoLoader.Size) parcelRegistry.get( i);
    }
    else
    {
      TeamLogoLoader.Size size1;
      String string1 = parcel.readString();
      if ( string1 == null )
      {
        size1 = null;
      }
      else
      {
        // The name must match a Size constant exactly; an unknown name makes Enum.valueOf throw
        // IllegalArgumentException.
        size1 = Enum.valueOf( TeamLogoLoader.Size.class,string1);
      }
      // Registering the result under its key lets later repeats of the key return this same value.
      parcelRegistry.put( i,size1);
      return size1;
    }
  }
}
