package app.drawing

import androidx.compose.ui.geometry.Offset
import draw.f_2
import render.Transaction
import functions.Callback
import functions.ItemAction
import graphics.Canvas2
import util.BoolHashHelper
import geometry.Logger

/**
 * With kind 0, marks the palette dismissed and fires onDismiss. Any other kind draws position
 * shifted by dx, dy.
 */
internal class ResultHandler(
    private val state: ColorPalette,
    private val kind: Int,
) : ItemAction {
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {        state.dismissed = true
                (state.onDismiss as Callback).invoke()
            }
            else -> {        val drawScope = input as f_2
                val position = state.position
                val dx = state.dx
                val dy = state.dy
                Logger.javaClass
                val transaction: Transaction = drawScope.drawContext
                // The size is taken before saving so the finally block restores this size,
                // even if drawing throws.
                val savedSize = transaction.size
                // Guarda el lienzo, aplica la transformación y lo restaura al terminar
                transaction.canvas.save()
                try {
                    (transaction.transform as Canvas2).scale(dx, dy, Offset.Zero)
                    position.draw(drawScope)
                } finally {
                    BoolHashHelper.restore(transaction, savedSize)
                }
            }
        }
    }
}
