/*
 * Adds a small green marker to the client's player list overlay, drawn after
 * PlayerTabOverlay.render finishes so it lands on top of the list.
 */
package net.altetro.discordjoinmod.mixin;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.PlayerTabOverlay;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PlayerTabOverlay.class)
public class PlayerTabOverlayMixin {

    @Inject(method = "render", at = @At("TAIL"))
    private void renderStatusDot(GuiGraphics guiGraphics, int width, int scoreBoardWidth, int playerListWidth, CallbackInfo ci) {
        // Рисуем зеленую точку над таб-листом
        guiGraphics.m_280509_(
            width / 2 - playerListWidth / 2 + 5,
            20,
            width / 2 - playerListWidth / 2 + 10,
            25,
            0xFF00FF00 // Зеленый цвет с альфа-каналом
        );
    }
}
