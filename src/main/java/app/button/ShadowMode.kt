/*
 * Enumerates two shadow modes, NONE and BLURRED, as plain constants without data.
 */
package app.button

enum class ShadowMode { NONE, BLURRED }
