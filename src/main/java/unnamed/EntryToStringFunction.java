/*
 * Guava function that renders a map entry whose key is a Property2 as a "name=value" string.
 */
package unnamed;

import com.google.common.base.Function;

import java.util.Map;

final class EntryToStringFunction implements Function {
    private static final String classId = "CL_00002031";

    /**
     * A null entry yields "<NULL>"; otherwise the key supplies both the name and the serialization
     * of the value, which must be Comparable.
     */
    public String formatEntry(Map.Entry entry) {
        return entry == null ? "<NULL>" : ((Property2) entry.getKey()).getName() + "=" + ((Property2) entry.getKey()).serialize((Comparable) entry.getValue());
    }

    @Override
    public Object apply(Object input) {
        // Any input that is not a Map.Entry fails here with a ClassCastException.
        return formatEntry((Map.Entry) input);
    }
}
