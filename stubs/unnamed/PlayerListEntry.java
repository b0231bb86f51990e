package unnamed;

// Stand-in for an entry of the player list packet.
public class PlayerListEntry {
}
