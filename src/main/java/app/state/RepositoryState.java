package app.state;

/** The state that a repository keeps for itself; it holds nothing that its callers read yet. */
public final class RepositoryState {
}
