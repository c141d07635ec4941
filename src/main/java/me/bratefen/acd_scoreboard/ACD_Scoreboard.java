/*
 * Builds a per-player sidebar scoreboard from config.yml whenever a player joins, and logs an
 * update check when the plugin starts. At enable, the default config is written, the class
 * registers itself as its own event listener, and the installed version is compared with the one
 * the checker fetches. On each join, a fresh scoreboard gets a sidebar objective whose title comes
 * from "Tittle" and whose rows come from the "Lines" list.
 */
package me.bratefen.acd_scoreboard;

import java.util.List;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;
import org.bukkit.scoreboard.Team;

public final class ACD_Scoreboard extends JavaPlugin implements Listener {

    @Override
    public void onEnable() {
        getConfig().options().copyDefaults();
        // Writes the bundled config.yml to the data folder only when no file exists there yet, so
        // edits an admin has made are kept.
        saveDefaultConfig();

        getServer().getPluginManager().registerEvents(this, this);

        final Logger logger = this.getLogger();
        UpdateChecker checker = new UpdateChecker(this, 79482);
        checker.getVersion(version -> {
            // The comparison ignores case, and any mismatch is reported as an available update.
            logger.info((this.getDescription().getVersion().equalsIgnoreCase(version)) ? "There is not a new update available." : "There is a new update available.");
        });

    }


    /*
           Crea el scoreboard del jugador con el titulo y las lineas de config.yml
     */
    @EventHandler
    public void JugadorEntra(PlayerJoinEvent event) {
        Player p = event.getPlayer();
        ScoreboardManager m = getServer().getScoreboardManager();
        // A new scoreboard is made for every join, so team names like "linea0" never collide with
        // ones registered before.
        Scoreboard s = m.getNewScoreboard();
        String Tittle = getConfig().getString("Tittle");
        String Tittlex =  ChatColor.translateAlternateColorCodes('&', Tittle);
        Objective obj = s.registerNewObjective("Test", "Dummy", Tittlex);
        obj.setDisplaySlot(DisplaySlot.SIDEBAR);
        List<String> lineas = getConfig().getStringList("Lines");
        for (int i = 0; i < lineas.size(); i++) {

            // Each row is prefixed with a distinct colour code so repeated text still gives
            // distinct entries; for example, row 3 "Hola" becomes "&3Hola", which is translated to
            // the §3 code. Its score is size minus index, so with 5 lines row 0 scores 5 and row 4
            // scores 1, which keeps the config order top to bottom.
            if (i <= 9){
                String colorinutil = "&" + i;
                Team linea = s.registerNewTeam("linea" + i);
                linea.addEntry(ChatColor.translateAlternateColorCodes('&', colorinutil + lineas.get(i)));
                linea.setSuffix("");
                linea.setPrefix("");
                obj.getScore(ChatColor.translateAlternateColorCodes('&', colorinutil + lineas.get(i))).setScore(lineas.size()-i);
            }

            else if (i == 10) {
                // Indices 10 to 12 continue with the letter codes &a, &b and &e, since the digit
                // codes run out at 9.
                String colorinutil = "&a";
                Team linea = s.registerNewTeam("linea" + i);
                linea.addEntry(ChatColor.translateAlternateColorCodes('&', colorinutil + lineas.get(i)));
                linea.setSuffix("");
                linea.setPrefix("");
                obj.getScore(ChatColor.translateAlternateColorCodes('&', colorinutil + lineas.get(i))).setScore(lineas.size()-i);
            }

            else if (i == 11) {
                String colorinutil = "&b";
                Team linea = s.registerNewTeam("linea" + i);
                linea.addEntry(ChatColor.translateAlternateColorCodes('&', colorinutil + lineas.get(i)));
                linea.setSuffix("");
                linea.setPrefix("");
                obj.getScore(ChatColor.translateAlternateColorCodes('&', colorinutil + lineas.get(i))).setScore(lineas.size()-i);
            }

            else if (i == 12) {
                String colorinutil = "&e";
                Team linea = s.registerNewTeam("linea" + i);
                linea.addEntry(ChatColor.translateAlternateColorCodes('&', colorinutil + lineas.get(i)));
                linea.setSuffix("");
                linea.setPrefix("");
                obj.getScore(ChatColor.translateAlternateColorCodes('&', colorinutil + lineas.get(i))).setScore(lineas.size()-i);
            }


            // This runs inside the loop, so the scoreboard is only shown when "Lines" has at least
            // one entry.
            p.setScoreboard(s);
        }
    }
}
