package app.ui;

public interface ResourceReader {
    EventData read(String name);
}
