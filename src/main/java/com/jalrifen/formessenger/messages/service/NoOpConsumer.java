/*
 * Consumer whose accept ignores every value; its shared INSTANCE is the do-nothing handler.
 */
package com.jalrifen.formessenger.messages.service;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer<T> implements Consumer<Object> {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public final void accept(Object obj) {
    }
}
