/*
 * Bundles several small callbacks behind one object. They are a boot-relative clock, logging of
 * profile installer result codes and diagnostics, delegating version lookups, building an
 * installer from a config object, and comparing local and remote profile versions. The others trim
 * long stack traces, log failed settings tasks and create a string-splitting iterator. The methods
 * share no state, and only mode, set once in the constructor, changes behaviour. i can take this
 * object itself as installOps, since it implements b7.c_2, so its c and d calls then reach f_2.
 */
package app.profile;

import C8.r_2;

import E8.j0_2;

import L3.c_2;

import Ma.h_2;
import Ma.j_2;
import Ma.m;
import Ma.u_2;

import V3.b;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import b7.d_2;
import b7.e_2;
import b7.f_2;

import com.google.android.gms.internal.ads.Cr;
import com.google.android.gms.internal.ads.zr;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import p7.p_2;

/**
 * Library callbacks (androidx profileinstaller, Crashlytics, the ads SDK) that the minifier merged
 * into ProfileInstallerBridge; moved here as they were. Out of the build.
 */
/**
 * One object serves several unrelated callback interfaces. The mode field picks the behaviour only
 * in s(). Every other method ignores it.
 */
public final class ProfileInstallerBridgeMerged implements p7.a_2, K8.a_2, c_2, b, b7.c_2, e_2, Cr, g6.a_2 {
    public final int mode;

    public ProfileInstallerBridgeMerged(int i) {
        this.mode = i;
    }

    @Override
    public long a() {
        // Elapsed time since boot does not jump when the wall clock is changed. That keeps it
        // suitable for measuring intervals.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public void b(int i, Serializable serializable) {
        // Example: b(1, null) logs "RESULT_INSTALL_SUCCESS" at debug level, while b(7, e) logs
        // "RESULT_IO_EXCEPTION" at error level with e as the cause.
        String str;
        // Codes 1 to 11 map to the installer's result names. Cases 10 and 11 come after the
        // default label in the switch, which does not change how they match.
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            // Code 9 and unknown codes fall through to an empty message rather than failing. They
            // still log at debug level.
            default:
                str = "";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Codes 6, 7 and 8 are the failure results, so they log at error level with the payload
        // cast to a Throwable. Any other code must pass a Throwable or null here, or this cast
        // throws.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, (Throwable) serializable);
        } else {
            Log.d("ProfileInstaller", str);
        }
    }

    @Override
    public int c(Context context, String str, boolean z) {
        // Passes the arguments to f_2.d unchanged and returns its value, which i takes as the
        // remote version it compares against.
        return f_2.d(context, str, z);
    }

    @Override
    public int d(Context context, String str) {
        // i stores this value as the local version in the status's a field.
        return f_2.a(context, str);
    }

    @Override
    public V3.c_2 e(V3.a_2 p) {
        // Unpacks the config object's four fields into the constructor's order: context, profile
        // name, install config, then the compressed flag.
        boolean compressed = p.d;
        String profileName = p.b;
        Context context = p.a;
        r_2 installConfig = p.c;
        return new W3.e_2(context, profileName, installConfig, compressed);
    }

    @Override
    public void f() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    // Keeps the first and the last 512 frames of overly long traces.
    @Override
    public StackTraceElement[] g(StackTraceElement[] stackTraceElements) {
        // Example: a trace of 3000 frames becomes 1024, namely frames 0 to 511 followed by frames
        // 2488 to 2999. Traces of 1024 or fewer frames come back as the same array, uncopied.
        if (stackTraceElements.length <= 1024) {
            return stackTraceElements;
        }
        StackTraceElement[] trimmed = new StackTraceElement[1024];
        System.arraycopy(stackTraceElements, 0, trimmed, 0, 512);
        System.arraycopy(stackTraceElements, stackTraceElements.length - 512, trimmed, 512, 512);
        return trimmed;
    }

    public ArrayList getOperations() {
        // Returns a new list on every call, built by j0_2.a from eight Ma operation objects in the
        // fixed order shown.
        return j0_2.a(new Ia.b[]{new m(), new Ma.c_2(), new h_2(), new Ma.a_2(), new u_2(), new j_2(), new Ma.r_2(), new Ma.e_2()});
    }

    // 0 when neither version exists, -1 when the local one is at least as new, 1 otherwise.
    @Override
    public d_2 i(Context context, String str, b7.c_2 installOps) {
        // The status keeps both raw versions, local in a and remote in b, next to the comparison
        // result in c.
        d_2 profileInstallStatus = new d_2();
        int localVersion = installOps.d(context, str);
        profileInstallStatus.a = localVersion;
        // The flag passed to c() is true only when no local version was found (0).
        int remoteVersionCode = localVersion != 0 ? installOps.c(context, str, false) : installOps.c(context, str, true);
        profileInstallStatus.b = remoteVersionCode;
        int currentVersionCode = profileInstallStatus.a;
        // Example: local 5 and remote 7 give 1. Local 7 and remote 7 give -1. Local 0 and remote 3
        // also give 1, because only a double zero yields 0.
        profileInstallStatus.c = (currentVersionCode == 0 && remoteVersionCode == 0) ? 0 : (currentVersionCode >= remoteVersionCode ? -1 : 1);
        return profileInstallStatus;
    }

    @Override
    public Object s(p_2 task) {
        switch (mode) {
            case 1:
                return null;
            default:
                // Mode 1 ignores the task outcome. Every other mode logs a failed task's
                // exception. Both branches return null.
                if (!task.k()) {
                    Log.e("FirebaseCrashlytics", "Error fetching settings.", task.h());
                }
                return null;
        }
    }

    @Override
    public Iterator v(d9.c_2 stringSplitter, String str) {
        // Each call returns a new zr built over the splitter and the text.
        return new zr(stringSplitter, str);
    }
}
