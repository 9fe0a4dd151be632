package app.graphql

import qh.a_2
import qh.b_2
import qh.k_2
import qh.w_2
import uh.f_2
import uh.g_2

object StoryPageWrapperAdapter : a_2<Any?> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun b(reader: f_2, customScalarAdapters: w_2): Any {
    var typename: String? = null

    while (true) {
      when (reader.u1(RESPONSE_NAMES)) {
        0 -> typename = b_2.a.b(reader, customScalarAdapters) as String
        else -> break
      }
    }

    var _player: OnStoryPage? = null
    val __typename = typename
    val __typeConditions = k_2.c("StoryPage")
    // Throws IllegalStateException when no __typename was read, since the type-condition check
    // below needs it.
    check (__typename != null) { "__typename was not found" }
    @Suppress("NAME_SHADOWING")
    while (true) {
      if (k_2.a(__typeConditions, customScalarAdapters.b, __typename, customScalarAdapters.c)) {
        // Rewind so the fragment adapter reads the same object from the start
        reader.i()
        _player = PlayerAdapter2.b(reader, customScalarAdapters)
      }
      break
    }

    // onStoryPage stays null when __typename does not satisfy the StoryPage condition.
    return Page2(
      typename = __typename,
      onStoryPage = _player,
    )
  }

  override fun a(writer: g_2, customScalarAdapters: w_2, value: Any?) {
    val value = value as Page2
    writer.M1("__typename")
    b_2.a.a(writer, customScalarAdapters, value.typename)
    val onStoryPage = value.onStoryPage
    // When onStoryPage is null, only __typename is written.
    if (onStoryPage != null) {
      PlayerAdapter2.a(writer, customScalarAdapters, onStoryPage)
    }
  }
}
