// Stand-in marker for blocks whose model is wrapped in another model.
package unnamed;

public interface WrappedBlock {
}
