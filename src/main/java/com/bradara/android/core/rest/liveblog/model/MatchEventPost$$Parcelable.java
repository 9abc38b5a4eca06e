/*
 * Parcels a MatchEventPost by writing its team ids, phase, minute and time strings, sub type,
 * type, auto text, id and publication date, then reading them back in the same order into a new
 * instance. Enums are stored by constant name and restored with Enum.valueOf, and null enums and
 * strings come back as null. An IdentityCollection shared across one write or read pass lets a
 * post seen twice be written once and restored as one object.
 */
package com.bradara.android.core.rest.liveblog.model;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class MatchEventPost$$Parcelable
    implements Parcelable, ParcelWrapper<com.bradara.android.core.rest.liveblog.model.MatchEventPost> {

  public com.bradara.android.core.rest.liveblog.model.MatchEventPost matchEventPost$$0;

  public MatchEventPost$$Parcelable(com.bradara.android.core.rest.liveblog.model.MatchEventPost matchEventPost$$2) {
    matchEventPost$$0 = matchEventPost$$2;
  }

  @Override
  public com.bradara.android.core.rest.liveblog.model.MatchEventPost getParcel() {
    return matchEventPost$$0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
    com.bradara.android.core.rest.liveblog.model.MatchEventPost$$Parcelable.write(matchEventPost$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(com.bradara.android.core.rest.liveblog.model.MatchEventPost matchEventPost$$1, android.os.Parcel parcel$$3, int flags$$2, org.parceler.IdentityCollection identityMap$$1) {
    // -1 means the post is not yet written in this pass. A known identity is written alone, and
    // read then returns the cached instance.
    int identity$$1 = identityMap$$1.getKey(matchEventPost$$1);
    if (identity$$1 != -1) {
      parcel$$3.writeInt(identity$$1);
    } else {
      parcel$$3.writeInt(identityMap$$1.put(matchEventPost$$1));
      parcel$$3.writeString(matchEventPost$$1.primaryTeamId);
      com.bradara.android.core.rest.liveblog.model.MatchEventPost.Phase phase$$0 = matchEventPost$$1.eventPhase;
      // The phase is stored as its constant name, and null as a null string. When reading, a name
      // that no longer matches any constant makes Enum.valueOf throw IllegalArgumentException.
      parcel$$3.writeString(phase$$0 == null ? null : phase$$0.name());
      parcel$$3.writeString(matchEventPost$$1.minuteDisplayString);
      parcel$$3.writeString(matchEventPost$$1.additionalTime);
      com.bradara.android.core.rest.model.match.MatchEventSubType matchEventSubType$$0 = matchEventPost$$1.subType;
      parcel$$3.writeString(matchEventSubType$$0 == null ? null : matchEventSubType$$0.name());
      com.bradara.android.core.rest.model.match.MatchEventType matchEventType$$0 = matchEventPost$$1.type;
      parcel$$3.writeString(matchEventType$$0 == null ? null : matchEventType$$0.name());
      parcel$$3.writeString(matchEventPost$$1.autoText);
      parcel$$3.writeString(matchEventPost$$1.secondaryTeamId);
      // The id and publication date belong to BasePost and are reached through its getters. The
      // Date goes through writeSerializable.
      parcel$$3.writeString(matchEventPost$$1.getId());
      parcel$$3.writeSerializable(matchEventPost$$1.getPublicationDate());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final android.os.Parcelable.Creator<com.bradara.android.core.rest.liveblog.model.MatchEventPost$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.bradara.android.core.rest.liveblog.model.MatchEventPost$$Parcelable>() {
    public com.bradara.android.core.rest.liveblog.model.MatchEventPost$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
      return new com.bradara.android.core.rest.liveblog.model.MatchEventPost$$Parcelable(read(parcel$$0, new org.parceler.IdentityCollection()));
    }

    public com.bradara.android.core.rest.liveblog.model.MatchEventPost$$Parcelable[] newArray(int size) {
      return new com.bradara.android.core.rest.liveblog.model.MatchEventPost$$Parcelable[size];
    }
  };

  public static com.bradara.android.core.rest.liveblog.model.MatchEventPost read(android.os.Parcel parcel$$1, org.parceler.IdentityCollection identityMap$$0) {
    int identity$$0 = parcel$$1.readInt();
    if (identityMap$$0.containsKey(identity$$0)) {
      if (identityMap$$0.isReserved(identity$$0)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.bradara.android.core.rest.liveblog.model.MatchEventPost) identityMap$$0.get(identity$$0);
    }
    // Reserves a slot for this post before any of its fields are read.
    int key$$0 = identityMap$$0.reserve();
    // The no-argument constructor lets the instance exist before its fields are known, so it is
    // placed under the reserved key immediately, ahead of the field reads.
    com.bradara.android.core.rest.liveblog.model.MatchEventPost matchEventPost$$3 = new com.bradara.android.core.rest.liveblog.model.MatchEventPost();
    identityMap$$0.put(key$$0, matchEventPost$$3);
    // Reads must mirror the write order exactly: primary team id, phase, minute, additional time,
    // sub type, type, auto text, secondary team id, id, date. Moving one step in only write or
    // only read shifts every later field.
    matchEventPost$$3.primaryTeamId = parcel$$1.readString();
    String str$$14 = parcel$$1.readString();
    matchEventPost$$3.eventPhase = str$$14 == null ? null : (com.bradara.android.core.rest.liveblog.model.MatchEventPost.Phase) Enum.valueOf(com.bradara.android.core.rest.liveblog.model.MatchEventPost.Phase.class, str$$14);
    matchEventPost$$3.minuteDisplayString = parcel$$1.readString();
    matchEventPost$$3.additionalTime = parcel$$1.readString();
    String str$$15 = parcel$$1.readString();
    matchEventPost$$3.subType = str$$15 == null ? null : (com.bradara.android.core.rest.model.match.MatchEventSubType) Enum.valueOf(com.bradara.android.core.rest.model.match.MatchEventSubType.class, str$$15);
    String str$$16 = parcel$$1.readString();
    matchEventPost$$3.type = str$$16 == null ? null : (com.bradara.android.core.rest.model.match.MatchEventType) Enum.valueOf(com.bradara.android.core.rest.model.match.MatchEventType.class, str$$16);
    matchEventPost$$3.autoText = parcel$$1.readString();
    matchEventPost$$3.secondaryTeamId = parcel$$1.readString();
    matchEventPost$$3.setId(parcel$$1.readString());
    // A date written as null comes back as null from readSerializable, and the cast keeps it null.
    matchEventPost$$3.setPublicationDate((java.util.Date) parcel$$1.readSerializable());
    // Maps the identity written in the parcel to this instance, so later back-references in the
    // same pass resolve to it.
    identityMap$$0.put(identity$$0, matchEventPost$$3);
    return matchEventPost$$3;
  }

}
