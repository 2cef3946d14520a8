/*
 * Callable that runs one of three tasks on target, chosen by type. Type 0 asks an
 * AndroidLifecycleScopeProvider for its scope and returns a failed CompletableError instead of
 * throwing when outside the lifecycle. Type 1 returns target's c(). Any other type reads a UTF-8
 * JSON file through configFile.a.openFileInput(configFile.b) while holding the target's lock, and
 * returns d_2.a of the parsed object, or null.
 */
package async;

import com.uber.autodispose.OutsideScopeException;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import e9.l_2;

import f9.d_2;
import f9.n_2;

import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.completable.CompletableError;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaskCallable implements Callable {
    // Selects which task call() runs on the target
    public final int type;
    public final Object target;

    /**
     * The target must match the type: AndroidLifecycleScopeProvider for 0, l_2 for 1, n_2
     * otherwise. A mismatch fails with ClassCastException inside call().
     */
    public TaskCallable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        switch (this.type) {
            case 0:
                AndroidLifecycleScopeProvider androidLifecycleScopeProvider = (AndroidLifecycleScopeProvider) this.target;
                try {
                    return androidLifecycleScopeProvider.requestScope();
                } catch (OutsideScopeException e) {
                    BiPredicate biPredicate = ObjectHelper.equalsPredicate();
                    // The exception becomes a returned Completable that signals it as an error, so
                    // call() itself does not throw for this case.
                    return new CompletableError(e);
                }
            case 1:
                return ((l_2) this.target).c();
            default:
                n_2 configFile = (n_2) this.target;
                // Holding the target's monitor keeps the read serialised with any other code that
                // synchronizes on the same object.
                synchronized (configFile) {
                    d_2 jsonConfig = null;
                    FileInputStream fileInputStream = null;
                    try {
                        try {
                            fileInputStream = configFile.a.openFileInput(configFile.b);
                            // The buffer is sized from available() and filled with one read before
                            // UTF-8 decoding.
                            int available = fileInputStream.available();
                            byte[] bArr = new byte[available];
                            fileInputStream.read(bArr, 0, available);
                            jsonConfig = d_2.a(new JSONObject(new String(bArr, "UTF-8")));
                            fileInputStream.close();
                        } catch (JSONException | FileNotFoundException unused) {
                            if (fileInputStream != null) {
                                fileInputStream.close();
                            }
                        }
                        return jsonConfig;
                    } catch (Throwable th) {
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                        throw th;
                    }
                }
        }
    }
}
