import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Objects;

import net.jalnorex.jloc.CountReturn;
import net.jalnorex.jloc.Jloc;

/**
 * An example caller of jloc: prints the counts of each folder or file named on the command line.
 */
public class CountLines {

    public static void main(String[] args) {
        Jloc jloc = new Jloc();
        for (String arg : args) {
            Path path = Paths.get(arg);
            if (Files.isDirectory(path)) {
                System.out.println(jloc.slocForDir(path));
            } else {
                CountReturn cr = jloc.slocForFile(path);
                if (Objects.isNull(cr)) {
                    System.out.println(arg + ": no such file or folder");
                } else {
                    System.out.println(cr.getLang().getName() + " Code: " + cr.getCode()
                            + " Comments: " + cr.getComment());
                }
            }
        }
    }
}
