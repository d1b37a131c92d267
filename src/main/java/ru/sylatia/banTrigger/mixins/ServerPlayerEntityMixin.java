/*
 * Logs a container open when the player's openHandledScreen reaches its third return point and the
 * factory is a class_2586. The method_11016 position and the player's id string are queued into
 * BanTrigger.CONTAINER_OPENS on BanTrigger.EXECUTOR_SERVICE.
 */
package ru.sylatia.banTrigger.mixins;

import java.util.OptionalInt;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_3222;
import net.minecraft.class_3908;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ru.sylatia.banTrigger.BanTrigger;

@Mixin(class_3222.class)
public class ServerPlayerEntityMixin {
    /**
     * ordinal = 2 selects the third RETURN in the target method, so the other return paths log
     * nothing.
     */
    @Inject(
            method = "openHandledScreen(Lnet/minecraft/screen/NamedScreenHandlerFactory;)Ljava/util/OptionalInt;",
            at = @At(value = "RETURN", ordinal = 2)
    )
    private void onOpenHandledScreen(class_3908 factory, CallbackInfoReturnable<OptionalInt> cir) {
        if (factory instanceof class_2586) {
            class_2586 be = (class_2586) factory;
            // The cast goes through Object because the mixin class does not extend class_3222,
            // though at runtime this is the player.
            class_3222 player = (class_3222) (Object) this;
            class_2338 pos = be.method_11016();
            BanTrigger.EXECUTOR_SERVICE.submit(() -> {
                try {
                    // If put is interrupted, the entry is silently dropped.
                    BanTrigger.CONTAINER_OPENS.put(new BanTrigger.LogEntry(pos.method_10263(), pos.method_10264(), pos.method_10260(), player.method_5667().toString()));
                } catch (InterruptedException ignored) {}
            });
        }
    }
}
