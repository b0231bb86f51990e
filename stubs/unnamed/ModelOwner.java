// Stand-in for the owner of a model icon named in a crash report section; callers keep it only.
package unnamed;

public class ModelOwner {
}
