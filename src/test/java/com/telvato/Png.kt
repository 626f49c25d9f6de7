/*
 * Draws the view into an ARGB_8888 bitmap of the view's size, copies its pixels row by row into a
 * BufferedImage of the same size, and lets ImageIO write that image as PNG, returning the file it
 * was given.
 */
package com.telvato

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Draws a view into a software bitmap (needs GraphicsMode NATIVE) and writes it as PNG. */
object Png {
    fun write(view: View, file: File): File {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val pixels = IntArray(bitmap.width * bitmap.height)
        // The stride equals the width, so the rows lie end to end in the array that setRGB reads
        // back with the same stride.
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val image = BufferedImage(bitmap.width, bitmap.height, BufferedImage.TYPE_INT_ARGB)
        image.setRGB(0, 0, bitmap.width, bitmap.height, pixels, 0, bitmap.width)
        // Made absolute first, so a relative path such as target/screenshots/launch.png still has
        // a parent directory to create.
        file.absoluteFile.parentFile.mkdirs()
        ImageIO.write(image, "png", file)
        return file
    }
}
