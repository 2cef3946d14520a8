/*
 * Dispatches one Kotlin lambda over many unrelated operations: caseIndex, fixed at construction,
 * picks the branch, and each branch casts both the call argument and the captured value to the
 * types it needs, so a mismatch throws ClassCastException. Branches that act return Unit,
 * predicate branches return a Boolean, and the rest return whatever their last call yields. The
 * captured value is shared by every call on the same instance, so branches that write its fields
 * change what later calls see. Any index without its own branch falls to the final else.
 */
package app.flow

import U0.n0_2
import U0.u0_2
import U0.w0_2
import android.content.res.Configuration
import android.content.res.Resources
import android.view.MotionEvent
import app.flow.state.LabColor
import app.flow.state.LayerAlphaState
import app.flow.state.StateSource
import com.google.android.gms.internal.measurement.h1_2
import io.reactivex.disposables.Disposable
import java.lang.reflect.Method
import java.util.Arrays
import kotlin.jvm.internal.Lambda

/**
 * Compose graphics, pointer, layout and platform internals and kotlin-reflect code that the
 * minifier merged into LambdaDispatcher, moved here as they were. This file stays out of the
 * build; LambdaDispatcher keeps the app's cases.
 */
@Suppress("UNCHECKED_CAST")
class LambdaDispatcherMerged(val captured: Any?, val caseIndex: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p: Any?): Any? {
        return when (caseIndex) {
            1 -> {
                // Clamp the components to their valid ranges before building the color
                val color = p as LabColor
                // Lightness and alpha are limited to 0..1 and both colour axes to -0.5..0.5, so a
                // lightness of 1.3 becomes 1.0 and an axis value of -0.8 becomes -0.5.
                val lightness = color.lightness.coerceIn(0.0f, 1.0f)
                val axisA = color.axisA.coerceIn(-0.5f, 0.5f)
                val axisB = color.axisB.coerceIn(-0.5f, 0.5f)
                val alpha = color.alpha.coerceIn(0.0f, 1.0f)
                // The clamped values and D0.d_2.x go to C0.K_2.b, and the result's b is applied to
                // the captured D0.c_2; what that returns is the branch's value.
                C0.K_2.b(lightness, axisA, axisB, alpha, D0.d_2.x).b(captured as D0.c_2)
            }
            // Compares by equals with the saved value, so a saved 3 and an argument of 3 give
            // false, and any change gives true.
            2 -> p != (captured as StateSource).savedValue.value
            // The alpha state is read as a Number, so an Int or a Float value both become the
            // float passed to the scope's a.
            3 -> {
                (p as C0.L_2).a(((captured as LayerAlphaState).alpha.value as Number).toFloat())
                Unit
            }
            4 -> {
                val scope = p as C0.L_2
                val modifier = captured as C0.O_2
                // Properties M through W are applied in this fixed order, while R and X are
                // written to fields G and N directly rather than through a setter.
                scope.f(modifier.M)
                scope.h(modifier.N)
                scope.a(modifier.O)
                scope.j(modifier.P)
                scope.e(modifier.Q)
                val floatValue = modifier.R
                // The dirty bit is set only when the value actually changes, so reapplying
                // identical values leaves the flags unchanged.
                if (scope.G != floatValue) {
                    scope.y = scope.y or 0x800
                    scope.G = floatValue
                }
                scope.p(modifier.S)
                scope.m(modifier.T)
                scope.d(modifier.U)
                scope.b(modifier.V)
                scope.n(modifier.W)
                val intValue = modifier.X
                // Same rule for this integer property, with its own bit in the flags.
                if (scope.N != intValue) {
                    // From empty flags, changing both values leaves y at 0x800 | 0x80000 =
                    // 0x80800.
                    scope.y = scope.y or 0x80000
                    scope.N = intValue
                }
                Unit
            }
            5 -> {
                val holder = p as Cd.f_2
                val owner = captured as Cd.g_2
                // owner.d() runs before the holder's list is read, so the list is taken as it
                // stands after that call.
                owner.d()
                var types = holder.a as Collection<Cd.B_2>
                // An empty list is replaced by a single fallback entry, or stays empty when the
                // owner offers none.
                if (types.isEmpty()) {
                    // Fall back to the owner's default supertype, if any
                    val fallback = owner.c()
                    val single = if (fallback == null) null else E8.j0_2.u(fallback)
                    types = (single ?: emptyList<Cd.B_2>()) as Collection<Cd.B_2>
                }
                // Avoids a copy when the collection is already a list.
                val asList = types as? List<Cd.B_2> ?: types.toList()
                // Whatever owner.f returns replaces holder.b.
                holder.b = owner.f(asList)
                Unit
            }
            6 -> {
                val refiner = p as Dd.f_2
                val constructor = captured as Cd.A_2
                var changed = false
                val refinedTypes = (constructor.b as Iterable<Cd.B_2>).map { type ->
                    changed = true
                    type.k0(refiner)
                }
                var refined: Cd.A_2? = null
                // The flag becomes true only if the list has at least one entry; an empty list
                // keeps the original object.
                if (changed) {
                    val refinedAlternative = constructor.a?.k0(refiner)
                    refinedTypes.isEmpty()
                    // The LinkedHashSet drops repeated refined types and keeps first-seen order,
                    // so [A, B, A] becomes [A, B].
                    val typeSet = LinkedHashSet(refinedTypes)
                    typeSet.hashCode()
                    refined = Cd.A_2(typeSet)
                    refined.a = refinedAlternative
                }
                (refined ?: constructor).b()
            }
            7 -> {
                val drawScope = p as E0.d_2
                val layer = captured as F0.c_2
                val clip = layer.l
                // Clipping applies only when both flags are set and a clip exists; otherwise the
                // layer draws unclipped.
                if (layer.n && layer.w && clip != null) {
                    val context = drawScope.B()
                    // The value from W() is held so the finally block can pass it to G3.a_2.r
                    // after drawing.
                    val previousSize = context.W()
                    context.O().n()
                    // The finally block restores the saved state even if drawing throws.
                    try {
                        ((context.z as t4.e_2).y_3 as d7.e_2).O().f(clip)
                        layer.c(drawScope)
                    } finally {
                        G3.a_2.r(context, previousSize)
                    }
                } else {
                    layer.c(drawScope)
                }
                Unit
            }
            8 -> {
                val drawScope = p as H0.D_2
                val node = captured as H0.c_2
                // node.g draws first and the optional callback runs after it with the same scope;
                // a null callback is skipped.
                node.g(drawScope)
                val onDraw = node.i
                if (onDraw != null) {
                    (onDraw as (Any?) -> Any?)(drawScope)
                }
                Unit
            }
            9 -> {
                val descriptor = p as Nc.c_2
                var mapped = false
                // Only descriptors reporting 1 here are checked against the map; every other
                // descriptor yields false.
                if (descriptor.J() == 1) {
                    val mutable = descriptor.k_4() as Nc.f_2
                    val fqName = od.d_2.g(mutable)
                    // The lookup uses the computed name as a map key, so only an equal key counts.
                    if ((Mc.d_2.j as Map<*, *>).containsKey(fqName)) {
                        mapped = true
                    }
                }
                mapped
            }
            10 -> {
                // The event itself is forwarded unchanged to the A_2 returned by the captured
                // object's f().
                val event = p as MotionEvent
                ((captured as N0.z_2).f() as N0.A_2).b(event)
                Unit
            }
            11 -> {
                val cause = p as Throwable?
                val owner = captured as N0.G_2
                val pending = owner.A
                // A null cause is passed on as it is; with nothing pending, the call is skipped.
                pending?.n(cause)
                // Cleared after notifying, so a later call finds nothing pending and does nothing.
                owner.A = null
                Unit
            }
            12 -> (p as Nc.v_2).i().h((captured as Kc.h_2).t())
            13 -> {
                val fqName = p as ld.b
                val owner = captured as Qc.B_2
                Qc.y_2(owner, fqName, owner.B)
            }
            14 -> {
                val child = p as T0.a_2
                // Children whose F() is false contribute nothing, and the branch returns Unit with
                // nothing recorded.
                if (child.F()) {
                    // The child's pending work is run before its entries are read.
                    if (child.a().b_2) {
                        child.C()
                    }
                    val lines = captured as T0.H_2
                    for (entry in (child.a().g as Map<*, *>).entries) {
                        // Each entry's value is converted to Int and recorded against the child's
                        // own p().
                        T0.H_2.a(lines, entry.key as R0.a_2, (entry.value as Number).toInt(), child.p())
                    }
                    // Walk up the parent chain until reaching the owner's coordinator
                    var coordinator = child.p().O!!
                    // Every coordinator on the way must have a non-null O until the owner's p() is
                    // reached, since each step uses !! and throws on null.
                    while (coordinator != (lines.a as T0.a_2).p()) {
                        for (line in (lines.b(coordinator) as Map<*, *>).keys) {
                            T0.H_2.a(lines, line as R0.a_2, lines.c(coordinator, line), coordinator)
                        }
                        coordinator = coordinator.O!!
                    }
                }
                Unit
            }
            // The argument is handed to the captured object's b, and the branch answers true
            // whatever that call does, unless it throws.
            15 -> {
                (captured as l0.e_2<v0.n_2>).b(p as v0.n_2)
                true
            }
            16 -> {
                // Keep non-synthetic methods, leaving out the generated enum members
                val method = p as Method
                var keep = false
                // Synthetic methods are always dropped.
                if (!method.isSynthetic) {
                    if ((captured as Tc.n_2).a.isEnum) {
                        // Only the two generated enum members with exactly these parameter lists
                        // are excluded; overloads with other parameters are kept.
                        val isEnumMember = when (method.name) {
                            "values" -> method.parameterTypes.isEmpty()
                            "valueOf" -> Arrays.equals(method.parameterTypes, arrayOf<Class<*>>(String::class.java))
                            else -> false
                        }
                        if (!isEnumMember) {
                            keep = true
                        }
                    } else {
                        // Non-enum classes keep every non-synthetic method, including ones named
                        // values or valueOf.
                        keep = true
                    }
                }
                keep
            }
            17 -> {
                // The argument's g is used as an index for the captured object's a, whose result
                // is returned.
                val index = (p as b1.p_2).g
                (captured as y.w_2).a(index)
            }
            18 -> U0.H_2.d(p as b1.p_2, captured as Resources)
            19 -> {
                val configuration = p as Configuration
                // A copy is stored so later changes to the incoming configuration do not alter the
                // stored value.
                val copy = Configuration(configuration)
                (captured as androidx.compose.runtime.MutableState<Configuration>).value = copy
                Unit
            }
            20 -> N.s_2(captured as n0_2, 4)
            21 -> {
                // The flag flips only once, so the signal is sent at most once.
                if (u0_2.b.compareAndSet(false, true)) {
                    (captured as Sd.c_2).h(Unit)
                }
                Unit
            }
            22 -> {
                val drawScope = p as E0.d_2
                val canvas = drawScope.B().O()
                val block = (captured as U0.v0_2).B
                // A null block draws nothing; otherwise it gets the canvas and the scope's A_3
                // cast to F0.c_2.
                if (block != null) {
                    block(canvas, drawScope.B().A_3 as F0.c_2)
                }
                Unit
            }
            23 -> {
                val input = p as j1.l_2
                val pending = input.b
                // A pending value is applied once and cleared, so a repeat call does not apply it
                // again.
                if (pending != null) {
                    input.a(pending)
                    input.b = null
                }
                val owner = captured as w0_2
                val sessions = owner.d
                val items = sessions.y
                val count = sessions.A
                var index = 0
                // Linear search for this exact entry; -1 means it is no longer registered.
                while (true) {
                    if (index >= count) {
                        index = -1
                        break
                    }
                    if (items[index] == input) {
                        break
                    }
                    index++
                }
                val remaining = owner.d
                if (index >= 0) {
                    // remaining is owner.d again, the list just searched, so l removes that index;
                    // with 3 entries and the input at index 1, 2 remain and owner.b.a() is not
                    // called.
                    remaining.l(index)
                }
                // When the last entry is removed the owner's shared resource is released.
                if (remaining.A == 0) {
                    owner.b.a()
                }
                Unit
            }
            24 -> {
                val map = Wc.z_2.i
                val signature = h1_2.h(captured as Qc.K_2)
                (map as Map<*, *>).containsKey(signature)
            }
            25 -> Wc.h_2.c(p as Nc.c_2)
            27 -> {
                val annotation = p as Tc.c_2
                val owner = captured as Zc.a_2
                Xc.c_2.b(owner.y, annotation, owner.A)
            }
            28 -> {
                val typeParameter = p as Tc.A_2
                val resolver = captured as B3.F_2
                var result: Any? = null
                // A type parameter missing from the map yields null.
                val index = (resolver.C as LinkedHashMap<*, *>)[typeParameter] as Int?
                if (index != null) {
                    val context = resolver.A as B4.a_2
                    // The child context reuses the parent's z and B and takes the resolver as its
                    // new middle argument.
                    val childContext = B4.a_2(context.z as R7.m, resolver, context.B as kc.g_2<Nothing>)
                    val owner = resolver.B as Nc.l_2
                    val annotatedContext = d4.a_2.m(childContext, owner.h())
                    // The stored index is offset by the resolver's base value, so a base of 2 and
                    // index 1 give 3.
                    result = ad.B_2(annotatedContext, typeParameter, resolver.z + index, owner)
                }
                result
            }
            else -> {
                (captured as Zd.h_2).b()
                Unit
            }
        }
    }
}

