// Stand-in for Minecraft's server player (class_3222): compiled against, never shipped.
package net.minecraft;

import java.util.OptionalInt;

public class class_3222 extends class_1297 {
    public final class_3244 networkHandler = new class_3244();
    public boolean spectator;
    private int syncId;

    {
        networkHandler.field_14140 = this;
    }

    public class_1297 method_14242() { return this; }

    public OptionalInt method_17355(class_3908 factory) {
        if (factory == null) {
            return OptionalInt.empty();
        }
        if (spectator) {
            return OptionalInt.empty();
        }
        // Counts up without wrapping, where Minecraft wraps the id at 100.
        return OptionalInt.of(++syncId);
    }
}
