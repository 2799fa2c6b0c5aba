/*
 * Glide bitmap transformation that crops to a centred square, draws it as a circle and strokes a
 * border of the given dp width and colour. Equality, hash and disk cache key all depend on that
 * width and colour, so Glide reuses cached results only for the same pair.
 */
package com.zalmevia.peixun.view

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.zalmevia.peixun.extend.dpToPx
import java.security.MessageDigest
import kotlin.math.min

/**
 * Glide变换：裁成圆形并加边框，borderWidth单位为dp
 */
class GlideCircleTransformWithBorder(private val borderWidth: Int, private val borderColor: Int) :
    BitmapTransformation() {

    /**
     * Converted once with the system density: 2 dp at density 3.0 is a 6 px stroke.
     */
    private val borderWidthPx = borderWidth.dpToPx()

    private val borderPaint = Paint().apply {
        isAntiAlias = true
        isDither = true
        color = borderColor
        style = Paint.Style.STROKE
        strokeWidth = borderWidthPx
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val size = min(toTransform.width, toTransform.height)
        // The offsets centre the square: a 400x300 bitmap gives size 300, x 50 and y 0.
        val x = (toTransform.width - size) / 2
        val y = (toTransform.height - size) / 2
        val squared = Bitmap.createBitmap(toTransform, x, y, size, size)

        // Taken from Glide's pool at the square size; outWidth and outHeight are not used.
        val result = pool.get(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint().apply {
            isAntiAlias = true
            // CLAMP would matter only outside the bitmap, which the circle never reaches since it
            // fits inside the square.
            shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        val r = size / 2f
        canvas.drawCircle(r, r, r, paint)
        // The stroke is centred on its radius, so the border lies inside the circle
        canvas.drawCircle(r, r, r - borderWidthPx / 2, borderPaint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$borderWidth$borderColor".toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean =
        other is GlideCircleTransformWithBorder &&
                other.borderWidth == borderWidth && other.borderColor == borderColor

    override fun hashCode(): Int = (ID.hashCode() * 31 + borderWidth) * 31 + borderColor

    companion object {
        private const val ID = "com.zalmevia.peixun.view.GlideCircleTransformWithBorder"
    }
}
