// Bukkit stand-in: the plugin base, its server, config.yml, plugin.yml and the start.
package org.bukkit.plugin.java;

import java.lang.reflect.Method;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scoreboard.*;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    private static final Server server = new Server();
    private final Config config = new Config("config.yml");

    public void onEnable() {}
    public Server getServer() { return server; }
    public Logger getLogger() { return Logger.getLogger(getClass().getSimpleName()); }
    public Config getConfig() { return config; }
    /**
     * Does nothing here, whereas Bukkit copies the bundled config.yml into the plugin's data
     * folder when it is absent.
     */
    public void saveDefaultConfig() {}
    public Config getDescription() { return new Config("plugin.yml"); }

    public static class Config {
        private final Map<String, Object> values;

        Config(String file) { values = new Yaml().load(JavaPlugin.class.getResourceAsStream("/" + file)); }
        public Config options() { return this; }
        public void copyDefaults() {}
        public String getString(String path) { return (String) values.get(path); }
        public List<String> getStringList(String path) { return (List<String>) values.get(path); }
        public String getVersion() { return getString("version"); }
    }

    public static class Server {
        private final List<Listener> listeners = new ArrayList<>();

        public Server getPluginManager() { return this; }
        public ScoreboardManager getScoreboardManager() { return Scoreboard::new; }
        /**
         * The plugin argument is ignored here, while Bukkit registers the handlers under it.
         */
        public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

        public void callEvent(Object event) throws Exception {
            for (Listener listener : listeners) {
                for (Method method : listener.getClass().getMethods()) {
                    // Handlers run in reflection order, ignoring the priority that Bukkit orders
                    // them by.
                    if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) method.invoke(listener, event);
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = (JavaPlugin) Class.forName(new Config("plugin.yml").getString("main")).getConstructor().newInstance();
        plugin.onEnable();
        for (String name : args) {
            Scoreboard[] given = new Scoreboard[1];
            server.callEvent(new PlayerJoinEvent(scoreboard -> given[0] = scoreboard));
            System.out.println(name + ": " + given[0]);
        }
    }
}
