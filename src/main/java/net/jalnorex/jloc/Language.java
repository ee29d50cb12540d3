/*
 * Lists the languages that can be counted, each with a display name used in reports and the
 * lower-case extensions DetectFile uses to recognise it; UNKNOWN lists none, so it is reached only
 * as a fallback.
 */
package net.jalnorex.jloc;

public enum Language {
    JAVA("Java", new String[]{"java", "jsp"}),
    C("C / C++", new String[]{"c", "cpp", "cxx", "h", "hdl", "hpp", "hxx"}),
    SQL("SQL", new String[]{"sql"}),
    JS("JavaScript", new String[]{"js", "cjs", "mjs", "ts"}),
    UNKNOWN("UnKnown", new String[]{});

    private final String name;
    private final String extensions[];

    private Language(String name, String[] extensions) {
        this.name = name;
        this.extensions = extensions;
    }

    public String getName() {
        return name;
    }

    public String[] getExtensions() {
        return extensions;
    }
}
