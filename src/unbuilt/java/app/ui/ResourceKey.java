/*
 * Acts as a value key built from an id object, a Class, a name and a tag. Equality and hashing use
 * those four. The single constructor always sets index, flag and count to 0, false and 0.
 */
package app.ui;

import java.io.Serializable;

public class ResourceKey implements Keyed, Serializable {
    public final Object id;
    private final int index;
    private final boolean flag;
    private final String tag;
    private final Class type;
    private final String name;
    private final int count;

    public ResourceKey(Object obj, Class type, String name, String tag) {
        this.id = obj;
        this.type = type;
        this.name = name;
        this.tag = tag;
        this.index = 0;
        this.flag = false;
        this.count = 0;
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    @Override // java.lang.Object
    public String toString() {
        return ReferenceRenderer.render(this);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceKey)) {
            return false;
        }
        ResourceKey other = (ResourceKey) obj;
        // name and tag are dereferenced directly, so both must be non-null; id and type go through
        // Checks.areEqual.
        return Checks.areEqual(this.id, other.id) && Checks.areEqual(this.type, other.type) && this.name.equals(other.name) && this.tag.equals(other.tag);
    }

    @Override // java.lang.Object
    public int hashCode() {
        Object obj = this.id;
        int hashCode = obj != null ? obj.hashCode() : 0;
        Class cls = this.type;
        // A null id or type adds 0. 961 is 31 squared, so count is added after two more
        // multiplications by 31. For example, with a null id and type the first step gives 0*31+0
        // = 0.
        return ((((hashCode * 31 + (cls != null ? cls.hashCode() : 0)) * 31 + this.name.hashCode()) * 31 + this.tag.hashCode()) * 31 + 1237) * 961 + this.count;
    }
}
