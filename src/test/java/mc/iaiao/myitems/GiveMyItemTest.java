/*
 * Runs /givemyitem from the console after two players join. A valid call puts the item's stack in
 * the player's slot 0, and each wrong call prints the usage and leaves the inventory empty.
 */
package mc.iaiao.myitems;

import static mc.iaiao.myitems.StandIn.console;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** /givemyitem <player> <item>. */
class GiveMyItemTest {

    @BeforeAll
    static void enable() throws IOException {
        StandIn.startWithTestItems();
        console("join Steve", "join Alex");
    }

    @Test
    void givesACopyOfTheItem() {
        assertEquals("CONSOLE issued server command: /givemyitem Steve sword\n", console("givemyitem Steve sword"));
        assertEquals("0: " + MyItems.getItemStack("sword") + "\n", console("inventory Steve"));
    }

    @Test
    void wrongArgumentsSendTheUsageAndGiveNothing() {
        // A missing item argument, an unknown item name and a player who never joined all end in
        // the same usage reply.
        for (String line : new String[] {"givemyitem Alex", "givemyitem Alex nothing", "givemyitem Nobody sword"}) {
            assertEquals("CONSOLE issued server command: /" + line + "\n/givemyitem <player> <item>\n", console(line));
        }
        assertEquals("", console("inventory Alex"));
    }
}
