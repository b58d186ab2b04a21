/*
 * Plugin entry point that turns each entry under "items" in the config into a MyItem and keeps
 * them in static lookups that the command and listeners share. onEnable registers the give command
 * and builds every item from its material, amount, display name, lore, unbreakable flag,
 * enchantments, damage and per-slot attribute modifiers. It registers the four event listeners
 * only after all items are stored. names keeps config order, items holds the built templates, and
 * configs holds each entry's raw section, which the listeners read for their "events" lists.
 */
package mc.iaiao.myitems;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import mc.iaiao.myitems.listeners.BlockBreak;
import mc.iaiao.myitems.listeners.BlockPlace;
import mc.iaiao.myitems.listeners.EntityDamage;
import mc.iaiao.myitems.listeners.Interact;

import net.minecraft.server.v1_14_R1.NBTTagCompound;
import net.minecraft.server.v1_14_R1.NBTTagList;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.enchantments.EnchantmentWrapper;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class MyItems extends JavaPlugin {

    private static List<String> names = new ArrayList<>();
    private static HashMap<String, MyItem> items = new HashMap<>();
    private static HashMap<String, ConfigurationSection> configs = new HashMap<>();

    public static ConfigurationSection getItemConfig(String name) {
        return configs.get(name);
    }

    public static HashMap<String, MyItem> getItems() {
        return items;
    }

    public static MyItem getItem(String name) {
        return items.get(name);
    }

    /**
     * Throws a NullPointerException for a name that was never loaded, so callers check getNames
     * first.
     */
    public static ItemStack getItemStack(String name) {
        return items.get(name).getItem();
    }

    public static List<String> getNames() {
        return names;
    }

    @Override
    public void onEnable() {
        getCommand("givemyitem").setExecutor(new GiveMyItem());
        // Writes the bundled config.yml to the data folder only when no file exists yet, so the
        // "items" section read next is present.
        saveDefaultConfig();
        for (String name : getConfig().getConfigurationSection("items").getKeys(false)) {
            // A name that is already loaded is skipped, so its first definition stays.
            if (getNames().contains(name)) {
                continue;
            }
            names.add(name);
            ConfigurationSection props = getConfig().getConfigurationSection("items." + name);
            configs.put(name, props);
            // The material must be an exact enum constant name such as DIAMOND_SWORD; otherwise
            // Material.valueOf throws IllegalArgumentException, which stops the loading.
            Material mat = Material.valueOf(props.getString("material"));
            // A missing amount reads as 1.
            int amount = props.getInt("amount", 1);
            ItemStack item = new ItemStack(mat, amount);
            ItemMeta meta = item.getItemMeta();
            assert meta != null;
            if (props.contains("name")) {
                // '&' becomes the section sign so config text can use colour codes; "&cSword"
                // shows as a red "Sword".
                meta.setDisplayName(props.getString("name").replace('&', '§'));
            }
            if (props.contains("lore")) {
                List<String> lore = new ArrayList<>();
                for (String line : props.getStringList("lore")) {
                    lore.add(line.replace('&', '§'));
                }
                meta.setLore(lore);
            }
            if (props.contains("unbreakable")) {
                meta.setUnbreakable(props.getBoolean("unbreakable"));
            }
            if (props.contains("enchantments")) {
                for (String ench : props.getConfigurationSection("enchantments").getKeys(false)) {
                    // The last argument lets levels go past the enchantment's normal maximum; keys
                    // are vanilla ids such as sharpness.
                    meta.addEnchant(EnchantmentWrapper.getByKey(NamespacedKey.minecraft(ench)), props.getInt("enchantments." + ench), true);
                }
            }
            // Meta must be set on the stack before MyItem copies it, or the copy would lack these
            // settings.
            if (props.contains("damage")) {
                ((Damageable) meta).setDamage(props.getInt("damage"));
                item.setItemMeta(meta);
            } else {
                item.setItemMeta(meta);
            }
            MyItem myItem = new MyItem(name, item);
            // Example: slots.mainhand.attack_damage: 5 gives one modifier with AttributeName
            // generic.attack_damage, Amount 5 and Slot mainhand. The list is stored even when no
            // slots are configured.
            NBTTagList list = new NBTTagList();
            if (props.contains("slots")) {
                for (String slot : props.getConfigurationSection("slots").getKeys(false)) {
                    for (String attribute : props.getConfigurationSection("slots." + slot).getKeys(false)) {
                        NBTTagCompound comp = new NBTTagCompound();
                        comp.setString("AttributeName", "generic." + attribute);
                        comp.setString("Name", attribute);
                        comp.setInt("Amount", props.getInt("slots." + slot + "." + attribute));
                        // Each item, slot and attribute gets its own UUID, so modifiers of two
                        // worn items on the same attribute don't collide.
                        UUID uuid = UUID.nameUUIDFromBytes((name + "." + slot + "." + attribute).getBytes(StandardCharsets.UTF_8));
                        comp.setLong("UUIDLeast", uuid.getLeastSignificantBits());
                        comp.setLong("UUIDMost", uuid.getMostSignificantBits());
                        comp.setString("Slot", slot);
                        list.add(comp);
                    }
                }
            }
            myItem.setNBT("AttributeModifiers", list);
            items.put(name, myItem);
        }
        PluginManager pm = getServer().getPluginManager();
        pm.registerEvents(new Interact(), this);
        pm.registerEvents(new BlockBreak(), this);
        pm.registerEvents(new BlockPlace(), this);
        pm.registerEvents(new EntityDamage(), this);
    }
}
