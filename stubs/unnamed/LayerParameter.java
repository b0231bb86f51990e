// Stand-in for the variant a parameterized particle is made with; only the default one is used.
package unnamed;

public enum LayerParameter {
    DEFAULT
}
