// Stand-in for the game's guardian under the name the network code uses: the first-commit Guardian is it (it takes this name).
package unnamed;

// A name the first-commit Guardian implements, so a client's guardian the server's status 21 names is one.
public interface EntityGuardian {
}
