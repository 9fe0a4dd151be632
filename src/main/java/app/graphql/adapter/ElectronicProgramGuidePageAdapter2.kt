/*
 * Converts EpgPageQuery.OnIPage: a __typename plus an optional OnElectronicProgramGuidePage that
 * CarouselNavigationAdapter reads and writes. fromJson reads __typename first and throws if it is
 * absent. It parses the fragment only when the typename is ElectronicProgramGuidePage. toJson
 * writes the fragment's fields beside __typename only when the fragment is present.
 */
package app.graphql.adapter

import app.queries.EpgPageQuery
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object ElectronicProgramGuidePageAdapter2: a_2<EpgPageQuery.OnIPage> {
    val responseNames = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: w_2): EpgPageQuery.OnIPage {
        var typename: String? = null
        var onElectronicProgramGuidePage: EpgPageQuery.OnElectronicProgramGuidePage? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        // possibleTypes(...).evaluate matches the typename against the one listed type. For
        // example, "ElectronicProgramGuidePage" parses the fragment, while "HomePage" leaves
        // onElectronicProgramGuidePage null.
        if (possibleTypes("ElectronicProgramGuidePage").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // The scan has moved past __typename, so the reader returns to the start of the object
            // before the fragment reads it.
            reader.rewind()
            onElectronicProgramGuidePage = CarouselNavigationAdapter.fromJson(reader, customScalarAdapters)
        }

        return EpgPageQuery.OnIPage(
            typename,
            onElectronicProgramGuidePage
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: EpgPageQuery.OnIPage) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        value.onElectronicProgramGuidePage?.let { CarouselNavigationAdapter.toJson(writer, customScalarAdapters, it) }
    }

}
