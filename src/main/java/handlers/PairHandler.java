package handlers;

import kotlin.jvm.functions.Function2;

/** A callback of two values (the pair an RxJava BiFunction hands over). */
public interface PairHandler extends Function2 {
}
