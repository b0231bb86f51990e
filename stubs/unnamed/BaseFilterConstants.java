// Stand-in for the base of the holder of shared entity filters (FilterConstants): it declares nothing itself.
package unnamed;

public interface BaseFilterConstants {
}
