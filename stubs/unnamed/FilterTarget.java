// Stand-in for the kind of entity the type filter (TypeFilterPredicate) picks out: entity kinds implement it.
package unnamed;

public interface FilterTarget {
}
