/*
 * Consumer whose accept casts its argument to Throwable and then discards it.
 */
package com.jalrifen.formessenger.messages.service;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer<T> implements Consumer {
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    @Override
    public void accept(Object obj) {
        Throwable e = (Throwable) obj;
    }
}
