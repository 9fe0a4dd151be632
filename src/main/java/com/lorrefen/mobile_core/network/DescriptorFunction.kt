/*
 * Picks one of three behaviours by kind: kind 0 defers to SourcepointClient, kind 1 is a Boolean
 * predicate matching entries against a saved scroll state, and other kinds copy one field into a
 * builder.
 */
package com.lorrefen.mobile_core.network

import app.navigation.NavigationScrollState
import pooling.PageAction
import ww.m1_2

/**
 * Callback whose behaviour is selected by [kind]; [target] holds the captured value.
 */
class DescriptorFunction(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> SourcepointClient.f(target as SourcepointClient, o as WrapHttpTimeoutErrorConfig)
        1 -> {
            val entry = o as NavigationScrollState
            val pageId = (target as PageAction.SaveScrollState).scrollState.pageId
            // True only when the entry's pageId equals the one being saved.
            entry.pageId == pageId
        }
        else -> {
            val builder = o as uw.a_2
            builder.b = (target as m1_2).b
            Unit
        }
    }
}
