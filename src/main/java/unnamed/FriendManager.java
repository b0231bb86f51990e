package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

/** The names the mod treats as friends, compared without case. */
public class FriendManager {
    private final Set<String> names = new ConcurrentSkipListSet<String>(String.CASE_INSENSITIVE_ORDER);

    public boolean isFriend(String name) {
        return name != null && names.contains(name);
    }
}
