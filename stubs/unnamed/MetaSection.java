// Stand-in for a metadata section read from a resource: the same thing as OptionsHolder.
package unnamed;

public interface MetaSection extends OptionsHolder {
}
