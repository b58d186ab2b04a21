/*
 * Drives each listener through console verbs and checks that an item's commands run for the sword
 * holder and in no other case. Every expected command draws Unknown command, because only
 * plugin.yml's commands exist on this server. The printed lines therefore show exactly what was
 * dispatched and by whom, and a case that must not trigger prints nothing.
 */
package mc.iaiao.myitems;

import static mc.iaiao.myitems.StandIn.console;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;

import net.minecraft.server.v1_14_R1.ItemStack;
import net.minecraft.server.v1_14_R1.NBTTagCompound;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_14_R1.inventory.CraftItemStack;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The listeners: Steve holds the sword, Alex a stone that has no events, Eve nothing. */
class ListenersTest {

    @BeforeAll
    static void enable() throws IOException {
        StandIn.startWithTestItems();
        console("join Steve", "givemyitem Steve sword", "join Alex", "givemyitem Alex stone", "join Eve");
    }

    /** The action dispatches the item's console line as CONSOLE, then its player line as Steve. */
    private static void assertRuns(String action, String consoleLine, String playerLine) {
        // Both dispatched lines end in a space, and the player's reply is printed behind its name
        // while the console's is plain.
        assertEquals("CONSOLE issued server command: /" + consoleLine + " \nUnknown command\n"
                + "Steve issued server command: /" + playerLine + " \n[Steve] Unknown command\n", console(action));
    }

    @Test
    void interact() {
        assertRuns("interact Steve", "say §aSteve used it", "say hi");
        // An item whose name is no longer loaded.
        NBTTagCompound tag = new NBTTagCompound();
        // myitemname is the tag key that ties a stack to its definition, as the loaded stacks'
        // tags show.
        tag.setString("myitemname", "gone");
        ItemStack gone = CraftItemStack.asNMSCopy(new org.bukkit.inventory.ItemStack(Material.STONE, 1));
        gone.setTag(tag);
        console("join Ann");
        Bukkit.getPlayer("Ann").getInventory().addItem(CraftItemStack.asBukkitCopy(gone));
        // The off hand and a physical interaction, which has a null hand, are ignored even for the
        // sword holder. So are the stone, an empty hand and a name with no loaded item.
        assertEquals("", console("interact Steve OFF_HAND", "interact Steve PHYSICAL", "interact Alex", "interact Eve", "interact Ann"));
    }

    @Test
    void blockBreak() {
        assertRuns("break Steve", "say Steve broke", "say broke");
        assertEquals("", console("break Alex", "break Eve"));
    }

    @Test
    void blockPlace() {
        assertRuns("place Steve", "say Steve placed", "say placed");
        assertEquals("", console("place Alex", "place Eve"));
    }

    @Test
    void entityDamage() {
        assertRuns("hit Steve ZOMBIE", "say Steve hit ZOMBIE", "say hit");
        assertEquals("", console("hit Alex COW", "hit Eve COW"));
        // Here the sword holder is the one hit, and a damager that is not a player must trigger
        // nothing.
        Entity skeleton = new Entity(EntityType.SKELETON, "Skeleton");
        // callEvent is used directly because the hit verb always makes a player the damager.
        assertEquals("", StandIn.run(() -> StandIn.server.getPluginManager().callEvent(
                new EntityDamageByEntityEvent(skeleton, Bukkit.getPlayer("Steve")))));
    }
}
