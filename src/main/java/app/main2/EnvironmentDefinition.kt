package app.main2

import be.zaltator.vrtnu.app.ui.main.MainApplication
import be.zaltator.vrtnu.data.models.Environment

class EnvironmentDefinition(val application: MainApplication) : nv.p_2<ny.b_2, ky.a_2, Any> {
    override fun invoke(scope: ny.b_2, params: ky.a_2): Any {
        val defaultIndex = MainApplication.DEFAULT_INDEX
        // Always returns a new Prod environment. Scope and params are ignored.
        return Environment.Prod()
    }
}
