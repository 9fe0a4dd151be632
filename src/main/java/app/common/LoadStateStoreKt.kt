/*
 * Composition local holding an untyped value, which is null when no provider supplies one.
 */
package app.common

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * Structural equality means that providing an equal value again does not recompose readers.
 */
internal val store: ProvidableCompositionLocal<Any?> =
    compositionLocalOf(structuralEqualityPolicy()) { null }
