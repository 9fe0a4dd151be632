/*
 * Banner layout kinds, passed by BannerTile to bannerTypeStyle.
 */
package ads.banner

enum class BannerType { DEFAULT, CONTEXT, COMPACT, POSTER, EXPANDED, STICKER }
