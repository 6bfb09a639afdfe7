/*
 * Value model for a revision: an id, owner and sharing ownership, a permission set and a published
 * flag. It is turned into a RevisionElement for a given host and parent.
 */
package o;

public final class RevisionId implements ElementModel
{
    public final Ownership owner;
    public final PermissionSet permissions;
    public final Ownership sharing;
    public final String revisionId;
    public final boolean isPublished;
    
    public RevisionId(final String revisionId, final Ownership owner, final Ownership sharing, final PermissionSet permissions, final boolean isPublished) {
        this.revisionId = revisionId;
        this.owner = owner;
        this.sharing = sharing;
        this.permissions = permissions;
        this.isPublished = isPublished;
    }
    
    @Override
    public final Element createElement(final ElementHost host, final ElementParent parent) {
        // Each call builds a new element that holds a reference to this model.
        return new RevisionElement(host, parent, this);
    }
}
