// Stand-in for the marker a session state is made with; callers pass null.
package unnamed;

public class SessionAccess {
}
