package app.components

/*
 * TileVariantAdapter names the schema's TileVariant enum by its schema name; it is the enum
 * declared as TileVariant2 beside this file.
 */
typealias TileVariant = TileVariant2
