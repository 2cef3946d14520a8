/*
 * invoke runs the branch picked by stage, with primary and secondary as the values captured at
 * construction and p1 as the call's argument. Each branch casts these to the types it expects, so
 * an instance built with mismatched captures throws on its first call rather than at construction.
 * Stage 19 builds a stage-20 instance to draw the outline it computes. Stages 14 and 18 keep two
 * floats in one Long, the first in the high 32 bits and the second in the low 32 bits.
 */
package app.ui.tasks

import B.J_2
import B.v0_2
import C0.K_2
import T0.I_2
import c0.g0_2
import com.google.android.gms.internal.consent_sdk.r3
import com.google.android.gms.internal.measurement.j1_2
import g0.D1_2
import g0.F1_2
import g0.I1_2
import g0.M_2
import g0.d2_2
import g0.o2_2
import g0.z0_2
import j0.r0_2
import j0.w0_2
import java.util.Locale
import java.util.concurrent.CancellationException
import sending.SendController

/**
 * The library part of ComposeContent: branches of Compose and material3 internals that the
 * minifier merged into the same function object. Moved here verbatim; kept out of the build.
 * Stage 27 is the app's (a send step on sending.SendController, a class missing from the app) that
 * no file builds under this name, moved as it was.
 */
class ComposeContentMerged (
    val stage:Int,
    val primary:Any?,
    val secondary: Any?,
) : (Any?) -> Any? {

    /**
     * Secondary constructor always builds stage 18; the composable argument is accepted but not
     * stored.
     */
    constructor(
        composable: F1_2,
        optionTap: v0_2,
        viewModel: j0.Y_2
    ) : this(18, optionTap, viewModel)

    /**
     * The result depends on the stage: a Boolean for stage 1, a new z0_2 for stage 13, whatever
     * props.a gives for stage 19, a String for stage 26, the repository's result for stage 27, and
     * Unit otherwise.
     */
    override fun invoke(p1: Any?): Any? {
        // Only stages 0, 1, 5, 12 to 14, 16 to 20 and 24 to 27 have branches; 2 to 4, 6 to 11, 15,
        // 21 to 23, negatives and anything above 27 skip the when without reading p1 and return
        // Unit.
        when(stage){
            0 -> {
                val scale = p1 as E0.d_2
                val layer = secondary as F0.c_2
                (primary as J_2).g(scale, layer)
                return Unit
            }
            1 -> {
                // p1 is cast before the check runs, so a non-Area argument throws even when
                // secondary is null and the answer would not depend on it.
                val area = p1 as Area
                // True when nothing is captured, or when the width is negative.
                return secondary == null || area.bounds.width() < 0f
            }
            5 -> {
                val cursor = p1 as U.g_2
                val onCancelled = primary as () -> Any?
                val job = secondary as g0_2?

                onCancelled()

                // A null job counts as true here; the cursor is closed unless the job explicitly
                // reports false.
                if ((job?.a() as Boolean?) != false) {
                    cursor.close()
                }

                return Unit
            }
            12 -> {
                val str = p1 as b1.k_2
                // The text is primary, a comma and a space, then secondary, so "a" and "b" give
                // "a, b". Both casts are to non-null String, so a null in either throws before
                // w_2.b is reached.
                b1.w_2.b(str, "${primary as String}, ${secondary as String}")
                return Unit
            }
            13 -> {
                // A new z0_2 is built on every call. A list of fewer than five elements throws
                // IndexOutOfBoundsException, and a null year or display mode throws on its
                // non-null cast; only the two millis may be null.
                val values = p1 as List<*>
                // The list is positional: start and end millis may be null, then year start, year
                // end and display mode.
                val startMillis = values[0] as Long?
                val endMillis = values[1] as Long?
                val yearStart = values[2] as Int
                val yearEnd = values[3] as Int
                // Both year bounds are inclusive.
                val yearRange = IntRange(yearStart, yearEnd)
                val displayMode = values[4] as Int
                // Example: years 1900 and 2100 give a range of 201 years; a start above the end,
                // such as 2100 and 1900, gives an empty range instead of throwing.
                return z0_2(startMillis, endMillis, yearRange, displayMode, primary as M_2, secondary as Locale)
            }
            // The drawing calls run in a fixed order that decides overlap: the base circle, the
            // call to a(), the selector circle, the call joining the draw area's center to
            // lineEnd, the small center dot, and last a circle in paintingStyle.e.
            14 -> {
                val drawBehind = p1 as I_2
                val state = primary as g0.c_2
                // The packed state holds x in its high 32 bits and y in its low 32 bits as raw
                // float bits, so each half is unpacked with Float.fromBits before conversion.
                val centerX = drawBehind.y(Float.fromBits((d2_2.q(state) shr 32).toInt()))
                // Example: a packed state with the bits of 10.0 in its high half and of 20.0 in
                // its low half unpacks to 10.0 and 20.0, each then converted by drawBehind.y;
                // d2_2.q(state) is read once for each half.
                val centerY = drawBehind.y(Float.fromBits((d2_2.q(state) and 0xffffffffL).toInt()))
                // x in the high 32 bits, y in the low 32 bits
                val center = (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL)
                // Half of the configured width, so this is a radius rather than a diameter.
                val strokeWidthPx = drawBehind.y(i0.v_2.g) / 2.0f
                val fraction = state.f()
                val drawScope = drawBehind.y
                // Radius scales with the state's fraction relative to the base value; a fraction
                // equal to the base leaves the radius at half the width.
                val handleRadius = strokeWidthPx * drawScope.L(fraction) / drawScope.L(i0.v_2.b)
                val paintingStyle = secondary as I1_2

                // The first circle is drawn before the call that follows it and the second circle
                // after, so their order decides what sits on top.
                E0.d_2.x0(drawBehind, C0.t.b, handleRadius, center, 0, 56)
                drawBehind.a()
                val selectorColor = paintingStyle.b
                E0.d_2.x0(drawBehind, selectorColor, handleRadius, center, 11, 56)

                val lineWidth = drawBehind.y(i0.v_2.h)
                // The angle from state.f is treated as radians; cos and sin give a unit direction
                // that is stretched to the handle radius.
                val dx = Math.cos((state.f.d() as Number).toFloat().toDouble()).toFloat() * handleRadius
                // Example: an angle of 0 gives dx equal to handleRadius and dy 0; an angle of pi/2
                // gives dx near 0 and dy equal to handleRadius. The angle is narrowed to Float
                // before Math widens it back to Double, so it keeps only float precision.
                val dy = Math.sin((state.f.d() as Number).toFloat().toDouble()).toFloat() * handleRadius
                // The direction is packed the same way as the center (x high, y low) so it can be
                // added to the center offset.
                val lineEnd = B0.b.d(center, (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL))

                E0.d_2.W(drawBehind, selectorColor, j1_2.r(drawScope.c()), lineEnd, lineWidth, 0, 240)
                E0.d_2.x0(drawBehind, selectorColor, drawBehind.y(i0.v_2.e) / 2, j1_2.r(drawScope.c()), 0, 120)
                E0.d_2.x0(drawBehind, paintingStyle.e, handleRadius, center, 4, 56)
                return Unit
            }
            16 -> {
                val event = p1 as Lifecycle.Event
                // Only ON_RESUME reads the current accessibility states and registers listeners;
                // other events are ignored.
                if (event == Lifecycle.Event.ON_RESUME) {
                    val accessibilityStateService = primary as app.work.G_2
                    val accessibilityManager = secondary as AccessibilityManager

                    val isEnabled = accessibilityManager.isEnabled
                    // The enabled value is written before the listener is added, so it is current
                    // from this point even if no change event ever arrives.
                    accessibilityStateService.A.setValue(isEnabled)
                    accessibilityManager.addAccessibilityStateChangeListener(accessibilityStateService)

                    // B and C are each optional; a null one skips its part without error, so a
                    // service without them only tracks the enabled flag.
                    accessibilityStateService.B?.also { service ->
                        val isCurrentlyTouchExplorationEnabled = accessibilityManager.isTouchExplorationEnabled
                        service.a.setValue(isCurrentlyTouchExplorationEnabled)
                        accessibilityManager.addTouchExplorationStateChangeListener(service)
                    }

                    // These extra states are only read on Android 13 and later.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        accessibilityStateService.C?.also { service ->
                            service.a.setValue(app.work.G_2.b(accessibilityManager))
                            service.b_2.setValue(app.work.G_2.c(accessibilityManager))
                            app.work.D_2.a(accessibilityManager, J2.c_2.f(service))
                        }
                    }
                }
                return Unit
            }
            17 -> {
                val slice = p1 as A0.u_2
                val proxy = secondary as o2_2
                Qd.B_2.s(primary as Qd.z_2, null, h0.q_2(slice, proxy, null), 3)
                return Unit
            }
            18 -> {
                // The value packs width in the high 32 bits and height in the low 32 bits as float
                // bits; both halves are multiplied by the same factor.
                val currentValue = (p1 as B0.e_2).a
                val factor = ((primary as v0_2).F.getValue() as Number).toFloat()
                val width = Float.fromBits((currentValue shr 32).toInt()) * factor
                val height = Float.fromBits((currentValue and 0xffffffffL).toInt()) * factor
                // The factor is read from F on every call. Example: a packed 100.0 by 50.0 with
                // factor 2.0 gives 200.0 and 100.0; if offset already holds exactly these, nothing
                // is written. A NaN half never equals itself, so a NaN width or height writes on
                // every call.
                val offset = secondary as j0.Y_2
                // Writes only when either half differs, so an unchanged size never triggers a
                // state write and the recomposition it would cause.
                if (Float.fromBits(((offset.getValue() as B0.e_2).a shr 32).toInt()) != width
                    || Float.fromBits(((offset.getValue() as B0.e_2).a and 0xffffffffL).toInt()) != height) {
                    // Example: width 2.0 and height 3.0 pack as (bits of 2.0) shl 32 or (bits of
                    // 3.0), the same layout that is read above.
                    val packed = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                    offset.setValue(B0.e_2(packed))
                }
                return Unit
            }
            19 -> {
                val props = p1 as z0.c_2
                val intrinsic = props.y.c()
                val layoutDirection = props.y.getLayoutDirection()
                // The size and layout direction come from props.y at call time, and a new outline
                // and stage-20 instance are made on every call, so the drawing matches the current
                // size.
                val outline = (primary as C0.N_2).a(intrinsic, layoutDirection, props)
                val cornerClip = secondary as D1_2
                // Stage 20 draws the outline computed here with the captured clip's color.
                val drawOutline = ComposeContentMerged(20, outline, cornerClip)
                return props.a(a1.g_2(drawOutline, 19))
            }
            20 -> {
                val canvasDraw = p1 as E0.d_2
                // The colour is read from the clip when drawing happens, not when stage 19 built
                // this instance, so a colour change shows without a new outline.
                val outlineColor = (secondary as D1_2).a()
                K_2.j(canvasDraw, primary as K_2, outlineColor)

                return Unit
            }
            24 -> {
                val callback = secondary as y.I_2?
                (primary as j0.x_2).A(p1)
                callback?.a(p1)

                return Unit
            }
            25 -> {
                val recordMutator = primary as w0_2
                // These are local copies, so dropping a CancellationException below never changes
                // the captured secondary. Example: with secondary an error and p1 a
                // CancellationException, d gets secondary alone; with secondary null, p1 is
                // ignored and d becomes null.
                var snapshotRecord = secondary as Throwable?
                var snapshotReread = p1 as Throwable?
                synchronized(recordMutator.b_2) {
                    if (snapshotRecord != null) {
                        if (snapshotReread != null) {
                            // Cancellation is not treated as a real failure, so it is dropped and
                            // not attached to the recorded error.
                            if (snapshotReread is CancellationException) {
                                snapshotReread = null
                            }
                            if (snapshotReread != null) {
                                // A second real error is attached to the first so neither is lost.
                                r3.d(snapshotRecord, snapshotReread)
                            }
                        }
                    } else {
                        snapshotRecord = null
                    }
                    recordMutator.d = snapshotRecord
                    // The error is recorded before the state moves to ShutDown, both under the
                    // same lock, so readers seeing ShutDown also see the cause.
                    recordMutator.t_2.g(null, r0_2.ShutDown)
                }
                return Unit
            }
            26 -> {
                val it = p1 as j1.g_2
                // Marks the current command with an arrow in the debug listing.
                val prefix = if (primary as j1.g_2 === it) " > " else "   "
                // The prefix compares by identity, so an equal but distinct command gets no arrow.
                // The is checks run in order and the first match wins. Example: p1 being the
                // captured d_2 itself gives " > DeleteAllCommand()".
                val description = when (it) {
                    is j1.a_2 -> "CommitTextCommand(text.length=${it.a.z_3.length}, newCursorPosition=${it.b})"
                    is j1.t -> "SetComposingTextCommand(text.length=${it.a.z_3.length}, newCursorPosition=${it.b})"
                    is j1.s_2 -> it.toString()
                    is j1.e_2 -> it.toString()
                    is j1.f_2 -> it.toString()
                    is j1.u_2 -> it.toString()
                    is j1.h_2 -> "FinishComposingTextCommand()"
                    is j1.d_2 -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: " + (it::class.simpleName ?: "{anonymous EditCommand}")
                }
                return prefix + description
            }
            27 -> {
                // primary is cast first, then secondary must be a non-null List, or the cast
                // throws before process is called; the repository's result is returned unchanged.
                return (primary as SendController).repository.process(secondary as List<*>)
            }
        }
        return Unit
    }
}
