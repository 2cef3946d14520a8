package app.data;

/**
 * Where a settings screen reads what it shows of a conversation (its name).
 */
public interface ThreadDataSource {
}
