/*
 * Models emojis as a tree: each emoji holds its variants, and the constructor points every variant
 * back to it, so any variant can reach the emoji it belongs to. Equality and hashing use the text
 * alone, so two objects with the same text count as one in sets, maps and list lookups.
 */
package compose;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * One emoji as the keyboard and the recent list handle it: its text, its variants (e.g. skin
 * tones) and, resolved lazily, its base emoji (the emoji itself unless it is a variant of another).
 */
public final class ComposeTextEvent {
    public final String text;
    public final List<ComposeTextEvent> variants;
    public ComposeTextEvent parent;
    /** Set for an emoji that is listed twice in the set (under another category); such emojis stay out of the recent group. */
    public boolean isDuplicate;
    /** The base emoji, resolved on first use by walking up from a variant to the emoji that holds it. */
    public final Lazy value$delegate = LazyKt.lazy(() -> {
        ComposeTextEvent base = this;
        while (base.parent != null) {
            base = base.parent;
        }
        return base;
    });

    public ComposeTextEvent(String text, List<ComposeTextEvent> variants) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(variants, "variants");
        this.text = text;
        this.variants = variants;
        // A variant passed to a second constructor takes that later emoji as its parent.
        for (ComposeTextEvent variant : variants) {
            variant.parent = this;
        }
    }

    public final ComposeTextEvent getBase() {
        return (ComposeTextEvent) this.value$delegate.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComposeTextEvent)) {
            return false;
        }
        return this.text.equals(((ComposeTextEvent) other).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "ComposeTextEvent(text=" + this.text + ")";
    }
}
