package tracking

/**
 * The collector environment an event is sent to, named in the platform context.
 */
enum class SnowplowEnvironment {
    dev,
    stag,
    prod
}
