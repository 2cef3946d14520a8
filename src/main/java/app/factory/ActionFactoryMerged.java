/*
 * Runs one of several one-argument actions each time invoke is called, choosing the action by
 * caseId and reading or changing the object held in target. Each case casts p0 and target to the
 * types it expects, so a wrong type fails with ClassCastException. Cases that act only for their
 * effect return Unit.INSTANCE, and case 3 returns the class descriptor it finds.
 */
package app.factory;

import Cd.F_2;
import R.V_2;
import R.x0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;

/**
 * Library lambdas (kotlin-reflect descriptors, Compose nodes and drawing, coroutines state) that
 * the minifier merged into ActionFactory; moved here as they were. Out of the build.
 */
public final class ActionFactoryMerged implements Function1 {
    /**
     * Final and set only by the constructor, so every call on one instance takes the same branch
     * of invoke.
     */
    public final int caseId;
    /**
     * Public and not final, and each call casts it anew; case 4 tolerates null, while cases 3, 6,
     * 7, 8, 13 and 16 dereference it and would throw NullPointerException.
     */
    public Object target;

    @Override
    public final Object invoke(Object p0) {
        switch (this.caseId) {
            case 3: {
                // Fetches the package Kc.n_2.k from the module held by target, takes that
                // package's scope E and looks the name up there.
                ld.e_2 name = (ld.e_2) p0;
                Qc.B_2 module = ((Kc.h_2) this.target).a_3;
                ld.b packageName = Kc.n_2.k;
                vd.j_2 scope = ((Qc.y_2) module.W(packageName)).E;
                // A missing scope fails through Kc.h_2.a, which does not return normally.
                if (scope == null) {
                    Kc.h_2.a(10);
                    throw null;
                }
                Nc.h_2 classifier = scope.a(name, Vc.b.FROM_BUILTINS);
                if (classifier == null) {
                    // Both failures throw AssertionError, so callers get a class descriptor or
                    // nothing.
                    throw new AssertionError("Built-in class " + packageName.c(name) + " is not found");
                }
                if (!(classifier instanceof Nc.f_2)) {
                    throw new AssertionError("Must be a class descriptor " + name + ", but was " + classifier);
                }
                return (Nc.f_2) classifier;
            }
            case 4: {
                // Unboxes p0 first, so a null argument throws NullPointerException even when
                // target is null.
                boolean booleanValue = ((Boolean) p0).booleanValue();
                N0.z_2 state = (N0.z_2) this.target;
                // The no-argument constructor leaves target null, which makes this case a no-op.
                if (state != null) {
                    state.c = booleanValue;
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Dd.f_2 input = (Dd.f_2) p0;
                Qc.a_2 owner = (Qc.a_2) this.target;
                // Only forces a NullPointerException on null input; the value itself is not used
                // further.
                input.getClass();
                // The result is the owner descriptor's z.a() value cast to F_2, so it never
                // depends on the input.
                Qc.b descriptor = owner.z;
                Intrinsics.checkNotNullParameter(descriptor, "descriptor");
                return (F_2) descriptor.z.a();
            }
            case 7: {
                R0.w_2 node = (R0.w_2) p0;
                x0_2 layoutInfo = ((V_2) this.target).d();
                // With no layout info the node is dropped silently.
                if (layoutInfo != null) {
                    layoutInfo.c = node;
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // The float array is taken straight from p0's field a and passed on unchanged.
                float[] matrix = ((C0.D_2) p0).a;
                R0.w_2 node = (R0.w_2) this.target;
                // The matrix is applied only when node.M() is true; otherwise nothing happens.
                if (node.M()) {
                    R0.f_2.g(node).U(node, matrix);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                E0.d_2 record = (E0.d_2) p0;
                Intrinsics.checkNotNullParameter(record, "$this$record");
                // Wraps the bitmap held in target in a C0.g_2 and hands it to E0.d_2.G together
                // with the record, with the last two arguments passed as given.
                E0.d_2.G(record, new C0.g_2((Bitmap) this.target), null, 62);
                return Unit.INSTANCE;
            }
            case 10: {
                E0.d_2 record = (E0.d_2) p0;
                Intrinsics.checkNotNullParameter(record, "$this$record");
                // Passes the record and target, cast to F0.c_2, to d4.a_2.r.
                d4.a_2.r(record, (F0.c_2) this.target);
                return Unit.INSTANCE;
            }
            case 13: {
                Nc.c_2 descriptor = (Nc.c_2) p0;
                // Rejects null with IllegalArgumentException before the call below can run.
                if (descriptor == null) {
                    throw new IllegalArgumentException("Argument for @NotNull parameter 'descriptor' of kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils$1$1.invoke must not be null");
                }
                ((Xc.a_2) this.target).b.c(descriptor);
                return Unit.INSTANCE;
            }
            case 16: {
                Boolean bool = (Boolean) p0;
                // A null flag throws NullPointerException here rather than reaching the state.
                bool.getClass();
                Qd.h_2 state = (Qd.h_2) this.target;
                // The value is forwarded only while w() holds; otherwise it is discarded.
                if (state.w()) {
                    state.f(bool);
                }
                return Unit.INSTANCE;
            }
            default:
                // Any caseId without a case ends here, and the message is just the number; for
                // example, caseId 5 gives "5".
                throw new IllegalArgumentException(String.valueOf(this.caseId));
        }
    }

    /**
     * Leaves target null; see case 4.
     */
    public ActionFactoryMerged() {
        // Sets the only caseId shown, so invoke takes case 4 and, while target stays null, returns
        // Unit.INSTANCE without touching any state.
        this.caseId = 4;
    }
}
