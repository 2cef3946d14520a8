/*
 * Wraps a single untyped delegate object and a numeric kind, and implements many unrelated
 * callback, provider and helper interfaces by casting that delegate to whatever type each method
 * needs and forwarding to it. The constructors pick the delegate: some build it from the kind,
 * others take it directly, build a table of arc segments, take a view's overlay, or decode a
 * parcel from a Base64 string. No method checks the kind before casting, so each instance must
 * only be used through methods that match its delegate's real type, or the cast throws
 * ClassCastException. Only toString looks at the kind.
 */
package app.bridge;

import adapterops.UpdateOp;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Parcel;
import android.util.Base64;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.k_2;
import androidx.recyclerview.widget.l_2;

import animations.CompositionFactory;
import animations.CompositionResult;

import assertions.Assertions;

import callbacks.Callback;

import channels.RequestSink;

import collections.ObjectPool;

import com.google.android.gms.internal.ads.F9_2;
import com.google.android.gms.internal.ads.Ft;
import com.google.android.gms.internal.ads.U5_2;
import com.google.android.gms.internal.ads.mc_2;
import com.google.android.gms.internal.ads.o2_2;
import com.google.android.gms.internal.ads.p2_2;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.navigation.NavigationBarView;
import com.jalrifen.formessenger.messages.featuresea.main.MainActivity;

import common.FunctionListRequest;
import common.FunctionWrapper;
import common.Offsets;

import coroutines.Suspension;

import fab.ButtonSize;

import flags.FlagRegistry;

import fonts.FontApplier;

import functions.ReadObserver;
import functions.ValueSupplier;

import graphics.ColorCodec;

import intrinsics.IntHolder;
import intrinsics.NullChecks;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

import layout.DepthComparator;
import layout.DepthSortedSet;
import layout.LayoutNode;

import lazygrid.GridLayoutInfo;
import lazygrid.GridState;

import lazylayout.Node;
import lazylayout.PrefetchHandle;

import lazylist.ListMeasureResult;
import lazylist.ListState;

import lists.PrefetchItemCallback;

import logging.Logger;

import menu.MenuCallback;
import menu.MenuContainer;

import app.flow.state.AnimationState;
import motion.AnimationStates;
import motion.Animations;
import motion.ArcSegment;
import motion.DecaySpec;
import motion.FloatSpec;
import motion.PrefetchLineCallback;

import popup.PositionProvider;

import reporting.EventReporter;

import runtime.AdsRuntime;

import scrolling.ScrollScope;

import settings.Options;

import signals.SignalGenerator;
import signals.WebViewSession;

import snapping.AnimationOutcome;
import snapping.ApproachAnimation;
import snapping.DecayAnimations;
import snapping.DistanceListener;
import snapping.SnapContinuation;

import snapshots.Snapshots;

import state.Snapshot;

import texts.CollapsingText;

import tuples.Tuple;

import unit.Constraints;
import unit.IntBounds;
import unit.IntOffsetValue;
import unit.LayoutDirection;
import unit.TextUnitTypes;
import unit.TextUnits;

/**
 * The pairing of kind and delegate type is fixed by the constructor, but delegate is public and
 * may be replaced afterwards, so each method's cast is the only thing that ties a call to a type.
 */
public final class DelegatingHandler implements Animations, o2_2, PositionProvider, ApproachAnimation, Ft, FontApplier, ButtonSize, MenuCallback, Callback {
    /**
     * Read only by the one-argument constructor and toString; the other constructors hard-code it.
     */
    public final int kind;

    /**
     * Null for any kind that the one-argument constructor does not handle, until a caller assigns
     * it.
     */
    public Object delegate;

    /**
     * Only kinds 20, 23 and 26 get a delegate here; any other kind leaves delegate null.
     */
    public DelegatingHandler(int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 20:
                this.delegate = new ObjectPool(new Node[16]);
                break;
            case 23:
                this.delegate = new Snapshots(14);
                break;
            case 26:
                this.delegate = new DepthSortedSet(DepthComparator.instance);
                break;
        }
    }

    public DelegatingHandler(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Builds one row of ArcSegment per interval between consecutive x points, so xPoints of length
     * 4 gives 3 rows; types needs at least that many entries and yPoints one more row than that.
     */
    public DelegatingHandler(int[] types, float[] xPoints, float[][] yPoints) {
        this.kind = 2;
        int segmentCount = xPoints.length - 1;
        
        ArcSegment[][] result = new ArcSegment[segmentCount][];

        // Both modes carry over from one interval to the next, so the mode chosen for one interval
        // depends on the types seen before it.
        int lastStartCap = 1;
        int lastEndCap = 1;

        for (int i = 0; i < segmentCount; i++) {
            int type = types[i];
            // Types 0, 4 and 5 change only the end mode and leave the start mode alone, and any
            // other value keeps the previous modes. Type 3 toggles from the previous start mode:
            // starting at 1, the sequence 3, 3 gives 2 and then 1, and in the sequence 3, 0, 3 the
            // 0 leaves the start mode at 2, so the second 3 toggles it back to 1.
            switch (type) {
                case 0:
                    lastEndCap = 3;
                    break;

                case 1:
                    lastStartCap = 1;
                    lastEndCap = lastStartCap;
                    break;

                case 2:
                    lastStartCap = 2;
                    lastEndCap = lastStartCap;
                    break;

                case 3:
                    lastStartCap = (lastStartCap == 1) ? 2 : 1;
                    lastEndCap = lastStartCap;
                    break;

                case 4:
                    lastEndCap = 4;
                    break;

                case 5:
                    lastEndCap = 5;
                    break;
            }

            float[] yPoint1 = yPoints[i];
            float[] yPoint2 = yPoints[i + 1];
            float startX = xPoints[i];
            float endX = xPoints[i + 1];

            // One segment per pair of y values, so a row of 4 values gives 2 segments. Segment k
            // takes values 2k and 2k+1 from both this row and the next, so the next row needs at
            // least as many values.
            int lineLength = yPoint1.length / 2 + yPoint1.length % 2;

            ArcSegment[] lineArray = new ArcSegment[lineLength];
            for (int lineIndex = 0; lineIndex < lineLength; lineIndex++) {
                lineArray[lineIndex] = new ArcSegment(
                        lastEndCap,
                        startX,
                        endX,
                        yPoint1[lineIndex * 2],
                        yPoint1[lineIndex * 2 + 1],
                        yPoint2[lineIndex * 2],
                        yPoint2[lineIndex * 2 + 1]
                );
            }
            result[i] = lineArray;
        }

        this.delegate = result;
    }

    /**
     * Stores the view's overlay, not the view itself.
     */
    public DelegatingHandler(ViewGroup view) {
        this.kind = 15;
        this.delegate = view.getOverlay();
    }

    /**
     * Only content is kept, as the delegate that parseComposition uses for its temp files and
     * cache directory.
     */
    public DelegatingHandler(ComposeContent content, Options options) {
        this.kind = 0;
        this.delegate = content;
    }

    /**
     * The decoded bytes are loaded into a freshly obtained parcel. The read position is rewound to
     * 0 so that readPackedSize and readTextUnit start at the first value; each read then advances
     * it, so these calls must follow the order in which the values were written.
     */
    public DelegatingHandler(String serialized) {
        this.kind = 12;
        Parcel parcel = Parcel.obtain();
        this.delegate = parcel;
        byte[] parcelBytes = Base64.decode(serialized, Base64.DEFAULT);
        parcel.unmarshall(parcelBytes, 0, parcelBytes.length);
        parcel.setDataPosition(0);
    }

    /**
     * Success callback for the webview session. When flag y8 is on, it reports the event together
     * with the current attempt count and marks the generator initialized, which stops any further
     * retries in B.
     */
    @Override
    public void n(Object obj) {
        WebViewSession session = (WebViewSession) obj;
        F9_2.c("Initialized webview successfully for SDKCore.");
        if (((Boolean) FlagRegistry.instance.store.get(U5_2.y8)).booleanValue()) {
            SignalGenerator generator = (SignalGenerator) this.delegate;
            EventReporter.report(generator.eventLogger, generator.eventContext, "sgs", new Pair("sgi_rn", Integer.toString(((SignalGenerator) this.delegate).initAttempts.get())));
            ((SignalGenerator) this.delegate).initialized.set(true);
        }
    }

    /**
     * Failure callback: it always reports the throwable and the attempt count, then retries only
     * when flag y8 is on and the generator has not already been initialized.
     */
    @Override
    public void B(Throwable th) {
        AdsRuntime.instance.crashReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", th);
        SignalGenerator generator = (SignalGenerator) this.delegate;
        EventReporter.report(generator.eventLogger, generator.eventContext, "sgf", new Pair("sgf_reason", th.getMessage()), new Pair("sgi_rn", Integer.toString(((SignalGenerator) this.delegate).initAttempts.get())));
        F9_2.f("Failed to initialize webview for loading SDKCore. ", th);
        if (((Boolean) FlagRegistry.instance.store.get(U5_2.y8)).booleanValue()) {
            SignalGenerator retryGenerator = (SignalGenerator) this.delegate;
            // Because of the short-circuit, the counter is incremented only when not yet
            // initialized. Compared before incrementing against limit z8: with a limit of 3,
            // failures seen at counts 0, 1 and 2 retry, and the fourth failure does not.
            if (!retryGenerator.initialized.get() && retryGenerator.initAttempts.getAndIncrement() < ((Integer) FlagRegistry.instance.store.get(U5_2.z8)).intValue()) {
                retryGenerator.retryInitialization();
            }
        }
    }

    /**
     * Chooses zip, gzip or plain JSON from the type string passed as cacheKey, or else from the
     * file's extension. When contentType is non-null, the stream is first written to a temp file
     * by the delegate and parsed from that file. When it is null, the stream is parsed directly
     * and nothing is cached.
     */
    public CompositionResult parseComposition(
            Context context,
            String fileName,
            InputStream inputStream,
            String cacheKey,
            String contentType
            ) throws IOException {
        // A missing type string falls through to the JSON branch unless the file extension says
        // otherwise.
        if (cacheKey == null) {
            cacheKey = "application/json";
        }
        CompositionResult composition;
        FileType type;

        // Everything after the first "?" is dropped before the extension check, so
        // "anim.lottie?x=1" is tested as "anim.lottie". The zip tests run before the gzip tests,
        // so a name that matches both is read as zip.
        if (cacheKey.contains("application/zip")
                || cacheKey.contains("application/x-zip")
                || cacheKey.contains("application/x-zip-compressed")
                || fileName.split("\\?")[0].endsWith(".lottie")) {
            Logger.debug();
            type = FileType.ZIP;
            if (contentType != null) {
                File cachedFile = ((ComposeContent) this.delegate).writeTempFile(fileName, inputStream, type);
                composition = CompositionFactory.fromZipStream(context, new ZipInputStream(new FileInputStream(cachedFile)), fileName);

            } else {
                composition = CompositionFactory.fromZipStream(context, new ZipInputStream(inputStream), null);
            }

        } else if (cacheKey.contains("application/gzip")
                || cacheKey.contains("application/x-gzip")
                || fileName.split("\\?")[0].endsWith(".tgs")) {
            Logger.debug();
            type = FileType.GZIP;
            if (contentType != null) {
                File cachedFile = ((ComposeContent) this.delegate).writeTempFile(fileName, inputStream, type);
                composition = CompositionFactory.fromJsonStream(new GZIPInputStream(new FileInputStream(cachedFile)), fileName);

            } else {
                composition = CompositionFactory.fromJsonStream(new GZIPInputStream(inputStream), null);
            }

        } else {
            Logger.debug();
            type = FileType.JSON;
            if (contentType != null) {
                File cachedFile = ((ComposeContent) this.delegate).writeTempFile(fileName, inputStream, type);
                composition = CompositionFactory.fromJsonStream(new FileInputStream(cachedFile.getAbsolutePath()), fileName);

            } else {
                composition = CompositionFactory.fromJsonStream(inputStream, null);
            }
        }

        // The temp file is promoted only when parsing produced a value; a failed parse leaves it
        // under its temp name.
        if (contentType != null && composition.value != null) {
            String tempExtension = ComposeContent.fileNameFor(fileName, type, true);

            File tempCacheFile = new File(((ComposeContent) this.delegate).cacheDirectory(), tempExtension);
            // The public path is the temp path with ".temp" removed from the absolute path string.
            String publicExtension = tempCacheFile.getAbsolutePath().replace(".temp", "");
            File publicCacheFile = new File(publicExtension);

            boolean renamed = tempCacheFile.renameTo(publicCacheFile);
            publicCacheFile.toString();
            Logger.debug();

            // A failed rename is only logged as a warning; the parsed composition is returned
            // either way.
            if (!renamed) {
                Logger.warning("Unable to rename cache file " + tempCacheFile.getAbsolutePath() + " to " + publicCacheFile.getAbsolutePath() + ".");
            }
        }

        return composition;
    }

    /**
     * If the bar's C field is set, it is treated as the main activity, which is told the selected
     * item id; the result is false in every case.
     */
    @Override
    public boolean onNavigationItemSelected(MenuContainer menuItem, MenuItem item) {
        int i = NavigationBarView.D;

        NavigationBarView self = (NavigationBarView) this.delegate;

        if (self.C != null) {
            MainActivity mainActivity = (MainActivity) self.C;
            mainActivity.selectTab(item.getItemId());
        }

        return false;
    }

    /**
     * Checks that the node is attached before touching the set that orders nodes by depth; the
     * delegate must be the DepthSortedSet created for kind 26.
     */
    public void addNode(LayoutNode node) {
        if (!node.isAttached()) {
            Assertions.fail("DepthSortedSet.add called on an unattached node");
        }
        ((DepthSortedSet) this.delegate).add(node);
    }

    /**
     * Same attachment check as addNode; returns whatever the set's remove reports.
     */
    public boolean removeNode(LayoutNode node) {
        if (!node.isAttached()) {
            Assertions.fail("DepthSortedSet.remove called on an unattached node");
        }
        return ((DepthSortedSet) this.delegate).remove(node);
    }

    @Override
    public void i(p2_2 callback) {
        ((mc_2) this.delegate).b(callback);
    }

    @Override
    public void onDetach(MenuContainer menuItem) {
    }

    /**
     * Static, taking the handler explicitly, whose delegate must be a ListState. The measure
     * result is read with the current snapshot made current, and the finally block restores the
     * previous snapshot and read observer even if the read throws. The measured child constraints
     * and the state's immediate flag are then passed to the prefetcher.
     */
    public static PrefetchHandle schedulePrefetch(DelegatingHandler handler, int index) {
        ListState state = (ListState) handler.delegate;
        Snapshot snapshot = Snapshots.current();
        ReadObserver previousStateObserver = snapshot != null ? snapshot.readObserver() : null;
        Snapshot previous = Snapshots.makeCurrent(snapshot);
        ListMeasureResult measureResult;
        try {
            measureResult = (ListMeasureResult) state.measureResult.getValue();
        } finally {
            Snapshots.restore(snapshot, previous, previousStateObserver);
        }
        long childConstraints = measureResult.childConstraints;
        boolean immediate = state.immediate;
        PrefetchItemCallback callback = new PrefetchItemCallback(index, measureResult);
        return state.prefetcher.schedule(index, childConstraints, immediate, callback);
    }

    /**
     * Schedules a prefetch for every item on the given grid line and returns the handles in line
     * order. The list is empty when no layout info is available yet.
     */
    public ArrayList createItems(int screenIndex) {
        ArrayList items = new ArrayList();
        GridState self = (GridState) this.delegate;
        Snapshot snapshot = Snapshots.current();
        ReadObserver previousStateObserver = snapshot != null ? snapshot.readObserver() : null;
        Snapshot previous = Snapshots.makeCurrent(snapshot);

        try {
            // Uses the lookahead layout info when the grid has lookahead, otherwise the layout
            // info state, read inside the snapshot switch that the finally block undoes.
            GridLayoutInfo lazyListState = self.hasLookahead ? self.lookaheadLayoutInfo : (GridLayoutInfo) self.layoutInfoState.getValue();

            if (lazyListState != null) {
                // A single holder, starting at 1, is shared by every callback created for this
                // line, so each callback sees changes made by the others.
                IntHolder pinnedItemsCount = new IntHolder();
                pinnedItemsCount.value = 1;
                List pinnedItems = (List) lazyListState.lineConstraints.forLine(screenIndex);
                int size = pinnedItems.size();

                for (int i = 0; i < size; i++) {
                    // Each entry pairs an item index with the packed constraints value for that
                    // item.
                    Tuple pinnedItem = (Tuple) pinnedItems.get(i);
                    items.add(
                            self.prefetchState.schedule(
                                    ((Number) pinnedItem.first).intValue(),
                                    ((Constraints) pinnedItem.second).value,
                                    false,
                                    new PrefetchLineCallback(
                                            null,
                                            pinnedItemsCount,
                                            pinnedItems,
                                            screenIndex,
                                            lazyListState)));
                }
            }

        } finally {
            Snapshots.restore(snapshot, previous, previousStateObserver);
        }

        return items;
    }

    @Override
    public FloatSpec get(int screenIndex) {
        return (FloatSpec) this.delegate;
    }

    public l_2 findViewHolderForAdapterPosition(int position) {
        RecyclerView recyclerView = (RecyclerView) this.delegate;

        int childCount = recyclerView.D.Y();
        l_2 closest = null;

        // Returns the first attached holder at the requested position that passes the k() check
        // and whose view is not in the child helper's B list.
        for (int i = 0; i < childCount; ++i) {
            l_2 viewHolder = RecyclerView.M(recyclerView.D.X(i));
            if (viewHolder != null && !viewHolder.k() && viewHolder.c == position) {
                if (!((ArrayList) recyclerView.D.B).contains(viewHolder.a)) {
                    return viewHolder;
                }
                closest = viewHolder;
            }
        }

        if (closest != null && !((ArrayList) recyclerView.D.B).contains(closest.a)) {
            return closest;
        }

        return null;
    }

    /**
     * Shifts every attached holder at or after positionStart by itemCount, then does the same for
     * the holders in the recycler's c list. For example, inserting 2 items at 3 moves positions 3,
     * 4 and 5 to 5, 6 and 7 and leaves 0 to 2 alone. Attached holders for which s() is true are
     * skipped; cached holders are not checked for s().
     */
    public void offsetPositionsForInsert(int positionStart, int itemCount) {
        RecyclerView recyclerView = (RecyclerView) this.delegate;

        int childCount = recyclerView.D.Y();
        for (int i = 0; i < childCount; ++i) {
            l_2 viewHolder = RecyclerView.M(recyclerView.D.X(i));
            if (viewHolder != null && !viewHolder.s() && viewHolder.c >= positionStart) {
                viewHolder.o(itemCount, false);
                // Set on each shifted attached holder; cached holders do not set it.
                recyclerView.F0.f = true;
            }
        }

        ArrayList views = recyclerView.A.c;
        int n = views.size();
        for (int i = 0; i < n; ++i) {
            l_2 viewHolder = (l_2) views.get(i);
            if (viewHolder != null && viewHolder.c >= positionStart) {
                viewHolder.o(itemCount, false);
            }
        }
        recyclerView.requestLayout();
        recyclerView.I0 = true;
    }

    /**
     * Moves the holder at from to to and shifts the holders in between by one toward the gap. For
     * example, moving 2 to 5 sends 2 to 5 and 3, 4 and 5 to 2, 3 and 4; moving 5 to 2 sends 5 to 2
     * and 2, 3 and 4 to 3, 4 and 5.
     */
    public void offsetPositionsForMove(int from, int to) {
        RecyclerView recyclerView = (RecyclerView) this.delegate;

        int childCount = recyclerView.D.Y();
        int start, end, inBetweenOffset;
        if (from < to) {
            start = from;
            end = to;
            inBetweenOffset = -1;
        } else {
            start = to;
            end = from;
            inBetweenOffset = 1;
        }

        for (int i = 0; i < childCount; ++i) {
            l_2 viewHolder = RecyclerView.M(recyclerView.D.X(i));
            if (viewHolder == null || viewHolder.c < start || viewHolder.c > end) {
                continue;
            }

            if (viewHolder.c == from) {
                viewHolder.o(to - from, false);
            } else {
                viewHolder.o(inBetweenOffset, false);
            }
            recyclerView.F0.f = true;
        }

        // The cached list gets the same range and offsets as the attached children, recomputed
        // here.
        k_2 recycler = recyclerView.A;
        int cachedStart, cachedEnd;
        int cachedOffset = -1;
        if (from < to) {
            cachedStart = from;
            cachedEnd = to;
        } else {
            cachedStart = to;
            cachedEnd = from;
            cachedOffset = 1;
        }

        ArrayList cached = recycler.c;
        int n = cached.size();
        for (int i = 0; i < n; ++i) {
            l_2 viewHolder = (l_2) cached.get(i);
            if (viewHolder == null || viewHolder.c < cachedStart || viewHolder.c > cachedEnd) {
                continue;
            }

            if (viewHolder.c == from) {
                viewHolder.o(to - from, false);
            } else {
                viewHolder.o(cachedOffset, false);
            }
        }
        recyclerView.requestLayout();
        recyclerView.I0 = true;
    }

    /**
     * Affects the half-open range starting at position with the given length, so position 4 and
     * length 3 covers 4, 5 and 6.
     */
    public void invalidateRange(int position, int length) {
        RecyclerView recyclerView = (RecyclerView) this.delegate;

        int childCount = recyclerView.D.Y();
        int positionEnd = position + length;
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.D.X(i);
            l_2 childViewHolder = RecyclerView.M(child);
            if (childViewHolder == null || childViewHolder.s())
                continue;

            // Attached holders in range get flags 2 and 1024, and their layout params get A set.
            if (childViewHolder.c >= position && childViewHolder.c < positionEnd) {
                childViewHolder.a(2);
                childViewHolder.a(1024);
                ((RecyclerView.LayoutParams) child.getLayoutParams()).A = true;
            }
        }

        ArrayList cached = recyclerView.A.c;
        // Walks backwards because g(i) removes the entry at i, and a forward walk would then skip
        // the element that slides into that index.
        for (int i = cached.size() - 1; i >= 0; i--) {
            l_2 childViewHolder = (l_2) cached.get(i);
            if (childViewHolder == null) {
                continue;
            }
            if (childViewHolder.c >= position && childViewHolder.c < positionEnd) {
                childViewHolder.a(2);
                recyclerView.A.g(i);
            }
        }
        recyclerView.J0 = true;
    }

    /**
     * All sizes are packed with the width in the high 32 bits and the height in the low 32 bits.
     * The anchor size comes from the delegate supplier rather than from anchorBounds. The x
     * position depends on layout direction, while y always passes true.
     */
    @Override
    public long calculatePosition(
            IntBounds anchorBounds,
            long childSize,
            LayoutDirection layoutDirection,
            long popupContentSize
    ) {
        long resolvedAnchorSize = ((IntOffsetValue) ((ValueSupplier) this.delegate).invoke()).packed;
        boolean isLtr = layoutDirection == LayoutDirection.Ltr;

        int anchorWidth = (int) (resolvedAnchorSize >> 32);
        int popupWidth = (int) (popupContentSize >> 32);
        int childWidth = (int) (childSize >> 32);
        int resultXPos = Offsets.computeSwipeOffset(anchorBounds.left + anchorWidth, popupWidth, childWidth, isLtr);

        int anchorHeight = (int) (resolvedAnchorSize & 0xFFFFFFFFL);
        int popupHeight = (int) (popupContentSize & 0xFFFFFFFFL);
        int childHeight = (int) (childSize & 0xFFFFFFFFL);
        int resultYPos = Offsets.computeSwipeOffset(anchorBounds.top + anchorHeight, popupHeight, childHeight, true);

        // The mask keeps a negative y from filling the high half with sign bits, so y = -1 does
        // not overwrite x.
        return ((long) resultXPos << 32) | (resultYPos & 0xFFFFFFFFL);
    }

    /**
     * Measured width with both collapsed paddings replaced by the start and end paddings from W
     * and a0. For example, 200 measured, collapsed padding 16, start 12 and end 20 gives 200 - 32
     * + 12 + 20 = 200.
     */
    @Override
    public int getWidth() {
        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) delegate;
        return fab.getMeasuredWidth()
                - fab.getCollapsedPadding() * 2
                + fab.W
                + fab.a0;
    }

    @Override
    public int getHeight() {
        return ((ExtendedFloatingActionButton) delegate).getMeasuredHeight();
    }

    @Override
    public int getPaddingEnd() {
        return ((ExtendedFloatingActionButton) delegate).a0;
    }

    @Override
    public int getPaddingStart() {
        return ((ExtendedFloatingActionButton) delegate).W;
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        // Wrap content in both dimensions.
        return new ViewGroup.LayoutParams(-2, -2);
    }

    @Override
    public Object animateTo(ScrollScope value, Float target, Float velocity, DistanceListener animationSpec, SnapContinuation continuation) {
        // The decay starts at 0 with the given velocity.
        AnimationState decay = AnimationStates.create(
                0.0F, velocity, 28
        );
        DecaySpec state = (DecaySpec) this.delegate;

        // The distance has the magnitude of target and the sign of velocity: target -50 with
        // velocity 300 gives 50, and a velocity of 0 gives a distance of 0.
        float calculatedVelocity = Math.signum(velocity);
        float derivedVelocity = Math.abs(target);
        Object animationResult = DecayAnimations.animateDecay(
                value,
                calculatedVelocity * derivedVelocity,
                target,
                decay,
                state,
                animationSpec,
                continuation
        );

        // The suspension marker is passed through unchanged so the caller's coroutine can resume
        // later; only a finished run is cast to an outcome.
        if (animationResult == Suspension.COROUTINE_SUSPENDED) {
            return animationResult;
        }
        return (AnimationOutcome) animationResult;
    }

    /**
     * Reads one long from the delegate parcel. When the low six bits are below 16 it is returned
     * as is, so 5 stays 5; otherwise 20 becomes 21 and the upper bits are kept.
     */
    public long readPackedSize() {
        int version = ColorCodec.version;

        long packedSize = ((Parcel) this.delegate).readLong();
        long lengthPrefix = packedSize & 63;

        if (lengthPrefix < 16) {
            return packedSize;
        }
        // Low six bits of 16 or more are stored one lower than they are read back.
        return packedSize & ~63L | lengthPrefix + 1;
    }

    /**
     * Reads a one-byte type: 1 and 2 become that value shifted into the upper 32 bits, and
     * anything else means unspecified.
     */
    public long readTextUnit() {
        Parcel parcel = (Parcel) this.delegate;
        long typeSize;

        byte typeFlag = parcel.readByte();
        if (typeFlag == 1) {
            typeSize = 1L << 32L;
        } else if (typeFlag == 2) {
            typeSize = 2L << 32L;
        } else {
            typeSize = 0L;
        }

        // The float is read only for a specified type, so the writer must omit it in the
        // unspecified case or every later read from this parcel is misaligned.
        if (TextUnitTypes.equal(typeSize, 0L)) {
            return TextUnits.unspecified;
        }
        return com.google.android.gms.internal.consent_sdk.i_2.z(typeSize, parcel.readFloat());
    }

    /**
     * Maps commands 1, 2, 4 and 8 to the matching layout-manager calls with the op's start and
     * count; any other command is ignored.
     */
    public void dispatchUpdate(UpdateOp op) {
        RecyclerView recyclerView = (RecyclerView) this.delegate;
        int adapterType = op.cmd;

        switch (adapterType) {
            case 1:
                recyclerView.L.f0(op.positionStart, op.itemCount);
                return;
            case 2:
                recyclerView.L.i0(op.positionStart, op.itemCount);
                return;
            case 4:
                recyclerView.L.k0(recyclerView, op.positionStart, op.itemCount);
                return;
            case 8:
                recyclerView.L.h0(op.positionStart, op.itemCount);
                return;
        }
    }

    @Override
    public void applyTypeface(Typeface typeface) {
        CollapsingText timePicker = (CollapsingText) this.delegate;
        // Recalculates only when updateTypeface reports a change, so applying the current typeface
        // again does no relayout.
        if (timePicker.updateTypeface(typeface)) {
            timePicker.recalculate(false);
        }
    }

    /**
     * Both arguments are null-checked before they are wrapped into one request and sent to the
     * delegate sink.
     */
    public void submitRequest(FunctionWrapper functionWrapper, List list) {
        NullChecks.checkNotNull(functionWrapper);
        NullChecks.checkNotNull(list);
        RequestSink t = (RequestSink) this.delegate;
        t.send((new FunctionListRequest(functionWrapper, list)));
    }

    @Override
    public String toString() {
        // Only kind 26 uses the depth-sorted set's own text; every other kind uses the default
        // object string.
        switch (this.kind) {
            case 26:
                return ((DepthSortedSet) this.delegate).toString();
        }
        return super.toString();
    }
}
