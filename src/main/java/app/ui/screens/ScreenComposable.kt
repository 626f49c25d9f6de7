/*
 * Maps an integer index, fixed at construction, to one of thirty composition bodies, each run when
 * the instance is invoked as a two-argument function with a Composer and a changed-flags number.
 * invoke casts both arguments, switches on index, and in each branch either skips the group or
 * makes calls against the composer; every path that does not throw returns Unit. The companion
 * holds one shared instance for each index 0 through 29, and callers pass these objects rather
 * than constructing new ones; index 29 and any index outside 0 to 28 reach the else branch.
 * Branches 23, 12 and 1 build layout nodes by hand: they capture the compound key hash,
 * composition-local map and materialized modifier, open a node with startReusableNode, create or
 * reuse it depending on inserting, apply setters, and close it with endNode. Instances share no
 * state beyond the index each one holds.
 */
@file:OptIn(InternalComposeApi::class)

package app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import E.B3_2
import E.C3_2
import E.R2_2
import E.t3_2
import androidx.compose.ui.Modifier
import app.ui.theme.ColorPalette

/**
 * Composable lambda bodies for the app's screens, selected by [index].
 */
class ScreenComposable(
    @JvmField val index: Int
) : (Any?, Any?) -> Any? {
    /**
     * Takes a composer and a changed-flags value. Every branch falls through to the same Unit
     * return, so callers get no result that depends on the index.
     */
    override fun invoke(
        composerValue: Any?,
        changedValue: Any?
    ): Any? {
        // A null composerValue fails this cast.
        val composer = composerValue as Composer
        // Number.toInt() accepts any boxed numeric type, so a Long such as 6L becomes 6; a null or
        // non-Number value fails the cast before any branch runs.
        val changed = (changedValue as Number).toInt()
        // Every branch gates on the low two bits of changed. Only when they equal 2 and skipping
        // is true does it call skipToGroupEnd() and emit nothing; otherwise it emits its content.
        // Example: changed = 6 gives 6 and 3 = 2, so it can skip, while changed = 7 gives 3 and
        // always emits. Because && short-circuits, skipping is read only when the bits equal 2.
        when (index) {
            // The color argument here comes from composer.consume(E.W_2.a), so every run that is
            // not skipped reads that composition local; the plain-string branches such as 27 pass
            // 0L in the same position.
            28 -> {
                // skip when the composer reports nothing changed
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val colorSchemeLocal = E.W_2.a
                    t3_2.b(
                        "¿Estás totalmente seguro de que deseas eliminar tu cuenta permanentemente? Esta acción es irreversible y borrará para siempre todo tu perfil, historial de reportes y favoritos de nuestros servidores.",
                        null, composer.consume(colorSchemeLocal).onSurfaceVariant, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066
                    )
                }
            }
            // Branches 27, 26, 25, 24, 22, 21, 15, 13 and else make the same t3_2.b call with
            // identical arguments and trailing values 6, 0, 131070. Only the string literal
            // differs, so a change to one of these calls usually belongs in all of them.
            27 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    t3_2.b("Ej: Error en el GPS, Sugerencia...", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
            }
            26 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    t3_2.b("Opcional: Tu teléfono", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 6, 0, 131070)
                }
            }
            25 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    t3_2.b("Repite la nueva contraseña", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 6, 0, 131070)
                }
            }
            24 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    t3_2.b("Tu nombre", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070)
                }
            }
            23 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This is the empty Modifier companion. The same value feeds T.a.d for both
                    // the column and the row, and is also the base for the c_2.j and c_2.n calls
                    // further down.
                    val modifier = Modifier
                    val verticalArrangement = r.m_2.c
                    // The policy is computed before startReusableNode so the setter can apply it
                    // as soon as the node exists. The trailing 0 here contrasts with the 48 passed
                    // when the row's policy is built.
                    val columnPolicy = r.u_2.a(verticalArrangement, T.b_2.n, composer, 0)
                    // The key hash and local map are captured before startReusableNode(). These, not
                    // ones read afterwards, are the ones written into the column.
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnModifier = T.a.d(composer, modifier)
                    // The factory reaches only createNode, so it runs only while inserting. On
                    // recomposition useNode takes the existing node and the factory is never
                    // called.
                    val factory = r0.i_2.b
                    // emit the column node with its measure policy, locals and modifier
                    composer.startReusableNode()
                    // inserting is true while this group is being composed for the first time.
                    // Exactly one of createNode or useNode follows startReusableNode, and it must
                    // come before the setters below that act on the current node.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = r0.i_2.e
                    // H.d_2.R takes a setter, the composer and a value. The same call applies the
                    // measure policy, local map and modifier, while the key hash goes through the
                    // separate conditional l.d_2.g call.
                    H.d_2.R(setMeasurePolicy, composer, columnPolicy)
                    val setLocalMap = r0.i_2.d
                    H.d_2.R(setLocalMap, composer, columnLocalMap)
                    val setKeyHash = r0.i_2.f
                    // The key hash is written only when inserting or when rememberedValue() differs
                    // from the value captured before. If neither holds, the hash is not rewritten.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        l.d_2.g(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = r0.i_2.c
                    H.d_2.R(setModifier, composer, columnModifier)
                    val verticalAlignment = T.b_2.l
                    // The row policy takes r.m_2.a and T.b_2.l with 48 as its last argument, while
                    // the column used r.m_2.c and T.b_2.n with 0.
                    val rowPolicy = r.W_2.a(r.m_2.a, verticalAlignment, composer, 48)
                    // The row reads the key hash, local map and modifier again after the column,
                    // rather than reusing the column's values. Both nodes share the same factory
                    // and setters.
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowModifier = T.a.d(composer, modifier)
                    // emit the row node inside the column
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    H.d_2.R(setMeasurePolicy, composer, rowPolicy)
                    H.d_2.R(setLocalMap, composer, rowLocalMap)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        l.d_2.g(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    H.d_2.R(setModifier, composer, rowModifier)
                    val icon = j0.f_2.A()
                    val tint = a0.j0_2.d(4294956800L)
                    // The icon tint is a literal color value, while the text below takes its color
                    // and style through composer.consume().
                    E.O0.a(icon, null, androidx.compose.foundation.layout.c_2.j(modifier, 28f), tint, composer, 3504, 0)
                    // This call sits between the icon and the t3_2.b call inside the row, so the
                    // row's children come in three steps: icon, this call with c_2.n(modifier,
                    // 12f), then the string.
                    r.e_2.a(composer, androidx.compose.foundation.layout.c_2.n(modifier, 12f))
                    val typographyLocal = C3_2.a
                    val style = composer.consume(typographyLocal).titleLarge
                    // F0.q_2.k is the same fontWeight passed by branches 20, 16, 7, 5 and 2.
                    val fontWeight = F0.q_2.k
                    // Every branch that passes a fontWeight to t3_2.b uses 196614 as this
                    // argument, or 200118 in branch 0, while calls passing only the string, or the
                    // string and a color as in branch 28, use 6.
                    t3_2.b("Donar y Apoyar", null, composer.consume(E.W_2.a).onSurface, 0L, null, fontWeight, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 196614, 0, 65498)
                    // Each endNode() closes one node opened by startReusableNode() above: this one
                    // closes the row and the next closes the column, in reverse order of opening.
                    composer.endNode()
                    composer.endNode()
                }
            }
            22 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    t3_2.b("Mínimo 8 caracteres", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 6, 0, 131070)
                }
            }
            21 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    t3_2.b("Describe detalladamente tu caso...", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
            }
            20 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Branch 20 combines a consumed color, here the error entry of the E.W_2.a
                    // local, with the shared fontWeight. No style is passed, and the trailing
                    // value is 131034 rather than 65498.
                    val fontWeight = F0.q_2.k
                    val colorSchemeLocal = E.W_2.a
                    t3_2.b("Eliminar Cuenta", null, composer.consume(colorSchemeLocal).error, 0L, null,
                        fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131034)
                }
            }
            19 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val icon = F1.b_2.O()
                    // The tint here is the fixed black graphics.color.B_2.b. Branches 17, 6 and 3
                    // instead read their tint through composer.consume(), and 14 passes 0L.
                    E.O0.a(icon, "Back", null, graphics.color.B_2.b, composer, 3120, 4)
                }
            }
            18 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This has the same shape and flags as branch 19, namely a fixed black tint
                    // with 3120 and 4, but uses W3.i_2.z() as the icon and "Share" as the
                    // description.
                    val icon = W3.i_2.z()
                    E.O0.a(icon, "Share", null, graphics.color.B_2.b, composer, 3120, 4)
                }
            }
            // Branches 3, 6 and 17 emit identical icons with the same description and a tint read
            // through composer.consume(). They differ only in which instance selects them.
            17 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val icon = F1.b_2.O()
                    val colorSchemeLocal = E.W_2.a
                    E.O0.a(icon, "Regresar", null, composer.consume(colorSchemeLocal).onSurface, composer, 48, 4)
                }
            }
            // Branches 16, 7 and 2 match argument for argument: titleLarge from the C3_2.a local,
            // F0.q_2.k as fontWeight, and the flags 196614, 0, 65502. Only the string differs.
            16 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val typographyLocal = C3_2.a
                    val style = composer.consume(typographyLocal).titleLarge
                    t3_2.b("Mis reportes", null, 0L, 0L, null, F0.q_2.k, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, style, composer, 196614, 0, 65502)
                }
            }
            15 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    t3_2.b("Contraseña", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070)
                }
            }
            14 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Like branches 11 and 8, this passes 0L as the tint and ends with 48, 12.
                    // Branches that pass an explicit tint and a description end with 4, and the
                    // icons that receive a sizing modifier instead of a description, in branches
                    // 23 and 1, end with 0.
                    E.O0.a(F1.b_2.O(), "Back", null, 0L, composer, 48, 12)
                }
            }
            13 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    t3_2.b("Correo o teléfono", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 6, 0, 131070)
                }
            }
            12 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val alignment = T.b_2.f
                    val modifier = Modifier
                    // Branch 1 builds its box policy the same way, from T.b_2.f with false, so the
                    // two boxes differ only in their modifier and their child.
                    val measurePolicy = r.q_2.e(alignment, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    // The box's own modifier comes from the bare Modifier, while the child
                    // receives c_2.j(modifier, 28f). Giving the size to the box instead would
                    // change which node carries it.
                    val materialized = T.a.d(composer, modifier)
                    val factory = r0.i_2.b
                    // emit the box node with its measure policy, locals and modifier
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // These are the same r0.i_2 setters that branch 23 keeps in local vals,
                    // referenced directly here. The order matches branch 23: measure policy, local
                    // map, key hash, then modifier.
                    H.d_2.R(r0.i_2.e, composer, measurePolicy)
                    H.d_2.R(r0.i_2.d, composer, localMap)
                    val setKeyHash = r0.i_2.f
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        l.d_2.g(keyHash, composer, keyHash, setKeyHash)
                    }
                    H.d_2.R(r0.i_2.c, composer, materialized)
                    // R2_2.a is the box's only child, and it receives ColorPalette.primary and
                    // ScreenLambdas.surfaceContent. The single endNode() after it closes the box.
                    R2_2.a(androidx.compose.foundation.layout.c_2.j(modifier, 28f), w.e_2.a, ColorPalette.primary, 0L,
                        0.0f, 0.0f, null, ScreenLambdas.surfaceContent, composer, 12583302, 120)
                    // This is the only endNode in branch 12, and it pairs with its single
                    // startReusableNode. Adding a second child node would need its own start and
                    // end pair nested before this line.
                    composer.endNode()
                }
            }
            11 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    E.O0.a(D2.a.w(), "Borrar contraseña", null, 0L, composer, 48, 12)
                }
            }
            10 -> {
                // This branch and the one for index 9 emit nothing in either case. Their only call
                // is skipToGroupEnd(), made when the bits equal 2 and skipping is true.
                if ((changed and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                    }
                }
            }
            // Example: with changed = 6 and skipping false, or with changed = 3, the branch makes
            // no composer call at all and falls through to return Unit.
            9 -> {
                if ((changed and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                    }
                }
            }
            // This matches branch 11 call for call, with D2.a.w() as the icon, 0L as the tint and
            // the flags 48, 12; only the description string differs.
            8 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    E.O0.a(D2.a.w(), "Borrar correo", null, 0L, composer, 48, 12)
                }
            }
            7 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val typographyLocal = C3_2.a
                    val style = composer.consume(typographyLocal).titleLarge
                    t3_2.b("Mis favoritos", null, 0L, 0L, null, F0.q_2.k, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, style, composer, 196614, 0, 65502)
                }
            }
            6 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val icon = F1.b_2.O()
                    val colorSchemeLocal = E.W_2.a
                    E.O0.a(icon, "Regresar", null, composer.consume(colorSchemeLocal).onSurface, composer, 48, 4)
                }
            }
            5 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    t3_2.b("\u00bfBuscar este producto?", null, 0L, 0L, null, F0.q_2.k, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 196614, 0, 131038)
                }
            }
            4 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The tint is built from a literal through a0.j0_2.d, as in the branch 23
                    // icon, rather than read from a composition local. The flags 3120 and 4 match
                    // branches 19 and 18.
                    E.O0.a(o2.B_2.z(), "Quitar de favoritos", null, a0.j0_2.d(4294921035L), composer, 3120, 4)
                }
            }
            3 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val icon = F1.b_2.O()
                    val colorSchemeLocal = E.W_2.a
                    E.O0.a(icon, "Regresar", null, composer.consume(colorSchemeLocal).onSurface, composer, 48, 4)
                }
            }
            2 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val typographyLocal = C3_2.a
                    val style = composer.consume(typographyLocal).titleLarge
                    t3_2.b("Acerca de TelvaTo", null, 0L, 0L, null, F0.q_2.k, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, style, composer, 196614, 0, 65502)
                }
            }
            1 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val alignment = T.b_2.f
                    val modifier = Modifier
                    val fill: Modifier = androidx.compose.foundation.layout.c_2.b
                    modifier.then(fill)
                    val measurePolicy = r.q_2.e(alignment, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    // The node's materialized modifier comes from fill, not from modifier, so fill
                    // reaches the box only through this line. The icon inside gets c_2.j(modifier,
                    // 44f) instead.
                    val materialized = T.a.d(composer, fill)
                    val factory = r0.i_2.b
                    // emit the box node with its measure policy, locals and modifier
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    H.d_2.R(r0.i_2.e, composer, measurePolicy)
                    H.d_2.R(r0.i_2.d, composer, localMap)
                    val setKeyHash = r0.i_2.f
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        l.d_2.g(keyHash, composer, keyHash, setKeyHash)
                    }
                    H.d_2.R(r0.i_2.c, composer, materialized)
                    val icon = K3.d_2.Y()
                    // ColorPalette.primary is read directly rather than through composer.consume;
                    // branches 12 and 0 use the same value.
                    val tint = ColorPalette.primary
                    E.O0.a(icon, null, androidx.compose.foundation.layout.c_2.j(modifier, 44f), tint, composer, 3504, 0)
                    composer.endNode()
                }
            }
            0 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Branch 0 is the only text branch that passes both a modifier, a.j(Modifier,
                    // 12f, 4f), and a font size. Its flags 200118 and 131024 differ from every
                    // other t3_2.b call.
                    val fontSize = K3.d_2.b0(12)
                    val fontWeight = F0.q_2.i
                    val color = ColorPalette.primary
                    t3_2.b("Versión 1.0.0-Beta",
                        androidx.compose.foundation.layout.a.j(Modifier, 12f, 4f), color, fontSize, null,
                        fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200118, 0, 131024)
                }
            }
            else -> {
                // Index 29, held by EmailLabel, lands here, as would an instance built directly
                // with an index such as -1 or 30.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    t3_2.b("Tu correo electrónico", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 6, 0, 131070)
                }
            }
        }
        // Unit is returned as Any?, which fits the (Any?, Any?) -> Any? signature; no caller can
        // tell the branches apart from this value.
        return Unit
    }
    /**
     * Thirty instances hold indices 0 through 29, one each, and the index alone selects the branch
     * in invoke. Example: BackLabel holds 3, so it runs the icon branch with "Regresar" and a
     * consumed tint.
     */
    companion object {
        @JvmField val VersionLabel: ScreenComposable = ScreenComposable(0)
        @JvmField val LogoHeader: ScreenComposable = ScreenComposable(1)
        @JvmField val AboutTitle: ScreenComposable = ScreenComposable(2)
        @JvmField val BackLabel: ScreenComposable = ScreenComposable(3)
        @JvmField val RemoveFavoriteLabel: ScreenComposable = ScreenComposable(4)
        @JvmField val SearchProductPrompt: ScreenComposable = ScreenComposable(5)
        @JvmField val ReturnLabel: ScreenComposable = ScreenComposable(6)
        @JvmField val FavoritesTitle: ScreenComposable = ScreenComposable(7)
        @JvmField val DeleteEmailLabel: ScreenComposable = ScreenComposable(8)
        /**
         * EmptyContentFirst and EmptyContentSecond hold 9 and 10, the two branches that never emit
         * anything.
         */
        @JvmField val EmptyContentFirst: ScreenComposable = ScreenComposable(9)
        @JvmField val EmptyContentSecond: ScreenComposable = ScreenComposable(10)
        @JvmField val DeletePasswordLabel: ScreenComposable = ScreenComposable(11)
        @JvmField val PrimaryButtonRow: ScreenComposable = ScreenComposable(12)
        @JvmField val EmailOrPhoneLabel: ScreenComposable = ScreenComposable(13)
        @JvmField val BackIconLabel: ScreenComposable = ScreenComposable(14)
        @JvmField val PasswordLabel: ScreenComposable = ScreenComposable(15)
        @JvmField val ReportsTitle: ScreenComposable = ScreenComposable(16)
        @JvmField val ReturnIconLabel: ScreenComposable = ScreenComposable(17)
        @JvmField val ShareLabel: ScreenComposable = ScreenComposable(18)
        @JvmField val BackIconLabelFavorites: ScreenComposable = ScreenComposable(19)
        @JvmField val DeleteAccountTitle: ScreenComposable = ScreenComposable(20)
        @JvmField val DescribeCasePrompt: ScreenComposable = ScreenComposable(21)
        @JvmField val MinPasswordHint: ScreenComposable = ScreenComposable(22)
        /**
         * DonateSupportSection holds 23, the only branch that nests one node inside another.
         */
        @JvmField val DonateSupportSection: ScreenComposable = ScreenComposable(23)
        @JvmField val NameLabel: ScreenComposable = ScreenComposable(24)
        @JvmField val RepeatPasswordLabel: ScreenComposable = ScreenComposable(25)
        @JvmField val OptionalPhoneLabel: ScreenComposable = ScreenComposable(26)
        @JvmField val GpsErrorHint: ScreenComposable = ScreenComposable(27)
        @JvmField val DeleteAccountWarning: ScreenComposable = ScreenComposable(28)
        @JvmField val EmailLabel: ScreenComposable = ScreenComposable(29)
    }
}
