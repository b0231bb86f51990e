package unnamed;

// Stand-in for a part of an entity model: a set of boxes with a position and rotation.
public class ModelRenderer {
}
