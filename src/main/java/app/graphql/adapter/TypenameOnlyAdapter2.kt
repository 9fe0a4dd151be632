package app.graphql.adapter

import app.graphql.StoryTrackingAdapter
import app.queries.InteractWithIconMutation

/**
 * Reads __typename, then the story tracking fields from the same reader.
 */
object TypenameOnlyAdapter2 : qh.a_2<InteractWithIconMutation.Player2> {
    val responseKeys = listOf("__typename")

    override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: InteractWithIconMutation.Player2) {
        writer.M1("__typename"); qh.b_2.a.a(writer, customScalarAdapters, value.typename)
        StoryTrackingAdapter.writeTracking(writer, customScalarAdapters, value.storyPlayer)
    }

    override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): InteractWithIconMutation.Player2 {
        var typename: String? = null

        loop@ while (true) {
            // The loop ends on the first result other than 0.
            when(reader.u1(responseKeys)) {
                0 -> typename = qh.b_2.a.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Keep this between the key loop and readTracking. The tracking read follows it.
        reader.i()
        val storyPlayer = StoryTrackingAdapter.readTracking(reader, customScalarAdapters)
        // A missing __typename throws NullPointerException only after the tracking fields have
        // been read.
        if (typename == null) { av.f_2.Q(reader, "__typename"); throw NullPointerException() }
        return InteractWithIconMutation.Player2(typename, storyPlayer)
    }
}
