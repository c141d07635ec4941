/*
 * Exercises the plugin through the Bukkit stubs: joining must yield the configured sidebar, and
 * the update check must return a locally served version.
 */
package me.bratefen.acd_scoreboard;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.junit.Test;

public class ACD_ScoreboardTest {

    @Test
    public void joinGivesSidebarOfConfig() throws Exception {
        ACD_Scoreboard plugin = new ACD_Scoreboard();
        plugin.onEnable();
        CompletableFuture<Object> given = new CompletableFuture<>();
        plugin.getServer().callEvent(new PlayerJoinEvent(given::complete));
        // The expected text follows the stub's toString: slot and title, then the entries from
        // score 3 down to 1.
        assertEquals("SIDEBAR \u00a76ACD Scoreboard\n\u00a70\u00a7aWelcome 3\n\u00a71Have fun 2\n\u00a72\u00a77See you 1", given.getNow(null).toString());
    }

    @Test
    public void updateCheckHandsOnVersion() throws Exception {
        // The resource root ends in a slash, so the checker reads the file 79482 at the test
        // classpath root.
        System.setProperty("update.url", getClass().getResource("/").toString());
        CompletableFuture<String> version = new CompletableFuture<>();
        new UpdateChecker(new ACD_Scoreboard(), 79482).getVersion(version::complete);
        assertEquals("1.0", version.get(9, TimeUnit.SECONDS));
    }
}
