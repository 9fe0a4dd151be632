/*
 * Models a navigation tree: a theme, an optional channel link template and a list of items, where
 * each item can hold its own sub-items. The tree is read from JSON through generated adapters and
 * can be flattened to and rebuilt from an Android Parcel. Each level writes its fields to the
 * Parcel in a fixed order, and its CREATOR reads them back in exactly that order, so writeToParcel
 * and createFromParcel must always change together. Nullable values go as a presence int followed
 * by the value, enums go as their name, and lists go as a count followed by each element's own
 * parcel form, nesting Navigation into Item into SubItem.
 */
package be.zaltator.vrtnu.common.model

import android.os.Parcel
import android.os.Parcelable

import cc.LinkType
import cc.PageType
import cc.Theme

import wq.JsonClass

@JsonClass(generateAdapter = true)
data class Navigation(
    val theme: Theme,

    val channelLinkTemplate: String?,

    val items: List<Item>
) : Parcelable {

    override fun describeContents() = 0

    public override fun writeToParcel(out: Parcel, flags: Int) {
        // Theme is non-null, so no presence flag comes before it. It travels by name and is
        // rebuilt with Theme.valueOf, so a name the reading side's enum lacks makes the read
        // throw.
        out.writeString(theme.name)
        out.writeString(channelLinkTemplate)
        // The count comes first so the reader knows how many Item records follow, and each Item
        // writes its sub-list the same way. For example, two items with one sub-item each give 2,
        // item, 1, sub-item, item, 1, sub-item.
        out.writeInt(items.size)
        for (i in items) {
            i.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Navigation> = object : Parcelable.Creator<Navigation> {
            override fun createFromParcel(`in`: Parcel): Navigation {
                // The non-null assertion holds because writeToParcel always writes theme.name. An
                // unknown name makes valueOf throw IllegalArgumentException.
                val theme = Theme.valueOf(`in`.readString()!!)
                val channelLinkTemplate = `in`.readString()
                val anItems = mutableListOf<Item>()
                val itemsSize = `in`.readInt()
                // A count of 0 skips the loop and yields an empty list rather than null, which
                // fits the non-null items property.
                if (itemsSize > 0) {
                    for (i in 0 until itemsSize) {
                        val item = Item.CREATOR.createFromParcel(`in`)
                        anItems.add(item)
                    }
                }
                return Navigation(theme, channelLinkTemplate, anItems)
            }

            override fun newArray(size: Int) = arrayOfNulls<Navigation>(size)
        }
    }

    /**
     * One navigation entry where every field except subNavigation may be null. Its parcel layout
     * is pageId, title, the isDefault flag and value, four strings, the linkType flag and name,
     * the pageType flag and name, then the sub-item count and the sub-items.
     */
    @JsonClass(generateAdapter = true)
    data class Item(
        val pageId: String?,

        val title: String?,

        val isDefault: Boolean?,

        val objectId: String?,

        val iconName: String?,

        val iconUrl: String?,

        val activeIconName: String?,

        val linkType: LinkType?,

        val pageType: PageType?,

        val subNavigation: List<SubItem>
    ) : Parcelable {

        override fun describeContents() = 0

        public override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(pageId)
            out.writeString(title)
            // Parcel has no nullable boolean, so a leading int marks presence. Null writes only 0,
            // false writes 1 then 0, and true writes 1 then 1.
            if (isDefault == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(if (isDefault == true) 1 else 0)
            }
            out.writeString(objectId)
            out.writeString(iconName)
            out.writeString(iconUrl)
            out.writeString(activeIconName)
            // This uses the same presence flag as isDefault, followed by the enum's name rather
            // than its ordinal.
            if (linkType == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeString(linkType.name)
            }
            if (pageType == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeString(pageType.name)
            }
            out.writeInt(subNavigation.size)
            for (i in subNavigation) {
                i.writeToParcel(out, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = object : Parcelable.Creator<Item> {
                override fun createFromParcel(`in`: Parcel): Item {
                    val pageId = `in`.readString()
                    val title = `in`.readString()
                    var isDefault: Boolean? = null
                    // A 0 flag leaves isDefault null and reads no value int, which keeps every
                    // later read aligned with what was written.
                    if (`in`.readInt() != 0) {
                        isDefault = `in`.readInt() != 0
                    }
                    val objectId = `in`.readString()
                    val iconName = `in`.readString()
                    val iconUrl = `in`.readString()
                    val activeIconName = `in`.readString()
                    var linkType: LinkType? = null
                    if (`in`.readInt() != 0) {
                        // The name is non-null after a non-zero flag, because the writer sets that
                        // flag only together with writing linkType.name.
                        linkType = LinkType.valueOf(`in`.readString()!!)
                    }
                    var pageType: PageType? = null
                    if (`in`.readInt() != 0) {
                        pageType = PageType.valueOf(`in`.readString()!!)
                    }
                    val anSubNavigation = mutableListOf<SubItem>()
                    val subNavigationSize = `in`.readInt()
                    if (subNavigationSize > 0) {
                        for (i in 0 until subNavigationSize) {
                            val subItem = SubItem.CREATOR.createFromParcel(`in`)
                            anSubNavigation.add(subItem)
                        }
                    }
                    return Item(
                        pageId,
                        title,
                        isDefault,
                        objectId,
                        iconName,
                        iconUrl,
                        activeIconName,
                        linkType,
                        pageType,
                        anSubNavigation
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<Item>(size)
            }
        }
    }

    /**
     * A leaf entry, parcelled with the same presence-flag scheme as Item.isDefault and with no
     * further nesting.
     */
    @JsonClass(generateAdapter = true)
    data class SubItem(
        val pageId: String?,

        val title: String?,

        val isDefault: Boolean?
    ) : Parcelable {

        override fun describeContents() = 0

        public override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(pageId)
            out.writeString(title)
            if (isDefault == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(if (isDefault == true) 1 else 0)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SubItem> = object : Parcelable.Creator<SubItem> {
                override fun createFromParcel(`in`: Parcel): SubItem {
                    val pageId = `in`.readString()
                    val title = `in`.readString()
                    var isDefault: Boolean? = null
                    if (`in`.readInt() != 0) {
                        isDefault = `in`.readInt() != 0
                    }
                    return SubItem(pageId, title, isDefault)
                }

                override fun newArray(size: Int) = arrayOfNulls<SubItem>(size)
            }
        }
    }
}
