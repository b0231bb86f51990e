// Stand-in for the game's entry that a tracked entry builds on, which the renaming gave the same name as the
// first-commit ProfileEntry (a user-cache entry): an id, two timeouts, profile data and a name, kept as given.
package unnamed;

public class ProfileEntry2 {
    private final int id;
    private final int timeout;
    private final int timeoutCount;
    private final ProfileData profileData;
    private final String name;

    public ProfileEntry2(int id, int timeout, int timeoutCount, ProfileData profileData, String name) {
        this.id = id;
        this.timeout = timeout;
        this.timeoutCount = timeoutCount;
        this.profileData = profileData;
        this.name = name;
    }
}
