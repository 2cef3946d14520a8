/*
 * One helper that reads an int array resource and checks that it isn't null.
 */
package resources;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/** Reads array resources for the presenters. */
public final class ResourceArrays {
    private ResourceArrays() {
    }

    /** The int array resource of the id; message names the call in the null check. */
    public static int[] intArray(int id, Context context, String message) {
        int[] array = context.getResources().getIntArray(id);
        // A null array makes checkNotNullExpressionValue throw NullPointerException naming
        // message; otherwise the array is returned as it is.
        Intrinsics.checkNotNullExpressionValue(array, message);
        return array;
    }
}
