// Stand-in for the owner of indexed entries (LookupEntry): the type an entry names as its owner.
package unnamed;

public class ProfileLookup {
}
