package app.ui;

public interface SnapshotSource {
    Snapshot getSnapshot();
}
