/*
 * Checks the mod's config life cycle through the host: defaults written when the file is missing,
 * blacklist and toggle commands with their replies and saved JSON, and loading of empty, null,
 * broken and valid files. Every test writes config/teamglow.json first and reads it back through
 * saved(), so the file on disk and the mod's static config carry state between tests.
 */
package brarobex.teamglow;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import brarobex.teamglow.config.TeamGlowConfig;
import host.Host;
import net.minecraft.class_2168;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class TeamglowTest {
	static final Path FILE = Path.of("config/teamglow.json");
	static final String DEFAULTS = "{\"enabled\":true,\"blacklist\":[]}";
	final List<String> replies = new ArrayList<>();
	final class_2168 console = new class_2168();

	static String saved() throws Exception {
		// Re-serializing through JsonParser compares content in compact form, whatever spacing the
		// mod writes.
		return JsonParser.parseString(Files.readString(FILE)).toString();
	}

	CommandDispatcher<class_2168> start(String config) throws Exception {
		// The file is written before Host.start so that the initializers load it.
		Files.writeString(FILE, config);
		console.output = replies::add;
		return Host.start();
	}

	// Runs first: load() keeps the instance it holds when no file is there.
	@Test
	@Order(1)
	void startWritesDefaultsAndDatagenCreatesOnePack() throws Exception {
		Files.deleteIfExists(FILE);
		Host.start();
		assertEquals(DEFAULTS, saved());
		assertEquals(1, Host.datagen());
	}

	@Test
	void commandsReplyAndSave() throws Exception {
		CommandDispatcher<class_2168> dispatcher = start("{}");
		// Traced: the first list is empty, a duplicate add is refused, and removal matches case
		// exactly, so My server is not found and only b is removed.
		for (String command : List.of("list", "add my server", "add b", "add my server", "list", "remove My server", "remove b")) {
			dispatcher.execute("teamglow blacklist " + command, console);
		}
		dispatcher.execute("teamglow toggle", console);
		assertEquals(List.of("Blacklist is empty", "Added to blacklist: my server", "Added to blacklist: b",
				"Already in blacklist: my server", "Blacklist:", " - my server", " - b",
				"Not found in blacklist: My server", "Removed from blacklist: b", "TeamGlow enabled=false"), replies);
		// Toggle flips the default true that the {} file loads as to false, which is saved with
		// the one entry left.
		assertEquals("{\"enabled\":false,\"blacklist\":[\"my server\"]}", saved());
	}

	@Test
	void emptyOrNullFileFallsBackToDefaultsAndSavedFileIsReadBack() throws Exception {
		for (String text : List.of("", "null")) {
			Files.writeString(FILE, text);
			TeamGlowConfig.load();
			assertEquals(DEFAULTS, saved());
		}
		// A broken file is only loaded, with nothing asserted, before a valid file shows that load
		// reads saved values back.
		Files.writeString(FILE, "{");
		TeamGlowConfig.load();
		Files.writeString(FILE, "{\"enabled\":false,\"blacklist\":[\"a\"]}");
		TeamGlowConfig.load();
		assertFalse(TeamGlowConfig.isEnabled());
		assertEquals(List.of("a"), TeamGlowConfig.getBlacklist());
	}
}
