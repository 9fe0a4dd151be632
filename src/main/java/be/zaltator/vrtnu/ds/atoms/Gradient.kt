/*
 * A view whose background is a drawable picked by name through the gradient styleable attribute.
 * At inflation that name is resolved to a drawable resource id in the app's package.
 */
package be.zaltator.vrtnu.ds.atoms

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import resources.R

class Gradient(context: Context, attrs: AttributeSet?) : View(context, attrs)
{
	init
	{
		val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.Gradient, 0, 0)
		val gradientResource = typedArray.getString(R.styleable.Gradient_gradient)
		typedArray.recycle()
		// An unknown name yields id 0, which makes getDrawable throw Resources.NotFoundException.
		val resourceId = resources.getIdentifier(gradientResource,
		                                         "drawable",
		                                         context.packageName)

		background = ResourcesCompat.getDrawable(resources, resourceId, context.theme)
	}
}
