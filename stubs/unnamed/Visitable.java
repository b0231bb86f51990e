// Stand-in for a network message that takes visitors: it takes its data from a visitor, hands its data to one, and
// hands itself to a target.
package unnamed;

public interface Visitable extends Packet {
    void acceptVisitor(ElementVisitor visitor);

    void applyVisitor(ElementVisitor visitor);

    void accept(Element target);
}
