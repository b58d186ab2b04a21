/*
 * Runs the "interact" command list of the MyItems item held in the main hand when a player
 * interacts, for clicks on air or on blocks alike. The stack is read as an NMS copy so its custom
 * "myitemname" tag can be checked, and that name selects the item's config section.
 */
package mc.iaiao.myitems.listeners;

import mc.iaiao.myitems.MyItems;

import net.minecraft.server.v1_14_R1.ItemStack;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.craftbukkit.v1_14_R1.inventory.CraftItemStack;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;

public class Interact implements Listener {

    @EventHandler
    public void onInteract(PlayerInteractEvent e) {
        // getHand() is null for physical interactions such as pressure plates
        if (!EquipmentSlot.HAND.equals(e.getHand())) {
            return;
        }
        ItemStack is = CraftItemStack.asNMSCopy(e.getPlayer().getInventory().getItemInMainHand());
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
        // A name found in getNames always has a section here, since onEnable adds to names and
        // configs in the same step.
        ConfigurationSection eventsSection = MyItems.getItemConfig(name).getConfigurationSection("events");
        if (eventsSection == null) {
            return;
        }
        if (!eventsSection.contains("interact")) {
            return;
        }
        for (String line : eventsSection.getStringList("interact")) {
            String[] words = line.split(" ");
            switch (words[0].toUpperCase()) {
                case "COMMAND":
                    CommandSender sender = e.getPlayer();
                    if (words[1].equalsIgnoreCase("CONSOLE")) {
                        sender = Bukkit.getConsoleSender();
                    }
                    StringBuilder cmd = new StringBuilder();
                    for (int i = 2; i < words.length; i++) {
                        cmd.append(words[i]).append(' ');
                    }
                    // Words 2 onward become the command, each followed by a space; & turns into
                    // the colour sign and <player> into the clicker's name.
                    String command = cmd.toString().replace('&', '§').replace("<player>", e.getPlayer().getName());
                    Bukkit.dispatchCommand(sender, command);
                    break;
            }
        }
    }
}
