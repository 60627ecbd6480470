// Plays the host's part (the game with Fabric Loader and Mixin): starts the mod, calls its mixin, runs console commands.
package host;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.brigadier.CommandDispatcher;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_266;
import net.minecraft.class_268;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_8646;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Static helpers that share state only through the client singleton and the config classes:
 * start() must run before commands work, and world() before outline(), because outline copies the
 * player that world() set into each mixin.
 */
public class Host {
	/**
	 * Parses a resource at the classpath root as one JSON object; the try block closes the stream,
	 * and a missing resource fails before any parsing.
	 */
	static JsonObject resource(String name) throws Exception {
		try (Reader r = new InputStreamReader(Host.class.getResourceAsStream("/" + name))) {
			return new Gson().fromJson(r, JsonObject.class);
		}
	}

	// Creates each class that fabric.mod.json names under the entrypoint key.
	static List<Object> entrypoints(String key) throws Exception {
		List<Object> created = new ArrayList<>();
		// Instances come back in array order; a missing key, or a class without a public
		// no-argument constructor, throws instead of giving an empty list.
		for (JsonElement name : resource("fabric.mod.json").getAsJsonObject("entrypoints").getAsJsonArray(key)) {
			created.add(Class.forName(name.getAsString()).getConstructor().newInstance());
		}
		return created;
	}

	// Runs the "main" and "client" entrypoints, then fires command registration with a new dispatcher.
	public static CommandDispatcher<class_2168> start() throws Exception {
		// The main initializers run before the client ones; a listed class that does not implement
		// the expected interface fails with ClassCastException.
		for (Object e : entrypoints("main")) ((ModInitializer) e).onInitialize();
		for (Object e : entrypoints("client")) ((ClientModInitializer) e).onInitializeClient();
		CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
		// Registration fires last, so listeners the initializers added to the event receive the
		// new dispatcher; registry access and environment are null, so listeners must not use
		// them.
		CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, null);
		return dispatcher;
	}

	/**
	 * Returns how many packs the datagen entrypoints created on one fresh generator; the test
	 * expects 1.
	 */
	public static int datagen() throws Exception {
		FabricDataGenerator generator = new FabricDataGenerator();
		for (Object e : entrypoints("fabric-datagen")) ((DataGeneratorEntrypoint) e).onInitializeDataGenerator(generator);
		return generator.packs;
	}

	// Gives the client a world whose sidebar objective is titled title, and a local player on team.
	public static class_746 world(String title, class_268 team) {
		// Each call replaces the world and the player on the one client, so the previous
		// scoreboard is dropped; the server entry is left as it was.
		class_310 client = class_310.method_1551();
		client.field_1687 = new class_638();
		// Only the sidebar slot gets an objective, and its display name is the title text
		// unchanged.
		client.field_1687.method_8428().slots.put(class_8646.field_45157, new class_266(class_2561.method_30163(title)));
		client.field_1724 = new class_746();
		client.field_1724.team = team;
		return client.field_1724;
	}

	// Whether the client outlines entity: each mixin's handler is called as Mixin would, else the game's own result.
	public static boolean outline(class_1297 entity) throws Exception {
		class_310 client = class_310.method_1551();
		// One cancellable callback is shared by every handler of every listed mixin, so a value
		// set by an earlier handler is still there for later ones and for the check at the end.
		CallbackInfoReturnable<Boolean> cir = new CallbackInfoReturnable<>("method_27022", true);
		JsonObject config = resource("teamglow.mixins.json");
		for (JsonElement name : config.getAsJsonArray("client")) {
			// Each class name is the config's package joined to a client entry with a dot.
			Class<?> type = Class.forName(config.get("package").getAsString() + "." + name.getAsString());
			Object mixin = type.getConstructor().newInstance();
			// The mixin's player field is filled by hand from the client; getField finds only
			// public fields, and the value is null if world() was never called.
			type.getField("field_1724").set(mixin, client.field_1724);
			for (Method handler : type.getDeclaredMethods()) {
				// Only @Inject methods run, each with (entity, cir); a handler with other
				// parameters makes invoke throw.
				if (!handler.isAnnotationPresent(Inject.class)) continue;
				handler.setAccessible(true);
				handler.invoke(mixin, entity, cir);
			}
		}
		return cir.isCancelled() ? cir.getReturnValue() : client.method_27022(entity);
	}

	public static void main(String[] args) throws Exception {
		// A single datagen argument only counts packs and skips commands.
		if (args.length == 1 && args[0].equals("datagen")) {
			System.out.println("Packs created: " + datagen());
			return;
		}
		CommandDispatcher<class_2168> dispatcher = start();
		Map<String, class_268> teams = new HashMap<>();
		// Empty or - means no team; any other name gives one shared instance per name, so a=red
		// and b=red are teammates.
		Function<String, class_268> team = t -> t.isEmpty() || t.equals("-") ? null : teams.computeIfAbsent(t, k -> new class_268());
		// With fewer than two arguments no world is set, and the loop below does not run either.
		if (args.length > 1) world(args[0], team.apply(args[1]));
		for (int i = 2; i < args.length; i++) {
			// Each later argument is split at its first =, so x=a=b has team a=b and a bare name
			// gets no team.
			String[] player = args[i].split("=", 2);
			class_1657 other = new class_1657();
			other.team = team.apply(player.length > 1 ? player[1] : "");
			System.out.println(player[0] + " outline=" + outline(other));
		}
		class_2168 console = new class_2168();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			try {
				// A leading slash is dropped, so /teamglow toggle and teamglow toggle run the same
				// command.
				dispatcher.execute(line.startsWith("/") ? line.substring(1) : line, console);
			} catch (IllegalArgumentException e) {
				// An unknown or incomplete command prints its message and reading goes on until
				// end of input.
				System.out.println(e.getMessage());
			}
		}
	}
}
