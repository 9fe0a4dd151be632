/*
 * Decodes a listen action whose concrete type is known only from __typename. After scanning for
 * it, a LiveListenAction type triggers a rewind and a second read by ChannelCodeAdapter, whose
 * result fills onLiveListenAction. toJson writes __typename and then, when present, the fragment
 * fields into the same object. The rewind needs a reader that can return to the object start.
 */
package app.graphql.adapter

import app.queries.OnePlayerDataQuery
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

public object LiveListenActionAdapter : a_2<OnePlayerDataQuery.ListenAction> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: f_2, customScalarAdapters: w_2): OnePlayerDataQuery.ListenAction {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without __typename the check throws an IllegalStateException.
    check(typename != null) {
      "__typename was not found"
    }

    var condition_OnLiveListenAction: OnePlayerDataQuery.OnLiveListenAction? = null
    // Only a typename matching LiveListenAction passes. For any other, the action is still
    // returned, with onLiveListenAction null.
    if( possibleTypes("LiveListenAction").evaluate(
      customScalarAdapters.falseVariables,
      typename,
      customScalarAdapters.deferredFragmentIdentifiers, null
    )) {
      // rewind so the inline fragment is read from the object's start
      reader.rewind()
      condition_OnLiveListenAction = ChannelCodeAdapter.fromJson(reader, customScalarAdapters)
    }

    return OnePlayerDataQuery.ListenAction(
      __typename = typename,
      onLiveListenAction = condition_OnLiveListenAction
    )
  }

  override fun toJson(writer: g_2, customScalarAdapters: w_2, value: OnePlayerDataQuery.ListenAction) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // A null fragment writes nothing beyond __typename.
    value.onLiveListenAction?.let { ChannelCodeAdapter.toJson(writer, customScalarAdapters, it) }
  }
}
