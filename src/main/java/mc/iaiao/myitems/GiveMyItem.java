/*
 * Handles the give command: given an online player's name and then a configured item name, it adds
 * a fresh copy of that item to the player's inventory.
 */
package mc.iaiao.myitems;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class GiveMyItem implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (args.length != 2) {
            return false;
        }
        if (!MyItems.getNames().contains(args[1])) {
            return false;
        }
        // Bukkit.getPlayer finds only online players, and returning false makes Bukkit show the
        // command's usage text.
        Player p = Bukkit.getPlayer(args[0]);
        if (p == null) {
            return false;
        }
        MyItem item = MyItems.getItem(args[1]);
        p.getInventory().addItem(item.getItem());
        return true;
    }
}
