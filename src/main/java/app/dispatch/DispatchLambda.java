/*
 * Implements one zero-argument function whose behaviour is fixed at construction by the integer
 * kind. a() switches on kind and casts first and second to whatever that branch needs, so the two
 * captured values must match the kind or the cast throws ClassCastException when a() runs.
 * Side-effect branches return the shared constant kc.q_2.a, and the others return a computed value
 * or null. Several branches use java.lang.reflect to read generic supertypes and declared
 * constructors. Others walk a chain of nodes with bit masks, reset and re-check child placement
 * indices, or push scroll-range changes to callbacks.
 */
package app.dispatch;

import Cd.B_2;
import Cd.D_2;
import Cd.F_2;
import Cd.N_2;
import Cd.U_2;
import Cd.Y_2;

import H2.L_2;

import Hc.g0_2;
import Hc.j0_2;
import Hc.q0_2;
import Hc.r0_2;

import Nc.G_2;
import Nc.I_2;

import T0.B0_2;
import T0.E_2;
import T0.H_2;
import T0.K_2;
import T0.P_2;
import T0.V_2;
import T0.e0;
import T0.h0_2;
import T0.z0_2;

import U0.E0_2;
import U0.K0_2;

import android.view.KeyEvent;

import androidx.appcompat.widget.i1_2;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.AndroidComposeView;

import com.google.android.gms.internal.ads.qh;
import com.google.android.gms.internal.ads.xb_2;

import gd.Q_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/* Zero-argument function whose body is chosen by kind; first and second hold the captured values. */
public final class DispatchLambda extends yc.l_2 implements xc.a_2 {

    /**
     * Chooses the branch in a(). Kinds 0 through 27 have their own case, and any other value,
     * negative ones included, falls to the default branch, which casts first to z0.b.
     */
    public final int kind;
    /**
     * First captured value. Its type depends on kind, and in kinds 0 and 14 it is an ObjectRef
     * that the branch writes its result into.
     */
    public final Object first;
    /**
     * Second captured value. In kind 6 it is an optional supplier tested for null, and in kind 14
     * it is the node whose chain is walked.
     */
    public final Object second;

    /**
     * Stores the values without checking them, so a kind paired with values of the wrong types
     * only fails later, when a() casts them.
     */
    public DispatchLambda(int kind, Object first, Object second) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 6. The supplier is cast to yc.l_2 here, so a non-null supplier of another class
     * fails at construction. A null supplier is allowed, and case 6 then builds argument types
     * without the per-index yd.m.
     */
    public DispatchLambda(g0_2 type, xc.a_2 supplier) {
        super(0);
        this.kind = 6;
        this.first = type;
        this.second = (yc.l_2) supplier;
    }

    /**
     * Fixes kind 14. The parameter order is swapped when stored: node goes into second and holder
     * into first, which is the layout case 14 reads.
     */
    public DispatchLambda(T0.G_2 node, kotlin.jvm.internal.Ref.ObjectRef holder) {
        super(0);
        this.kind = 14;
        this.second = node;
        this.first = holder;
    }

    /**
     * Runs the branch selected by kind. Every case either returns a value or throws, so there is
     * no fall-through between cases.
     */
    @Override // xc.a_2
    public final Object a() {
        switch (this.kind) {
            // Calls L0() on second and places the result in the ObjectRef held by first, so the
            // caller reads it from that ref after invoking.
            case 0:
                p_2 state = ((x_2) this.second).L0();
                ((kotlin.jvm.internal.Ref.ObjectRef) this.first).element = state;
                return kc.q_2.a;
            case 1:
                // Reaches the loader through container.J.a and its field e, asks it for items
                // built from container.S and proto, and returns them passed through lc.m.u0.
                Ad.k_2 container = (Ad.k_2) this.first;
                yd.a_2 loader = ((yd.h_2) container.J.a).e;
                gd.t proto = (gd.t) this.second;
                return lc.m.u0((Iterable) loader.f(container.S, proto));
            case 2:
                // Evaluates the supplier stored in field A of second. The getClass() call on first
                // only forces a NullPointerException when first is null.
                B_2 type = (B_2) ((xc.a_2) ((D_2) this.second).A).a();
                ((Dd.f_2) this.first).getClass();
                yc.k_2.o(type, "type");
                return type;
            case 3:
                // A null list is replaced by lc.t.y, so the loop runs zero times. The output list
                // is presized from lc.n_2.J and receives one A0 result per element, in the same
                // order.
                Iterable iterable = (List) ((kc.g_2) ((Dd.i_2) this.first).e).getValue();
                if (iterable == null) {
                    iterable = lc.t.y;
                }
                ArrayList arrayList = new ArrayList(lc.n_2.J(iterable));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(((Y_2) it.next()).A0((Dd.f_2) this.second));
                }
                return arrayList;
            case 4:
                // The descriptor must be an Nc.f_2, otherwise j0_2 is thrown naming it. r0_2.g
                // then maps it to a Java Class, and a null result also throws.
                Nc.h_2 supertypeDescriptor = ((B_2) this.first).U().k();
                if (!(supertypeDescriptor instanceof Nc.f_2)) {
                    throw new j0_2("Supertype not a class: " + supertypeDescriptor);
                }
                Class<?> superJavaClass = r0_2.g((Nc.f_2) supertypeDescriptor);
                Hc.t ownerClass = ((Hc.r_2) this.second).A;
                if (superJavaClass == null) {
                    throw new j0_2("Unsupported superclass of " + ownerClass + ": " + supertypeDescriptor);
                }
                Type genericSuperclass;
                // When the owner's direct superclass is that class, its generic superclass is
                // returned. Otherwise the class is looked up among the interfaces, and the index
                // indexes getGenericInterfaces(), which relies on both arrays listing interfaces
                // in the same declaration order. Example: for class C implements I, J with target
                // J, the index is 1 and getGenericInterfaces()[1] is returned.
                if (yc.k_2.a(ownerClass.m.A.getSuperclass(), superJavaClass)) {
                    genericSuperclass = ownerClass.m.A.getGenericSuperclass();
                    yc.k_2.n(genericSuperclass, "jClass.genericSuperclass");
                } else {
                    Class<?>[] interfaces = ownerClass.m.A.getInterfaces();
                    yc.k_2.n(interfaces, "jClass.interfaces");
                    int interfaceIndex = lc.k_2.P(superJavaClass, interfaces);
                    // A negative index means the class is neither the superclass nor a direct
                    // interface, so no generic form can be found.
                    if (interfaceIndex < 0) {
                        throw new j0_2("No superclass of " + ownerClass + " in Java reflection for " + supertypeDescriptor);
                    }
                    genericSuperclass = ownerClass.m.A.getGenericInterfaces()[interfaceIndex];
                    yc.k_2.n(genericSuperclass, "jClass.genericInterfaces[index]");
                }
                return genericSuperclass;
            case 5:
                // Resolves one member of memberScope by name and JVM signature. The name "<init>"
                // lists memberScope.f(), and any other name asks g() with ld.e_2.e(name).
                Hc.B_2 function = (Hc.B_2) this.first;
                Hc.A_2 memberScope = function.B;
                memberScope.getClass();
                String name = (String) this.second;
                yc.k_2.o(name, "name");
                String signature = function.C;
                yc.k_2.o(signature, "signature");
                Iterable candidates;
                if (name.equals("<init>")) {
                    candidates = (Collection) lc.m.u0((Iterable) memberScope.f());
                } else {
                    candidates = (Iterable) memberScope.g(ld.e_2.e(name));
                }
                ArrayList matches = new ArrayList();
                // Keeps a candidate only when the signature string computed by q0_2.d(...).g()
                // equals the stored signature exactly.
                for (Object candidate : candidates) {
                    if (yc.k_2.a(q0_2.d((Nc.t) candidate).g(), signature)) {
                        matches.add(candidate);
                    }
                }
                // Exactly one match is required. Zero matches, or two candidates that yield the
                // same signature, throw j0_2 listing every candidate one per line, or " no members
                // found" when that list is empty.
                if (matches.size() != 1) {
                    String members = lc.m.b0(candidates, "\n", null, null, Hc.c_2.C, 30);
                    StringBuilder message = A.y_2.o("Function '", name, "' (JVM signature: ", signature, ") not resolved in ");
                    message.append(memberScope);
                    message.append(':');
                    message.append(members.length() == 0 ? " no members found" : "\n".concat(members));
                    throw new j0_2(message.toString());
                }
                // Safe to take the single element here, since the size check above guarantees
                // there is exactly one.
                return (Nc.t) lc.m.l0(matches);
            case 6:
                // With no type arguments, returns lc.t.y at once and never creates the lazy holder
                // below.
                List typeArguments = ((g0_2) this.first).c.Q();
                if (typeArguments.isEmpty()) {
                    return lc.t.y;
                }
                // One lazy holder is made for the whole argument list and shared by every yd.m
                // built in the loop.
                kc.g_2 lazyArgumentTypes = b7.h_2.n(kc.h_2.PUBLICATION, new A.z_2(this, 18));
                Iterable argumentIterable = (List) typeArguments;
                ArrayList projections = new ArrayList(lc.n_2.J(argumentIterable));
                int argumentIndex = 0;
                for (Object element : argumentIterable) {
                    int nextIndex = argumentIndex + 1;
                    // The index can only become negative after it overflows past
                    // Integer.MAX_VALUE. That branch calls E8.j0_2.G() and then throws.
                    if (argumentIndex < 0) {
                        E8.j0_2.G();
                        throw null;
                    }
                    N_2 typeProjection = (N_2) element;
                    // When c() is true the argument gets the fixed projection Ec.q_2.c, and no
                    // g0_2 is built for it.
                    if (typeProjection.c()) {
                        projections.add(Ec.q_2.c);
                    } else {
                        Object typeCompanion = g0_2.d;
                        B_2 projectedType = typeProjection.b();
                        yc.k_2.n(projectedType, "typeProjection.type");
                        // The yd.m receives this argument's index, so each argument type is tied
                        // to its own position. It is only created when a supplier was given to the
                        // kind-6 constructor.
                        g0_2 argumentType = new g0_2(projectedType, (yc.l_2) this.second != null ? new yd.m(argumentIndex, this, lazyArgumentTypes) : null);
                        // Maps 0 to INVARIANT, 1 to IN and 2 to OUT, and any other value throws
                        // L_2. Example: an argument for which c() returns 2 becomes an OUT
                        // projection of its g0_2.
                        int variance = w1.e_2.c(typeProjection.a());
                        if (variance == 0) {
                            projections.add(new Ec.q_2(Ec.r_2.INVARIANT, argumentType));
                        } else if (variance == 1) {
                            projections.add(new Ec.q_2(Ec.r_2.IN, argumentType));
                        } else if (variance == 2) {
                            projections.add(new Ec.q_2(Ec.r_2.OUT, argumentType));
                        } else {
                            throw new L_2();
                        }
                    }
                    argumentIndex = nextIndex;
                }
                return projections;
            case 7:
                // Builds "@", then the canonical name of the Class in first, then the map entries
                // of second inside parentheses separated by ", ", each formatted by Ic.c_2.z.
                StringBuilder sb = new StringBuilder();
                sb.append('@');
                sb.append(((Class) this.first).getCanonicalName());
                lc.m.Z((Iterable) ((Map) this.second).entrySet(), sb, ", ", "(", ")", Ic.c_2.z, 48);
                String string = sb.toString();
                yc.k_2.n(string, "StringBuilder().apply(builderAction).toString()");
                return string;
            case 8:
                // Creates a Qc.m in the container resolved by b.b(a), with the name Mc.g_2.f, the
                // supertypes taken from the module and the storage in second. Q is then called on
                // the new object before it is returned, so callers receive it already set up.
                Mc.g_2 builtInsSettings = (Mc.g_2) this.first;
                Nc.k_2 containingDeclaration = (Nc.k_2) builtInsSettings.b.b(builtInsSettings.a);
                ld.e_2 className = Mc.g_2.f;
                Qc.B_2 builtInsModule = builtInsSettings.a;
                Collection supertypes = (Collection) E8.j0_2.u(builtInsModule.C.e());
                Bd.m storage = (Bd.m) this.second;
                Qc.m syntheticClass = new Qc.m(containingDeclaration, className, 4, 2, supertypes, storage);
                syntheticClass.Q(new Mc.a_2(storage, syntheticClass), lc.v_2.y, null);
                return syntheticClass;
            case 9:
                // Builds an Mc.m from a_3 of the object in first and the storage in second. The
                // A.z_2 with tag 26 captures that same object.
                Object mappingsCompanion = Mc.m.g;
                Mc.i_2 builtIns = (Mc.i_2) this.first;
                return new Mc.m(builtIns.a_3, (Bd.m) this.second, new A.z_2(builtIns, 26));
            case 10:
                Mc.m mappings = (Mc.m) this.first;
                // mappings.g() is read twice: once for the module given to y, and once for the
                // module captured by the xb_2 next to the storage.
                Qc.B_2 firstModule = mappings.g().a;
                ld.a_2 classId = Mc.g_2.g;
                Qc.B_2 secondModule = mappings.g().a;
                Bd.m mappingsStorage = (Bd.m) this.second;
                return android.support.v4.media.session.g_2.y(firstModule, classId, new xb_2(mappingsStorage, secondModule)).g();
            case 11:
                ad.h_2 lazyClass = (ad.h_2) this.first;
                B4.a_2 lazyContext = lazyClass.G;
                R7.m components = (R7.m) lazyContext.z;
                // Rebuilds an R7.m from all thirteen fields of the current one, a through m, and
                // wraps it with the same A_3 and B. The new ad.h_2 therefore holds its own
                // components object carrying the same values, plus k_4(), E and the Nc.f_2 from
                // second.
                R7.m componentsCopy = new R7.m((Bd.m) components.a, (t4.e_2) components.b, (R5.a_2) components.c,
                        (ed.c_2) components.d, (d7.f_2) components.e, (R5.a_2) components.f, (ed.d_2) components.g,
                        (Qc.B_2) components.h, (Kc.l_2) components.i, (Wc.d_2) components.j, (T4.j_2) components.k,
                        (Dd.l_2) components.l, (Ld.e_2) components.m);
                return new ad.h_2(new B4.a_2(componentsCopy, (Zc.d_2) lazyContext.A_3, (kc.g_2) lazyContext.B), lazyClass.k_4(), lazyClass.E, (Nc.f_2) this.second);
            case 12:
                ((N0.d_2) this.first).d((v0.o_2) this.second);
                return kc.q_2.a;
            case 13:
                // Builds a Qc.N_2 for the alias from the alias storage, the alias c0, the
                // underlying constructor, this constructor itself, the underlying annotations, the
                // underlying kind J() and the alias source.
                Qc.N_2 aliasConstructor = (Qc.N_2) this.first;
                Bd.m aliasStorage = aliasConstructor.b0;
                Nc.e_2 underlyingConstructor = (Nc.e_2) this.second;
                Oc.h_2 constructorAnnotations = ((A2.j_2) underlyingConstructor).h();
                Qc.v_2 underlyingImpl = (Qc.v_2) underlyingConstructor;
                int constructorKind = underlyingImpl.J();
                sa.i_2.m("underlyingConstructorDescriptor.kind", constructorKind);
                Ad.v_2 typeAlias = aliasConstructor.c0;
                I_2 aliasSource = typeAlias.d();
                yc.k_2.n(aliasSource, "typeAliasDescriptor.source");
                Qc.v_2 substituted = new Qc.N_2(aliasStorage, typeAlias, underlyingConstructor, aliasConstructor, constructorAnnotations, constructorKind, aliasSource);
                // A substitutor exists only when d1() is non-null, and is built from e1(). Without
                // one the new object is dropped and the branch returns null.
                U_2 substitutor = typeAlias.d1() == null ? null : U_2.d(typeAlias.e1());
                if (substitutor == null) {
                    substituted = null;
                } else {
                    G_2 receiverParameter = underlyingImpl.H;
                    // The receiver is substituted only when the underlying constructor has one;
                    // otherwise null is passed to i1.
                    Qc.d_2 substitutedReceiver = receiverParameter != null ? ((Qc.d_2) receiverParameter).f(substitutor) : null;
                    List aliasTypeParameters = typeAlias.n();
                    List aliasValueParameters = aliasConstructor.r0();
                    B_2 aliasReturnType = aliasConstructor.F;
                    yc.k_2.j(aliasReturnType);
                    // Completes the object with the alias type parameters, this constructor's
                    // value parameters and return type, the literal 1 and the alias field D.
                    substituted.i1(null, substitutedReceiver, aliasTypeParameters, aliasValueParameters, aliasReturnType, 1, typeAlias.D);
                }
                return substituted;
            case 14:
                // Proceeds only when bit 8 is set in B of the chain node g. It then follows C
                // links from f and processes each node whose A_3 has bit 8, walking it depth-first
                // with an explicit stack.
                e0 nodeChain = ((T0.G_2) this.second).c0;
                if ((((v0.o_2) nodeChain.g).B & 8) != 0) {
                    for (v0.o_2 chainNode = (B0_2) nodeChain.f; chainNode != null; chainNode = chainNode.C) {
                        if ((chainNode.A_3 & 8) != 0) {
                            v0.o_2 current = chainNode;
                            l0.e_2 pending = null;
                            while (current != null) {
                                if (current instanceof z0_2) {
                                    z0_2 modifierNode = (z0_2) current;
                                    // When h0() is true, a new b1.k_2 with B set to true replaces
                                    // whatever the ref held, so later nodes write into the new
                                    // object.
                                    if (modifierNode.h0()) {
                                        b1.k_2 config = new b1.k_2();
                                        ((kotlin.jvm.internal.Ref.ObjectRef) this.first).element = config;
                                        config.B = true;
                                    }
                                    // k0() sets A on the object currently in the ref, and h() then
                                    // lets the node write into that same object.
                                    if (modifierNode.k0()) {
                                        ((b1.k_2) ((kotlin.jvm.internal.Ref.ObjectRef) this.first).element).A = true;
                                    }
                                    modifierNode.h((b1.k_2) ((kotlin.jvm.internal.Ref.ObjectRef) this.first).element);
                                } else if ((current.A_3 & 8) != 0 && (current instanceof T0.i_2)) {
                                    v0.o_2 delegate = ((T0.i_2) current).N;
                                    int delegateCount = 0;
                                    while (delegate != null) {
                                        if ((delegate.A_3 & 8) != 0) {
                                            delegateCount++;
                                            if (delegateCount == 1) {
                                                current = delegate;
                                            } else {
                                                if (pending == null) {
                                                    pending = new l0.e_2(new v0.o_2[16]);
                                                }
                                                if (current != null) {
                                                    pending.b(current);
                                                    current = null;
                                                }
                                                pending.b(delegate);
                                            }
                                        }
                                        delegate = delegate.D_3;
                                    }
                                    // With exactly one matching delegate, the loop continues into
                                    // it without touching pending. With zero or several, the next
                                    // node comes from pending. Example: two matches leave current
                                    // null and both on pending, so the second push is visited
                                    // first if T0.l_2.e takes from the top.
                                    if (delegateCount == 1) {
                                        continue;
                                    }
                                }
                                // The walk of this chain node ends when T0.l_2.e returns null.
                                current = T0.l_2.e(pending);
                            }
                        }
                    }
                }
                return kc.q_2.a;
            case 15:
                // First pass over the children: resets h to 0, moves each child's G into F, sets G
                // to Integer.MAX_VALUE and turns InLayoutBlock into NotUsed. This lets the later
                // pass tell which children got a new G during b().
                K_2 delegateState = ((V_2) this.first).D;
                delegateState.h = 0;
                l0.e_2 childVector = delegateState.a.y();
                Object[] childArray = childVector.y;
                int childCount = childVector.A;
                for (int childIndex = 0; childIndex < childCount; childIndex++) {
                    V_2 childDelegate = ((T0.G_2) childArray[childIndex]).d0.q;
                    yc.k_2.j(childDelegate);
                    childDelegate.F = childDelegate.G;
                    childDelegate.G = Integer.MAX_VALUE;
                    if (childDelegate.H == E_2.InLayoutBlock) {
                        childDelegate.H = E_2.NotUsed;
                    }
                }
                // Second pass over the children: only calls getClass() on each child's O, which
                // throws when it is null.
                K_2 secondState = ((V_2) this.first).D;
                l0.e_2 secondVector = secondState.a.y();
                Object[] secondArray = secondVector.y;
                int secondCount = secondVector.A;
                for (int childIndex = 0; childIndex < secondCount; childIndex++) {
                    V_2 childDelegate = ((T0.G_2) secondArray[childIndex]).d0.q;
                    yc.k_2.j(childDelegate);
                    childDelegate.O.getClass();
                }
                P_2 lookahead = ((V_2) this.first).p().n0;
                T0.G_2 ownerNode = secondState.a;
                if (lookahead != null) {
                    boolean placingFlag = lookahead.I;
                    Collection children = ownerNode.n();
                    int childrenSize = children.size();
                    for (int childIndex = 0; childIndex < childrenSize; childIndex++) {
                        P_2 childLookahead = ((h0_2) ((T0.G_2) ((l0.b) children).get(childIndex)).c0.e).S0();
                        if (childLookahead != null) {
                            childLookahead.I = placingFlag;
                        }
                    }
                }
                ((T0.q_2) this.second).C0().b();
                if (((V_2) this.first).p().n0 != null) {
                    Collection children = ownerNode.n();
                    int childrenSize = children.size();
                    for (int childIndex = 0; childIndex < childrenSize; childIndex++) {
                        P_2 childLookahead = ((h0_2) ((T0.G_2) ((l0.b) children).get(childIndex)).c0.e).S0();
                        if (childLookahead != null) {
                            childLookahead.I = false;
                        }
                    }
                }
                l0.e_2 thirdVector = ownerNode.y();
                Object[] thirdArray = thirdVector.y;
                int thirdCount = thirdVector.A;
                for (int childIndex = 0; childIndex < thirdCount; childIndex++) {
                    V_2 childDelegate = ((T0.G_2) thirdArray[childIndex]).d0.q;
                    yc.k_2.j(childDelegate);
                    int previousIndex = childDelegate.F;
                    int currentIndex = childDelegate.G;
                    // A child whose G stayed Integer.MAX_VALUE through b() while F held another
                    // value gets o0(true). Example: F=3, G=MAX calls o0(true); F=MAX, G=MAX is
                    // skipped, since it was already unset before.
                    if (previousIndex != currentIndex && currentIndex == Integer.MAX_VALUE) {
                        childDelegate.o0(true);
                    }
                }
                l0.e_2 fourthVector = ownerNode.y();
                Object[] fourthArray = fourthVector.y;
                int fourthCount = fourthVector.A;
                for (int childIndex = 0; childIndex < fourthCount; childIndex++) {
                    V_2 childDelegate = ((T0.G_2) fourthArray[childIndex]).d0.q;
                    yc.k_2.j(childDelegate);
                    // Final pass: clears c on every child's O.
                    H_2 alignment = childDelegate.O;
                    alignment.getClass();
                    alignment.c = false;
                }
                return kc.q_2.a;
            case 16:
                // Returns the result of AndroidComposeView.e for the view in first and the
                // KeyEvent in second.
                return AndroidComposeView.e((AndroidComposeView) this.first, (KeyEvent) this.second);
            case 17:
                b1.i_2 firstRange = ((E0_2) this.first).C;
                b1.i_2 secondRange = ((E0_2) this.first).D;
                Float firstPrevious = ((E0_2) this.first).A;
                Float secondPrevious = ((E0_2) this.first).B;
                // Each delta is the value now returned by the range's a.a() minus the stored
                // previous value, and is 0 when either is null. Example: previous 10f and current
                // 25f give 15f. On the first call the previous values are null, so nothing is sent
                // and only the values are recorded.
                float firstDelta = (firstRange == null || firstPrevious == null) ? 0.0f : ((Number) firstRange.a.a()).floatValue() - firstPrevious.floatValue();
                float secondDelta = (secondRange == null || secondPrevious == null) ? 0.0f : ((Number) secondRange.a.a()).floatValue() - secondPrevious.floatValue();
                // Callbacks and invalidation run only when at least one value moved.
                if (firstDelta != 0.0f || secondDelta != 0.0f) {
                    int ownerId = ((E0_2) this.first).y;
                    U0.A_2 accessibilityDelegate = (U0.A_2) this.second;
                    int nodeId = accessibilityDelegate.B(ownerId);
                    // Each of the nodes stored in n and o gets its callback, when set, with a
                    // fresh l(...) result. An IllegalStateException from that callback is ignored,
                    // so the remaining updates still run.
                    b1.q_2 firstInfo = (b1.q_2) accessibilityDelegate.u().b(accessibilityDelegate.n);
                    if (firstInfo != null) {
                        try {
                            Y1.f_2 firstCallback = accessibilityDelegate.p;
                            if (firstCallback != null) {
                                firstCallback.k(accessibilityDelegate.l(firstInfo));
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    b1.q_2 secondInfo = (b1.q_2) accessibilityDelegate.u().b(accessibilityDelegate.o);
                    if (secondInfo != null) {
                        try {
                            Y1.f_2 secondCallback = accessibilityDelegate.q;
                            if (secondCallback != null) {
                                secondCallback.k(accessibilityDelegate.l(secondInfo));
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    accessibilityDelegate.d.invalidate();
                    // The ranges are recorded under the node id in s and t, and x() is called,
                    // only when the id still maps to entries with a non-null layout node.
                    b1.q_2 changedInfo = (b1.q_2) accessibilityDelegate.u().b(nodeId);
                    if (changedInfo != null) {
                        b1.p_2 changedNode = changedInfo.a;
                        if (changedNode != null) {
                            T0.G_2 changedLayoutNode = changedNode.c;
                            if (changedLayoutNode != null) {
                                if (firstRange != null) {
                                    accessibilityDelegate.s.h(nodeId, firstRange);
                                }
                                if (secondRange != null) {
                                    accessibilityDelegate.t.h(nodeId, secondRange);
                                }
                                accessibilityDelegate.x(changedLayoutNode);
                            }
                        }
                    }
                }
                // The current values are stored as the new previous values whenever a range is
                // non-null, even when no delta was found, so the next call measures from this
                // point.
                if (firstRange != null) {
                    ((E0_2) this.first).A = (Float) firstRange.a.a();
                }
                if (secondRange != null) {
                    ((E0_2) this.first).B = (Float) secondRange.a.a();
                }
                return kc.q_2.a;
            // Removes the listener in second from the view in first.
            case 18:
                ((AbstractComposeView) this.first).removeOnAttachStateChangeListener((K0_2) this.second);
                return kc.q_2.a;
            // Passes second to b on first.
            case 19:
                ((androidx.lifecycle.r_2) this.first).b((T3.a_2) this.second);
                return kc.q_2.a;
            // Looks up the class named by a of second through the module's C.i and returns its g()
            // value, which must be non-null.
            case 20:
                F_2 defaultType = ((Qc.B_2) ((R7.m) ((B4.a_2) this.first).z).h).C.i(((Xc.b) this.second).a).g();
                yc.k_2.n(defaultType, "c.module.builtIns.getBuiltInClassByFqName(fqName).defaultType");
                return defaultType;
            case 21:
                // A non-null result from the supplier in first is returned as is. Otherwise second
                // is used only when U0().L is true, and the result is built from a.a_2.e with 0L
                // and a value derived from its A; if L is false, null is returned.
                B0.c_2 cachedBounds = ((xc.a_2) this.first) != null ? (B0.c_2) ((xc.a_2) this.first).a() : null;
                if (cachedBounds != null) {
                    return cachedBounds;
                }
                h0_2 boundsCoordinator = (h0_2) this.second;
                if (!boundsCoordinator.U0().L) {
                    boundsCoordinator = null;
                }
                return boundsCoordinator != null ? a.a_2.e(0L, com.google.android.gms.internal.consent_sdk.h_2.D(boundsCoordinator.A)) : null;
            case 22:
                // Kinds 22 and 23 both call d4.a_2.k with the context in first. Kind 22 reads the
                // annotations through h() on second, and kind 23 takes second as the annotations
                // directly.
                return d4.a_2.k((B4.a_2) this.first, ((Nc.g_2) this.second).h());
            case 23:
                return d4.a_2.k((B4.a_2) this.first, (Oc.h_2) this.second);
            case 24:
                // Wraps a from first and the Tc.x_2 in second in a new ad.n_2.
                Object packageCompanion = ad.n_2.K;
                return new ad.n_2(((Zc.b) this.first).a, (Tc.x_2) this.second);
            case 25:
                // Builds one object per declared constructor of the Java class in o.a, after
                // filtering with Tc.i_2.G and mapping with Tc.j_2.G. The list then goes through
                // signatureEnhancement with the caller context.
                ad.l_2 classScope = (ad.l_2) this.first;
                Constructor<?>[] declaredConstructors = classScope.o.a.getDeclaredConstructors();
                yc.k_2.n(declaredConstructors, "klass.declaredConstructors");
                Nd.k_2 constructorSequence = lc.k_2.x(declaredConstructors);
                Collection javaConstructors = (Collection) Nd.m.Y(Nd.m.W(new Nd.g_2(constructorSequence, false, Tc.i_2.G), Tc.j_2.G));
                ArrayList constructorDescriptors = new ArrayList(javaConstructors.size());
                Collection resultConstructors = constructorDescriptors;
                Iterator constructorIterator = javaConstructors.iterator();
                Nc.f_2 ownerDescriptor;
                B4.a_2 scopeContext;
                while (true) {
                    // n and b_2 are reread on every pass because the code after the loop needs
                    // them even when there are no constructors.
                    boolean hasMore = constructorIterator.hasNext();
                    ownerDescriptor = classScope.n;
                    scopeContext = classScope.b_2;
                    if (!hasMore) {
                        break;
                    }
                    Tc.q_2 javaMember = (Tc.q_2) constructorIterator.next();
                    Yc.b constructorDescriptor = Yc.b.t1(ownerDescriptor, Ac.a_2.R(scopeContext, javaMember), false, new Sc.f_2(javaMember));
                    int declaredParameterCount = ownerDescriptor.n().size();
                    // Each constructor gets its own context, built around this constructor, its
                    // Java member and the owner's count of declared type parameters, while reusing
                    // the shared components and lazy value.
                    B4.a_2 constructorContext = new B4.a_2((R7.m) scopeContext.z, new B3.F_2(scopeContext, constructorDescriptor, javaMember, declaredParameterCount), (kc.g_2) scopeContext.B);
                    Constructor reflectConstructor = javaMember.a;
                    Type[] genericParameterTypes = reflectConstructor.getGenericParameterTypes();
                    yc.k_2.n(genericParameterTypes, "types");
                    List parameterList;
                    if (genericParameterTypes.length == 0) {
                        parameterList = lc.t.y;
                    } else {
                        Class declaringClass = reflectConstructor.getDeclaringClass();
                        // A non-static inner class has the outer instance as a hidden first parameter.
                        if (declaringClass.getDeclaringClass() != null && !Modifier.isStatic(declaringClass.getModifiers())) {
                            genericParameterTypes = (Type[]) lc.k_2.G(1, genericParameterTypes.length, genericParameterTypes);
                        }
                        // The parameter annotations array may not have the same length as the
                        // types. Fewer entries throws "Illegal generic signature". Extra entries
                        // are trimmed from the front, for example 3 arrays against 2 types keeps
                        // the last 2, so the remaining arrays line up with the types.
                        Annotation[][] parameterAnnotations = reflectConstructor.getParameterAnnotations();
                        if (parameterAnnotations.length < genericParameterTypes.length) {
                            throw new IllegalStateException(yc.k_2.K(reflectConstructor, "Illegal generic signature: "));
                        }
                        if (parameterAnnotations.length > genericParameterTypes.length) {
                            parameterAnnotations = (Annotation[][]) lc.k_2.G(parameterAnnotations.length - genericParameterTypes.length, parameterAnnotations.length, parameterAnnotations);
                        }
                        parameterList = javaMember.Z(genericParameterTypes, parameterAnnotations, reflectConstructor.isVarArgs());
                    }
                    Bd.l_2 resolvedParameters = ad.w_2.u(constructorContext, constructorDescriptor, parameterList);
                    List classTypeParameters = ownerDescriptor.n();
                    yc.k_2.n(classTypeParameters, "classDescriptor.declaredTypeParameters");
                    ArrayList memberTypeParameters = javaMember.o();
                    ArrayList ownTypeParameters = new ArrayList(lc.n_2.J(memberTypeParameters));
                    for (Tc.A_2 typeParameter : (ArrayList<Tc.A_2>) memberTypeParameters) {
                        Nc.L_2 typeParameterDescriptor = ((Zc.d_2) constructorContext.A_3).a(typeParameter);
                        yc.k_2.j(typeParameterDescriptor);
                        ownTypeParameters.add(typeParameterDescriptor);
                    }
                    // The type parameter list is the class's own parameters first, then the
                    // constructor's own, in that order.
                    ArrayList allTypeParameters = lc.m.j0((Collection) classTypeParameters, ownTypeParameters);
                    Nc.o_2 constructorVisibility = a.a_2.P(L0.c_2.J(javaMember));
                    constructorDescriptor.r1((List) resolvedParameters.A, constructorVisibility, allTypeParameters);
                    // Regular constructors get k1(false) and l1 from the resolved parameters, in
                    // contrast to k1(true) on the generated one below.
                    constructorDescriptor.k1(false);
                    constructorDescriptor.l1(resolvedParameters.z);
                    constructorDescriptor.m1(ownerDescriptor.g());
                    constructorDescriptors.add(constructorDescriptor);
                }
                Tc.n_2 javaClassModel = classScope.o;
                javaClassModel.getClass();
                B4.a_2 callerContext = (B4.a_2) this.second;
                T4.j_2 signatureEnhancement = (T4.j_2) ((R7.m) callerContext.z).k;
                // With no declared constructors, one is generated only for an annotation class. In
                // every other case defaultConstructor stays null and is passed to E8.j0_2.w as is.
                if (constructorDescriptors.isEmpty()) {
                    Class jClass = javaClassModel.a;
                    boolean isAnnotationClass = jClass.isAnnotation();
                    jClass.isInterface();
                    Yc.b defaultConstructor = null;
                    if (isAnnotationClass) {
                        Oc.f_2 emptyAnnotations = Oc.g_2.a;
                        Object unusedComponents = scopeContext.z;
                        defaultConstructor = Yc.b.t1(ownerDescriptor, emptyAnnotations, true, new Sc.f_2(javaClassModel));
                        List defaultParameters;
                        if (isAnnotationClass) {
                            Collection annotationMethods = javaClassModel.a0();
                            ArrayList parameterDescriptors = new ArrayList(annotationMethods.size());
                            bd.a_2 typeAttributes = bd.b.c(2, true, null, 2);
                            ArrayList matchingMethods = new ArrayList();
                            ArrayList otherMethods = new ArrayList();
                            for (Object method : (Iterable) annotationMethods) {
                                // Methods named Wc.u_2.b are kept apart from the others. The first
                                // of them, if any, takes index 0, and the others follow in order.
                                // Example: with a match plus methods A and B, A gets 1 and B gets
                                // 2; with no match, A gets 0 and B gets 1.
                                if (((Tc.v_2) method).getName().equals(Wc.u_2.b)) {
                                    matchingMethods.add(method);
                                    continue;
                                }
                                otherMethods.add(method);
                            }
                            matchingMethods.size();
                            Tc.v_2 matchingMethod = (Tc.v_2) lc.m.W(matchingMethods);
                            qh typeResolver = (qh) scopeContext.D;
                            if (matchingMethod != null) {
                                Tc.z_2 returnType = matchingMethod.a0();
                                kc.i_2 parameterTypes;
                                // For an array return type, both the W result and the element type
                                // are passed to x; for any other return type, only one type is
                                // passed and the second is null.
                                if (returnType instanceof Tc.h_2) {
                                    Tc.h_2 arrayType = (Tc.h_2) returnType;
                                    Y_2 varargType = typeResolver.w(arrayType, typeAttributes, true);
                                    B_2 componentType = typeResolver.x(arrayType.b, typeAttributes);
                                    parameterTypes = new kc.i_2(varargType, componentType);
                                } else {
                                    B_2 plainType = typeResolver.x(returnType, typeAttributes);
                                    parameterTypes = new kc.i_2(plainType, null);
                                }
                                classScope.x(parameterDescriptors, defaultConstructor, 0, matchingMethod, (B_2) parameterTypes.y, (B_2) parameterTypes.z);
                            }
                            int indexOffset = matchingMethod != null ? 1 : 0;
                            int methodIndex = 0;
                            for (Tc.v_2 otherMethod : (ArrayList<Tc.v_2>) otherMethods) {
                                classScope.x(parameterDescriptors, defaultConstructor, methodIndex + indexOffset, otherMethod, typeResolver.x(otherMethod.a0(), typeAttributes), null);
                                methodIndex++;
                            }
                            defaultParameters = parameterDescriptors;
                        } else {
                            defaultParameters = Collections.EMPTY_LIST;
                        }
                        defaultConstructor.l1(false);
                        Nc.o_2 defaultVisibility = ownerDescriptor.c();
                        yc.k_2.n(defaultVisibility, "classDescriptor.visibility");
                        // A visibility equal to Wc.q_2.b_2 is replaced by Wc.q_2.c before q1 is
                        // called; any other visibility is kept.
                        if (defaultVisibility.equals(Wc.q_2.b_2)) {
                            defaultVisibility = Wc.q_2.c;
                            yc.k_2.n(defaultVisibility, "PROTECTED_AND_PACKAGE");
                        }
                        defaultConstructor.q1(defaultParameters, defaultVisibility);
                        defaultConstructor.k1(true);
                        defaultConstructor.m1(ownerDescriptor.g());
                    }
                    resultConstructors = (Collection) E8.j0_2.w(defaultConstructor);
                }
                // Both paths, declared or generated, pass through k with the caller context before
                // lc.m.u0 is applied.
                return lc.m.u0(signatureEnhancement.k(callerContext, resultConstructors));
            case 26:
                // Reads the package name from second and null-checks the finder and the name, then
                // returns null.
                t4.e_2 packageFinder = (t4.e_2) ((R7.m) ((B4.a_2) this.first).z).b;
                ld.b packageFqName = ((ad.s_2) this.second).o.D;
                packageFinder.getClass();
                yc.k_2.o(packageFqName, "packageFqName");
                return null;
            case 27:
                // Reads field a of the holder inside first, and calls h on that object's e with
                // the Q_2 in second and the holder's b.
                E8.y_2 holder = (E8.y_2) ((i1_2) this.first).z;
                return ((yd.h_2) holder.a).e.h((Q_2) this.second, (id.e_2) holder.b);
            // Any kind outside 0 through 27 lands here and passes second to b on field O of first.
            default:
                ((z0.b) this.first).O.b((z0.c_2) this.second);
                return kc.q_2.a;
        }
    }
}
