// Stand-in for something that has a name.
package unnamed;

public interface NameProvider {
    String getName();
}
