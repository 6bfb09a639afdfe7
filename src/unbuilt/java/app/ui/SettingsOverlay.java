/*
 * Resolves settings by recursing up a chain of overlays through the public parent field. When no
 * parent exists, each getter ends the recursion with a fixed answer. Most take that answer from
 * Defaults.INSTANCE; isVisible uses false, and getListener, getPolicy and getFlags return null. So
 * for the Defaults-backed getters, a chain of any depth yields the Defaults value that the root
 * returns.
 */
package app.ui;

import java.util.Map;

// Each value is taken from the parent overlay, falling back to Defaults when there is none.
public final class SettingsOverlay implements Entry {
    /**
     * Next overlay to consult; null marks the root, where the fallbacks apply.
     */
    public SettingsOverlay parent;
    private Duration duration;
    private Integer count;
    private Long startTime;
    public Listener listener;
    private Long endTime;
    private Boolean enabled;
    private Long offset;
    private Boolean active;
    private Boolean visible;
    private Integer priority;
    public Policy policy;
    public Map<Integer, Boolean> flags;
    private Limits limits;

    public final Limits getLimits() {
        Limits result;
        SettingsOverlay settingsOverlay = this.parent;
        // Unlike the primitive getters, the parent's answer can itself be null, and that null also
        // falls through to Defaults.
        Limits inherited = settingsOverlay != null ? settingsOverlay.getLimits() : null;
        if (inherited != null) {
            result = inherited;
        } else {
            result = Defaults.INSTANCE.getLimits();
        }
        return result;
    }

    public final int getPriority() {
        int i;
        SettingsOverlay settingsOverlay = this.parent;
        // Boxing the parent's int makes the no-parent case representable as null. With no parent,
        // this returns Defaults.INSTANCE.getPriority(), and a child of that root returns the same
        // number.
        Integer inherited = settingsOverlay != null ? Integer.valueOf(settingsOverlay.getPriority()) : null;
        if (inherited == null) {
            i = Defaults.INSTANCE.getPriority();
        } else {
            i = inherited.intValue();
        }
        return i;
    }

    public final int getCount() {
        int i;
        SettingsOverlay settingsOverlay = this.parent;
        Integer inherited = settingsOverlay != null ? Integer.valueOf(settingsOverlay.getCount()) : null;
        if (inherited == null) {
            i = Defaults.INSTANCE.getCount();
        } else {
            i = inherited.intValue();
        }
        return i;
    }

    public final long getDelay() {
        long j;
        SettingsOverlay settingsOverlay = this.parent;
        // The same boxing trick as the other numeric getters applies here: with no parent, the
        // delay comes from Defaults.
        Long delay = settingsOverlay != null ? Long.valueOf(settingsOverlay.getDelay()) : null;
        if (delay == null) {
            j = Defaults.INSTANCE.getDelay();
        } else {
            j = delay.longValue();
        }
        return j;
    }

    public final long getTimeout() {
        long j;
        SettingsOverlay settingsOverlay = this.parent;
        Long timeout = settingsOverlay != null ? Long.valueOf(settingsOverlay.getTimeout()) : null;
        if (timeout == null) {
            j = Defaults.INSTANCE.getTimeout();
        } else {
            j = timeout.longValue();
        }
        return j;
    }

    public final Listener getListener() {
        SettingsOverlay settingsOverlay = this.parent;
        if (settingsOverlay != null) {
            // The recursion bottoms out in null, so callers must handle a null Listener.
            return settingsOverlay.getListener();
        }
        return null;
    }

    public final Policy getPolicy() {
        SettingsOverlay settingsOverlay = this.parent;
        if (settingsOverlay != null) {
            return settingsOverlay.getPolicy();
        }
        return null;
    }

    public final Map<Integer, Boolean> getFlags() {
        SettingsOverlay settingsOverlay = this.parent;
        if (settingsOverlay != null) {
            // The recursion ends in null at the root, so the returned map may be null.
            return settingsOverlay.getFlags();
        }
        return null;
    }

    public final boolean isActive() {
        boolean z;
        SettingsOverlay settingsOverlay = this.parent;
        Boolean inherited = settingsOverlay != null ? Boolean.valueOf(settingsOverlay.isActive()) : null;
        if (inherited == null) {
            z = Defaults.INSTANCE.isActive();
        } else {
            z = inherited.booleanValue();
        }
        return z;
    }

    public final boolean isEnabled() {
        boolean z;
        SettingsOverlay settingsOverlay = this.parent;
        Boolean inherited = settingsOverlay != null ? Boolean.valueOf(settingsOverlay.isEnabled()) : null;
        if (inherited == null) {
            z = Defaults.INSTANCE.isEnabled();
        } else {
            z = inherited.booleanValue();
        }
        return z;
    }

    public final boolean isVisible() {
        boolean z;
        SettingsOverlay settingsOverlay = this.parent;
        Boolean inherited = settingsOverlay != null ? Boolean.valueOf(settingsOverlay.isVisible()) : null;
        if (inherited == null) {
            // Unlike the other boolean getters, the root answers false instead of consulting
            // Defaults.
            z = false;
        } else {
            z = inherited.booleanValue();
        }
        return z;
    }

    public final long getDuration() {
        long value;
        SettingsOverlay settingsOverlay = this.parent;
        // The parent's long is wrapped with Duration.of and read back through its value field.
        Duration inherited = settingsOverlay != null ? Duration.of(settingsOverlay.getDuration()) : null;
        if (inherited == null) {
            value = Defaults.INSTANCE.getDuration();
        } else {
            value = inherited.value;
        }
        return value;
    }

    public final long getOffset() {
        long j;
        SettingsOverlay settingsOverlay = this.parent;
        Long inherited = settingsOverlay != null ? Long.valueOf(settingsOverlay.getOffset()) : null;
        // With no parent, the offset comes from Defaults, and every descendant repeats that
        // number.
        if (inherited == null) {
            j = Defaults.INSTANCE.getOffset();
        } else {
            j = inherited.longValue();
        }
        return j;
    }
}
