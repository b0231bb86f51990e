// Stand-in for the game's interface of what holds profile data, which the renaming gave the same name as the
// first-commit ProfileHolder (a packet class).
package unnamed;

public interface ProfileHolder2 {
    ProfileData getProfile();
}
