// Stand-in for Minecraft's entity (class_1297): compiled against, never shipped.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    public class_2338 blockPos;
    /** The block this entity looks at, or null when it looks at none. */
    public class_2338 lookingAt;
    private final UUID uuid = UUID.randomUUID();

    public class_2338 method_24515() { return blockPos; }

    public UUID method_5667() { return uuid; }

    /**
     * Unlike Minecraft, ignores every argument.
     */
    public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
        return lookingAt == null ? new class_239() : new class_3965(lookingAt);
    }
}
