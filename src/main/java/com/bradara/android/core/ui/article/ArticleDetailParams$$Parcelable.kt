/*
 * Lets ArticleDetailParams travel in an Android Parcel by pairing a Parcelable wrapper with static
 * read and write helpers. write emits an identity id, then articleId, the nested Article, tag and
 * five booleans as 1/0 ints, and read consumes them in that exact order. Both share an
 * IdentityCollection with the nested Article helpers: an instance already written is emitted again
 * only as its id, and reading that id returns the same object. Reordering or adding a field on one
 * side alone desynchronises the stream.
 */
package com.bradara.android.core.ui.article

import android.os.Parcel
import android.os.Parcelable
import com.bradara.android.core.rest.model.article.`Article$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `ArticleDetailParams$$Parcelable` (var articleDetailParams: ArticleDetailParams?) : Parcelable, ParcelWrapper<ArticleDetailParams> {

    override fun getParcel(): ArticleDetailParams? {
        return articleDetailParams
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each top-level write starts a fresh IdentityCollection, so ids are shared only within
        // this one parcel.
        `ArticleDetailParams$$Parcelable`.write(articleDetailParams, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`ArticleDetailParams$$Parcelable`> = object : Parcelable.Creator<`ArticleDetailParams$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `ArticleDetailParams$$Parcelable` {
                // Reading starts its own IdentityCollection, which lines up with the one used by
                // the matching write.
                return `ArticleDetailParams$$Parcelable`(`ArticleDetailParams$$Parcelable`.read(parcel, IdentityCollection()))
            }

            override fun newArray(i: Int): Array<`ArticleDetailParams$$Parcelable`?> {
                return arrayOfNulls(i)
            }
        }
        @JvmStatic
        fun read(parcel: Parcel, collection: IdentityCollection): ArticleDetailParams? {
            val id = parcel.readInt()
            // An id seen earlier in this parcel means the object was already built, so the
            // existing instance is returned and no fields are read.
            if (collection.containsKey(id)) {
                // A reserved id has started reading but not finished, so an object refers back to
                // itself through its own fields and cannot be built.
                if (collection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return collection.get(id) as ArticleDetailParams
            }
            // The slot is reserved before the nested Article is read, so a reference back to this
            // id inside it hits the loop check instead of recursing.
            val reservation = collection.reserve()
            val articleId = parcel.readString()
            val article = `Article$$Parcelable`.read(parcel, collection)
            val tag = parcel.readString()
            // Any int other than 1 reads as false, matching the 1/0 encoding in write.
            val displayPublicationDate = parcel.readInt() == 1
            val hideBanner = parcel.readInt() == 1
            val showSharingIcon = parcel.readInt() == 1
            val showHeader = parcel.readInt() == 1
            val fromDeepLink = parcel.readInt() == 1
            val instance = ArticleDetailParams(articleId, article, tag, displayPublicationDate, hideBanner, showSharingIcon, showHeader, fromDeepLink)
            // The instance is stored under both the reservation and the written id, so later
            // references to this id resolve to it.
            collection.put(reservation, instance)
            collection.put(id, instance)
            return instance
        }
        @JvmStatic
        fun write(articleDetailParams: ArticleDetailParams?, parcel: Parcel, flags: Int, collection: IdentityCollection) {
            // Requires a non-null argument; the !! throws if it is null. getKey returns -1 when
            // this instance has not been written yet.
            val id = collection.getKey(articleDetailParams!!)
            // Already in this parcel, so only the id is written and read() returns the earlier
            // instance for it.
            if (id != -1) {
                parcel.writeInt(id)
                return
            }
            // put assigns the new id, which is written first so read() can register the instance
            // under it.
            parcel.writeInt(collection.put(articleDetailParams))
            parcel.writeString(articleDetailParams.articleId)
            // The same collection is passed on, so an Article shared elsewhere in the parcel is
            // written only once.
            `Article$$Parcelable`.write(articleDetailParams.article, parcel, flags, collection)
            parcel.writeString(articleDetailParams.tag)
            parcel.writeInt(if (articleDetailParams.displayPublicationDate) 1 else 0)
            parcel.writeInt(if (articleDetailParams.hideBanner) 1 else 0)
            parcel.writeInt(if (articleDetailParams.showSharingIcon) 1 else 0)
            parcel.writeInt(if (articleDetailParams.showHeader) 1 else 0)
            parcel.writeInt(if (articleDetailParams.fromDeepLink) 1 else 0)
        }
    }
}
