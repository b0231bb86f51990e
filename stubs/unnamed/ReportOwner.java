package unnamed;

// Stand-in for the owner of a display-name report entry; it carries nothing here.
public class ReportOwner {
}
