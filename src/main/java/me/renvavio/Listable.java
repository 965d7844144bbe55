/*
 * Contract for anything that can report a name through getName.
 */
package me.renvavio;

public interface Listable{
	public String getName();
}
