/*
 * Checks what enabling the plug-in loads. The test items become stacks in file order with their
 * configured meta and tag, and a missing config.yml is replaced by the bundled one. A wrong
 * material ends the whole load before later items and before the enabled line.
 */
package mc.iaiao.myitems;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Item definitions load on enable. */
class LoadTest {

    @BeforeAll
    static void enable() throws IOException {
        // Server.load prints this line only after onEnable returns, and run keeps only this
        // start's output, so the equality also proves nothing else was printed.
        assertEquals("MyItems enabled\n", StandIn.startWithTestItems());
    }

    @Test
    void itemsAreBuiltInFileOrder() {
        // Only the first two names are compared, so items.yml may define more after them.
        assertEquals(List.of("sword", "stone"), MyItems.getNames().subList(0, 2));
        // The UUID pair is compared as fixed numbers, so a change in how the modifier UUID is
        // built fails this test.
        assertEquals("DIAMOND_SWORD x1 {name=§cSword, lore=[§7Sharp], enchantments={minecraft:sharpness=5}, damage=10, unbreakable=true}"
                + " tag {myitemname=sword, AttributeModifiers=[{AttributeName=generic.attackDamage, Name=attackDamage, Amount=7,"
                + " UUIDLeast=-8346485172585875534, UUIDMost=5286379175593982853, Slot=mainhand}]}", MyItems.getItemStack("sword").toString());
        // The sword leaves out its amount; the stone's modifier has the same attribute and its own UUID.
        assertEquals("STONE x2 {name=null, lore=null, enchantments={}, damage=0, unbreakable=false} tag {myitemname=stone, AttributeModifiers=[{AttributeName="
                + "generic.attackDamage, Name=attackDamage, Amount=1, UUIDLeast=-5853309660127189265, UUIDMost=4989880752766728367, Slot=mainhand}]}",
                MyItems.getItemStack("stone").toString());
    }

    @Test
    void bundledConfigIsWrittenWhenNoneIsThere() throws IOException {
        // Starts in a fresh folder with no config.yml, so enabling must write the bundled resource
        // unchanged.
        StandIn.start(null);
        try (InputStream bundled = getClass().getResourceAsStream("/config.yml")) {
            assertEquals(new String(bundled.readAllBytes(), UTF_8), Files.readString(StandIn.plugins.resolve("MyItems/config.yml")));
        }
        assertTrue(MyItems.getNames().contains("example"));
    }

    @Test
    void wrongMaterialStopsTheLoad() throws IOException {
        // The lower-case material fails the enum lookup, and the later item shows the load stops
        // at the first failure instead of skipping it.
        String printed = StandIn.start("items:\n  bad:\n    material: diamond_sword\n  later:\n    material: STONE\n");
        assertTrue(printed.contains("No enum constant org.bukkit.Material.diamond_sword"), printed);
        assertFalse(printed.contains("MyItems enabled"));
        assertNull(MyItems.getItem("later"));
    }
}
