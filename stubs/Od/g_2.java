/* Stand-in for Kotlin's kotlin.jvm.internal.Ref.ObjectRef under the minified name the decompiled code uses (Od.g_2, field z). */
package Od;

/*
 * Kotlin's Ref.ObjectRef (a box that a lambda may write a local variable through; its field
 * "element" is "z" here) under the minified name that the decompiled code of the app uses. The real
 * class could be named instead, but app/tasks/BackgroundTask alone writes the field on some 200
 * lines, so the name stays and this box stands in for it.
 */
public final class g_2 {
    public Object z;
}
