/*
 * Unrelated static helpers live in one companion object, next to an abstract dots-indicator
 * attacher whose abstract members adapt a pager and its adapter. The helpers cover Unicode
 * character tests, font weight adjustment, a bounded binary path-set parser, type bound lookups,
 * text hit testing and range building, Compose group bodies, motion easing theme parsing, a gzip
 * JSON POST transport that follows redirects, cached font loading, name derivation, swipe offsets,
 * span replacement, XML writing and reading preferences into a Bundle. Helpers call one another
 * only in small groups: matchesCall and parseControlPoint serve resolveMotionEasing,
 * findLineAtPosition serves getOffsetForPosition, getLinePosition serves getRangeBetween, and the
 * AnchoredHost functions chain into rememberAnchoredViewState.
 */
package app.helpers

import R.TextLayoutState

import textoptions.TextLayoutOptions

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Typeface
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.PathInterpolator

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import layouts.EmptyDefaultObject

import com.google.android.gms.internal.ads.F9_2
import com.google.android.gms.internal.ads.U5_2
import com.google.android.gms.internal.ads.bc_2
import com.google.android.gms.internal.ads.la_2
import com.google.android.gms.internal.ads.p6_2
import com.google.android.gms.internal.ads.pr
import com.google.android.gms.internal.ads.qh
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator

import runtime.ComposerEmptyMarker
import runtime.ComposerStateHolder
import runtime.ComposerValues
import runtime.GroupComposer
import runtime.MutableStateHolder
import runtime.RuntimeHelpers

import ads.ArgbInt
import adsconfig.AdsSettings
import adtasks.AdRequestTask
import anchored.AnchoredContentLambda
import anchored.AnchoredHostRestarter
import anchored.AnchoredViewEffect
import anchored.AnchoredViewState
import backend.TransportOptions
import chars.CharHelpers
import app.flow.RequirementMessages
import common.TextJoiner
import common.ViewHolderCallbackAction
import composable.ComposableContent
import composable.ComposableLambdas
import dom.XmlNode
import drawing.PathUtils
import emojis.ComposeTextEvent
import encoding.EncodingException
import events.PageChangeEvent
import execution.ExecutionContext
import fonts.FontCache
import fonts.FontRequestCallback
import fontscompat.FontProvider
import fontscompat.FontRequest
import fontscompat.HandlerExecutor
import geometry.OffsetValue
import geometry.RectBounds
import json.JsonEncoderConfig
import json.JsonValueWriter
import locals.AnchoredLocals
import logging.GoogleApiErrors
import logrequest.LogBatch
import logrequest.ResponseParser
import measure.LayoutPolicy
import media.BitReader
import media.BufferReader
import media.InflateUtils
import meshes.PathChunk
import modifiers.ModifierFactory
import modifiers.UiModifier
import names.Identifier
import node.NodeOperations
import outlined.OutlinedHelpers
import ui.dots.DotsPager
import projection.PathSet
import app.archived.ArchiveDelegate
import res.FontResourceLoader
import responses.TransportResponse
import restart.ContentRestarter
import scratch.ScratchBuffer
import splitting.CharDelimiter
import app.flow.state.StateLambda
import app.holder.FontRequestWorker
import textlayout.MultiLineText
import textlayout.TextLayoutLines
import textlayout.TextLayoutRequest
import textlayout.TextRangeUtils
import textlayout.TextRanges
import search.StringHelper
import search.StringUtils
import theme.ThemeResolver
import app.notification2.TransportRequest
import typecheck.ClassicTypeContext
import typecheck.TypeArguments
import typemodel.ArgumentList
import app.tree.FlexibleTypeBounds
import app.tree.SimpleType
import typemodel.TypeArgumentListMarker
import app.tree.TypeConstructorMarker
import app.tree.TypeSystemContext
import types.TypeProjection

import java.io.File
import java.io.IOException
import java.net.URL
import java.util.Locale

import org.w3c.dom.Attr
import org.w3c.dom.Element

import kotlin.math.max
import kotlin.math.min

/**
 * The library code that the minifier merged into CommonHelpers (the dots indicator's pager
 * attacher, text layout, kotlin-reflect, transport, vector parsing, ...), moved here as it was; it
 * is not part of the app's build (README, "Left out of the build").
 */
abstract class CommonHelpersMerged {

    /**
     * Extra utility class to attach the pager and the dots indicator
     */
    abstract val emptyValue: Any?

    abstract fun getAdapter(viewPager: ViewGroup): Any?

    abstract fun attachAdapterListener(viewPager: ViewGroup, adapter: Any, listener: ViewHolderCallbackAction)

    /**
     * setupDotsIndicator calls this only after attachAdapterListener, passing the adapter that
     * getAdapter returned, and hands the result straight to setPager.
     */
    abstract fun createPager(viewPager: ViewGroup, adapter: Any): DotsPager

    abstract fun shouldHandle(event: PageChangeEvent): Boolean

    /**
     * Initializes the dots indicator
     * @param viewPager - a view pager (1 or 2) or recycler view that already has an adapter
     */
    fun setupDotsIndicator(baseDotsIndicator: BaseDotsIndicator, viewPager: ViewGroup) {
        // The adapter must be set before the indicator is attached.
        val adapter = getAdapter(viewPager) ?: throw IllegalStateException(
            "Please set an adapter to the view pager (1 or 2) or the " +
                    "recycler before initializing the dots indicator"
        )

        attachAdapterListener(viewPager, adapter, ViewHolderCallbackAction(baseDotsIndicator, 22))

        // The pager has to be set before the indicator is refreshed.
        baseDotsIndicator.setPager(createPager(viewPager, adapter))
        baseDotsIndicator.refreshDots()
    }
    companion object {
        /**
         * Example: matchesCall("path(M0,0)", "path") and matchesCall("path()", "path") are both
         * true. "paths(x)" is false, because the name must be followed directly by "(".
         */
        @JvmStatic
        fun matchesCall(str: String, functionName: String): Boolean {
            // The string must start with the name plus "(" and end with ")". The argument text
            // inside is not checked.
            return str.startsWith("$functionName(") && str.endsWith(")")
        }
        /**
         * Example: '\t' and '\r' count as blank, because only '\n' is excluded by code point.
         * U+2028 is rejected by its LINE_SEPARATOR type. U+00A0 is accepted only through
         * isWhitespaceOrNbsp.
         */
        @JvmStatic
        fun isBlankCharacter(cp: Int): Boolean {
            // These are whitespace or no-break space characters that do not break a line. Line and
            // paragraph separators and '\n' are excluded.
            return isWhitespaceOrNbsp(cp) &&
                    Character.getType(cp).let {
                        it != Character.PARAGRAPH_SEPARATOR.toInt() &&
                                it != Character.LINE_SEPARATOR.toInt()
                    } &&
                    cp != 0x000A
        }
        /**
         * Character.isWhitespace leaves out the no-break spaces U+00A0, U+2007 and U+202F. Only
         * U+00A0 is added back here, so the other two still return false.
         */
        @JvmStatic
        fun isWhitespaceOrNbsp(cp: Int): Boolean {
            return Character.isWhitespace(cp) || cp == 0x00A0
        }
        @JvmStatic
        fun isPunctuation(cp: Int): Boolean {
            // All seven Unicode punctuation categories are covered, while symbol categories are
            // not, so '+' (a math symbol) and '$' (a currency symbol) return false.
            val type = Character.getType(cp)
            return type == Character.CONNECTOR_PUNCTUATION.toInt() ||
                    type == Character.DASH_PUNCTUATION.toInt() ||
                    type == Character.END_PUNCTUATION.toInt() ||
                    type == Character.FINAL_QUOTE_PUNCTUATION.toInt() ||
                    type == Character.INITIAL_QUOTE_PUNCTUATION.toInt() ||
                    type == Character.OTHER_PUNCTUATION.toInt() ||
                    type == Character.START_PUNCTUATION.toInt()
        }
        @JvmStatic
        fun indexOfPowerOfTwo(x: Int): Int {
            // Only the powers of two from 1 to 256 are accepted, and each maps to its exponent.
            // For example, 32 returns 5. Any other value throws.
            return when (x) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$x")
            }
        }
        @JvmStatic
        fun applyFontWeightAdjustment(configuration: android.content.res.Configuration, typeface: android.graphics.Typeface?): android.graphics.Typeface? {
            // Before Android S the setting does not exist. When the adjustment is undefined or
            // zero, or the typeface is null, the result is null and not the original typeface.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S &&
                configuration.fontWeightAdjustment != android.content.res.Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED &&
                configuration.fontWeightAdjustment != 0 &&
                typeface != null) {
                // The adjusted weight is clamped to the range 1..1000. For example, 700 + 400
                // gives 1000.
                val newWeight = Math.max(
                    1,
                    Math.min(typeface.weight + configuration.fontWeightAdjustment, 1000)
                )
                // Typeface.create with an explicit weight, and typeface.weight, need API 28, which
                // the Android S check above already guarantees. The italic flag is carried over
                // from the original typeface.
                return Typeface.create(typeface, newWeight, typeface.isItalic)
            }
            return null
        }
        @JvmStatic
        fun walkParents(connection: android.view.inputmethod.InputConnection?, outAttrs: android.view.inputmethod.EditorInfo, textView: android.widget.TextView) {
            if (connection != null && outAttrs.hintText == null) {
                var view: android.view.ViewParent? = textView.parent
                while (view is android.view.View) {
                    val v = view as android.view.View
                    view = v.parent
                }
            }
        }
        @JvmStatic
        fun parseVectorPaths(initialReader: BufferReader): java.util.ArrayList<PathSet>? {
            val reader = initialReader
            // The first byte must be 0, and the seven bytes after it are skipped unread, so the
            // format check rests on the int that follows them.
            if (reader.readUnsignedByte() != 0) return null
            reader.skipBytes(7)
            val magic = reader.readInt()

            val finalReader: BufferReader

            // Only two header values are accepted. The first means the rest of the stream is
            // raw-deflate data and is inflated into a fresh buffer. The second means the data is
            // read as is. Any other value gives null.
            if (magic == 1684433976) {
                // Inflated data goes into a fresh BufferReader, so the original reader is not read
                // again after the header.
                val decompressedReader = BufferReader()
                // The true flag selects raw deflate with no zlib header. The finally block frees
                // the inflater's native memory even when inflating fails.
                val inflater = java.util.zip.Inflater(true)
                try {
                    val success = InflateUtils.inflate(reader, decompressedReader, inflater)
                    if (!success) return null
                } finally {
                    inflater.end()
                }
                // From here on only finalReader is read, so in the compressed case all box
                // positions below refer to the inflated buffer.
                finalReader = decompressedReader
            } else if (magic == 1918990112) {
                finalReader = reader
            } else {
                return null
            }

            val mesh = java.util.ArrayList<PathSet>()
            // Box walking starts at the reader's current position. In the uncompressed case this
            // puts the 12 header bytes just read (1 + 7 + 4) before the first box.
            var afterOnePixelPos = finalReader.position
            // The limit is read once, and every box end is checked against this value.
            val afterOnePixelAdjustedLimit = finalReader.limit

            // The data is a series of boxes. Each box starts with its size, counted from the box's
            // own start, and then a type tag. Boxes with other tags are skipped by jumping to
            // nextPos.
            while (afterOnePixelPos < afterOnePixelAdjustedLimit) {
                // Example: at position 12, a size of 40 sets nextPos to 52, whatever the box
                // contains.
                val nextPos = finalReader.readInt() + afterOnePixelPos

                // A box size that does not move forward, or that runs past the limit, rejects the
                // whole input. This also keeps a zero or negative size from looping forever.
                if (nextPos <= afterOnePixelPos || nextPos > afterOnePixelAdjustedLimit) {
                    return null
                }

                if (finalReader.readInt() == 1835365224) {
                    // A decoded box is laid out as size, tag, vertex count, the vertex floats,
                    // path count, and then the bit-packed path columns and chunks.
                    val numVertices = finalReader.readInt()
                    // The vertex and path counts are capped before any array is allocated, so a
                    // hostile count cannot force a huge allocation. Going over a cap makes the
                    // whole parse return null.
                    val obj: PathSet? = if (numVertices <= 10000) {
                        // Each vertex entry is one float rebuilt from its raw int bits, so
                        // numVertices counts floats, not points.
                        val vertices = FloatArray(numVertices)
                        for (i in 0 until numVertices) {
                            vertices[i] = Float.fromBits(finalReader.readInt())
                        }

                        val numPaths = finalReader.readInt()
                        if (numPaths <= 32000) {
                            // Each delta field has ceil(log2(2 * numVertices)) bits. For example,
                            // 100 vertices gives ceil(log2(200)) = 8 bits.
                            val vertexBits = Math.ceil(Math.log(numVertices * 2.0) / Math.log(2.0)).toInt()

                            val data = finalReader.data
                            val bitReader = BitReader(data, data.size, 0, 0.toByte())
                            // The bit reader shares the byte array and starts at the current byte
                            // offset, converted to bits.
                            bitReader.setPosition(finalReader.position * 8)

                            // Every path has five components, each an index into the vertex table.
                            // Each of the five columns is delta-coded against the previous path's
                            // value in the same column.
                            val packedVertices = FloatArray(numPaths * 5)
                            // All five column bases start at 0, so the first path's deltas are
                            // absolute indices into the vertex table.
                            val baseVertices = IntArray(5)
                            var pos = 0

                            for (i in 0 until numPaths) {
                                for (j in 0 until 5) {
                                    // Each field has a fixed width, so one path takes 5 *
                                    // vertexBits bits. For example, 100 vertices gives 8 bits per
                                    // field and 40 bits per path.
                                    val diff = bitReader.readBits(vertexBits)
                                    // This is zigzag decoding. 0, 1, 2, 3 become 0, -1, 1, -2, so
                                    // small signed steps fit in few bits.
                                    val index = (-(diff and 1)) xor (diff shr 1)
                                    // Example: with 8 vertices the fields are 4 bits wide. Raw
                                    // values 4 and then 1 in one column decode to +2 and then -1,
                                    // giving indices 2 and 1.
                                    val newIndex = baseVertices[j] + index

                                    // An index outside the vertex table rejects the input instead
                                    // of reading out of bounds.
                                    if (newIndex < 0 || newIndex >= numVertices) {
                                        return null
                                    }

                                    // packedVertices holds copies of the vertex values themselves,
                                    // so the chunks below never index the vertex table again.
                                    packedVertices[pos] = vertices[newIndex]
                                    // The decoded index, not the raw delta, becomes the base for
                                    // the same column in the next path.
                                    baseVertices[j] = newIndex
                                    pos++
                                }
                            }

                            // This rounds the bit position up to the next multiple of 8, so the
                            // chunk table starts on a byte boundary. For example, bit 13 becomes
                            // bit 16.
                            bitReader.setPosition((bitReader.getPosition() + 7) and 7.inv())

                            val numChunks = bitReader.readBits(32)
                            val chunks = arrayOfNulls<PathChunk>(numChunks)

                            for (j in 0 until numChunks) {
                                // Each chunk header is an 8-bit type, an 8-bit color and a 32-bit
                                // index count. It is read straight after the previous chunk's
                                // indices, with no byte alignment between chunks.
                                val type = bitReader.readBits(8)
                                val color = bitReader.readBits(8)
                                val numIndices = bitReader.readBits(32)

                                if (numIndices <= 128000) {
                                    // Chunk indices are zigzag deltas into the path list, with a
                                    // field width of ceil(log2(2 * numPaths)).
                                    val indexBits = Math.ceil(Math.log(numPaths * 2.0) / Math.log(2.0)).toInt()
                                    // Each index expands to three position floats and two texture
                                    // floats, so the cap of 128000 indices bounds these arrays at
                                    // 384000 and 256000 floats.
                                    val positions = FloatArray(numIndices * 3)
                                    val texCoords = FloatArray(numIndices * 2)

                                    var indexPos = 0
                                    for (k in 0 until numIndices) {
                                        val diff = bitReader.readBits(indexBits)
                                        val index = (-(diff and 1)) xor (diff shr 1)
                                        // Unlike the path columns, one running position carries
                                        // across all indices of a chunk, and it restarts at 0 for
                                        // each new chunk.
                                        indexPos += index

                                        if (indexPos < 0 || indexPos >= numPaths) {
                                            return null
                                        }

                                        // The first three components of a path become a position
                                        // and the last two become a texture coordinate.
                                        positions[k * 3 + 0] = packedVertices[indexPos * 5 + 0]
                                        positions[k * 3 + 1] = packedVertices[indexPos * 5 + 1]
                                        positions[k * 3 + 2] = packedVertices[indexPos * 5 + 2]
                                        texCoords[k * 2 + 0] = packedVertices[indexPos * 5 + 3]
                                        texCoords[k * 2 + 1] = packedVertices[indexPos * 5 + 4]
                                    }

                                    // Positions and texture coordinates stay aligned: entry k in
                                    // each array comes from the same path.
                                    chunks[j] = PathChunk(type, color, positions, texCoords)
                                } else {
                                    return null
                                }
                            }

                            // Every slot of chunks is filled by this point, because any chunk that
                            // fails returns null from the whole parse.
                            PathSet(chunks)
                        } else {
                            null
                        }
                    } else {
                        null
                    }

                    if (obj == null) {
                        return null
                    }

                    // Only decoded boxes are added, so the list order follows the order of the
                    // tagged boxes in the input.
                    mesh.add(obj)
                }

                // Reading always resumes at nextPos, so any bytes left inside a decoded box after
                // its chunks are ignored.
                finalReader.setPosition(nextPos)
                afterOnePixelPos = nextPos
            }

            // Input with no tagged box returns an empty list, not null; null is returned only when
            // the input is rejected.
            return mesh
        }
        @JvmStatic
        fun isSameLong(a: Long, b: Long): Boolean = a == b
        @JvmStatic
        fun asFlexibleType(c: TypeSystemContext, receiver: TypeConstructorMarker): FlexibleTypeBounds {
            // findType is tried first, and simpleType is used only when findType gives null;
            // either result is then passed to flexible.
            return c.flexible(c.findType(receiver) ?: c.simpleType(receiver))
        }
        @JvmStatic
        fun lowerBoundIfFlexible(c: TypeSystemContext, receiver: TypeConstructorMarker): SimpleType {
            // argumentOrNull decides the branch. A non-null value gives its lowerBound; otherwise
            // findType's result is returned, and it must not be null or the !! throws.
            val flexible = c.argumentOrNull(receiver)
            return if (flexible != null) {
                c.lowerBound(flexible)
            } else {
                c.findType(receiver)!!
            }
        }
        @JvmStatic
        fun upperBoundIfFlexible(c: TypeSystemContext, receiver: TypeConstructorMarker): SimpleType {
            // Mirrors lowerBoundIfFlexible with upperBound in the first branch. The fallback
            // branch is identical, so both functions return the same type when argumentOrNull
            // gives null.
            val flexible = c.argumentOrNull(receiver)
            return if (flexible != null) {
                c.upperBound(flexible)
            } else {
                c.findType(receiver)!!
            }
        }
        @JvmStatic
        fun createHandlerExecutor(handler: android.os.Handler): HandlerExecutor {
            return HandlerExecutor(handler)
        }
        @JvmStatic
        fun createScratchBuffer(): ScratchBuffer { return ScratchBuffer() }
        @JvmStatic
        fun cornerRadiusToString(cornerRadius: Long): String {
            // The two radii are packed as float bits, x in the high 32 bits and y in the low 32
            // bits.
            val x = Float.fromBits((cornerRadius shr 32).toInt())
            val y = Float.fromBits(cornerRadius.toInt())
            // Example: x and y both 4.0f give the circular form with one value, while 4.0f and
            // 2.0f give the elliptical form with x first. NaN never equals itself, so NaN radii
            // always take the elliptical form.
            return if (x == y) {
                "CornerRadius.circular(${CharHelpers.format(x)})"
            } else {
                "CornerRadius.elliptical(${CharHelpers.format(x)}, ${CharHelpers.format(y)})"
            }
        }
        @JvmStatic
        fun parseControlPoint(segments: List<String>, index: Int): Float {
            // parseFloat trims surrounding whitespace, so a value such as " 0.4" left by the comma
            // split is accepted, while text that is not a number throws NumberFormatException; the
            // bounds 0 and 1 are themselves allowed.
            val value = java.lang.Float.parseFloat(segments[index])
            if (value < 0 || value > 1) {
                throw IllegalArgumentException(
                    ("Motion easing control point value must be between 0 and 1; instead got: "
                            + value)
                )
            }
            return value
        }
        @JvmStatic
        fun requestAd(context: Context, connectivityManager: ArgbInt, requestListener: qh) {
            U5_2.a(context)
            // When both flags are on, the request is sent from a background executor. Otherwise it
            // is made directly on the calling thread.
            if (p6_2.j.h() as Boolean && AdsSettings.instance.flagReader.read(U5_2.x9) as Boolean) {
                // The early return keeps the request from also running on the calling thread once
                // it has been handed to the background task.
                bc_2.b.execute(AdRequestTask(context, connectivityManager, requestListener, 2))
                return
            }
            // Only this direct path unwraps connectivityManager to its payload; the background
            // task receives the wrapper itself.
            la_2(0, context, connectivityManager.payload).F(requestListener)
        }
        @JvmStatic
        fun getOffsetForPosition(point: TextLayoutState, motionEvent: Long, dragProcessor: TextLayoutOptions?): Int {
            // Missing layout info, missing coordinates and a touch outside every line all give -1,
            // so callers cannot tell these cases apart.
            val paragraphInfo = point.getLayoutInfo()
                ?: return -1
            val textLayoutLines = paragraphInfo.result.lines
            val coords = point.getCoordinates() ?: return -1
            // toLocal turns the packed touch point into the text's own coordinates before the line
            // search.
            val pos = coords.toLocal(motionEvent)
            val line = findLineAtPosition(textLayoutLines, pos, dragProcessor)
            if (line == -1) return -1
            // Example: for a line spanning 100 to 140, the lookup uses y = 120, whatever y the
            // touch itself had.
            val top = textLayoutLines.getLineTop(line)
            val bottom = textLayoutLines.getLineBottom(line)
            // The y coordinate is moved to the middle of the line, so an offset is found even when
            // the touch fell in the slop area.
            return textLayoutLines.getOffsetForPosition(OffsetValue.copy(pos, (bottom + top) / 2.0f, 1))
        }
        @JvmStatic
        fun findLineAtPosition(lines: MultiLineText, position: Long, options: TextLayoutOptions?): Int {
            // A null options means zero slop, so only touches within the line's span and the text
            // width, edges included, count.
            val slop = if (options != null) options.touchSlop() else 0.0f
            // The low 32 bits of a packed offset hold y and the high 32 bits hold x, the same
            // layout packPointToLong produces.
            val y = Float.fromBits((position and 0xffffffffL).toInt())
            // The line is picked from y alone. x is checked only afterwards, so a touch far to the
            // left of the text is rejected even when y fits a line.
            val line = lines.getLineForVerticalPosition(y)
            // A touch counts only when it lies inside the line's vertical span and the text width,
            // each widened by the touch slop. Otherwise the result is -1.
            if (!(y < lines.getLineTop(line) - slop) && !(y > lines.getLineBottom(line) + slop)) {
                // Example: with slop 8 and width 300, x = -5 passes and x = 310 fails, since 310
                // is past 308.
                val x = Float.fromBits((position shr 32).toInt())
                if (!(x < -slop) && !(x > lines.width + slop)) {
                    return line
                }
            }
            return -1
        }
        @JvmStatic
        fun ComposableGroup(modifier: UiModifier, content: ComposableContent, composer: GroupComposer, changed: Int) {
            // The restart group is opened with a fixed key and always closed by endRestartGroup
            // below, whether the body runs or is skipped, so every call leaves the same group
            // structure.
            composer.startRestartGroup(-1854833411)
            val dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            // Bit 0 of dirty and the 0x13 mask decide whether this group has to run again. If the
            // inputs are unchanged, the group is skipped to its end.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // The measure policy is remembered once, on first composition, and reused after
                // that.
                var policy = composer.rememberedValue()
                if (policy === ComposerValues.empty) {
                    policy = EmptyDefaultObject.instance
                    composer.updateRememberedValue(policy)
                }
                val measurePolicy = policy as LayoutPolicy
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = ModifierFactory.materialize(composer, modifier)
                val nodeConstructor = NodeOperations.constructor
                // The reusable node is started and then either created on first insertion or
                // reused, so the setters below always update the node of this group.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.update(composer, measurePolicy, NodeOperations.setMeasurePolicy)
                RuntimeHelpers.update(composer, localMap, NodeOperations.setLocalMap)
                val setKeyHash = NodeOperations.setKeyHash
                // The key hash is written only when the node is new or the stored hash differs.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    OutlinedHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                RuntimeHelpers.update(composer, materialized, NodeOperations.setModifier)
                // content runs after the node's properties are set and before end(true) closes the
                // node, and it is passed 6 as its changed bits.
                content.invoke(composer, 6)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart scope re-invokes this function with the same arguments when it is
                // invalidated.
                scope.block = ContentRestarter(modifier, content, changed, 6)
            }
        }
        @JvmStatic
        fun getRangeBetween(textContent: TextLayoutState, startRect: RectBounds, endRect: RectBounds, type: Int): Long {
            // The shifts below read a range's start from the high 32 bits of getLinePosition's
            // result and its end from the low 32 bits.
            val startOffset = getLinePosition(textContent, startRect, type)
            // If either end gives an empty range, the whole result is the zero range.
            if (TextRangeUtils.isCollapsed(startOffset)) {
                return TextRangeUtils.zero
            }
            val endOffset = getLinePosition(textContent, endRect, type)
            if (TextRangeUtils.isCollapsed(endOffset)) {
                return TextRangeUtils.zero
            }
            // Example: a start range of (5, 9) and an end range of (2, 7) give TextRanges.of(2,
            // 9), the smaller start with the larger end, so the order of the two rectangles does
            // not matter.
            val start = (startOffset shr 32).toInt()
            val min = Math.min(start, (endOffset shr 32).toInt())
            val end = endOffset.toInt()
            return TextRanges.of(min, Math.max(startOffset.toInt(), end))
        }
        @JvmStatic
        fun getLinePosition(parser: TextLayoutState, position: RectBounds, type: Int): Long {
            val strategy = TextLayoutRequest.defaultStrategy
            val lines = parser.getLayoutInfo()?.result?.lines
            val coordinates = parser.getCoordinates()
            // Without layout lines or coordinates, TextRangeUtils.zero is returned, the same value
            // getRangeBetween returns for a collapsed end.
            if (lines != null && coordinates != null) {
                // The rectangle is moved into the text layout's local coordinates before the
                // lookup.
                val offset = position.translate(coordinates.toLocal(0L))
                return lines.getRangeForRect(offset, type, strategy)
            }
            return TextRangeUtils.zero
        }
        @JvmStatic
        fun AnchoredHost(modifier: UiModifier, content: ComposableContent, composer: GroupComposer, changed: Int) {
            composer.startRestartGroup(2064964257)
            // The bits at 0x6 hold the change state of modifier and the bits at 0x30 hold that of
            // content. They are only computed when the caller left them unset.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
            }
            // Example: with the caller's bits clear, an unchanged modifier and content give dirty
            // 2 | 16 = 18, and the body is skipped. A changed modifier sets 4 instead of 2, so
            // dirty & 0x13 is 16 and the body runs.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // The dirty bits are shifted so content's change state moves into the 0x380 slot
                // expected by AnchoredHostContent. The 0x30 bit marks its second, fixed null slot
                // as static.
                AnchoredHostContent(modifier, content, composer, ((dirty shl 3) and 0x380) or ((dirty and 0xe) or 0x30))
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // AnchoredHost passes 0 and AnchoredHostContent passes 1 to the same
                // AnchoredHostRestarter, each with its own original changed bits.
                scope.block = AnchoredHostRestarter(modifier, content, changed, 0)
            }
        }
        @JvmStatic
        fun AnchoredHostContent(modifier: UiModifier, content: ComposableContent, composer: GroupComposer, changed: Int) {
            composer.startRestartGroup(771959668)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(null)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
            }
            // Here the mask also covers content's bits at 0x80. 0x93 with a value of 146 means bit
            // 0 is clear and the modifier, the null slot and content all report unchanged (2, 16
            // and 128).
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // The state holder and its lambda are each remembered on first composition, so
                // they keep the same identity across recompositions.
                var remembered = composer.rememberedValue()
                val empty = ComposerValues.empty
                if (remembered === empty) {
                    val policy = ComposerEmptyMarker.defaultPolicy
                    val stateHolder = MutableStateHolder(null, policy)
                    composer.updateRememberedValue(stateHolder)
                    remembered = stateHolder
                }
                val holder = remembered as ComposerStateHolder
                // This second rememberedValue read expects the callback and not the holder, so the
                // two values must always be remembered in this order.
                var callback = composer.rememberedValue()
                if (callback === empty) {
                    // The callback is built from the holder remembered just above, so it always
                    // refers to the holder created with it.
                    callback = StateLambda(holder, 12)
                    composer.updateRememberedValue(callback)
                }
                @Suppress("UNCHECKED_CAST")
                val anchoredState = rememberAnchoredViewState(callback as () -> Any?, composer, 0)
                RuntimeHelpers.provide(
                    AnchoredLocals.local.provides(anchoredState),
                    ComposableLambdas.create(-291176396, AnchoredContentLambda(modifier, holder, content, 0), composer),
                    composer,
                    56
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = AnchoredHostRestarter(modifier, content, changed, 1)
            }
        }
        @JvmStatic
        fun rememberAnchoredViewState(callback: () -> Any?, composer: GroupComposer, changed: Int): AnchoredViewState {
            val view = composer.consume(AndroidCompositionLocals_androidKt.f) as View
            val viewChanged = composer.changed(view)
            var remembered = composer.rememberedValue()
            val empty = ComposerValues.empty
            // A new view state is made when the host view changes, and the effect is rebuilt
            // whenever that state instance changes.
            if (viewChanged || remembered === empty) {
                // callback is captured only when a new state is made. A different callback on a
                // later call does not rebuild the state unless the view also changed.
                remembered = AnchoredViewState(view, null, callback)
                composer.updateRememberedValue(remembered)
            }
            val anchoredState = remembered as AnchoredViewState
            val stateChanged = composer.changedInstance(anchoredState)
            var effect = composer.rememberedValue()
            if (stateChanged || effect === empty) {
                effect = AnchoredViewEffect(anchoredState, 3)
                composer.updateRememberedValue(effect)
            }
            @Suppress("UNCHECKED_CAST")
            RuntimeHelpers.disposableEffect(anchoredState, effect as (Any?) -> Any?, composer)
            return anchoredState
        }
        @JvmStatic
        fun getThemeIntegerOrDefault(context: android.content.Context, attributeId: Int, defaultInt: Int): Int {
            val resolved = ThemeResolver.resolve(context, attributeId)
            // Only decimal integer values are taken. A hex integer, a boolean, a dimension or an
            // attribute that does not resolve all give defaultInt.
            return if (resolved != null && resolved.type == android.util.TypedValue.TYPE_INT_DEC) {
                resolved.data
            } else {
                defaultInt
            }
        }
        @JvmStatic
        fun resolveMotionEasing(
            context: android.content.Context,
            attributeId: Int,
            fallback: android.view.animation.Interpolator?
        ): android.animation.TimeInterpolator? {
            // resolveAttribute is asked to follow references, so the checks below see the final
            // value, and resourceId records the resource it came from for the fallback load.
            val typedValue = android.util.TypedValue()
            // When the attribute does not resolve, the fallback is used. When it resolves to
            // something that is not a string, an exception is thrown.
            if (!context.theme.resolveAttribute(attributeId, typedValue, true)) {
                return fallback
            }

            if (typedValue.type != android.util.TypedValue.TYPE_STRING) {
                throw IllegalArgumentException(
                    "Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator " +
                            "attributes or a string for ?attr/motionEasing* attributes."
                )
            }
            // String.valueOf turns a null string into "null", which matches neither call form and
            // goes to the resource fallback.
            val stringValue = java.lang.String.valueOf(typedValue.string)
            if (!matchesCall(stringValue, "cubic-bezier") && !matchesCall(stringValue, "path")) {
                // A string that is neither of the two call forms is treated as an interpolator
                // resource reference.
                return android.view.animation.AnimationUtils.loadInterpolator(context, typedValue.resourceId)
            }
            // Example: "cubic-bezier(0.4, 0.0, 0.2, 1)" splits into four parts, parseFloat accepts
            // the spaces, and the result is PathInterpolator(0.4, 0.0, 0.2, 1.0).
            if (matchesCall(stringValue, "cubic-bezier")) {
                // The argument list inside "cubic-bezier(...)" must hold exactly four values, and
                // each must be in 0..1.
                val args = stringValue.substring("cubic-bezier(".length, stringValue.length - 1).split(",")
                    .dropLastWhile { it.isEmpty() }
                // Example: three values throw. A trailing comma adds an empty last part that
                // dropLastWhile removes, so "cubic-bezier(0.4,0.0,0.2,1,)" still passes.
                if (args.size != 4) {
                    throw IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: ${args.size}")
                }
                val c0 = parseControlPoint(args, 0)
                val c1 = parseControlPoint(args, 1)
                val c2 = parseControlPoint(args, 2)
                val c3 = parseControlPoint(args, 3)
                return android.view.animation.PathInterpolator(c0, c1, c2, c3)
            }
            if (!matchesCall(stringValue, "path")) {
                throw IllegalArgumentException("Invalid motion easing type: $stringValue")
            }
            // Everything between "path(" and the final ")" is passed to PathUtils.parsePath
            // unchanged.
            val pathData = stringValue.substring("path(".length, stringValue.length - 1)
            return PathInterpolator(PathUtils.parsePath(pathData))
        }
        @JvmStatic
        @Throws(IOException::class)
        fun sendTransportRequest(firstRequest: TransportRequest, options: ArchiveDelegate, telemetry: ExecutionContext): TransportResponse {
            var request = firstRequest
            // At most five requests are made: the first plus up to four redirects. After that, the
            // last response is returned as it is, still holding its redirect.
            var remainingAttempts = 5
            var response: TransportResponse
            var followRedirect: Boolean
            do {
                val transportOptions = options.delegate as TransportOptions
                val tag = GoogleApiErrors.tagFor("CctTransportBackend")
                val loggable = android.util.Log.isLoggable(tag, 4)
                val url = request.url as URL
                if (loggable) {
                    val logMsg = java.lang.String.format(
                        "Making request to: %s",
                        *arrayOf<Any>(url)
                    )
                    android.util.Log.i(tag, logMsg)
                }

                val connection = url.openConnection() as java.net.HttpURLConnection
                // The connect timeout is fixed at 30 seconds, while the read timeout comes from
                // the TransportOptions.
                connection.setConnectTimeout(30000)
                connection.setReadTimeout(transportOptions.readTimeout)
                connection.setDoOutput(true)
                // Redirects are handled by the loop above, not by the connection, so that each new
                // hop gets the same body and headers again.
                connection.setInstanceFollowRedirects(false)
                connection.setRequestMethod("POST")
                connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/")
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept-Encoding", "gzip")

                // The key header is sent only when the request carries a key, and a redirected
                // request is rebuilt with the same key.
                val apiKey = request.apiKey as String?
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }

                // Connection and host errors map to 500 and encoding or IO errors map to 400. In
                // those cases no response code is read.
                response = run {
                    try {
                        connection.outputStream.use { outputStream ->
                            java.util.zip.GZIPOutputStream(outputStream).use { gzipOutputStream ->
                                val encoder = transportOptions.encoder
                                val payload = request.payload as LogBatch
                                // The writer chain ends in the gzip stream. Closing the JSON
                                // writer and flushing has to happen inside the use blocks so the
                                // compressed data is complete before the streams close.
                                val bufferedWriter = java.io.BufferedWriter(java.io.OutputStreamWriter(gzipOutputStream))
                                val config = encoder.encoderConfig as JsonEncoderConfig
                                val jsonWriter = JsonValueWriter(
                                    bufferedWriter,
                                    config.objectEncoders,
                                    config.valueEncoders,
                                    config.fallbackEncoder,
                                    config.ignoreNullValues
                                )
                                jsonWriter.add(payload)
                                jsonWriter.close()
                                jsonWriter.writer.flush()
                            }
                        }
                    } catch (e: java.net.ConnectException) {
                        // These early responses carry no redirect, so a connection or encoding
                        // failure ends the loop and is returned at once.
                        GoogleApiErrors.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                        return@run TransportResponse(500, null, 0L)
                    } catch (e: java.net.UnknownHostException) {
                        GoogleApiErrors.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                        return@run TransportResponse(500, null, 0L)
                    } catch (e: EncodingException) {
                        GoogleApiErrors.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                        return@run TransportResponse(400, null, 0L)
                    } catch (e: java.io.IOException) {
                        GoogleApiErrors.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                        return@run TransportResponse(400, null, 0L)
                    }

                    // The response code is read only after the body was written without error, and
                    // reading it waits for the server's reply.
                    val responseCode = connection.responseCode
                    val statusTag = GoogleApiErrors.tagFor("CctTransportBackend")
                    if (android.util.Log.isLoggable(statusTag, 4)) {
                        val logMsg = java.lang.String.format(
                            "Status Code: %d",
                            *arrayOf<Any>(responseCode)
                        )
                        android.util.Log.i(statusTag, logMsg)
                    }

                    GoogleApiErrors.logDebug(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s")
                    GoogleApiErrors.logDebug(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s")

                    // For 301, 302 and 307 the Location header becomes the next request's URL. Any
                    // other status except 200 is returned with no body parsed.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        val location = connection.getHeaderField("Location")
                        // Example: a 302 returns the Location URL as its redirect with 0 as the
                        // next request time, and the loop below then sends the same payload to
                        // that URL.
                        return@run TransportResponse(responseCode, URL(location), 0L)
                    }
                    if (responseCode != 200) {
                        return@run TransportResponse(responseCode, null, 0L)
                    }
                    connection.inputStream.use { inputStream ->
                        val responseStream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                            java.util.zip.GZIPInputStream(inputStream)
                        } else {
                            inputStream
                        }
                        // Both use blocks close their streams after parsing, so the gzip wrapper
                        // and the connection stream are closed even if the parser throws.
                        responseStream.use { js ->
                            val nextRequestMillis = ResponseParser.parse(
                                java.io.BufferedReader(java.io.InputStreamReader(js))
                            ).nextRequestMillis
                            // nextRequestMillis from the parsed body is kept only for a 200; every
                            // other response built here carries 0.
                            TransportResponse(responseCode, null, nextRequestMillis)
                        }
                    }
                }

                val redirect = response.redirect as URL?
                followRedirect = if (redirect != null) {
                    GoogleApiErrors.logDebug(redirect, "CctTransportBackend", "Following redirect to: %s")
                    request = TransportRequest(redirect, request.payload as LogBatch, request.apiKey as String?, 0.toByte())
                    true
                } else {
                    false
                }
            } while (followRedirect && --remainingAttempts >= 1)
            return response
        }
        @JvmStatic
        fun loadQuicksandFontAsync(context: android.content.Context, fontName: String, onFontLoaded: (android.graphics.Typeface) -> Unit) {
            try {
                // A cached typeface is returned at once. On any failure, the bundled medium font
                // is used.
                val cachedTypeface = FontCache.cache[fontName] as Typeface?
                if (cachedTypeface != null) {
                    onFontLoaded(cachedTypeface)
                    return
                }

                // On a cache miss the fetch runs with the shared fonts handler as its executor,
                // while the worker gets an executor on the calling thread's looper, or on the main
                // looper when that thread has none.
                val providerRequest = FontRequest(fontName)
                val callback = FontRequestCallback(context, fontName, onFontLoaded)

                // A single shared "fonts" handler thread is created lazily and reused for all
                // fetches.
                if (FontCache.handler == null) {
                    val handlerThread = HandlerThread("fonts")
                    handlerThread.start()
                    FontCache.handler = Handler(handlerThread.looper)
                }

                FontProvider.fetch(
                    context.applicationContext,
                    listOf(providerRequest),
                    0,
                    HandlerExecutor(FontCache.handler!!),
                    FontRequestWorker(16, callback, HandlerExecutor(Handler(Looper.myLooper() ?: Looper.getMainLooper())))
                )
            } catch (e: Exception) {
                e.printStackTrace()
                // The fallback font is fixed and does not depend on the fontName that was
                // requested.
                onFontLoaded(loadQuicksandTypeface(context, "quicksand_medium.ttf"))
            }
        }
        @JvmStatic
        fun colorToRgbaString(colorInt: Int): String {
            // Example: 0x80FF0000 gives "rgba(255,0,0,0.502)". Alpha is scaled to 0..1 and printed
            // with three decimals, and Locale.US keeps the decimal mark a dot.
            val a = Color.alpha(colorInt) / 255.0
            val sdkInt = InflateUtils.sdkInt
            return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", Color.red(colorInt), Color.green(colorInt), Color.blue(colorInt), a)
        }
        @JvmStatic
        fun deriveNameFromPath(
            name: Identifier,
            prefix: String,
            addPrefix: String?,
            mask: Int
        ): Identifier? {
            // Mask bit 4 asks for decapitalizing the rest of the name, and mask bit 8 drops
            // addPrefix.
            val decapitalize = if ((mask and 4) != 0) 1 else 0
            val prefixToAdd = if ((mask and 8) != 0) null else addPrefix
            // Special names never match, and a name equal to the prefix is rejected because a
            // character must follow it; both cases give null.
            if (!name.isSpecial) {
                val str = name.asString()
                if (StringUtils.startsWith(str, prefix) && str.length != prefix.length) {
                    val nextChar = str[prefix.length]
                    // The prefix only matches when the next character is not a lowercase ASCII
                    // letter. For example, with prefix "get", "getFoo" matches and "getter" does
                    // not.
                    if ('a' > nextChar || nextChar > 'z') {
                        if (prefixToAdd != null) {
                            // With addPrefix set, the remainder after the prefix is combined with
                            // addPrefix through RequirementMessages.flexible, and the
                            // decapitalizing step below is never reached.
                            return Identifier.identifier(RequirementMessages.flexible(StringHelper.substringAfter(str, prefix), prefixToAdd))
                        }
                        // Without addPrefix and without mask bit 4, the name is returned
                        // unchanged, prefix included.
                        if (decapitalize == 0) return name
                        var str2 = StringHelper.substringAfter(str, prefix)
                        if (str2.length != 0 && CharHelpers.isLetter(str2, 0)) {
                            if (str2.length != 1 && CharHelpers.isLetter(str2, 1)) {
                                // first index whose character is no longer upper case
                                val firstNonUpper = (0..str2.length - 1).firstOrNull { !CharHelpers.isLetter(str2, it) }
                                if (firstNonUpper == null) {
                                    str2 = CharHelpers.toLowerCaseFirst(str2)
                                } else {
                                    // A leading run of capitals is lowercased, but the last
                                    // capital is kept because it starts the next word.
                                    val indexOfFirstUpper = firstNonUpper - 1
                                    val before = CharHelpers.toLowerCaseFirst(str2.substring(0, indexOfFirstUpper))
                                    val after = str2.substring(indexOfFirstUpper)
                                    str2 = RequirementMessages.flexible(after, before)
                                }
                            } else if (str2.length != 0) {
                                // Reached when the remainder is one character long or its second
                                // character fails CharHelpers.isLetter. Only an ASCII capital
                                // first character is lowered, so a remainder "X" that gets here
                                // becomes "x".
                                val firstChar = str2[0]
                                if ('A' <= firstChar && firstChar <= 'Z') {
                                    str2 = firstChar.lowercaseChar().toString() + str2.substring(1)
                                }
                            }
                        }
                        // When the reworked text is not a valid identifier, the result is null,
                        // not the original name.
                        if (Identifier.isValidIdentifier(str2)) {
                            return Identifier.identifier(str2)
                        }
                    }
                }
            }
            return null
        }
        @JvmStatic
        fun computeSwipeOffset(currentOffset: Int, startX: Int, maxOffset: Int, enableLeftSwipe: Boolean): Int {
            // When the start is at or past maxOffset, there is no room to swipe and an edge value
            // is returned directly.
            if (startX >= maxOffset) {
                // Example: startX 120 with maxOffset 100 returns 0 when left swipe is on and -20
                // when it is off.
                return if (enableLeftSwipe) 0 else maxOffset - startX
            }
            // The caller's offset is clamped to the swipe range from 0 to maxOffset - startX. The
            // side the clamp uses depends on enableLeftSwipe. For example, with startX 20,
            // maxOffset 100 and left swipe off, an offset of 50 returns 30.
            if (if (!enableLeftSwipe) startX <= currentOffset else maxOffset - startX > currentOffset) {
                if (!enableLeftSwipe) {
                    return currentOffset - startX
                }
            } else {
                if (if (enableLeftSwipe) startX > currentOffset else maxOffset - startX <= currentOffset) {
                    return if (!enableLeftSwipe) 0 else maxOffset - startX
                }
                if (enableLeftSwipe) {
                    return currentOffset - startX
                }
            }
            // Example: with left swipe on, startX 20, maxOffset 100 and an offset of 50, 80 > 50
            // holds, so the offset comes back here unchanged as 50.
            return currentOffset
        }
        @JvmStatic
        fun setUniqueSpan(spannable: android.text.SpannableStringBuilder, span: Any, start: Int, end: Int) {
            // Only an existing span of the same class with the exact same range and flags is
            // replaced, so the new span does not stack on top of it.
            for (existing in spannable.getSpans(start, end, span::class.java)) {
                if (spannable.getSpanStart(existing) == start && spannable.getSpanEnd(existing) == end && spannable.getSpanFlags(existing) == android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
                    spannable.removeSpan(existing)
                }
            }
            // The new span is always set, whether or not a matching span was removed.
            spannable.setSpan(span, start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        @JvmStatic
        fun packPointToLong(point: PointF): Long {
            // floatToRawIntBits keeps every NaN bit pattern instead of folding them into one, so
            // Float.fromBits on the unpacked halves gives back the same bits.
            val x = java.lang.Float.floatToRawIntBits(point.x).toLong()
            val y = java.lang.Float.floatToRawIntBits(point.y).toLong()
            // Masking y keeps its sign bits from overwriting x in the high word. For example, a
            // negative y would otherwise set all of the upper 32 bits.
            return (x shl 32) or (y and 0xFFFFFFFFL)
        }
        @JvmStatic
        fun isCursorBoundary(layout: TextLayoutLines, point: Int): Boolean {
            return with(layout) {
                val multiLineText = lines
                val line = multiLineText.getLineForOffset(point)
                // At a line start or end, the offset is a boundary when the bidi run direction
                // there differs from the paragraph direction. Elsewhere it is a boundary when the
                // direction changes from the previous offset.
                if (point == getLineStart(line) || point == multiLineText.getLineEnd(line, false))
                    getBidiRunDirection(point) !== getParagraphDirection(point)
                else getParagraphDirection(point) !== getParagraphDirection(point - 1)
            }
        }
        @JvmStatic
        @Throws(IOException::class)
        fun writeXmlElement(writer: java.io.BufferedWriter, node: Element) {
            writer.write(60)
            writer.write(node.tagName)
            if (node.hasAttributes()) {
                val attrs = node.attributes
                for (i in 0 until attrs.length) {
                    val attr = attrs.item(i) as Attr
                    writer.write(" " + attr.name)
                    writer.write("=\"" + attr.value + '"'.toString())
                }
            }
            // With no child the element is written self-closing. Otherwise the children are
            // written recursively between the open and close tags.
            var child: org.w3c.dom.Node? = node.firstChild
            if (child == null) {
                writer.write("/>")
            } else {
                writer.write(62)
                while (child != null) {
                    // Only element and text children are written. Nested elements recurse, while
                    // comments, CDATA sections and processing instructions are left out.
                    if (child is Element) {
                        writeXmlElement(writer, child)
                    } else if (child.nodeType == org.w3c.dom.Node.TEXT_NODE) {
                        writer.write(child.nodeValue)
                    }
                    child = child.nextSibling
                }
                writer.write("</")
                writer.write(node.tagName)
                writer.write(62)
            }
        }
        @JvmStatic
        fun loadPrefsBundle(context: android.content.Context, prefKeysJson: String?): android.os.Bundle {
            // Empty input returns the shared empty Bundle, which must not be changed.
            if (android.text.TextUtils.isEmpty(prefKeysJson)) return android.os.Bundle.EMPTY
            val prefKeysArray: org.json.JSONArray
            try {
                // Invalid JSON is logged and also returns the shared empty Bundle, so a partial
                // result is never returned.
                prefKeysArray = org.json.JSONArray(prefKeysJson)
            } catch (e: org.json.JSONException) {
                F9_2.d("JSON parsing error", e)
                return android.os.Bundle.EMPTY
            }
            val resultBundle = android.os.Bundle()
            for (i in 0 until prefKeysArray.length()) {
                val prefKeyObject = prefKeysArray.optJSONObject(i)
                // A missing "bk" or "sk" field reads as an empty string, and the emptiness check
                // below then skips the entry.
                val bundleKey = prefKeyObject.optString("bk")
                val sharedKey = prefKeyObject.optString("sk")
                // A missing type defaults to -1, which maps to 0 below and skips the entry like
                // any other unknown type.
                val keyType = prefKeyObject.optInt("type", -1)
                // JSON types 0, 1 and 2 map to string, number and boolean. Any other type value
                // skips the entry.
                val typeClass = when (keyType) {
                    0 -> 1
                    1 -> 2
                    2 -> 3
                    else -> 0
                }
                if (android.text.TextUtils.isEmpty(bundleKey) || android.text.TextUtils.isEmpty(sharedKey) || typeClass == 0) continue
                // A shared key of the form "file/key" reads from the named preferences file. A
                // bare key reads from the default preferences, and more than one slash gives no
                // value.
                val splitStrings = CharDelimiter.on(pr('/')).split(sharedKey)
                var value: Any? = null
                if (splitStrings.size <= 2 && splitStrings.isNotEmpty()) {
                    val prefs = if (splitStrings.size == 1) {
                        android.preference.PreferenceManager.getDefaultSharedPreferences(context)
                    } else {
                        val prefsName = splitStrings[0] as String
                        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                    }
                    // prefs.all is a map of every entry in that preferences file, so a key that is
                    // not there gives null and the entry is skipped.
                    value = prefs.all[(if (splitStrings.size == 1) splitStrings[0] else splitStrings[1]) as String]
                }
                if (value != null) {
                    // Example: {"bk":"b","sk":"prefs/volume","type":1} reads volume from the file
                    // named prefs and stores it under b as an Int, Long or Float, whichever the
                    // preference holds. A String stored there is dropped.
                    when (typeClass) {
                        1 -> if (value is String) {
                            resultBundle.putString(bundleKey, value)
                        }
                        // Numbers are stored as whichever of Int, Long or Float the preference
                        // actually holds. Values of any other type are dropped.
                        2 -> if (value is Int) {
                            resultBundle.putInt(bundleKey, value)
                        } else if (value is Long) {
                            resultBundle.putLong(bundleKey, value)
                        } else if (value is Float) {
                            resultBundle.putFloat(bundleKey, value)
                        }
                        else -> {
                            if (value is Boolean) {
                                resultBundle.putBoolean(bundleKey, value)
                            }
                        }
                    }
                }
            }
            // Entries that fail any check are skipped without notice, so the Bundle holds only the
            // entries whose key and type matched.
            return resultBundle
        }
        @JvmStatic
        fun getTypeArgument(context: ClassicTypeContext, arguments: TypeArgumentListMarker, index: Int): TypeProjection {
            // A simple type reads its argument through the type context, and a plain argument list
            // is indexed directly.
            if (arguments is SimpleType) {
                return TypeArguments.getArgument(context, arguments as TypeConstructorMarker, index)
            }
            // Any list that is neither a SimpleType nor an ArgumentList throws
            // IllegalStateException naming the value and its class; there is no fallback.
            if (arguments !is ArgumentList) {
                throw IllegalStateException("unknown type argument list type: $arguments, ${arguments::class}")
            }
            return arguments.get(index) as TypeProjection
        }
    }
}
