/*
 * Writes a DrawWrapper into an Android Parcel and rebuilds it, using Parceler's IdentityCollection
 * so an instance met twice in one object graph is written once and later referenced by its key.
 * The write and read methods must handle the fields in the same order: teaser, live blog info,
 * result list, detail, live blog id, force flag, competition id and id. A change to one side
 * without the other corrupts every value read after it.
 */
package com.bradara.android.core.helper;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradara.android.core.rest.liveblog.model.LiveBlogInfo$$Parcelable;
import com.bradara.android.core.rest.model.draw.DrawDetail$$Parcelable;
import com.bradara.android.core.rest.model.draw.DrawResult;
import com.bradara.android.core.rest.model.draw.DrawResult$$Parcelable;
import com.bradara.android.core.rest.model.draw.DrawTeaser;
import com.bradara.android.core.rest.model.draw.DrawTeaser$$Parcelable;
import com.bradara.android.core.rest.model.feeditem.BaseTeaser$$PackageHelper;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DrawWrapper$$Parcelable
    implements Parcelable, ParcelWrapper<DrawWrapper>
{

  public DrawWrapper drawWrapper;

  public static final Parcelable.Creator<DrawWrapper$$Parcelable> CREATOR
      = new Parcelable.Creator<DrawWrapper$$Parcelable>() {


    @Override
    public DrawWrapper$$Parcelable createFromParcel(Parcel parcel) {
      // Each read starts a new IdentityCollection, so identity keys only have meaning within a
      // single parcel.
      return new DrawWrapper$$Parcelable(DrawWrapper$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public DrawWrapper$$Parcelable[] newArray(int size) {
      return new DrawWrapper$$Parcelable[size];
    }

  }
  ;

  public DrawWrapper$$Parcelable(DrawWrapper drawWrapper) {
    super();
    this.drawWrapper = drawWrapper;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(drawWrapper, parcel, flags, new IdentityCollection());
  }

  public static void write(DrawWrapper drawWrapper, Parcel parcel, int flags, IdentityCollection identity) {
    // A wrapper already written in this pass is stored only as its key, and read returns the
    // instance it registered earlier.
    int identityKey = identity.getKey(drawWrapper);
    if (identityKey != -1) {
      parcel.writeInt(identityKey);
    } else {
      // The key from put is written ahead of the fields so read finds an unknown key and rebuilds
      // the object.
      parcel.writeInt(identity.put(drawWrapper));
      DrawTeaser$$Parcelable.write(drawWrapper.drawTeaser, parcel, flags, identity);
      LiveBlogInfo$$Parcelable.write(drawWrapper.liveBlogInfo, parcel, flags, identity);
      List<DrawResult> drawResults = drawWrapper.drawResults;
      // The value -1 marks a null list, unlike an empty list which writes a size of 0; read turns
      // any negative size back into null.
      if (drawResults == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(drawResults.size());
        for (DrawResult drawResult : drawWrapper.drawResults) {
          DrawResult$$Parcelable.write(drawResult, parcel, flags, identity);
        }
      }
      DrawDetail$$Parcelable.write(drawWrapper.drawDetail, parcel, flags, identity);
      parcel.writeString(drawWrapper.liveBlogId);
      parcel.writeInt(drawWrapper.forceUpdate ? 1 : 0);
      // The competitionId and id fields belong to BaseTeaser and are reached through the package
      // helper accessors.
      parcel.writeString(BaseTeaser$$PackageHelper.accessBaseTeaser$FG$competitionId(drawWrapper));
      parcel.writeString(BaseTeaser$$PackageHelper.accessBaseTeaser$FG$id(drawWrapper));
    }
  }

  @Override
  public int describeContents() {
    // Zero signals that the parcel carries no special objects such as file descriptors.
    return 0;
  }

  @Override
  public DrawWrapper getParcel() {
    return drawWrapper;
  }

  public static DrawWrapper read(Parcel parcel, IdentityCollection identity) {
    int id = parcel.readInt();
    if (identity.containsKey(id)) {
      // A reserved key with no instance yet means the object refers back to itself before its
      // constructor has finished, which cannot be resolved.
      if (identity.isReserved(id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (DrawWrapper) identity.get(id);
    }
    // The key is reserved before the teaser is read because the constructor needs that teaser, so
    // the wrapper can only be registered afterwards.
    int reservedId = identity.reserve();
    DrawTeaser drawTeaser = DrawTeaser$$Parcelable.read(parcel, identity);
    DrawWrapper drawWrapper = new DrawWrapper(drawTeaser);
    // Registering here, before the remaining fields are read, lets nested values that point back
    // to this wrapper resolve to the same instance.
    identity.put(reservedId, drawWrapper);
    drawWrapper.liveBlogInfo = LiveBlogInfo$$Parcelable.read(parcel, identity);
    int drawResultsSize = parcel.readInt();
    ArrayList<DrawResult> drawResults;
    if (drawResultsSize < 0) {
      drawResults = null;
    } else {
      drawResults = new ArrayList<DrawResult>(drawResultsSize);
      for (int i = 0; i < drawResultsSize; i++) {
        drawResults.add(DrawResult$$Parcelable.read(parcel, identity));
      }
    }
    drawWrapper.drawResults = drawResults;
    drawWrapper.drawDetail = DrawDetail$$Parcelable.read(parcel, identity);
    drawWrapper.liveBlogId = parcel.readString();
    drawWrapper.forceUpdate = parcel.readInt() == 1;
    BaseTeaser$$PackageHelper.accessBaseTeaser$FS$competitionId(drawWrapper, parcel.readString());
    BaseTeaser$$PackageHelper.accessBaseTeaser$FS$id(drawWrapper, parcel.readString());
    identity.put(id, drawWrapper);
    return drawWrapper;
  }

}
