package net.jalnorex.jloc;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.nio.file.Path;

class JavaScanner {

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
            // A read error prints its trace and the partial counts are returned.
            e.printStackTrace();
        }
        return new CountReturn(Language.JAVA, code, comment);

    }

    private LineType checkLine(String s) {
        LineType lt = LineType.EMPTY;

        s = s.trim();

        if (!s.isEmpty()) {
            if ((s.startsWith("/*") | s.startsWith("*") | s.startsWith("//"))) {
                lt = LineType.COMMENT;
            } else if (s.equals("}")) {
                lt = LineType.EMPTY;
            } else {
                lt = LineType.CODE;
            }
        }
        return lt;
    }
}
