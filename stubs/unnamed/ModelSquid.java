// Stand-in name for the squid's model: the first-commit OrbitingRodModel (a body and eight tentacles).
package unnamed;

public class ModelSquid extends OrbitingRodModel {
}
