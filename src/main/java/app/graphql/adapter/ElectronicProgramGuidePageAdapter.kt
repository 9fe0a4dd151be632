/*
 * Decodes the IPage selection of EpgPageChannelNavigationQuery, an object whose concrete shape
 * depends on __typename. fromJson first scans for the typename. Only when that name matches
 * ElectronicProgramGuidePage does it rewind and let ChannelNavigationAdapter read the same object
 * for the fragment fields. toJson writes __typename and appends the fragment fields only when that
 * part is present.
 */
package app.graphql.adapter

import app.graphql.api.Adapter
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import com.apollographql.apollo.api.*
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter
import app.queries.EpgPageChannelNavigationQuery

object ElectronicProgramGuidePageAdapter : Adapter<EpgPageChannelNavigationQuery.OnIPage> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): EpgPageChannelNavigationQuery.OnIPage {
        var typename: String? = null
        var onElectronicProgramGuidePage: EpgPageChannelNavigationQuery.OnElectronicProgramGuidePage? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing typename fails here with IllegalStateException before any fragment decision,
        // because the type test below needs the name.
        check(typename != null) { "__typename was not found" }
        // Example: a typename of ElectronicProgramGuidePage makes the test true and fills
        // onElectronicProgramGuidePage, while any other typename leaves it null.
        if (possibleTypes("ElectronicProgramGuidePage").evaluate(
                customScalarAdapters.falseVariables,
                typename,
                customScalarAdapters.deferredFragmentIdentifiers, null
            )
        ) {
            // The typename scan has already moved past the object's names, so the reader must
            // return to the object start before ChannelNavigationAdapter can find
            // channelNavigation.
            reader.rewind()
            onElectronicProgramGuidePage =
                ChannelNavigationAdapter.fromJson(reader, customScalarAdapters)
        }
        return EpgPageChannelNavigationQuery.OnIPage(typename, onElectronicProgramGuidePage)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EpgPageChannelNavigationQuery.OnIPage
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Copying the value into a local lets the null check narrow its type for the call below.
        val onElectronicProgramGuidePage = value.onElectronicProgramGuidePage

        // Writing nothing for a null fragment gives the same output as a non-matching typename,
        // and fromJson decodes that back to null.
        if (onElectronicProgramGuidePage != null) {
            ChannelNavigationAdapter.toJson(writer, customScalarAdapters, onElectronicProgramGuidePage)
        }
    }
}
