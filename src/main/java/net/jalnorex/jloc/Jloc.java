package net.jalnorex.jloc;

import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.util.Objects;

public class Jloc {

    /**
     * Both helpers are created on first use and then reused.
     */
    DetectFile df;
    LineCounter lc;

    public ProjectReturn slocForDir(Path path) {
        ProjectReturn pr = null;

        // Returns null for a missing path. Links are not followed here, so a dangling link counts
        // as existing.
        if (Files.notExists(path, LinkOption.NOFOLLOW_LINKS)) {
            return pr;
        }
        if (Objects.isNull(df)) {
            df = new DetectFile();
        }
        if (Objects.isNull(lc)) {
            lc = new LineCounter();
        }
        pr = lc.countProject(path, df);
        return pr;
    }

    public CountReturn slocForFile(Path path) {
        CountReturn cr = null;
        System.out.println(path.toString());
        // Unlike slocForDir, this existence check follows links.
        if (Files.notExists(path)) {
            return cr;
        }
        if (Objects.isNull(df)) {
            df = new DetectFile();
        }
        if (Objects.isNull(lc)) {
            lc = new LineCounter();
        }
        cr = lc.countFile(path, df);
        return cr;
    }

}
