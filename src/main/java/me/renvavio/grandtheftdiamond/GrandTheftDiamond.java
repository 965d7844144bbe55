/*
 * Bukkit's entry point for the plug-in. onEnable fills the static fields that PluginObject
 * subclasses read. It then copies any default files that are missing, sets up the data, message
 * and event files, and creates the safe and sign handlers. onDisable writes data.yml. onCommand
 * routes /gta by its first argument to a per-call command object. The wrapper methods at the end
 * pass through to Messenger and PluginData for the older classes.
 */
package me.renvavio.grandtheftdiamond;

import java.io.File;

import me.RenvaVio.GT_Diamond.commands.CommandConfirm;
import me.RenvaVio.GT_Diamond.commands.CommandStats;
import me.RenvaVio.GT_Diamond.config.SetupDataFile;
import me.RenvaVio.GT_Diamond.config.SetupMessageFile;
import me.RenvaVio.GT_Diamond.config.SetupResultFile;
import me.renvavio.grandtheftdiamond.command.CommandJoinAndLeave;
import me.renvavio.grandtheftdiamond.data.PluginData;
import me.renvavio.grandtheftdiamond.data.TemporaryPluginData;
import me.renvavio.grandtheftdiamond.gamemanager.rob.BreakSafe;
import me.renvavio.grandtheftdiamond.sign.UpdateItemSigns;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's main class: loads the files, starts the handlers and runs /gta.
 */
public class GrandTheftDiamond extends JavaPlugin {

	/** The older classes reach the temporary data through this field. */
	public TemporaryPluginData tmpData = TemporaryPluginData.getInstance();

	/**
	 * True when the sender holds gta.<permission> or gta.*.
	 */
	public static boolean checkPermission(CommandSender sender, String permission) {
		// For example, checkPermission(sender, "bypassJoinDelay") tests gta.bypassJoinDelay, which
		// the tests grant to skip the join delay.
		return sender.hasPermission("gta." + permission) || sender.hasPermission("gta.*");
	}

	@Override
	public void onEnable() {
		// These four statics must be set before GameManager or any other PluginObject subclass
		// runs a method. Those methods read them directly and would otherwise meet null.
		PluginObject.plugin = this;
		PluginObject.messenger = Messenger.getInstance();
		PluginObject.scheduler = getServer().getScheduler();
		PluginObject.pluginManager = getServer().getPluginManager();
		// Only files that are absent get copied, so a server's edited copy is kept. data.yml is
		// not in this list.
		for (String file : new String[] {"config.yml", "messages.yml", "eventConfig.yml"}) {
			if (!new File(getDataFolder(), file).exists()) {
				saveResource(file, false);
			}
		}
		// These setups run after the copy loop, so the default files are already in the data
		// folder when they start.
		SetupDataFile.getInstance().setup(this);
		SetupMessageFile.getInstance().setup(this);
		SetupResultFile.getInstance().setup(this);
		// Both objects are created only for what their constructors set up; no reference to them
		// is kept.
		new BreakSafe();
		new UpdateItemSigns();
	}

	@Override
	public void onDisable() {
		// Data changed during the run reaches data.yml here. The tests read the file right after
		// "stop".
		SetupDataFile.getInstance().saveData();
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		// With no arguments the switch gets "", which falls to default. The switch lowers the
		// case, so "/gta J" works like "/gta j".
		switch (args.length == 0 ? "" : args[0].toLowerCase()) {
			case "join":
			case "j":
			case "leave":
			case "l":
				// The same array goes in as both args and oldArgs, and args[0] is still the
				// subcommand word.
				new CommandJoinAndLeave().onCommand(sender, cmd, cmdLabel, args, args);
				break;
			case "stats":
				new CommandStats(this, sender, cmd, cmdLabel, args).execute();
				break;
			case "confirm":
				new CommandConfirm(this, sender, cmd, cmdLabel, args).execute();
				break;
			default:
				// Two lines: first the wrongUsage message, then the usage text.
				sendPluginMessage(sender, "wrongUsage");
				// The usage is passed as text, not as a key. Messenger finds no Messages entry
				// with that name and sends the text itself, coloured by the §e code.
				sendRightUsage(sender, "/" + cmdLabel + " <join|leave|stats|confirm>");
		}
		// Returning true in every case stops Bukkit from adding the command's own usage line.
		return true;
	}

	public boolean hasPermission(CommandSender sender, String permission) {
		return checkPermission(sender, permission);
	}

	public void sendPluginMessage(CommandSender sender, String message) {
		Messenger.getInstance().sendPluginMessage(sender, message);
	}

	public void sendRightUsage(CommandSender sender, String usage) {
		Messenger.getInstance().sendPluginMessage(sender, "§e" + usage);
	}

	public String getPluginWord(String word) {
		return Messenger.getInstance().getPluginWord(word);
	}

	public PluginData getData() {
		return PluginData.getInstance();
	}
}
