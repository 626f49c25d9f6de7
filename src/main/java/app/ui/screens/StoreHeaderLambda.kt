@file:OptIn(InternalComposeApi::class)

package app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.foundation.layout.c_2
import theme.PrimaryColor
import androidx.compose.ui.Modifier

/**
 * Composable content that draws [image] as an icon: centred in a full-size box
 * for kind 0, padded and tinted with the scheme colour otherwise.
 */
class StoreHeaderLambda(
    val image: ImageVector,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The low two bits of changed must equal 2 for this check to pass, e.g. 6 and 3 =
                // 2. If skipping is also true, only skipToGroupEnd() runs and no icon is drawn.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val center = T.b_2.f
                    val modifierCompanion = Modifier
                    val fillMaxSize = c_2.b
                    modifierCompanion.then(fillMaxSize)
                    val measurePolicy = r.q_2.e(center, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = T.a.d(composer, fillMaxSize)
                    val nodeFactory = r0.i_2.b
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(nodeFactory) else composer.useNode()
                    H.d_2.R(r0.i_2.e, composer, measurePolicy)
                    H.d_2.R(r0.i_2.d, composer, localMap)
                    val setKeyHash = r0.i_2.f
                    // keyHash is written only when inserting or when rememberedValue() differs from the captured
                    // keyHash.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        l.d_2.g(keyHash, composer, keyHash, setKeyHash)
                    }
                    H.d_2.R(r0.i_2.c, composer, materialized)
                    // Kind 0 always uses the fixed PrimaryColor. Other kinds read the tint from
                    // the composer on each call.
                    val tint = PrimaryColor
                    val iconModifier = c_2.j(modifierCompanion, 24f)
                    E.O0.a(image, null, iconModifier, tint, composer, 3504, 0)
                    // This matches the startReusableNode() call above. The other branch calls neither.
                    composer.endNode()
                }
            }
            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val iconModifier = c_2.j(androidx.compose.foundation.layout.a.i(Modifier, 10f), 20f)
                    val colorsLocal = E.W_2.a
                    val tint = composer.consume(colorsLocal).onSurfaceVariant
                    E.O0.a(image, null, iconModifier, tint, composer, 432, 0)
                }
            }
        }
    }
}
