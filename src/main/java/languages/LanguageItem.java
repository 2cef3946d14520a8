package languages;

/** One language of the language screen: its own name, its code (as saved) and its country's flag. */
public final class LanguageItem {
    public final String name;
    public final String code;
    public final String flag;

    public LanguageItem(String name, String code, String flag) {
        this.name = name;
        this.code = code;
        this.flag = flag;
    }
}
