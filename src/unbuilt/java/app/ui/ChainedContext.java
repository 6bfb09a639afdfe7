package app.ui;

import app.ui.GH;

public final class ChainedContext
extends BaseContext {
    /**
     * The session passes through unchanged; only the helper call runs before the superclass
     * constructor.
     */
    public ChainedContext(PlaybackSession playbackSession) {
        super(checkParameter(playbackSession));
    }

    // Runs the parameter check before the superclass constructor is entered
    private static PlaybackSession checkParameter(PlaybackSession playbackSession) {
        GH.IconCompatParcelizer(playbackSession, "");
        return playbackSession;
    }
}
