// Stand-in for media3-exoplayer's package-private MediaSourceList and its private
// ForwardingEventListener (no served artifact exposes them): the list's analytics collector, as
// the forwarding listener reaches it. Called members only.
package androidx.media3.exoplayer

import androidx.media3.exoplayer.analytics.AnalyticsCollector

abstract class m_2 {
    /** The analytics collector that media source and DRM events are forwarded to. */
    abstract val h: AnalyticsCollector

    /** Forwards the events of one media source to the list's collector. */
    abstract class a_2 {
        abstract val `this$0`: m_2
    }
}
