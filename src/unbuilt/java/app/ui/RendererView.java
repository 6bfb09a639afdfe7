/*
 * GL surface view wired to its own SceneRenderer, using an OpenGL ES 2.0 context that is kept
 * across pauses.
 */
package app.ui;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public final class RendererView extends GLSurfaceView {
    public final SceneRenderer renderer = new SceneRenderer(this);

    public RendererView(Context context) {
        this(context, (AttributeSet)null);
    }

    public RendererView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setPreserveEGLContextOnPause(true);
        this.setEGLContextClientVersion(2);
        // The context version has to be set before setRenderer, and the render mode only after it.
        this.setRenderer(this.renderer);
        // Mode 0 is RENDERMODE_WHEN_DIRTY, so frames are drawn only on requestRender or on surface
        // changes.
        this.setRenderMode(0);
    }
}
