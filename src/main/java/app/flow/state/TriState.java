package app.flow.state;

public final class TriState {
    /**
     * Starts false; current and visible both start at the given value.
     */
    public final j0.g0_2 loading = j0.b.s(Boolean.FALSE);
    public final j0.g0_2 current;
    public final j0.g0_2 visible;

    public TriState(Object t) {
        current = j0.b.s(t);
        visible = j0.b.s(t);
    }
}
