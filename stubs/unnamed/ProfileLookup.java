// Stand-in for the owner of indexed entries (LookupEntry): keeps the entries added to it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ProfileLookup {
}
