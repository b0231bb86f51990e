// Stand-in for a shared filter of protected objects: it accepts exactly the objects marked protected with protect().
package unnamed;

import com.google.common.base.Predicate;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class ProtectedFilter implements Predicate {
    private final Set<Object> protectedObjects = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());

    public void protect(Object object) {
        protectedObjects.add(object);
    }

    public void unprotect(Object object) {
        protectedObjects.remove(object);
    }

    @Override
    public boolean apply(Object object) {
        return protectedObjects.contains(object);
    }
}
