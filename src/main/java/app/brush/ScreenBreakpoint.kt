/*
 * Width thresholds in dp, ascending in declaration order; TV shares 1920 with MQ_1920.
 */
package app.brush

enum class ScreenBreakpoint(val value: Int) {
    MQ_320(320),
    MQ_768(768),
    MQ_1024(1024),
    MQ_1280(1280),
    MQ_1440(1440),
    MQ_1920(1920),
    TV(1920)
}
