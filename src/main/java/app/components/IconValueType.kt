package app.components

import qh.p0_2

object IconValueType {
	/**
	 * Both versions are read from the spec objects, and p0_2 is given only the name.
	 */
	val version1 = DesignSystemIconValueSpec.version
	val version0 = ImageIconValueSpec.version
	val type = p0_2(
		"IconValue"
	)
}
