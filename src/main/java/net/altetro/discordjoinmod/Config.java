/*
 * Builds a Forge config spec with one integer, soundChoice, in a DiscordSounds section; it
 * defaults to 1 and accepts 0 through 5, where 0 mutes all sounds.
 */
package net.altetro.discordjoinmod;

import net.minecraftforge.common.ForgeConfigSpec;

public class Config {
    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.IntValue SOUND_CHOICE;

    static {
        ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
        BUILDER.push("DiscordSounds");
        SOUND_CHOICE = BUILDER
                .comment("0=Мут, 1=Discord, 2=Арматура, 3=Лобстер, 4=Пук, 5=Мотивация")
                .defineInRange("soundChoice", 1, 0, 5);
        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
