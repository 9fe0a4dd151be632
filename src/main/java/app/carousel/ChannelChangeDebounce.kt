/*
 * Stores a new index at once, waits 500 ms, then passes that index's channel to onItemChange.
 * Calling it with the index already selected does nothing.
 */
package app.carousel

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class ChannelChangeDebounce(
    private val index: Int,
    private val selectedIndex: MutableState<Int>,
    private val onItemChange: (VnuChannel) -> Unit,
    private val items: List<VnuChannel>
) {
    suspend operator fun invoke() {
        if (index != selectedIndex.value) {
            selectedIndex.value = index
            delay(500)
            onItemChange(items[index])
        }
    }
}
