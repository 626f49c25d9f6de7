/*
 * Composable content blocks, run through a function object that takes a Composer and a change
 * mask. Each block first checks whether it may skip, then emits one of the following: a column
 * hosting captured content, a call with a button action, a question about a product, a price-check
 * panel with two buttons, a call given a snackbar host state, or a notice's text. The layout
 * blocks read the key hash, the locals and the modifier, open a node with startReusableNode, write
 * those values into it, and must close it with endNode in the same call.
 */
@file:OptIn(InternalComposeApi::class)

package app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import E.B3_2
import E.C3_2
import androidx.compose.material3.SnackbarHostState
import E.t3_2
import androidx.compose.ui.Modifier
import model.Notice
import app.data.responses.Product
import theme.AppColors

/**
 * Dispatches on caseIndex to one of six content blocks, and captured holds what that block needs.
 * Case 0 needs a P.b_2, case 1 a Function1, case 2 a Product, case 3 a Function1, case 4 a
 * SnackbarHostState, and any
 * other index a Notice. A mismatch throws ClassCastException.
 */
class PriceReportLambda(
    val caseIndex: Int,
    val captured: Any?,
) : (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Both arguments arrive untyped and invokeUnchecked casts them, so anything other than a
        // Composer and a Number throws ClassCastException.
        return invokeUnchecked(composer, changed)
    }

    private fun invokeUnchecked(composer: Any?, changed: Any?): Any? {
        when (caseIndex) {
            0 -> scrollableColumn(composer as Composer, (changed as Number).toInt())
            1 -> textButton(composer as Composer, (changed as Number).toInt())
            2 -> searchQuestionText(composer as Composer, (changed as Number).toInt())
            3 -> priceCheckPanel(composer as Composer, (changed as Number).toInt())
            4 -> icon(composer as Composer, (changed as Number).toInt())
            else -> noticeText(composer as Composer, (changed as Number).toInt())
        }
        return Unit
    }

    fun scrollableColumn(composer: Composer, changed: Int) {
        // Skip recomposition when nothing changed
        if ((changed and 3) == 2) {
            // This is reached only when the low two bits of changed are exactly 2. For example, 6
            // (binary 110) gives 2 and may skip, while 0, 1 or 3 always emit. Skipping also
            // requires composer.skipping to be true.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val modifierCompanion = Modifier
        val fillWidth: Modifier = androidx.compose.foundation.layout.c_2.a
        modifierCompanion.then(fillWidth)
        val modifier = androidx.compose.foundation.layout.a.k(
            D2.a.T(
                fillWidth,
                D2.a.K(composer)
            ),
            0.0f, 4f, 1)
        val arrangement = r.m_2.c
        val measurePolicy = r.u_2.a(
            arrangement,
            T.b_2.n,
            composer,
            0
        )
        // These three values are gathered before the node opens and written into it right after,
        // in the order measure policy, locals, key hash, modifier. priceCheckPanel repeats the
        // same order for both of its nodes.
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = T.a.d(composer, modifier)
        val nodeFactory = r0.i_2.b
        // The node is opened here and closed by endNode() at the end. When inserting, a new node
        // comes from nodeFactory; otherwise the existing one is reused.
        composer.startReusableNode()
        // inserting is true when this content is new, so a fresh node is built from nodeFactory.
        // Otherwise the node already in the tree is kept.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        H.d_2.R(r0.i_2.e, composer, measurePolicy)
        H.d_2.R(r0.i_2.d, composer, localMap)
        val setKeyHash = r0.i_2.f
        // The key hash is written for a new node, or when the remembered value differs from it. On
        // a reused node with an unchanged hash, l.d_2.g is skipped.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            l.d_2.g(
                compositeKeyHash,
                composer,
                compositeKeyHash,
                setKeyHash
            )
        }
        H.d_2.R(r0.i_2.c, composer, materialized)
        // captured must be a P.b_2. It is invoked with this column scope, the composer and mask 6
        // while the node is still open, so whatever it emits falls inside this node.
        val columnScope = r.w_2.a
        (captured as P.b_2).invoke(columnScope, composer, 6)
        // Closes the node opened by startReusableNode() above; every early return happens before it,
        // so opens and closes stay balanced.
        composer.endNode()
    }

    fun textButton(composer: Composer, changed: Int) {
        if ((changed and 3) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // captured must be a Function1. It is wrapped in ButtonAction with 1 and passed along with
        // the fixed DialogContents.textButtonContent and two numeric masks.
        E.I1_2.j(
            ButtonAction(captured as Function1<*, *>, 1),
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            DialogContents.textButtonContent,
            composer,
            805306368,
            510
        )
    }

    fun searchQuestionText(composer: Composer, changed: Int) {
        if ((changed and 3) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // captured may be null. The safe call then yields null, and the concatenation puts the
        // word null between the quotes. Only this text varies between calls.
        val product = captured as Product?
        t3_2.b(
            "¿Deseas buscar dónde comprar '" + product?.name + "' ahora mismo?",
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            0,
            0,
            131070
        )
    }

    /**
     * Emits a column holding a title, a hint and a row of two buttons. Two nodes are opened, the
     * column first and then the row, and the two endNode() calls at the end close both. captured
     * must be a Function1, shared by both buttons.
     */
    fun priceCheckPanel(composer: Composer, changed: Int) {
        if ((changed and 3) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val modifierCompanion = Modifier
        // 16 is used twice: in the column modifier, and after the hint as the size given to c_2.e
        // before the button row.
        val padding = 16f
        val paddedModifier = androidx.compose.foundation.layout.a.i(modifierCompanion, padding)
        val arrangement = r.m_2.c
        val measurePolicy = r.u_2.a(
            arrangement,
            T.b_2.n,
            composer,
            0
        )
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = T.a.d(composer, paddedModifier)
        val nodeFactory = r0.i_2.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        // The four setter references are kept in locals because the row node below writes through
        // the same ones.
        val setMeasurePolicy = r0.i_2.e
        H.d_2.R(setMeasurePolicy, composer, measurePolicy)
        val setLocalMap = r0.i_2.d
        H.d_2.R(setLocalMap, composer, localMap)
        val setKeyHash = r0.i_2.f
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            l.d_2.g(
                compositeKeyHash,
                composer,
                compositeKeyHash,
                setKeyHash
            )
        }
        val setModifier = r0.i_2.c
        H.d_2.R(setModifier, composer, materialized)
        val typographyLocal = C3_2.a
        // Both texts take their style from the same typography local and their color from the same
        // color-scheme local. The title uses titleSmall with onSurface, and the hint below uses
        // bodySmall with onSurfaceVariant.
        val titleStyle = composer.consume(typographyLocal).titleSmall
        val fontWeight = F0.q_2.k
        val colorSchemeLocal = E.W_2.a
        t3_2.b(
            "¿Has visto este precio recientemente?",
            null,
            composer.consume(colorSchemeLocal).onSurface,
            0L,
            null,
            fontWeight,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            titleStyle,
            composer,
            196614,
            0,
            65498
        )
        r.e_2.a(
            composer,
            androidx.compose.foundation.layout.c_2.e(modifierCompanion, 4f)
        )
        val bodyStyle = composer.consume(typographyLocal).bodySmall
        t3_2.b(
            "Ayuda a la comunidad confirmando si el precio actual es correcto.",
            null,
            composer.consume(colorSchemeLocal).onSurfaceVariant,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            bodyStyle,
            composer,
            6,
            0,
            65530
        )
        r.e_2.a(
            composer,
            androidx.compose.foundation.layout.c_2.e(modifierCompanion, padding)
        )

        val rowFillWidth: Modifier = androidx.compose.foundation.layout.c_2.a
        val rowMeasurePolicy = r.W_2.a(
            r.j_2(12f),
            T.b_2.k,
            composer,
            6
        )
        val rowKeyHash = composer.compoundKeyHash
        val rowLocalMap = composer.currentCompositionLocalMap
        val rowMaterialized = T.a.d(composer, rowFillWidth)
        // Opens the row node inside the still-open column, reusing the column's nodeFactory and
        // setters. The first of the two final endNode() calls closes it.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        H.d_2.R(setMeasurePolicy, composer, rowMeasurePolicy)
        H.d_2.R(setLocalMap, composer, rowLocalMap)
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            l.d_2.g(
                rowKeyHash,
                composer,
                rowKeyHash,
                setKeyHash
            )
        }
        H.d_2.R(setModifier, composer, rowMaterialized)
        val rowScope = r.Y_2.a
        // Both buttons get r.Y_2.a with 1.0f and a height of 44. They are built alike and differ
        // only in colors, click handler and content.
        val weightedModifier = r.Y_2.a(
            rowScope,
            modifierCompanion,
            1.0f
        )
        val buttonHeight = 44f
        val confirmModifier = androidx.compose.foundation.layout.c_2.e(weightedModifier, buttonHeight)
        val defaultContentPadding = E.A_2.a_2
        val accent = AppColors.accent
        // Confirm colors come from AppColors.accent, as B_2.b(0.15f, accent) and accent itself.
        // Reject uses 0.1f with the scheme's error color instead.
        val confirmColors = E.A_2.a(
            graphics.color.B_2.b(0.15f, accent),
            accent,
            composer,
            12
        )
        val smallSpacing = 8f
        val confirmShape = w.e_2.a(smallSpacing)
        val confirmPadding = androidx.compose.foundation.layout.a.a(smallSpacing, 2)
        // This group is closed by endReplaceGroup() after the remembered value is read. Reject reuses the
        // same key, 5004770, in its own slot.
        composer.startReplaceGroup(5004770)
        // captured must be a Function1 for case 3; both buttons wrap this one callback.
        val onVote = captured as Function1<*, *>
        // Each group calls changed itself, so each one stores and compares onVote in its own slot.
        val voteChanged = composer.changed(onVote)
        var confirmClick = composer.rememberedValue()
        val emptyValue = H.l_2.b
        // Remembered click handler, recreated when the callback changes
        if (voteChanged || confirmClick === emptyValue) {
            // PriceVoteAction receives 0 here and 1 for reject, both with the same onVote.
            confirmClick = PriceVoteAction(0, onVote)
            composer.updateRememberedValue(confirmClick)
        }
        val confirmAction = confirmClick as (() -> Any?)
        composer.endReplaceGroup()
        E.I1_2.b(
            confirmAction,
            confirmModifier,
            false,
            confirmShape,
            confirmColors,
            null,
            null,
            confirmPadding,
            null,
            PriceCheckContents.confirmButtonContent,
            composer,
            817889280,
            356
        )
        val rejectModifier = androidx.compose.foundation.layout.c_2.e(r.Y_2.a(
            rowScope,
            modifierCompanion,
            1.0f
        ), buttonHeight)
        val rejectColors = E.A_2.a(
            graphics.color.B_2.b(0.1f, composer.consume(colorSchemeLocal).error),
            composer.consume(colorSchemeLocal).error,
            composer,
            12
        )
        val rejectShape = w.e_2.a(smallSpacing)
        val rejectPadding = androidx.compose.foundation.layout.a.a(smallSpacing, 2)
        // This uses the same key as the confirm group, so the two groups are told apart only by
        // position. Their order must stay fixed, or each would pick up the other's remembered
        // handler.
        composer.startReplaceGroup(5004770)
        val voteChangedAgain = composer.changed(onVote)
        var rejectClick = composer.rememberedValue()
        // On first composition the slot holds emptyValue, so a handler is created. After that it
        // is rebuilt only when onVote has changed.
        if (voteChangedAgain || rejectClick === emptyValue) {
            rejectClick = PriceVoteAction(1, onVote)
            composer.updateRememberedValue(rejectClick)
        }
        val rejectAction = rejectClick as (() -> Any?)
        composer.endReplaceGroup()
        E.I1_2.b(
            rejectAction,
            rejectModifier,
            false,
            rejectShape,
            rejectColors,
            null,
            null,
            rejectPadding,
            null,
            PriceCheckContents.rejectButtonContent,
            composer,
            817889280,
            356
        )

        // The first endNode() closes the button row, and the second the panel column.
        composer.endNode()
        composer.endNode()
    }

    fun icon(composer: Composer, changed: Int) {
        if ((changed and 3) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // captured must be a SnackbarHostState. It is passed on with two nulls and mask 6, none of
        // which come from changed.
        E.I1_2.i(captured as SnackbarHostState, null, null, composer, 6)
    }

    fun noticeText(composer: Composer, changed: Int) {
        if ((changed and 3) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // captured must be a non-null Notice. Its text is the only argument that varies; the rest
        // are fixed values.
        t3_2.b(
            (captured as Notice).text,
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            0,
            0,
            131070
        )
    }
}
