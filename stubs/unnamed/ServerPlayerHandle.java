package unnamed;

// Stand-in for the server, as seen from player tracking.
public class ServerPlayerHandle {
    /** The players on the server that get what is sent through it. */
    public final java.util.List trackers = new java.util.ArrayList();

    /** The server's player list is reached through the server itself. */
    public ServerPlayerHandle getConnection() {
        return this;
    }

    /** Sends a packet to every player on the list. */
    public void sendPacket(Packet packet) {
        for (Object holder : trackers) {
            ((EntryHolder) holder).playerConnection.sendPacket(packet);
        }
    }

    /** The server's own connection. */
    // What the server sends through it goes to every player on its list.
    private final NetworkManager networkManager = new NetworkManager() {
        @Override
        public void sendPacket(Packet packet) {
            ServerPlayerHandle.this.sendPacket(packet);
        }
    };
    /** Whether players are checked with the profile service; off by default. */
    public boolean onlineMode;

    public NetworkManager getNetworkManager() {
        return networkManager;
    }

    public boolean isOnlineMode() {
        return onlineMode;
    }

    /** The profile repository: no profile service is reachable, so every lookup is reported as failed. */
    public com.mojang.authlib.GameProfileRepository getProfileRepository() {
        return new com.mojang.authlib.GameProfileRepository() {
            @Override
            public void findProfilesByNames(String[] names, com.mojang.authlib.Agent agent, com.mojang.authlib.ProfileLookupCallback callback) {
                for (String name : names) {
                    callback.onProfileLookupFailed(new com.mojang.authlib.GameProfile(null, name), new Exception("No profile service"));
                }
            }
        };
    }
}
