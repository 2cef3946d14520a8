// Library code that the minifier merged into r3.kt, moved here verbatim; kept out of the build.
package com.google.android.gms.internal.consent_sdk

import actions.DismissAction
import android.view.View
import androidx.compose.foundation.layout.LayoutWeightElement
import animation.Transitions
import bytes.ByteSeq
import bytes.ByteSink
import capability.ThreadCapabilities
import checks.Preconditions
import classdescriptors.ClassDescriptorRef
import classfinder.ClassFinder
import classnames.ClassId
import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule
import com.google.android.gms.internal.ads.Kg
import com.google.android.gms.internal.play_billing.R0_2
import com.google.android.gms.internal.play_billing.U1_2
import com.google.android.gms.internal.play_billing.V1_2
import com.jalrifen.formessenger.messages.domainsea.theme.ThemeEntity
import content.BindingContentFactory
import density.ConstraintsMath
import dialogs.DismissOverlay
import errors.NothingValueException
import fonts.FontWeights
import insets.Arrangements
import insets.ColumnLayout
import insets.RowLayout
import io.realm.A_2
import io.realm.Realm as E_2
import io.realm.F_2
import io.realm.G_2
import io.realm.V_2
import io.realm.W_2
import io.realm.Z_2
import io.realm.b0_2
import io.realm.RealmResults as d0
import io.realm.e_2
import io.realm.k_2
import io.realm.u_2
import io.realm.internal.OsObjectStore
import io.realm.internal.Table
import io.realm.internal.UncheckedRow
import io.realm.internal.Util
import jdkplatform.SdkLevel
import jdkreflect.SuppressedAccessor
import lambdas.ComposableLambdas
import material.IconButtons
import material.SlideOffsets
import material.Texts
import models.MenuModel
import panels.ThemeDialogRestart
import panels.ToolbarLayoutUpdate
import proto.ProtoKind
import proto.ProtoVisibility
import protomaps.EnumCases
import records.StoredItem
import scopes.KindFilter
import scopes.NameFilters
import scopes.ScopeLookup
import screens.ResultsHolder
import shared.Visibilities
import shared.VisibilityValue
import sizing.ThemedViewFactory
import themes.ThemePreviewContent
import toolbar.ToolbarRestart
import toolbar.ToolbarViewFactory
import toolbarparts.BackIconContent
import toolbarparts.HeightCapture
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Declares abstract hooks for subclasses to fill in, plus a companion of static helpers. The
 * helpers never touch instance state, so callers use them without creating a subclass.
 */
abstract class r3Merged {
    /**
     * Every concrete subclass must supply P, Q, R, M, O, j, K, F, h, i, G and H. Only w, v, E, C
     * and D have defaults. P, Q and R share one shape: a V1_2 and two values of one type in, a
     * Boolean out.
     */
    abstract fun P(values: V1_2, entry: R0_2, value: R0_2): Boolean

    abstract fun Q(values: V1_2, entry: Any?, value: Any?): Boolean

    abstract fun R(values: V1_2, entry: U1_2, value: U1_2): Boolean

    abstract fun M(values: U1_2, newValue: U1_2)

    abstract fun O(values: U1_2, thread: Thread)

    /**
     * Declared so Java callers must handle SSLPeerUnverifiedException.
     */
    @Throws(SSLPeerUnverifiedException::class)
    abstract fun j(str: String, list: List<*>): List<*>

    /**
     * w and v return 0, and E, C and D do nothing, so subclasses override only the hooks they
     * need.
     */
    open fun w(): Int = 0

    open fun v(child: View): Int = 0

    abstract fun K(pointerId: Int, child: View): Boolean

    open fun E(activePointerId: Int, capturedChild: View) {}

    open fun C(edgeFlags: Int, pointerId: Int) {}

    abstract fun F(state: Int)

    open fun D() {}

    abstract fun h(state: Int, child: View): Int

    abstract fun i(state: Int, child: View): Int

    abstract fun G(left: View, top: Int, dx: Int)

    abstract fun H(releasedChild: View, xvel: Float, yvel: Float)

    companion object {

        // Decides whether obj has to be copied into realm. Returns false for an object already
        // managed by this same realm instance, and true when obj is not managed by a realm sharing
        // A.c. Managed objects from another instance with the same A.c throw instead.
        @JvmStatic
        fun f(realm: e_2, obj: V_2): Boolean {
            // Objects that are not A_2 skip every check and fall through to true, so they are
            // always reported as needing a copy.
            if (obj is A_2) {
                val proxy: A_2 = obj
                // k_2 objects are checked before the generic managed check. A different realm with
                // equal z fails with IllegalArgumentException, and a different z fails with
                // IllegalStateException.
                if (proxy is k_2) {
                    // proxyRealm is the realm stored in the k_2 object's context. Identity (===),
                    // not equality, decides whether it is the caller's realm.
                    val proxyRealm = proxy.a.e
                    if (proxyRealm === realm) {
                        // Before reporting that no copy is needed, it calls e.c() and reads the
                        // table name through c.i().f(). Both results are discarded, so only what
                        // those calls do or throw matters here.
                        val objectContext = (obj as k_2).a
                        objectContext.e.c()
                        objectContext.c.i().f()
                        return false
                    }
                    if (realm.z == proxyRealm.z) throw IllegalArgumentException(
                        "Cannot pass DynamicRealmObject between Realm instances."
                    )
                    throw IllegalStateException("Cannot pass an object to a Realm instance created in another thread.")
                }
                // The same A.c on a different instance is an error. The very same instance needs
                // no copy.
                if (proxy.a().c != null && proxy.a().e.A.c.equals(realm.A.c)) {
                    if (realm !== proxy.a().e) throw IllegalArgumentException(
                        "Cannot pass an object from another Realm instance."
                    ) else return false
                }
            }
            return true
        }

        // The null check runs first, so a null listener fails with IllegalArgumentException before
        // realm.c() or the thread capability check.
        @JvmStatic
        fun g(realm: e_2, listener: Any?) {
            if (listener == null) throw IllegalArgumentException("Listener should not be null")
            // realm.c() runs before the capability check, so any exception it raises takes
            // precedence over the thread error.
            realm.c()
            // The capability object is cast to ThreadCapabilities. Any other type fails with
            // ClassCastException before checkCapable is reached.
            val capabilities = realm.C.capabilities
            (capabilities as ThreadCapabilities).checkCapable("Listeners cannot be used on current thread.")
        }

        // Returns realmAnyNotManaged unchanged unless it holds an object that must be copied. Only
        // OBJECT values are inspected. A copy that comes back null is wrapped as u_2.
        @JvmStatic
        fun l(realm: e_2, realmAnyNotManaged: G_2): G_2 {
            // The parameter is shadowed by a var so that the OBJECT branch can swap in a new
            // wrapper, while every other kind returns the original object.
            var realmAnyNotManaged = realmAnyNotManaged
            val realmAnyManaged = realmAnyNotManaged.a
            if (realmAnyManaged.b == F_2.OBJECT) {
                // The same value from c() is used twice: to fetch the object through d() and to
                // look up metadata through columnInfo.c().
                val version = realmAnyManaged.c()
                val obj = realmAnyManaged.d(version) as V_2
                if (obj is A_2) {
                    val proxy: A_2 = obj
                    if (proxy is k_2) {
                        val proxyRealm = proxy.a.e
                        // An object already in the caller's realm is returned as it is. Unlike f,
                        // no context calls are made before returning.
                        if (proxyRealm === realm) return realmAnyNotManaged
                        if (realm.z == proxyRealm.z) throw IllegalArgumentException(
                            "Cannot copy DynamicRealmObject between Realm instances."
                        )
                        throw IllegalStateException(
                            "Cannot copy an object to a Realm instance created in another thread."
                        )
                    }

                    // Metadata is looked up only for A_2 objects that are not k_2. Objects that
                    // are not A_2 skip the embedded check and go straight to the copy.
                    val columnInfo = realm.l()
                    val metadata = columnInfo.c(version)
                    // Embedded classes are rejected before any copy is attempted.
                    if (metadata.b.r()) throw IllegalArgumentException(
                        "Embedded objects are not supported by RealmAny."
                    )
                    if (proxy.a().c != null && proxy.a().e.A.c.equals(realm.A.c)) {
                        if (realm !== proxy.a().e) throw IllegalArgumentException(
                            "Cannot copy an object from another Realm instance."
                        ) else return realmAnyNotManaged
                    }
                }
                // This point is reached for objects that are not A_2 and for A_2 objects whose
                // realm has a different A.c. k casts realm to E_2, so this path needs an E_2
                // instance.
                val copiedDynamicRealmObject: V_2? = k(realm, obj)
                // A non-null copy is wrapped in W_2 and then in a new G_2, so the caller gets back
                // a different G_2 than the one it passed.
                realmAnyNotManaged = G_2(if (copiedDynamicRealmObject == null) u_2() else W_2(copiedDynamicRealmObject))
            }
            return realmAnyNotManaged
        }

        // Reports whether obj's class is embedded. For E_2 it is looked up by class. Other realms
        // go by the table name of the k_2 object.
        @JvmStatic
        fun x(realm: e_2, obj: V_2): Boolean {
            val isEmbedded: Boolean
            // E_2 realms resolve metadata from the object's Java class through I. The else branch
            // assumes obj is k_2 and fails with ClassCastException otherwise.
            if (realm is E_2) {
                val realmObject = realm
                isEmbedded = realmObject.I.c(obj.javaClass).b.r()
            } else {
                val dynamicRealmObject = obj as k_2
                val internalObjectContext = dynamicRealmObject.a
                // e.c() runs before the table is read, in the same order as in f.
                internalObjectContext.e.c()
                val table = internalObjectContext.c.i()
                val className = table.f()
                val columnInfo = realm.l()
                // Table.n turns className into the key used for the cache lookup and also for
                // hasTable and getTable, so all three always agree.
                val internalClassName: String = Table.n(className)
                // columnInfo.d is a map keyed by that internal name. A missing key gives null and
                // leads to the rebuild branch.
                var info = columnInfo.d[internalClassName] as b0_2?
                var tableSchema: Table
                // A cached entry is reused only while its table passes s() and keeps the same
                // name. Otherwise it is rebuilt from the table and replaces the cache entry.
                if (info != null
                    && info.b.also { tableSchema = it }.s()
                    && tableSchema.f().equals(className)
                ) {
                    isEmbedded = info.b.r()
                } else {
                    val optimizedSchema = columnInfo.f
                    // A name with no table throws instead of creating one.
                    if (!optimizedSchema.C.hasTable(internalClassName)) {
                        throw IllegalArgumentException("The class $className doesn't exist in this Realm.")
                    }
                    val realmTable: Table = optimizedSchema.C.getTable(internalClassName)
                    // The new entry combines the schema, the table and a Z_2 built from the same
                    // table. Its b field is what later calls test with s() and r().
                    val newInfo = io.realm.m(
                        optimizedSchema,
                        realmTable,
                        Z_2(realmTable)
                    )
                    // Storing the entry means the next call for the same class takes the cached
                    // branch without touching the schema.
                    columnInfo.d[internalClassName] = newInfo
                    isEmbedded = newInfo.b.r()
                }
            }
            return isEmbedded
        }

        // Null-safe equality: two nulls are equal, and a null never equals a non-null.
        @JvmStatic
        fun p(a: Any?, b: Any?): Boolean {
            // Examples: p(null, null) is true by identity, p(null, "x") is false because the null
            // test fails before equals is called, and p("a", "a") is decided by equals.
            return a === b || a != null && a == b
        }

        // A null param throws with the message appended, so B(x, "Listener") reads "Listener can
        // not be null". A non-null param returns with no effect.
        @JvmStatic
        fun B(param: Any?, message: String) {
            if (param == null) throw IllegalArgumentException("$message can not be null")
        }

        // Returns Nothing, so catch blocks that call it need no value afterwards.
        @JvmStatic
        fun J(clazz: Class<*>, e: ReflectiveOperationException): Nothing {
            val message = "Unable to instantiate GlideModule implementation for $clazz"
            // The reflective exception is kept as the cause, so its stack trace stays attached to
            // the RuntimeException.
            throw RuntimeException(message, e)
        }

        // Loads className and calls its no-argument constructor. A class that cannot be found
        // throws IllegalArgumentException. Any reflective failure surfaces through J as
        // RuntimeException, and an instance of another type throws RuntimeException.
        @JvmStatic
        fun I(className: String): OkHttpGlideModule {
            val clazz: Class<*>
            try {
                // Class.forName(String) also initializes the class, so its static initializers run
                // before the constructor lookup.
                clazz = Class.forName(className)
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException("Unable to find GlideModule implementation", e)
            }
            val module: Any?
            try {
                // getDeclaredConstructor() finds only a no-argument constructor declared by the
                // class itself. Without one, NoSuchMethodException goes to J. Accessibility is not
                // changed, so a private constructor fails in newInstance with
                // IllegalAccessException.
                val constructor: Constructor<*> = clazz.getDeclaredConstructor()
                module = constructor.newInstance()
            } catch (e: InstantiationException) {
                J(clazz, e)
            } catch (e: IllegalAccessException) {
                J(clazz, e)
            } catch (e: NoSuchMethodException) {
                J(clazz, e)
            } catch (e: InvocationTargetException) {
                // InvocationTargetException wraps an exception thrown by the constructor body, and
                // J keeps it as the cause.
                J(clazz, e)
            }
            // Every catch calls J, which returns Nothing, so control reaches this check only after
            // newInstance has assigned module. The check rejects any loaded class that is not an
            // OkHttpGlideModule.
            if (module is OkHttpGlideModule) {
                return module
            } else {
                throw RuntimeException("Expected instanceof GlideModule, but found: $module")
            }
        }

        @JvmStatic
        fun z(state: Boolean) {
            // Only state is tested. The message is fixed text and is not built from any buffer
            // value.
            if (!state) throw IllegalArgumentException(
                "state should be: buffer.remaining() >=12"
            )
        }

        // bytes is not inspected; only state decides.
        @JvmStatic
        fun y(bytes: Any?, state: Boolean) {
            if (!state) throw IllegalArgumentException(
                "state should be: bytes has length of 12"
            )
        }

        // Packs width and height bounds into a Long through ConstraintsMath.create. Height is kept
        // up to 262142, and the width limit shrinks as the height grows. Int.MAX_VALUE as a
        // maximum means unbounded and passes through unclamped.
        @JvmStatic
        fun r(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            var widthLimit = 262142
            // minHeight is always clamped to 262142, whatever maxHeight is.
            val boundedMinHeight = Math.min(minHeight, 262142)
            // Example: a maxHeight of 300000 becomes 262142, while Int.MAX_VALUE stays
            // Int.MAX_VALUE.
            val boundedMaxHeight = if (maxHeight == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxHeight, 262142)
            // An unbounded maxHeight leaves minHeight to choose the width limit.
            val heightValue = if (boundedMaxHeight == Int.MAX_VALUE) boundedMinHeight else boundedMaxHeight
            // Larger heights leave fewer bits for the width.
            if (heightValue >= 8191) {
                // Heights below 8191 keep the width limit at 262142. Heights below 32767 give
                // 65534, below 65535 give 32766, and anything up to 262142 gives 8190.
                if (heightValue < 32767) {
                    widthLimit = 65534
                } else if (heightValue < 65535) {
                    widthLimit = 32766
                } else {
                    if (heightValue >= 262143) {
                        ConstraintsMath.failInvalidSize(heightValue)
                        throw NothingValueException()
                    }
                    widthLimit = 8190
                }
            }
            // Example: r(0, 100000, 0, 20000) keeps height 20000, so widthLimit is 65534 and
            // maxWidth becomes 65534. minWidth is clamped to the same limit.
            val boundedMaxWidth = if (maxWidth != Int.MAX_VALUE) Math.min(widthLimit, maxWidth) else Int.MAX_VALUE
            // minWidth is capped at widthLimit alone. maxWidth is capped only when it is not
            // Int.MAX_VALUE, so an unbounded width passes through, while a bounded width above the
            // limit is cut down to it.
            return ConstraintsMath.create(Math.min(widthLimit, minWidth), boundedMaxWidth, boundedMinHeight, boundedMaxHeight)
        }

        // Mirror of r with width and height swapped: width is kept up to 262142, and the height
        // limit shrinks as the width grows.
        @JvmStatic
        fun s(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            var heightLimit = 262142
            val boundedMinWidth = Math.min(minWidth, 262142)
            val boundedMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
            // Example: s(10000, Int.MAX_VALUE, 0, 5000) has an unbounded maxWidth, so widthValue
            // is the minWidth of 10000. That gives a height limit of 65534, and the maxHeight of
            // 5000 is kept.
            val widthValue = if (boundedMaxWidth == Int.MAX_VALUE) boundedMinWidth else boundedMaxWidth
            // Larger widths leave fewer bits for the height.
            if (widthValue >= 8191) {
                if (widthValue < 32767) {
                    heightLimit = 65534
                } else if (widthValue < 65535) {
                    heightLimit = 32766
                } else {
                    if (widthValue >= 262143) {
                        ConstraintsMath.failInvalidSize(widthValue)
                        throw NothingValueException()
                    }
                    heightLimit = 8190
                }
            }
            // Example: s(0, 40000, 0, Int.MAX_VALUE) keeps width 40000. That is at least 32767 and
            // below 65535, so the height limit is 32766, and maxHeight stays unbounded.
            val boundedMaxHeight = if (maxHeight != Int.MAX_VALUE) Math.min(heightLimit, maxHeight) else Int.MAX_VALUE
            // Only the height side is capped by heightLimit here. Both width values were already
            // clamped to 262142 above.
            return ConstraintsMath.create(boundedMinWidth, boundedMaxWidth, Math.min(heightLimit, minHeight), boundedMaxHeight)
        }

        @JvmStatic
        fun N(result: Any?) {
            // Only null is rejected. Any non-null result passes unchanged, and nothing is
            // returned.
            if (result == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        @JvmStatic
        fun L(srcRealm: E_2, currentObject: V_2, newRow: Long) {
            // Looks up the table and metadata for currentObject's class through srcRealm.I and
            // wraps row newRow as an object through mediator p. It then passes currentObject, that
            // object and an empty map to mediator r. Nothing is returned, so only r's effects
            // count.
            val proxyMediator = srcRealm.A.h
            // Util.a maps the runtime class to the class used for every lookup here. The same
            // result keys the table (d), the metadata (b) and p.
            val clazz = Util.a(currentObject.javaClass)
            val info = srcRealm.I
            // newRow is used as a row index into that class's table, so it must refer to a row
            // that exists there.
            val row: UncheckedRow = info.d(clazz).o(newRow)
            val metadata = info.b(clazz)
            val excludeFields = Collections.EMPTY_LIST
            val copy: V_2 = proxyMediator.p(
                clazz, srcRealm, row,
                metadata, true
            )
            val newObjects = HashMap<Any?, Any?>()
            val excludeSet = Collections.EMPTY_SET
            proxyMediator.r(
                srcRealm,
                currentObject,
                copy,
                newObjects
            )
        }

        // Objects whose class name gets a non-null result from OsObjectStore.a go through realm.E.
        // All others go through realm.D with a fresh HashMap.
        @JvmStatic
        fun k(baseRealm: e_2, obj: V_2): V_2? {
            // The cast means only E_2 realms are accepted. Any other e_2 subtype fails with
            // ClassCastException.
            val realm = baseRealm as E_2
            val mediator = realm.A.h
            val javaClass = obj.javaClass
            // The mediator's j supplies the class name that OsObjectStore.a checks against
            // realm.C.
            val originalQualifiedClassName = mediator.j(Util.a(javaClass))
            if (OsObjectStore.a(realm.C, originalQualifiedClassName) != null) {
                return realm.E(obj)
            }
            // A new empty map is passed on every call, so no state carries over from one copy to
            // the next.
            return realm.D(obj, false, HashMap<Any?, Any?>(), Util.b())
        }

        // Attaches other as suppressed unless it is the same throwable, since
        // Throwable.addSuppressed rejects self-suppression with IllegalArgumentException. An
        // unknown SDK level counts as 19 or above.
        @JvmStatic
        fun d(throwable: Throwable, other: Throwable) {
            if (throwable !== other) {
                val apiLevel = SdkLevel.value
                // Example: SdkLevel 18 skips this branch and uses the reflective accessor, while
                // SdkLevel 21 or null calls addSuppressed directly and returns.
                if (apiLevel == null || apiLevel >= 19) {
                    throwable.addSuppressed(other)
                    return
                }
                // Older platforms only reach addSuppressed through reflection.
                val method = SuppressedAccessor.method
                // With no accessor, other is dropped without notice.
                method?.invoke(throwable, other)
            }
        }

        // Composes a full-size box. Its inner box is a blur source holding two interop views built
        // from binding. Over it sit a blurred top bar, with a back button and a title, and a
        // blurred bottom area holding two more views. A confirmation dialog is added whenever menu
        // is non-null.
        @JvmStatic
        fun c(
            binding: Kg,
            onBackClick: () -> Unit,
            modifier: UiModifier?,
            themeColors: ThemeColors?,
            showMenu: Boolean,
            menu: MenuModel?,
            onMenuDismiss: (() -> Unit)?,
            composer: GroupComposer,
            changed: Int
        ) {
            // This restart group is closed by endRestartGroup at the end, whether the body runs or
            // is skipped.
            composer.startRestartGroup(-1369895760)
            // Each parameter gets a 3-bit slot after bit 0. A slot reads 4 when changed and 2 when
            // unchanged. In order the slots are binding, onBackClick, modifier, themeColors,
            // showMenu, menu and onMenuDismiss. The modifier slot is fixed at 0x180, which sets
            // its unchanged bit, so it never forces the body to run on its own.
            val dirty = changed or (if (composer.changedInstance(binding)) 4 else 2) or
                (if (composer.changedInstance(onBackClick)) 32 else 16) or 0x180 or
                (if (composer.changedInstance(themeColors)) 2048 else 1024) or
                (if (composer.changed(showMenu)) 16384 else 8192) or
                (if (composer.changedInstance(menu)) 131072 else 65536) or
                (if (composer.changedInstance(onMenuDismiss)) 1048576 else 524288)
            val resultModifier: UiModifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x92493) != 599186)) {
                val modifierRoot = EmptyModifier.instance
                val empty = Slots.empty
                // Remembered slots are read in a fixed order on every composition. Adding,
                // removing or reordering a rememberedValue call, or making one conditional, shifts
                // every later slot.
                val storedBlur = composer.rememberedValue()
                // This one blur state goes to the source box, to both blurred overlays and to the
                // dialog, so all of them refer to the same state.
                val blurState = (if (storedBlur === empty) StateFactory.newBlurState(composer) else storedBlur) as BlurState
                val density = composer.consume(UiLocals.density) as DensityScale
                val layoutDirection = composer.consume(UiLocals.layoutDirection) as Direction
                val insetViews = InsetsCache.views
                // Safe-drawing padding supplies the start and end insets. The status bar top feeds
                // the toolbar height and the top bar's padding, and the navigation bar bottom
                // feeds the column's padding and ToolbarLayoutUpdate.
                val safePadding = InsetsPadding.asPadding(InsetsAccess.current(composer).safeDrawing, composer)
                val statusTop = InsetsPadding.asPadding(InsetsAccess.current(composer).statusBars, composer).top()
                val navBottom = InsetsPadding.asPadding(InsetsAccess.current(composer).navigationBars, composer).bottom()
                val startPadding = androidx.compose.foundation.layout.b.d(safePadding, layoutDirection)
                val endPadding = androidx.compose.foundation.layout.b.c(safePadding, layoutDirection)
                val storedToolbar = composer.rememberedValue()
                // Starts at the status bar inset plus a 56 dp toolbar. For example, a 24 dp inset
                // at density 2.75 gives (24 + 56) * 2.75 = 220 px.
                val toolbarHeight = (if (storedToolbar === empty) StateFactory.intStateOf(density.toPx(statusTop + 56).toInt(), composer) else storedToolbar) as IntHolder
                val storedContent = composer.rememberedValue()
                // contentHeight starts at 0. The same holder goes to both ToolbarViewFactory
                // instances and to ToolbarLayoutUpdate, while toolbarHeight goes to
                // ToolbarLayoutUpdate and HeightCapture.
                val contentHeight = (if (storedContent === empty) StateFactory.intStateOf(0, composer) else storedContent) as IntHolder
                val schemeLocal = ColorSchemes.local
                val surface = (composer.consume(schemeLocal) as ColorScheme).surface
                val onSurface = (composer.consume(schemeLocal) as ColorScheme).onSurface
                // or, not ||, makes both changed calls run every time, so each one records its
                // value in its own slot in the same order on every pass.
                val tintChanged = composer.changed(themeColors) or composer.changed(surface)
                val storedTint = composer.rememberedValue()
                // The blur tint is the theme's toolbar color, or the surface color when there is
                // no theme, at 40% alpha. It is rebuilt when the theme or the surface color
                // changes.
                val blurTint = ((if (tintChanged || storedTint === empty) ColorHolder.hold(
                    ColorValue.copyAlpha(if (themeColors != null) ColorConvert.fromArgb(themeColors.toolbarColor(null)) else surface, 0.4f),
                    composer
                ) else storedTint) as ColorValue).value
                // Only themeColors decides whether the title color is rebuilt. A change to the
                // surface color alone keeps the stored title color.
                val titleChanged = composer.changed(themeColors)
                var titleState = composer.rememberedValue()
                if (titleChanged || titleState === empty) {
                    titleState = ColorHolder.hold(
                        if (themeColors != null) ColorConvert.fromArgb(themeColors.titleColor(null)) else ColorValue.unspecified,
                        composer
                    )
                }
                val themedTitle = (titleState as ColorValue).value
                // With no theme the title color is unspecified and falls back to onSurface.
                val titleColor = if (ColorValue.sameColor(themedTitle, ColorValue.unspecified)) onSurface else themedTitle
                // The same fill modifier value is reused for the outer box, the blur-source box
                // and the interop views.
                val fill = androidx.compose.foundation.layout.c_2.c
                val topStart = Alignments.topStart
                val outerPolicy = BoxLayout.measurePolicy(topStart, false)
                val outerHash = composer.compoundKeyHash.hashCode()
                val outerLocals = composer.currentLocals()
                val outerModifier = ModifierOps.materialize(composer, fill)
                val createNode = NodeOps.create
                // Every layout node below follows the same steps. It is created while inserting
                // and reused otherwise, then its measure policy, locals, key hash and modifier are
                // set. The key hash is written only on insert or when it differs from the stored
                // one.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(createNode)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                ComposeEffects.setNodeValue(composer, outerPolicy, setMeasurePolicy)
                val setLocals = NodeOps.setLocals
                ComposeEffects.setNodeValue(composer, outerLocals, setLocals)
                val setKeyHash = NodeOps.setKeyHash
                if (composer.inserting || composer.rememberedValue() != outerHash) {
                    ComposeHelpers.setCompositeHash(outerHash, composer, outerHash, setKeyHash)
                }
                val setModifier = NodeOps.setModifier
                ComposeEffects.setNodeValue(composer, outerModifier, setModifier)
                val boxScope = androidx.compose.foundation.layout.a_2.a
                // The inner box carries blurSource tied to blurState, which blurTop and blurBottom
                // also take.
                val sourceModifier = BlurModifiers.blurSource(fill, blurState)
                val sourcePolicy = BoxLayout.measurePolicy(topStart, false)
                val sourceHash = composer.compoundKeyHash.hashCode()
                val sourceLocals = composer.currentLocals()
                val sourceMaterialized = ModifierOps.materialize(composer, sourceModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(createNode)
                } else {
                    composer.useNode()
                }
                ComposeEffects.setNodeValue(composer, sourcePolicy, setMeasurePolicy)
                ComposeEffects.setNodeValue(composer, sourceLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != sourceHash) {
                    ComposeHelpers.setCompositeHash(sourceHash, composer, sourceHash, setKeyHash)
                }
                ComposeEffects.setNodeValue(composer, sourceMaterialized, setModifier)
                val themeChanged = composer.changedInstance(themeColors)
                var backgroundFactory = composer.rememberedValue()
                // The background factory is rebuilt whenever themeColors changes instance, so a
                // new theme always gets a new factory object.
                if (themeChanged || backgroundFactory === empty) {
                    backgroundFactory = ThemedViewFactory(18, themeColors)
                    composer.updateRememberedValue(backgroundFactory)
                }
                androidx.compose.ui.viewinterop.a_2.b(backgroundFactory as Function1<Any?, Any?>, fill, null, composer, 48, 4)
                val bindingChanged = composer.changedInstance(binding)
                var contentFactory = composer.rememberedValue()
                // Rebuilt only when binding changes. Otherwise the same factory object is passed
                // on every recomposition.
                if (bindingChanged || contentFactory === empty) {
                    contentFactory = ToolbarViewFactory(binding, contentHeight, 0)
                    composer.updateRememberedValue(contentFactory)
                }
                // Only the horizontal safe-area padding is applied to the content. Its top and
                // bottom padding stay at 0.
                val contentModifier = androidx.compose.foundation.layout.b.j(fill, startPadding, 0.0f, endPadding, 0.0f, 10)
                val layoutChanged = composer.changed(density) or composer.changed(navBottom) or composer.changedInstance(binding)
                var contentUpdate = composer.rememberedValue()
                if (layoutChanged || contentUpdate === empty) {
                    // The update block is rebuilt when density, the navigation inset or binding
                    // changes, because it captures all three together with both height holders.
                    contentUpdate = ToolbarLayoutUpdate(density, binding, navBottom, contentHeight, toolbarHeight, 3)
                    composer.updateRememberedValue(contentUpdate)
                }
                androidx.compose.ui.viewinterop.a_2.b(
                    contentFactory as Function1<Any?, Any?>, contentModifier, contentUpdate as Function1<Any?, Any?>, composer, 0, 0
                )
                // Closes the blur-source box. The top and bottom areas below are its siblings
                // inside the outer box.
                composer.endGroup(true)
                // zIndex 1 draws the top bar above the blur source that shares the same box.
                val topModifier = ModifierOps.zIndex(
                    boxScope.a(androidx.compose.foundation.layout.c_2.d(modifierRoot, 1.0f), Alignments.topCenter), 1.0f
                )
                // HeightCapture is created once with no change key. It keeps the same
                // toolbarHeight holder for as long as this slot lives.
                var heightCapture = composer.rememberedValue()
                if (heightCapture === empty) {
                    heightCapture = HeightCapture(toolbarHeight, 14)
                    composer.updateRememberedValue(heightCapture)
                }
                val topBlur = BlurModifiers.blurTop(
                    androidx.compose.ui.layout.a_2.e(topModifier, heightCapture as Function1<Any?, Any?>), blurState, blurTint, composer, 48
                )
                val storedTopSource = composer.rememberedValue()
                // The top bar and the bottom area each remember their own interaction source and
                // click action instead of sharing one.
                val topSource = (if (storedTopSource === empty) ComposeHelpers.newInteractionSource(composer) else storedTopSource) as TouchSource
                var topClick = composer.rememberedValue()
                if (topClick === empty) {
                    topClick = ClickAction(7)
                    composer.updateRememberedValue(topClick)
                }
                // The blur and click modifiers come before the padding, so they cover the whole
                // bar including the status bar area, while the bar's content starts below
                // statusTop.
                val topBarModifier = androidx.compose.foundation.layout.b.j(
                    androidx.compose.foundation.a_2.b(topBlur, topSource, null, false, null, topClick as () -> Unit, 28),
                    startPadding, statusTop, endPadding, 0.0f, 8
                )
                val topPolicy = BoxLayout.measurePolicy(topStart, false)
                val topHash = composer.compoundKeyHash.hashCode()
                val topLocals = composer.currentLocals()
                val topMaterialized = ModifierOps.materialize(composer, topBarModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(createNode)
                } else {
                    composer.useNode()
                }
                ComposeEffects.setNodeValue(composer, topPolicy, setMeasurePolicy)
                ComposeEffects.setNodeValue(composer, topLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != topHash) {
                    ComposeHelpers.setCompositeHash(topHash, composer, topHash, setKeyHash)
                }
                ComposeEffects.setNodeValue(composer, topMaterialized, setModifier)
                // The row is full width and 56 high, matching the 56 added to statusTop for
                // toolbarHeight's first value.
                val rowHeight = androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.d(modifierRoot, 1.0f), 56f
                )
                val horizontalGap = 8f
                val rowModifier = androidx.compose.foundation.layout.b.h(rowHeight, horizontalGap, 0.0f, 2)
                val centerVertically = Alignments.centerVertically
                val rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48)
                val rowHash = composer.compoundKeyHash.hashCode()
                val rowLocals = composer.currentLocals()
                val rowMaterialized = ModifierOps.materialize(composer, rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(createNode)
                } else {
                    composer.useNode()
                }
                ComposeEffects.setNodeValue(composer, rowPolicy, setMeasurePolicy)
                ComposeEffects.setNodeValue(composer, rowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    ComposeHelpers.setCompositeHash(rowHash, composer, rowHash, setKeyHash)
                }
                ComposeEffects.setNodeValue(composer, rowMaterialized, setModifier)
                // (dirty shr 3) and 0xe moves the onBackClick slot (bits 4 to 6) into the first
                // slot of iconButton.
                IconButtons.iconButton(
                    onBackClick, null, false, null, null,
                    ComposableLambdas.rememberLambda(-1857122421, BackIconContent(titleColor, 12), composer), composer,
                    ((dirty shr 3) and 0xe) or 0x180000, 62
                )
                val title = com.google.android.gms.internal.measurement.j1_2.E(2131952334, composer)
                val titleSize = i_2.s(20)
                val titleWeight = FontWeights.bold
                if (!(1.0f > 0.0)) {
                    Preconditions.fail("invalid weight; must be greater than zero")
                }
                // The title's weight of 1.0f makes it take the row width left over after the back
                // button, with horizontalGap as its start padding.
                Texts.text(
                    title,
                    androidx.compose.foundation.layout.b.j(LayoutWeightElement(1.0f, true), horizontalGap, 0.0f, 0.0f, 0.0f, 14),
                    titleColor, titleSize, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056
                )
                // These two calls close the row and then the top bar box, in reverse order of
                // opening.
                composer.endGroup(true)
                composer.endGroup(true)
                // The bottom area mirrors the top bar: full width, aligned to bottomCenter and
                // drawn at zIndex 1 above the blur source.
                val bottomModifier = ModifierOps.zIndex(
                    boxScope.a(androidx.compose.foundation.layout.c_2.d(modifierRoot, 1.0f), Alignments.bottomCenter), 1.0f
                )
                val bottomPolicy = BoxLayout.measurePolicy(topStart, false)
                val bottomHash = composer.compoundKeyHash.hashCode()
                val bottomLocals = composer.currentLocals()
                val bottomMaterialized = ModifierOps.materialize(composer, bottomModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(createNode)
                } else {
                    composer.useNode()
                }
                ComposeEffects.setNodeValue(composer, bottomPolicy, setMeasurePolicy)
                ComposeEffects.setNodeValue(composer, bottomLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != bottomHash) {
                    ComposeHelpers.setCompositeHash(bottomHash, composer, bottomHash, setKeyHash)
                }
                ComposeEffects.setNodeValue(composer, bottomMaterialized, setModifier)
                val bottomBlur = BlurModifiers.blurBottom(
                    boxScope.b(androidx.compose.foundation.layout.c_2.d(modifierRoot, 1.0f)), blurState, blurTint, composer, 48
                )
                val storedBottomSource = composer.rememberedValue()
                val bottomSource = (if (storedBottomSource === empty) ComposeHelpers.newInteractionSource(composer) else storedBottomSource) as TouchSource
                var bottomClick = composer.rememberedValue()
                if (bottomClick === empty) {
                    bottomClick = ClickAction(7)
                    composer.updateRememberedValue(bottomClick)
                }
                // The empty box carries the bottom blur and its click handler. The column that
                // follows is its sibling inside the bottom box and holds the visible content.
                BoxLayout.emptyBox(
                    androidx.compose.foundation.a_2.b(bottomBlur, bottomSource, null, false, null, bottomClick as () -> Unit, 28),
                    composer, 0
                )
                // The column's bottom padding equals navBottom, which keeps its views above the
                // navigation bar inset.
                val columnModifier = androidx.compose.foundation.layout.b.j(
                    androidx.compose.foundation.layout.c_2.d(modifierRoot, 1.0f), 0.0f, 0.0f, 0.0f, navBottom, 7
                )
                val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val columnHash = composer.compoundKeyHash.hashCode()
                val columnLocals = composer.currentLocals()
                val columnMaterialized = ModifierOps.materialize(composer, columnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(createNode)
                } else {
                    composer.useNode()
                }
                ComposeEffects.setNodeValue(composer, columnPolicy, setMeasurePolicy)
                ComposeEffects.setNodeValue(composer, columnLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    ComposeHelpers.setCompositeHash(columnHash, composer, columnHash, setKeyHash)
                }
                ComposeEffects.setNodeValue(composer, columnMaterialized, setModifier)
                val bindingChanged2 = composer.changedInstance(binding)
                // bottomContent and bottomView depend only on binding, yet each rememberedValue
                // call owns a slot of its own, so they are stored separately.
                var bottomContent = composer.rememberedValue()
                if (bindingChanged2 || bottomContent === empty) {
                    bottomContent = BindingContentFactory(binding, 22)
                    composer.updateRememberedValue(bottomContent)
                }
                androidx.compose.ui.viewinterop.a_2.b(
                    bottomContent as Function1<Any?, Any?>, androidx.compose.foundation.layout.c_2.d(modifierRoot, 1.0f),
                    null, composer, 48, 4
                )
                val bindingChanged3 = composer.changedInstance(binding)
                var bottomView = composer.rememberedValue()
                if (bindingChanged3 || bottomView === empty) {
                    // This factory gets 1 as its last argument where the content-area one got 0,
                    // so the same class yields two distinct factories.
                    bottomView = ToolbarViewFactory(binding, contentHeight, 1)
                    composer.updateRememberedValue(bottomView)
                }
                androidx.compose.ui.viewinterop.a_2.b(
                    bottomView as Function1<Any?, Any?>, androidx.compose.foundation.layout.c_2.d(modifierRoot, 1.0f),
                    null, composer, 48, 4
                )
                // These close the column and then the bottom box. The outer box is closed after
                // the menu groups.
                composer.endGroup(true)
                composer.endGroup(true)
                // Both branches open a replace group with a different key. Switching between a
                // menu and no menu therefore drops the dialog's remembered state instead of
                // reusing it.
                if (menu != null) {
                    composer.startReplaceGroup(-1118164328)
                    val menuTitle = com.google.android.gms.internal.measurement.j1_2.E(2131952334, composer)
                    resultModifier = modifierRoot
                    // Forwards the caller's slot bits into confirmDialog's own argument order.
                    // showMenu moves from bits 13 to 15, menu from 16 to 18 and themeColors from
                    // 10 to 12. onMenuDismiss stays in place at 19 to 21. 0x30000 fills the
                    // blurState slot.
                    Dialogs.confirmDialog(
                        showMenu, menuTitle, menu, false, themeColors, blurState, onMenuDismiss, composer,
                        ((dirty shr 12) and 0xe) or 0x30000 or ((dirty shr 9) and 0x380) or (0xe000 and (dirty shl 3)) or (dirty and 0x380000),
                        8
                    )
                } else {
                    resultModifier = modifierRoot
                    composer.startReplaceGroup(-1129668552)
                }
                // Closes whichever replace group the branch opened. The empty group in the no-menu
                // branch still occupies its slot, so the key comparison works on the next pass.
                composer.endGroup(false)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
                // When the body is skipped, the caller's modifier is handed on to the restart
                // block.
                resultModifier = modifier
            }
            // A non-null scope means this group can be recomposed alone. The restart block calls
            // back with the same arguments and the original changed bits.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ToolbarRestart(binding, onBackClick, resultModifier, themeColors, showMenu, menu, onMenuDismiss, changed)
            }
        }

        // Returns null when no class data is found. A value of another type fails the cast with
        // ClassCastException.
        @JvmStatic
        fun q(resolve: ClassFinder, classId: ClassId): ClassDescriptorRef? {
            val declaration = resolve.findClassData(classId) ?: return null
            return declaration.value as ClassDescriptorRef
        }

        // Null and any unlisted value map to PRIVATE.
        @JvmStatic
        fun n(visibility: ProtoVisibility?): VisibilityValue {
            return when (visibility) {
                ProtoVisibility.INTERNAL -> Visibilities.INTERNAL
                ProtoVisibility.PRIVATE -> Visibilities.PRIVATE
                ProtoVisibility.PRIVATE_TO_THIS -> Visibilities.PRIVATE_TO_THIS
                ProtoVisibility.PROTECTED -> Visibilities.PROTECTED
                ProtoVisibility.PUBLIC -> Visibilities.PUBLIC
                ProtoVisibility.LOCAL -> Visibilities.LOCAL
                else -> Visibilities.PRIVATE
            }
        }

        // kind is mapped through EnumCases.kindCases by ordinal. Cases 2, 3 and 4 pass through,
        // and null or any other case gives 1.
        @JvmStatic
        fun A(kind: ProtoKind?): Int {
            // kindCases is indexed by ordinal, so it needs an entry for every ProtoKind constant,
            // or the lookup throws ArrayIndexOutOfBoundsException.
            val index = if (kind == null) -1 else EnumCases.kindCases[kind.ordinal]
            // Example: a kind whose case is 3 returns 3, while a case of 5, or the -1 used for
            // null, returns 1.
            return when (index) {
                2 -> 2
                3 -> 3
                4 -> 4
                else -> 1
            }
        }

        // Composes an overlay box at zIndex 10 holding a fading backdrop and a fading, sliding
        // content panel. Both are shown only while theme is non-null. The visibility flag and a
        // remembered DismissAction are also passed to h1_2.a.
        @JvmStatic
        fun a(
            theme: ThemeEntity?,
            themeColors: ThemeColors?,
            blurState: BlurState?,
            onConfirm: () -> Unit,
            onDismiss: () -> Unit,
            composer: GroupComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-1790637792)
            var dirty: Int
            // Bits the caller already supplied for a slot are kept. The composer is asked only
            // about slots whose bits are 0. The value 8 in changed picks changedInstance over
            // changed for theme.
            if ((changed and 6) == 0) {
                // Example: changed 0 asks composer.changed(theme), changed 8 asks
                // changedInstance(theme), and changed 4 skips the query and keeps the caller's
                // bits.
                dirty = (if (if ((changed and 8) == 0) composer.changed(theme) else composer.changedInstance(theme)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // The masks 0x30, 0x180, 0xc00 and 0x6000 each cover the two low bits of a slot. A
            // slot is queried only when both of them are 0.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(themeColors)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(blurState)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onConfirm)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 16384 else 8192)
            }
            // 0x2493 keeps bit 0 and the unchanged bit of the five slots. 0x2492 means all five
            // are unchanged.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                // The dialog is visible exactly when a theme is given.
                val visible = theme != null
                // True only when the onDismiss slot reads 4, so the remembered DismissAction is
                // rebuilt for a new callback.
                val dismissChanged = (dirty and 0xe000) == 16384
                var dismissAction = composer.rememberedValue()
                val empty = Slots.empty
                if (dismissChanged || dismissAction === empty) {
                    dismissAction = DismissAction(onDismiss, 15)
                    composer.updateRememberedValue(dismissAction)
                }
                com.google.android.gms.internal.measurement.h1_2.a(visible, dismissAction as () -> Unit, composer, 0)
                val useCenter = android.support.v4.media.session.g_2.h(composer)
                // Centered when g_2.h returns true, otherwise anchored to the bottom edge.
                val alignment = if (useCenter) Alignments.center else Alignments.bottomCenter
                val modifierRoot = EmptyModifier.instance
                val fill = androidx.compose.foundation.layout.c_2.c
                // zIndex 10 draws the overlay above siblings at lower z.
                val overlayModifier = ModifierOps.zIndex(fill, 10.0f)
                val boxPolicy = BoxLayout.measurePolicy(alignment, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val materialized = ModifierOps.materialize(composer, overlayModifier)
                val createNode = NodeOps.create
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(createNode)
                } else {
                    composer.useNode()
                }
                ComposeEffects.setNodeValue(composer, boxPolicy, NodeOps.setMeasurePolicy)
                ComposeEffects.setNodeValue(composer, locals, NodeOps.setLocals)
                val setKeyHash = NodeOps.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.setCompositeHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeEffects.setNodeValue(composer, materialized, NodeOps.setModifier)
                val boxScope = androidx.compose.foundation.layout.a_2.a
                // The backdrop only fades in and out. The content below also slides with the same
                // visibility.
                androidx.compose.animation.b.b(
                    visible, fill, Transitions.fadeInDefault(null, 3), Transitions.fadeOutDefault(null, 3), null,
                    ComposableLambdas.rememberLambda(-283226878, DismissOverlay(onDismiss, 11), composer), composer, 200112
                )
                // The enter and exit specs are rebuilt on every pass from new fade specs. Only the
                // SlideOffsets functions are remembered, so their identity stays stable.
                val fadeIn = Transitions.fadeInDefault(null, 3)
                var slideInOffset = composer.rememberedValue()
                if (slideInOffset === empty) {
                    slideInOffset = SlideOffsets(2)
                    composer.updateRememberedValue(slideInOffset)
                }
                val enter = fadeIn.plus(Transitions.slideIn(slideInOffset as Function1<Any?, Any?>))
                val fadeOut = Transitions.fadeOutDefault(null, 3)
                var slideOutOffset = composer.rememberedValue()
                // The exit slide gets its own remembered SlideOffsets rather than reusing the
                // enter one, even though both are built with the same argument.
                if (slideOutOffset === empty) {
                    slideOutOffset = SlideOffsets(2)
                    composer.updateRememberedValue(slideOutOffset)
                }
                val exit = fadeOut.plus(Transitions.slideOut(slideOutOffset as Function1<Any?, Any?>))
                // The panel is aligned inside the overlay box by the same alignment, so it is
                // centered or bottom-anchored according to useCenter. useCenter is also passed
                // into ThemePreviewContent.
                androidx.compose.animation.b.b(
                    visible, boxScope.a(modifierRoot, alignment), enter, exit, null,
                    ComposableLambdas.rememberLambda(
                        -1398252181,
                        ThemePreviewContent(themeColors, blurState, useCenter, theme, onDismiss, onConfirm, 2),
                        composer
                    ),
                    composer, 200064
                )
                // Closes the overlay box node opened by startReusableNode above.
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // changed, not dirty, goes to the restart block, so a standalone recomposition
                // works out the dirty bits again itself.
                scope.updateBlock = ThemeDialogRestart(theme, themeColors, blurState, onConfirm, onDismiss, changed, 4)
            }
        }

        // Counts results per groupId, with null groupIds counted under the null key. Every element
        // must be a StoredItem.
        @JvmStatic
        fun o(group: ResultsHolder): Map<Long?, Int> {
            // The cast to d0 means results must be RealmResults. groupingBy then iterates every
            // element.
            val results = group.results as d0<*>
            // Example: items with groupIds 1, 1 and null give {1=2, null=1}. Empty results give an
            // empty map.
            return results.groupingBy { (it as StoredItem).groupId }.eachCount()
        }

        // Bit 0 of mask replaces filter with KindFilter.all.
        @JvmStatic
        fun u(
            base: ScopeLookup,
            filter: KindFilter?,
            mask: Int
        ): Collection<*> {
            // Example: mask 1 queries with KindFilter.all whatever filter holds, so filter may be
            // null then. Mask 0 passes filter as given.
            val query = if ((mask and 1) != 0) KindFilter.all else filter
            // NameFilters.acceptAll means names are never filtered. Only the kind filter narrows
            // the result.
            return base.contributedItems(query, NameFilters.acceptAll)
        }

        // Serializes a trie over rows[from, to) into 32-bit ints, starting at byte position depth.
        // Rows that share a byte at depth must sit next to each other, because runs are found by
        // comparing neighbours and the branch test looks only at the first and last row. Every row
        // in the range must be at least depth bytes long. offset is the int position where sink's
        // contents will finally start, so the child offsets written here are absolute.
        @JvmStatic
        fun e(
            offset: Long,
            sink: ByteSink,
            depth: Int,
            rows: ArrayList<ByteSeq>,
            from: Int,
            to: Int,
            indexList: ArrayList<Int>
        ) {
            // fromCopy is a local copy because a row ending at depth moves the start of the range
            // forward.
            var fromCopy = from
            var prefixLength = 0
            // segmentCount starts at 1 because a branching range has at least one segment. Each
            // byte change between neighbours adds one more.
            var segmentCount = 1
            // require throws IllegalArgumentException on an empty range, so every call needs at
            // least one row.
            require(fromCopy < to)
            for (i in fromCopy until to) {
                require(rows[i].size() >= depth)
            }

            var firstRow = rows[fromCopy]
            // lastRow stays fixed, while firstRow may be replaced below when the first row ends at
            // depth.
            val lastRow = rows[to - 1]
            val terminalIndex: Int
            // A row that ends exactly at depth matches here with no more bytes. Its index becomes
            // the node's terminal value and the row leaves the range. -1 means no row ends here.
            if (depth == firstRow.size()) {
                // Example: rows "a" and "ab" at depth 1 put the index of "a" in the terminal slot
                // and continue with "ab" alone, which then becomes a one-byte scan node ending in
                // its index.
                terminalIndex = indexList[fromCopy]
                fromCopy++
                firstRow = rows[fromCopy]
            } else {
                terminalIndex = -1
            }

            // Example: rows "ab" and "ac" differ at depth 1 and give a select node, while at depth
            // 0 both read 'a' and give a scan node.
            if (firstRow.byteAt(depth) != lastRow.byteAt(depth)) {
                // The rows branch on this byte: write one entry per distinct byte.
                for (i in fromCopy + 1 until to) {
                    // Example: the bytes a, a, b, c at this depth give three segments, the first
                    // plus two changes.
                    if (rows[i - 1].byteAt(depth) != rows[i].byteAt(depth)) {
                        segmentCount++
                    }
                }

                // Int position of the first child: the ints already in sink, plus offset, plus the
                // two header ints, plus one byte int and one target int per segment. Example: 2
                // segments written into an empty sink with offset 4 gives 4 + 2 + 4 = 10.
                val childOffset = sink.size / 4 + offset + 2 + segmentCount * 2
                // Select node layout: the positive segment count, the terminal index, the distinct
                // bytes in order, then one target per byte.
                sink.writeInt(segmentCount)
                sink.writeInt(terminalIndex)
                for (i in fromCopy until to) {
                    val byte = rows[i].byteAt(depth)
                    // Each distinct byte is written once, at the first row of its run, so the byte
                    // list has exactly segmentCount entries in row order.
                    if (i == fromCopy || byte != rows[i - 1].byteAt(depth)) {
                        // Bytes are stored masked to 0..255 so a high byte is not sign-extended
                        // into a negative int, which a reader would take for a child offset.
                        sink.writeInt(byte.toInt() and 0xff)
                    }
                }

                val childBuffer = ByteSink()
                var rangeStart = fromCopy
                while (rangeStart < to) {
                    val byte = rows[rangeStart].byteAt(depth)
                    var rangeEnd = rangeStart + 1
                    // The run grows while the byte matches, so [rangeStart, rangeEnd) holds every
                    // neighbouring row with this byte.
                    while (rangeEnd < to && byte == rows[rangeEnd].byteAt(depth)) {
                        rangeEnd++
                    }
                    // A run of one row that ends right after this byte stores that row's index
                    // directly. Any other run gets a negative child offset. The sign tells a
                    // reader whether a target is an index (zero or more) or an offset.
                    if (rangeStart + 1 == rangeEnd && depth + 1 == rows[rangeStart].size()) {
                        sink.writeInt(indexList[rangeStart])
                    } else {
                        // Children go into a separate buffer so their offsets can be counted from
                        // childBuffer.size before the buffer is appended after this node's
                        // targets.
                        sink.writeInt((childBuffer.size / 4 + childOffset).toInt() * -1)
                        // The child starts at the next depth and is written into childBuffer.
                        // Because that buffer grows with each child, the next run's offset
                        // accounts for all earlier children.
                        e(childOffset, childBuffer, depth + 1, rows, rangeStart, rangeEnd, indexList)
                    }
                    rangeStart = rangeEnd
                }

                // Appending after all the targets puts the first child exactly at childOffset,
                // which matches the offsets computed above.
                sink.writeAll(childBuffer)
                return
            }

            // All rows share this byte: write the common prefix in one run.
            val min = Math.min(firstRow.size(), lastRow.size())
            // Only the first and last rows are compared. A prefix they share is taken as shared by
            // every row between them, which holds when the rows are sorted.
            var scanByteIndex = depth
            while (scanByteIndex < min && firstRow.byteAt(scanByteIndex) == lastRow.byteAt(scanByteIndex)) {
                prefixLength++
                scanByteIndex++
            }

            // Scan node layout: minus the prefix length (the negative first int sets it apart from
            // a select node), the terminal index, the prefix bytes, then a single target. So the
            // child starts 2 + prefixLength + 1 ints past this node. Example with rows "ab" and
            // "ac" at depth 0 and offset 0: prefixLength is 1 and childOffset is 4. This node
            // writes -1, -1, 'a', -4, and the child at int 4 is a select node holding 2, -1, 'b',
            // 'c', 0, 1.
            val childOffset = sink.size / 4 + offset + 2 + prefixLength + 1L
            sink.writeInt(-prefixLength)
            sink.writeInt(terminalIndex)
            // end is the depth just past the prefix. The child node starts there, or the single
            // remaining row must end there.
            val end = depth + prefixLength
            // The prefix bytes are read from firstRow and masked to 0..255, as in the select node.
            for (i in depth until end) {
                sink.writeInt(firstRow.byteAt(i).toInt() and 0xff)
            }

            // With one row left, the prefix must reach that row's end, and the row's index is the
            // only target.
            if (fromCopy + 1 == to) {
                // check throws IllegalStateException if the remaining row runs past the prefix.
                check(end == rows[fromCopy].size())
                sink.writeInt(indexList[fromCopy])
                return
            }
            val childBuffer = ByteSink()
            // childBuffer is still empty, so the single target is just childOffset negated.
            sink.writeInt((childBuffer.size / 4 + childOffset).toInt() * -1)
            // The child continues from end over the same rows and is appended after this node's
            // single target.
            e(childOffset, childBuffer, end, rows, fromCopy, to, indexList)
            sink.writeAll(childBuffer)
        }
    }
}
