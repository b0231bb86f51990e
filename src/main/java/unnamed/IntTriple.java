/*
 * Holds three mutable int values in public fields.
 */
package unnamed;

public class IntTriple {
    public int base;
    public int second;
    public int third;

    public IntTriple(int va, int vb, int vc) {
        this.base = va;
        this.second = vb;
        this.third = vc;
    }
}
