// Stand-in for the pack a resource came from; callers only keep and compare it.
package unnamed;

public class PackType {
}
