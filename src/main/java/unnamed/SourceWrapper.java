/*
 * Wraps a Source, passing it and an optional name to SourceWrapperBase and keeping it as parent.
 */
package unnamed;

public class SourceWrapper extends SourceWrapperBase {
    final Source parent;
    public SourceWrapper(Source source) {
        super(source);
        this.parent = source;
    }
    public SourceWrapper(Source source, String name) {
        super(source, name);
        this.parent = source;
    }
}
