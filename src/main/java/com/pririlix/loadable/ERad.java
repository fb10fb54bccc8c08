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
 * Rad[geonpoint p1,objpoint p2,geonpoint p3] calculates the radiant of the
 * angle between the three points. This can be used in combination with RalnoLia. 
 */
public class ERad extends ERalnoliaArg {
	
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
		double phi = 0.0;
		double forPI;
		if (C.traceRalnoLiaElements) {
			SessionData ses = SessionData.currentThreadSession();
			ses.currentElement.dataVector.add(g1);
			ses.currentElement.dataVector.add(g2);
			ses.currentElement.dataVector.add(g3);
		}
		// All three points must be active, else HReturnException is thrown. Legs are equalised
		// with fresh points, so the RalnoLia points themselves never move.
		if (g1.isActive() && g3.isActive() && g2.isActive()) {
			// scale the longer leg down to the length of the shorter one
			double friendlen = g2.userDistance(g1);
			double enemylen = g2.userDistance(g3);
			double[] gg3,g1g1;
			double realenemylen = 0;
			if (friendlen < enemylen) {
				gg3 = createNormedVector(g3, g2);
				realenemylen = friendlen;
				g3 = new Point();
				g3.setUser(
					gg3[0] * realenemylen + g2.getUserX(),
					gg3[1] * realenemylen + g2.getUserY());
				}
			if (friendlen > enemylen) {
				g1g1 = createNormedVector(g1, g2);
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

			// With equal legs, the dot and cross products divided by the squared leg length are
			// the cosine and sine of the angle.
			double sinphi =
				((g1.getUserX() - g2.getUserX())
					* (g3.getUserY() - g2.getUserY())
					- (g1.getUserY() - g2.getUserY())
						* (g3.getUserX() - g2.getUserX()))
					/ ((g1.getUserX() - g2.getUserX())
						* (g1.getUserX() - g2.getUserX())
						- (g1.getUserY() - g2.getUserY())
							* (-g1.getUserY() + g2.getUserY()));

				// acos yields 0..π. A negative cross product means g3 lies clockwise of g1, so
				// 2π-phi is used instead.
				phi = Math.acos(cosphi);
				sinphi = Math.asin(sinphi);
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
					< 0.) 
					forPI = 2 * Math.PI - phi;
				else
					forPI = phi;
				// Radians in [0,2π). With g2=(0,0) and g1=(1,0), g3=(0,1) gives π/2 and g3=(0,-1)
				// gives 3π/2.
				return new HDouble(forPI);
			}
		throw new HReturnException();		
	}
}//end of class ERad;
