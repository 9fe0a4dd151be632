package app.graphql

/*
 * Fragment data classes that the mappers and adapters name under a second name: each alias
 * points at the one class that holds the fragment's fields.
 */

/** The `tile` fragment (one nullable member per tile type), read by TileConverter. */
typealias TileData = Tile2

/** The `bannerTile` fragment. */
typealias BannerTile = ComponentModel

/** The `icon` fragment (position, activeValue, value). */
typealias IconAsset = IconValue

/** The `carItem` fragment, as ContentItemAdapter and its nested adapters name it. */
typealias CarItem2 = CarItem

/** The `preference` fragment (id label value valueLabel) of the SettingsPage query. */
typealias PreferenceFragment = Preference

/*
 * Component fragments of the dynamic page components under the names the mappers use. A nested
 * class is not reached through an alias (ImageBillboard2.Background ...): such callers name the
 * nested class of the class itself.
 */

/** The `chat` fragment (title chatId chatUrl expires trackingData). */
typealias Chat2 = Chat

/** The `chat` fragment, as the dynamic page component classes name it. */
typealias ChatItem = Chat

/** The `imageBillboard` fragment. */
typealias ImageBillboard2 = ImageBillboard

/** The `mediaInfo` fragment. */
typealias MediaInfo2 = MediaInfo

/** The `tagsList` fragment (title, tags { __typename ...tag }). */
typealias TagsList2 = TagsList

/* The presenters list item holds the presenter fragment under the name Presenter. */
typealias Presenter = Presenter2
