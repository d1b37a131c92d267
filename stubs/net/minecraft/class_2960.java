// Stand-in for Minecraft's identifier (class_2960): compiled against, never shipped.
package net.minecraft;

public class class_2960 {
    private final String id;

    /** Takes "namespace:path". */
    public class_2960(String id) {
        // Unlike Minecraft, never validates.
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2960 && id.equals(o.toString());
    }

    @Override
    public int hashCode() { return id.hashCode(); }

    @Override
    public String toString() { return id; }
}
