/*
 * Wraps a subject so that Java code can push values through one method, while the subject stays
 * reachable as a field.
 */
package com.jalrifen.formessenger.messages.featuresea.composea

import io.reactivex.subjects.Subject

/**
 * Hands values to a subject of the conversation screen (ComposeActivitySeaSea) under the name its
 * Java callers use: emit(value) is subject.onNext(value).
 */
class SubjectRelay<T : Any>(@JvmField val subject: Subject<T>) {
    fun emit(value: T) {
        subject.onNext(value)
    }
}
