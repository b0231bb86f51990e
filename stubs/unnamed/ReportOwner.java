// Stand-in for the owner of a display-name report entry; it carries nothing here.
package unnamed;

public class ReportOwner {
}
