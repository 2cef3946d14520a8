/*
 * Value type around one language string. equals and hashCode use only language and accept null, so
 * states with equal codes, or both null, compare equal and hash alike.
 */
package app.startup;

import java.util.Objects;

/** State of the language screen: the code of the language picked so far. */
public final class LanguageState {
    public final String language;

    public LanguageState(String language) {
        this.language = language;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LanguageState && Objects.equals(language, ((LanguageState) other).language);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(language);
    }

    @Override
    public String toString() {
        return "LanguageState(language=" + language + ')';
    }
}
