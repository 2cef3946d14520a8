package com.jalrifen.formessenger.messages.service;

import v.a.r.c;

/**
 * Error callback that casts the value to Throwable and discards it.
 */
public final class ErrorConsumer<T> implements c {
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    @Override
    public void a(Object obj) {
        Throwable e = (Throwable) obj;
    }
}
