/*
 * Exercises the static MyItems calls meant for other plug-ins. NBT set on a MyItem reads back from
 * that item and reaches every stack fetched afterwards, but not a stack fetched before. The item
 * map and the raw item config give the loaded objects directly.
 */
package mc.iaiao.myitems;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.IOException;

import net.minecraft.server.v1_14_R1.NBTTagCompound;

import org.bukkit.craftbukkit.v1_14_R1.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

/** The calls for other plug-ins. */
class ApiTest {

    @Test
    void nbtValuesReadBackAndReachLaterCopiesOnly() throws IOException {
        StandIn.startWithTestItems();
        MyItem item = MyItems.getItem("sword");
        // Fetched before any setter runs, so the last tag check can show that stacks already
        // handed out are not updated.
        ItemStack before = MyItems.getItemStack("sword");
        NBTTagCompound extra = new NBTTagCompound();
        extra.setString("owner", "Steve");
        item.setNBTInt("level", 3);
        item.setNBTDouble("speed", 1.5);
        item.setNBT("extra", extra);

        assertEquals(3, item.getNBTInt("level"));
        assertEquals(1.5, item.getNBTDouble("speed"));
        assertSame(extra, item.getNBT("extra"));
        // Keys never set give 0 and the empty string, not an error or null.
        assertEquals(0, item.getNBTLong("missing"));
        assertEquals("", item.getNBTString("missing"));
        // Fetched after the setters, so its tag must already hold all three values.
        NBTTagCompound later = CraftItemStack.asNMSCopy(MyItems.getItemStack("sword")).getTag();
        assertEquals(3, later.getInt("level"));
        assertEquals(1.5, later.getDouble("speed"));
        assertEquals("Steve", ((NBTTagCompound) later.get("extra")).getString("owner"));
        assertFalse(CraftItemStack.asNMSCopy(before).getTag().hasKey("level"));

        assertSame(item, MyItems.getItems().get("sword"));
        assertEquals("STONE", MyItems.getItemConfig("stone").getString("material"));
    }
}
