/*
 * Supplies a DisposableEffect body that does nothing on entry and returns a PlayerDisposer built
 * from the owner, key and both states, so its onDispose runs when the effect leaves composition.
 */
package app.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

class DisposableEffectLambda(
    private val owner: AdContentArgs,
    private val key: Int,
    private val subtitles: MutableState<Any?>,
    private val listener: MutableState<Any?>
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        PlayerDisposer(owner, key, subtitles, listener)
}
