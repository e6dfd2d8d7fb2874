/*
 * The mod's entry point. Its constructor hooks the sound register to the mod event bus, registers
 * Config.SPEC as a COMMON config and subscribes the instance to the Forge event bus. When a
 * ServerPlayer logs in or out, it fills a random join or leave template with the player's name. It
 * sends that text in yellow or gray through the m_20194_().m_6846_() chain, then plays the
 * configured sound to each player in the m_11314_() list.
 */
package net.altetro.discordjoinmod;

import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(DiscordJoinMod.MOD_ID)
public class DiscordJoinMod {

    public static final String MOD_ID = "discordjoinmod";
    /**
     * Both handlers share this generator. nextInt(length) returns 0 to length - 1, so for the
     * seven join templates the index is 0 to 6 and always in bounds.
     */
    private static final Random RANDOM = new Random();

    /**
     * Each template holds exactly one %s, which String.format fills with the player's name.
     */
    private static final String[] JOIN_MESSAGES = {
            "%s присоединился к тусовке.",
            "Дикий %s появился!",
            "Рады видеть тебя, %s.",
            "%s только что приземлился.",
            "Готовьтесь, %s зашел на сервер.",
            "Всем привет, это %s!",
            "С возвращением, %s. Мы скучали (наверное)."
    };

    private static final String[] LEAVE_MESSAGES = {
            "%s покинул канал.",
            "%s отключился (надеемся, ненадолго).",
            "Связь с %s потеряна.",
            "%s ливнул с тусовки."
    };

    public DiscordJoinMod() {
        // The DeferredRegister is attached to the mod bus during construction so that the five
        // sound events are created at registry time; without this, the RegistryObject.get() calls
        // used later would have no value.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModSounds.register(modEventBus);

        // Регистрация и автоматическое создание конфига
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);

        // The instance, not the class, is registered, because the handlers below are non-static
        // @SubscribeEvent methods.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        // The pattern match ignores any entity that is not a ServerPlayer.
        if (event.getEntity() instanceof ServerPlayer player) {
            String playerName = player.m_7755_().getString();
            String randomTemplate = JOIN_MESSAGES[RANDOM.nextInt(JOIN_MESSAGES.length)];
            String finalMessage = String.format(randomTemplate, playerName);

            // When m_20194_() is null the message is skipped, but playSoundToAll still runs and
            // does its own null check.
            if (player.m_20194_() != null) {
                player.m_20194_().m_6846_().m_240416_(Component.m_237113_(finalMessage).m_130940_(ChatFormatting.YELLOW), false);
            }
            playSoundToAll(player);
        }
    }

    @SubscribeEvent
    public void onPlayerLeave(PlayerEvent.PlayerLoggedOutEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            String playerName = player.m_7755_().getString();
            String randomTemplate = LEAVE_MESSAGES[RANDOM.nextInt(LEAVE_MESSAGES.length)];
            String finalMessage = String.format(randomTemplate, playerName);

            if (player.m_20194_() != null) {
                player.m_20194_().m_6846_().m_240416_(Component.m_237113_(finalMessage).m_130940_(ChatFormatting.GRAY), false);
            }
            playSoundToAll(player);
        }
    }

    private void playSoundToAll(ServerPlayer sourcePlayer) {
        // soundChoice is read on every call rather than cached, so a value set later through
        // Config.SOUND_CHOICE applies to the next join or leave.
        int soundChoice = Config.SOUND_CHOICE.get();

        if (soundChoice == 0) return;

        // Values 2 to 5 map to their own sounds. Within the config range only 1 reaches the
        // default, so 1 plays DISCORD_NOTIFICATION.
        SoundEvent sound = switch (soundChoice) {
            case 2 -> ModSounds.ARMATURA.get();
            case 3 -> ModSounds.BLUE_LOBSTER.get();
            case 4 -> ModSounds.FART.get();
            case 5 -> ModSounds.CAT_SPEECH.get();
            default -> ModSounds.DISCORD_NOTIFICATION.get();
        };

        if (sourcePlayer.m_20194_() != null) {
            for (ServerPlayer player : sourcePlayer.m_20194_().m_6846_().m_11314_()) {
                // Each listed player gets the sound at volume 1 and pitch 1 under the MASTER
                // source, including the player who triggered it.
                player.m_6330_(sound, SoundSource.MASTER, 1.0F, 1.0F);
            }
        }
    }
}
