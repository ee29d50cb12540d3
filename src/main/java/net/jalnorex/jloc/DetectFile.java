/*
 * Maps a file name to a Language by extension: the constructor builds a lookup from every
 * extension each Language lists, and getFileType looks up the text after the last dot.
 */
package net.jalnorex.jloc;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

class DetectFile {

    Map<String, Language> langMap = new HashMap<>();

    protected DetectFile() {
        for (Language lang : Language.values()) {
            for (String s : lang.getExtensions()) {
                langMap.put(s, lang);
            }
        }
    }

    protected Language getFileType(Path path) {
        String ext = getExtension(path.getFileName().toString());
        Language found = langMap.get(ext);
        if (Objects.isNull(found)) {
            // Lookup is exact and case-sensitive, so "Main.JAVA" or a name whose extension no
            // Language lists yields UNKNOWN.
            found = Language.UNKNOWN;
        }
        return found;
    }

    private String getExtension(String string) {
        String ext = "";
        if (string.contains(".")) {
            ext = string.substring(string.lastIndexOf(".") + 1);
        }
        return ext;
    }

}
