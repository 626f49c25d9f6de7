/*
 * One callback type serves many screen inputs: the integer fixed at construction picks a branch
 * that forwards the argument to a stored handler, stores it in the shared MutableState, or toggles
 * that state. Most branches cast and store directly, so the argument's runtime type must match the
 * branch or a ClassCastException is thrown.
 */
package app.ui.screens

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.data.responses.Product
import app.data.responses.SearchResult
import app.imagepicker.PickedImage
import java.io.ByteArrayOutputStream

/** Shared one-argument callback; [variable] selects how the argument updates [vs]. */
@Suppress("ktlint:standard:function-naming", "ktlint:standard:no-empty-first-line-in-class-body")
class ValueSetterLambda(
    private val variable: Int,
    private val vs: MutableState<Any?>,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (variable) {
            // Here the state holds a search-result handler instead of a value, and the argument is
            // passed to it.
            0 -> (vs.value as (SearchResult) -> Unit)(p1 as SearchResult)
            1 -> vs.value = p1 as String
            2 -> vs.value = p1 as String
            3 -> vs.value = p1 as String
            4 -> vs.value = p1 as String
            5 -> vs.value = p1 as String
            6 -> vs.value = p1 as String
            7 -> vs.value = p1 as String
            8 -> vs.value = p1 as String
            9 -> vs.value = p1 as String
            // Only this branch trims, so " abc " is stored as "abc".
            10 -> vs.value = (p1 as String).trim()
            11 -> vs.value = p1 as String
            12 -> vs.value = p1 as String
            13 -> vs.value = p1 as String
            14 -> vs.value = p1 as Boolean
            15 -> vs.value = p1 as String
            16 -> vs.value = p1 as String
            17 -> vs.value = p1 as String
            18 -> vs.value = p1 as String?
            19 -> vs.value = p1 as Boolean
            20 -> vs.value = p1 as String
            21 -> vs.value = p1 as String
            22 -> vs.value = p1 as String
            23 -> vs.value = p1 as Int
            24 -> vs.value = p1 as Product
            // The argument is ignored and the stored Boolean is flipped; this fails if the state
            // is not a Boolean.
            25 -> vs.value = !(vs.value as Boolean)
            26 -> vs.value = p1 as Float
            27 -> vs.value = p1 as String
            28 -> vs.value = p1 as SearchResult
            else -> {
                // Hands the captured bitmap, encoded as PNG, to the pending callback once.
                val callback = vs.value as ((PickedImage?) -> Unit)?
                vs.value = null
                if (callback != null) {
                    if (p1 != null) {
                        val bmp = p1 as Bitmap
                        val stream = ByteArrayOutputStream()
                        // PNG is lossless, so the quality argument of 90 does not change the bytes
                        // produced.
                        bmp.compress(Bitmap.CompressFormat.PNG, 90, stream)
                        callback.invoke(
                            PickedImage(
                                filename = "evidencia_${System.currentTimeMillis()}.png",
                                bytes = stream.toByteArray(),
                            ),
                        )
                    } else {
                        // A null argument still reaches the callback, which receives null instead
                        // of a PickedImage.
                        callback.invoke(null)
                    }
                }
            }
        }
    }
}
