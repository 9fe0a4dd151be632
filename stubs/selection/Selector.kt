// Stand-in for the track selection types of a bundled library that the merged holder
// androidx.media3.session.r5_2 (kind 3) is built with and that no served artifact declares.
// Called members only (the holder only holds them).
package selection

/** The selector whose settings the holder keeps. */
abstract class Selector {
    /** The selector's settings. */
    interface Settings
}

/** The result of one selection. */
interface SelectionResult
