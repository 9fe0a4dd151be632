/*
 * ProgressBar inflates a ConstraintLayout and turns progressPercentage into the horizontal weight
 * of the progress view. Each assignment clones the current constraints, changes that one weight
 * and applies them back.
 */
package be.zaltator.vrtnu.ds.atoms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.viewbinding.ViewBindings
import holders.ProgressBarBinding
import resources.R

class ProgressBar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val progressBinding: ProgressBarBinding

    var progressPercentage = 0f
        set(value) {
            field = value
            with(progressBinding.root as ConstraintLayout) {
                ConstraintSet().also {
                    it.clone(this)
                    // The value is used as-is as a chain weight, with no scaling or clamping here.
                    it.getConstraint(R.id.atom_progressbar_progress).layout.horizontalWeight =
                        field
                }.applyTo(this)
            }
        }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_atom_progressbar, this, false)
        addView(view)
        val layout = view as ConstraintLayout
        val progressId = R.id.atom_progressbar_progress
        if (ViewBindings.findChildViewById<android.view.View>(view, progressId) == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(progressId))
        }
        progressBinding = ProgressBarBinding(layout)
        // The 0f initializer writes the backing field without running the setter, and at that
        // point the binding did not exist yet. This self-assignment applies the initial weight
        // once the binding is ready.
        progressPercentage = progressPercentage
    }
}
