/*
 * Groups the three collaborators the deleter needs into one immutable holder: the ConfigStore, a
 * Notifier whose refresh takes no input and returns nothing, and an Updater that takes any params
 * and hands back whatever its step returns.
 */
package app.threads;

import app.repository.ConfigStore;

/**
 * What the conversation deleter works on: the conversation store whose conversations it deletes,
 * the notifier it refreshes afterwards, and the updater it runs for the other steps.
 */
public class ThreadDataSource {
    /** Refreshes what shows the conversations (notifications, badge) after a change. */
    public interface Notifier {
        void refresh();
    }

    /** Brings the shown conversations up to date; returns what the step returns. */
    public interface Updater {
        Object update(Object params);
    }

    /**
     * Each field is stored as given; the constructor does not check any of the three for null.
     */
    public final ConfigStore repository;
    public final Notifier notifier;
    public final Updater updater;

    public ThreadDataSource(ConfigStore repository, Notifier notifier, Updater updater) {
        this.repository = repository;
        this.notifier = notifier;
        this.updater = updater;
    }
}
