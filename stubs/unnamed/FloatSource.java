// Stand-in for something that gives a float value.
package unnamed;

public interface FloatSource {
}
