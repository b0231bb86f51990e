// Stand-in for a converter that turns a value into the string key it is written under.
package unnamed;

public interface KeyConverter {
    String convert(Object value);
}
