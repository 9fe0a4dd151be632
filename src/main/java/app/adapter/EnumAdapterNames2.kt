package app.adapter

/*
 * The component adapters name these enum adapters by other generated names; they are the adapters
 * declared beside this file (BannerSize, TileVariant, ActionItemMode, BannerStyle).
 */
typealias EnumAdapterD = BannerSizeAdapter
typealias BannerSizeEnumAdapter = BannerSizeAdapter
typealias TileVariantEnumAdapter = TileVariantAdapter
typealias BannerStyleEnumAdapter = BannerStyleAdapter
typealias ModeAdapter = ActionItemModeAdapter
