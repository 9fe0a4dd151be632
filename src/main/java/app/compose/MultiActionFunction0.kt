/*
 * Holds one lambda class whose kind picks among unrelated actions on target, the largest of which
 * decodes an image into a drawable. That decode reads the source up to three times: for bounds and
 * mime type, optionally for EXIF orientation, then for pixels, checking a shared exception holder
 * after each read. The measured size and orientation set the sample size, density scaling and
 * bitmap config, and a final matrix pass mirrors and rotates the pixels.
 */
package app.compose

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import com.lorrefen.cmplibrary.data.network.model.optimized.MessagesResp
import f1.o3_2

/**
 * kind fixes what target must be; any kind above 4 casts target to MessagesResp, so a mismatched
 * pair fails with a ClassCastException.
 */
class MultiActionFunction0(
    val target: Any?,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> (target as StoriesState).stories.size
            1 -> {
                val options = BitmapFactory.Options()
                val decoder = target as lg.c_2
                val imageSource = decoder.a
                // exceptionSource.b is checked and rethrown after each of the three reads, so a
                // failure in any pass stops the decode.
                val exceptionSource = lg.c_2.a_2(imageSource.c())
                val source = px.z.b(exceptionSource)

                // Read only the bounds and mime type from a peeked copy of the source.
                options.inJustDecodeBounds = true
                val boundsSource = px.z.b(px.f0_2(source))
                BitmapFactory.decodeStream(px.`h0_2$a`(boundsSource), null, options)
                val boundsException = exceptionSource.b
                if (boundsException != null) {
                    throw boundsException
                }
                options.inJustDecodeBounds = false

                val mimeType = options.outMimeType
                // Any other mode name throws; under RESPECT_PERFORMANCE a null or unlisted mime
                // type skips the EXIF read.
                val readExif = when (decoder.d.name) {
                    "RESPECT_PERFORMANCE" -> mimeType != null && lg.m_2.a.contains(mimeType)
                    "IGNORE" -> false
                    "RESPECT_ALL" -> true
                    else -> throw NoWhenBranchMatchedException()
                }
                val exifData = if (readExif) {
                    val exifSource = px.z.b(px.f0_2(source))
                    val exif = k5.a_2(lg.j(px.`h0_2$a`(exifSource)))
                    val orientation = exif.c()
                    // Codes 2, 4, 5 and 7 mirror; with the rotation table, 4 is a mirror plus 180,
                    // 5 a mirror plus 270, 7 a mirror plus 90, and 1 or any unknown code changes
                    // nothing.
                    val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    val rotation = when (exif.c()) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    lg.i_2(isFlipped, rotation)
                } else {
                    lg.i_2.c
                }
                val exifException = exceptionSource.b
                if (exifException != null) {
                    throw exifException
                }

                options.inMutable = false
                val sdkInt = Build.VERSION.SDK_INT
                val requestOptions = decoder.b
                // inPreferredColorSpace exists only from API 26, so a requested colour space is
                // ignored on older releases.
                if (sdkInt >= 26) {
                    val colorSpace = requestOptions.c
                    if (colorSpace != null) {
                        options.inPreferredColorSpace = colorSpace
                    }
                }
                options.inPremultiplied = requestOptions.h

                val rotation = exifData.b
                var config = requestOptions.b
                val isFlipped = exifData.a
                // Flipping or rotating needs a config that can be drawn on a canvas.
                if ((isFlipped || rotation > 0) && (config == null || yg.a_2.b(config))) {
                    config = Bitmap.Config.ARGB_8888
                }
                // Only JPEG output is narrowed to RGB_565, which stores 2 bytes per pixel instead
                // of the 4 of ARGB_8888 and keeps no alpha.
                if (requestOptions.g && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // An RGBA_F16 source on API 26 or newer keeps that config unless HARDWARE was
                // asked for.
                options.inPreferredConfig = if (sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 &&
                    config != Bitmap.Config.HARDWARE
                ) {
                    Bitmap.Config.RGBA_F16
                } else {
                    config
                }

                val metadata = imageSource.b()
                val context = requestOptions.a
                val size = requestOptions.d
                // With an lg.p_2 source and an original-size request, no sampling is done:
                // inDensity comes from metadata.a and the target is the screen density.
                if (metadata is lg.p_2 && size == ug.g_2.c) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.a
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val outWidth = options.outWidth
                    if (outWidth > 0) {
                        val outHeight = options.outHeight
                        if (outHeight > 0) {
                            // Width and height swap for 90 and 270 so they match the upright
                            // image; a 4000x3000 source rotated 90 is measured as 3000x4000.
                            val srcWidth = if (rotation != 90 && rotation != 270) outWidth else outHeight
                            val srcHeight = if (rotation != 90 && rotation != 270) outHeight else outWidth
                            val originalSize = ug.g_2.c
                            val scale = requestOptions.e
                            val dstWidth = if (size == originalSize) srcWidth else yg.g_2.f(size.a, scale)
                            val dstHeight = if (size == originalSize) srcHeight else yg.g_2.f(size.b, scale)
                            // Example: 4000x3000 into 1000x1000 gives highestOneBit(4) = 4 and
                            // highestOneBit(3) = 2; ordinal 0 takes 2, ordinal 1 takes 4. A source
                            // smaller than the target gives quotient 0, highestOneBit 0, and the
                            // clamp below raises it to 1.
                            val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                            val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                            var sampleSize = when (scale.ordinal) {
                                0 -> Math.min(widthSample, heightSample)
                                1 -> Math.max(widthSample, heightSample)
                                else -> throw NoWhenBranchMatchedException()
                            }
                            if (sampleSize < 1) {
                                sampleSize = 1
                            }
                            options.inSampleSize = sampleSize
                            val sample = sampleSize.toDouble()
                            val widthScale = dstWidth / (srcWidth / sample)
                            val heightScale = dstHeight / (srcHeight / sample)
                            // Continuing, sample 2 gives scales 0.5 and 0.667 and ordinal 0 keeps
                            // 0.667, a 1333x1000 result covering the target; sample 4 gives 1.0
                            // and 1.333 and ordinal 1 keeps 1.0, a 1000x750 result fitting inside.
                            var scaleFactor = when (scale.ordinal) {
                                0 -> Math.max(widthScale, heightScale)
                                1 -> Math.min(widthScale, heightScale)
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // requestOptions.f caps the factor at 1.0 so the image is never
                            // enlarged beyond its sampled size.
                            if (requestOptions.f && scaleFactor > 1.0) {
                                scaleFactor = 1.0
                            }
                            options.inScaled = scaleFactor != 1.0
                            // BitmapFactory scales by inTargetDensity over inDensity, so one side
                            // is pinned at Int.MAX_VALUE and the other carries the factor; for
                            // 0.5, inDensity is Int.MAX_VALUE and the target is pv.a_2.a of half
                            // of it.
                            if (options.inScaled) {
                                if (scaleFactor > 1.0) {
                                    options.inDensity = pv.a_2.a(Int.MAX_VALUE / scaleFactor)
                                    options.inTargetDensity = Int.MAX_VALUE
                                } else {
                                    options.inDensity = Int.MAX_VALUE
                                    options.inTargetDensity = pv.a_2.a(Int.MAX_VALUE * scaleFactor)
                                }
                            }
                        } else {
                            // A non-positive height, like a non-positive width below, decodes the
                            // image at full size without sampling or scaling.
                            options.inSampleSize = 1
                            options.inScaled = false
                        }
                    } else {
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }

                // use closes source once the pixel pass ends, whether or not decoding succeeds.
                var bitmap = source.use { BitmapFactory.decodeStream(px.`h0_2$a`(it), null, options) }
                val decodeException = exceptionSource.b
                if (decodeException != null) {
                    throw decodeException
                }
                check(bitmap != null) {
                    "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                }
                bitmap.density = context.resources.displayMetrics.densityDpi

                // Apply the EXIF flip and rotation to a new bitmap.
                if (isFlipped || rotation > 0) {
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotation > 0) {
                        matrix.postRotate(rotation.toFloat(), centerX, centerY)
                    }
                    // Rotating about the centre can push corners negative: a 400x200 bitmap turned
                    // 90 maps to left 100, top -100, so the matrix shifts by (-100, 100) to start
                    // at the origin.
                    val bounds = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(bounds)
                    val left = bounds.left
                    if (left != 0.0f || bounds.top != 0.0f) {
                        matrix.postTranslate(-left, -bounds.top)
                    }
                    // For 90 and 270 the new bitmap swaps width and height; a null config falls
                    // back to ARGB_8888.
                    val transformed = if (rotation != 90 && rotation != 270) {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(transformed).drawBitmap(bitmap, matrix, lg.l_2.a)
                    // The source bitmap is recycled once drawn, so only transformed is kept.
                    bitmap.recycle()
                    bitmap = transformed
                }
                val resources = context.resources
                val drawable = BitmapDrawable(resources, bitmap)
                // isSampled is true when sampling or scaling made the result differ from the
                // source size.
                val isSampled = options.inSampleSize > 1 || options.inScaled
                lg.f_2(drawable, isSampled)
            }
            // Kinds 2 and 3 call target with no argument or with null and discard its result.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                (target as () -> Any?).invoke()
                Unit
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Any?).invoke(null)
                Unit
            }
            4 -> ((target as o3_2<*>).value as vc.a_2.a_3).c
            else -> MessagesResp.a(target as MessagesResp)
        }
    }
}
