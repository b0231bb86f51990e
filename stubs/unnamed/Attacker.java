// Stand-in for an interface the packet classes implement.
package unnamed;

public interface Attacker {
}
