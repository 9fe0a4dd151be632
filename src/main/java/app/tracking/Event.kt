package app.tracking

/**
 * One self-describing EBA payload: the iglu schema it follows and its fields. Used both as the
 * tracked event and as a context sent along with it.
 */
interface Event {
    val schema: String

    fun toMap(): Map<String, Any?>
}

/** An event or context given as a schema and its fields, such as the contexts of media metadata. */
data class SimpleEvent(
    override val schema: String,
    val data: Map<String, Any?>
) : Event {
    override fun toMap(): Map<String, Any?> = data
}

/** The contexts of one event on their way through the [ContextPlugin]s. */
class PayloadHolder(val value: List<Event>) {
    operator fun plus(events: List<Event>): PayloadHolder = PayloadHolder(value + events)
}

/**
 * Adds to (or changes) the contexts of every event the [EventTracker] sends; plugins run in the
 * order the tracker was given them.
 */
abstract class ContextPlugin {
    abstract fun transform(chain: PayloadHolder): PayloadHolder
}
