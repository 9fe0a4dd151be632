/*
 * Holds the result of a banner fragment as an immutable value implementing Fragment.Data. Nested
 * wrapper classes each pair a __typename with another fragment model, such as Image2, Action2 or
 * MetaData2. Every toString override prints the name under which the value is shown in output
 * rather than the Kotlin class name.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.components.BannerStyle
import app.components.Theme
import com.apollographql.apollo.api.Fragment.Data

/**
 * Only objectId is non-null. Every other field may be null, and so may each list, so readers must
 * handle absent values one by one.
 */
data class Banner2(
    val objectId: String,
    val title: String?,
    val accessibilityTitle: String?,
    val richDescription: BannerRichDescription?,
    val image: BannerImage?,
    val action: BannerAction?,
    val countdown: BannerCountdown?,
    val actionItems: List<BannerActionItem>?,
    val brand: String?,
    val brandLogos: List<BannerBrandLogo>?,
    val backgroundColor: String?,
    val textTheme: Theme?,
    val compactLayout: Boolean?,
    val style: BannerStyle?,
    val trackingData: BannerTrackingData?,
    val titleArt: BannerTitleArt?,
    val labelMeta: List<BannerLabelMeta>?
) : Data {
	// Printed under the GraphQL type and field names.
	override fun toString(): String =
	    "Banner(objectId=$objectId, title=$title, accessibilityTitle=$accessibilityTitle" +
	        ", richDescription=$richDescription, image=$image, action=$action, countdown=$countdown" +
	        ", actionItems=$actionItems, brand=$brand, brandLogos=$brandLogos, backgroundColor=$backgroundColor" +
	        ", textTheme=$textTheme, compactLayout=$compactLayout, style=$style, trackingData=$trackingData" +
	        ", titleArt=$titleArt, labelMeta=$labelMeta)"

	/**
	 * Unlike the parent's own fields, text is non-null whenever a richDescription is present.
	 */
	data class BannerRichDescription(
	    val text: String
	) {
	    override fun toString(): String = "RichDescription(text=$text)"
	}

	/**
	 * Same shape as BannerTitleArt, but the two are separate types, so an image cannot be passed
	 * where title art is expected without copying the fields.
	 */
	data class BannerImage(
	    val typename: String,
	    val image: Image2
	) {
	    override fun toString(): String = "Image(__typename=$typename, image=$image)"
	}

	data class BannerAction(
	    val typename: String,
	    val action: Action2
	) {
	    override fun toString(): String = "Action(__typename=$typename, action=$action)"
	}

	/**
	 * date is typed Any, so it holds whatever value the date scalar produced, and equality and
	 * printing depend on that value's own class.
	 */
	data class BannerCountdown(
		val date: Any
	) {
	    override fun toString(): String = "Countdown(date=$date)"
	}

	/**
	 * Each element of actionItems carries its own __typename next to the ActionItem2 data.
	 */
	data class BannerActionItem(
	    val typename: String,
	    val actionItem: ActionItem2
	) {
	    override fun toString(): String = "ActionItem(__typename=$typename, actionItem=$actionItem)"
	}

	data class BannerBrandLogo(
	    val typename: String,
	    val logo: Logo2
	) {
	    override fun toString(): String = "BrandLogo(__typename=$typename, logo=$logo)"
	}

	/**
	 * Wraps the EbaTrackingData fragment together with the __typename of the tracking object.
	 */
	data class BannerTrackingData(
	    val typename: String,
	    val ebaTrackingData: EbaTrackingData
	) {
	    override fun toString(): String = "TrackingData(__typename=$typename, ebaTrackingData=$ebaTrackingData)"
	}

	data class BannerTitleArt(
	    val typename: String,
	    val image: Image2
	) {
	    override fun toString(): String = "TitleArt(__typename=$typename, image=$image)"
	}

	/**
	 * The class holds one element of labelMeta, while its toString prints LabelMetum.
	 */
	data class BannerLabelMeta(
	    val typename: String,
	    val metaData: MetaData2
	) {
	    override fun toString(): String = "LabelMetum(__typename=$typename, metaData=$metaData)"
	}

}
