// Stand-in for the game's login list: keeps the entries added by name and a player limit; a login is
// refused (with a message) only when the list is full, and allowed (null) otherwise.
package unnamed;

import com.mojang.authlib.GameProfile;

import java.net.SocketAddress;
import java.util.LinkedHashMap;
import java.util.Map;

public class WhitelistList {
    private final BaseEntryList list;
    private final Map<String, ReservedNameEntry> entries = new LinkedHashMap<String, ReservedNameEntry>();
    private int maxPlayers;

    public WhitelistList(BaseEntryList list) {
        this.list = list;
    }

    public BaseEntryList getList() {
        return list;
    }

    public void setMaxPlayers(int maxPlayers) {
        this.maxPlayers = maxPlayers;
    }

    protected void addEntry(ReservedNameEntry entry) {
        entries.put(entry.getName(), entry);
    }

    /** The entry whose name is the name given, whatever its case, or null. */
    public ReservedNameEntry getWhitelist(String name) {
        for (ReservedNameEntry entry : entries.values()) {
            if (entry.getName().equalsIgnoreCase(name)) {
                return entry;
            }
        }
        return null;
    }

    public String allowLogin(SocketAddress address, GameProfile profile) {
        return entries.size() >= maxPlayers ? "The server is full!" : null;
    }

    public NBTTagCompound getReservedNameData() {
        return null;
    }
}
