/*
 * Maps a MetaData2 and its LabelMetaType onto the app's MetaData model.
 */
package app.mapper

import app.components.LabelMetaType
import app.graphql.MetaData2
import be.zaltator.vrtnu.data.models.MetaData

/**
 * Copies the values unchanged and converts only the type.
 */
fun MetaData2.toMetaData() : MetaData {
    return MetaData(
        longValue = longValue,
        shortValue = shortValue,
        type = type.toMetaDataType(),
        value = value
    )
}

/**
 * Each named LabelMetaType maps to the Type of the same name; any other constant falls back to
 * Default, just as default_ does.
 */
fun LabelMetaType.toMetaDataType() : MetaData.Type {
    return when (this) {
        LabelMetaType.default_ -> MetaData.Type.Default
        LabelMetaType.highlighted -> MetaData.Type.Highlighted
        LabelMetaType.icon -> MetaData.Type.Icon
        LabelMetaType.info -> MetaData.Type.Info
        LabelMetaType.logo -> MetaData.Type.Logo
        LabelMetaType.primary -> MetaData.Type.Primary
        LabelMetaType.quaternary -> MetaData.Type.Quaternary
        LabelMetaType.secondary -> MetaData.Type.Secondary
        LabelMetaType.tertiary -> MetaData.Type.Tertiary
        LabelMetaType.warning -> MetaData.Type.Warning
        else -> MetaData.Type.Default
    }
}
