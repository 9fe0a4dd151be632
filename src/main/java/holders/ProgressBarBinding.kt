package holders

import android.view.View

/**
 * The views of view_atom_progressbar: its root, whose constraints place the progress view.
 */
class ProgressBarBinding(val root: View)
