/*
 * Reads and writes the JSON object of a program header as ProgramHeader2, one field at a time,
 * handing each nested object or list to its own adapter chain. fromJson collects up to ten fields
 * in whatever order they arrive, then builds the result. toJson writes all ten names in a fixed
 * order, nulls included. The when branches 0 to 9 follow the order of RESPONSE_NAMES, so adding or
 * moving a name means renumbering the branches to match.
 */
package app.graphql

import app.media.missingField
import qh.Adapter
import qh.CustomScalarAdapters
import qh.NullableStringAdapter
import qh.StringAdapter
import qh.list
import qh.nullable
import qh.obj
import uh.JsonReader
import uh.JsonWriter

object CardAdapter3 : Adapter<ProgramHeader2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramHeader2 {
        var objectId: String? = null
        var title: String? = null
        var accessibilityTitle: String? = null
        var titleArt: ProgramHeader2.TitleArt? = null
        var image: ProgramHeader2.Image2? = null
        var richDescription: ProgramHeader2.RichDescription? = null
        var primaryMeta: List<PodcastEpisodeTile.PrimaryMeta?>? = null
        var secondaryMeta: List<RadioProgramTile.SecondaryMeta?>? = null
        var tertiaryMeta: List<PodcastProgramTile.Meta?>? = null
        var actionItems: List<ProgramHeader2.ActionItem?>? = null
        // Any index the when does not list ends the loop, and every field not seen by then stays
        // null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // objectId is the one field read with StringAdapter rather than
                // NullableStringAdapter, and the only one checked after the loop.
                0 -> objectId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> accessibilityTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> titleArt = TemplateUrlAdapter6.obj().nullable().fromJson(reader, customScalarAdapters)
                4 -> image = TypenameDataAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                5 -> richDescription = TextFieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // The three meta lists allow both a null list and null entries; actionItems below
                // allows a null list only, with no nullable wrapper on its entries.
                6 -> primaryMeta = AudioTileDataAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                7 -> secondaryMeta = TypedPayloadAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                8 -> tertiaryMeta = MetaAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                9 -> actionItems = ShowAdapter2.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing objectId is handed to missingField along with the reader; every other field
        // may be null in the result.
        return ProgramHeader2(
            objectId = objectId ?: missingField(reader, "objectId"),
            title = title,
            accessibilityTitle = accessibilityTitle,
            titleArt = titleArt,
            image = image,
            richDescription = richDescription,
            primaryMeta = primaryMeta,
            secondaryMeta = secondaryMeta,
            tertiaryMeta = tertiaryMeta,
            actionItems = actionItems
        )
    }

    /**
     * Each adapter chain here matches the one fromJson uses for the same field, so what is written
     * has the shape the reader expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramHeader2) {
        writer.name("objectId")
        StringAdapter.toJson(writer, customScalarAdapters, value.objectId)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("accessibilityTitle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.accessibilityTitle)
        writer.name("titleArt")
        TemplateUrlAdapter6.obj().nullable().toJson(writer, customScalarAdapters, value.titleArt)
        writer.name("image")
        TypenameDataAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.image)
        writer.name("richDescription")
        TextFieldAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.richDescription)
        writer.name("primaryMeta")
        AudioTileDataAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.primaryMeta)
        writer.name("secondaryMeta")
        TypedPayloadAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.secondaryMeta)
        writer.name("tertiaryMeta")
        MetaAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.tertiaryMeta)
        writer.name("actionItems")
        ShowAdapter2.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.actionItems)
    }

    /**
     * Field names in the order the when branches number them; toJson writes the same names as
     * literals.
     */
    val RESPONSE_NAMES = listOf("objectId", "title", "accessibilityTitle", "titleArt", "image", "richDescription", "primaryMeta", "secondaryMeta", "tertiaryMeta", "actionItems")
}
