// Stand-in for a target that handles position messages (VisitorNode).
package unnamed;

public interface VisitorNodeBase extends Element {
    void handle(VisitorNode node);
}
