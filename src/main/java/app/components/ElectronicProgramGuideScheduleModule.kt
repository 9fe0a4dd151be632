/*
 * Passes ElectronicProgramGuideSchedule, without the Module suffix, to objectType with IComponent
 * and IIdentifiable interfaces on first access.
 */
package app.components

import com.apollographql.apollo.api.*
import app.graphql.objectType as j0_2

object ElectronicProgramGuideScheduleModule {
    val version: Int = 0

    init {
        j0_2(
            "ElectronicProgramGuideSchedule",
            listOf(
                IComponentDefinition.type,
                IIdentifiableType.type,
            ),
        )
    }
}
