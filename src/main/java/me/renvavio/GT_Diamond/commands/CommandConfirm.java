/*
 * Handles a player's confirm subcommand. With no option, it tells the player there is nothing to
 * confirm when tmpData.needConfirm reports false, and otherwise sends nothing. With enable or
 * disable, it writes a needConfirm flag into the data file under the player's lowercased name.
 * Console senders only get a refusal message, and execute returns false on every path.
 */
package me.RenvaVio.GT_Diamond.commands;

import me.renvavio.grandtheftdiamond.GrandTheftDiamond;
import me.RenvaVio.GT_Diamond.config.SetupDataFile;
import me.RenvaVio.GT_Diamond.config.SetupMessageFile;
import me.RenvaVio.GT_Diamond.config.SetupResultFile;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandConfirm {

	SetupDataFile data = SetupDataFile.getInstance();
	SetupMessageFile msgFile = SetupMessageFile.getInstance();
	SetupResultFile levelFile = SetupResultFile.getInstance();

	String prefix;
	
	/**
	 * These texts are read in field initializers, so every new instance fetches them from the
	 * message file again.
	 */
	String notAsConsole = msgFile.getMessage().getString("Messages.notAsConsole");
	String wrongUsage = msgFile.getMessage().getString("Messages.wrongUsage");
	
	String nothingToConfirm = msgFile.getMessage().getString("Messages.nothingToConfirm");
	String needConfirmDisabled = msgFile.getMessage().getString("Messages.needConfirmDisabled");
	String needConfirmEnabled = msgFile.getMessage().getString("Messages.needConfirmEnabled");

	GrandTheftDiamond plugin;
	CommandSender sender;
	Command cmd;
	String cmdLabel;
	String[] args;

	public CommandConfirm(GrandTheftDiamond plugin, CommandSender sender, Command cmd, String cmdLabel, String args[]){
		this.plugin = plugin;
		this.sender = sender;
		this.cmd = cmd;
		this.cmdLabel = cmdLabel;
		this.args = args;

		prefix = "§6[GT-Diamond]§r ";
	}

	public boolean execute(){
		if(sender instanceof Player){
			Player p = (Player)sender;
			// args[0] is the subcommand word itself, so an option exists only from length 2. For
			// example, "/<label> confirm" has length 1 and reaches the needConfirm check, while
			// "/<label> confirm enable" has length 2.
			if(args.length <2){
				if(plugin.tmpData.needConfirm(p) == false){
					p.sendMessage(prefix + nothingToConfirm);
				}
			} else {
				if(args[1].equalsIgnoreCase("enable")){
					p.sendMessage(prefix + needConfirmEnabled);
					// The key uses the lowercased name, so Steve and steve share
					// players.steve.needConfirm. The option word is matched ignoring case.
					data.getData().set("players." + p.getName().toLowerCase() + ".needConfirm", true);
				} else if(args[1].equalsIgnoreCase("disable")){
					p.sendMessage(prefix + needConfirmDisabled);
					data.getData().set("players." + p.getName().toLowerCase() + ".needConfirm", false);
				} else {
					// Any other option word gets the usage line, which is built from the label the
					// player actually typed.
					p.sendMessage(prefix + wrongUsage);
					p.sendMessage(prefix + "§e/" + cmdLabel	 + " confirm [disable|enable]");
				}
			}
		}else{
			sender.sendMessage(prefix + notAsConsole);
		}
		return false;
	}
}
