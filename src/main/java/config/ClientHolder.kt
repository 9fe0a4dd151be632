/*
 * Single-method interface that supplies a Client, so a Kotlin lambda can implement it.
 */
package config

import client.Client

fun interface ClientHolder {
    fun getClient(): Client
}
