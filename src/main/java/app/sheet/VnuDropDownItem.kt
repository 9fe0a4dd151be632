/*
 * Holds one dropdown entry: its title, an active flag and an untyped payload.
 */
package app.sheet

data class VnuDropDownItem(val title: String, val active: Boolean, val data: Any?)
