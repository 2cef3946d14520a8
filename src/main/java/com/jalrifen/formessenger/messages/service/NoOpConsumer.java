package com.jalrifen.formessenger.messages.service;

import v.a.r.c;

/**
 * Subscriber callback that ignores every emitted value.
 */
public final class NoOpConsumer<T> implements c<Object> {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public final void a(Object obj) {
    }
}
