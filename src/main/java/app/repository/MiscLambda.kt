package app.repository

import app.mapper.ActionItemMapper.toActionItem
import app.queries.SetListDeleteActionItemMutation
import androidx.compose.animation.ExitTransition

internal class MiscLambda(private val kind: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? = when(kind) {
    0 -> { val data=p1 as SetListDeleteActionItemMutation.Data
        data.setListDeleteActionItem?.actionItem.toActionItem() }
    1 -> Unit
    2 -> ExitTransition.None
    // Formats a key/value pair as "key=value", or just "key" when there is no value
    else -> p1.let { it as Pair<String, Any?> }.let { (key,value) -> if(value!=null) "$key=$value" else key }
  }
}
