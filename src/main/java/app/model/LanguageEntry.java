/*
 * Everything except selected is final, and selected starts false. title and name always hold the
 * same string because the constructor copies one argument into both.
 */
package app.model;

/**
 * One row of the language list: English name (title and name), the name in its own script, the
 * language tag saved under app_language_key, and the flag drawable. selected marks the chosen row.
 */
public final class LanguageEntry {
    public final String title;
    public final String name;
    public final String originalName;
    public final String code;
    public final int flagRes;
    public boolean selected;

    public LanguageEntry(String name, String originalName, String code, int flagRes) {
        this.title = name;
        this.name = name;
        this.originalName = originalName;
        this.code = code;
        this.flagRes = flagRes;
    }
}
