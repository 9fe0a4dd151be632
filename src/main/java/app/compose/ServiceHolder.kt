/*
 * Wraps a jb.f_2 so callers reach it through store.
 */
package app.compose

class ServiceHolder(val store: jb.f_2)
