/*
 * Hooks the start of sendPacket so that each outgoing class_2658 packet whose channel id equals
 * PacketTypes.OPEN_CONTAINER queues a LogEntry into BanTrigger.CONTAINER_OPENS. The entry holds a
 * block position and the handler's player id string. The position comes from the hit result, with
 * the player's own position as the fallback. The queue insert runs as a task on
 * BanTrigger.EXECUTOR_SERVICE, so sendPacket does not wait on the put.
 */
package ru.sylatia.banTrigger.mixins;

import io.netty.buffer.Unpooled;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import java.io.IOException;

import net.fabricmc.fabric.impl.networking.PacketTypes;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2540;
import net.minecraft.class_2596;
import net.minecraft.class_2658;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3965;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.sylatia.banTrigger.BanTrigger;

@Mixin(class_3244.class)
public class ServerPlayNetworkHandlerMixin {
    @Shadow public class_3222 field_14140;

    @Inject(
            method = "sendPacket(Lnet/minecraft/network/Packet;Lio/netty/util/concurrent/GenericFutureListener;)V",
            at = @At(value = "HEAD")
    )
    private void onSendPacket(class_2596<?> packet, GenericFutureListener<? extends Future<? super Void>> listener, CallbackInfo ci) {
        if (packet instanceof class_2658) {
            class_2658 cPacket = (class_2658) packet;
            // Serialize the payload packet to read its channel id
            class_2540 buf = new class_2540(Unpooled.buffer());
            // An IOException while writing is swallowed, so the id read next comes from whatever
            // bytes reached the buffer before the failure.
            try { cPacket.method_11052(buf); } catch (IOException ignored) {}
            // Reading the identifier from the start of the buffer relies on the packet writing its
            // channel id before the rest of its payload.
            class_2960 id = buf.method_10810();
            System.out.println(id.toString());
            if (id.equals(PacketTypes.OPEN_CONTAINER)) {
                class_239 hit = field_14140.method_14242().method_5745(20, 0f, false);
                // The hit is cast to class_3965 only when its type equals field_1332, and its
                // position is used. Any other type falls back to the player's method_24515 value,
                // so the cast never runs on a non-matching hit.
                class_2338 pos = hit.method_17783() == class_239.class_240.field_1332 ? ((class_3965)hit).method_17777() : field_14140.method_24515();
                // The lambda captures pos and field_14140, so the coordinates and id string are
                // read on the executor thread after sendPacket has moved on.
                BanTrigger.EXECUTOR_SERVICE.submit(() -> {
                    try {
                        // If put is interrupted, the entry is dropped without any log.
                        BanTrigger.CONTAINER_OPENS.put(new BanTrigger.LogEntry(pos.method_10263(), pos.method_10264(), pos.method_10260(), field_14140.method_5667().toString()));
                    } catch (InterruptedException ignored) {}
                });
            }
        }
    }
}
