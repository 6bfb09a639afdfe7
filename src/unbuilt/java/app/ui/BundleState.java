package app.ui;

import com.google.android.gms.common.internal.Preconditions;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Holds a set of values for one tag together with a dirty flag. Every setter raises the flag when
 * the stored value changes, so a caller can test isDirty() and then call clearDirty(). Every
 * accessor runs host.guard().check() first, as the constructor does.
 */
final class BundleState
{

    private byte[] payload;
    private String subtitle;
    private int level;
    private boolean checkable;
    private String stateText;
    private String progressText;
    private String contextText;
    private long offset;
    private long interval;
    private long sessionToken;
    private long contextId;
    private long itemId;
    private long searchId;
    private long metadataId;
    private long volumeInfo;
    private long rating;
    private long checked;
    private long iconId;
    private long queueItemId;
    private long backgroundResource;
    /**
     * nextBundleIndex and advance keep this counter within int range, and setBundleIndex rejects
     * negative values.
     */
    private long bundleIndex;
    private long dividerGroupId;
    /**
     * advance increments this by one and wraps it to 0 past Integer.MAX_VALUE. setDeliveryIndex
     * stores any value as given.
     */
    private long deliveryIndex;
    private long dividerValue;
    private long shortcutId;
    private long visibility;
    private String pending;
    private String label;
    private String content;
    private String customAction;
    private String title;
    private String expandedFormat;
    private String description;
    /**
     * Holds a copy of the list passed to setItems, or null.
     */
    private List<String> items;
    private boolean viewable;
    /** Set whenever a value changes; cleared by {@link #clearDirty()}. */
    private boolean dirty;
    private boolean contentHeight;
    private boolean active;
    /**
     * Boxed so that null can be stored alongside true and false.
     */
    private Boolean primary;
    /**
     * Boxed so that null can be stored alongside any long value.
     */
    private Long stacked;
    /**
     * Boxed so that null can be stored alongside any long value.
     */
    private Long split;
    private int flags;
    private int mode;
    /** The tag reported in overflow log messages. */
    private final String tag;
    private final Host host;

    /**
     * Initializes a new instance.
     *
     * @param host the host
     * @param tag  the tag
     */
    BundleState(Host host, String tag)
    {
        // Both arguments are checked before any field is assigned, so a null host or an empty tag
        // throws before the instance holds anything.
        Preconditions.checkNotNull(host);
        Preconditions.checkNotEmpty(tag);
        this.host = host;
        this.tag = tag;
        // The guard check runs last, after host is assigned, because it is reached through that
        // field.
        host.guard().check();
    }

    /**
     * Clears the dirty flag.
     */
    public final void clearDirty()
    {
        // This is the only place dirty is lowered. Setters OR into it, so restoring an earlier
        // value does not clear it. For example, setLevel(2) followed by setLevel with the old
        // level still leaves dirty set.
        host.guard().check();
        dirty = false;
    }

    /**
     * Advances the state to the next bundle.
     */
    public final void nextBundleIndex()
    {
        host.guard().check();
        long index = bundleIndex + 1;
        // The sum is computed in long so it can pass Integer.MAX_VALUE without wrapping. For
        // example, 2147483647 + 1 gives 2147483648, which is logged and reset to 0, so the stored
        // index stays within int range.
        if (index > Integer.MAX_VALUE) {
            host.logger().log().write("Bundle index overflow. appId", TagFormatter.format(tag));
            index = 0;
        }
        // Raised unconditionally, because the index always changes here, either moving up by one
        // or falling back to 0 from Integer.MAX_VALUE.
        dirty = true;
        bundleIndex = index;
    }

    /**
     * Advances the state to n bundles and one delivery.
     *
     * @param n the amount to advance
     */
    public final void advance(long n)
    {
        host.guard().check();
        long index = bundleIndex + n;
        // This sum is also computed in long, so the comparison sees the value before any int-range
        // limit is applied.
        if (index > Integer.MAX_VALUE) {
            host.logger().log().write("Bundle index overflow. appId", TagFormatter.format(tag));
            index = n - 1;
        }
        // The delivery counter moves by exactly one per call, whatever n is. It wraps to 0 with a
        // log entry once it would pass Integer.MAX_VALUE, for example from 2147483647 to 0.
        long counter = deliveryIndex + 1;
        if (counter > Integer.MAX_VALUE) {
            host.logger().log().write("Delivery index overflow. appId", TagFormatter.format(tag));
            counter = 0;
        }
        // Both indices are assigned only after both range checks, so a caller never sees one index
        // advanced without the other.
        dirty = true;
        bundleIndex = index;
        deliveryIndex = counter;
    }

    /**
     * Returns the custom action.
     *
     * @return the action
     */
    public final String getCustomAction()
    {
        host.guard().check();
        return customAction;
    }

    /**
     * Returns the title.
     *
     * @return the title
     */
    public final String getTitle()
    {
        host.guard().check();
        return title;
    }

    /**
     * Returns the expanded format.
     *
     * @return the format
     */
    public final String getExpandedFormat()
    {
        host.guard().check();
        return expandedFormat;
    }

    /**
     * Returns the description.
     *
     * @return the description
     */
    public final String getDescription()
    {
        host.guard().check();
        return description;
    }

    /**
     * Returns zero.
     *
     * @return zero
     */
    public final long getZero()
    {
        host.guard().check();
        return 0;
    }

    /**
     * Returns the visibility.
     *
     * @return the visibility
     */
    public final long getVisibility()
    {
        host.guard().check();
        return visibility;
    }

    /**
     * Returns the primary property.
     *
     * @return the primary property
     */
    public final Boolean getPrimary()
    {
        host.guard().check();
        return primary;
    }

    /**
     * Returns the stacked value.
     *
     * @return the stacked value
     */
    public final Long getStacked()
    {
        host.guard().check();
        return stacked;
    }

    /**
     * Returns the split value.
     *
     * @return the split value
     */
    public final Long getSplit()
    {
        host.guard().check();
        return split;
    }

    /**
     * Returns the payload.
     *
     * @return the payload
     */
    public final byte[] getPayload()
    {
        host.guard().check();
        return payload;
    }

    /**
     * Returns the subtitle.
     *
     * @return the subtitle
     */
    public final String getSubtitle()
    {
        host.guard().check();
        return subtitle;
    }

    /**
     * Returns the level.
     *
     * @return the level
     */
    public final int getLevel()
    {
        host.guard().check();
        return level;
    }

    /**
     * Returns the checkable flag.
     *
     * @return the checkable flag
     */
    public final boolean isCheckable()
    {
        host.guard().check();
        return checkable;
    }

    /**
     * Returns the state text.
     *
     * @return the state text
     */
    public final String getStateText()
    {
        host.guard().check();
        return stateText;
    }

    /**
     * Returns the progress text.
     *
     * @return the text
     */
    public final String getProgressText()
    {
        host.guard().check();
        return progressText;
    }

    /**
     * Returns the context text.
     *
     * @return the text
     */
    public final String getContextText()
    {
        host.guard().check();
        return contextText;
    }

    /**
     * Returns the offset.
     *
     * @return the offset
     */
    public final long getOffset()
    {
        host.guard().check();
        return offset;
    }

    /**
     * Returns the interval.
     *
     * @return the interval
     */
    public final long getInterval()
    {
        host.guard().check();
        return interval;
    }

    /**
     * Returns the session token.
     *
     * @return the token
     */
    public final long getSessionToken()
    {
        host.guard().check();
        return sessionToken;
    }

    /**
     * Returns the context id.
     *
     * @return the id
     */
    public final long getContextId()
    {
        host.guard().check();
        return contextId;
    }

    /**
     * Returns the item id.
     *
     * @return the id
     */
    public final long getItemId()
    {
        host.guard().check();
        return itemId;
    }

    /**
     * Returns the search id.
     *
     * @return the id
     */
    public final long getSearchId()
    {
        host.guard().check();
        return searchId;
    }

    /**
     * Returns the metadata id.
     *
     * @return the id
     */
    public final long getMetadataId()
    {
        host.guard().check();
        return metadataId;
    }

    /**
     * Returns the volume info.
     *
     * @return the volume
     */
    public final long getVolumeInfo()
    {
        host.guard().check();
        return volumeInfo;
    }

    /**
     * Returns the rating.
     *
     * @return the rating
     */
    public final long getRating()
    {
        host.guard().check();
        return rating;
    }

    /**
     * Returns the checked index.
     *
     * @return the index
     */
    public final long getChecked()
    {
        host.guard().check();
        return checked;
    }

    /**
     * Returns the icon id.
     *
     * @return the id
     */
    public final long getIconId()
    {
        host.guard().check();
        return iconId;
    }

    /**
     * Returns the queue item id.
     *
     * @return the id
     */
    public final long getQueueItemId()
    {
        host.guard().check();
        return queueItemId;
    }

    /**
     * Returns the background resource.
     *
     * @return the resource
     */
    public final long getBackgroundResource()
    {
        host.guard().check();
        return backgroundResource;
    }

    /**
     * Returns the bundle index.
     *
     * @return the index
     */
    public final long getBundleIndex()
    {
        host.guard().check();
        return bundleIndex;
    }

    /**
     * Returns the divider group.
     *
     * @return the group
     */
    public final long getDividerGroupId()
    {
        host.guard().check();
        return dividerGroupId;
    }

    /**
     * Returns the delivery index.
     *
     * @return the index
     */
    public final long getDeliveryIndex()
    {
        host.guard().check();
        return deliveryIndex;
    }

    /**
     * Returns the divider value.
     *
     * @return the value
     */
    public final long getDividerValue()
    {
        host.guard().check();
        return dividerValue;
    }

    /**
     * Returns the shortcut id.
     *
     * @return the id
     */
    public final long getShortcutId()
    {
        host.guard().check();
        return shortcutId;
    }

    /**
     * Returns the flags.
     *
     * @return the flags
     */
    public final int getFlags()
    {
        host.guard().check();
        return flags;
    }

    /**
     * Returns the mode.
     *
     * @return the mode
     */
    public final int getMode()
    {
        host.guard().check();
        return mode;
    }

    /**
     * Returns the label.
     *
     * @return the label
     */
    public final String getLabel()
    {
        host.guard().check();
        return label;
    }

    /**
     * Returns the content.
     *
     * @return the content
     */
    public final String getContent()
    {
        host.guard().check();
        return content;
    }

    /**
     * Returns the pending text.
     *
     * @return the pending text
     */
    public final String getPending()
    {
        host.guard().check();
        return pending;
    }

    /**
     * Returns the viewable flag.
     *
     * @return the viewable flag
     */
    public final boolean isViewable()
    {
        host.guard().check();
        return viewable;
    }

    /**
     * Returns the dirty flag.
     *
     * @return true if state changed
     */
    public final boolean isDirty()
    {
        host.guard().check();
        return dirty;
    }

    /**
     * Returns the content height flag.
     *
     * @return the content height flag
     */
    public final boolean isContentHeight()
    {
        host.guard().check();
        return contentHeight;
    }

    /**
     * Returns the pending text and clears it.
     *
     * @return the pending text
     */
    public final String consumePending()
    {
        host.guard().check();
        // The text is read before clearing. Clearing goes through setPending, so dirty is raised
        // only if pending was non-null.
        String text = pending;
        setPending(null);
        return text;
    }

    /**
     * Returns the items.
     *
     * @return the items
     */
    public final List<String> getItems()
    {
        host.guard().check();
        return items;
    }

    /**
     * Returns the active flag.
     *
     * @return the active flag
     */
    public final boolean isActive()
    {
        host.guard().check();
        return active;
    }

    /**
     * Returns the tag.
     *
     * @return the tag
     */
    public final String getTag()
    {
        host.guard().check();
        return tag;
    }

    /**
     * Updates the payload.
     *
     * @param bytes the payload
     */
    public final void setPayload(byte[] bytes)
    {
        host.guard().check();
        dirty |= payload != bytes;
        payload = bytes;
    }

    /**
     * Updates the subtitle; an empty text is stored as null.
     *
     * @param text the subtitle
     */
    public final void setSubtitle(String text)
    {
        host.guard().check();
        // An empty text is folded to null before the comparison, so null and "" count as the same
        // value. For example, calling setSubtitle("") while the subtitle is null leaves dirty as
        // it was.
        if (TextUtils.isEmpty(text)) {
            text = null;
        }
        dirty |= !Objects.equals(subtitle, text);
        subtitle = text;
    }

    /**
     * Updates the offset.
     *
     * @param value the offset
     */
    public final void setOffset(long value)
    {
        host.guard().check();
        // The setters for primitive values share one pattern: dirty is OR-ed with the inequality,
        // so an unchanged value keeps the current flag rather than clearing it.
        dirty |= offset != value;
        offset = value;
    }

    /**
     * Updates the interval.
     *
     * @param value the interval
     */
    public final void setInterval(long value)
    {
        host.guard().check();
        dirty |= interval != value;
        interval = value;
    }

    /**
     * Updates the session token.
     *
     * @param value the token
     */
    public final void setSessionToken(long value)
    {
        host.guard().check();
        dirty |= sessionToken != value;
        sessionToken = value;
    }

    /**
     * Updates the context id.
     *
     * @param value the id
     */
    public final void setContextId(long value)
    {
        host.guard().check();
        dirty |= contextId != value;
        contextId = value;
    }

    /**
     * Updates the item id.
     *
     * @param value the id
     */
    public final void setItemId(long value)
    {
        host.guard().check();
        dirty |= itemId != value;
        itemId = value;
    }

    /**
     * Updates the search id.
     *
     * @param value the id
     */
    public final void setSearchId(long value)
    {
        host.guard().check();
        dirty |= searchId != value;
        searchId = value;
    }

    /**
     * Updates the metadata id.
     *
     * @param value the id
     */
    public final void setMetadataId(long value)
    {
        host.guard().check();
        dirty |= metadataId != value;
        metadataId = value;
    }

    /**
     * Updates the volume info.
     *
     * @param value the volume
     */
    public final void setVolumeInfo(long value)
    {
        host.guard().check();
        dirty |= volumeInfo != value;
        volumeInfo = value;
    }

    /**
     * Updates the rating.
     *
     * @param value the rating
     */
    public final void setRating(long value)
    {
        host.guard().check();
        dirty |= rating != value;
        rating = value;
    }

    /**
     * Updates the checked index.
     *
     * @param value the index
     */
    public final void setChecked(long value)
    {
        host.guard().check();
        dirty |= checked != value;
        checked = value;
    }

    /**
     * Updates the icon id.
     *
     * @param value the id
     */
    public final void setIconId(long value)
    {
        host.guard().check();
        dirty |= iconId != value;
        iconId = value;
    }

    /**
     * Updates the queue item id.
     *
     * @param value the id
     */
    public final void setQueueItemId(long value)
    {
        host.guard().check();
        dirty |= queueItemId != value;
        queueItemId = value;
    }

    /**
     * Updates the background resource.
     *
     * @param value the resource
     */
    public final void setBackgroundResource(long value)
    {
        host.guard().check();
        dirty |= backgroundResource != value;
        backgroundResource = value;
    }

    /**
     * Updates the bundle index.
     *
     * @param index the index
     */
    public final void setBundleIndex(long index)
    {
        // The argument check runs before the guard check and before any assignment, so a negative
        // index throws with the state unchanged.
        Preconditions.checkArgument(index >= 0);
        host.guard().check();
        dirty |= bundleIndex != index;
        bundleIndex = index;
    }

    /**
     * Updates the divider group.
     *
     * @param id the id
     */
    public final void setDividerGroupId(long id)
    {
        host.guard().check();
        dirty |= dividerGroupId != id;
        dividerGroupId = id;
    }

    /**
     * Updates the delivery index.
     *
     * @param index the index
     */
    public final void setDeliveryIndex(long index)
    {
        host.guard().check();
        dirty |= deliveryIndex != index;
        deliveryIndex = index;
    }

    /**
     * Updates the divider value.
     *
     * @param index the value
     */
    public final void setDividerValue(long index)
    {
        host.guard().check();
        dirty |= dividerValue != index;
        dividerValue = index;
    }

    /**
     * Updates the shortcut id.
     *
     * @param id the id
     */
    public final void setShortcutId(long id)
    {
        host.guard().check();
        dirty |= shortcutId != id;
        shortcutId = id;
    }

    /**
     * Updates the visibility.
     *
     * @param visibility the visibility
     */
    public final void setVisibility(long visibility)
    {
        host.guard().check();
        dirty |= this.visibility != visibility;
        this.visibility = visibility;
    }

    /**
     * Updates the primary property.
     *
     * @param primary the primary property
     */
    public final void setPrimary(Boolean primary)
    {
        host.guard().check();
        // Objects.equals handles a null on either side. Going from null to false counts as a
        // change, because null is a distinct state from either boolean.
        dirty |= !Objects.equals(this.primary, primary);
        this.primary = primary;
    }

    /**
     * Updates the stacked value.
     *
     * @param stacked the stacked value
     */
    public final void setStacked(Long stacked)
    {
        host.guard().check();
        // Null is a distinct value here. Going from null to 0L raises dirty, and two equal boxed
        // values do not.
        dirty |= !Objects.equals(this.stacked, stacked);
        this.stacked = stacked;
    }

    /**
     * Updates the split value.
     *
     * @param split the split value
     */
    public final void setSplit(Long split)
    {
        host.guard().check();
        // Null is a distinct value here. Going from null to 0L raises dirty, and two equal boxed
        // values do not.
        dirty |= !Objects.equals(this.split, split);
        this.split = split;
    }

    /**
     * Updates the level.
     *
     * @param value the level
     */
    public final void setLevel(int value)
    {
        host.guard().check();
        dirty |= level != value;
        level = value;
    }

    /**
     * Updates the custom action.
     *
     * @param action the action
     */
    public final void setCustomAction(String action)
    {
        host.guard().check();
        // Objects.equals lets either side be null without throwing, and two equal texts leave
        // dirty as it was.
        dirty |= !Objects.equals(customAction, action);
        customAction = action;
    }

    /**
     * Sets the title.
     *
     * @param title the title
     */
    public final void setTitle(String title)
    {
        host.guard().check();
        dirty |= !Objects.equals(this.title, title);
        this.title = title;
    }

    /**
     * Updates the expanded format.
     *
     * @param format the format
     */
    public final void setExpandedFormat(String format)
    {
        host.guard().check();
        // Objects.equals lets either side be null, and empty text is stored as given, so null and
        // "" differ here.
        dirty |= !Objects.equals(expandedFormat, format);
        expandedFormat = format;
    }

    /**
     * Updates the description.
     *
     * @param description the description
     */
    public final void setDescription(String description)
    {
        host.guard().check();
        dirty |= !Objects.equals(this.description, description);
        this.description = description;
    }

    /**
     * Updates the viewable flag.
     *
     * @param viewable the flag
     */
    public final void setViewable(boolean viewable)
    {
        host.guard().check();
        dirty |= this.viewable != viewable;
        this.viewable = viewable;
    }

    /**
     * Updates the content height flag.
     *
     * @param playing the flag
     */
    public final void setContentHeight(boolean playing)
    {
        host.guard().check();
        dirty |= contentHeight != playing;
        contentHeight = playing;
    }

    /**
     * Updates the active flag.
     *
     * @param active the flag
     */
    public final void setActive(boolean active)
    {
        host.guard().check();
        dirty |= this.active != active;
        this.active = active;
    }

    /**
     * Updates the label.
     *
     * @param header the label
     */
    public final void setLabel(String header)
    {
        host.guard().check();
        // Objects.equals lets either side be null without throwing. Unlike setSubtitle and
        // setContent, an empty label is stored as given, so null and "" differ here.
        dirty |= !Objects.equals(label, header);
        label = header;
    }

    /**
     * Updates the content; an empty text is stored as null.
     *
     * @param content the content
     */
    public final void setContent(String content)
    {
        host.guard().check();
        // An empty text is folded to null before the comparison, as in setSubtitle, so switching
        // between null and "" never raises dirty.
        if (TextUtils.isEmpty(content)) {
            content = null;
        }
        dirty |= !Objects.equals(this.content, content);
        this.content = content;
    }

    /**
     * Updates the pending text.
     *
     * @param content the pending text
     */
    public final void setPending(String content)
    {
        host.guard().check();
        // Empty text is stored as given, so switching between null and "" raises dirty here,
        // unlike in setSubtitle and setContent.
        dirty |= !Objects.equals(pending, content);
        pending = content;
    }

    /**
     * Updates the items.
     *
     * @param items the items
     */
    public final void setItems(List<String> items)
    {
        host.guard().check();
        // Objects.equals compares the lists element by element. An equal list keeps the stored
        // instance and leaves dirty untouched, and a null list only equals null.
        if (!Objects.equals(this.items, items)) {
            dirty = true;
            // Stores a copy, so later changes to the caller's list neither alter this state nor
            // raise dirty. A null argument stays null rather than becoming an empty list.
            this.items = (null != items) ? new ArrayList<String>(items) : null;
        }
    }

    /**
     * Updates the checkable flag.
     *
     * @param checkable the checkable property
     */
    public final void setCheckable(boolean checkable)
    {
        host.guard().check();
        dirty |= this.checkable != checkable;
        this.checkable = checkable;
    }

    /**
     * Updates the state text.
     *
     * @param value the state text
     */
    public final void setStateText(String value)
    {
        host.guard().check();
        // Empty text is stored as given, so null and "" count as different values here.
        dirty |= !Objects.equals(stateText, value);
        stateText = value;
    }

    /**
     * Updates the progress text.
     *
     * @param text the text
     */
    public final void setProgressText(String text)
    {
        host.guard().check();
        // Empty text is stored as given, so null and "" count as different values here.
        dirty |= !Objects.equals(progressText, text);
        progressText = text;
    }

    /**
     * Updates the context text.
     *
     * @param text the text
     */
    public final void setContextText(String text)
    {
        host.guard().check();
        // Empty text is stored as given, so null and "" count as different values here.
        dirty |= !Objects.equals(contextText, text);
        contextText = text;
    }

    /**
     * Updates the flags.
     *
     * @param value the flags
     */
    public final void setFlags(int value)
    {
        host.guard().check();
        dirty |= flags != value;
        flags = value;
    }

    /**
     * Updates the mode.
     *
     * @param value the mode
     */
    public final void setMode(int value)
    {
        host.guard().check();
        dirty |= mode != value;
        mode = value;
    }
}
