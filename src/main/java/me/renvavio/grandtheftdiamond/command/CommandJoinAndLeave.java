/*
 * Routes the join and leave subcommands for players, refusing console senders. A join passes
 * permission, not-ingame, global-ban, team-name and team-ban checks in that order, then joins at
 * once or, when joinTeleportDelay is non-zero and the player lacks bypassJoinDelay, sets the
 * canJoin and isJoining flags and schedules the join for later. A leave only needs permission and
 * being ingame. Every refusal is reported through messenger keys.
 */
package me.renvavio.grandtheftdiamond.command;

import me.renvavio.grandtheftdiamond.FileManager;
import me.renvavio.grandtheftdiamond.GrandTheftDiamond;
import me.renvavio.grandtheftdiamond.PluginObject;
import me.renvavio.grandtheftdiamond.Team;
import me.renvavio.grandtheftdiamond.data.PluginData;
import me.renvavio.grandtheftdiamond.data.TemporaryPluginData;
import me.renvavio.grandtheftdiamond.event.PlayerJoinGameEvent;
import me.renvavio.grandtheftdiamond.event.PlayerLeaveGameEvent;
import me.renvavio.grandtheftdiamond.manager.game.GameManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandJoinAndLeave extends PluginObject implements CommandExecutor{

	/**
	 * Handles the /join and /leave command
	 */
	@Override
	public void onCommand(CommandSender sender, Command cmd, String cmdLabel,
			String[] args, String[] oldArgs) {
		if (sender instanceof Player) {
			final Player p = (Player)sender;
			// args[0] must hold the subcommand; the full names and the one-letter aliases are
			// compared ignoring case.
			if (args[0].equalsIgnoreCase("join") || args[0].equalsIgnoreCase("j")) {
					if (GrandTheftDiamond.checkPermission(sender, "join.command")) {
						if (!TemporaryPluginData.getInstance().isIngame(p)) {
							if (!PluginData.getInstance().isBanned(p.getName())) {
								// With no second argument the player joins as CIVILIAN; a second
								// argument that names no team falls through to notATeam, echoing
								// it.
								if (args.length == 1 || Team.isTeamIgnoreCase(args[1])) {
									final Team team;
									if (args.length >= 2) {
										 team = Team.getTeamIgnoreCase(args[1]);
									}  else {
										team = Team.CIVILIAN;
									}
									if (!PluginData.getInstance().isBanned(p.getName(), team, true)) {
										// A delay of 0 or the bypass permission skips the wait and
										// joins immediately.
										if (FileManager.getInstance().getConfig().
												getInt("joinTeleportDelay") != 0 &&
												!GrandTheftDiamond.checkPermission(p, "bypassJoinDelay")) {
											if (!PluginData.getInstance().isBanned(p.getName())) {
												final int joinDelay = FileManager.getInstance().getConfig().
														getInt("joinTeleportDelay");
												messenger.sendPluginMessage(p, "doNotMove", new String[]{
														"%time%"}, new String[]{String.valueOf(joinDelay)});
												TemporaryPluginData.getInstance().setCanJoin(p, true);
												TemporaryPluginData.getInstance().setIsJoining(p, true);
												// Bukkit counts delays in ticks at 20 per second, so
												// a joinTeleportDelay of 5 waits 100 ticks.
												scheduler.scheduleSyncDelayedTask(plugin,
														new Runnable() {
													@Override
													public void run() {
														// The flag is checked again when the task runs, so
														// anything that clears canJoin during the wait stops
														// the join without cancelling the task.
														if (TemporaryPluginData.getInstance().canJoin(p)) {
															GameManager.getInstance().joinGame(p, team,
																	PlayerJoinGameEvent.JoinReason.COMMAND);
														}
													}
												}, joinDelay * 20
												);
											} else {
												messenger.sendPluginMessage(p, "banned");
											}
										} else {
											GameManager.getInstance().joinGame(p, team, PlayerJoinGameEvent.JoinReason.COMMAND);
										}
									} else {
										// A positive remaining time selects the temporary-ban
										// message with the time; otherwise the permanent team-ban
										// message is sent.
										int banTimeLeft = PluginData.getInstance().getBanTimeLeft(p.getName());
										if (banTimeLeft > 0) {
											// The team's enum name is lowercased to look up its
											// display word, e.g. CIVILIAN becomes civilian.
											messenger.sendPluginMessage(p, "tempBannedTeam", new String[]{
													"%team%", "%time%"}, new String[]{messenger.getPluginWord(team.
															name().toLowerCase()), String.valueOf(banTimeLeft)});
										} else {
											messenger.sendPluginMessage(p, "bannedTeam", new String[]{
													"%team%"}, new String[]{messenger.getPluginWord(team.
															name().toLowerCase())});
										}
									}
								} else {
									messenger.sendPluginMessage(p, "notATeam",
											new String[] {"%team%"}, new String[]{args[1]});
								}
							} else {
								int banTimeLeft = PluginData.getInstance().getBanTimeLeft(p.getName());
								if (banTimeLeft > 0) {
									messenger.sendPluginMessage(p, "tempBanned", new String[]{"%time%"},
											new String[]{String.valueOf(banTimeLeft)});
								} else {
									messenger.sendPluginMessage(p, "banned");
								}
							}
						} else {
							messenger.sendPluginMessage(p, "alredyIngame");
						}
					} else {
						messenger.sendPluginMessage(p, "noPermissionsCommand");
					}
			} else if (args[0].equalsIgnoreCase("leave") || args[0].equalsIgnoreCase("l")) {
				if (GrandTheftDiamond.checkPermission(p, "leave.command")) {
					// Leaving is only offered to ingame players; others get notIngame.
					if (TemporaryPluginData.getInstance().isIngame(p)) {
						GameManager.getInstance().leaveGame(p, PlayerLeaveGameEvent.LeaveReason.COMMAND);
					} else {
						messenger.sendPluginMessage(p, "notIngame");
					}
				} else {
					messenger.sendPluginMessage(p, "noPermissionsCommand");
				}
			}
		} else {
			messenger.sendPluginMessage(sender, "notAsConsole");
		}
	}
	
}
