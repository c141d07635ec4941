/*
 * Looks up the latest version of a numbered resource on a new thread and hands the first token of
 * the reply to a callback, logging I/O failures instead.
 */
package me.bratefen.acd_scoreboard;

import java.io.IOException;
import java.net.URL;
import java.util.Scanner;
import java.util.function.Consumer;

import org.bukkit.plugin.java.JavaPlugin;

public class UpdateChecker {

    private final JavaPlugin plugin;
    private final int resourceId;

    public UpdateChecker(JavaPlugin plugin, int resourceId) {
        this.plugin = plugin;
        this.resourceId = resourceId;
    }

    public void getVersion(Consumer<String> consumer) {
        new Thread(() -> {
            String url = System.getProperty("update.url", "https://api.spigotmc.org/legacy/update.php?resource=");
            try (Scanner scanner = new Scanner(new URL(url + resourceId).openStream())) {
                // The consumer runs on the worker thread, so a caller that needs the value must
                // wait for it, as the test does.
                consumer.accept(scanner.next());
            } catch (IOException e) {
                plugin.getLogger().info("Cannot look for updates: " + e);
            }
        }).start();
    }
}
