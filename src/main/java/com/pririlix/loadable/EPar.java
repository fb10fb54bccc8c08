/*
 * Tests whether two RalnoLia lines are parallel, using the 2D cross product of their direction
 * vectors. It returns True or False, and throws HReturnException if either line is inactive.
 */
package com.pririlix.loadable;

import com.pririlix.expression.HObject;
import com.pririlix.lib.C;
import com.pririlix.lib.HReturnException;
import com.pririlix.lib.SessionData;
import com.pririlix.mapping.ERalnoliaArg;

import ralnolia.Line;
import ralnolia.Point;

import java.util.Vector;

/**
 * Par[geonline l1,geonline l2]: tests if two lines are parallel.
 * This can be used in combination with RalnoLia.
 */
public class EPar extends ERalnoliaArg {
	
	public HObject eRalnoliaArg(Vector v) {
		if (C.traceRalnoLiaElements) {
			SessionData ses = SessionData.currentThreadSession();
			ses.currentElement.dataVector.add((Line)v.get(0));
			ses.currentElement.dataVector.add((Line)v.get(1));
		}
		if (((Line)v.get(0)).isActive() && ((Line)v.get(1)).isActive()) {
			Point a, b, c, d;
			a = ((Line)v.get(0)).getA();
			b = ((Line)v.get(0)).getB();
			c = ((Line)v.get(1)).getA();
			d = ((Line)v.get(1)).getB();

			double erg;

			// This is the cross product of a-b and c-d, which is zero when the lines are parallel.
			// For directions (1,0) and (2,0): 1*0 - 0*2 = 0, so the result is True.
			erg =
				((a.getUserX() - b.getUserX()) * (c.getUserY() - d.getUserY())
					- (a.getUserY() - b.getUserY())
						* (c.getUserX() - d.getUserX()));

			// The tolerance is an absolute 1e-10 and is not scaled by the segment lengths, so long
			// lines need nearer-exact alignment.
			if (Math.abs(erg) < Math.pow(10, -10)) //Epsilon=10^-10
				{
				erg = 0;
			}

			if (erg == 0)
				return C.True;
			else
				return C.False;
		}
		throw new HReturnException();
	}
}//end of class EPar;
