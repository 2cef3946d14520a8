/*
 * Collects independent static helpers with no shared state: a tracker factory, a reader that takes
 * an interface from a parcel's binder, a closer that dispatches on the resource's type, two null
 * checks that throw when their int argument is zero, and a mapper from small state codes to names.
 * None calls another, so each can be changed alone.
 */
package app.blocked.ui;

import H2.L_2;
import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.IBinder;
import android.os.Parcel;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Library helpers (Kotlin null-check internals, a resource closer, a binder reader, a work state
 * name and a tracker factory) that the minifier merged into CommonUtils; moved here as they were.
 * Out of the build.
 */
public abstract class CommonUtilsMerged {
    /**
     * Passes the name to Q0.a_2.c before it returns a new tracker.
     */
    public static L_2 createTracker(String name) {
        // Q0.a_2.c runs first, so if it throws no tracker is created; the returned L_2 is always
        // new and is not given the name.
        Q0.a_2.c(name);
        return new L_2();
    }

    /**
     * Recycles the parcel once it has read the binder, so the caller must not use the parcel
     * afterwards.
     */
    public static a7.a_2 readBinderInterface(Parcel p) {
        // The read comes before recycle, since a recycled parcel may be reused and must not be
        // read again.
        IBinder binder = p.readStrongBinder();
        a7.a_2 iface = a7.b.h0(binder);
        p.recycle();
        return iface;
    }

    /**
     * Since the parameter is typed AutoCloseable, the instanceof test always passes for non-null
     * input and the call reaches close(); a null argument enters the other branches and ends in
     * IllegalArgumentException.
     */
    public static void closeQuietly(AutoCloseable c) throws Exception {
        if (!(c instanceof AutoCloseable)) {
            if (c instanceof ExecutorService service) {
                // The common pool is never shut down here.
                if (service != ForkJoinPool.commonPool()) {
                    // An already terminated service skips both the shutdown and the wait.
                    boolean terminated = service.isTerminated();
                    if (!terminated) {
                        service.shutdown();
                        boolean interrupted = false;
                        while (!terminated) {
                            try {
                                // Waits in one-day steps until terminated. The first interrupt
                                // calls shutdownNow, later interrupts only keep the loop going,
                                // and the interrupt flag is set again after the loop ends.
                                terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    service.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }

                        if (interrupted) {
                            // Restoring the flag here rather than in the catch keeps
                            // awaitTermination from throwing again at once on every later pass of
                            // the loop.
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else if (c instanceof TypedArray) {
                ((TypedArray) c).recycle();
            } else if (c instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) c).release();
            } else {
                if (!(c instanceof MediaDrm)) {
                    throw new IllegalArgumentException();
                }

                ((MediaDrm) c).release();
            }
        } else {
            c.close();
        }
    }

    /**
     * A value of zero means the parameter was null; the stack trace is trimmed through k_2.I
     * before the throw.
     */
    public static void checkParameterNotNull(String param, int c) {
        if (c == 0) {
            // The exception is created and passed to Intrinsics.I before the throw, so the trace
            // it carries is the one left after that call; any nonzero c returns with no effect.
            NullPointerException npe = new NullPointerException(Intrinsics.w(param));
            Intrinsics.I(npe, Intrinsics.class.getName());
            throw npe;
        }
    }

    /**
     * Same pattern as checkParameterNotNull, but the message comes from A.y_2.t with the name and
     * the text " must not be null"; a nonzero c returns at once.
     */
    public static void checkNotNull(String name, int c) {
        if (c == 0) {
            NullPointerException npe = new NullPointerException(A.y_2.t(name, " must not be null"));
            Intrinsics.I(npe, Intrinsics.class.getName());
            throw npe;
        }
    }

    /**
     * Maps 1 to IDLE, 2 to QUEUING, 3 to QUEUED and 4 to RUNNING; any other value returns the text
     * "null", not a null reference.
     */
    public static String stateName(int c) {
        // The nested ifs test 1, 2, 3 and 4 in turn: for c = 3 the first two tests pass through
        // and QUEUED returns, while c = 0 or 5 reaches the last line and gives "null".
        if (c != 1) {
            if (c != 2) {
                if (c != 3) {
                    return c != 4 ? "null" : "RUNNING";
                } else {
                    return "QUEUED";
                }
            } else {
                return "QUEUING";
            }
        } else {
            return "IDLE";
        }
    }
}
