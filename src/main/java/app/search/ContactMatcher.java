/*
 * Holds only the contact filter that the search uses, set once in the constructor and, being
 * final, never replaced.
 */
package app.search;

import app.filter.ContactFilter;

/**
 * Matches the contact groups of the contacts screen's search: a group is found by its name or by one
 * of its members, each member tested by the screen's contact filter ({@link #repository}).
 */
public final class ContactMatcher {
    public final ContactFilter repository;

    public ContactMatcher(ContactFilter repository) {
        this.repository = repository;
    }
}
