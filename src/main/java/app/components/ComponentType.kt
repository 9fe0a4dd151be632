/*
 * Lists each component kind named by the ComponentType schema enum, one Kotlin entry per value,
 * each carrying its schema spelling in rawValue. Entry names match that spelling letter for
 * letter, including mixed-case ones such as electronicProgramGuidePageLiveTile, so each entry's
 * name equals its rawValue. The companion object holds the Apollo EnumType that describes the enum
 * by its name and value list.
 */
package app.components

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.EnumType as a0_2

enum class ComponentType(val rawValue: String) {
	statictilelist("statictilelist"), 
	tile("tile"), 
	paginatedtilelist("paginatedtilelist"), 
	category("category"), 
	lazytilelist("lazytilelist"), 
	banner("banner"), 
	pageheader("pageheader"), 
	playlist("playlist"), 
	containernavigation("containernavigation"), 
	containernavigationitem("containernavigationitem"), 
	text("text"), 
	nocontent("nocontent"), 
	notification("notification"), 
	tagslist("tagslist"), 
	presenterslist("presenterslist"), 
	button("button"), 
	newslettersignup("newslettersignup"), 
	responsiveimage("responsiveimage"), 
	quote("quote"), 
	electronicProgramGuidePageLiveTile("electronicProgramGuidePageLiveTile"), 
	mediainfo("mediainfo"), 
	chat("chat"), 
	electronicProgramGuidePageSchedule("electronicProgramGuidePageSchedule"), 
	mediaplayer("mediaplayer"), 
	mediaplaylist("mediaplaylist"), 
	mediaplaylistcurrentTile("mediaplaylistcurrentTile"), 
	imagebillboard("imagebillboard"), 
	contactinfo("contactinfo"), 
	/**
	 * UNKNOWN__ is the one entry absent from the EnumType value list below.
	 */
	UNKNOWN__("UNKNOWN__");
	companion object {
		/**
		 * A new schema value needs both an entry above and a string here, spelled the same way, or
		 * the two lists drift apart.
		 */
		val type = a0_2(
			"ComponentType",
			listOf(
				"statictilelist", 
				"tile", 
				"paginatedtilelist", 
				"category", 
				"lazytilelist", 
				"banner", 
				"pageheader", 
				"playlist", 
				"containernavigation", 
				"containernavigationitem", 
				"text", 
				"nocontent", 
				"notification", 
				"tagslist", 
				"presenterslist", 
				"button", 
				"newslettersignup", 
				"responsiveimage", 
				"quote", 
				"electronicProgramGuidePageLiveTile", 
				"mediainfo", 
				"chat", 
				"electronicProgramGuidePageSchedule", 
				"mediaplayer", 
				"mediaplaylist", 
				"mediaplaylistcurrentTile", 
				"imagebillboard", 
				"contactinfo"
			)
		)
	}
}
