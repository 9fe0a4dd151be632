/*
 * A layout that centres one indeterminate progress bar, giving a loading indicator that can be
 * inflated from XML.
 */
package be.zaltator.vrtnu.ds.atoms

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ProgressBar

class Spinner(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs)
{
	init
	{
		gravity = android.view.Gravity.CENTER

		val progressBar = ProgressBar(context)
		progressBar.isIndeterminate = true
		addView(progressBar)
	}
}
