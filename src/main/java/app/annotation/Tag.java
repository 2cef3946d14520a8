/*
 * Declares an annotation with no elements; without @Retention, reflection cannot see it at
 * runtime.
 */
package app.annotation;

public @interface Tag { }
