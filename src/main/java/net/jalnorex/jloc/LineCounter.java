/*
 * Sends each file to the scanner for its Language: countProject walks a directory tree, scans
 * every regular file and merges results per language into a ProjectReturn, while countFile scans
 * one path. scanFile makes a fresh scanner for each file, so no scanner state carries over between
 * files.
 */
package net.jalnorex.jloc;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;
import java.util.stream.Stream;

class LineCounter {

    protected ProjectReturn countProject(Path baseDir, DetectFile df) {
        ProjectReturn projectReturn = new ProjectReturn();
        // The walk descends at most 255 levels below baseDir and by default does not follow
        // symbolic links.
        try (Stream<Path> paths = Files.walk(baseDir, 255)) {
            List<Path> files = paths
                    .filter(file -> Files.isRegularFile(file))
                    .collect(Collectors.toList());
            for (Path p : files) {

                Language lang = df.getFileType(p);
                CountReturn cr = scanFile(p, lang);
                projectReturn.addCountReturn(cr);
            }
        } catch (IOException ex) {
            // If the walk cannot be opened, this logs the failure and returns an empty
            // ProjectReturn.
            Logger.getLogger(LineCounter.class.getName()).log(Level.SEVERE, null, ex);
        }
        return projectReturn;
    }

    protected CountReturn countFile(Path path, DetectFile df) {
        Language lang = df.getFileType(path);
        return scanFile(path, lang);
    }

    protected CountReturn scanFile(Path path, Language lang) {
        CountReturn cr = null;
        // A null language yields null, which addCountReturn skips; SQL and UNKNOWN both give zero
        // counts tagged UNKNOWN, so they pool with other unrecognised files.
        if (Objects.nonNull(lang)) {
            switch (lang) {
                case JAVA:
                    cr = new JavaScanner().scanFile(path);
                    break;
                case C:
                    cr = new CScanner().scanFile(path);
                    break;
                case JS:
                    cr = new JavaScriptScanner().scanFile(path);
                    break;
                case UNKNOWN:
                    cr = new CountReturn(Language.UNKNOWN, 0, 0);
                    break;
                default:
                    cr = new CountReturn(Language.UNKNOWN, 0, 0);
                    break;
            }
        }
        return cr;
    }

}
