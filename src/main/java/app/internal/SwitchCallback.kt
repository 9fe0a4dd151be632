package app.internal

import androidx.compose.runtime.Composer as i_2
import java.io.IOException
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Intrinsics
import androidx.media3.exoplayer.analytics.AnalyticsListener

class SwitchCallback(
    @JvmField val kind: Int
) : com.google.common.base.Function<Any?, Any>,
    com.facebook.internal.FeatureManager.Callback,
    androidx.media3.common.util.ListenerSet.Event<Any> {
    /**
     * Throws ClassCastException unless input is an Extractor: the name of the extractor it wraps.
     */
    override fun apply(input: Any?): Any = (input as androidx.media3.extractor.Extractor).underlyingImplementation.javaClass.simpleName

    override fun onCompleted(enabled: Boolean) {
        // Only ever sets FacebookSdk.hasCustomTabsPrefetching to true. A false argument leaves it unchanged.
        if (enabled) {
            com.facebook.FacebookSdk.hasCustomTabsPrefetching = true
        }
    }

    override fun invoke(event: Any) {
        val listener = event as AnalyticsListener
        // Both branches do the same thing. The only effect is the cast, which throws for anything
        // other than an AnalyticsListener.
        when (kind) {
            4 -> listener.javaClass
            else -> listener.javaClass
        }
    }

    /**
     * Arguments are ignored and only kind is set: 5 here, 4 below.
     */
    constructor(event: AnalyticsListener.EventTime?, name: String?, first: Long, second: Long) : this(5)

    constructor(event: AnalyticsListener.EventTime?, flag: Boolean) : this(4)

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun readString(
            reader: com.apollographql.apollo.api.json.JsonReader?,
            readerName: String?,
            customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters?,
            adaptersName: String?
        ): String {
            // Throws NullPointerException naming the parameter when reader or customScalarAdapters
            // is null.
            Intrinsics.checkNotNullParameter(reader, readerName)
            Intrinsics.checkNotNullParameter(customScalarAdapters, adaptersName)
            // A null result from nextString() throws instead of returning.
            return reader!!.nextString()!!
        }

        // Starts and ends a replace group on the composer before returning the exception, so the caller can
        // throw it.
        @JvmStatic
        fun noWhenBranch(composer: i_2, key: Int): NoWhenBranchMatchedException {
            composer.startReplaceGroup(key)
            composer.endReplaceGroup()
            return NoWhenBranchMatchedException()
        }
    }
}
