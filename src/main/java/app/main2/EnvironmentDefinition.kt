package app.main2

import be.zaltator.vrtnu.app.ui.main.MainApplication
import be.zaltator.vrtnu.data.models.Environment

class EnvironmentDefinition(val application: MainApplication) : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): Any {
        val defaultIndex = MainApplication.DEFAULT_INDEX
        // Always returns a new Prod environment. Scope and params are ignored.
        return Environment.Prod()
    }
}
