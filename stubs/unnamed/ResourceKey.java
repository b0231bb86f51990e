// Stand-in for the key a loaded resource map is looked up by.
package unnamed;

public class ResourceKey {
}
