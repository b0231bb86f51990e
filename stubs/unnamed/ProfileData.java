// Stand-in for the game's profile data that a tracked entry keeps; callers only hold and hand it on.
package unnamed;

public class ProfileData {
}
