/*
 * Car input whose two fields can each be Absent, null or set.
 */
package app.components

import com.apollographql.apollo.api.*
data class CarInput(
    val id: com.apollographql.apollo.api.Optional<String?>,
    val contentType: com.apollographql.apollo.api.Optional<CarItemContentType2?>,
) {
    // Defaults both fields to Absent, which differs from sending null.
    constructor() : this(
        com.apollographql.apollo.api.Optional.Absent,
        com.apollographql.apollo.api.Optional.Absent,
    )
}
