// Stand-in for a shared filter of protected objects: nothing marks an object protected here, so it accepts none.
package unnamed;

import com.google.common.base.Predicate;

public class ProtectedFilter implements Predicate {

    @Override
    public boolean apply(Object object) {
        return false;
    }
}
