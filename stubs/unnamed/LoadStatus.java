package unnamed;

// Stand-in for the status of a resource pack download.
public enum LoadStatus {
    SUCCESSFULLY_LOADED, DECLINED, FAILED_DOWNLOAD, ACCEPTED;
}
