// Stand-in for Fabric API's PacketTypes: compiled against, never shipped.
package net.fabricmc.fabric.impl.networking;

import net.minecraft.class_2960;

public final class PacketTypes {
    public static final class_2960 OPEN_CONTAINER = new class_2960("fabric:container/open");
}
