/*
 * Wraps a program-guide schedule as a page component. The current entry becomes one tile through
 * TileConverter, and next and previous become paginated tile lists. A null anywhere along a chain
 * leaves that field null.
 */
package app.mapper

import app.graphql.ElectronicProgramGuideSchedule2
import be.zaltator.vrtnu.data.models.DynamicPageComponent
import be.zaltator.vrtnu.data.models.ElectronicProgramGuideSchedule

fun ElectronicProgramGuideSchedule2.toSchedule(): DynamicPageComponent.ElectronicProgramGuideSchedule {
    return DynamicPageComponent.ElectronicProgramGuideSchedule(
        data = ElectronicProgramGuideSchedule(
            current = this.current?.epgStandaloneTile?.tile?.tile?.let { TileConverter.toTile(it) },
            next = this.next?.paginatedTileList?.toPaginatedTileList(),
            previous = this.previous?.paginatedTileList?.toPaginatedTileList(),
        ),
    )
}
