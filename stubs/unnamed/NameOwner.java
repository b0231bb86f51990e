// Stand-in for the owner of a name check (ValidNamePredicate); it declares nothing itself.
package unnamed;

public interface NameOwner {
}
