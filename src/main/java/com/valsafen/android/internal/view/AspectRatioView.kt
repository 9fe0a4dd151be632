/*
 * Wraps an optional View with a settable aspect ratio, a content size setter, and readable content
 * and view dimensions.
 */
package com.valsafen.android.internal.view

import android.view.View
import com.valsafen.android.api.player.AspectRatio

interface AspectRatioView {

  fun getView(): View?

  var aspectRatio: AspectRatio

  fun setContentSize(contentWidth: Int,
                     contentHeight: Int)

  val contentWidth: Int

  val contentHeight: Int

  val viewWidth: Int

  val viewHeight: Int
}
