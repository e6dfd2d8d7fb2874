// Stand-in for Forge: the config is night-config's spec, kept in a TOML file.
package net.minecraftforge.common;

import java.nio.file.Path;
import java.util.*;

import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

public class ForgeConfigSpec {
    private final ConfigSpec spec = new ConfigSpec();
    private final Map<List<String>, String> comments = new HashMap<>();
    private CommentedFileConfig config;

    public void load(Path file) {
        file.getParent().toFile().mkdirs();
        config = CommentedFileConfig.of(file, TomlFormat.instance());
        config.load();
        spec.correct(config);
        comments.forEach(config::setComment);
        save();
    }

    public void save() { config.save(); }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private final List<String> path = new ArrayList<>();
        private String comment;

        public Builder push(String name) {
            path.add(name);
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        /**
         * The comment stays for every later value here; Forge clears it after each define.
         */
        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            List<String> valuePath = new ArrayList<>(path);
            valuePath.add(name);
            spec.spec.defineInRange(valuePath, defaultValue, min, max);
            spec.comments.put(valuePath, comment);
            return new IntValue(spec, valuePath);
        }

        public ForgeConfigSpec build() { return spec; }
    }

    public record IntValue(ForgeConfigSpec spec, List<String> path) {
        /**
         * Reads the loaded config on each call; Forge caches the value.
         */
        public int get() { return spec.config.getInt(path); }

        public void set(int value) { spec.config.set(path, value); }
    }
}
