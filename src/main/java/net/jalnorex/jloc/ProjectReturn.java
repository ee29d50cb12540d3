/*
 * Merges per-file results into one CountReturn per Language, then exposes them as a list or a
 * printable report. The first result for a language is stored as is and later ones are added into
 * it, so that stored object changes in place.
 */
package net.jalnorex.jloc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ProjectReturn {

    Map<Language, CountReturn> projectMap;

    public ProjectReturn() {
        projectMap = new HashMap<>();
    }

    protected void addCountReturn(CountReturn cr) {
        if (Objects.isNull(cr)) {
            return;
        }
        // Example: two Java files with 10/2 and 5/1 code/comment lines end as one entry with code
        // 15, comment 3 and file count 2.
        if (null == projectMap.get(cr.getLang())) {
            projectMap.put(cr.getLang(), cr);
        } else {
            CountReturn orig = projectMap.get(cr.getLang());
            orig.addCode(cr.getCode());
            orig.addComment(cr.getComment());
            orig.addFileCount(cr.getFileCount());
            projectMap.put(orig.getLang(), orig);
        }
    }

    /**
     * The list is new, but its entries are the stored objects themselves, in no fixed order.
     */
    public List<CountReturn> getReturns() {
        List<CountReturn> list = new ArrayList<>();

        for (Map.Entry<Language, CountReturn> entry : projectMap.entrySet()) {
            list.add(entry.getValue());
        }
        return list;
    }

    /**
     * Return the returns list as a string
     */
    @Override
    public String toString() {
        // Each entry stands on a line of its own, in HashMap order.
        StringBuilder sb = new StringBuilder();
        for (Iterator<Map.Entry<Language, CountReturn>> it1 = projectMap.entrySet().iterator(); it1.hasNext();) {
            CountReturn cr = it1.next().getValue();
            sb.append("+++   Language: ");
            sb.append(cr.getLang().getName());
            sb.append(" Code: ");
            sb.append(cr.getCode());
            sb.append(" Comments: ");
            sb.append(cr.getComment());
            sb.append(" Files: ");
            sb.append(cr.getFileCount());
            // The separator goes only between entries, so the text has no trailing line break and
            // is empty when nothing was added.
            if (it1.hasNext()) {
                sb.append(System.lineSeparator());
            }
        }

        return sb.toString();
    }

}
