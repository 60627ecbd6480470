/*
 * Injects at the head of class_310.method_27022 and, for another player entity on the same team as
 * field_1724, sets the return value to true, cancelling the original method. Each guard that fails
 * just returns, letting the original method compute its result. The guards require the mod to be
 * enabled, the server not to be blacklisted and a scoreboard objective whose title contains
 * "comp".
 */
package brarobex.teamglow.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_266;
import net.minecraft.class_268;
import net.minecraft.class_269;
import net.minecraft.class_310;
import net.minecraft.class_746;
import net.minecraft.class_8646;

import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import brarobex.teamglow.config.TeamGlowConfig;

@SuppressWarnings("AddedMixinMembersNamePattern")
@Environment(EnvType.CLIENT)
@Mixin(class_310.class)
public class MinecraftClientMixin {
	@Shadow public @Nullable class_746 field_1724;

	@Unique
	String title;

	// Forces the outline on other players who share the local player's team.
	@Inject(method = "method_27022", at = @At("HEAD"), cancellable = true)
	private void hasOutline(class_1297 entity, CallbackInfoReturnable<Boolean> cir) {
		class_310 client = class_310.method_1551();

		if (!(entity instanceof class_1657 other)) return;
		if (field_1724 == null) return;
		if (other == field_1724) return;
		if (client.field_1687 == null) return;
		// Disabled, or on a server whose address is blacklisted: the original result stands.
		if (!TeamGlowConfig.isEnabled()) return;
		// Blacklist entries are compared by exact string equality with field_3761, so they must
		// match it character for character.
		if (client.method_1558() != null && TeamGlowConfig.getBlacklist().contains(client.method_1558().field_3761)) return;

		// Only show glow when the scoreboard objective for the sidebar is competitive.
		class_269 scoreboard = client.field_1687.method_8428();
		class_266 objective = scoreboard.method_1189(class_8646.field_45157);
		if (objective == null) return;
		String title = objective.method_1114().getString();
		// Case-insensitive substring test: a title such as "Competitive" lowercases to
		// "competitive" and passes, while "Team Score" does not.
		if (!title.toLowerCase().contains("comp")) return;

		class_268 otherTeam = other.method_5781();
		class_268 playerTeam = field_1724.method_5781();

		// The null check keeps two teamless players, whose teams are both null, from matching;
		// teams are compared by reference.
		if (otherTeam != null && otherTeam == playerTeam) {
			cir.setReturnValue(true);
		}
	}
}
