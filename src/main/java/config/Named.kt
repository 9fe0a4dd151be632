/*
 * Contract for any type that exposes a read-only name string.
 */
package config

interface Named {
    val name: String
}
