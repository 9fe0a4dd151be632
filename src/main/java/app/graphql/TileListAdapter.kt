/*
 * TileListAdapter converts a Banner2 to and from Apollo JSON. `fromJson` reads the names of an
 * object the caller has already opened. It sends each value to a scalar, enum or nested object
 * adapter chosen by the value's index in RESPONSE_NAMES, then builds a Banner2. `toJson` writes
 * the same seventeen fields in the same order with the same adapters. The two methods must change
 * together.
 */
package app.graphql

import app.adapter.BannerStyleEnumAdapter
import app.adapter.RoleEnumAdapter
import app.components.BannerStyle
import app.components.Theme
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The object is stateless apart from the fixed name list, so one shared instance serves every read
 * and write.
 */
object TileListAdapter : Adapter<Banner2> {
	/**
	 * The position of each name is the index `selectName` returns and the `when` branch that
	 * handles it: "objectId" is 0, "brandLogos" is 9 and "labelMeta" is 16. Reordering or
	 * inserting names without renumbering the branches would put values into the wrong fields.
	 */
	val RESPONSE_NAMES = listOf("objectId", "title", "accessibilityTitle",
		"richDescription", "image", "action", "countdown", "actionItems", "brand",
		"brandLogos", "backgroundColor", "textTheme", "compactLayout",
		"style", "trackingData", "titleArt", "labelMeta")

	/**
	 * The caller must have already entered the object, and closing it is also left to the caller,
	 * as with Apollo's ObjectAdapter wrapping.
	 */
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Banner2 {
		// Each local starts as null, so a key missing from the response leaves its field null. A
		// repeated key overwrites the earlier value.
		var objectId: String? = null
		var title: String? = null
		var accessibilityTitle: String? = null
		var richDescription: Banner2.BannerRichDescription? = null
		var image: Banner2.BannerImage? = null
		var action: Banner2.BannerAction? = null
		var countdown: Banner2.BannerCountdown? = null
		var actionItems: List<Banner2.BannerActionItem>? = null
		var brand: String? = null
		var brandLogos: List<Banner2.BannerBrandLogo>? = null
		var backgroundColor: String? = null
		var textTheme: Theme? = null
		var compactLayout: Boolean? = null
		var style: BannerStyle? = null
		var trackingData: Banner2.BannerTrackingData? = null
		var titleArt: Banner2.BannerTitleArt? = null
		var labelMeta: List<Banner2.BannerLabelMeta>? = null

		// Reads fields until a name outside RESPONSE_NAMES ends the object
		while (true) {
			// Keys may arrive in any order, because the branch is picked by name index rather than
			// by position in the stream.
			when (reader.selectName(RESPONSE_NAMES)) {
				// This is the only field read with the non-null StringAdapter; the other sixteen
				// accept a JSON null.
				0 -> objectId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String
				1 -> title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
				2 -> accessibilityTitle = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
				// The boolean passed to ObjectAdapter is its buffered flag. Here it is false, and
				// for countdown it is also false; every other nested object is buffered before its
				// adapter reads it.
				3 -> richDescription = Adapters.nullable(ObjectAdapter(LocationListAdapter, false)).fromJson(reader, customScalarAdapters) as Banner2.BannerRichDescription?
				4 -> image = Adapters.nullable(ObjectAdapter(BannerAdapter5, true)).fromJson(reader, customScalarAdapters) as Banner2.BannerImage?
				5 -> action = Adapters.nullable(ObjectAdapter(TileListAdapter1, true)).fromJson(reader, customScalarAdapters) as Banner2.BannerAction?
				6 -> countdown = Adapters.nullable(ObjectAdapter(DateAdapter, false)).fromJson(reader, customScalarAdapters) as Banner2.BannerCountdown?
				7 -> actionItems = Adapters.nullable(Adapters.list(ObjectAdapter(ActionItem2Adapter, true))).fromJson(reader, customScalarAdapters) as List<Banner2.BannerActionItem>?
				8 -> brand = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
				// Like actionItems and labelMeta, brandLogos may be null but not its elements.
				9 -> brandLogos = Adapters.nullable(Adapters.list(ObjectAdapter(Logo2Adapter, true))).fromJson(reader, customScalarAdapters) as List<Banner2.BannerBrandLogo>?
				10 -> backgroundColor = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
				// The Theme value is decoded by RoleEnumAdapter, so the name of the adapter does
				// not match the enum type it returns.
				11 -> textTheme = Adapters.nullable(RoleEnumAdapter).fromJson(reader, customScalarAdapters) as Theme?
				12 -> compactLayout = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
				13 -> style = Adapters.nullable(BannerStyleEnumAdapter).fromJson(reader, customScalarAdapters) as BannerStyle?
				14 -> trackingData = Adapters.nullable(ObjectAdapter(BannerAdapter4, true)).fromJson(reader, customScalarAdapters) as Banner2.BannerTrackingData?
				15 -> titleArt = Adapters.nullable(ObjectAdapter(BannerTitleArtAdapter, true)).fromJson(reader, customScalarAdapters) as Banner2.BannerTitleArt?
				16 -> labelMeta = Adapters.nullable(Adapters.list(ObjectAdapter(ProgressAdapter2, true))).fromJson(reader, customScalarAdapters) as List<Banner2.BannerLabelMeta>?
				else -> break
			}
		}

		// `missingField` throws instead of returning, so a response without objectId fails here
		// rather than producing a Banner2. After this check objectId is known to be non-null.
		if (objectId == null) {
			missingField(reader, "objectId")
		}

		// The arguments are positional and must follow the order of Banner2's constructor, which
		// here matches RESPONSE_NAMES.
		return Banner2(objectId, title, accessibilityTitle, richDescription, image, action, countdown, actionItems, brand, brandLogos, backgroundColor, textTheme,
			compactLayout, style, trackingData, titleArt, labelMeta)
	}

	/**
	 * Every field is written, and null values are written as explicit JSON nulls rather than being
	 * skipped. Opening and closing the enclosing object is left to the caller.
	 */
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Banner2) {
		writer.name("objectId")
		Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.objectId)
		writer.name("title")
		Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
		writer.name("accessibilityTitle")
		Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.accessibilityTitle)
		writer.name("richDescription")
		// Each writer uses the same adapter and buffered flag as the matching reader branch, so
		// written output can be read back into an equal Banner2.
		Adapters.nullable(ObjectAdapter(LocationListAdapter, false)).toJson(writer, customScalarAdapters, value.richDescription)
		writer.name("image")
		Adapters.nullable(ObjectAdapter(BannerAdapter5, true)).toJson(writer, customScalarAdapters, value.image)
		writer.name("action")
		Adapters.nullable(ObjectAdapter(TileListAdapter1, true)).toJson(writer, customScalarAdapters, value.action)
		writer.name("countdown")
		Adapters.nullable(ObjectAdapter(DateAdapter, false)).toJson(writer, customScalarAdapters, value.countdown)
		writer.name("actionItems")
		Adapters.nullable(Adapters.list(ObjectAdapter(ActionItem2Adapter, true))).toJson(writer, customScalarAdapters, value.actionItems)
		writer.name("brand")
		Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.brand)
		writer.name("brandLogos")
		Adapters.nullable(Adapters.list(ObjectAdapter(Logo2Adapter, true))).toJson(writer, customScalarAdapters, value.brandLogos)
		writer.name("backgroundColor")
		Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)
		writer.name("textTheme")
		Adapters.nullable(RoleEnumAdapter).toJson(writer, customScalarAdapters, value.textTheme)
		writer.name("compactLayout")
		Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.compactLayout)
		writer.name("style")
		Adapters.nullable(BannerStyleEnumAdapter).toJson(writer, customScalarAdapters, value.style)
		writer.name("trackingData")
		Adapters.nullable(ObjectAdapter(BannerAdapter4, true)).toJson(writer, customScalarAdapters, value.trackingData)
		writer.name("titleArt")
		Adapters.nullable(ObjectAdapter(BannerTitleArtAdapter, true)).toJson(writer, customScalarAdapters, value.titleArt)
		writer.name("labelMeta")
		// A null labelMeta list is written as a single null, while an empty list is written as an
		// empty array.
		Adapters.nullable(Adapters.list(ObjectAdapter(ProgressAdapter2, true))).toJson(writer, customScalarAdapters, value.labelMeta)
	}
}
