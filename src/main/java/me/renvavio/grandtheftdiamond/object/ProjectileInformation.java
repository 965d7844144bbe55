/*
 * Pairs a firearm name with a damage amount, set once in the constructor and read back through
 * package-private getters.
 */
package me.renvavio.grandtheftdiamond.object;

class ProjectileInformation {
	
	private String firearmName;
    private double damage;
	
    ProjectileInformation(String firearmString, double damage) {
    	this.firearmName = firearmString;
        this.damage = damage;
    }

    String getFirearmName() {
        return firearmName;
    }

    double getDamage() {
        return damage;
    }

}
