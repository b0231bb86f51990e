// Stand-in for the base of simple models that are not drawn per entity; it is a model like any other.
package unnamed;

public class Model extends Widget {
}
