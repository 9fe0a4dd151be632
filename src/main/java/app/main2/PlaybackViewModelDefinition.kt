package app.main2

import app.account.AccountRepository
import app.repository.GameRepository
import be.zaltator.vrtnu.app.ui.main.MainApplication
import be.zaltator.vrtnu.data.models.Environment

class PlaybackViewModelDefinition(val application: MainApplication) : nv.p_2<ny.b_2, ky.a_2, Any> {
    override fun invoke(scope: ny.b_2, params: ky.a_2): Any {
        val defaultIndex = MainApplication.DEFAULT_INDEX
        // GameViewModel always gets a fresh Environment.Prod(), so this definition never produces
        // a view model for another environment.
        return app.game.GameViewModel(
            scope.a(null, null, AccountRepository::class) as AccountRepository,
            scope.a(null, null, GameRepository::class) as GameRepository,
            Environment.Prod(),
        )
    }
}
