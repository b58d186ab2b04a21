/*
 * Runs the "blockplace" command list of the MyItems item held in the main hand whenever a player
 * places a block. The item is recognised through the "myitemname" key in its NBT tag, not through
 * its display name.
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
import org.bukkit.event.block.BlockPlaceEvent;

public class BlockPlace implements Listener {

    @EventHandler
    public void onBlockPlace(BlockPlaceEvent e) {
        ItemStack is = CraftItemStack.asNMSCopy(e.getPlayer().getInventory().getItemInMainHand());
        if (!is.hasTag()) {
            return;
        }
        if (!is.getTag().hasKey("myitemname")) {
            return;
        }
        String name = is.getTag().getString("myitemname");
        // Stops for stacks tagged with a name absent from the loaded config; otherwise
        // getItemConfig below finds its section.
        if (!MyItems.getNames().contains(name)) {
            return;
        }
        ConfigurationSection eventsSection = MyItems.getItemConfig(name).getConfigurationSection("events");
        if (eventsSection == null) {
            return;
        }
        if (!eventsSection.contains("blockplace")) {
            return;
        }
        for (String line : eventsSection.getStringList("blockplace")) {
            // Words are split on single spaces: word 0 is the action (only COMMAND acts), word 1
            // chooses console or player, and the rest are rejoined with a space after each.
            // &-codes become colour codes and <player> becomes the placer's name.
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
                    String command = cmd.toString().replace('&', '§').replace("<player>", e.getPlayer().getName());
                    Bukkit.dispatchCommand(sender, command);
                    break;
            }
        }
    }
}
