package unnamed;

// Stand-in for a map of entries kept in a JSON file.
public class JsonFileMap {
}
