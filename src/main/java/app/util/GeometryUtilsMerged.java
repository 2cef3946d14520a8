// Pieces that the minifier merged into app/util/GeometryUtils.java and that no app file calls (kotlin-reflect descriptors, Compose internals, haze modifiers, MMS library, vector path parser, ...): moved here verbatim, kept out of the build.
package app.util;

import app.actions.OverscrollState;
import app.dispatch2.ViewActionHandler;
import app.animation5.ColorPalette;
import app.animation5.ColorSchemes;
import app.animation5.IconButtons;
import app.animation5.TextComposables;
import app.annotationsimpl.LazyAnnotationsRef;
import app.arch.TaskExecutors;
import app.base.ExceptionMessages;
import app.base.PduMessage;
import app.bitmask.ViewState;
import app.blocks.ComposableBlock;
import app.blocks.ComposableBlocks;
import app.blur.BlurState;
import app.blur.BlurStyle;
import app.branches.TransactionException;
import app.builtins.DeleteAllTask;
import app.callables.CallableRef;
import app.checkrules.CallCheck;
import app.checks.NullChecks;
import app.collections.ArrayHelpers;
import app.collections.EmptyLists;
import app.collections.IterableSizes;
import app.collections.Lists;
import app.color.ColorValue;
import app.color.PainterFactory;
import app.composehelpers.ComposeHelpers;
import app.crossfade.CrossfadeDefaults;
import app.crossfade.CrossfadeItem;
import app.crossfade.CrossfadeRecompose;
import app.crossfade.CrossfadeRestart;
import app.crossfade.KeyMatcher;
import app.crossfade.TextJoin;
import app.density.LayoutDirectionValue;
import app.density.ScreenDensity;
import app.descriptors.ClassDescriptorRef;
import app.descriptors.ClassifierRef;
import app.descriptors.RememberedColor;
import app.descriptors.TypeParameter;
import app.ui.card.DialogsKt;
import app.dialogstate.DialogContent;
import app.exif.ExifEntry;
import app.exif.ExifReader;
import app.flow.state.AnimatedTransition;
import app.flow.state.AnimationSpecRef;
import app.flow.state.ProviderSpec;
import app.flow.state.TransitionFactory;
import app.fonts.FontWeightValue;
import app.viewhost.BaseFragment;
import app.functions.Func0;
import app.functions.Func1;
import app.functions.Func2;
import app.geometry.OffsetConstants;
import app.inputerrors.InputErrors;
import app.insets.ActionRequest;
import app.insets.Arrangements;
import app.insets.BoxLayouts;
import app.insets.InsetsAdapter;
import app.insets.InsetsHolder;
import app.insets.InsetsProvider;
import app.insets.RowPolicies;
import app.insets.RowPolicy;
import app.interaction.ScratchBuffer;
import app.javaannotations.AnnotationsOwner;
import app.layoutchecks.LayoutErrors;
import app.listutil.ListIndices;
import app.measure.MeasurePolicyRef;
import app.mmsconfig.BackgroundController;
import app.mmserror.PduException;
import app.mmsparse.MmsPduParser;
import app.mmspdu.PduHeaderValues;
import app.mmspdu.PduStore;
import app.mmspdu.RetrievedPdu;
import app.mmssettings.MmsSettings;
import app.modifier.Alignments;
import app.modifier.BoxAlignment;
import app.modifier.EmptyModifier;
import app.modifier.Modifiers;
import app.modifier.UiModifier;
import app.modifier.VerticalAlignment;
import app.node.ComposeBarHolder;
import app.node.LayoutNodeConstructor;
import app.node.NodeFactoryHost;
import app.node.NodeSetter;
import app.node.NodeSetters;
import app.node.StateListIterator;
import app.offsets.Offsets;
import app.animation3.PaddingUpdater;
import app.parsing.ByteReader;
import app.pointer.HistoricalPoint;
import app.pointer.PointerChange;
import app.pointer.PointerChanges;
import app.queries.LazyInit;
import app.queue.BufferedQueue;
import app.queue.DroppingQueue;
import app.queue.OverflowPolicy;
import app.queue.QueueCapacity;
import app.queue.QueueDefaults;
import app.reflect.PropertyRef;
import app.reflection.TypeDescriptors;
import app.blocked.ui.CommonUtils;
import app.requests.PendingRequest;
import app.runtime.ComposerEmptyMarker;
import app.runtime.ComposerSlots;
import app.runtime.LocalKey;
import app.runtime.LocalsMap;
import app.runtime.MutableStateHolder;
import app.runtime.NodeUpdates;
import app.runtime.PaddingValue;
import app.runtime.RestartScope;
import app.runtime.UiComposer;
import app.saveable.SaveableRemember;
import app.saving.StateSaver;
import app.scatter.DateFormatCache;
import app.scatter.KeyedMap;
import app.scatter.TransitionTarget;
import app.screen.ScreenContentRestart;
import app.selection.ScrollAxis;
import app.signatures.DescriptorLambdas;
import app.stickers.StickerHolder;
import app.storage.LazyValue;
import app.factory.ViewStyler;
import app.text.LayoutInputHolder;
import app.text.LineBreakResult;
import app.text.TextLayoutLines;
import app.textrange.TextSpanRange;
import app.theme.ThemeColors;
import app.conversation.IntCallbackFunction;
import app.conversation.ToolbarIconContent;
import app.trace.MmsTrace;
import app.types.ComposeContent;
import app.types.ItemListener;
import app.types.StarArgument;
import app.types.TypeArgument;
import app.types.TypeProjection;
import app.types.TypeProjectionBase;
import app.types.TypeRef;
import app.types.UnwrappedTypeRef;
import app.uilocals.UiLocals;
import app.vector.PathNode;
import app.velocity.AxisSample;
import app.velocity.AxisTracker;
import app.velocity.VelocityRecorder;
import app.viewtree.LifecycleHooks;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Path;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Looper;
import android.provider.Telephony;
import android.support.v4.media.session.g_2;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.compose.foundation.ScrollingLayoutElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.j1_2;

import dev.chrisbanes.haze.HazeSourceElement;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.WeakHashMap;
/**
 * An abstract holder of static helpers with no fields of its own; every method works from its
 * arguments and static values alone, and the two lifecycle callbacks at the end are empty.
 */
abstract class GeometryUtilsMerged implements LifecycleHooks
{
	/**
	 * The receiver is null-checked first, then the built-ins are read through the type's
	 * constructor; a null result fails at the check naming constructor.builtIns instead of
	 * reaching the caller.
	 */
	public static final DeleteAllTask getBuiltInsOf(final TypeRef type) {
		NullChecks.requireParam(type, "<this>");
		final DeleteAllTask builtIns = type.getConstructor().getBuiltIns();
		NullChecks.requireValue(builtIns, "constructor.builtIns");
		return builtIns;
	}

	/**
	 * Returns the first upper bound whose declaration is a class of a kind other than 2 or 5,
	 * falling back to the first upper bound.
	 */
	public static final TypeRef findPrimaryUpperBound(final TypeParameter typeParameter) {
		// The bounds are read from the parameter for each use; a null list fails requireValue.
		// Example: bounds A of kind 2 and B of kind 0 return B; bounds A of kind 2 and C of kind 5
		// qualify nothing, so the first bound, A, is returned.
		List upperBounds = typeParameter.getUpperBounds();
		NullChecks.requireValue(upperBounds, "upperBounds");
		((Collection) upperBounds).isEmpty();
		final List bounds = typeParameter.getUpperBounds();
		NullChecks.requireValue(bounds, "upperBounds");
		final Iterator iterator = ((Iterable) bounds).iterator();
		Object found;
		while (true) {
			final boolean hasNext = iterator.hasNext();
			// Both locals are reset on every pass, so a class rejected for one bound never carries
			// into the check of the next; found is also null when the loop runs out, which selects
			// the fallback below.
			ClassDescriptorRef classDescriptor = null;
			found = null;
			if (!hasNext) {
				break;
			}
			final Object next = iterator.next();
			final ClassifierRef classifier = ((TypeRef) next).getConstructor().getDeclaration();
			if (classifier instanceof ClassDescriptorRef) {
				classDescriptor = (ClassDescriptorRef) classifier;
				found = classDescriptor;
			}
			// Bounds whose declaration is not a class descriptor are skipped, as are classes of
			// kind 2 or 5.
			if (found != null && classDescriptor.getKind() != 2 && classDescriptor.getKind() != 5) {
				// found switches from the class descriptor to the bound itself, so the method
				// returns the type, not its declaration.
				found = next;
				break;
			}
		}
		final TypeRef primary = (TypeRef) found;
		// If no bound qualifies, the first bound is returned, whatever its kind.
		if (primary == null) {
			final List fallbackBounds = typeParameter.getUpperBounds();
			NullChecks.requireValue(fallbackBounds, "upperBounds");
			final Object first = Lists.first(fallbackBounds);
			NullChecks.requireValue(first, "upperBounds.first()");
			return (TypeRef) first;
		}
		return primary;
	}

	/**
	 * Empty text goes straight to wordBoundaryAt without calling lineOf. The guards keep the
	 * neighbour checks in range: offset - 1 is skipped at offset 0 and offset + 1 at the text's
	 * end. Example: an offset whose previous offset is on the same line uses boundaryAt even if
	 * the next one starts a new line.
	 */
	public static final TextSpanRange getBoundaryAt(final LineBreakResult layout, final int offset) {
		final LayoutInputHolder input = layout.input;
		if (input.text.content.length() != 0) {
			final TextLayoutLines lines = layout.lines;
			final int line = lines.lineOf(offset);
			// The offset's own boundary is used only when a neighbouring offset is on the same
			// line. For empty text or an offset alone on its line, wordBoundaryAt is used.
			if (offset != 0 && line == lines.lineOf(offset - 1) || offset != input.text.content.length() && line == lines.lineOf(offset + 1)) {
				return layout.boundaryAt(offset);
			}
		}
		return layout.wordBoundaryAt(offset);
	}

	public static final Object resolveDeferred(final LazyValue value, final PropertyRef p) {
		NullChecks.requireParam(value, "<this>");
		NullChecks.requireParam(p, "p");
		// p is only null-checked; the value always comes from the LazyValue.
		return value.get();
	}

	/**
	 * The outer group and exactly one inner group open and close on every call, and the inner
	 * group key depends only on the API level, which does not change while the process runs, so
	 * the slot layout stays the same between compositions. On API 31 and later the style is built
	 * from 0.35, 0.55 and the colour; earlier levels build it in composition from the colour
	 * alone.
	 */
	public static final UiModifier applyFooterHazeEffect(final UiModifier $this$hazeFooterEffect, final BlurState state, final long color, final UiComposer composer, final int changed) {
		NullChecks.requireParam($this$hazeFooterEffect, "$this$hazeFooterEffect");
		composer.startGroup(1631803046);
		BlurStyle style;
		if (Build.VERSION.SDK_INT >= 31) {
			composer.startGroup(-258349333);
			style = g_2.G(0.35f, 0.55f, color);
			composer.endGroup(false);
		}
		else {
			composer.startGroup(-258271926);
			style = g_2.d0(color, composer);
			composer.endGroup(false);
		}
		final UiModifier result = dev.chrisbanes.haze.a_2.a($this$hazeFooterEffect, state, style);
		composer.endGroup(false);
		return result;
	}

	/**
	 * Same structure as the footer effect, with 0.6 and 0.65 on API 31 and later; its group keys
	 * differ, which keeps its slots apart from the footer's when both run in one composition.
	 */
	public static final UiModifier applyHeaderHazeEffect(final UiModifier $this$hazeHeaderEffect, final BlurState state, final long color, final UiComposer composer, final int changed) {
		NullChecks.requireParam($this$hazeHeaderEffect, "$this$hazeHeaderEffect");
		composer.startGroup(-408647784);
		BlurStyle style;
		if (Build.VERSION.SDK_INT >= 31) {
			composer.startGroup(271928898);
			style = g_2.G(0.6f, 0.65f, color);
			composer.endGroup(false);
		}
		else {
			composer.startGroup(272001500);
			style = g_2.d0(color, composer);
			composer.endGroup(false);
		}
		final UiModifier result = dev.chrisbanes.haze.a_2.a($this$hazeHeaderEffect, state, style);
		composer.endGroup(false);
		return result;
	}

	/**
	 * Uses the same values as the header effect; only its group keys differ, so a call here and a
	 * header call never share slots.
	 */
	public static final UiModifier applyNativeAdHazeEffect(final UiModifier $this$hazeNativeAdEffect, final BlurState state, final long color, final UiComposer composer, final int changed) {
		NullChecks.requireParam($this$hazeNativeAdEffect, "$this$hazeNativeAdEffect");
		composer.startGroup(-1348618653);
		BlurStyle style;
		if (Build.VERSION.SDK_INT >= 31) {
			composer.startGroup(50082319);
			style = g_2.G(0.6f, 0.65f, color);
			composer.endGroup(false);
		}
		else {
			composer.startGroup(50154921);
			style = g_2.d0(color, composer);
			composer.endGroup(false);
		}
		final UiModifier result = dev.chrisbanes.haze.a_2.a($this$hazeNativeAdEffect, state, style);
		composer.endGroup(false);
		return result;
	}

	/**
	 * Marks the content that blur effects sample; effects given this same BlurState draw from what
	 * is marked here.
	 */
	public static UiModifier withHazeSource(final UiModifier modifier, final BlurState state) {
		NullChecks.requireParam(modifier, "<this>");
		NullChecks.requireParam(state, "state");
		return modifier.then(new HazeSourceElement(state));
	}

	/**
	 * A null result means the check passed; any non-null value is the check's description,
	 * returned only on failure.
	 */
	public static String getErrorMessage(final CallCheck check, final CallableRef callable) {
		if (!check.check(callable)) {
			return check.getDescription();
		}
		return null;
	}

	public static boolean hasInputType(final EditText editText) {
		// Input type 0 is InputType.TYPE_NULL, meaning the field takes no keyboard input.
		return editText.getInputType() != 0;
	}

	/**
	 * The getClass call on the delegate throws if the delegate is null, before any thread is
	 * compared; otherwise the answer comes only from the thread comparison below.
	 */
	public static final boolean isMainThread() {
		TaskExecutors.getInstance().delegate.getClass();
		// Compares threads directly, so any thread other than the main looper's returns false.
		return Looper.getMainLooper().getThread() == Thread.currentThread();
	}

	/**
	 * Parses a downloaded MMS and stores it in the inbox; returns the stored message URI, or null on failure.
	 */
	public static Uri downloadMms(final Context ctx, final byte[] data, final BackgroundController config, final String location, final int subscriptionId) {
		// h1_2.r gets a new Intent and the action string before any check, so it runs for empty
		// data and failed parses alike. Every failing return reports through MmsTrace first, while
		// the success path returns the URI without reporting.
		h1_2.r(ctx, new Intent(), "com.klinker.android.messaging.NEW_MMS_DOWNLOADED");
		MmsTrace.begin();
		// Empty data is a failed download. The matching row gets retr_st 255 and no message is
		// stored.
		if (data.length < 1) {
			MmsTrace.reportFailure();
			final ContentValues contentValues = new ContentValues(1);
			contentValues.put("retr_st", Integer.valueOf(255));
			// The selection matches rows whose m_type is 130 and whose ct_l is this location; this
			// update runs before the calling identity is cleared below, so it runs under the
			// binder caller's identity.
			com.google.android.gms.internal.measurement.j_2.H(ctx, ctx.getContentResolver(), Telephony.Mms.CONTENT_URI, contentValues, "m_type=? AND ct_l =?", new String[] { Integer.toString(130), location });
			return null;
		}
		// Content-provider writes below run under this process's identity rather than the binder
		// caller's. The finally block restores the caller's identity on every return and on
		// exceptions.
		final long callingIdentity = Binder.clearCallingIdentity();
		try {
			try {
				// The parse runs inside the inner try, so a PduException or RuntimeException from
				// it, or from any later step, ends in reportError and a null result.
				final PduMessage parsed = new MmsPduParser(data, config.supportsContentDisposition()).parse();
				// Any parse result other than a retrieved message is treated as failure and passed
				// to deletePendingMms for this location.
				if (parsed == null || !(parsed instanceof RetrievedPdu)) {
					MmsTrace.reportFailure();
					deletePendingMms(ctx, location);
					return null;
				}
				// The parsed message's header 153 is cleared next, before persisting, so the
				// stored copy lacks that value.
				final PduMessage retrieved = (RetrievedPdu) parsed;
				((PduHeaderValues) retrieved.headers).clearValue(153);
				final Uri uri = PduStore.get(ctx).persist(parsed, Telephony.Mms.Inbox.CONTENT_URI, Long.MAX_VALUE, true);
				// A null result from persist is treated as failure. The later update and provider
				// call are not made.
				if (uri == null) {
					MmsTrace.reportFailure();
					return null;
				}
				final ContentValues contentValues2 = new ContentValues();
				// The provider's date column is in seconds, so the current time in milliseconds is
				// divided by 1000.
				contentValues2.put("date", Long.valueOf(System.currentTimeMillis() / 1000L));
				try {
					// If the sent-date header cannot be read, date_sent is simply left out.
					contentValues2.put("date_sent", Long.valueOf(((PduHeaderValues) retrieved.headers).getLong(133)));
				}
				catch (final Exception ignored) {
				}
				// Both flags are set to 0 for every stored message, so it is stored unread and
				// unseen.
				contentValues2.put("read", Integer.valueOf(0));
				contentValues2.put("seen", Integer.valueOf(0));
				if (!TextUtils.isEmpty(null)) {
					contentValues2.put("creator", (String) null);
				}
				// sub_id goes into the values only when subscriptions are enabled, and the retry
				// below depends on whether it is there.
				if (MmsSettings.get(ctx).subscriptionsEnabled) {
					contentValues2.put("sub_id", Integer.valueOf(subscriptionId));
				}
				// A failed update with sub_id present is retried once without it. A failure with
				// no sub_id, or a second failure, is an SQLiteException, which is a
				// RuntimeException, so the outer catch reports an error and returns null.
				try {
					ctx.getContentResolver().update(uri, contentValues2, null, null);
				}
				catch (final SQLiteException cause) {
					if (!contentValues2.containsKey("sub_id")) {
						throw cause;
					}
					contentValues2.remove("sub_id");
					ctx.getContentResolver().update(uri, contentValues2, null, null);
				}
				// The same m_type and ct_l selection as the empty-data case is handed to j_2.u
				// once the new message's columns are written, and only then is the URI returned.
				com.google.android.gms.internal.measurement.j_2.u(ctx, ctx.getContentResolver(), Telephony.Mms.CONTENT_URI, "m_type=? AND ct_l =?", new String[] { Integer.toString(130), location });
				return uri;
			}
			catch (final PduException | RuntimeException ex) {
				MmsTrace.reportError();
				return null;
			}
		}
		finally {
			Binder.restoreCallingIdentity(callingIdentity);
		}
	}

	/**
	 * Fits a polynomial of degree at most 2 to the points by least squares (QR decomposition)
	 * and writes the coefficients into the last argument.
	 */
	public static final void solveLeastSquares(final float[] xs, final float[] ys, final int count, final float[] coefficients) {
		// Fits y = c0 + c1*x + c2*x^2 by Gram-Schmidt QR. xs and ys must hold at least count
		// values, and coefficients at least degree + 1. coefficients[i] multiplies x^i.
		if (count == 0) {
			InputErrors.raise("At least one point must be provided");
		}
		// The degree is capped at count - 1. One point gives a constant, two points give a line,
		// three or more give a parabola.
		int degree = 2;
		if (2 >= count) {
			degree = count - 1;
		}
		// Only coefficients 0 through degree are written, so with one or two points the higher
		// slots keep whatever the caller left there; coefficients must still hold degree + 1
		// entries.
		final int terms = degree + 1;
		// powers has one row per term and one column per point, so a row is one power of every x,
		// not every power of one x.
		final float[][] powers = new float[terms][];
		for (int row = 0; row < terms; row++) {
			powers[row] = new float[count];
		}
		// Row r of powers holds x^r for every point, so row 0 is all ones.
		for (int col = 0; col < count; col++) {
			powers[0][col] = 1.0f;
			for (int row = 1; row < terms; row++) {
				// Each power multiplies the one below it by x, so x = 3 gives the column 1, 3, 9.
				final float power = powers[row - 1][col] * xs[col];
				powers[row][col] = power;
			}
		}
		// Gram-Schmidt on the power rows yields orthonormal rows q and an upper triangular R such
		// that each powers[col] is the sum of R[row][col] * q[row] over row up to col.
		final float[][] orthonormal = new float[terms][];
		for (int row = 0; row < terms; row++) {
			orthonormal[row] = new float[count];
		}
		final float[][] triangular = new float[terms][];
		for (int row = 0; row < terms; row++) {
			triangular[row] = new float[terms];
		}
		for (int row = 0; row < terms; row++) {
			final float[] vector = orthonormal[row];
			final float[] source = powers[row];
			NullChecks.requireParam(source, "<this>");
			NullChecks.requireParam(vector, "destination");
			// The row is copied because orthogonalization edits it in place, while powers must
			// stay intact for the R entries computed below.
			System.arraycopy(source, 0, vector, 0, count);
			// Subtracts the projection onto each earlier orthonormal row. That leaves this row
			// orthogonal to all of them before it is normalized.
			for (int previous = 0; previous < row; previous++) {
				final float[] previousVector = orthonormal[previous];
				// Each projection uses the vector as already reduced by earlier rows, the modified
				// form of Gram-Schmidt, which loses less precision in float than projecting the
				// untouched power row.
				final float dot = dotProduct(vector, previousVector);
				for (int col = 0; col < count; col++) {
					vector[col] -= previousVector[col] * dot;
				}
			}
			float norm = (float) Math.sqrt(dotProduct(vector, vector));
			// When x values repeat, a row can collapse to nearly zero. The floor avoids dividing
			// by zero, but that coefficient then becomes meaningless.
			if (norm < 1e-06f) {
				norm = 1e-06f;
			}
			final float inverse = 1.0f / norm;
			for (int col = 0; col < count; col++) {
				vector[col] *= inverse;
			}
			final float[] triangularRow = triangular[row];
			for (int col = 0; col < terms; col++) {
				// R is upper triangular: entries left of the diagonal are zero, and the rest are
				// projections of the power rows onto this orthonormal row.
				triangularRow[col] = col < row ? 0.0f : dotProduct(vector, powers[col]);
			}
		}
		// Back-substitution runs from the highest coefficient down, because each row needs the
		// coefficients above it already solved.
		for (int row = degree; -1 < row; row--) {
			// The right-hand side is q[row] dotted with ys; since q is orthonormal, solving R c =
			// Q ys gives the least-squares coefficients.
			float value = dotProduct(orthonormal[row], ys);
			final float[] triangularRow = triangular[row];
			final int next = row + 1;
			if (next <= degree) {
				int col = degree;
				while (true) {
					value -= triangularRow[col] * coefficients[col];
					if (col == next) {
						break;
					}
					col--;
				}
			}
			// Example: points (0, 1) and (1, 3) give degree 1, q0 = (0.707, 0.707), R00 = 1.414,
			// R01 = 0.707, q1 = (-0.707, 0.707) and R11 = 0.707. The top row gives c1 = 1.414 /
			// 0.707 = 2, then c0 = (2.828 - 0.707 * 2) / 1.414 = 1, so y = 1 + 2x passes through
			// both points.
			coefficients[row] = value / triangularRow[row];
		}
	}

	/**
	 * Reads the 33-bit clock reference base from a packet's adaptation field,
	 * or returns -9223372036854775807L when the packet carries none.
	 */
	public static long parseTimestamp(final ByteReader reader, final int position, final int packetId) {
		// Returns -9223372036854775807L (Long.MIN_VALUE + 1) as the "no value" result, for short
		// input as well as for packets without a clock reference.
		reader.seek(position);
		// Five bytes are needed: the 4-byte transport packet header plus the adaptation-field
		// length byte.
		if (reader.remaining() < 5) {
			return -9223372036854775807L;
		}
		// Example: a header value of 0x47010030 has the error bit 0x800000 clear, packet id
		// (0x010000 >> 8) = 0x100 = 256, and bit 0x20 set, so for packetId 256 the adaptation
		// field is examined.
		final int header = reader.readInt();
		// Packets with the transport-error bit set are rejected.
		if ((0x800000 & header) != 0) {
			return -9223372036854775807L;
		}
		// Bits 8..20 of the header are the 13-bit packet id; only the requested id is accepted.
		if ((0x1fff00 & header) >> 8 != packetId) {
			return -9223372036854775807L;
		}
		// The conditions read bytes in order and stop at the first failure. They check that an
		// adaptation field is present, that it is at least 7 bytes long, that its flag byte plus 6
		// more bytes remain, and that the clock-reference flag 0x10 is set.
		if ((header & 0x20) != 0 && reader.readUnsignedByte() >= 7 && reader.remaining() >= 7 && (reader.readUnsignedByte() & 0x10) == 16) {
			// All six bytes are read even though only five feed the result, so the reader ends
			// just past the field.
			final byte[] array = new byte[6];
			reader.read(array, 0, 6);
			// The 33-bit base is the first 4 bytes in full plus the top bit of the fifth. For
			// example, bytes 00 00 00 01 80 give (1 << 1) | 1 = 3. The remaining 6 reserved bits
			// and 9 extension bits are dropped.
			return (array[0] & 0xffL) << 25 | (array[1] & 0xffL) << 17 | (array[2] & 0xffL) << 9 | (array[3] & 0xffL) << 1
					| (array[4] & 0xffL) >> 7;
		}
		// Reached when the adaptation flag is clear, the field is shorter than 7, fewer than 7
		// bytes remain or flag 0x10 is clear; the reader has then moved zero, one or two bytes
		// past the header depending on which test failed.
		return -9223372036854775807L;
	}

	public static final OverscrollState rememberHazeState(final UiComposer composer) {
		final Object[] inputs = new Object[0];
		final StateSaver saver = OverscrollState.saver;
		// changedInt(0) and the empty slot decide whether a new ProviderSpec(3) replaces the
		// remembered one; otherwise the stored factory is reused. The empty inputs array gives
		// rememberSaved no keys.
		final boolean changed = composer.changedInt(0);
		Object factory = composer.rememberedValue();
		if (changed || factory == ComposerSlots.empty) {
			factory = new ProviderSpec(3);
			composer.updateRememberedValue(factory);
		}
		return (OverscrollState) SaveableRemember.rememberSaved(inputs, saver, (Func0) factory, composer, 0);
	}

	public static final UnwrappedTypeRef expandTypeParameters(final TypeRef type) {
		final UnwrappedTypeRef unwrapped = type.unwrap();
		UnwrappedTypeRef result;
		if (unwrapped instanceof TypeProjection) {
			final TypeProjection typeProjection = (TypeProjection) unwrapped;
			// Each bound of a flexible type is handled on its own, so a bound without parameters
			// or without a declaration stays as it is while the other is rebuilt.
			TypeProjectionBase lower = typeProjection.lowerBound;
			// Only types whose constructor has parameters and a declaration are changed. Each
			// argument becomes a star projection of its parameter, applied to both bounds of a
			// flexible type.
			if (!lower.getConstructor().getParameters().isEmpty() && lower.getConstructor().getDeclaration() != null) {
				final List parameters = lower.getConstructor().getParameters();
				NullChecks.requireValue(parameters, "constructor.parameters");
				final Iterable iterable = (Iterable) parameters;
				final ArrayList list = new ArrayList<>(IterableSizes.sizeOrDefault(iterable));
				for (final TypeParameter parameter : (Iterable<TypeParameter>) iterable) {
					// Example: a bound with two type parameters gets two StarArguments, one per
					// parameter in declaration order, so every argument of that bound is replaced.
					list.add(new StarArgument(parameter));
				}
				lower = ComposeContent.replaceArguments(lower, list, null, 2);
			}
			TypeProjectionBase upper = typeProjection.upperBound;
			if (!upper.getConstructor().getParameters().isEmpty() && upper.getConstructor().getDeclaration() != null) {
				final List parameters2 = upper.getConstructor().getParameters();
				NullChecks.requireValue(parameters2, "constructor.parameters");
				final Iterable iterable2 = (Iterable) parameters2;
				final ArrayList list2 = new ArrayList<>(IterableSizes.sizeOrDefault(iterable2));
				for (final TypeParameter parameter : (Iterable<TypeParameter>) iterable2) {
					list2.add(new StarArgument(parameter));
				}
				upper = ComposeContent.replaceArguments(upper, list2, null, 2);
			}
			// The two bounds, rebuilt or not, are joined back into one flexible type.
			result = ItemListener.flexibleType(lower, upper);
		}
		else {
			// Any unwrapped form other than a flexible or simple type is rejected.
			if (!(unwrapped instanceof TypeProjectionBase)) {
				throw new TransactionException();
			}
			final TypeProjectionBase typeProjectionBase = (TypeProjectionBase) unwrapped;
			result = typeProjectionBase;
			// A simple type goes through the same check and rebuild as each flexible bound; one
			// without parameters or declaration is returned as it was unwrapped.
			if (!result.getConstructor().getParameters().isEmpty() && result.getConstructor().getDeclaration() != null) {
				final List parameters3 = result.getConstructor().getParameters();
				NullChecks.requireValue(parameters3, "constructor.parameters");
				final Iterable iterable3 = (Iterable) parameters3;
				final ArrayList list3 = new ArrayList<>(IterableSizes.sizeOrDefault(iterable3));
				for (final TypeParameter parameter : (Iterable<TypeParameter>) iterable3) {
					list3.add(new StarArgument(parameter));
				}
				result = ComposeContent.replaceArguments(typeProjectionBase, list3, null, 2);
			}
		}
		// The rebuilt type keeps the enhancement of the original unwrapped type.
		return ComposeContent.inheritEnhancement(result, unwrapped);
	}

	public static final LazyAnnotationsRef resolveAnnotations(final StickerHolder stickerHolder, final AnnotationsOwner annotationsOwner) {
		NullChecks.requireParam(stickerHolder, "<this>");
		NullChecks.requireParam(annotationsOwner, "annotationsOwner");
		// A new LazyAnnotationsRef is built on every call, with false as its third argument;
		// nothing is cached here.
		return new LazyAnnotationsRef(stickerHolder, annotationsOwner, false);
	}

	public static int roundToInt(final double n) {
		if (Double.isNaN(n)) {
			throw new IllegalArgumentException("Cannot round NaN value.");
		}
		// The range is checked before the cast, so out-of-range values clamp to the int limits
		// instead of wrapping. NaN throws.
		if (n > 2.147483647E9) {
			// Example: 3.0e9 and positive infinity both return 2147483647; -3.0e9 and negative
			// infinity return -2147483648.
			return Integer.MAX_VALUE;
		}
		if (n < -2.147483648E9) {
			return Integer.MIN_VALUE;
		}
		// Halves round up: 2.5 gives 3, and -2.5 gives -2.
		return (int)Math.round(n);
	}

	public static int roundFloatToInt(final float n) {
		// Example: 2.5f gives 3 and -2.5f gives -2, the same half-up rule as the double version;
		// NaN is the only input that throws.
		if (!Float.isNaN(n)) {
			// Math.round(float) already saturates at the int limits, so only NaN needs a check.
			return Math.round(n);
		}
		throw new IllegalArgumentException("Cannot round NaN value.");
	}

	/**
	 * Marks the pending-messages entry of the MMS stored for the given location with error type 12.
	 */
	public static void deletePendingMms(final Context context, final String location) {
		final String[] selectionArgs = { location };
		// Both cursors below are closed in finally blocks, so a failing read still releases them;
		// a null cursor skips its block without error.
		final Cursor query = LazyInit.query(context, context.getContentResolver(), Telephony.Mms.CONTENT_URI, new String[] { "_id" }, "ct_l = ?", selectionArgs);
		Long messageId = null;
		if (query != null) {
			try {
				// Only the first MMS row with this content location is used.
				if (query.moveToFirst()) {
					// getColumnIndex is enough here because the projection requests _id.
					messageId = query.getLong(query.getColumnIndex("_id"));
				}
			}
			finally {
				query.close();
			}
		}
		// No matching MMS row, or a null cursor, leaves messageId null, and nothing more is
		// queried or written.
		if (messageId != null) {
			final Uri content_URI = Telephony.MmsSms.PendingMessages.CONTENT_URI;
			final Uri.Builder buildUpon = content_URI.buildUpon();
			buildUpon.appendQueryParameter("protocol", "mms");
			buildUpon.appendQueryParameter("message", String.valueOf(messageId));
			// The pending row is found through the protocol and message query parameters on the
			// URI, with no projection or selection.
			final Cursor query2 = LazyInit.query(context, context.getContentResolver(), buildUpon.build(), null, null, null);
			if (query2 != null) {
				try {
					// The pending entry is updated only when exactly one row matches.
					if (query2.getCount() == 1 && query2.moveToFirst()) {
						final ContentValues contentValues = new ContentValues();
						contentValues.put("err_type", Integer.valueOf(12));
						final long pendingId = query2.getLong(query2.getColumnIndexOrThrow("_id"));
						// err_type 12 is written only to the pending row with this _id.
						LazyInit.update(context, context.getContentResolver(), content_URI, contentValues, "_id=" + pendingId);
					}
				}
				finally {
					query2.close();
				}
			}
		}
	}

	public static void setPopupLayoutType(final PopupWindow popupWindow) {
		popupWindow.setWindowLayoutType(2);
	}

	public static UiModifier verticallyScrollable(final UiModifier modifier, final OverscrollState state) {
		// The scrolling modifier and a ScrollingLayoutElement are chained on the same state in
		// that order, and the state's interactions are passed along, so both parts work from one
		// scroll state.
		return androidx.compose.foundation.a_2.f(modifier, state, ScrollAxis.Vertical, true, null, state.interactions, true, null)
				.then(new ScrollingLayoutElement(state));
	}

	public static PendingRequest createDefaultRequest(final BaseFragment baseFragment) {
		return new PendingRequest(baseFragment, null, null, null, false, -1);
	}

	/**
	 * Constructs a channel based on the specified configuration.
	 */
	public static BufferedQueue createChannel(int capacity, final int defaults, OverflowPolicy onBufferOverflow) {
		// Bit 1 of defaults discards the capacity argument and uses 0. Bit 2 discards the overflow
		// argument and uses SUSPEND.
		if ((defaults & 1) != 0) {
			// Example: defaults 3 with capacity 10 and DROP_LATEST becomes capacity 0 with
			// SUSPEND, so the result is BufferedQueue(0).
			capacity = 0;
		}
		if ((defaults & 2) != 0) {
			onBufferOverflow = OverflowPolicy.SUSPEND;
		}
		// Special capacities: -2 is the default buffer size, -1 is conflated (keep only the latest
		// value), 0 is rendezvous, and Integer.MAX_VALUE is unbounded.
		switch (capacity) {
			case -2: {
				if (onBufferOverflow == OverflowPolicy.SUSPEND) {
					final Object sentinel = BufferedQueue.sentinel;
					QueueDefaults.instance.getClass();
					final int defaultCapacity = QueueCapacity.defaultCapacity;
					return new BufferedQueue(defaultCapacity);
				}
				// A default-sized channel with a dropping policy becomes a one-slot dropping
				// queue.
				return new DroppingQueue(1, onBufferOverflow);
			}
			case -1: {
				if (onBufferOverflow != OverflowPolicy.SUSPEND) {
					// A conflated channel already drops the oldest value, so any policy other than
					// SUSPEND is rejected.
					throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
				}
				final OverflowPolicy dropOldest = OverflowPolicy.DROP_OLDEST;
				return new DroppingQueue(1, dropOldest);
			}
			case 0: {
				if (onBufferOverflow == OverflowPolicy.SUSPEND) {
					return new BufferedQueue(0);
				}
				// A rendezvous channel has no slot to drop from, so a dropping policy turns it
				// into a one-slot dropping queue.
				return new DroppingQueue(1, onBufferOverflow);
			}
			case Integer.MAX_VALUE: {
				// An unbounded queue ignores the overflow policy, since it never has to drop
				// anything.
				return new BufferedQueue(Integer.MAX_VALUE);
			}
			default: {
				if (onBufferOverflow == OverflowPolicy.SUSPEND) {
					// Example: capacity 64 with SUSPEND gives BufferedQueue(64), and with
					// DROP_OLDEST gives DroppingQueue(64, DROP_OLDEST). Other negative capacities
					// such as -3 also reach this branch and go to the constructors unchanged.
					return new BufferedQueue(capacity);
				}
				return new DroppingQueue(capacity, onBufferOverflow);
			}
		}
	}

	/**
	 * Compose crossfade body. viewState is the ordered list of states currently drawn. contents
	 * maps each of those states to its composable.
	 */
	public static final void animatedChildren(final AnimatedTransition transition, final UiModifier modifier, final AnimationSpecRef animationSpec, final Func1 contentKey, final ComposableBlock content, final UiComposer composer, final int changed) {
		// The restart group opened here closes at endRestart on both the run and the skip path;
		// the restart scope then replays this function with the arguments stored below.
		composer.startRestart(-1877370462);
		int dirty;
		if ((changed & 6) == 0) {
			// Each parameter has a 3-bit slot in the change flags: 4 means changed and 2 means
			// unchanged. A slot set by the caller is kept as it is.
			dirty = (composer.changed(transition) ? 4 : 2) | changed;
		}
		else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			// The modifier's slot holds 32 for changed and 16 for unchanged; animationSpec uses
			// 256 and 128, and content 16384 and 8192, one 3-bit slot per parameter.
			dirty |= composer.changed(modifier) ? 32 : 16;
		}
		// 0xc00 always marks the contentKey slot as unchanged, so contentKey alone never forces
		// this body to run.
		int flags = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(animationSpec) ? 256 : 128) : dirty) | 0xc00;
		if ((changed & 0x6000) == 0) {
			flags |= composer.changedInstance(content) ? 16384 : 8192;
		}
		// Example: with every slot unchanged the masked flags are 0x2 + 0x10 + 0x80 + 0x400 +
		// 0x2000 = 0x2492 = 9362 and the body may be skipped; a changed modifier sets 0x20 instead
		// of 0x10, the sum becomes 0x2482 and the body runs.
		Func1 keyOf;
		// 0x2493 covers bit 0 plus the "unchanged" bit of each slot. The body is skipped only when
		// every slot reports unchanged and bit 0 is clear.
		if (composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
			final ComposerEmptyMarker empty = ComposerSlots.empty;
			// Remembered values are read by position. Adding, removing or reordering a
			// rememberedValue call shifts every later slot, so the order must stay the same on
			// every pass.
			Object rememberedKey = composer.rememberedValue();
			if (rememberedKey == empty) {
				// On this path keys come from the remembered CrossfadeDefaults.identityKey; the
				// contentKey argument is read only on the skip path.
				rememberedKey = CrossfadeDefaults.identityKey;
				composer.updateRememberedValue(rememberedKey);
			}
			keyOf = (Func1) rememberedKey;
			Object rememberedList = composer.rememberedValue();
			if (rememberedList == empty) {
				final ViewState newList = new ViewState();
				rememberedList = newList;
				// The list starts with the transition's current state, so the first composition
				// draws exactly one entry.
				newList.add(transition.currentState());
				composer.updateRememberedValue(rememberedList);
			}
			final ViewState viewState = (ViewState) rememberedList;
			Object rememberedMap = composer.rememberedValue();
			if (rememberedMap == empty) {
				final long[] emptyGroup = DateFormatCache.emptyGroup;
				// The map starts empty and is filled by the rebuild below, which runs on the first
				// pass because no target has an entry yet.
				rememberedMap = new KeyedMap();
				composer.updateRememberedValue(rememberedMap);
			}
			final KeyedMap contents = (KeyedMap) rememberedMap;
			final Object current = transition.currentState();
			final MutableStateHolder target = transition.targetState;
			// Old entries are pruned only once current equals target, so states still animating
			// out stay in the list while the transition runs.
			if (NullChecks.areEqual(current, target.getValue())) {
				composer.startGroup(321189832);
				// When the transition has settled, nothing needs to happen if the only entry is
				// already the target. Otherwise the entries the remembered predicate matches are
				// removed.
				if (viewState.size() == 1 && NullChecks.areEqual(viewState.get(0), target.getValue())) {
					composer.startGroup(321514464);
					composer.endGroup(false);
				}
				else {
					composer.startGroup(321324186);
					// (flags & 0xe) == 4 means the transition's slot reports changed, so the
					// predicate is rebuilt around the new transition rather than matching against
					// the old one.
					final boolean transitionChanged = (flags & 0xe) == 4;
					Object rememberedPredicate = composer.rememberedValue();
					if (transitionChanged || rememberedPredicate == empty) {
						rememberedPredicate = new KeyMatcher(transition, 2);
						composer.updateRememberedValue(rememberedPredicate);
					}
					final Func1 predicate = (Func1) rememberedPredicate;
					NullChecks.requireParam(predicate, "predicate");
					final int lastIndex = ListIndices.lastIndex(viewState);
					int kept;
					if (lastIndex >= 0) {
						int index = 0;
						kept = 0;
						// Compacts in place: entries that fail the predicate move down to index
						// kept. The leftover tail is then removed from the end, so indices below
						// kept never shift.
						while (true) {
							final Object item = viewState.get(index);
							// Example: [A, B, C] with the predicate matching A and C copies B to
							// index 0 and leaves kept at 1; the loop below then removes index 2
							// and then index 1, leaving [B].
							if (!(Boolean) predicate.invoke(item)) {
								if (kept != index) {
									viewState.set(kept, item);
								}
								kept++;
							}
							if (index == lastIndex) {
								break;
							}
							index++;
						}
					}
					else {
						kept = 0;
					}
					if (kept < viewState.size()) {
						int removeAt = ListIndices.lastIndex(viewState);
						if (kept <= removeAt) {
							while (true) {
								viewState.remove(removeAt);
								if (removeAt == kept) {
									break;
								}
								removeAt--;
							}
						}
					}
					// Clearing the map here means the check below finds no target entry and
					// rebuilds the map for the states that remain.
					contents.clear();
					composer.endGroup(false);
				}
				composer.endGroup(false);
			}
			else {
				composer.startGroup(321520416);
				composer.endGroup(false);
			}
			// When the target has no composable yet, it replaces the entry with the same key or is
			// appended. The whole map is then rebuilt, so every drawn state gets a fresh
			// CrossfadeItem.
			if (!contents.containsKey(target.getValue())) {
				composer.startGroup(321581083);
				final ListIterator iterator = viewState.listIterator();
				int found = 0;
				while (true) {
					final StateListIterator cursor = (StateListIterator) iterator;
					if (!cursor.hasNext()) {
						// found counts positions while scanning and becomes -1 only when the list
						// runs out without a key match.
						found = -1;
						break;
					}
					if (NullChecks.areEqual(keyOf.invoke(cursor.next()), keyOf.invoke(target.getValue()))) {
						break;
					}
					found++;
				}
				if (found == -1) {
					viewState.add(target.getValue());
				}
				else {
					// set keeps the index, so the new state is drawn in the old one's position,
					// and its movable group key is unchanged since the keys matched.
					viewState.set(found, target.getValue());
				}
				contents.clear();
				// The rebuild walks the list in order, so the map ends with exactly one entry per
				// listed state.
				final int size = viewState.size();
				for (int index = 0; index < size; index++) {
					final Object value = viewState.get(index);
					// Each entry captures transition, spec, its own state and content when it is
					// built, so new spec or content values reach existing entries only when this
					// map is rebuilt.
					contents.put(value, ComposableBlocks.create(-934471669, new CrossfadeItem(transition, animationSpec, value, content), composer));
				}
				composer.endGroup(false);
			}
			else {
				composer.startGroup(322323936);
				composer.endGroup(false);
			}
			// The children are placed in a top-start box, so all drawn states share one area and
			// overlap during the crossfade.
			final MeasurePolicyRef policy = BoxLayouts.policyFor(Alignments.topStart, false);
			// Long.hashCode folds the 64-bit compound key into the int the key-hash setter takes.
			final int hashCode = Long.hashCode(composer.compoundKey);
			final LocalsMap locals = composer.currentLocals();
			final UiModifier materialized = Modifiers.materialize(composer, modifier);
			NodeFactoryHost.companion.getClass();
			final LayoutNodeConstructor constructor = NodeSetters.constructor;
			composer.startNode();
			// createNode runs on the first pass and useNode on later ones, where only changed
			// properties are pushed by the NodeUpdates calls below.
			if (composer.inserting) {
				composer.createNode(constructor);
			}
			else {
				composer.useNode();
			}
			NodeUpdates.set(composer, policy, NodeSetters.setPolicy);
			NodeUpdates.set(composer, locals, NodeSetters.setLocals);
			final NodeSetter setKeyHash = NodeSetters.setKeyHash;
			// The key hash is written only when inserting or when the stored value differs, which
			// avoids a redundant node update.
			if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), hashCode)) {
				ComposeHelpers.updateKeyHash(hashCode, composer, hashCode, setKeyHash);
			}
			NodeUpdates.set(composer, materialized, NodeSetters.setModifier);
			composer.startGroup(-1312707512);
			final int size2 = viewState.size();
			for (int index = 0; index < size2; index++) {
				final Object value2 = viewState.get(index);
				// Each child gets a movable group keyed by its state key, so its state follows it
				// if the list order changes.
				composer.startMovableGroup(keyOf.invoke(value2), 1171574969, null, 0);
				final Func2 itemContent = (Func2) contents.get(value2);
				// An empty group is still opened when no composable exists, so starts and ends
				// stay balanced.
				if (itemContent == null) {
					composer.startGroup(1959122128);
				}
				else {
					composer.startGroup(1171576145);
					itemContent.invoke(composer, 0);
				}
				composer.endGroup(false);
				composer.endGroup(false);
			}
			composer.endGroup(false);
			// true pairs this end with startNode above; the false ends close plain groups.
			composer.endGroup(true);
		}
		else {
			// On skip, the remembered list and map are left exactly as they were.
			composer.skipToGroupEnd();
			// When skipped, contentKey is handed to the restart block so a later recomposition
			// gets the same argument.
			keyOf = contentKey;
		}
		final RestartScope scope = composer.endRestart();
		if (scope != null) {
			// The restart block gets the caller's changed flags, not the computed ones, so a
			// replay works out the slots again.
			scope.block = new CrossfadeRestart(transition, modifier, animationSpec, keyOf, content, changed);
		}
	}

	public static final void crossfadeContent(final TransitionTarget targetState, final UiModifier modifier, final AnimationSpecRef animationSpec, final String label, final ComposableBlock content, final UiComposer composer, final int changed) {
		composer.startRestart(-513216493);
		// The three slots are computed on every call with the caller's bits ORed in unexamined,
		// and 0xc00 marks the label's slot unchanged.
		final int dirty = (composer.changed(targetState) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16) | (composer.changedInstance(animationSpec) ? 256 : 128) | 0xc00;
		String usedLabel;
		if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
			// The label parameter is not used when this body runs; "Crossfade" is passed instead.
			// dirty & 0xe3f0 forwards only the modifier, spec and content slots.
			animatedChildren(TransitionFactory.update(targetState, "Crossfade", composer, dirty & 0xe | 0x30), modifier, animationSpec, null, content, composer, dirty & 0xe3f0);
			usedLabel = "Crossfade";
		}
		else {
			composer.skipToGroupEnd();
			usedLabel = label;
		}
		final RestartScope scope = composer.endRestart();
		if (scope != null) {
			// The restart keeps the label used on this pass: Crossfade after a run, the caller's
			// label after a skip.
			scope.block = new CrossfadeRecompose(targetState, modifier, animationSpec, usedLabel, content, changed);
		}
	}

	public static final long toLongBits(final int n) {
		final int baseValue = OffsetConstants.baseValue;
		// Puts n in the high 32 bits and leaves the low 32 bits zero. For example, 1 gives
		// 0x100000000.
		return (long)n << 32 | 0 & 0xffffffffL;
	}

	public static final void screenContent(final ComposeBarHolder binding, final ThemeColors colors, final Func0 onBackClick, final boolean showDialog, final DialogContent dialog, final Func0 onDialogAction, final UiComposer composer, final int changed) {
		NullChecks.requireParam(binding, "binding");
		NullChecks.requireParam(onBackClick, "onBackClick");
		composer.startRestart(-46322590);
		// One 3-bit slot per parameter: binding 2 or 4, colors 16 or 32, onBackClick 128 or 256,
		// showDialog 1024 or 2048, dialog 8192 or 16384, onDialogAction 65536 or 131072. All
		// unchanged gives 2 + 16 + 128 + 1024 + 8192 + 65536 = 74898, which the mask test below
		// compares against.
		final int dirty = changed | (composer.changedInstance(binding) ? 4 : 2) | (composer.changedInstance(colors) ? 32 : 16) | (composer.changedInstance(onBackClick) ? 256 : 128)
				| (composer.changedBoolean(showDialog) ? 2048 : 1024) | (composer.changedInstance(dialog) ? 16384 : 8192) | (composer.changedInstance(onDialogAction) ? 131072 : 65536);
		if (composer.shouldExecute(dirty & 1, (dirty & 0x12493) != 74898)) {
			// All remembered values here are positional. Calls must keep their order, and
			// conditional branches open their own groups.
			final ComposerEmptyMarker empty = ComposerSlots.empty;
			final Object rememberedState = composer.rememberedValue();
			// The blur state comes from the slot, or from CommonUtils.rememberBlurState when the
			// slot is empty, and is shared by the content source, the header and footer effects
			// and the dialog, so all of them use one source.
			final BlurState blurState = (BlurState) (rememberedState == empty ? CommonUtils.rememberBlurState(composer) : rememberedState);
			final ScreenDensity density = (ScreenDensity) composer.consume(UiLocals.density);
			final LayoutDirectionValue layoutDirection = (LayoutDirectionValue) composer.consume(UiLocals.layoutDirection);
			final WeakHashMap viewMap = InsetsHolder.viewMap;
			final ActionRequest safePadding = InsetsAdapter.asPadding(InsetsProvider.current(composer).safeDrawing, composer);
			// Only the top of the status-bar insets and the bottom of the navigation-bar insets
			// are used.
			final float topInset = InsetsAdapter.asPadding(InsetsProvider.current(composer).statusBars, composer).top();
			final float bottomInset = InsetsAdapter.asPadding(InsetsProvider.current(composer).navigationBars, composer).bottom();
			// Start and end padding come from the safe-drawing insets resolved for the current
			// layout direction, and all insets are read again on each composition.
			final float startPadding = androidx.compose.foundation.layout.b.d(safePadding, layoutDirection);
			final float endPadding = androidx.compose.foundation.layout.b.c(safePadding, layoutDirection);
			final Object rememberedHeight = composer.rememberedValue();
			// The header height starts at the status-bar inset plus 56 dp, converted to pixels.
			// The header's measure callback updates it later.
			final PaddingValue headerHeight = (PaddingValue) (rememberedHeight == empty ? CommonUtils.rememberIntState((int) density.toPixels(topInset + 56), composer) : rememberedHeight);
			final LocalKey schemeKey = ColorSchemes.local;
			final long containerColor = ((ColorPalette) composer.consume(schemeKey)).containerColor;
			final long contentColor = ((ColorPalette) composer.consume(schemeKey)).contentColor;
			// The non-short-circuit | runs both changed calls, so each keeps its remembered slot
			// in step even when the first already reports a change; || would skip the second and
			// misalign later slots.
			final boolean headerColorChanged = composer.changed(colors) | composer.changedLong(containerColor);
			final Object rememberedHeaderColor = composer.rememberedValue();
			// The header tint is the theme's header color, or the scheme container color when
			// there are no theme colors, always at alpha 0.4. It is recomputed only when colors or
			// the container color change.
			final long headerColor = ((ColorValue) (headerColorChanged || rememberedHeaderColor == empty ? RememberedColor.save(ColorValue.withAlpha(colors != null ? PainterFactory.fromArgb(colors.headerColor(null)) : containerColor, 0.4f), composer) : rememberedHeaderColor)).value;
			// The title colour is keyed on colors alone, unlike the header tint, which also
			// follows the container colour.
			final boolean titleColorChanged = composer.changed(colors);
			final Object rememberedTitleColor = composer.rememberedValue();
			final long themedTitleColor = ((ColorValue) (titleColorChanged || rememberedTitleColor == empty ? RememberedColor.save(colors != null ? PainterFactory.fromArgb(colors.titleColor(null)) : ColorValue.unspecified, composer) : rememberedTitleColor)).value;
			// An unspecified theme title color falls back to the scheme content color.
			final long titleColor = !ColorValue.same(themedTitleColor, ColorValue.unspecified) ? themedTitleColor : contentColor;
			final EmptyModifier base = EmptyModifier.instance;
			final FillElement fillMax = androidx.compose.foundation.layout.c_2.c;
			final BoxAlignment topStart = Alignments.topStart;
			final MeasurePolicyRef rootPolicy = BoxLayouts.policyFor(topStart, false);
			final int rootHash = Long.hashCode(composer.compoundKey);
			final LocalsMap rootLocals = composer.currentLocals();
			// The root box fills the screen; every node below is built with the same startNode,
			// create-or-use and setter sequence, which must match on every pass.
			final UiModifier rootModifier = Modifiers.materialize(composer, fillMax);
			NodeFactoryHost.companion.getClass();
			final LayoutNodeConstructor constructor = NodeSetters.constructor;
			composer.startNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			}
			else {
				composer.useNode();
			}
			final NodeSetter setPolicy = NodeSetters.setPolicy;
			NodeUpdates.set(composer, rootPolicy, setPolicy);
			final NodeSetter setLocals = NodeSetters.setLocals;
			NodeUpdates.set(composer, rootLocals, setLocals);
			final NodeSetter setKeyHash = NodeSetters.setKeyHash;
			if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), rootHash)) {
				ComposeHelpers.updateKeyHash(rootHash, composer, rootHash, setKeyHash);
			}
			final NodeSetter setModifier = NodeSetters.setModifier;
			NodeUpdates.set(composer, rootModifier, setModifier);
			final androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
			// The content box is the blur source that the header, footer and dialog effects
			// sample.
			final UiModifier sourceModifier = withHazeSource(fillMax, blurState);
			final MeasurePolicyRef sourcePolicy = BoxLayouts.policyFor(topStart, false);
			final int sourceHash = Long.hashCode(composer.compoundKey);
			final LocalsMap sourceLocals = composer.currentLocals();
			final UiModifier sourceMaterialized = Modifiers.materialize(composer, sourceModifier);
			composer.startNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			}
			else {
				composer.useNode();
			}
			NodeUpdates.set(composer, sourcePolicy, setPolicy);
			NodeUpdates.set(composer, sourceLocals, setLocals);
			if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), sourceHash)) {
				ComposeHelpers.updateKeyHash(sourceHash, composer, sourceHash, setKeyHash);
			}
			NodeUpdates.set(composer, sourceMaterialized, setModifier);
			final boolean colorsChanged = composer.changedInstance(colors);
			Object rememberedStyler = composer.rememberedValue();
			if (colorsChanged || rememberedStyler == empty) {
				// The styler is rebuilt only when colors is a new instance, so a new theme gives
				// the first interop view a new styling function.
				rememberedStyler = new ViewStyler(9, colors);
				composer.updateRememberedValue(rememberedStyler);
			}
			androidx.compose.ui.viewinterop.a_2.b((Func1) rememberedStyler, fillMax, null, composer, 48, 4);
			final boolean bindingChanged = composer.changedInstance(binding);
			Object rememberedHandler = composer.rememberedValue();
			if (bindingChanged || rememberedHandler == empty) {
				rememberedHandler = new ViewActionHandler(binding, 19);
				composer.updateRememberedValue(rememberedHandler);
			}
			final Func1 barFactory = (Func1) rememberedHandler;
			// The bar gets only horizontal safe padding; top and bottom stay 0.
			final UiModifier barModifier = androidx.compose.foundation.layout.b.j(fillMax, startPadding, 0.0f, endPadding, 0.0f, 10);
			final boolean paddingChanged = composer.changed(density) | composer.changedFloat(bottomInset) | composer.changedInstance(binding);
			Object rememberedUpdater = composer.rememberedValue();
			if (paddingChanged || rememberedUpdater == empty) {
				// The updater is rebuilt when density, bottom inset or binding changes, and it
				// also gets headerHeight, the state the header's measure callback writes.
				rememberedUpdater = new PaddingUpdater(density, binding, bottomInset, headerHeight, 2);
				composer.updateRememberedValue(rememberedUpdater);
			}
			androidx.compose.ui.viewinterop.a_2.b(barFactory, barModifier, (Func1) rememberedUpdater, composer, 0, 0);
			// Closes the content source box, so the header and footer below are its siblings in
			// the root, drawn over it.
			composer.endGroup(true);
			// The header is drawn over the content (z-index 1), pinned to the top center, with
			// start/end safe padding and status-bar top padding.
			final UiModifier headerBase = Modifiers.withZIndex(boxScope.a(androidx.compose.foundation.layout.c_2.d(base, 1.0f), Alignments.topCenter), 1.0f);
			Object rememberedMeasure = composer.rememberedValue();
			if (rememberedMeasure == empty) {
				// Remembered once and never rebuilt, since headerHeight is itself a remembered
				// state and the callback only needs that object.
				rememberedMeasure = new IntCallbackFunction(headerHeight, 4);
				composer.updateRememberedValue(rememberedMeasure);
			}
			final UiModifier applyHeaderHazeEffect = applyHeaderHazeEffect(androidx.compose.ui.layout.a_2.e(headerBase, (Func1) rememberedMeasure), blurState, headerColor, composer, 48);
			final Object rememberedScratch = composer.rememberedValue();
			final ScratchBuffer scratchBuffer = (ScratchBuffer) (rememberedScratch == empty ? ComposeHelpers.createScratch(composer) : rememberedScratch);
			Object rememberedClick = composer.rememberedValue();
			if (rememberedClick == empty) {
				rememberedClick = new ProviderSpec(7);
				composer.updateRememberedValue(rememberedClick);
			}
			// The padding comes after the blur and the a_2.b modifier in the chain, so those cover
			// the whole header box, status-bar area included, while the row inside starts below
			// the inset.
			final UiModifier headerModifier = androidx.compose.foundation.layout.b.j(androidx.compose.foundation.a_2.b(applyHeaderHazeEffect, scratchBuffer, null, false,
					null, (Func0) rememberedClick, 28), startPadding, topInset, endPadding, 0.0f, 8);
			final MeasurePolicyRef headerPolicy = BoxLayouts.policyFor(topStart, false);
			final int headerHash = Long.hashCode(composer.compoundKey);
			final LocalsMap headerLocals = composer.currentLocals();
			final UiModifier headerMaterialized = Modifiers.materialize(composer, headerModifier);
			composer.startNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			}
			else {
				composer.useNode();
			}
			NodeUpdates.set(composer, headerPolicy, setPolicy);
			NodeUpdates.set(composer, headerLocals, setLocals);
			if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), headerHash)) {
				ComposeHelpers.updateKeyHash(headerHash, composer, headerHash, setKeyHash);
			}
			NodeUpdates.set(composer, headerMaterialized, setModifier);
			// The row's 56 matches the 56 added to the status-bar inset for the header's starting
			// height.
			final UiModifier rowBase = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(base, 1.0f), 56);
			final float horizontalPadding = 8;
			final UiModifier rowModifier = androidx.compose.foundation.layout.b.h(rowBase, horizontalPadding, 0.0f, 2);
			final VerticalAlignment centerVertically = Alignments.centerVertically;
			final RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48);
			final int rowHash = Long.hashCode(composer.compoundKey);
			final LocalsMap rowLocals = composer.currentLocals();
			final UiModifier rowMaterialized = Modifiers.materialize(composer, rowModifier);
			composer.startNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			}
			else {
				composer.useNode();
			}
			NodeUpdates.set(composer, rowPolicy, setPolicy);
			NodeUpdates.set(composer, rowLocals, setLocals);
			if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), rowHash)) {
				ComposeHelpers.updateKeyHash(rowHash, composer, rowHash, setKeyHash);
			}
			NodeUpdates.set(composer, rowMaterialized, setModifier);
			final ComposableBlock backIcon = ComposableBlocks.create(871337575, new ToolbarIconContent(titleColor, 3), composer);
			// dirty >> 6 moves onBackClick's slot (128 or 256) down to 2 or 4, the first slot
			// iconButton reads, which & 0xe keeps.
			final int shifted = dirty >> 6;
			IconButtons.iconButton(onBackClick, null, false, null, null, backIcon, composer, shifted & 0xe | 0x180000, 62);
			final String title = j1_2.E(2131951884, composer);
			final long fontSize = com.google.android.gms.internal.consent_sdk.i_2.s(20);
			final FontWeightValue fontWeight = FontWeightValue.emphasis;
			if (!(1.0f > 0.0)) {
				LayoutErrors.raise("invalid weight; must be greater than zero");
			}
			TextComposables.text(title,
					androidx.compose.foundation.layout.b.j(new LayoutWeightElement(1.0f, true), horizontalPadding, 0.0f, 0.0f, 0.0f,
					14), titleColor, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056);
			// These two ends close the row and then the header box, in reverse order of their
			// startNode calls.
			composer.endGroup(true);
			composer.endGroup(true);
			// The footer spacer exists only when there is a bottom navigation inset; its height
			// equals that inset.
			if (Float.compare(bottomInset, 0) > 0) {
				composer.startGroup(1124027281);
				final UiModifier applyFooterHazeEffect = applyFooterHazeEffect(Modifiers.withZIndex(boxScope.a(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(base,
						1.0f), bottomInset), Alignments.bottomCenter), 1.0f), blurState, headerColor, composer, 48);
				final Object rememberedScratch2 = composer.rememberedValue();
				final ScratchBuffer scratchBuffer2 = (ScratchBuffer) (rememberedScratch2 == empty ? ComposeHelpers.createScratch(composer) : rememberedScratch2);
				Object rememberedClick2 = composer.rememberedValue();
				if (rememberedClick2 == empty) {
					rememberedClick2 = new ProviderSpec(7);
					composer.updateRememberedValue(rememberedClick2);
				}
				BoxLayouts.spacer(androidx.compose.foundation.a_2.b(applyFooterHazeEffect, scratchBuffer2, null, false, null, (Func0) rememberedClick2, 28), composer, 0);
			}
			else {
				// Both empty branches reuse key 1115058330, so a missing footer or dialog still
				// produces a group of the same shape.
				composer.startGroup(1115058330);
			}
			// Closes whichever footer group was opened, the real one or the placeholder.
			composer.endGroup(false);
			if (dialog != null) {
				// dirty >> 9 & 0xe moves showDialog's slot (1024 or 2048) down to InfoDialog's
				// first slot, 2 or 4.
				composer.startGroup(1124611104);
				// The shifted dirty bits move each argument's change slot into the position
				// InfoDialog expects.
				DialogsKt.InfoDialog(showDialog, j1_2.E(2131952275, composer), dialog, false, colors, blurState, onDialogAction, composer,
						dirty >> 9 & 0xe | 0x30000 | shifted & 0x380 | 0xe000 & dirty << 9 | dirty << 3 & 0x380000, 8);
			}
			else {
				composer.startGroup(1115058330);
			}
			composer.endGroup(false);
			composer.endGroup(true);
		}
		else {
			composer.skipToGroupEnd();
		}
		final RestartScope scope = composer.endRestart();
		if (scope != null) {
			// As in the other restart blocks, the caller's changed flags are stored, so a replay
			// recomputes every slot.
			scope.block = new ScreenContentRestart(binding, colors, onBackClick, showDialog, dialog, onDialogAction, changed);
		}
	}

	public static final String getMethodDescriptor(final Method method) {
		final String name = method.getName();
		final Class[] parameterTypes = method.getParameterTypes();
		NullChecks.requireValue(parameterTypes, "parameterTypes");
		final String parameters = ArrayHelpers.join(parameterTypes, "(", ")", DescriptorLambdas.typeDescriptor, 24);
		final Class returnType = method.getReturnType();
		NullChecks.requireValue(returnType, "returnType");
		// Method name, then parameter type descriptors in parentheses, then the return type's
		// descriptor.
		return name + parameters + TypeDescriptors.of(returnType);
	}

	/**
	 * Feeds a pointer change and its history into both axis trackers, resetting them on a down
	 * change or on an up change that comes more than 40 ms after the previous event.
	 */
	public static final void updateTouchPath(final VelocityRecorder recorder, final PointerChange change, final long offset) {
		final boolean down = PointerChanges.changedToDown(change);
		final AxisTracker yAxis = recorder.yAxis;
		final AxisTracker xAxis = recorder.xAxis;
		// A down event starts a new gesture: samples from the previous gesture are cleared before
		// this one's are added.
		if (down) {
			// Both axes are reset together on a down, so x and y samples always cover the same
			// events.
			final AxisSample[] xSamples = xAxis.samples;
			ArrayHelpers.fillNull(0, xSamples.length, xSamples);
			xAxis.index = 0;
			final AxisSample[] ySamples = yAxis.samples;
			ArrayHelpers.fillNull(0, ySamples.length, ySamples);
			yAxis.index = 0;
			recorder.lastEventTime = 0L;
		}
		final boolean up = PointerChanges.changedToUp(change);
		// uptime is read once and serves the current sample, the 40 ms test and the final
		// lastEventTime.
		final long uptime = change.uptime;
		// Up events add no samples. For other events, historical points go in before the current
		// one so samples stay in time order.
		if (!up) {
			List historical = change.historical;
			// A null history counts as empty, so only the current point is sampled.
			if (historical == null) {
				historical = EmptyLists.instance;
			}
			final int size = ((Collection) historical).size();
			for (int i = 0; i < size; i++) {
				final HistoricalPoint point = (HistoricalPoint) historical.get(i);
				final long pointTime = point.uptime;
				// Every position, historical or current, is shifted by the same offset before its
				// halves are split.
				final long position = Offsets.plus(point.position, offset);
				// Positions are two floats packed into a long: x in the high 32 bits, y in the low
				// 32 bits.
				xAxis.addSample(pointTime, Float.intBitsToFloat((int) (position >> 32)));
				yAxis.addSample(pointTime, Float.intBitsToFloat((int) (position & 0xffffffffL)));
			}
			final long position = Offsets.plus(change.position, offset);
			xAxis.addSample(uptime, Float.intBitsToFloat((int) (position >> 32)));
			yAxis.addSample(uptime, Float.intBitsToFloat((int) (position & 0xffffffffL)));
		}
		// An up event that comes more than 40 ms after the previous event clears all samples.
		if (PointerChanges.changedToUp(change) && uptime - recorder.lastEventTime > 40L) {
			// Example: a previous event at 1000 ms and an up at 1050 ms are 50 ms apart, so the
			// samples are cleared; an up at 1030 ms keeps them. lastEventTime is compared before
			// this call overwrites it.
			final AxisSample[] xSamples = xAxis.samples;
			ArrayHelpers.fillNull(0, xSamples.length, xSamples);
			xAxis.index = 0;
			final AxisSample[] ySamples = yAxis.samples;
			ArrayHelpers.fillNull(0, ySamples.length, ySamples);
			yAxis.index = 0;
			recorder.lastEventTime = 0L;
		}
		// Always recorded last, so the zero written by a reset never survives this call.
		recorder.lastEventTime = uptime;
	}

	public static final TypeArgument asInvariantProjection(final TypeRef type) {
		NullChecks.requireParam(type, "<this>");
		// Kind 1 is also what createProjection falls back to when the requested kind equals the
		// variance.
		return new TypeArgument(1, type);
	}
	public static int clamp(final int n, final int a, final int b) {
		// The lower bound is checked first, so when a > b the result is a for n < a, and b
		// otherwise.
		if (n < a) {
			// Example: clamp(5, 0, 3) gives 3, clamp(-2, 0, 3) gives 0 and clamp(2, 0, 3) gives 2.
			return a;
		}
		if (n > b) {
			return b;
		}
		return n;
	}

	/**
	 * Returns a new array of length n, truncated or padded with zeros. A negative n throws.
	 */
	public static float[] copyOfFloats(final float[] array, final int n) {
		if (n < 0) {
			throw new IllegalArgumentException();
		}
		final int length = array.length;
		if (length >= 0) {
			// Example: [1, 2, 3] with n 5 gives [1, 2, 3, 0, 0], and with n 2 gives [1, 2]; a null
			// array throws when its length is read.
			final int min = Math.min(n, length);
			final float[] array2 = new float[n];
			System.arraycopy(array, 0, array2, 0, min);
			return array2;
		}
		throw new ArrayIndexOutOfBoundsException();
	}

	/**
	 * Parses path data into one node per command letter with its numeric arguments. Example:
	 * "M10-5.5.5z" gives M [10, -5.5, 0.5] and z []. An empty string gives an empty array.
	 */
	public static PathNode[] parsePathData(final String s) {
		final ArrayList list = new ArrayList<>();
		int start = 0;
		int end;
		// Splits the string into one segment per command letter; each pass scans from the
		// character after the previous command to the next one.
		for (end = 1; end < s.length(); end++) {
			// The inner scan starts at end, one past the segment's first character, so the letter
			// that opens a segment never closes it.
			for (; end < s.length(); end++) {
				final char c = s.charAt(end);
				// The product (c - 'Z') * (c - 'A') is zero or negative only when c lies in
				// 'A'..'Z'; the same test is done for 'a'..'z'. 'e' and 'E' are excluded because
				// they are exponents inside numbers, not commands.
				if (((c - 'Z') * (c - 'A') <= 0 || (c - 'z') * (c - 'a') <= 0) && c != 'e' && c != 'E') {
					break;
				}
			}
			final String trim = s.substring(start, end).trim();
			if (!trim.isEmpty()) {
				float[] values;
				if (trim.charAt(0) != 'z' && trim.charAt(0) != 'Z') {
					try {
						// The segment length is an upper bound on how many numbers it can hold, so
						// count can never overrun this array.
						final float[] results = new float[trim.length()];
						final int length = trim.length();
						int count = 0;
						// Index 0 of the segment is the command letter, so number scanning starts
						// at 1.
						int startPosition = 1;
						// Example: for the segment "M10-5.5.5" scanning from 1 reads "10" and
						// stops at '-', which starts the next token; "-5.5" stops at the second
						// '.', and ".5" runs to the end.
						while (startPosition < length) {
							boolean previousWasExponent = false;
							boolean seenDot = false;
							boolean foundEnd = false;
							boolean endsWithSeparator = false;
							int current;
							for (current = startPosition; current < trim.length(); current++) {
								final char ch = trim.charAt(current);
								// A space ends a token like a comma and is skipped, so "1 2" and
								// "1,2" both give two numbers; repeated separators produce empty
								// tokens, which add nothing.
								if (ch != ' ') {
									if (ch != 'E' && ch != 'e') {
										switch (ch) {
											case ',':
												previousWasExponent = false;
												foundEnd = true;
												break;
											case '-':
												// A '-' starts a new number unless it opens the
												// current token or follows an exponent letter.
												// "10-5" splits into 10 and -5, but "1e-5" stays one
												// number.
												if (current != startPosition && !previousWasExponent) {
													previousWasExponent = false;
													foundEnd = true;
													endsWithSeparator = true;
													break;
												}
												previousWasExponent = false;
												break;
											case '.':
												// A second '.' in one token starts a new number, so
												// ".5.5" is read as 0.5 and 0.5.
												if (!seenDot) {
													previousWasExponent = false;
													seenDot = true;
													break;
												}
												previousWasExponent = false;
												foundEnd = true;
												endsWithSeparator = true;
												break;
											default:
												previousWasExponent = false;
												break;
										}
									}
									else {
										previousWasExponent = true;
									}
								}
								else {
									previousWasExponent = false;
									foundEnd = true;
								}
								if (foundEnd) {
									break;
								}
							}
							if (startPosition < current) {
								// parseFloat throws NumberFormatException for a token it cannot
								// read, such as the lone "-" in "M-,", and the catch below wraps
								// it.
								results[count] = Float.parseFloat(trim.substring(startPosition, current));
								count++;
							}
							// When a '-' or '.' ended the token, that character belongs to the
							// next number, so it is not skipped. A space or comma is skipped.
							if (endsWithSeparator) {
								startPosition = current;
							}
							else {
								startPosition = current + 1;
							}
						}
						// copyOfFloats trims the oversized array to the count actually parsed.
						values = copyOfFloats(results, count);
					}
					catch (final NumberFormatException ex) {
						// Only the failing segment goes into the message; the original
						// NumberFormatException is kept as the cause.
						throw new RuntimeException(TextJoin.concat("error in parsing \"", trim, "\""), ex);
					}
				}
				else {
					// 'z' and 'Z' close the path and take no arguments, so any text after them in
					// the segment is ignored.
					values = new float[0];
				}
				// The node's type is the first character after trimming, so spaces before a letter
				// do not affect it.
				final char type = trim.charAt(0);
				list.add(new PathNode(type, values));
			}
			start = end;
		}
		// A command letter in the last position is never emitted by the loop. It is added here
		// with no arguments. This also handles a one-character string such as "z".
		if (end - start == 1 && start < s.length()) {
			final char type = s.charAt(start);
			final float[] array2 = new float[0];
			list.add(new PathNode(type, array2));
		}
		return (PathNode[]) list.toArray(new PathNode[0]);
	}

	public static Path createPathFromData(final String s) {
		final Path path = new Path();
		final PathNode[] nodes = parsePathData(s);
		// Failures inside parsePathData escape unwrapped. Only errors from building the Path get
		// the full string in their message.
		try {
			// toPath fills the Path in place; when it fails, the partly built Path is dropped
			// along with the exception.
			PathNode.toPath(nodes, path);
			return path;
		}
		catch (RuntimeException cause) {
			throw new RuntimeException("Error in parsing ".concat(s), cause);
		}
	}

	public static final TypeArgument createProjection(final TypeRef type, final int n, final TypeParameter typeParameter) {
		NullChecks.requireParam(type, "type");
		CommonUtils.checkEnum("projectionKind", n);
		int n2;
		// Example: kind 2 with a parameter of variance 2 gives kind 1; kind 2 with no parameter
		// gives kind 2, and kind 0 with no parameter gives 1.
		if (typeParameter == null) {
			n2 = 0;
		}
		else {
			n2 = typeParameter.getVariance();
		}
		TypeArgument argument;
		// When the requested kind equals the parameter's variance, kind 1 is used instead. With no
		// parameter, the variance counts as 0.
		if (n2 == n) {
			argument = new TypeArgument(1, type);
		}
		else {
			argument = new TypeArgument(n, type);
		}
		return argument;
	}

	public static Bitmap decodeBitmapWithOrientation(final int n, final byte[] array) throws IOException {
		int rotation = 0;
		// Only the first n bytes are decoded as the image, but the EXIF reader is given the whole
		// array.
		final Bitmap decodeByteArray = BitmapFactory.decodeByteArray(array, 0, n, null);
		// A null decode throws before any EXIF reading, so a returned bitmap always came from the
		// first n bytes.
		if (decodeByteArray == null) {
			throw ExceptionMessages.attach(new IllegalStateException(), "Could not decode image data");
		}
		ExifReader exif;
		try (InputStream stream = new ByteArrayInputStream(array)) {
			// Closing a ByteArrayInputStream has no effect, so the reader can still be queried
			// after this block.
			exif = new ExifReader(stream);
		}
		final ExifEntry entry = exif.getAttribute("Orientation");
		int orientation;
		if (entry != null) {
			try {
				orientation = entry.intValue(exif.byteOrder);
			}
			catch (final NumberFormatException ex) {
				orientation = 1;
			}
		}
		else {
			orientation = 1;
		}
		// EXIF orientation mapping: 3 and 4 turn 180 degrees, 6 and 7 turn 90, 5 and 8 turn 270. A
		// missing or unreadable tag counts as 1 (no rotation).
		switch (orientation) {
			case 3:
			case 4:
				rotation = 180;
				break;
			case 5:
			case 8:
				rotation = 270;
				break;
			case 6:
			case 7:
				rotation = 90;
				break;
			// Values 1 and 2, and anything outside 3 to 8, leave rotation at 0.
			default:
				break;
		}
		// With no rotation, the decoded bitmap itself is returned; otherwise a rotated copy is
		// returned.
		if (rotation != 0) {
			final Matrix matrix = new Matrix();
			matrix.postRotate(rotation);
			// createBitmap shifts the rotated pixels back into positive bounds, so a 400 by 300
			// bitmap turned 90 comes out 300 by 400.
			return Bitmap.createBitmap(decodeByteArray, 0, 0, decodeByteArray.getWidth(), decodeByteArray.getHeight(), matrix, false);
		}
		return decodeByteArray;
	}

	public static PathNode[] copyPathNodes(final PathNode[] array) {
		// A null array throws when its length is read; the new array has the same length and
		// order.
		final PathNode[] array2 = new PathNode[array.length];
		for (int i = 0; i < array.length; ++i) {
			// Each element is passed to the PathNode copy constructor, so the result shares no
			// node objects with the input.
			array2[i] = new PathNode(array[i]);
		}
		return array2;
	}

	/**
	 * Computes the dot product of two float vectors by adding the products of each component.
	 */
	public static final float dotProduct(final float[] array, final float[] array2) {
		float n = 0.0f;
		// Iterates over the first array's length; the second array must be at least that long.
		for (int i = 0, length = array.length; i < length; ++i) {
			// Example: [1, 2, 3] and [4, 5, 6] give 4 + 10 + 18 = 32; extra entries in a longer
			// second array are ignored, and a shorter one throws ArrayIndexOutOfBoundsException.
			n += array[i] * array2[i];
		}
		return n;
	}

	/**
	 * Replaces each CR, LF or CRLF with the two characters "\n". Example: "a\r\nb" becomes
	 * "a\\nb", and "a\n\rb" gets two escapes. A string with no line breaks is returned unchanged.
	 */
	public static String escapeNewlines(final String s) {
		StringBuilder sb = null;
		int i = 0;
		char previous = '\0';
		while (i < s.length()) {
			final char char1 = s.charAt(i);
			// Characters are copied only once a builder exists, so a string without breaks is
			// scanned but never copied.
			if (char1 != '\r' && char1 != '\n') {
				if (sb != null) {
					sb.append(char1);
				}
			}
			else {
				// The builder is created only at the first line break; the text before it is
				// copied in at that point.
				if (sb == null) {
					// Twice the length covers the worst case, where every character is a break
					// that becomes two characters.
					sb = new StringBuilder(s.length() * 2);
					sb.append(s, 0, i);
				}
				// An LF right after a CR is part of the same line break and adds nothing.
				if (char1 != '\n' || previous != '\r') {
					sb.append("\\n");
				}
			}
			i++;
			// previous is the raw last character, so CR, CR, LF gives two escapes: one for each CR
			// and none for the LF that follows the second.
			previous = char1;
		}
		if (sb == null) {
			return s;
		}
		return sb.toString();
	}

	/**
	 * Both lifecycle callbacks are empty, so these hooks have no effect.
	 */
	@Override
	public void onResume() {
	}

	@Override
	public void onPause() {}

}
