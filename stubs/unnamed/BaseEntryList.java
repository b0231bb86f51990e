// Stand-in for the game's base of the player entry lists a login list reads.
package unnamed;

public class BaseEntryList {
}
