/*
 * Counts code and comment lines in a file tagged Language.JS, tracking block comments across
 * lines. The commentStarted field carries state from one checkLine call to the next, so one
 * instance must see the lines of one file in order.
 */
package net.jalnorex.jloc;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.nio.file.Path;

class JavaScriptScanner {

    boolean commentStarted = false;

    protected CountReturn scanFile(Path path) {
        int code = 0;
        int comment = 0;
        try (BufferedReader br = new BufferedReader(new FileReader(path.toFile()))) {
            for (String line; (line = br.readLine()) != null;) {
                LineType lineType = checkLine(line);
                switch (lineType) {
                    case CODE:
                        code++;
                        break;
                    case COMMENT:
                        comment++;
                        break;
                    default:
                        break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new CountReturn(Language.JS, code, comment);

    }

    private LineType checkLine(String s) {
        LineType lt = LineType.EMPTY;

        s = s.trim();
        if (commentStarted) {
            if (s.contains("*/")) {
                commentStarted = false;
            }
            return LineType.COMMENT;
        }
        if (!s.isEmpty()) {
            if (s.startsWith("//")) {
                lt = LineType.COMMENT;
            } else if (s.startsWith("/*")) {
                if (!s.contains("*/")) {
                    commentStarted = true;
                }
                lt = LineType.COMMENT;
            } else {
                lt = LineType.CODE;
            }

        }

        return lt;
    }

}
