// Stand-in for the owner whose resources a resource holder loads; callers only keep it.
package unnamed;

public class ResourceOwner {
}
