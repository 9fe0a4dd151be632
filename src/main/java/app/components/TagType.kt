package app.components

import qh.j0_2

object TagType {
	/**
	 * Empty list; TagsListType is a separate type with shared entries.
	 */
	val type = j0_2(
		"Tag",
		emptyList()
	)
}
