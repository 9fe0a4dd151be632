/*
 * Lists the brands as four fixed constants, including a separate UNKNOWN entry.
 */
package app.model

enum class Brand {
    DEFAULT,
    KETNET,
    KETNET_JUNIOR,
    UNKNOWN,
}
