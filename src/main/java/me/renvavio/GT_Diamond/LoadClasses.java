/*
 * Runs plugin startup when constructed. It puts a header on the config and fills in defaults. It
 * then creates the economy, nametag and jail managers on the shared plugin object and constructs
 * each gameplay handler with that plugin. Last, it registers a usage-statistics graph of in-game
 * players per team and, if the config enables it, starts the updater. Config defaults are in place
 * before any manager or handler is built, and the managers are assigned before the handlers are
 * constructed.
 */
package me.RenvaVio.GT_Diamond;

import java.io.IOException;

import me.RenvaVio.GT_Diamond.GrandTheftDiamond.Team;
import me.RenvaVio.GT_Diamond.gameManager.ActionManager;
import me.RenvaVio.GT_Diamond.gameManager.DisableAutoheal;
import me.RenvaVio.GT_Diamond.gameManager.DisableCommands;
import me.RenvaVio.GT_Diamond.gameManager.DisableTeleport;
import me.RenvaVio.GT_Diamond.gameManager.MobDeath;
import me.RenvaVio.GT_Diamond.gameManager.MoveEvent;
import me.RenvaVio.GT_Diamond.gameManager.OnMobSpawn;
import me.RenvaVio.GT_Diamond.gameManager.PlayerDamageAndDeath;
import me.RenvaVio.GT_Diamond.gameManager.PlayerJoinServer;
import me.RenvaVio.GT_Diamond.gameManager.PlayerQuitServer;
import me.RenvaVio.GT_Diamond.gameManager.PlayerThrowSnowball;
import me.RenvaVio.GT_Diamond.gameManager.rob.BreakSafe;
import me.RenvaVio.GT_Diamond.gameManager.rob.ClickSafe;
import me.RenvaVio.GT_Diamond.objects.C4;
import me.RenvaVio.GT_Diamond.objects.Firearms;
import me.RenvaVio.GT_Diamond.objects.Flamethrower;
import me.RenvaVio.GT_Diamond.objects.Handcuffs;
import me.RenvaVio.GT_Diamond.objects.Jetpack;
import me.RenvaVio.GT_Diamond.objects.Knife;
import me.RenvaVio.GT_Diamond.objects.Taser;
import me.RenvaVio.GT_Diamond.other.Chat;
import me.RenvaVio.GT_Diamond.other.SetPositionsWithItem;
import me.RenvaVio.GT_Diamond.other.UseUpdater;
import me.RenvaVio.GT_Diamond.signs.BreakSign;
import me.RenvaVio.GT_Diamond.signs.ClickSign;
import me.RenvaVio.GT_Diamond.signs.CreateSign;
import me.RenvaVio.GT_Diamond.signs.UpdateItemSigns;
import me.RenvaVio.GT_Diamond.signs.UpdateJoinSigns;

import org.bukkit.entity.Player;
import org.mcstats.Metrics;
import org.mcstats.Metrics.Graph;

class LoadClasses {
  
  GrandTheftDiamond plugin;
  
  /**
   * All loading happens inside the constructor, so creating this object once is the whole startup
   * sequence.
   */
  LoadClasses(GrandTheftDiamond instance) {
    
    this.plugin = instance;
    
    loadClasses();
    
  }
  
  void loadClasses() {
    // The header embeds the version reported by the plugin description, so it always matches the
    // running plugin.
    plugin.getConfig().options().header("Configuration file - GrandTheftDiamond - Pluginversion: " + plugin.getDescription().getVersion() + '\n' + "Gangsters are Civilians with WantedLevel > 0!" + '\n' + "Configuration for jail, rob etc. can be found in the file \"eventConfig.yml\"!");
    
    // Default values:
    if (!plugin.getConfig().isConfigurationSection("economy"))
      plugin.saveConfig();
    // This runs after the conditional save above, which writes the config to disk only when it has
    // no economy section yet.
    new AddConfigDefaults(plugin, true);
    
    // The managers are stored on the plugin rather than here, so anything holding the plugin can
    // reach them.
    plugin.econ = new GTDEconManager(plugin);
    plugin.nametag = new GTDNametagManager(plugin);
    plugin.jail = new GTDJailManager(plugin);
    
    //load classes
    new AutoSave(plugin);
    new UpdateData(plugin);
    new MoveEvent(plugin);
    new DisableTeleport(plugin);
    new DisableCommands(plugin);
    new MobDeath(plugin);
    new UpdateItemSigns(plugin);
    new DisableAutoheal(plugin);
    new PlayerDamageAndDeath(plugin);
    new PlayerQuitServer(plugin);
    new SetPositionsWithItem(plugin);
    new Jetpack(plugin);
    new Knife(plugin);
    new Flamethrower(plugin);
    new Firearms(plugin);
    new Taser(plugin);
    new OnMobSpawn(plugin);
    new CreateSign(plugin);
    new BreakSign(plugin);
    new ClickSign(plugin);
    new PlayerJoinServer(plugin);
    new UpdateJoinSigns(plugin);
    new PlayerThrowSnowball(plugin);
    new Chat(plugin);
    new ClickSafe(plugin);
    new BreakSafe(plugin);
    new Handcuffs(plugin);
    new ActionManager(plugin);
    new C4(plugin);
    
    try {
      Metrics metrics = new Metrics(plugin);
      Graph playersIngame = metrics.createGraph("Players ingame");
      for (final Team team : Team.values()) {
        if (team != Team.Each_Team && team != Team.None) {
          // The plotter label keeps the first character of the team constant and lowercases the
          // rest, e.g. a constant named RED_TEAM would show as Red_team.
          playersIngame.addPlotter(new Metrics.Plotter(team.name().substring(0, 1) + team.name().substring(1).toLowerCase()) {
            
            @Override
            public int getValue() {
              // This is recomputed each time the statistics are collected. It counts the current
              // in-game players whose stored team equals the team this plotter captured, so a game
              // with no players reports 0.
              int count = 0;
              for (Player p : plugin.getTmpData().getIngamePlayers())
                if (plugin.getData().getTeam(p) == team)
                  count ++;
              return count;
            }
            
          });
        }
        metrics.start();
      }
    } catch (IOException e) {
      // Only an IOException from creating or starting the statistics lands here. It is printed,
      // and startup continues with the updater check.
      System.out.println("[GrandTheftDiamond] Error Submitting stats! Server or McStats offline?");
    }
    
    // The updater starts only when useUpdater reads true, and any other value skips it.
    if (plugin.getConfig().getBoolean("useUpdater"))
      new UseUpdater(plugin);
    
  }
  
}
