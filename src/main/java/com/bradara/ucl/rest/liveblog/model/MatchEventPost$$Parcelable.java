/*
 * Carries a MatchEventPost through an Android Parcel. writeToParcel and CREATOR each start a fresh
 * identity map and delegate to the static write and read methods, which must agree on one fixed
 * field order. The map lets an instance already written go out as just its integer key and come
 * back as that same object. composerText is not among the written fields, so a post read back has
 * it null.
 */
package com.bradara.ucl.rest.liveblog.model;

import org.parceler.ParcelWrapper;

import android.os.Parcelable;


public class MatchEventPost$$Parcelable implements Parcelable, ParcelWrapper<com.bradara.ucl.rest.liveblog.model.MatchEventPost> {
    private com.bradara.ucl.rest.liveblog.model.MatchEventPost matchEventPost$$0;
    /**
     * Android calls createFromParcel to rebuild the wrapper, and newArray to size arrays of it.
     */
    public static final Creator<MatchEventPost$$Parcelable> CREATOR = new Creator<MatchEventPost$$Parcelable>() {
        @Override
        public MatchEventPost$$Parcelable createFromParcel(android.os.Parcel parcel$$7) {
            return new MatchEventPost$$Parcelable(read(parcel$$7, new g.b.ParcelIdentityMap()));
        }
        
        @Override
        public MatchEventPost$$Parcelable[] newArray(int size$$3) {
            return new MatchEventPost$$Parcelable[size$$3];
        }
    };
    
    public MatchEventPost$$Parcelable(com.bradara.ucl.rest.liveblog.model.MatchEventPost matchEventPost$$2) {
        matchEventPost$$0 = matchEventPost$$2;
    }
    
    @Override
    public void writeToParcel(android.os.Parcel parcel$$8, int flags) {
        write(matchEventPost$$0, parcel$$8, flags, new g.b.ParcelIdentityMap());
    }
    
    public static void write(com.bradara.ucl.rest.liveblog.model.MatchEventPost matchEventPost$$3, android.os.Parcel parcel$$9, int flags$$1, g.b.ParcelIdentityMap identityMap$$3) {
        // A result of -1 means this instance has not yet been written through this map.
        int identity$$3 = identityMap$$3.getKey(matchEventPost$$3);
        if (identity$$3 != -1) {
            parcel$$9.writeInt(identity$$3);
        } else {
            // The new key goes first, then the fields. read consumes them in exactly this order,
            // so adding, removing or reordering a field here must be mirrored there.
            parcel$$9.writeInt(identityMap$$3.put(matchEventPost$$3));
            parcel$$9.writeString(matchEventPost$$3.primaryTeamId);
            // Enums travel as constant names, with null written as a null string so read can
            // restore null.
            parcel$$9.writeString(matchEventPost$$3.eventPhase == null ? null : matchEventPost$$3.eventPhase.name());
            parcel$$9.writeString(matchEventPost$$3.minuteDisplayString);
            parcel$$9.writeString(matchEventPost$$3.additionalTime);
            parcel$$9.writeString(matchEventPost$$3.subType == null ? null : matchEventPost$$3.subType.name());
            parcel$$9.writeString(matchEventPost$$3.type == null ? null : matchEventPost$$3.type.name());
            parcel$$9.writeString(matchEventPost$$3.autoText);
            parcel$$9.writeString(matchEventPost$$3.secondaryTeamId);
            parcel$$9.writeString(matchEventPost$$3.id);
            // The date travels as a Serializable object.
            parcel$$9.writeSerializable(matchEventPost$$3.publicationDate);
        }
    }
    
    @Override
    public int describeContents() {
        return  0;
    }
    
    @Override
    public com.bradara.ucl.rest.liveblog.model.MatchEventPost getParcel() {
        return matchEventPost$$0;
    }
    
    public static com.bradara.ucl.rest.liveblog.model.MatchEventPost read(android.os.Parcel parcel$$10, g.b.ParcelIdentityMap identityMap$$4) {
        // The first int is always the identity key written by write.
        int identity$$4 = parcel$$10.readInt();
        if (identityMap$$4.containsKey(identity$$4)) {
            // A key that is present but still marked reserved refers to an object whose fields are
            // being read right now, so reading stops with an exception.
            if (identityMap$$4.isReserved(identity$$4)) {
                throw new g.b.InstanceLoopException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.bradara.ucl.rest.liveblog.model.MatchEventPost)identityMap$$4.get(identity$$4);
        } else {
            // A slot is reserved and the empty post registered before its fields are read.
            int id$$7 = identityMap$$4.reserve();
            com.bradara.ucl.rest.liveblog.model.MatchEventPost matchEventPost$$6 = new com.bradara.ucl.rest.liveblog.model.MatchEventPost();
            identityMap$$4.put(id$$7, matchEventPost$$6);
            matchEventPost$$6.primaryTeamId = parcel$$10.readString();
            String str$$37 = parcel$$10.readString();
            // Enum.valueOf throws IllegalArgumentException if the name is not a Phase constant.
            // Renaming a constant therefore breaks reading parcels written under the old name.
            matchEventPost$$6.eventPhase = str$$37 == null ? null : (com.bradara.ucl.rest.liveblog.model.MatchEventPost.Phase)Enum.valueOf(com.bradara.ucl.rest.liveblog.model.MatchEventPost.Phase.class, str$$37);
            matchEventPost$$6.minuteDisplayString = parcel$$10.readString();
            matchEventPost$$6.additionalTime = parcel$$10.readString();
            String str$$38 = parcel$$10.readString();
            matchEventPost$$6.subType = str$$38 == null ? null : (com.bradara.ucl.rest.model.MatchEventSubType)Enum.valueOf(com.bradara.ucl.rest.model.MatchEventSubType.class, str$$38);
            String str$$39 = parcel$$10.readString();
            matchEventPost$$6.type = str$$39 == null ? null : (com.bradara.ucl.rest.model.MatchEventType)Enum.valueOf(com.bradara.ucl.rest.model.MatchEventType.class, str$$39);
            matchEventPost$$6.autoText = parcel$$10.readString();
            matchEventPost$$6.secondaryTeamId = parcel$$10.readString();
            matchEventPost$$6.id = parcel$$10.readString();
            matchEventPost$$6.publicationDate = (java.util.Date)parcel$$10.readSerializable();
            // The post is also stored under the parcel's own key, so later references to that key
            // return this same instance.
            identityMap$$4.put(identity$$4, matchEventPost$$6);
            return matchEventPost$$6;
        }
    }
}
