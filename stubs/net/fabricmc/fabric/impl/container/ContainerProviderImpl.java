// Stand-in for Fabric API's ContainerProviderImpl: compiled against, never shipped.
package net.fabricmc.fabric.impl.container;

import io.netty.buffer.Unpooled;
import java.util.function.Consumer;
import net.fabricmc.fabric.impl.networking.PacketTypes;
import net.minecraft.class_2540;
import net.minecraft.class_2658;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public class ContainerProviderImpl {
    public static final ContainerProviderImpl INSTANCE = new ContainerProviderImpl();

    /**
     * Unlike Fabric API, writes no sync id and opens no server-side container.
     */
    public void openContainer(class_2960 id, class_3222 player, Consumer<class_2540> writer) {
        class_2540 buf = new class_2540(Unpooled.buffer());
        buf.method_10812(id);
        writer.accept(buf);
        player.networkHandler.method_14369(new class_2658(PacketTypes.OPEN_CONTAINER, buf), null);
    }
}
