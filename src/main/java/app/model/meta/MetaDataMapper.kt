package app.model.meta

import app.model.item.MetaData2
import be.zaltator.vrtnu.data.models.MetaData

/** Maps a meta data item from the data model to the screen model: the same values, the type by name. */
object MetaDataMapper {
    fun mapMetaData(metaData: MetaData): MetaData2 = MetaData2(
        shortValue = metaData.shortValue,
        longValue = metaData.longValue,
        type = metaData.type?.let { MetaData2.MetaType.valueOf(it.name) },
        value = metaData.value,
    )
}
