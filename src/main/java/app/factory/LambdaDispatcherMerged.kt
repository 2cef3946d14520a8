/*
 * One function object whose behaviour is picked by kind, with receiver as the object each case
 * works on and input as the call's argument. Kind 6 draws a stroked outline for a draw scope and
 * picks a plain rect, a direct round rect, a round-rect path or a path drawn through a cached
 * bitmap. Kinds 8, 16 and 19 turn a scroll delta into a consumed amount and keep sub-pixel
 * remainders in the receiver. The other kinds pass input to a method of the receiver or update a
 * node or a flag, and an unknown kind returns null.
 */
package app.factory

import B.Q_2
import C0.F_2
import C0.I_2
import C0.K_2
import C0.P_2
import D.t0_2
import F.D0_2
import F.G_2
import F.M0_2
import F.o0_2
import H2.L_2
import T0.E0_2
import androidx.compose.runtime.MutableIntState
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import lambdas.IndexedLambda

/**
 * Compose internals (border drawing, scroll and lazy-list state, focus, pointer and layout nodes)
 * that the minifier merged into LambdaDispatcher, moved here as they were. This file stays out of
 * the build; LambdaDispatcher keeps the app's own cases.
 */
class LambdaDispatcherMerged(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    /**
     * Every case casts receiver and input to the types it expects, so a kind paired with the wrong
     * objects throws ClassCastException.
     */
    override operator fun invoke(input: Any?): Any? {
        return when (kind) {
            // Reads the entry's current value and a key derived from entry.f, passes both to the
            // receiver's g and returns Unit.
            4 -> {
                val entry = input as B.l_2
                val value = entry.e.value
                val key = B.e_2.j.b.b(entry.f)
                (receiver as G_2).g(value, key)
                Unit
            }
            // Builds an outline from node.R.a, a width node.P scaled by density and brush node.Q,
            // and returns whatever drawScope.a gives for the drawing lambda that is chosen.
            6 -> {
                val drawScope = input as z0.c_2
                val node = receiver as D.A_2
                val result: q.m
                // A negative scaled width or a zero B0.e_2.b(size) skips every outline branch and
                // falls back to IndexedLambda(7).
                if (drawScope.density * node.P >= 0f && B0.e_2.b(drawScope.y.c()) > 0f) {
                    // A width that q1.f_2.b treats as equal to 0 still draws a stroke of 1. Any
                    // other width is density * node.P, rounded up.
                    val strokeWidth = if (q1.f_2.b(node.P, 0f)) {
                        1f
                    } else {
                        ceil(drawScope.density * node.P)
                    }
                    // The stroke is capped at half of B0.e_2.b(size), rounded up. With strokeWidth
                    // 10 and a value of 7, ceil(3.5) = 4 is used.
                    val stroke = Math.min(strokeWidth, ceil(B0.e_2.b(drawScope.y.c()) / 2f))
                    val halfStroke = stroke / 2f
                    // Both 32-bit halves hold halfStroke, so this is an (x, y) offset of
                    // (halfStroke, halfStroke). With stroke 4 it is (2, 2), which keeps a centred
                    // stroke inside the bounds.
                    val halfStrokeOffset = (halfStroke.toRawBits().toLong() shl 32) or
                        (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    // The high 32 bits of drawScope.y.c() hold the width and the low 32 bits hold
                    // the height. With size 100x40 and stroke 4, insetSize becomes 96x36.
                    val insetWidth = Float.fromBits((drawScope.y.c() shr 32).toInt()) - stroke
                    val insetHeight = Float.fromBits((drawScope.y.c() and 0xffffffffL).toInt()) - stroke
                    val insetSize = (insetWidth.toRawBits().toLong() shl 32) or
                        (insetHeight.toRawBits().toLong() and 0xffffffffL)
                    // doubleStroke is also the width of the style used when drawing into the
                    // cached bitmap below.
                    val doubleStroke = stroke * 2f
                    // When two strokes are wider than B0.e_2.b(size), the stroked shape is drawn
                    // as a plain fill instead of a stroke.
                    val fillArea = doubleStroke > B0.e_2.b(drawScope.y.c())
                    // The outline is recomputed on every draw from the full size, the layout
                    // direction and the scope; its type picks one of three branches.
                    val outline: K_2 = node.R.a(drawScope.y.c(), drawScope.y.layoutDirection, drawScope)
                    if (outline is C0.E_2) {
                        val brush: P_2? = node.Q
                        if (fillArea) {
                            // When filling, the outline and brush go to drawScope.a with no path
                            // or bitmap cache.
                            result = drawScope.a(Q_2(8, outline, brush))
                        } else {
                            var colorFilter: C0.n_2? = null
                            var bitmapConfig = 0
                            if (brush != null) {
                                // A non-null brush sets both a color filter and bitmapConfig 1.
                                // Without a brush, no filter is used and the config stays 0.
                                colorFilter = C0.n_2(C0.t.c(brush.a, 1f), 5)
                                bitmapConfig = 1
                            }
                            // bounds comes from the outline's path; its left and top later shift
                            // the drawing so that the bitmap starts at the bounds' corner.
                            val bounds = outline.e.c()
                            // node.O is created once and reused across draws. The cached path is
                            // reset with f() before it is rebuilt.
                            if (node.O == null) {
                                node.O = D.w_2()
                            }
                            val pathCache = node.O!!
                            var path = pathCache.d
                            if (path == null) {
                                path = C0.l_2.a()
                                pathCache.d = path
                            }
                            // The same path object is reused across draws, so it is emptied before
                            // I_2.a adds bounds and e combines outline.e with op 0; otherwise
                            // earlier contours would remain.
                            path.f()
                            I_2.a(path, bounds)
                            path.e(path, outline.e, 0)
                            val bitmapRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                            val left = bounds.a
                            val top = bounds.b
                            // The bounds width goes in the high 32 bits and the height in the low
                            // 32 bits, each rounded up. A width of 40.5 becomes 41.
                            val pathSize = (ceil(bounds.c - left).toInt().toLong() shl 32) or
                                (ceil(bounds.d - top).toInt().toLong() and 0xffffffffL)
                            val bitmapCache = node.O!!
                            var bitmap: C0.g_2? = bitmapCache.a
                            var canvas: C0.a_2? = bitmapCache.b
                            val currentConfig = if (bitmap != null) C0.B_2(bitmap.a()) else null
                            // configMatches is false with no bitmap, always true when the cached
                            // config value is 0, and otherwise true only when it equals
                            // bitmapConfig. Example: cached 1 with bitmapConfig 0 gives false;
                            // cached 0 with bitmapConfig 1 gives true and keeps the bitmap.
                            val configMatches = if (currentConfig == null || currentConfig.a != 0) {
                                val config = if (bitmap != null) C0.B_2(bitmap.a()) else null
                                config != null && bitmapConfig == config.a
                            } else {
                                true
                            }
                            // Önbellekteki bitmap yoksa, küçükse ya da biçimi uymuyorsa yeniden oluşturulur
                            if (bitmap == null || canvas == null ||
                                Float.fromBits((drawScope.y.c() shr 32).toInt()) > bitmap.a.width ||
                                Float.fromBits((drawScope.y.c() and 0xffffffffL).toInt()) > bitmap.a.height ||
                                !configMatches
                            ) {
                                // A new bitmap is sized from pathSize, the rounded-up bounds, and
                                // gets its canvas from K_2.a; both are stored in node.O for later
                                // draws.
                                bitmap = K_2.f((pathSize shr 32).toInt(), (pathSize and 0xffffffffL).toInt(), bitmapConfig)
                                bitmapCache.a = bitmap
                                canvas = K_2.a(bitmap)
                                bitmapCache.b = canvas
                            }
                            // drawCache is created once per node and reused by every draw through
                            // this branch.
                            var drawCache = bitmapCache.c
                            if (drawCache == null) {
                                drawCache = E0.b()
                                bitmapCache.c = drawCache
                            }
                            // size comes from pathSize, so the params and the drawing below use
                            // the rounded bounds size rather than the scope's size.
                            val size = com.google.android.gms.internal.consent_sdk.h_2.D(pathSize)
                            val layoutDirection = drawScope.y.layoutDirection
                            val params = drawCache.y
                            // The draw parameters of the shared drawCache are saved here and
                            // restored after canvas.k(). Without the restore, the next user of
                            // drawCache would see this canvas, size and scope.
                            val previousDensity = params.a
                            val previousLayoutDirection = params.b
                            val previousCanvas = params.c
                            val previousSize = params.d
                            params.a = drawScope
                            params.b = layoutDirection
                            params.c = canvas
                            params.d = size
                            // canvas.n() and canvas.k() bracket all drawing into the bitmap; the
                            // saved params are written back only after k().
                            canvas.n()
                            E0.d_2.o(drawCache, C0.t.b, 0L, size, 0, 58)
                            // The translation moves the bounds' top-left corner to the bitmap
                            // origin. The finally block undoes it even when drawing throws, so the
                            // shared transform never stays shifted.
                            val translateX = -left
                            val translateY = -top
                            val drawContext: d7.e_2 = drawCache.z
                            (drawContext.z as t4.e_2).E(translateX, translateY)
                            try {
                                val scope: E0.d_2 = drawCache
                                // outline.e is drawn first with the style built from doubleStroke,
                                // then path is drawn under the scale below with no style; both use
                                // brush.
                                E0.d_2.c0(scope, outline.e, brush, 0f, E0.h_2(doubleStroke, 0f, 0, 0, 30), 52)
                                // Each axis scales by (size + 1) / size around the centre. A width
                                // of 100 gives 1.01, which grows the path by about one pixel.
                                val scaleX = (Float.fromBits((scope.c() shr 32).toInt()) + 1f) /
                                    Float.fromBits((scope.c() shr 32).toInt())
                                val scaleY = (Float.fromBits((scope.c() and 0xffffffffL).toInt()) + 1f) /
                                    Float.fromBits((scope.c() and 0xffffffffL).toInt())
                                // The scale is taken about center, so the path grows evenly on
                                // both sides.
                                val center = scope.Q()
                                // The transform is saved before scaling and restored in the
                                // finally block, so the scale does not leak into later draws.
                                val saved = drawContext.W()
                                drawContext.O().n()
                                try {
                                    (drawContext.z as t4.e_2).B(scaleX, scaleY, center)
                                    // The scale is undone in the inner finally before the outer
                                    // finally removes the translation, so the transforms unwind in
                                    // reverse order.
                                    E0.d_2.c0(scope, path, brush, 0f, null, 28)
                                } finally {
                                    drawContext.O().k()
                                    drawContext.q0(saved)
                                }
                            } finally {
                                (drawContext.z as t4.e_2).E(-translateX, -translateY)
                            }
                            canvas.k()
                            params.a = previousDensity
                            params.b = previousLayoutDirection
                            params.c = previousCanvas
                            params.d = previousSize
                            val platformBitmap: Bitmap = bitmap.a
                            // Android's prepareToDraw builds the bitmap's drawing caches before
                            // the bitmap is handed to the draw call.
                            platformBitmap.prepareToDraw()
                            // bitmapRef receives the bitmap only now, after all drawing into it
                            // has finished.
                            bitmapRef.element = bitmap
                            // D.z_2 gets bounds, the filled bitmapRef, pathSize and colorFilter,
                            // which stays null without a brush.
                            result = drawScope.a(D.z_2(bounds, bitmapRef, pathSize, colorFilter))
                        }
                    } else if (outline is C0.G_2) {
                        val brush: P_2? = node.Q
                        // J chooses between the direct round-rect drawing and the path route; only
                        // the direct route uses halfStrokeOffset and insetSize.
                        val simple = android.support.v4.media.session.g_2.J(outline.e)
                        val roundRect = outline.e
                        if (simple) {
                            // The direct route hands D.y_2 fillArea, brush, the radius roundRect.e
                            // and the stroke values computed above.
                            val style = E0.h_2(stroke, 0f, 0, 0, 30)
                            result = drawScope.a(
                                D.y_2(fillArea, brush, roundRect.e, halfStroke, stroke, halfStrokeOffset, insetSize, style)
                            )
                        } else {
                            if (node.O == null) {
                                node.O = D.w_2()
                            }
                            val pathCache = node.O!!
                            var path = pathCache.d
                            if (path == null) {
                                path = C0.l_2.a()
                                pathCache.d = path
                            }
                            path.f()
                            I_2.b(path, roundRect)
                            // In the stroke case, an inner round rect is built that is inset by
                            // stroke on every side, with each corner radius reduced by stroke
                            // through a0. It is then combined with the outer path.
                            if (!fillArea) {
                                val innerPath = C0.l_2.a()
                                // The inner right and bottom subtract stroke once, while left and
                                // top start at stroke. Example: roundRect.b() 100 and
                                // roundRect.a() 40 with stroke 4 give an inner rect from (4, 4) to
                                // (96, 36).
                                val innerRight = roundRect.b() - stroke
                                val innerBottom = roundRect.a() - stroke
                                val radiusE = android.support.v4.media.session.g_2.a0(roundRect.e, stroke)
                                val radiusF = android.support.v4.media.session.g_2.a0(roundRect.f, stroke)
                                val radiusH = android.support.v4.media.session.g_2.a0(roundRect.h, stroke)
                                val radiusG = android.support.v4.media.session.g_2.a0(roundRect.g, stroke)
                                I_2.b(innerPath, B0.d_2(stroke, stroke, innerRight, innerBottom, radiusE, radiusF, radiusG, radiusH))
                                // The inner path is combined into path with op 0; in the fill case
                                // path holds only the outer round rect.
                                path.e(path, innerPath, 0)
                            }
                            result = drawScope.a(Q_2(7, path, brush))
                        }
                    } else {
                        // An outline that is neither C0.E_2 nor C0.G_2 must be F_2; any other type
                        // throws L_2.
                        if (outline !is F_2) {
                            throw L_2()
                        }
                        val brush: P_2? = node.Q
                        // When fillArea is set, the whole size is drawn from the origin with the
                        // fill style. Otherwise the rect starts at (halfStroke, halfStroke) with
                        // the inset size. For 100x40 and stroke 4 that is a rect from (2, 2) to
                        // (98, 38), and the 4-wide stroke then reaches exactly 0..100 and 0..40.
                        val topLeft = if (fillArea) 0L else halfStrokeOffset
                        val rectSize = if (fillArea) drawScope.y.c() else insetSize
                        // E0.g_2.a is used only when filling; a stroke style is built anew on each
                        // draw from stroke.
                        val style: E0.e_2 = if (fillArea) E0.g_2.a else E0.h_2(stroke, 0f, 0, 0, 30)
                        result = drawScope.a(D.x_2(brush, topLeft, rectSize, style))
                    }
                } else {
                    result = drawScope.a(IndexedLambda(7))
                }
                result
            }
            7 -> {
                val node = input as E0_2
                val found = receiver as Ref.BooleanRef
                // Once found is true it stays true. The lambda returns false from then on.
                val stop = if (!found.element) {
                    (node as o0_2).M
                } else {
                    true
                }
                // Example: found false and node.M false leaves found false and returns true;
                // node.M true sets found and returns false.
                found.element = stop
                !stop
            }
            8 -> {
                val delta = input as Float
                val state = receiver as t0_2
                // The target adds the fractional remainder kept in state.e. It is clamped to the
                // range 0..state.d.e(), and only the rounded part is applied. For example, with
                // current 10, delta 2.7 and remainder 0: the value becomes 13 and state.e becomes
                // -0.3.
                val target = state.a.e() + delta + state.e
                val clamped = M4.a_2.d(target, 0f, state.d.e())
                // inBounds compares floats exactly, so any clamping, even by a fraction, reports
                // consumed instead of delta.
                val inBounds = target == clamped
                val value: MutableIntState = state.a
                // consumed is measured from the current value, so it includes the old remainder.
                // Example: current 10, delta 5 and maximum 12 give target 15, clamped 12 and
                // consumed 2, so 2 is reported instead of 5 and state.e becomes 0.
                val consumed = clamped - value.e()
                val rounded = Math.round(consumed)
                value.f(value.e() + rounded)
                state.e = consumed - rounded
                // When the target was clamped, only the amount actually consumed is reported.
                // Otherwise the full delta is reported.
                if (!inBounds) consumed else delta
            }
            11 -> {
                val coordinates = input as R0.w_2
                val node = (receiver as D0_2).e0
                // node.Q always takes the new coordinates, whether or not a check runs.
                node.Q = coordinates
                // The check runs only while node.S is set. S is cleared on every call, so one
                // request triggers at most one check.
                if (node.S) {
                    val rect = node.L0()
                    // node.R is set and N0 runs only when L0 gives a rect and M0 rejects it with
                    // node.T.
                    if (rect != null && !node.M0(rect, node.T)) {
                        node.R = true
                        node.N0()
                    }
                }
                node.S = false
                Unit
            }
            // The offset's packed value goes through node.c with node.k and node.j, and the result
            // is wrapped again as B0.b.
            12 -> {
                val offset = input as B0.b
                val node = receiver as M0_2
                B0.b(node.c(node.k, offset.a, node.j))
            }
            // Passes list.C and the index to list.b1 and returns its result.
            15 -> {
                val index = input as Int
                val list = receiver as L.m
                list.b1(list.C, index)
            }
            16 -> {
                // The input sign is flipped on entry and flipped back on return. A negative delta
                // needs state.c() and a positive one needs state.a(); otherwise 0 is consumed.
                var delta = -(input as Float)
                val state = receiver as L.y_2
                var consumed = 0f
                // Example: input -3 becomes delta 3, which goes on only if state.a() is true; a
                // fully consumed delta is returned negated, as -3.
                if ((!(delta < 0f) || state.c()) && (!(delta > 0f) || state.a())) {
                    if (!(Math.abs(state.h) <= 0.5f)) {
                        I.a_2.c("entered drag with non-zero pending scroll")
                    }
                    state.d = true
                    state.h += delta
                    // Deltas are only accumulated in state.h until they exceed 0.5, and the whole
                    // delta is still reported as consumed. For example, 0.3 stays pending.
                    if (Math.abs(state.h) > 0.5f) {
                        val pending = state.h
                        val rounded = Math.round(pending)
                        // state.b_2 is passed negated to the measurer and unchanged to state.g
                        // below.
                        var measured = (state.f.value as L.p_2).e(rounded, !state.b_2)
                        // A measured result is kept only if state.c, when present, can shift by
                        // the same amount. If it cannot, the remeasurement path is used instead.
                        if (measured != null) {
                            val previous = state.c
                            if (previous != null) {
                                val shifted = previous.e(rounded, true)
                                if (shifted != null) {
                                    state.c = shifted
                                } else {
                                    measured = null
                                }
                            }
                        }
                        if (measured != null) {
                            state.g(measured, state.b_2, true)
                            state.v.value = Unit
                            // pending - state.h is read after state.g runs, so it takes in any
                            // change that call makes to state.h.
                            state.i(pending - state.h, measured)
                        } else {
                            val remeasurement = state.k
                            // With no remeasurement object, this route only calls state.i with
                            // state.h().
                            remeasurement?.k()
                            state.i(pending - state.h, state.h())
                        }
                    }
                    // Any pending remainder above 0.5 that was left after applying is subtracted
                    // from the consumed amount and then dropped.
                    if (!(Math.abs(state.h) <= 0.5f)) {
                        // Example: delta 3 with 0.8 still pending gives consumed 2.2, returned as
                        // -2.2.
                        delta -= state.h
                        state.h = 0f
                    }
                    consumed = delta
                }
                -consumed
            }
            18 -> {
                val index = input as Int
                (receiver as B3.F_2).h(index)
            }
            19 -> {
                // Follows kind 16 step for step, with state.g in place of state.h and state.f,
                // state.r and state.h in place of state.g, state.v and state.i; unlike kind 16,
                // nothing is set before the delta is added.
                var delta = -(input as Float)
                val state = receiver as M.u_2
                var consumed = 0f
                if ((!(delta < 0f) || state.c()) && (!(delta > 0f) || state.a())) {
                    if (!(Math.abs(state.g) <= 0.5f)) {
                        I.a_2.c("entered drag with non-zero pending scroll")
                    }
                    state.g += delta
                    // The rounding here uses Ac.a_2.T rather than Math.round; the rest follows the
                    // same 0.5 threshold as kind 16.
                    if (Math.abs(state.g) > 0.5f) {
                        val pending = state.g
                        val rounded = Ac.a_2.T(pending)
                        var measured = (state.e.value as M.l_2).e(rounded, !state.b_2)
                        if (measured != null) {
                            val previous = state.c
                            if (previous != null) {
                                val shifted = previous.e(rounded, true)
                                if (shifted != null) {
                                    state.c = shifted
                                } else {
                                    measured = null
                                }
                            }
                        }
                        if (measured != null) {
                            state.f(measured, state.b_2, true)
                            state.r.value = Unit
                            state.h(pending - state.g, measured)
                        } else {
                            val remeasurement = state.j
                            remeasurement?.k()
                            state.h(pending - state.g, state.g())
                        }
                    }
                    // Any pending remainder above 0.5 is subtracted from consumed and dropped.
                    if (!(Math.abs(state.g) <= 0.5f)) {
                        delta -= state.g
                        state.g = 0f
                    }
                    consumed = delta
                }
                -consumed
            }
            // Kinds 20 and 21 differ only in the receiver type and the second argument to N.s_2 (0
            // or 2); the scope is only cast, and the result of N.s_2 is returned.
            20 -> {
                input as androidx.compose.runtime.DisposableEffectScope
                N.s_2(receiver as N.u_2, 0)
            }
            21 -> {
                input as androidx.compose.runtime.DisposableEffectScope
                N.s_2(receiver as N.E_2, 2)
            }
            // A null receiver, or a null result from b, gives true.
            22 -> {
                (receiver as s0.e_2?)?.b(input) ?: true
            }
            // Passes the index to the receiver's g and returns its result.
            26 -> {
                val index = input as Int
                (receiver as Od.f_2).g(index)
            }
            else -> null
        }
    }
}
