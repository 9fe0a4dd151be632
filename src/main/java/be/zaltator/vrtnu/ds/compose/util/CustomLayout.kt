package be.zaltator.vrtnu.ds.compose.util

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints

/** Measures and places the element with [measure] (Compose's layout modifier). */
fun Modifier.customLayout(measure: MeasureScope.(Measurable, Constraints) -> MeasureResult): Modifier =
    layout(measure)
