package ru.sylatia.banTrigger.mixins;

import java.util.function.Consumer;

import net.fabricmc.fabric.impl.container.ContainerProviderImpl;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3965;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.sylatia.banTrigger.BanTrigger;

@Mixin(ContainerProviderImpl.class)
public class ContainerProviderImplMixin {
    /**
     * Runs at TAIL, so a position is logged only when openContainer returns normally. The target
     * is named by its mapped descriptor, which the refmap maps to the intermediary one.
     */
    @Inject(method = "openContainer(Lnet/minecraft/util/Identifier;Lnet/minecraft/server/network/ServerPlayerEntity;Ljava/util/function/Consumer;)V", at = @At("TAIL"))
    private void onOpenContainer(class_2960 identifier, class_3222 player, Consumer<class_2540> writer, CallbackInfo ci) {
        class_2338 pos;
        // Log the block the player is looking at, or the player's own position if no block is hit
        class_239 hit = player.method_14242().method_5745(20.0, 0.0F, false);
        if (hit.method_17783() == class_239.class_240.field_1332) {
            pos = ((class_3965) hit).method_17777();
        } else {
            pos = player.method_24515();
        }
        // The put may wait, so it runs on the executor instead of the calling thread. pos is
        // assigned once, which lets the lambda capture it.
        BanTrigger.EXECUTOR_SERVICE.submit(() -> {
            try {
                // If the put is interrupted, this entry is dropped silently.
                BanTrigger.CONTAINER_OPENS.put(new BanTrigger.LogEntry(pos.method_10263(), pos.method_10264(), pos.method_10260(), player.method_5667().toString()));
            } catch (InterruptedException ignored) {
            }
        });
    }
}
