/*
 * Keeps one lazily created config object in a static field, loaded from and saved to teamglow.json
 * in the Fabric config directory as pretty-printed JSON via Gson. Every static accessor is
 * synchronized on the class and goes through get(), which loads on first use. Each mutator saves
 * the whole object back to disk right after changing it, so after a successful write the file
 * matches memory.
 */
package brarobex.teamglow.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;

public class TeamGlowConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("teamglow.json");
    private static TeamGlowConfig instance;

    // Whether TeamGlow is enabled
    public boolean enabled = true;

    // Blacklisted server entries
    public List<String> blacklist = new ArrayList<>();

    /**
     * A missing file, a read or parse error and a file that parses to null all fall back to defaults,
     * which are then written back.
     */
    public static synchronized void load() {
        try {
            if (Files.exists(CONFIG_PATH)) {
                try (Reader r = Files.newBufferedReader(CONFIG_PATH)) {
                    // Gson returns null for an empty file, which the null check below turns into
                    // defaults; fields absent from the JSON keep their initializer values.
                    instance = GSON.fromJson(r, TeamGlowConfig.class);
                }
            }
        } catch (IOException | JsonParseException e) {
            System.err.println("Failed to read teamglow config: " + e.getMessage());
        }
        if (instance == null) {
            instance = new TeamGlowConfig();
            // instance is set first, so get() inside save() returns it instead of re-entering
            // load().
            save();
        }
    }

    public static synchronized TeamGlowConfig get() {
        if (instance == null) load();
        return instance;
    }

    public static synchronized void save() {
        try {
            Files.createDirectories(CONFIG_PATH.getParent());
            try (Writer w = Files.newBufferedWriter(CONFIG_PATH)) {
                GSON.toJson(get(), w);
            }
        } catch (IOException e) {
            System.err.println("Failed to write teamglow config: " + e.getMessage());
        }
    }

    public static synchronized boolean isEnabled() {
        return get().enabled;
    }

    public static synchronized void setEnabled(boolean v) {
        get().enabled = v;
        save();
    }

    public static synchronized List<String> getBlacklist() {
        // A view, not a copy: callers cannot modify it, but it reflects later adds and removes.
        return Collections.unmodifiableList(get().blacklist);
    }

    public static synchronized boolean addBlacklist(String server) {
        // Exact, case-sensitive match; a duplicate returns false without writing the file.
        if (!get().blacklist.contains(server)) {
            get().blacklist.add(server);
            save();
            return true;
        }
        return false;
    }

    public static synchronized boolean removeBlacklist(String server) {
        boolean removed = get().blacklist.remove(server);
        if (removed) save();
        return removed;
    }
}
