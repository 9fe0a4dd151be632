/*
 * Holds a navigation tree that Moshi builds from JSON and lets it be passed through an Android
 * Parcel. A Navigation has a theme, an optional link template and a list of Items, and each Item
 * can carry Icons and SubItems. Each level's writeToParcel writes its fields in a fixed order, and
 * its CREATOR reads them back in the same order. Child records are written inline by calling the
 * child's own writeToParcel or createFromParcel. Nullable non-string fields get an int presence
 * marker, lists get a count prefix, and enums are written by name.
 */
package be.zaltator.vrtnu.data.models

import app.model.Brand
import app.model.PageType

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Navigation(
    val theme: Brand,
    val channelLinkTemplate: String?,
    val items: List<Item>,
) : Parcelable {
    @JsonClass(generateAdapter = true)
    data class Item(
        val pageId: String?,
        val title: String?,
        val isDefault: Boolean?,
        val objectId: String?,
        val icons: List<Icon>?,
        val pageType: PageType?,
        val subNavigation: List<SubItem>,
    ) : Parcelable {
        /**
         * The parcel holds no field names, so this order must exactly match createFromParcel
         * below; a field added or moved here must change there too.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(pageId)
            parcel.writeString(title)
            // Nullable values are preceded by a presence marker
            if (isDefault == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // For example, isDefault false writes 1 then 0, while null writes only 0.
                parcel.writeInt(if (isDefault) 1 else 0)
            }
            parcel.writeString(objectId)
            if (icons == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The count tells the reader how many Icon records follow inline.
                parcel.writeInt(icons.size)
                for (icon in icons) {
                    icon.writeToParcel(parcel, flags)
                }
            }
            if (pageType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The enum goes in by name and comes back through PageType.valueOf, so the
                // reader's enum must still have this name.
                parcel.writeString(pageType.name)
            }
            // subNavigation is non-null, so it gets no marker: an empty list writes just the count
            // 0.
            parcel.writeInt(subNavigation.size)
            for (item in subNavigation) {
                item.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                val pageId = parcel.readString()
                val title = parcel.readString()
                // The marker is read first, and the second readInt runs only when the marker is
                // non-zero, which matches the writer's layout.
                val isDefault = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val objectId = parcel.readString()
                val icons: ArrayList<Icon>?
                if (parcel.readInt() == 0) {
                    icons = null
                } else {
                    val iconCount = parcel.readInt()
                    icons = ArrayList(iconCount)
                    for (index in 0 until iconCount) {
                        icons.add(Icon.CREATOR.createFromParcel(parcel))
                    }
                }
                // The name is read only when the marker is set, so the non-null assertion relies
                // on the writer's pairing.
                val pageType = if (parcel.readInt() != 0) PageType.valueOf(parcel.readString()!!) else null
                val subItemCount = parcel.readInt()
                val subNavigation = ArrayList<SubItem>(subItemCount)
                for (index in 0 until subItemCount) {
                    subNavigation.add(SubItem.CREATOR.createFromParcel(parcel))
                }
                return Item(pageId, title, isDefault, objectId, icons, pageType, subNavigation)
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class SubItem(
        val pageId: String?,
        val title: String?,
        val isDefault: Boolean?,
    ) : Parcelable {
        /**
         * Uses the same layout as Item's first three fields: two strings, then a marker with an
         * optional flag.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(pageId)
            parcel.writeString(title)
            if (isDefault == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isDefault) 1 else 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SubItem> {
            override fun createFromParcel(parcel: Parcel): SubItem {
                return SubItem(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<SubItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // theme is non-null, so no presence marker is written and the reader asserts non-null
        // before Brand.valueOf.
        parcel.writeString(theme.name)
        parcel.writeString(channelLinkTemplate)
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Navigation> {
        override fun createFromParcel(parcel: Parcel): Navigation {
            val theme = Brand.valueOf(parcel.readString()!!)
            val channelLinkTemplate = parcel.readString()
            // Items are read back one after another, each consuming exactly what
            // Item.writeToParcel wrote.
            val itemCount = parcel.readInt()
            val items = ArrayList<Item>(itemCount)
            for (index in 0 until itemCount) {
                items.add(Item.CREATOR.createFromParcel(parcel))
            }
            return Navigation(theme, channelLinkTemplate, items)
        }

        override fun newArray(size: Int): Array<Navigation?> {
            return arrayOfNulls(size)
        }
    }
}
