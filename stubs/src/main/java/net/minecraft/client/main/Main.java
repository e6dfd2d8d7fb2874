// Stand-in for the game and Forge: loads the mod as Forge does, then plays from typed commands.
package net.minecraft.client.main;

import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.jar.Manifest;

import org.objectweb.asm.*;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.json.JsonFormat;
import com.electronwill.nightconfig.toml.TomlFormat;

import net.minecraft.ChatFormatting;
import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.PlayerTabOverlay;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class Main {
    private static final Map<String, List<Method>> HANDLERS = new HashMap<>();
    private static Path root;

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(System.out, true, StandardCharsets.UTF_8));
        Path mod = Path.of(args[0]);
        root = Files.isDirectory(mod) ? mod : FileSystems.newFileSystem(mod).getPath("/");
        ClassLoader loader = new URLClassLoader(new URL[] {mod.toUri().toURL()}, Main.class.getClassLoader());

        String mixinConfigs = new Manifest(Files.newInputStream(root.resolve("META-INF/MANIFEST.MF"))).getMainAttributes().getValue("MixinConfigs");
        for (String name : mixinConfigs.split(",")) {
            Config mixins = json(name.trim());
            for (String side : List.of("mixins", "client")) {
                for (String mixin : mixins.getOrElse(side, List.<String>of())) {
                    applyMixin(Class.forName(mixins.get("package") + "." + mixin, true, loader));
                }
            }
        }

        Config modsToml = TomlFormat.instance().createParser().parse(root.resolve("META-INF/mods.toml"), FileNotFoundAction.THROW_ERROR);
        List<String> modIds = modsToml.<List<Config>>get("mods").stream().map(m -> m.<String>get("modId")).toList();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        String modId = null;
        for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
            Class<?> c = Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'), false, loader);
            Mod annotation = c.getAnnotation(Mod.class);
            if (annotation != null && modIds.contains(annotation.value())) {
                modId = annotation.value();
                c.getConstructor().newInstance();
            }
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
            }
        }
        // Posted once for all registries here; Forge posts one RegisterEvent per registry.
        modBus.post(new RegisterEvent());
        for (var config : ModLoadingContext.get().configs.entrySet()) {
            config.getValue().load(Path.of(args[1], "config", modId + "-" + config.getKey().name().toLowerCase() + ".toml"));
        }
        List<KeyMapping> controls = new ArrayList<>();
        modBus.post(new RegisterKeyMappingsEvent(controls));

        Minecraft minecraft = Minecraft.m_91087_();
        MinecraftServer server = minecraft.server;
        List<ServerPlayer> online = server.m_6846_().m_11314_();
        Scanner in = new Scanner(System.in, StandardCharsets.UTF_8);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            String[] a = line.trim().split(" +");
            switch (a[0]) {
                case "join" -> {
                    ServerPlayer player = new ServerPlayer(server, a[1]);
                    if (minecraft.f_91074_ == null) minecraft.f_91074_ = player;
                    online.add(player);
                    server.m_6846_().m_240416_(Component.m_237110_("multiplayer.player.joined", a[1]).m_130940_(ChatFormatting.YELLOW), false);
                    MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
                }
                case "leave" -> {
                    ServerPlayer player = online.stream().filter(p -> p.m_7755_().getString().equals(a[1])).findFirst().orElseThrow();
                    server.m_6846_().m_240416_(Component.m_237110_("multiplayer.player.left", a[1]).m_130940_(ChatFormatting.YELLOW), false);
                    MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
                    online.remove(player);
                    if (minecraft.f_91074_ == player) minecraft.f_91074_ = null;
                }
                case "key" -> {
                    controls.stream().filter(k -> k.key == Integer.parseInt(a[1])).forEach(KeyMapping::press);
                    MinecraftForge.EVENT_BUS.post(new InputEvent.Key());
                }
                case "click" -> minecraft.screen.click(Integer.parseInt(a[1]), Integer.parseInt(a[2]));
                case "render" -> minecraft.screen.m_88315_(new GuiGraphics(), Integer.parseInt(a[1]), Integer.parseInt(a[2]), 0);
                // Widths are six pixels a character and the screen is 427 wide here, not
                // Minecraft's font metrics and window size.
                case "tab" -> new PlayerTabOverlay().render(new GuiGraphics(), 427, 0,
                        online.stream().mapToInt(p -> p.m_7755_().getString().length() * 6).max().orElse(0));
                default -> System.out.println("unknown command: " + line);
            }
        }
    }

    private static void applyMixin(Class<?> mixin) throws Exception {
        ClassNode node = new ClassNode();
        new ClassReader(Files.readAllBytes(root.resolve(mixin.getName().replace('.', '/') + ".class"))).accept(node, 0);
        Type target = node.invisibleAnnotations.stream().filter(a -> a.desc.equals(Type.getDescriptor(Mixin.class)))
                .map(a -> (Type) ((List<?>) a.values.get(1)).get(0)).findFirst().orElseThrow();
        for (Method method : mixin.getDeclaredMethods()) {
            Inject inject = method.getAnnotation(Inject.class);
            if (inject == null) continue;
            method.setAccessible(true);
            String key = target.getClassName() + "." + inject.method()[0] + "@" + inject.at()[0].value();
            HANDLERS.computeIfAbsent(key, k -> new ArrayList<>()).add(method);
        }
    }

    public static boolean inject(Object target, String method, String at, Object... args) {
        for (Method handler : HANDLERS.getOrDefault(target.getClass().getName() + "." + method + "@" + at, List.of())) {
            CallbackInfo callback = new CallbackInfo(method, handler.getAnnotation(Inject.class).cancellable());
            Object[] handlerArgs = Arrays.copyOf(args, args.length + 1);
            handlerArgs[args.length] = callback;
            try {
                // The handler runs on a new instance of the mixin class, not on the target object
                // as woven Mixin code does.
                handler.invoke(handler.getDeclaringClass().getConstructor().newInstance(), handlerArgs);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            if (callback.isCancelled()) return true;
        }
        return false;
    }

    public static String soundFile(ResourceLocation sound) {
        List<String> files = json("assets/" + sound.namespace + "/sounds.json").get(List.of(sound.path, "sounds"));
        // Only the first listed file is used, and an entry without a namespace throws; Minecraft
        // picks among all entries by weight and reads a bare name as minecraft.
        String[] file = files.get(0).split(":");
        String path = "assets/" + file[0] + "/sounds/" + file[1] + ".ogg";
        return Files.exists(root.resolve(path)) ? path : "missing file " + path;
    }

    private static Config json(String path) {
        return JsonFormat.minimalInstance().createParser().parse(root.resolve(path), FileNotFoundAction.READ_NOTHING);
    }
}
