package app.main2

import analytics.EbaProviderImpl
import chat.ui.ChatViewModel
import be.zaltator.vrtnu.app.ui.main.MainApplication

class ViewModelStoreDefinition(
    val store: EbaProviderImpl,
) : nv.p_2<ny.b_2, ky.a_2, Any> {
    override fun invoke(scope: ny.b_2, params: ky.a_2): Any {
        val defaultIndex = MainApplication.DEFAULT_INDEX
        // Ignores scope and params. The view model takes eba from the held store.
        return ChatViewModel(eba = store.eba)
    }
}
