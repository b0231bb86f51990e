// Stand-in for the object a crash report section describes; callers only read its class.
package unnamed;

public class CrashTarget {
}
