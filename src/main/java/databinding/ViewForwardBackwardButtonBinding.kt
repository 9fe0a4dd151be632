package databinding

import be.zaltator.player.ui.elements.Icon
import be.zaltator.player.ui.elements.Text

/** The views of layout view_forward_backward_button, as ForwardBackwardButton looks them up. */
class ViewForwardBackwardButtonBinding(
    val icon: Icon,
    val label: Text,
)
