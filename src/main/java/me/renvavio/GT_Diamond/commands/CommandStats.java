/*
 * Handles the stats subcommand. Given the sender and argument array, execute either prints a
 * header and seven count lines for the sending player, or prints them for a named player that the
 * plugin data knows. Message templates are read from the messages singleton when the object is
 * built. Each count comes from plugin.getData() and replaces %count in its template, and %p is
 * also replaced when showing another player. The argument count and permission checks choose the
 * branch, and every failure ends in a plugin message or a usage hint.
 */
package me.RenvaVio.GT_Diamond.commands;

import me.renvavio.grandtheftdiamond.GrandTheftDiamond;
import me.renvavio.grandtheftdiamond.Team;
import me.RenvaVio.GT_Diamond.config.SetupDataFile;
import me.RenvaVio.GT_Diamond.config.SetupMessageFile;
import me.RenvaVio.GT_Diamond.config.SetupResultFile;

import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandStats {
	
	/**
	 * These are the shared singletons; the stats values themselves are read through
	 * plugin.getData(), not through this data field.
	 */
	SetupDataFile data = SetupDataFile.getInstance();
	SetupMessageFile msgFile = SetupMessageFile.getInstance();
	SetupResultFile levelFile = SetupResultFile.getInstance();
	
	GrandTheftDiamond plugin;
	
	/**
	 * All templates are copied out of messages.yml once, during construction, so
	 * SetupMessageFile.setup must already have run or getMessage() is still null; a later
	 * reloadMessages is not seen by an existing instance.
	 */
	String wrongUsage = msgFile.getMessage().getString("Messages.wrongUsage"), playerNotFound = msgFile.getMessage().getString("Messages.playerNotFound"), notAsConsole = msgFile.getMessage().getString("Messages.notAsConsole"), noPermissions = msgFile.getMessage().getString("Messages.noPermissions"), askHasEverPlayed = msgFile.getMessage().getString("Messages.askHasEverPlayed"), 
			statsSelfLevelMSG = msgFile.getMessage().getString("Messages.stats.self.currentLevel"), statsSelfTotalMSG = msgFile.getMessage().getString("Messages.stats.self.totalLevel"), statsSelfDeathCountMSG = msgFile.getMessage().getString("Messages.stats.self.deathCount"), statsSelfKilledCopsMSG = msgFile.getMessage().getString("Messages.stats.self.killedCopsCount"), statsSelfKilledCiviliansMSG = msgFile.getMessage().getString("Messages.stats.self.killedCiviliansCount"), 
			statsSelfKilledGangstersMSG = msgFile.getMessage().getString("Messages.stats.self.killedGangstersCount"), statsSelfTotalKilledMSG = msgFile.getMessage().getString("Messages.stats.self.totalKilled"), 
			statsOtherLevelMSG = msgFile.getMessage().getString("Messages.stats.other.currentLevel"), statsOtherTotalMSG = msgFile.getMessage().getString("Messages.stats.other.totalLevel"), statsOtherDeathCountMSG = msgFile.getMessage().getString("Messages.stats.other.deathCount"), statsOtherKilledCopsMSG = msgFile.getMessage().getString("Messages.stats.other.killedCopsCount"), statsOtherKilledCiviliansMSG = msgFile.getMessage().getString("Messages.stats.other.killedCiviliansCount"), statsOtherKilledGangstersMSG = msgFile.getMessage().getString("Messages.stats.other.killedGangstersCount"), statsOtherTotalKilledMSG = msgFile.getMessage().getString("Messages.stats.other.totalKilled");
	String player = msgFile.getMessage().getString("SingleWords.player"), players = msgFile.getMessage().getString("SingleWords.players"), object = msgFile.getMessage().getString("SingleWords.object"), objects = msgFile.getMessage().getString("SingleWords.objects");
	
	CommandSender sender;
	Command cmd;
	String cmdLabel;
	String[] args;
	
	/**
	 * Only this constructor fills sender, cmd, cmdLabel and args, which execute reads.
	 */
	public CommandStats(GrandTheftDiamond plugin, CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		this.plugin = plugin;
		this.sender = sender;
		this.cmd = cmd;
		this.cmdLabel = cmdLabel;
		this.args = args;
	}
	/**
	 * Leaves sender and args null, so execute cannot be called on an object built this way.
	 */
	public CommandStats(GrandTheftDiamond plugin) {
		this.plugin = plugin;
	}
	
	/**
	 * Branches on args.length: one element shows the caller's own stats, two shows "top" or
	 * another player, and anything else prints the usage line.
	 */
	public boolean execute() {
		//Stats
		if(args.length == 1) {
			// Own stats need a Player, because the data lookups take the player object; the
			// console gets notAsConsole plus the usage hint.
			if(sender instanceof Player) {
				Player p = (Player) sender;
				if(plugin.hasPermission(p, "stats.self")) {
					sender.sendMessage(" §e[]--- §6GrandTheftDiamond §e--- §6Stats: " + p.getName() + " §e---[]");
					sender.sendMessage(statsSelfLevelMSG.replaceAll("%count", String.valueOf(plugin.getData().getWantedLevel(p))));
					sender.sendMessage(statsSelfTotalMSG.replaceAll("%count", String.valueOf(plugin.getData().getTotalWantedLevel(p))));
					sender.sendMessage(statsSelfDeathCountMSG.replaceAll("%count", String.valueOf(plugin.getData().getDeathCount(p))));
					// Each kill line adds the counts stored under Team.COP and Team.CIVILIAN, so 3
					// cops killed as a cop and 2 as a civilian prints 5.
					sender.sendMessage(statsSelfKilledCopsMSG.replaceAll("%count", String.valueOf(plugin.getData().getKilledCops(p, Team.COP)+plugin.getData().getKilledCops(p, Team.CIVILIAN))));
					sender.sendMessage(statsSelfKilledCiviliansMSG.replaceAll("%count", String.valueOf(plugin.getData().getKilledCivilians(p, Team.COP)+plugin.getData().getKilledCivilians(p, Team.CIVILIAN))));
					sender.sendMessage(statsSelfKilledGangstersMSG.replaceAll("%count", String.valueOf(plugin.getData().getKilledGangsters(p, Team.COP)+plugin.getData().getKilledGangsters(p, Team.CIVILIAN))));
					sender.sendMessage(statsSelfTotalKilledMSG.replaceAll("%count", String.valueOf(plugin.getData().getTotalKills(p))));
				} else plugin.sendPluginMessage(p, "noPermissionsCommand");
			
			} else {
				plugin.sendPluginMessage(sender, notAsConsole);
				plugin.sendRightUsage(sender, "/"+cmdLabel+" stats <top|<"+plugin.getPluginWord("player")+">>");
			}
		//Stats top or another player
		} else if(args.length == 2) {
			// The comparison ignores case, so "TOP" and "Top" also reach this placeholder reply
			// instead of a player lookup.
			if(args[1].equalsIgnoreCase("top")) {
				if(plugin.hasPermission(sender, "stats.top")) plugin.sendPluginMessage(sender, "§7Coming soon...");
				else plugin.sendPluginMessage(sender, "noPermissionsCommand");
			} else {
				if(plugin.hasPermission(sender, "stats.other")) {
					// isPlayer checks the plugin's data first, so getOfflinePlayer is only reached
					// for names that already have stored stats.
					if(plugin.getData().isPlayer(args[1])) {
						OfflinePlayer p = plugin.getServer().getOfflinePlayer(args[1]);
						sender.sendMessage(" §e[]--- §6GrandTheftDiamond §e--- §6Stats: " + p.getName() + " §e---[]");
						// %count is replaced first and %p second, with the offline player's stored
						// name.
						sender.sendMessage(statsOtherLevelMSG.replaceAll("%count", String.valueOf(plugin.getData().getWantedLevel(p))).replaceAll("%p", p.getName()));
						sender.sendMessage(statsOtherTotalMSG.replaceAll("%count", String.valueOf(plugin.getData().getTotalWantedLevel(p))).replaceAll("%p", p.getName()));
						sender.sendMessage(statsOtherDeathCountMSG.replaceAll("%count", String.valueOf(plugin.getData().getDeathCount(p))).replaceAll("%p", p.getName()));
						sender.sendMessage(statsOtherKilledCopsMSG.replaceAll("%count", String.valueOf(plugin.getData().getKilledCops(p, Team.COP)+plugin.getData().getKilledCops(p, Team.CIVILIAN))).replaceAll("%p", p.getName()));
						sender.sendMessage(statsOtherKilledCiviliansMSG.replaceAll("%count", String.valueOf(plugin.getData().getKilledCivilians(p, Team.COP)+plugin.getData().getKilledCivilians(p, Team.CIVILIAN))).replaceAll("%p", p.getName()));
						sender.sendMessage(statsOtherKilledGangstersMSG.replaceAll("%count", String.valueOf(plugin.getData().getKilledGangsters(p, Team.COP)+plugin.getData().getKilledGangsters(p, Team.CIVILIAN))).replaceAll("%p", p.getName()));
						sender.sendMessage(statsOtherTotalKilledMSG.replaceAll("%count", String.valueOf(plugin.getData().getTotalKills(p))).replaceAll("%p", p.getName()));
					} else {
						// Unknown names get two messages: not found, then the has-ever-played
						// question.
						plugin.sendPluginMessage(sender, playerNotFound);
						plugin.sendPluginMessage(sender, askHasEverPlayed);
					}
				} else plugin.sendPluginMessage(sender, "noPermissionsCommand");
			}
		//Wrong usage
		} else {
			plugin.sendPluginMessage(sender, wrongUsage);
			plugin.sendRightUsage(sender, "/"+cmdLabel+" stats <top|<"+plugin.getPluginWord("player")+">>");
		}
		// Every path returns false, whatever was sent.
		return false;
	}
}
