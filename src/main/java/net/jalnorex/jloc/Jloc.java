/*
 * Public entry point: each method checks the path exists, creates one shared DetectFile and
 * LineCounter on first use, then hands off to the LineCounter for a whole tree or a single file.
 * Both return null for a missing path.
 */
package net.jalnorex.jloc;

import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.util.Objects;

public class Jloc {

    DetectFile df;
    LineCounter lc;

    public ProjectReturn slocForDir(Path path) {
        if (Files.notExists(path, LinkOption.NOFOLLOW_LINKS)) {
            return null;
        }
        if (Objects.isNull(df)) {
            df = new DetectFile();
        }
        if (Objects.isNull(lc)) {
            lc = new LineCounter();
        }
        return lc.countProject(path, df);
    }

    public CountReturn slocForFile(Path path) {
        // Echoes the path to standard output before any check.
        System.out.println(path.toString());
        if (Files.notExists(path)) {
            return null;
        }
        if (Objects.isNull(df)) {
            df = new DetectFile();
        }
        if (Objects.isNull(lc)) {
            lc = new LineCounter();
        }
        return lc.countFile(path, df);
    }

}
