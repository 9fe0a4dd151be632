/*
 * Functional interface that returns a SourceItem, so a lambda can implement it.
 */
package config

import source.SourceItem

fun interface Provider {
    fun getSource(): SourceItem
}
