/*
 * Provides a fixed 12dp, full-width gap as content for an item in a lazy list.
 */
package app.chat.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Held as a top-level val so every caller passes the same lambda instance.
 */
internal val itemSpacerLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier
        .height(12.dp)
        .fillMaxWidth()
    )
}
