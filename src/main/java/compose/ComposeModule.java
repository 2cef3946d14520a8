package compose;

/** The activity module of the compose screen and of the emoji store screen; it holds no state. */
public final class ComposeModule {
}
