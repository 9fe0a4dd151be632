package designsystem

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.appDimensions

/**
 * A screen's content column: scrolls vertically, keeps the screen's horizontal padding and is no
 * wider than the layout's maximum content width, centred on wide screens.
 */
@Composable
fun LayoutContainerColumn(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    val layout = appDimensions()
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
        Column(
            modifier = Modifier
                .widthIn(max = layout.maxContentWidth)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = layout.screenHorizontalPadding),
            content = content,
        )
    }
}
