/*
 * Replaces an iron golem's death loot with one stack of three or four iron ingots dropped where it
 * died; the constructor registers the listener, so creating an instance enables it.
 */
package me.spigot.mcsv;

import java.util.concurrent.ThreadLocalRandom;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;

public class DeathListener implements Listener {

	public DeathListener() {
		// Each constructed instance registers its own handler, so two instances would drop two
		// stacks per golem.
		Bukkit.getServer().getPluginManager().registerEvents(this, Main.getMain());
	}

	@EventHandler
	public void onDeath(EntityDeathEvent event) {
		// Iron golems drop only iron ingots instead of their usual loot
		if (event.getEntityType() == EntityType.IRON_GOLEM) {
			// Clearing the event's drop list removes the normal loot, while the ingots are spawned
			// straight into the world rather than added to that list.
			event.getDrops().clear();
			Location loc = event.getEntity().getLocation();
			World world = loc.getWorld();
			ItemStack item = new ItemStack(Material.IRON_INGOT);
			item.setAmount(randomAmount());
			world.dropItemNaturally(loc, item);
		}
	}

	// 3 or 4
	private int randomAmount() {
		return 3 + ThreadLocalRandom.current().nextInt(2);
	}
}
