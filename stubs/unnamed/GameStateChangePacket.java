// Stand-in for the packet telling the client a game state change: keeps the state number and its value.
package unnamed;

public class GameStateChangePacket implements Packet {
    private int state;
    private float value;

    public GameStateChangePacket() {
    }

    public GameStateChangePacket(int state, float value) {
        this.state = state;
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
