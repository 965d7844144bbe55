/*
 * Checks the helper classes. The calculator evaluates arithmetic and returns NaN or a given
 * fallback for any other input. MaterialManager reads materials from config paths. ItemManager
 * maps items and partial names to object names and reads kits. A car in a kit spawns a minecart.
 */
package me.renvavio.grandtheftdiamond.manager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Map;

import me.renvavio.Calculator;
import me.renvavio.grandtheftdiamond.FileManager;
import me.renvavio.grandtheftdiamond.HostTest;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class HelpersTest extends HostTest {

	@Test
	void calculatorEvaluatesOnlyArithmetic() {
		// Multiplication binds first: 2*3=6, then 1+6=7.
		assertEquals(7.0, Calculator.calculate("1+2*3"));
		// JUnit's double assertEquals counts NaN as equal to NaN. So these lines check that
		// non-arithmetic, malformed and blank input each give NaN.
		assertEquals(Double.NaN, Calculator.calculate("alert(1)"));
		assertEquals(Double.NaN, Calculator.calculate("1+*"));
		assertEquals(Double.NaN, Calculator.calculate(" "));
		// The two-argument form returns the given fallback in place of NaN, and a real result when
		// the input is valid.
		assertEquals(-1.0, Calculator.calculate("alert(1)", -1));
		assertEquals(2.5, Calculator.calculate("5/2", -1));
	}

	@Test
	void materialManagerReadsIdsAndNames() throws Exception {
		start(null);
		FileManager.getInstance().getConfig().set("test.unknown", "NOT_A_BLOCK");
		assertEquals(Material.FLINT, MaterialManager.getMaterialFromConfig("objects.firearms.pistol.ammo.item"));
		assertEquals(new ItemStack(Material.IRON_SWORD), MaterialManager.getItemFromConfig("objects.knife.item"));
		// An unknown material name and a missing key both give null.
		assertNull(MaterialManager.getMaterialFromConfig("test.unknown"));
		assertNull(MaterialManager.getMaterialFromConfig("test.missing"));
	}

	@Test
	void itemManagerMapsObjectsAndKits() throws Exception {
		start(null);
		ItemStack pistol = ItemManager.getObject("Pistol", 1);
		assertEquals("pistol", ItemManager.getObjectName(pistol));
		assertEquals("pistol", ItemManager.getFirearmConfigName(pistol));
		assertEquals("knife", ItemManager.getObjectName(ItemManager.getObject("knife", 1)));
		assertFalse(ItemManager.isObject(new ItemStack(Material.IRON_HOE)));
		assertNull(ItemManager.getFirearmConfigName(new ItemStack(Material.IRON_HOE)));
		// A partial name is enough: "pis" resolves to pistol.
		assertEquals("pistol", ItemManager.getObjectName("pis"));
		// Colour codes in the configured display name do not stop the item from mapping back to
		// knife.
		FileManager.getInstance().getConfig().set("objects.knife.name", "&aKnife");
		assertEquals("knife", ItemManager.getObjectName(ItemManager.getObject("knife", 1)));

		// "Pistol 3" gives pistol 3, and "knife x" falls back to one knife. "dirt 2" is dropped,
		// as dirt is not an object. "Test" finds kits.test whatever its case.
		FileManager.getInstance().getConfig().set("kits.test.items", java.util.List.of("Pistol 3", "knife x", "dirt 2"));
		assertEquals(Map.of("pistol", 3, "knife", 1), ItemManager.getKit("Test"));
		// Firearm ammo is keyed as "ammo:" followed by the firearm's name.
		assertEquals(Map.of("pistol", 1, "ammo:pistol", 32), ItemManager.getKit("cop"));

		// A car listed in a kit is spawned as a named minecart at the player's location, not put
		// into the inventory.
		FileManager.getInstance().getConfig().set("kits.garage.items", java.util.List.of("sportscar"));
		run("login alice");
		ItemManager.addItems(host.getServer().getPlayer("alice"), ItemManager.getKit("garage"));
		assertEquals("MINECART \"Sportscar\" at world 0.0 64.0 0.0\n", run("entities"));
	}
}
