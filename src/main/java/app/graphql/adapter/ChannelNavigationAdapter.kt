/*
 * Maps the ElectronicProgramGuidePage part of EpgPageChannelNavigationQuery, which holds one
 * optional field, channelNavigation. fromJson reads that field through a nullable, buffered
 * ObjectAdapter around StaticTileOrTypenameAdapter, and toJson writes it through the identical
 * chain. ElectronicProgramGuidePageAdapter calls this adapter only after rewinding the reader, so
 * fromJson starts at the beginning of the page object rather than after __typename.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*
import app.graphql.api.Adapter
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter as NullableAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter
import app.queries.EpgPageChannelNavigationQuery

object ChannelNavigationAdapter :
    Adapter<EpgPageChannelNavigationQuery.OnElectronicProgramGuidePage> {
    val RESPONSE_NAMES = listOf("channelNavigation")
    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): EpgPageChannelNavigationQuery.OnElectronicProgramGuidePage {
        var channelNavigation: EpgPageChannelNavigationQuery.ChannelNavigation? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The true argument is ObjectAdapter's buffered option, which lets the wrapped
                // adapter rewind inside the channelNavigation object.
                0 -> channelNavigation =
                    Adapters.nullable(NullableAdapter(StaticTileOrTypenameAdapter, true)).fromJson(
                        reader,
                        customScalarAdapters
                    )

                else -> break@loop
            }
        }
        // A missing or null channelNavigation leaves the field null; no field here is required.
        return EpgPageChannelNavigationQuery.OnElectronicProgramGuidePage(channelNavigation)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EpgPageChannelNavigationQuery.OnElectronicProgramGuidePage
    ) {
        writer.name("channelNavigation")
        Adapters.nullable(NullableAdapter(StaticTileOrTypenameAdapter, true)).toJson(
            writer,
            customScalarAdapters,
            value.channelNavigation
        )
    }
}
