// Stand-in for one context of a parse error: a name and the path elements added to it, shown as "name (a->b)".
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ExceptionEntry {
    public String name;
    private final List<String> path = new ArrayList<String>();

    /** The argument is an unused marker that callers pass as null. */
    public ExceptionEntry(Object unused) {
    }

    public void addPathElement(String element) {
        path.add(0, element);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(name == null ? "(unknown)" : name);
        if (!path.isEmpty()) {
            sb.append(" (");
            for (int i = 0; i < path.size(); i++) {
                if (i > 0) sb.append("->");
                sb.append(path.get(i));
            }
            sb.append(')');
        }
        return sb.toString();
    }
}
