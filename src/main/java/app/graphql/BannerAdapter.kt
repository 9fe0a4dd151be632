/*
 * Converts a Banner (imported as NoContent2) between JSON and Kotlin field by field. fromJson
 * loops over the object's names and stores each recognized value in a local. It builds the Banner
 * once a result outside the list ends the loop. toJson writes the same six names in a fixed order.
 * Nested image and action-item objects go through ObjectAdapter wrappers around their own
 * adapters.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import app.graphql.NoContent2 as Banner
import app.graphql.NoContent2.ActionItem2 as TypenameNode
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object BannerAdapter : a_2<Banner> {
    /**
     * Positions in this list are the indexes selectName returns, so the nested checks below depend
     * on this exact order.
     */
    val fieldNames = listOf("objectId", "title", "mainImage", "backgroundImage", "text", "actionItems")
    override fun fromJson(reader: f_2, customScalarAdapters: w_2): Banner {
        var objectId: String? = null
        var title: String? = null
        var mainImage: Banner.MainImage? = null
        var backgroundImage: Banner.BackgroundImage? = null
        var text: String? = null
        var actionItems: List<TypenameNode>? = null
        while (true) {
            val _name = reader.selectName(fieldNames)
            // The nested ifs act as a switch on the index. For example, 3 passes the != 0, != 1
            // and != 2 tests, fails != 3, and so stores backgroundImage. A result outside 0..5
            // breaks out of the loop.
            if (_name != 0) {
                if (_name != 1) {
                    if (_name != 2) {
                        if (_name != 3) {
                            if (_name != 4) {
                                if (_name != 5) {
                                    break
                                }
                                // actionItems is a nullable list of non-null items. The true flag
                                // makes ObjectAdapter buffer each item so that its adapter can
                                // rewind it.
                                actionItems = i0_2(TypenameNodeAdapter, true).list().nullable().fromJson(reader, customScalarAdapters)
                            } else {
                                text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            }
                        } else {
                            backgroundImage = i0_2(TemplateUrlAdapter17, false).nullable().fromJson(reader, customScalarAdapters)
                        }
                    } else {
                        mainImage = i0_2(ContentTemplateUrlAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                    }
                } else {
                    title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
            } else {
                objectId = StringAdapter.fromJson(reader, customScalarAdapters) as String
            }
        }
        // objectId is the only required field: if it was never read, missingField throws and names
        // it, while the other five may stay null.
        return Banner(objectId ?: com.apollographql.apollo.api.missingField(reader, "objectId"), title, mainImage, backgroundImage, text, actionItems)
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: w_2,
        value: Banner
    ) {
        writer.name("objectId")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.objectId
        )
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        // Every name is written even when its value is null, in which case the nullable adapter
        // writes a JSON null.
        writer.name("mainImage")
        i0_2(ContentTemplateUrlAdapter, false).nullable().toJson(
            writer,
            customScalarAdapters,
            value.mainImage
        )
        writer.name("backgroundImage")
        i0_2(TemplateUrlAdapter17, false).nullable().toJson(
            writer,
            customScalarAdapters,
            value.backgroundImage
        )
        writer.name("text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name("actionItems")
        i0_2(TypenameNodeAdapter, true).list().nullable().toJson(
            writer,
            customScalarAdapters,
            value.actionItems
        )
    }
}
