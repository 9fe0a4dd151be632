/*
 * Defines the closed set of actions a program screen can trigger, so a `when` over
 * ProgramNavigationAction can cover every case without an else branch. Each subclass carries only
 * the data its own action needs. The list-based actions pair a list id with a flag that chooses a
 * grid or a non-grid layout.
 */
package be.zaltator.vrtnu.common.model

import be.zaltator.vrtnu.data.models.Action

sealed class ProgramNavigationAction {
    data class SubNavigationAction(val items: List<SubNavigationActionItem>) : ProgramNavigationAction()
    /**
     * SubNavigationActionItem does not extend ProgramNavigationAction; it only appears as an
     * element of SubNavigationAction.items.
     */
    data class SubNavigationActionItem(val title: String,
                                       val listId: String,
                                       val isGrid: Boolean)
    data class ListAction(val listId: String,
                          val isGrid: Boolean) : ProgramNavigationAction()

    data class ShowMoreInfoAction(val title: String?,
                                  val text: String?,
                                  val brand: String?) : ProgramNavigationAction()

    data class EpisodeWatchAction(val episodeId : String,
                                    val streamId: String,
                                    val avodUrl: String?) : ProgramNavigationAction()

    data class ProgramAction(val title: String?,
                             val toggled: Boolean?,
                             val id: String?,
                             val programActionType: ProgramActionType): ProgramNavigationAction()

    data class LinkAction (val title: String?,
                           val linkAction: Action.Link): ProgramNavigationAction()




    /**
     * FAVORITE is the only constant, so every ProgramAction has this type.
     */
    enum class ProgramActionType {
        FAVORITE
    }
}
