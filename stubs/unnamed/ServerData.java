// Stand-in for the game's entry of a server: its name and address, as given.
package unnamed;

public class ServerData {
    public String serverName;
    public String serverIP;

    public ServerData(String serverName, String serverIP) {
        this.serverName = serverName;
        this.serverIP = serverIP;
    }

    /** The entry used when none was chosen. */
    public static ServerData getDefault() {
        return new ServerData("", "");
    }

    // Whether server resource packs are used.
    private ServerResourceMode resourceMode = ServerResourceMode.PROMPT;

    public ServerResourceMode getResourceMode() {
        return resourceMode;
    }

    public void setResourceMode(ServerResourceMode mode) {
        this.resourceMode = mode;
    }

    // The move handler, the local player, what the view follows,
    // and the packets handed to all players and to the entity tracker.
    public Teleporter portal;
    public ClientPlayerEntity player;
    public Entity viewEntity;
    public final Recipients entityTracker = new Recipients();
    private final Recipients players = new Recipients();

    /** Settings shared by every entry. */
    public static final Settings settings = new Settings();

    public Recipients getPlayers() {
        return players;
    }

    /** The entity the view follows: the one set, else the local player. */
    public Entity getViewEntity() {
        return viewEntity != null ? viewEntity : player;
    }

    /** Plain settings: how far block updates reach, in blocks. */
    public static class Settings {
        public int blockUpdateRange = 16;
    }

    /** Keeps the packets handed to it, with the range each was meant for (-1 for everyone), and tracks entities. */
    public static class Recipients {
        public final java.util.List<Packet> packets = new java.util.ArrayList<Packet>();
        public final java.util.List<Integer> ranges = new java.util.ArrayList<Integer>();

        public void sendToAll(Packet packet) {
            packets.add(packet);
            ranges.add(-1);
            // A sound at a place the first-commit client world hands its players is played by the
            // client's sound handler, where the client world's other sounds at a point are played.
            if (packet instanceof PositionedSoundRecord && Minecraft.getInstance() != null) Minecraft.getInstance().getSoundHandler().playSound(packet);
        }

        /** A packet for the players that follow the entity: kept, and handed to the entity's tracker. */
        public void sendToAllTracking(Entity2 entity, Packet packet) {
            sendToAll(packet);
            // The first-commit tracker of the entity sends it to the players following it.
            EntityTracker tracker = trackers.get(entity);
            if (tracker != null) {
                tracker.sendToWatchers(packet);
            }
        }

        // One first-commit tracker per entity in a server world. How far (in blocks) and how often
        // (in ticks) the game tracks each kind is not known here, so every entity is tracked 64 blocks out, every tick,
        // with its speed.
        private final java.util.Map<Entity2, EntityTracker> trackers = new java.util.LinkedHashMap<Entity2, EntityTracker>();

        public void track(Entity2 entity) {
            if (!trackers.containsKey(entity)) {
                trackers.put(entity, new EntityTracker(entity, 64, 1, true));
            }
            // A player that comes is offered to each entity's tracker (addWatcher), which sends it what is near.
            if (entity instanceof EntryHolder) for (EntityTracker other : trackers.values()) other.addWatcher((EntryHolder) entity);
        }

        /** Stops tracking the entity; the players following it are told to forget it. */
        public void untrack(Entity2 entity) {
            EntityTracker tracker = trackers.remove(entity);
            if (tracker != null) {
                tracker.notifyWatchersRemoved();
            }
            // A player that leaves stops following each entity it followed, which tells it to forget it (removeWatcher).
            if (entity instanceof EntryHolder) for (EntityTracker other : trackers.values()) other.removeWatcher((EntryHolder) entity);
        }

        /** Each tracker brings the server's players (the world's players that have a connection) up to date. */
        public void updateTrackedEntities(java.util.List worldPlayers) {
            java.util.List players = new java.util.ArrayList();
            for (Object player : worldPlayers) {
                if (player instanceof EntryHolder) {
                    players.add(player);
                }
            }
            for (EntityTracker tracker : new java.util.ArrayList<EntityTracker>(trackers.values())) {
                tracker.updatePlayers(players);
            }
            // A player its own tracker saw move (hasMoved) is offered to each other tracker, so what it
            // comes near is sent to it and what it leaves is forgotten.
            for (EntityTracker tracker : new java.util.ArrayList<EntityTracker>(trackers.values())) {
                if (tracker.hasMoved && tracker.trackedEntity instanceof EntryHolder) for (EntityTracker other : trackers.values()) other.addWatcher((EntryHolder) tracker.trackedEntity);
            }
        }

        public void sendToAllNear(Packet packet, int range) {
            packets.add(packet);
            ranges.add(range);
        }
    }
}
