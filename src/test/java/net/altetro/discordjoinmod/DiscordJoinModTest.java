/*
 * Runs net.minecraft.client.main.Main in a separate JVM, with target/classes as the mod and a
 * temporary folder as the game directory, types commands into its standard input and checks what
 * it prints. Each play call starts a fresh process, so the only state carried between calls inside
 * one test is the config file in that folder. Sound lines are shortened to "<player> hears
 * <sound>" before any comparison.
 */
package net.altetro.discordjoinmod;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DiscordJoinModTest {
    /**
     * A new folder for each test method, so a config written in one test never reaches another.
     */
    @Rule
    public TemporaryFolder game = new TemporaryFolder();

    private String play(String input) throws Exception {
        Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
                "net.minecraft.client.main.Main", "target/classes", game.getRoot().getPath()).redirectErrorStream(true).start();
        process.getOutputStream().write(input.getBytes(UTF_8));
        // Closing input ends the command loop, so the process exits and readAllBytes returns.
        process.getOutputStream().close();
        // The back-reference only matches when the file name equals the sound name, so a sound
        // reported as a missing file keeps its raw form and fails the comparisons.
        return new String(process.getInputStream().readAllBytes(), UTF_8)
                .replaceAll("sound discordjoinmod:(\\w+) to (\\w+): assets/discordjoinmod/sounds/\\1\\.ogg", "$2 hears $1");
    }

    private Path config() {
        return game.getRoot().toPath().resolve("config/discordjoinmod-common.toml");
    }

    private String join(int soundChoice) throws Exception {
        Files.writeString(config(), "[DiscordSounds]\nsoundChoice = " + soundChoice);
        return play("join Alice\n");
    }

    @Test
    public void announcesJoinsAndLeavesOnlyByTheModWithTheSoundToEveryOnlinePlayer() throws Exception {
        String both = "Alice hears discord_notification\nBob hears discord_notification\n";
        assertEquals("broadcast YELLOW: Alice\nAlice hears discord_notification\nbroadcast YELLOW: Bob\n" + both + "broadcast GRAY: Bob\n" + both,
                play("join Alice\njoin Bob\nleave Bob\n").replaceAll("(broadcast \\w+: ).*(Alice|Bob).*", "$1$2"));
        // Thirty join and leave rounds should give 60 broadcasts; n occurrences split into n+1
        // pieces because the output does not end with the word.
        assertEquals(60, play("join Alice\nleave Alice\n".repeat(30)).split("broadcast").length - 1);
    }

    @Test
    public void createsItsConfigAndPlaysTheChosenSoundNoneWhenMutedAndTheDefaultOutOfRange() throws Exception {
        play("");
        assertTrue(Files.readString(config()).contains("#0=Мут, 1=Discord, 2=Арматура, 3=Лобстер, 4=Пук, 5=Мотивация\n\tsoundChoice = 1"));
        assertTrue(join(0).matches("broadcast YELLOW: [^\n]+\n"));
        assertTrue(join(4).endsWith("Alice hears fart_1\n"));
        // 9 is out of range, so the default 1 is played and written back to the file.
        assertTrue(join(9).endsWith("Alice hears discord_notification\n"));
        assertTrue(Files.readString(config()).contains("soundChoice = 1"));
    }

    @Test
    public void rightShiftAloneOpensTheSettingsScreen() throws Exception {
        // 344 is GLFW's right shift and 345 its right control.
        assertEquals("", play("key 345\n"));
        assertTrue(play("key 344\n").startsWith("screen Discord Settings\nbutton 133,70 160x20 🔊 Звуки: ВКЛ\n"));
    }

    @Test
    public void theSettingsScreenSavesMarksAndPreviewsTheChoiceOnAFlatPanel() throws Exception {
        // The click at 140,180 falls in the row from 175 to 195, which the render then shows in
        // the hover colour; nobody has joined, so nobody hears the preview.
        String out = play("key 344\nclick 140 180\nrender 140 180\n");
        assertTrue(out, !out.contains("hears"));
        assertTrue(out, out.contains("fill 113,20 to 313,240 0xFF2C2F33\n"));
        assertTrue(out, out.contains("fill 133,150 to 293,170 0xFF424549\n"));
        assertTrue(out, out.contains("fill 133,175 to 293,195 0xFF4F545C\ncentred text 213,181 0xFFFFFF ● Fart\n"));
        assertTrue(Files.readString(config()).contains("soundChoice = 4"));
        assertTrue(play("join Alice\nkey 344\nclick 140 130\n").endsWith("Alice hears armatura\n"));
        // 140,75 lies on the 160x20 toggle button at 133,70.
        out = play("key 344\nclick 140 75\nrender 0 0\n");
        assertTrue(out, out.contains("🔇 Звуки: ВЫКЛ") && out.contains("0xF04747 Status: Muted"));
        assertTrue(Files.readString(config()).contains("soundChoice = 0"));
        play("key 344\nclick 140 75\n");
        assertTrue(Files.readString(config()).contains("soundChoice = 1"));
    }

    @Test
    public void theTabListGetsAGreenDotAfterItsNames() throws Exception {
        assertTrue(play("join Alice\njoin Bob\ntab\n").endsWith("198,10 0xFFFFFF Alice\ntext 198,19 0xFFFFFF Bob\nfill 203,20 to 208,25 0xFF00FF00\n"));
    }
}
