// Stand-in for the game's message read from and written to a data stream and handed to a visitor.
package unnamed;

public interface VisitorElement extends Packet {
    void readFrom(DataStream stream);

    void writeTo(DataStream stream);

    void accept(Element visitor);
}
