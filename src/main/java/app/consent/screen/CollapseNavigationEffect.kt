package app.consent.screen

import kotlinx.coroutines.CoroutineScope

class CollapseNavigationEffect(private val navigation: AdSlot) : suspend (CoroutineScope) -> Unit {
  /**
   * The scope argument is not used. Only the collapse animation runs.
   */
  override suspend fun invoke(p1: CoroutineScope) {
    navigation.animateTo(OnePlayerModalState.COLLAPSED)
  }
}
