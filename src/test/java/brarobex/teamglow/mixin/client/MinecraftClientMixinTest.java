/*
 * Checks the outline mixin through Host.outline: a player on the local player's team is outlined
 * under a sidebar title such as CoMp 2v2, and every other case falls back to the game's false.
 * Both tests share the client singleton and the static config, so each sets enabled first.
 */
package brarobex.teamglow.mixin.client;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import brarobex.teamglow.config.TeamGlowConfig;
import host.Host;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_268;
import net.minecraft.class_310;
import net.minecraft.class_642;
import net.minecraft.class_746;

class MinecraftClientMixinTest {
	final class_268 red = new class_268();

	static class_1657 player(class_268 team) {
		class_1657 player = new class_1657();
		player.team = team;
		return player;
	}

	@Test
	void teammateIsOutlinedUnderCompetitiveSidebarInAnyCase() throws Exception {
		TeamGlowConfig.setEnabled(true);
		Host.world("CoMp 2v2", red);
		assertTrue(Host.outline(player(red)));
	}

	@Test
	void gameOwnResultStandsOtherwise() throws Exception {
		TeamGlowConfig.setEnabled(true);
		class_746 me = Host.world("comp", red);
		class_1297 mob = new class_1297();
		mob.team = red;
		// Each assert here and below removes one condition: a mob instead of a player, the local
		// player itself, another team, the mod disabled, a blacklisted server, no team, a Survival
		// title and no sidebar objective.
		assertFalse(Host.outline(mob));
		assertFalse(Host.outline(me));
		assertFalse(Host.outline(player(new class_268())));
		TeamGlowConfig.setEnabled(false);
		assertFalse(Host.outline(player(red)));
		TeamGlowConfig.setEnabled(true);
		TeamGlowConfig.addBlacklist("my server");
		class_310.method_1551().server = new class_642();
		class_310.method_1551().server.field_3761 = "my server";
		assertFalse(Host.outline(player(red)));
		// Clearing the server keeps the blacklist from deciding the later cases.
		class_310.method_1551().server = null;
		Host.world("comp", null);
		assertFalse(Host.outline(player(null)));
		Host.world("Survival", red);
		assertFalse(Host.outline(player(red)));
		class_310.method_1551().field_1687.method_8428().slots.clear();
		assertFalse(Host.outline(player(red)));
	}
}
