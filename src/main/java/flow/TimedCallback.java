/*
 * Meant as a success callback. When invoked it ignores the value it is given, resets the
 * repository that kind picks, and then runs onSuccess on the calling thread.
 */
package flow;

import app.data2.StickerRepository;
import app.data2.ThemeRepository;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Run when a store download has been saved (its value is the saved entity): the repository's
 * download progress goes back to idle and the screen's follow-up runs. kind 8 is a sticker download
 * (repository a StickerRepository), kind 10 a theme download (a ThemeRepository).
 */
public final class TimedCallback implements Function1 {
    public final Runnable onSuccess;
    public final Object repository;
    /** The store item that was downloaded. */
    public final Object model;
    /** Holds the download's subscription. */
    public final CompositeDisposable disposables;
    public final int kind;

    public TimedCallback(Runnable onSuccess, Object repository, Object model, CompositeDisposable disposables, int kind) {
        this.onSuccess = onSuccess;
        this.repository = repository;
        this.model = model;
        this.disposables = disposables;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object savedEntity) {
        // Only kind 10 is treated as a theme. Every other kind, not just 8, casts repository to
        // StickerRepository, so a mismatched pair throws ClassCastException before onSuccess runs.
        if (kind == 10) {
            ((ThemeRepository) repository).emitReset();
        } else {
            ((StickerRepository) repository).resetState();
        }
        // The reset comes first, so the follow-up already sees the repository reset.
        onSuccess.run();
        // Returns Unit to satisfy Kotlin's Function1 contract.
        return Unit.INSTANCE;
    }
}
