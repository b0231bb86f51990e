// Stand-in for the game's list that reserves one player name: keeps that name.
package unnamed;

public class ReservedNameEntryList extends BaseEntryList {
    private final String username;

    public ReservedNameEntryList(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }
}
