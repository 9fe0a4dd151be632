package app.brush

import androidx.compose.runtime.ProvidableCompositionLocal
import app.ui.utils.ScreenStateHolder

/**
 * The local that carries the options bottom sheet's state holder (a BottomSheetOptionsMenu) to the
 * screens below its host; the same local as app.ui.utils.LocalConfig.
 */
object GradientLocalHolder {
    val LocalConfig: ProvidableCompositionLocal<ScreenStateHolder> get() = app.ui.utils.LocalConfig
}
