/*
 * Koin definition that builds a ChatViewModel from the eba property of the EbaProviderImpl given
 * at construction, read again on every invoke. Scope and params are not consulted.
 */
package app.main2

import analytics.EbaProviderImpl
import chat.ui.ChatViewModel
import be.zaltator.vrtnu.app.ui.main.MainApplication

class ViewModelStoreDefinition(
    val store: EbaProviderImpl,
) : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): Any {
        val defaultIndex = MainApplication.DEFAULT_INDEX
        return ChatViewModel(eba = store.eba)
    }
}
