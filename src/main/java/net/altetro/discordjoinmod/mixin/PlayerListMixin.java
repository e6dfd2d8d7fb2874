/*
 * Suppresses join and leave broadcasts by cancelling PlayerList.broadcastSystemMessage at its
 * start when the message carries a matching translation key.
 */
package net.altetro.discordjoinmod.mixin;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.server.players.PlayerList;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PlayerList.class)
public class PlayerListMixin {

    @Inject(method = "broadcastSystemMessage", at = @At("HEAD"), cancellable = true)
    private void cancelJoinLeaveMessages(Component component, boolean chat, CallbackInfo ci) {
        // matches() tests the whole key, so the trailing .* also catches longer keys such as
        // multiplayer.player.joined.renamed, while all other messages are sent as usual.
        if (component.m_214077_() instanceof TranslatableContents contents &&
            contents.m_237508_().matches("multiplayer\\.player\\.(joined|left).*")) {
            ci.cancel();
        }
    }
}
