package app.graphql.adapter

import app.queries.OnePlayerDataQuery
import qh.a_2
import qh.b_2
import qh.k_2
import qh.w_2
import uh.f_2
import uh.g_2

public object LiveListenActionAdapter : a_2<OnePlayerDataQuery.ListenAction> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun b(reader: f_2, customScalarAdapters: w_2): OnePlayerDataQuery.ListenAction {
    var typename: String? = null
    while (true) {
      when (reader.u1(RESPONSE_NAMES)) {
        0 -> typename = b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Unlike the fragment-only adapters, a missing __typename throws IllegalStateException here,
    // because the type check below needs it.
    check(typename != null) {
      "__typename was not found"
    }

    var condition_OnLiveListenAction: OnePlayerDataQuery.OnLiveListenAction? = null
    // The inline fragment is read only when this check passes. Otherwise onLiveListenAction stays
    // null.
    if( k_2.a( k_2.c("LiveListenAction"),
      customScalarAdapters.b,
      typename,
      customScalarAdapters.c
    )) {
      // rewind so the inline fragment is read from the object's start
      reader.i()
      condition_OnLiveListenAction = ChannelCodeAdapter.readData(reader, customScalarAdapters)
    }

    return OnePlayerDataQuery.ListenAction(
      typename = typename,
      onLiveListenAction = condition_OnLiveListenAction
    )
  }

  override fun a(writer: g_2, customScalarAdapters: w_2, value: OnePlayerDataQuery.ListenAction) {
    writer.M1("__typename")
    b_2.a.a(writer, customScalarAdapters, value.typename)
    // Fragment fields are written only when present, so a non-matching type writes just
    // __typename.
    value.onLiveListenAction?.let { ChannelCodeAdapter.writeData(writer, customScalarAdapters, it) }
  }
}
