// Stand-in for an action carried out on a tooltip with an index.
package unnamed;

public interface IndexedAction {
    void apply(Tooltip tooltip, int index);
}
