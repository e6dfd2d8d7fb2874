/*
 * Declares the mod's five sound events through a Forge DeferredRegister scoped to MOD_ID. Each
 * supplier builds its SoundEvent lazily from a ResourceLocation of MOD_ID and the entry's name.
 * The IEventBus overload attaches the whole register to the mod bus.
 */
package net.altetro.discordjoinmod;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, DiscordJoinMod.MOD_ID);

    public static final RegistryObject<SoundEvent> DISCORD_NOTIFICATION = register("discord_notification");
    public static final RegistryObject<SoundEvent> ARMATURA = register("armatura");
    public static final RegistryObject<SoundEvent> BLUE_LOBSTER = register("blue_lobster");
    /**
     * The registry path is fart_1, not the field name, so resource lookups use fart_1.
     */
    public static final RegistryObject<SoundEvent> FART = register("fart_1");
    public static final RegistryObject<SoundEvent> CAT_SPEECH = register("cat_speech");

    /**
     * The static fields above call this during class initialisation, so SOUND_EVENTS must stay
     * declared first; moved below them, it would still be null here.
     */
    private static RegistryObject<SoundEvent> register(String name) {
        return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(new ResourceLocation(DiscordJoinMod.MOD_ID, name)));
    }

    /**
     * This should run once, from the mod constructor, before the registries are built.
     */
    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
