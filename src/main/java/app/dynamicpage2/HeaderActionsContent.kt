package app.dynamicpage2

import actionbuttons.ActionButtons
import be.zaltator.vrtnu.data.models.ProgramHeader
import f1.i_2

class HeaderActionsContent(
    val header: ProgramHeader
) : Function2<i_2, Int, Unit> {

    override fun invoke(composer: i_2, i: Int) {
        if ((i and 3) != 2 || !composer.t()) {
            // A header without pageHeaderActions still renders ActionButtons, given an empty list.
            ActionButtons(
                null,
                true,
                true,
                true,
                header.pageHeaderActions ?: emptyList(),
                composer,
                3504,
                1
            )
        } else {
            composer.x()
        }
    }
}
