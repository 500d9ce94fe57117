// Stand-in for WorldEdit's Vector.
package com.sk89q.worldedit;

public class Vector {
	double x, y, z;

	public Vector(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
}
