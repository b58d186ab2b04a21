/*
 * Runs the "damageentity" commands of the MyItems item in a player's main hand when that player
 * damages another entity. Commands can name both the attacker and the kind of entity that was hit.
 */
package mc.iaiao.myitems.listeners;

import mc.iaiao.myitems.MyItems;

import net.minecraft.server.v1_14_R1.ItemStack;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.craftbukkit.v1_14_R1.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class EntityDamage implements Listener {

    @EventHandler
    public void onEntityDamage(EntityDamageByEntityEvent e) {
        // Only direct player hits count; when the damager is a projectile or a mob, nothing runs.
        if (!(e.getDamager() instanceof Player)) {
            return;
        }
        ItemStack is = CraftItemStack.asNMSCopy(((Player) e.getDamager()).getInventory().getItemInMainHand());
        if (!is.hasTag()) {
            return;
        }
        if (!is.getTag().hasKey("myitemname")) {
            return;
        }
        String name = is.getTag().getString("myitemname");
        if (!MyItems.getNames().contains(name)) {
            return;
        }
        ConfigurationSection eventsSection = MyItems.getItemConfig(name).getConfigurationSection("events");
        if (eventsSection == null) {
            return;
        }
        if (!eventsSection.contains("damageentity")) {
            return;
        }
        for (String line : eventsSection.getStringList("damageentity")) {
            String[] words = line.split(" ");
            switch (words[0].toUpperCase()) {
                case "COMMAND":
                    // The attacker is the sender unless word 1 is console; word 0 must be COMMAND
                    // for anything to run.
                    CommandSender sender = e.getDamager();
                    if (words[1].equalsIgnoreCase("CONSOLE")) {
                        sender = Bukkit.getConsoleSender();
                    }
                    StringBuilder cmd = new StringBuilder();
                    for (int i = 2; i < words.length; i++) {
                        cmd.append(words[i]).append(' ');
                    }
                    // Example: with Steve hitting a zombie, "command console say <player> hit a
                    // <entity-type>" dispatches "say Steve hit a ZOMBIE " as the console; the type
                    // is the EntityType constant name.
                    String command = cmd.toString().replace('&', '§').replace("<player>", e.getDamager().getName()).replace("<entity-type>", e.getEntity().getType().toString());
                    Bukkit.dispatchCommand(sender, command);
                    break;
            }
        }
    }
}
