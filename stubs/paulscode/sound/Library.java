// Stand-in for the sound library's back end: its sources by name.
package paulscode.sound;

import java.util.HashMap;

public class Library {
    private final HashMap<String, Source> sources = new HashMap<String, Source>();

    public HashMap<String, Source> getSources() {
        return sources;
    }
}
