package app.components

import qh.j0_2

object MetaDataItemType {
	/**
	 * Takes an empty list; MetaDataItem names no shared types.
	 */
	val type = j0_2(
		"MetaDataItem",
		emptyList()
	)
}
