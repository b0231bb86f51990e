/*
 * Orders NamedEntry2 objects by the natural ordering of their getName values. The raw compare
 * casts both arguments, so any other type throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

class NameComparator implements Comparator {
    private static final String classId = "CL_00002028";
    final NameHolder owner;

    NameComparator(NameHolder owner) {
        this.owner = owner;
    }

    public int compareNames(NamedEntry2 first, NamedEntry2 second) {
        return first.getName().compareTo(second.getName());
    }

    @Override
    public int compare(Object first, Object second) {
        return this.compareNames((NamedEntry2) first, (NamedEntry2) second);
    }
}
