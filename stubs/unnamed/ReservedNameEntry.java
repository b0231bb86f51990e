// Stand-in for the game's entry of a login list: a player name and the data attached to it.
package unnamed;

public class ReservedNameEntry {
    private final String name;
    private NBTTagCompound whitelist;

    public ReservedNameEntry(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setWhitelist(NBTTagCompound whitelist) {
        this.whitelist = whitelist;
    }
}
