/*
 * Declares observable menu config state, a call that shows a menu with a config, and
 * modalBottomSheetState.
 */
package be.zaltator.vrtnu.ds.utils

import androidx.compose.runtime.State
import menu.OptionsMenuConfig
import z0.s2_2

interface OptionsMenuState {
    val configState: State<OptionsMenuConfig?>

    fun showMenu(config: OptionsMenuConfig)

    val modalBottomSheetState: s2_2
}
