package paulscode.sound;

import java.util.HashMap;

// Stand-in for the sound library's back end: its sources by name.
public class Library {
    private final HashMap<String, Source> sources = new HashMap<String, Source>();

    public HashMap<String, Source> getSources() {
        return sources;
    }
}
