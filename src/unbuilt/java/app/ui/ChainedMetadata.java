/*
 * Resolves metadata by following the public parent link. Each getter asks the parent, so a chain
 * of any depth answers with whatever the topmost node returns. With no parent, the answer is null,
 * or false for isHidden. Only getValue looks at this node first: it returns localValue when that
 * is non-null and otherwise defers up the chain. Callers build a chain by setting parent and,
 * where needed, localValue.
 */
package app.ui;

public final class ChainedMetadata implements Entry, Metadata {
    private String category;
    public String localValue;
    /**
     * Next node to ask; null marks the end of the chain, where getters stop recursing.
     */
    public ChainedMetadata parent;
    private Integer rank;
    private String title;
    private Boolean hidden;
    private String summary;
    private String id;
    private Icon secondaryIcon;
    private String description;
    private Icon primaryIcon;
    private String subtitle;

    @Override
    public final String getCategory() {
        Metadata metadata = this.parent;
        if (metadata != null) {
            return metadata.getCategory();
        }
        return null;
    }

    @Override
    public final String getTitle() {
        Metadata metadata = this.parent;
        if (metadata != null) {
            return metadata.getTitle();
        }
        return null;
    }

    @Override
    public final String getSummary() {
        Metadata metadata = this.parent;
        if (metadata != null) {
            return metadata.getSummary();
        }
        return null;
    }

    @Override
    public final String getValue() {
        // A non-null local value shadows the chain: with localValue "a" and a parent whose value
        // is "b", the result is "a"; with localValue null, it is "b".
        String str = this.localValue;
        if (str != null) {
            return str;
        }
        Metadata metadata = this.parent;
        if (metadata != null) {
            return metadata.getValue();
        }
        return null;
    }

    @Override
    public final String getId() {
        Metadata metadata = this.parent;
        if (metadata != null) {
            return metadata.getId();
        }
        return null;
    }

    @Override
    public final boolean isHidden() {
        Metadata metadata = this.parent;
        // Boxing the parent's answer lets a missing parent become null, which the next line turns
        // into false rather than throwing on unboxing.
        Boolean inherited = metadata != null ? Boolean.valueOf(metadata.isHidden()) : null;
        return inherited != null && inherited.booleanValue();
    }

    @Override
    public final String getDescription() {
        Metadata metadata = this.parent;
        if (metadata != null) {
            return metadata.getDescription();
        }
        return null;
    }

    @Override
    public final String getSubtitle() {
        Metadata metadata = this.parent;
        if (metadata != null) {
            return metadata.getSubtitle();
        }
        return null;
    }

    @Override
    public final Icon getPrimaryIcon() {
        Metadata metadata = this.parent;
        if (metadata != null) {
            return metadata.getPrimaryIcon();
        }
        return null;
    }

    @Override
    public final Icon getSecondaryIcon() {
        Metadata metadata = this.parent;
        if (metadata != null) {
            return metadata.getSecondaryIcon();
        }
        return null;
    }

    @Override
    public final Integer getRank() {
        Metadata metadata = this.parent;
        if (metadata != null) {
            return metadata.getRank();
        }
        return null;
    }
}
