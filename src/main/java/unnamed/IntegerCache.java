package unnamed;

public class IntegerCache {
    private static final int CACHE_SIZE = 4096;
    private static final Integer[] cache = createCache(CACHE_SIZE);

    private static Integer[] createCache(int size) {
        Integer[] integers = new Integer[size];
        for (int i = 0; i < size; ++i) {
            integers[i] = new Integer(i);
        }
        return integers;
    }

    public static Integer valueOf(int i) {
        return i >= 0 && i < CACHE_SIZE ? cache[i] : new Integer(i);
    }
}
