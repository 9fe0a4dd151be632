/*
 * Holds a current Tile and the next and previous components, each of which may be null.
 */
package be.zaltator.vrtnu.data.models

class ElectronicProgramGuideSchedule(
    val current: Tile?,
    val next: DynamicPageComponent?,
    val previous: DynamicPageComponent?
)
