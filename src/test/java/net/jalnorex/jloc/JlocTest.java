/*
 * Writes small source files into a temporary folder, runs Jloc on single files or on the whole
 * folder, and checks the language, code, comment and file counts of each result. Each test builds
 * its files with write and compares results through assertCounts, which checks all four fields at
 * once.
 */
package net.jalnorex.jloc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JlocTest {

    /**
     * JUnit supplies a fresh empty folder for each test, so files from one test never reach
     * another.
     */
    @TempDir
    Path dir;

    private Path write(String name, String... lines) throws IOException {
        Path path = dir.resolve(name);
        // Names such as "sub/A.java" carry a subfolder, and Files.write fails if the parent folder
        // does not exist.
        Files.createDirectories(path.getParent());
        return Files.write(path, Arrays.asList(lines));
    }

    private static void assertCounts(CountReturn cr, Language lang, int code, int comment, int files) {
        assertEquals(lang, cr.getLang());
        assertEquals(code, cr.getCode(), "code of " + lang);
        assertEquals(comment, cr.getComment(), "comment of " + lang);
        assertEquals(files, cr.getFileCount(), "files of " + lang);
    }

    @Test
    void slocForDirCountsEachLanguageOnItsOwnLine() throws IOException {
        write("sub/A.java", "/**", " * A class.", " */", "public class A {", "    // a field",
                "    int x = 1;", "}");
        write("sub/b.c", "#include <stdio.h>", "// main", "int main() {", "    return 0;", "}");
        write("sub/c.js", "// note", "function f() {", "}");
        write("sub/d.sql", "select 1;");
        write("sub/e.txt", "hello");

        ProjectReturn pr = new Jloc().slocForDir(dir);

        // Keying by language means a second return for the same language would overwrite the
        // first, so the size check of 4 also shows that each language is reported once.
        Map<Language, CountReturn> byLang = new EnumMap<>(Language.class);
        for (CountReturn cr : pr.getReturns()) {
            byLang.put(cr.getLang(), cr);
        }
        assertEquals(4, byLang.size());
        assertCounts(byLang.get(Language.JAVA), Language.JAVA, 2, 4, 1);
        assertCounts(byLang.get(Language.C), Language.C, 3, 1, 1);
        assertCounts(byLang.get(Language.JS), Language.JS, 2, 1, 1);
        // The .sql and .txt files both fall under UNKNOWN, which counts 2 files and no lines.
        assertCounts(byLang.get(Language.UNKNOWN), Language.UNKNOWN, 0, 0, 2);

        // \R matches any line break, so one line per language is checked whatever the platform
        // separator.
        String[] lines = pr.toString().split("\\R");
        assertEquals(4, lines.length);
        for (String line : lines) {
            assertTrue(line.startsWith("+++   Language: "), line);
        }
    }

    @Test
    void slocForFileCountsOneFileAndMissingPathsGiveNull() throws IOException {
        Path file = write("Main.java", "class Main {", "    // entry", "    void run() {", "    }", "}");
        Jloc jloc = new Jloc();

        assertCounts(jloc.slocForFile(file), Language.JAVA, 2, 1, 1);
        // Neither a missing file nor a missing folder throws; both give null.
        assertNull(jloc.slocForFile(dir.resolve("missing.java")));
        assertNull(jloc.slocForDir(dir.resolve("missing")));
    }

    @Test
    void javaAndCCountCommentStartsAndSkipBlanksAndLoneBraces() throws IOException {
        // Expected: three comment-start lines, one code line, and the blank, whitespace-only and
        // lone "}" lines skipped.
        String[] lines = {"/* block", "", "   ", " * star", "// line", "int a;", "}"};
        Jloc jloc = new Jloc();

        assertCounts(jloc.slocForFile(write("a.java", lines)), Language.JAVA, 1, 3, 1);
        assertCounts(jloc.slocForFile(write("a.c", lines)), Language.C, 1, 3, 1);
    }

    @Test
    void javaScriptBlockCommentSpansLinesAndEndsMidLine() throws IOException {
        // Both lines of the first block are comments, and the lone "}" counts as code here, giving
        // 2 code and 4 comments.
        Path file = write("a.js", "/* first", "   second */", "var x = 1;", "", "/* one line */",
                "// line", "}");

        assertCounts(new Jloc().slocForFile(file), Language.JS, 2, 4, 1);
    }

    @Test
    void languageComesFromTheTextAfterTheLastDotAsWritten() throws IOException {
        Jloc jloc = new Jloc();

        // Only the text after the last dot matters, and it is matched case-sensitively; a name
        // with no dot is UNKNOWN but still counted as a file.
        assertEquals(Language.JAVA, jloc.slocForFile(write("a.txt.java", "int a;")).getLang());
        assertCounts(jloc.slocForFile(write("A.JAVA", "int a;")), Language.UNKNOWN, 0, 0, 1);
        assertEquals(Language.UNKNOWN, jloc.slocForFile(write("Makefile", "all:")).getLang());
    }
}
