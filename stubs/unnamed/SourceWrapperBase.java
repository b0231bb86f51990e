// Stand-in for the base of a wrapper around a sound source: keeps the source and an optional name.
package unnamed;

public class SourceWrapperBase {
    protected final Source source;
    protected final String name;

    public SourceWrapperBase(Source source) {
        this(source, null);
    }

    public SourceWrapperBase(Source source, String name) {
        this.source = source;
        this.name = name;
    }
}
