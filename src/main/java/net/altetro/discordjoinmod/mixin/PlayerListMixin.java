package net.altetro.discordjoinmod.mixin;

import net.minecraft.network.chat.Component;
import net.minecraft.server.players.PlayerList;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Targets PlayerList so every system broadcast passes through this filter before reaching players.
 */
@Mixin(PlayerList.class)
public class PlayerListMixin {

    @Inject(method = "broadcastSystemMessage", at = @At("HEAD"), cancellable = true)
    private void cancelJoinLeaveMessages(Component component, boolean chat, CallbackInfo ci) {
        // Matching is on the flattened plain text, so any message containing these words is
        // dropped, including chat mentioning them.
        String msg = component.getString();
        if (msg.contains("joined") || msg.contains("left") || 
            msg.contains("зашел") || msg.contains("вышел") || 
            msg.contains("присоединился") || msg.contains("покинул")) {
            // Cancelling at HEAD skips the whole broadcast, for all recipients.
            ci.cancel();
        }
    }
}
