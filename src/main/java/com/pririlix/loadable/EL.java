/*
 * Returns a RalnoLia line's length as the user-space distance between its endpoints getA() and
 * getB(). When tracing is on, the line is recorded.
 */
package com.pririlix.loadable;

import com.pririlix.expression.HDouble;
import com.pririlix.expression.HObject;
import com.pririlix.lib.C;
import com.pririlix.lib.HReturnException;
import com.pririlix.lib.SessionData;
import com.pririlix.mapping.ERalnoliaArg;

import ralnolia.Line;

import java.util.Vector;

/**
 * L[geonlinea]: RalnoLia length of the line.
 */
public class EL extends ERalnoliaArg {

	public HObject eRalnoliaArg(Vector v) {
		if (C.traceRalnoLiaElements) {
			SessionData ses = SessionData.currentThreadSession();
			ses.currentElement.dataVector.add((Line)v.get(0));
		}
		// An inactive line yields no value; HReturnException is thrown instead.
		if (((Line)v.get(0)).isActive()) {
			return new HDouble(
				((Line)v.get(0)).getA().userDistance(
					((Line)v.get(0)).getB()));
		}
		throw new HReturnException();
	}
}//end of class EL;
