// Stand-in for the game's resource location under another name: a ResourceLocation made from a domain and a path.
package unnamed;

public class BaseKey extends ResourceLocation {
    /** The first argument is unused; a null or empty domain means the default domain. */
    protected BaseKey(int unused, String domain, String path) {
        super(domain == null || domain.isEmpty() ? path : domain + ":" + path);
    }

    /** Splits "domain:path" into {domain, path}; without a colon the domain is null. */
    protected static String[] splitPath(String location) {
        String[] parts = new String[] {null, location};
        int colon = location.indexOf(':');
        if (colon >= 0) {
            parts[1] = location.substring(colon + 1);
            if (colon > 0) parts[0] = location.substring(0, colon);
        }
        return parts;
    }
}
