/*
 * Extends ProfileEntry2 with the ProfileData passed to its constructor and returns it through
 * ProfileHolder2's getProfile.
 */
package unnamed;

public class TrackedEntry extends ProfileEntry2 implements ProfileHolder2 {

    private ProfileData profile = null;

    public TrackedEntry(int ider, int timeout, int timeoutc, ProfileData ar, String name) {
        super(ider, timeout, timeoutc, ar, name);
        this.profile = ar;
    }

    @Override
    public ProfileData getProfile() {
        return profile;
    }
}
