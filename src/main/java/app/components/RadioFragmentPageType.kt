/*
 * Declares the RadioFragmentPage schema object with identifiable, page definition and playback
 * page types.
 */
package app.components

import com.apollographql.apollo.api.*
import app.graphql.objectType as j0_2

object RadioFragmentPageType {
	val version = 0
	val type = j0_2(
		"RadioFragmentPage",
		listOf(
			IIdentifiableType.type, 
			IPageDefinition.interfaceType, 
			PlaybackPageType.type
		)
	)
}
