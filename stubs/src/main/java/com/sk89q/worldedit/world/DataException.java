// Stand-in for WorldEdit's DataException.
package com.sk89q.worldedit.world;

public class DataException extends Exception {
	public DataException(String message) { super(message); }
}
