// Stand-in for the game's map-data packet: keeps the map id, and the map data it is told to fill.
package unnamed;

public class MapsPacket implements Packet {
    private int mapId;
    private MapData mapData;

    public MapsPacket(int mapId) {
        this.mapId = mapId;
    }

    public int getMapId() {
        return mapId;
    }

    /** Keeps the map data this packet's contents go to. */
    public void setMapdataTo(MapData mapData) {
        this.mapData = mapData;
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleMaps(this);
    }
}
