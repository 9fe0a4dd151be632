/*
 * Defines the set of actions a screen element can trigger, as a sealed `Action` hierarchy that can
 * be passed through Android `Parcel`s. Most variants write their own fields by hand in
 * `writeToParcel` and read them back in their `CREATOR`, in exactly the same order. `None`,
 * `PageRefresh` and `VideoInAudio` have no fields, so `@Parcelize` generates their code. Enums are
 * stored by name and rebuilt with `valueOf`. A nullable field that is not a string is written
 * behind an int flag (0 = null, 1 = present). Nested values are written either inline through
 * their own `CREATOR` or with `writeParcelable`, which also records the concrete class.
 */
package be.zaltator.vrtnu.data.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.model.BffBrand
import app.model.NavigationDirection
import app.model.PageType

/**
 * Each subclass implements `Parcelable` separately. Where the exact type is known, a variant is
 * parcelled inline through its own `CREATOR`. Where only the sealed parent type is known, it goes
 * through `writeParcelable`/`readParcelable`, so the concrete class name travels with the data.
 */
sealed class Action : Parcelable {

    data class ClientDriven(
        val actionType: ActionType,
    ) : Action() {
        enum class ActionType { ADD_CHILD_PROFILE, LOGIN }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The enum is stored by its name. `valueOf` on the read side throws if the name no
            // longer matches a constant.
            dest.writeString(actionType.name)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<ClientDriven> {

            override fun createFromParcel(parcel: Parcel) =
                ClientDriven(ActionType.valueOf(parcel.readString()!!))

            override fun newArray(size: Int): Array<ClientDriven?> = arrayOfNulls(size)
        }
    }

    data class Download(
        val id: String,
    ) : Action() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Download> {
            override fun createFromParcel(parcel: Parcel) =
                Download(parcel.readString()!!)

            override fun newArray(size: Int): Array<Download?> = arrayOfNulls(size)
        }
    }

    data class Favorite(
        val id: String,
        val favorite: Boolean,
        val programUrl: String?,
        val title: String,
    ) : Action() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            // The Boolean is stored as 1/0. The reader treats any non-zero int as true.
            dest.writeInt(if (favorite) 1 else 0)
            // `writeString` accepts null and `readString` returns it, so the nullable `programUrl`
            // needs no presence flag.
            dest.writeString(programUrl)
            dest.writeString(title)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Favorite> {
            /**
             * Reads must follow the write order exactly: `id`, `favorite`, `programUrl`, `title`.
             * Any mismatch shifts every later field.
             */
            override fun createFromParcel(parcel: Parcel) =
                Favorite(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString()!!
                )

            override fun newArray(size: Int): Array<Favorite?> = arrayOfNulls(size)
        }
    }

    data class Finish(
        val id: String,
    ) : Action() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Finish> {
            override fun createFromParcel(parcel: Parcel) =
                Finish(parcel.readString()!!)

            override fun newArray(size: Int): Array<Finish?> = arrayOfNulls(size)
        }
    }

    /**
     * Several fields are nullable Booleans or lists. They are parcelled with explicit presence
     * flags so that null survives the round trip separately from false or empty.
     */
    data class Link(
        val link: String?,
        val pageType: PageType,
        val linkTokens: List<LinkToken>? = null,
        val passUserIdentity: Boolean? = false,
        val displayLink: String? = null,
        val openExternally: Boolean? = null,
        val isDeeplink: Boolean = false,
        val zoneInfo: ZoneInfo? = null,
        val deeplinkOptions: List<DeeplinkOption>? = null,
    ) : Action() {

        data class ZoneInfo(
            val preferredContentZone: BffBrand,
            val isExclusive: Boolean
        ) : Parcelable {
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(preferredContentZone.name)
                dest.writeInt(if (isExclusive) 1 else 0)
            }

            override fun describeContents() = 0

            companion object CREATOR : Parcelable.Creator<ZoneInfo> {
                override fun createFromParcel(parcel: Parcel) =
                    ZoneInfo(
                        BffBrand.valueOf(parcel.readString()!!),
                        parcel.readInt() != 0,
                    )

                override fun newArray(size: Int): Array<ZoneInfo?> = arrayOfNulls(size)
            }
        }

        sealed class DeeplinkOption : Parcelable {
            @Parcelize
            data object VideoInAudio : DeeplinkOption(), Parcelable
        }

        /**
         * Layout: `link`, `pageType` name, then flagged `linkTokens`, flagged `passUserIdentity`,
         * `displayLink`, flagged `openExternally`, `isDeeplink`, flagged `zoneInfo`, flagged
         * `deeplinkOptions`. `createFromParcel` must read in this same sequence.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(link)
            dest.writeString(pageType.name)
            if (linkTokens == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // A list is written as flag 1, then its size, then each element. For two tokens
                // that is 1, 2 and then two strings per token. A null list writes only 0, and an
                // empty list writes 1, 0.
                dest.writeInt(linkTokens.size)
                // Tokens are written inline, with no class name, so the reader must rebuild them
                // with `LinkToken.CREATOR` directly rather than `readParcelable`.
                linkTokens.forEach { it.writeToParcel(dest, flags) }
            }
            if (passUserIdentity == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // Tri-state encoding: null writes 0, true writes 1, 1, and false writes 1, 0.
                dest.writeInt(if (passUserIdentity) 1 else 0)
            }
            dest.writeString(displayLink)
            if (openExternally == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (openExternally) 1 else 0)
            }
            // `isDeeplink` is non-null, so it is written as a bare 1/0 with no flag.
            dest.writeInt(if (isDeeplink) 1 else 0)
            if (zoneInfo == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // `ZoneInfo` writes its own two fields inline right after the flag.
                // `ZoneInfo.CREATOR` reads them back in the same place.
                zoneInfo.writeToParcel(dest, flags)
            }
            if (deeplinkOptions == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(deeplinkOptions.size)
                deeplinkOptions.forEach {
                    // `writeParcelable` stores the class name before the data, so each
                    // `DeeplinkOption` subtype can be told apart on reading.
                    dest.writeParcelable(it, flags)
                }
            }
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Link> {
            /**
             * Kotlin evaluates constructor arguments left to right. That ordering keeps each
             * `parcel.read*` call aligned with the write sequence, so the arguments must not be
             * reordered.
             */
            override fun createFromParcel(parcel: Parcel) =
                Link(
                    parcel.readString(),
                    PageType.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else {
                        // The size read from the parcel also sets the list's initial capacity.
                        // Exactly `size` tokens are then consumed.
                        val size = parcel.readInt()
                        val linkTokens = ArrayList<LinkToken>(size)
                        repeat(size) { linkTokens.add(LinkToken.CREATOR.createFromParcel(parcel)) }
                        linkTokens
                    },
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        ZoneInfo.CREATOR.createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val deeplinkOptions = ArrayList<DeeplinkOption>(size)
                        repeat(size) {
                            deeplinkOptions.add(
                                parcel.readParcelable<DeeplinkOption>(Link::class.java.classLoader)!!
                            )
                        }
                        deeplinkOptions
                    }
                )

            override fun newArray(size: Int): Array<Link?> = arrayOfNulls(size)
        }
    }

    /**
     * `LinkToken` is also an `Action`, but `Link` embeds it inline through its `CREATOR`, not
     * through `writeParcelable`.
     */
    data class LinkToken(
        val placeholder: String,
        val value: String,
    ) : Action() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Both strings are non-null and read back with `!!` in the same order.
            dest.writeString(placeholder)
            dest.writeString(value)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<LinkToken> {
            override fun createFromParcel(parcel: Parcel) =
                LinkToken(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<LinkToken?> = arrayOfNulls(size)
        }
    }

    data class ListDelete(
        val id: String,
        val listName: String,
    ) : Action() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Written as `id` then `listName`. `createFromParcel` reads the two strings
            // positionally in that order.
            dest.writeString(id)
            dest.writeString(listName)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<ListDelete> {
            override fun createFromParcel(parcel: Parcel) =
                ListDelete(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<ListDelete?> = arrayOfNulls(size)
        }
    }

    @Parcelize
    data object None : Action(), Parcelable

    @Parcelize
    data object PageRefresh : Action(), Parcelable

    data class ReceiveNotifications(
        val id: String,
        val receiveNotifications: Boolean = false,
        val programUrl: String?,
        val title: String,
    ) : Action() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            // Stored as 1/0, and the reader maps any non-zero value to true.
            dest.writeInt(if (receiveNotifications) 1 else 0)
            dest.writeString(programUrl)
            dest.writeString(title)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<ReceiveNotifications> {
            override fun createFromParcel(parcel: Parcel) =
                ReceiveNotifications(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString()!!
                )

            override fun newArray(size: Int): Array<ReceiveNotifications?> = arrayOfNulls(size)
        }
    }

    data class Search(
        val searchData: SearchData,
        val navigationType: NavigationDirection?,
    ) : Action() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // `SearchData` is written inline first, so its fields come before the `navigationType`
            // flag. `SearchData.CREATOR` must consume exactly what this call writes.
            searchData.writeToParcel(dest, flags)
            if (navigationType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The flag 1 is followed by the enum name. On reading, `valueOf` runs only when
                // the flag is non-zero.
                dest.writeString(navigationType.name)
            }
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Search> {
            override fun createFromParcel(parcel: Parcel) =
                Search(
                    SearchData.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else NavigationDirection.valueOf(parcel.readString()!!),
                )

            override fun newArray(size: Int): Array<Search?> = arrayOfNulls(size)
        }
    }

    data class Share(
        val url: String,
        val title: String?,
        val dialogTitle: String?,
        val message: String?,
    ) : Action() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only `url` is non-null and read with `!!`. The other three strings may round-trip as
            // null.
            dest.writeString(url)
            dest.writeString(title)
            dest.writeString(dialogTitle)
            dest.writeString(message)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Share> {
            override fun createFromParcel(parcel: Parcel) =
                Share(parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<Share?> = arrayOfNulls(size)
        }
    }

    data class ShowComponent(
        val componentType: Type,
    ) : Action() {

        /**
         * `Type` subclasses are parcelled through `writeParcelable` by `ShowComponent`, so the
         * concrete subtype is restored from the recorded class name.
         */
        sealed class Type : Parcelable {

            /**
             * The fully qualified name refers to the top-level model `Text`, which this nested
             * `Type.Text` would otherwise shadow.
             */
            data class Text(
                val component: be.zaltator.vrtnu.data.models.Text,
            ) : Type() {

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    // This delegates to the model's own `writeToParcel`. Its matching `CREATOR`
                    // reads the same bytes back in `createFromParcel`.
                    component.writeToParcel(dest, flags)
                }

                override fun describeContents() = 0

                companion object CREATOR : Parcelable.Creator<Text> {
                    override fun createFromParcel(parcel: Parcel) =
                        Text(be.zaltator.vrtnu.data.models.Text.CREATOR.createFromParcel(parcel))

                    override fun newArray(size: Int): Array<Text?> = arrayOfNulls(size)
                }
            }

            data class Lazy(
                val listId: String,
                val displayType: TileList.DisplayType?,
            ) : Type() {
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    // `listId` is non-null and written first. `displayType` follows behind a
                    // presence flag, as its enum name only when it is present.
                    dest.writeString(listId)
                    if (displayType == null) dest.writeInt(0) else {
                        dest.writeInt(1)
                        dest.writeString(displayType.name)
                    }
                }

                override fun describeContents() = 0

                companion object CREATOR : Parcelable.Creator<Lazy> {
                    override fun createFromParcel(parcel: Parcel) =
                        Lazy(
                            parcel.readString()!!,
                            if (parcel.readInt() == 0) null else TileList.DisplayType.valueOf(parcel.readString()!!)
                        )

                    override fun newArray(size: Int): Array<Lazy?> = arrayOfNulls(size)
                }
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The class name of the concrete `Type` is recorded before its fields, so the reader
            // needs no knowledge of which subtype was written.
            dest.writeParcelable(componentType, flags)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<ShowComponent> {
            override fun createFromParcel(parcel: Parcel) =
                ShowComponent(parcel.readParcelable(ShowComponent::class.java.classLoader)!!)

            override fun newArray(size: Int): Array<ShowComponent?> = arrayOfNulls(size)
        }
    }
}
