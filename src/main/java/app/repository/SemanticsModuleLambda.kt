/*
 * Kind-selected lambdas. Kind 0 maps a finish mutation result to an action item, kind 2 registers
 * a SettingsViewModel factory, and every other kind returns Unit.
 */
package app.repository

import app.mapper.ActionItemMapper.toActionItem
import app.queries.SetFinishActionItemMutation
import app.settings.SettingsViewModel
import org.koin.core.module.Module

internal class SemanticsModuleLambda(private val kind: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? = when(kind) {
    0 -> { val data=p1 as SetFinishActionItemMutation.Data
        data.setFinishActionItem?.actionItem.toActionItem() }
    1 -> Unit
    2 -> { val module=p1 as Module
        module.factory { SettingsViewModel(get(), get(), get(), get()) }
        Unit }
    3 -> Unit
    else -> Unit
  }
}
