/*
 * Defines a closed set of actions as a sealed hierarchy and makes each variant Parcelable by hand,
 * so it can be passed through Android Parcels. Each variant's writeToParcel appends its fields in
 * a fixed order. Its CREATOR reads them back in exactly that order, because a Parcel carries no
 * field names, so a change on one side must be mirrored on the other. Nullable non-string values
 * get an int presence flag first, 0 for absent and 1 for present, while strings rely on Parcel's
 * own null support. Enums travel as constant names, and nested objects are written either inline
 * through their own writer or with writeParcelable.
 */
package be.zaltator.vrtmax.shared.models.endo

import android.os.Parcel
import android.os.Parcelable
import navigation.LinkType
import navigation.NavigationType

/**
 * None of the writers record which subclass was written, so the reader must choose the matching
 * CREATOR, for example through the class name that Parcel.writeParcelable stores.
 */
sealed class Action : Parcelable {

    object None : Action() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // There is no state to store, so a single int 1 is written. createFromParcel must read
            // exactly this one int back, or later data in the same parcel is misaligned.
            out.writeInt(1)
        }

        @JvmField val CREATOR: Parcelable.Creator<None> = object : Parcelable.Creator<None> {

            override fun createFromParcel(parcel: Parcel): None {
                // Consumes the marker and returns the singleton, so identity checks against None
                // still hold after a round trip.
                parcel.readInt()
                return None
            }

            override fun newArray(size: Int): Array<None?> = arrayOfNulls(size)
        }
    }

    object PageRefresh : Action() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Same one-int marker as None, and its reader consumes it the same way.
            out.writeInt(1)
        }

        @JvmField val CREATOR: Parcelable.Creator<PageRefresh> =
            object : Parcelable.Creator<PageRefresh> {

                override fun createFromParcel(parcel: Parcel): PageRefresh {
                    parcel.readInt()
                    return PageRefresh
                }

                override fun newArray(size: Int): Array<PageRefresh?> = arrayOfNulls(size)
            }
    }

    data class Link constructor(
        val link: String? = null,
        val linkType: LinkType? = null,
        val linkTokens: List<LinkToken>? = null,
        val passUserIdentity: Boolean? = null,
        val displayLink: String? = null,
        val openExternally: Boolean? = null
    ) : Action() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // writeString accepts null, so link needs no presence flag.
            out.writeString(link)

            // The enum is stored as its name and restored with LinkType.valueOf, so renaming a
            // constant makes earlier parcels fail with IllegalArgumentException.
            if (linkType == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeString(linkType.name)
            }

            if (linkTokens == null) {
                out.writeInt(0)
            } else {
                // Layout is flag 1, count, then each token inline with no class name. Two tokens
                // give 1, 2, placeholder1, value1, placeholder2, value2.
                out.writeInt(1)
                out.writeInt(linkTokens.size)
                linkTokens.forEach { linkToken -> linkToken.writeToParcel(out, flags) }
            }

            if (passUserIdentity == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                // A Boolean is encoded as a flag plus 0 or 1. False gives the ints 1, 0, while
                // null gives a single 0, so the flag decides whether a second int follows.
                out.writeInt(if (passUserIdentity) 1 else 0)
            }

            out.writeString(displayLink)

            if (openExternally == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(if (openExternally) 1 else 0)
            }
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Link> = object : Parcelable.Creator<Link> {

                override fun createFromParcel(parcel: Parcel): Link {
                    val link = parcel.readString()

                    val linkType = when {
                        // The flag is consumed in the condition, so readString in the else branch
                        // reads the next item, the enum name.
                        parcel.readInt() == 0 -> null
                        else -> LinkType.valueOf(parcel.readString()!!)
                    }

                    val linkTokens = when (parcel.readInt()) {
                        0 -> null
                        else -> {
                            val size = parcel.readInt()
                            // Capacity comes from the stored count. Each token is decoded in place
                            // by LinkToken.CREATOR, which reads exactly two strings.
                            val tokens = ArrayList<LinkToken>(size)

                            for (index in 0 until size) {
                                tokens.add(LinkToken.CREATOR.createFromParcel(parcel))
                            }

                            tokens
                        }
                    }

                    val passUserIdentity = when {
                        // The second readInt runs only when the flag is non-zero, and any non-zero
                        // value means true.
                        parcel.readInt() == 0 -> null
                        else -> parcel.readInt() != 0
                    }

                    val displayLink = parcel.readString()

                    val openExternally = when {
                        parcel.readInt() == 0 -> null
                        else -> parcel.readInt() != 0
                    }

                    // Values are read in writer order and passed in constructor order; for Link
                    // these two orders are the same.
                    return Link(
                        link,
                        linkType,
                        linkTokens,
                        passUserIdentity,
                        displayLink,
                        openExternally
                    )
                }

                override fun newArray(size: Int): Array<Link?> = arrayOfNulls(size)
            }
        }
    }

    data class LinkToken constructor(val placeholder: String, val value: String) : Action() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(placeholder)
            out.writeString(value)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<LinkToken> =
                object : Parcelable.Creator<LinkToken> {

                    override fun createFromParcel(parcel: Parcel): LinkToken {
                        // Both fields are non-null, so a null string in the parcel throws
                        // NullPointerException at the !!.
                        val placeholder = parcel.readString()!!
                        val value = parcel.readString()!!

                        return LinkToken(placeholder, value)
                    }

                    override fun newArray(size: Int): Array<LinkToken?> = arrayOfNulls(size)
                }
        }
    }

    data class ReceiveNotifications constructor(
        val id: String,
        val programUrl: String?,
        val title: String,
        val receiveNotifications: Boolean
    ) : Action() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            // Stream order is id, boolean, programUrl, title. createFromParcel reads in this order
            // and then reorders the values for the constructor.
            out.writeInt(if (receiveNotifications) 1 else 0)
            out.writeString(programUrl)
            out.writeString(title)
        }

        // Field order here differs from the constructor's parameter order.
        override fun hashCode(): Int {
            // The Boolean hashCode is 1231 for true and 1237 for false. With receiveNotifications
            // true and a null programUrl, the result is ((id.hashCode() * 31 + 1231) * 31 + 0) *
            // 31 + title.hashCode(), and Int overflow wraps silently.
            var result = id.hashCode()
            result = result * 31 + receiveNotifications.hashCode()
            result = result * 31 + (programUrl?.hashCode() ?: 0)
            return result * 31 + title.hashCode()
        }

        /**
         * Lists the fields in the same order as hashCode and the parcel.
         */
        override fun toString(): String =
            "ReceiveNotifications(id=$id, receiveNotifications=$receiveNotifications, programUrl=$programUrl, title=$title)"

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<ReceiveNotifications> =
                object : Parcelable.Creator<ReceiveNotifications> {

                    override fun createFromParcel(parcel: Parcel): ReceiveNotifications {
                        val id = parcel.readString()!!
                        // Any non-zero int reads as true.
                        val receiveNotifications = parcel.readInt() != 0
                        val programUrl = parcel.readString()
                        // title is non-null, so a null here throws at the !!, while programUrl
                        // stays nullable.
                        val title = parcel.readString()!!

                        // The boolean was read second but is passed last, matching the
                        // constructor's parameter order.
                        return ReceiveNotifications(id, programUrl, title, receiveNotifications)
                    }

                    override fun newArray(size: Int): Array<ReceiveNotifications?> = arrayOfNulls(size)
                }
        }
    }

    data class Favorite constructor(
        val id: String,
        val programUrl: String?,
        val title: String,
        val favorite: Boolean
    ) : Action() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            // Same stream layout as ReceiveNotifications: id, boolean, programUrl, title.
            out.writeInt(if (favorite) 1 else 0)
            out.writeString(programUrl)
            out.writeString(title)
        }

        // Field order here differs from the constructor's parameter order.
        override fun hashCode(): Int {
            var result = id.hashCode()
            // Same hashing scheme as ReceiveNotifications, so two instances with equal fields hash
            // alike across both types.
            result = result * 31 + favorite.hashCode()
            result = result * 31 + (programUrl?.hashCode() ?: 0)
            return result * 31 + title.hashCode()
        }

        override fun toString(): String =
            "Favorite(id=$id, favorite=$favorite, programUrl=$programUrl, title=$title)"

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Favorite> = object : Parcelable.Creator<Favorite> {

                override fun createFromParcel(parcel: Parcel): Favorite {
                    val id = parcel.readString()!!
                    val favorite = parcel.readInt() != 0
                    val programUrl = parcel.readString()
                    val title = parcel.readString()!!

                    // The boolean read second is passed last to fit the constructor.
                    return Favorite(id, programUrl, title, favorite)
                }

                override fun newArray(size: Int): Array<Favorite?> = arrayOfNulls(size)
            }
        }
    }

    data class Watch constructor(val watchAction: WatchAction) : Action() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // writeParcelable stores the class name before the contents, so the reader can rebuild
            // the concrete WatchAction type.
            out.writeParcelable(watchAction, flags)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Watch> = object : Parcelable.Creator<Watch> {

                override fun createFromParcel(parcel: Parcel): Watch {
                    // The stored class name is resolved with the class loader that loaded Watch.
                    // The !! turns a null result into NullPointerException, because watchAction is
                    // non-null.
                    return Watch(parcel.readParcelable(Watch::class.java.classLoader)!!)
                }

                override fun newArray(size: Int): Array<Watch?> = arrayOfNulls(size)
            }
        }
    }

    data class Listen constructor(val listenAction: ListenAction?) : Action() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // listenAction may be null; writeParcelable records the null and readParcelable
            // returns null for it, so no extra flag is needed.
            out.writeParcelable(listenAction, flags)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Listen> = object : Parcelable.Creator<Listen> {

                override fun createFromParcel(parcel: Parcel): Listen {
                    return Listen(parcel.readParcelable(Listen::class.java.classLoader))
                }

                override fun newArray(size: Int): Array<Listen?> = arrayOfNulls(size)
            }
        }
    }

    data class Search constructor(
        val searchData: SearchData,
        val navigationType: NavigationType?
    ) : Action() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // SearchData is written inline with no class name and read back by SearchData.CREATOR.
            // Its reader must consume exactly what its writer produced, or the navigationType flag
            // that follows is read from the wrong position.
            searchData.writeToParcel(out, flags)

            if (navigationType == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                // Stored by name and restored with NavigationType.valueOf, which throws on an
                // unknown name.
                out.writeString(navigationType.name)
            }
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Search> = object : Parcelable.Creator<Search> {

                override fun createFromParcel(parcel: Parcel): Search {
                    val searchData = SearchData.CREATOR.createFromParcel(parcel)

                    val navigationType = when {
                        parcel.readInt() == 0 -> null
                        else -> NavigationType.valueOf(parcel.readString()!!)
                    }

                    return Search(searchData, navigationType)
                }

                override fun newArray(size: Int): Array<Search?> = arrayOfNulls(size)
            }
        }
    }

    data class Download constructor(val id: String) : Action() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The id is the only field. The reader asserts it non-null with !!, so a null would
            // fail on read, not on write.
            out.writeString(id)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Download> =
                object : Parcelable.Creator<Download> {

                    override fun createFromParcel(parcel: Parcel): Download {
                        val id = parcel.readString()!!

                        return Download(id)
                    }

                    override fun newArray(size: Int): Array<Download?> = arrayOfNulls(size)
                }
        }
    }

    data class Share constructor(
        val url: String,
        val title: String?,
        val dialogTitle: String?,
        val message: String?
    ) : Action() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Only url is required. The three optional strings use writeString's null support and
            // need no flags.
            out.writeString(url)
            out.writeString(title)
            out.writeString(dialogTitle)
            out.writeString(message)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Share> = object : Parcelable.Creator<Share> {

                override fun createFromParcel(parcel: Parcel): Share {
                    // url is asserted non-null, while title, dialogTitle and message may come back
                    // null.
                    val url = parcel.readString()!!
                    val title = parcel.readString()
                    val dialogTitle = parcel.readString()
                    val message = parcel.readString()

                    return Share(url, title, dialogTitle, message)
                }

                override fun newArray(size: Int): Array<Share?> = arrayOfNulls(size)
            }
        }
    }

    data class Finish constructor(val id: String) : Action() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // A single required string; the reader asserts it with !!.
            out.writeString(id)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Finish> = object : Parcelable.Creator<Finish> {

                override fun createFromParcel(parcel: Parcel): Finish {
                    return Finish(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Finish?> = arrayOfNulls(size)
            }
        }
    }

    data class ListDelete constructor(
        val id: String,
        val listName: String
    ) : Action() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Both strings are required and are read back in this same order.
            out.writeString(id)
            out.writeString(listName)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<ListDelete> =
                object : Parcelable.Creator<ListDelete> {

                    override fun createFromParcel(parcel: Parcel): ListDelete {
                        // Swapping these two reads would silently exchange id and listName,
                        // because both are strings.
                        val id = parcel.readString()!!
                        val listName = parcel.readString()!!

                        return ListDelete(id, listName)
                    }

                    override fun newArray(size: Int): Array<ListDelete?> = arrayOfNulls(size)
                }
        }
    }
}
