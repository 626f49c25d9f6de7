/*
 * Renders one of two composable bodies, chosen by kind, when Compose invokes the object with a
 * scope, a Composer and a change bitmask. The card branch emits layout nodes straight through the
 * Composer: a row holding a logo box, a column of product, store and status, and a column of price
 * and time. Each node is opened with startReusableNode() and closed with endNode() in nesting
 * order. All card text comes from one PriceReport, with fixed Spanish fallbacks for missing
 * fields, and the status badge body is handed to StatusLabelLambda. Both branches skip all work
 * when the change bits and composer.skipping allow it.
 */
@file:OptIn(InternalComposeApi::class)

package app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import E.B3_2
import E.C3_2
import E.R2_2
import E.t3_2
import androidx.compose.foundation.layout.c_2
import app.data.responses.PriceReport
import util.formatRelativeTime
import androidx.compose.ui.Modifier

/**
 * Composable content lambdas. Kind 0 draws a button label, where [store] is the
 * label text; any other kind draws a price report card, where [store] is a [PriceReport].
 */
class StoreCardLambda(
    val kind: Int,
    val store: Any,
) : (Any, Composer, Int) -> Unit {
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        // Only kind 0 selects the label; every other value, negative ones included, selects the
        // report card and its PriceReport cast.
        when (kind) {
            0 -> {
                // The 0x11 mask keeps two bits of changed. For example, 0x10 gives 16, so
                // skipToGroupEnd() runs if skipping, while 0x11 gives 17 and the label is drawn.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifierCompanion = Modifier
                    val dotModifier = c_2.j(modifierCompanion, 24f)
                    r.q_2.a(androidx.compose.foundation.a.b(dotModifier, graphics.color.B_2.e, w.e_2.a), composer, 0)
                    r.e_2.a(composer, c_2.n(modifierCompanion, 8f))
                    val textColor = graphics.color.B_2.b
                    // The cast runs after the two calls above, so a kind 0 instance whose store is
                    // not a String throws ClassCastException partway through the group.
                    t3_2.b(
                        store as String, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 384, 0, 131066
                    )
                }
            }
            else -> {
                // This is the same two-bit test as the label branch; when it passes no node below
                // is opened, so no endNode() call is owed either.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifierCompanion = Modifier
                    // The 16f here is also passed to c_2.n after the logo box closes, so changing
                    // it changes both places.
                    val padding = 16f
                    val rowModifier = androidx.compose.foundation.layout.a.i(modifierCompanion, padding)
                        .then(c_2.a)
                    val centerVertically = T.b_2.l
                    val rowPolicy = r.W_2.a(r.m_2.a, centerVertically, composer, 48)
                    // The key hash, local map and materialized modifier are read before
                    // startReusableNode() and applied to the node it opens; each nested node below
                    // reads its own set at its own position rather than reusing the row's.
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = T.a.d(composer, rowModifier)
                    // This factory and the four setter lambdas read next are captured once and
                    // reused for all four nodes: row, logo box, product column and price column.
                    val nodeFactory = r0.i_2.b
                    composer.startReusableNode()
                    // Every node below repeats this order: startReusableNode(), then createNode or
                    // useNode depending on inserting, then the measure policy, local map, key hash and the
                    // modifier.
                    if (composer.inserting) composer.createNode(nodeFactory) else composer.useNode()
                    val setMeasurePolicy = r0.i_2.e
                    H.d_2.R(setMeasurePolicy, composer, rowPolicy)
                    val setLocalMap = r0.i_2.d
                    H.d_2.R(setLocalMap, composer, rowLocals)
                    val setKeyHash = r0.i_2.f
                    // The key hash is set only when inserting or rememberedValue() differs from the one captured
                    // for this node. The same test is repeated for each nested node.
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        l.d_2.g(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = r0.i_2.c
                    H.d_2.R(setModifier, composer, rowMaterialized)
                    // This is read only once, when the product column's modifier is built with
                    // 1.0f.
                    val rowScope = r.Y_2.a

                    // Rounded logo box with the product's initial
                    val logoSize = c_2.j(modifierCompanion, 64f)
                    // The 12f radius goes through w.e_2.a both for the logo box here and for the
                    // status call to R2_2.a, so the two shapes stay matched.
                    val cornerRadius = 12f
                    val logoModifier = androidx.compose.foundation.a.b(
                        o2.B_2.m(logoSize, w.e_2.a(cornerRadius)), a0.j0_2.d(4294572537L), a0.j0_2.a_2
                    )
                    val boxPolicy = r.q_2.e(T.b_2.f, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = T.a.d(composer, logoModifier)
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(nodeFactory) else composer.useNode()
                    H.d_2.R(setMeasurePolicy, composer, boxPolicy)
                    H.d_2.R(setLocalMap, composer, boxLocals)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        l.d_2.g(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    H.d_2.R(setModifier, composer, boxMaterialized)
                    // Every field the card shows is read from this cast; a non-kind-0 instance
                    // whose store is not a PriceReport throws ClassCastException here, after the
                    // row and logo box are already open.
                    val report = store as PriceReport
                    // A missing product, a null name or an empty name all yield "P"; "Arroz"
                    // yields "A", with case kept as written.
                    val initial = report.product?.name?.firstOrNull()?.toString() ?: "P"
                    // The typography local is consumed anew for each text, taking headlineMedium,
                    // titleMedium, bodySmall or labelSmall from it.
                    val typographyLocal = C3_2.a
                    val initialStyle = composer.consume(typographyLocal).headlineMedium
                    val bold = F0.q_2.k
                    t3_2.b(
                        initial, null, graphics.color.B_2.b(0.5f, composer.consume(E.W_2.a).onSurfaceVariant), 0L, null, bold, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, initialStyle, composer, 196608, 0, 65498
                    )
                    // Each startReusableNode() is matched by one endNode() in nesting order. This one closes the
                    // logo box before the spacer is added to the row.
                    composer.endNode()
                    r.e_2.a(composer, c_2.n(modifierCompanion, padding))

                    // Product, store and status column
                    val columnModifier = r.Y_2.a(rowScope, modifierCompanion, 1.0f)
                    val topArrangement = r.m_2.c
                    val columnPolicy = r.u_2.a(topArrangement, T.b_2.n, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = T.a.d(composer, columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(nodeFactory) else composer.useNode()
                    H.d_2.R(setMeasurePolicy, composer, columnPolicy)
                    H.d_2.R(setLocalMap, composer, columnLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        l.d_2.g(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    H.d_2.R(setModifier, composer, columnMaterialized)
                    // A null product or null name shows "Producto desconocido"; an empty name is
                    // shown as is, unlike the initial, which falls back to "P" for it.
                    val productName = report.product?.name ?: "Producto desconocido"
                    // The product, store and time styles are built the same way from a theme
                    // style, with 15, 13 and 10 passed through K3.d_2.b0.
                    val productStyle = A0.W_2.a(
                        composer.consume(typographyLocal).titleMedium, 0L, K3.d_2.b0(15), null, null, 0L, 0, 0L, null,
                        null, 16777213
                    )
                    val productColor = graphics.color.B_2.b
                    t3_2.b(
                        productName, null, productColor, 0L, null, bold, null, 0L, null, null, 0L, 2, false, 1, 0,
                        null, productStyle, composer, 196992, 3120, 55258
                    )
                    r.e_2.a(composer, c_2.e(modifierCompanion, 2f))
                    // A null store or null store name shows "Tienda desconocida".
                    val storeName = report.store?.name ?: "Tienda desconocida"
                    val storeStyle = A0.W_2.a(
                        composer.consume(typographyLocal).bodySmall, 0L, K3.d_2.b0(13), null, null, 0L, 0, 0L, null,
                        null, 16777213
                    )
                    t3_2.b(
                        storeName, null, graphics.color.B_2.c, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        storeStyle, composer, 384, 3120, 55290
                    )
                    // The 8f value is passed to c_2.e inside the product column and to c_2.n in
                    // the row after that column closes.
                    val smallGap = 8f
                    r.e_2.a(composer, c_2.e(modifierCompanion, smallGap))
                    val status = report.status
                    // Matching is exact and case-sensitive: "verificado" and "rechazado" get their
                    // own colour and label, while null, "pendiente", "Verificado" or any other
                    // value falls to "Pendiente".
                    val statusPair = when (status) {
                        "verificado" -> Pair(graphics.color.B_2(a0.j0_2.d(4283215696L)), "Verificado")
                        "rechazado" -> Pair(graphics.color.B_2(a0.j0_2.d(4294198070L)), "Rechazada")
                        else -> Pair(graphics.color.B_2(a0.j0_2.d(4294947584L)), "Pendiente")
                    }
                    val statusColor = statusPair.first.a
                    val statusLabel = statusPair.second
                    val surfaceColor = graphics.color.B_2.i
                    // statusColor goes both to StatusLabelLambda with statusLabel and, with 0.5f
                    // through B_2.b, into the W3.i_2.a argument, so one status string sets every
                    // status colour here.
                    R2_2.a(
                        null, w.e_2.a(cornerRadius), surfaceColor, 0L, 0.0f, 0.0f,
                        W3.i_2.a(1f, graphics.color.B_2.b(0.5f, statusColor)),
                        P.h_2.c(1329302832, StatusLabelLambda(statusLabel, statusColor, 0), composer),
                        composer, 12583296, 57
                    )
                    // This closes the product column, leaving the row open for the c_2.n call and
                    // the price column that follow.
                    composer.endNode()
                    r.e_2.a(composer, c_2.n(modifierCompanion, smallGap))

                    // Price and time column
                    val priceColumnPolicy = r.u_2.a(topArrangement, T.b_2.p, composer, 48)
                    val priceKeyHash = composer.compoundKeyHash
                    val priceLocals = composer.currentCompositionLocalMap
                    val priceMaterialized = T.a.d(composer, modifierCompanion)
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(nodeFactory) else composer.useNode()
                    H.d_2.R(setMeasurePolicy, composer, priceColumnPolicy)
                    H.d_2.R(setLocalMap, composer, priceLocals)
                    if (composer.inserting || composer.rememberedValue() != priceKeyHash) {
                        l.d_2.g(priceKeyHash, composer, priceKeyHash, setKeyHash)
                    }
                    H.d_2.R(setModifier, composer, priceMaterialized)
                    val priceUsd = report.priceUsd
                    // priceUsd takes precedence: a priceUsd of 3 gives "$" plus
                    // formatTwoDecimals(3.0), and only a null priceUsd falls back to "Bs. " plus
                    // formatTwoDecimals of report.price.
                    val priceText = if (priceUsd == null) "Bs. ${formatTwoDecimals(report.price)}" else "\$${formatTwoDecimals(priceUsd.toDouble())}"
                    // The price colour reuses the rejected badge colour when status is "rechazado"
                    // and the verified badge colour otherwise, so pending reports share the
                    // verified colour.
                    t3_2.b(
                        priceText, null,
                        if (status == "rechazado") a0.j0_2.d(4294198070L) else a0.j0_2.d(4283215696L),
                        0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer.consume(typographyLocal).titleMedium, composer, 196608, 0, 65498
                    )
                    r.e_2.a(composer, c_2.e(modifierCompanion, 32f))
                    val createdAt = report.createdAt
                    // A null createdAt shows "Hace un momento" without calling formatRelativeTime.
                    val relativeTime = createdAt?.let { formatRelativeTime(it) } ?: "Hace un momento"
                    val timeStyle = A0.W_2.a(
                        composer.consume(typographyLocal).labelSmall, 0L, K3.d_2.b0(10), null, null, 0L, 0, 0L, null,
                        null, 16777213
                    )
                    t3_2.b(
                        relativeTime, null, graphics.color.B_2.d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        timeStyle, composer, 384, 0, 65530
                    )
                    // These two calls close the price column and then the row. They match the last
                    // two open nodes in reverse order.
                    composer.endNode()
                    composer.endNode()
                }
            }
        }
    }
}
