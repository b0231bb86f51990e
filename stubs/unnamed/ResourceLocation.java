package unnamed;

// Stand-in for a resource location: a domain and a path.
public class ResourceLocation {
}
