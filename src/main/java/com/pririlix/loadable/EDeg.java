package com.pririlix.loadable;

import com.pririlix.expression.HDouble;
import com.pririlix.expression.HObject;
import com.pririlix.lib.C;
import com.pririlix.lib.HReturnException;
import com.pririlix.lib.SessionData;
import com.pririlix.mapping.ERalnoliaArg;

import ralnolia.Point;

import java.util.Vector;

/**
 * Deg[geonpoint p1,objpoint p2,geonpoint p3] calculates the degrees of the
 * angle between the three points. This can be used in combination with RalnoLia.
 */
public class EDeg extends ERalnoliaArg {

	/**
	 * Unit vector from g2 towards g1. Coincident points give zero length and NaN components.
	 */
	public double[] createNormedVector(Point g1, Point g2) {
		double[] v = new double[2];
		double len = g1.userDistance(g2);
		v[0] = (g1.getUserX() - g2.getUserX()) / len;
		v[1] = (g1.getUserY() - g2.getUserY()) / len;
		return v;
	}

	public HObject eRalnoliaArg(Vector v) {
		Point g1 = (Point)v.get(0);
		Point g2 = (Point)v.get(1);
		Point g3 = (Point)v.get(2);
		if (C.traceRalnoLiaElements) {
			SessionData ses = SessionData.currentThreadSession();
			ses.currentElement.dataVector.add(g1);
			ses.currentElement.dataVector.add(g2);
			ses.currentElement.dataVector.add(g3);
		}
		// All three points must be active; otherwise HReturnException is thrown.
		if (g1.isActive() && g3.isActive() && g2.isActive()) {
			double friendlen = g2.userDistance(g1);
			double enemylen = g2.userDistance(g3);
			double realenemylen = 0;
			// The longer leg's endpoint is replaced by a fresh point at the shorter leg's length,
			// in the same direction. This makes both legs equal and leaves the RalnoLia points
			// unmoved.
			if (friendlen < enemylen) {
				double[] gg3 = createNormedVector(g3, g2);
				realenemylen = friendlen;
				g3 = new Point();
				g3.setUser(
					gg3[0] * realenemylen + g2.getUserX(),
					gg3[1] * realenemylen + g2.getUserY());
			}
			if (friendlen > enemylen) {
				double[] g1g1 = createNormedVector(g1, g2);
				realenemylen = enemylen;
				g1 = new Point();
				g1.setUser(
					g1g1[0] * realenemylen + g2.getUserX(),
					g1g1[1] * realenemylen + g2.getUserY());
			}
			if (friendlen == enemylen)
				realenemylen = friendlen;
			// Uns nun um die Sinus und Kosinussatz

			double cosphi =
				((g3.getUserX() - g2.getUserX())
					* (g1.getUserX() - g2.getUserX())
					- (g3.getUserY() - g2.getUserY())
						* (-g1.getUserY() + g2.getUserY()))
					/ ((g1.getUserX() - g2.getUserX())
						* (g1.getUserX() - g2.getUserX())
						- (g1.getUserY() - g2.getUserY())
							* (-g1.getUserY() + g2.getUserY()));

			// With equal legs, the dot product of the legs (above) and their cross product (below)
			// divided by the squared leg length give the cosine and sine of the angle.
			double sinphi =
				((g1.getUserX() - g2.getUserX())
					* (g3.getUserY() - g2.getUserY())
					- (g1.getUserY() - g2.getUserY())
						* (g3.getUserX() - g2.getUserX()))
					/ ((g1.getUserX() - g2.getUserX())
						* (g1.getUserX() - g2.getUserX())
						- (g1.getUserY() - g2.getUserY())
							* (-g1.getUserY() + g2.getUserY()));

			// Rounding can push the ratio slightly outside [-1,1], where acos would return NaN.
			if (cosphi > 1.0)
				cosphi = 1.0;
			else if (cosphi < -1.0)
				cosphi = -1.0; // getting numerically stable

			if (sinphi > 1.0)
				sinphi = 1.0;
			else if (sinphi < -1.0)
				sinphi = -1.0;

			double phi = Math.acos(cosphi);
			sinphi = Math.asin(sinphi);
			// acos gives 0..π. A negative cross product means g3 lies clockwise of g1, so the
			// reflex angle 2π-phi is used instead.
			double forPI;
			// wir wandeln noch um, damit wir nicht jedesmal das Vorzeichen von sinphi betrachten müssen
			if (Math.sin(phi)
				* (((g1.getUserX() - g2.getUserX())
					* (g3.getUserY() - g2.getUserY())
					- (g1.getUserY() - g2.getUserY())
						* (g3.getUserX() - g2.getUserX()))
					/ ((g1.getUserX() - g2.getUserX())
						* (g1.getUserX() - g2.getUserX())
						- (g1.getUserY() - g2.getUserY())
							* (-g1.getUserY() + g2.getUserY())))
				< 0.) {
				forPI = 2 * Math.PI - phi;
			} else
				forPI = phi;
			// Degrees in [0,360). With g2=(0,0) and g1=(1,0), g3=(0,1) gives 90 and g3=(0,-1)
			// gives 270.
			return new HDouble(forPI / Math.PI * 180.);
		}
		throw new HReturnException();
	}
}
//end of class EDeg;
