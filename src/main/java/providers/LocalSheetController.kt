package providers

import androidx.compose.runtime.Composable
import app.ui.utils.LocalConfig
import bottomsheet.options.BottomSheetOptionsMenu

/**
 * The options menu sheet of the screen: the BottomSheetOptionsMenu that MainBottomSheetHost
 * provides as the sheet state holder (LocalConfig).
 */
object LocalSheetController {
    val current: BottomSheetOptionsMenu
        @Composable get() = LocalConfig.current as BottomSheetOptionsMenu
}
