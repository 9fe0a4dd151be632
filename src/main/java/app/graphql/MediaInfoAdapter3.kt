package app.graphql

import app.media.Assertions
import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import uh.JsonReader2
import uh.JsonWriter

object MediaInfoAdapter3 : Adapter<MediaInfo2.TrackingData> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MediaInfo2.TrackingData,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // Tracking fields go into the same object as __typename, not under a separate key.
    CommonAdapters.writeData(writer, customScalarAdapters, value.ebaTrackingData)
  }

  override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters,
  ): MediaInfo2.TrackingData {
    var typename: String? = null
    // Picks up __typename alone and quits at the first name not in RESPONSE_NAMES.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment's fields are read again from the start of the same object
    reader.rewind()
    val ebaTrackingData = CommonAdapters.readData(reader, customScalarAdapters)

    // The check comes after the fragment read, so a missing __typename fails after that read has
    // finished.
    requireNotNull(typename) { Assertions.missingField(reader, "__typename") }
    return MediaInfo2.TrackingData(
      typename = typename,
      ebaTrackingData = ebaTrackingData,
    )
  }
}
