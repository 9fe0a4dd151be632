package app.main2

import app.compose.StoryViewModel
import app.common.GlobalActions
import app.repository.StoryRepository
import app.account.AccountRepository

class ViewModelDefinitionP : nv.p_2<ny.b_2, ky.a_2, Any> {
    override fun invoke(scope: ny.b_2, params: ky.a_2): Any {
        val defaultIndex = be.zaltator.vrtnu.app.ui.main.MainApplication.DEFAULT_INDEX
        // StoryViewModel takes the story repository, account repository and global actions in this
        // order. Each cast throws on a wrong type.
        return StoryViewModel(
            scope.a(null, null, StoryRepository::class) as StoryRepository,
            scope.a(null, null, AccountRepository::class) as AccountRepository,
            scope.a(null, null, GlobalActions::class) as GlobalActions,
        )
    }
}
