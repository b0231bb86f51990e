package unnamed;

// Stand-in for an entry of a JSON file map.
public class JsonEntry {
}
